/*
 * Shows a message in a full-width dialog without a title, with two buttons, and reports which one
 * was tapped to a DialogInterfaces callback. The constructor takes the text and the callback.
 * onCreateDialog sets the layout, fills txtMessage and wires both buttons. Each button passes its
 * own action string, "ok" or "contactadmin", and then dismisses the dialog.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class TwoButtonFragment extends DialogFragment {
    private Activity activity;
    String strMessage;
    TextView txtMessage;
    LinearLayout ll_ok, ll_contactadmin;
    private Dialog dialog;
    private DialogInterfaces dialogInterfaces;

    /**
     * The callback must not be null, because both click handlers call it without a check.
     */
    public TwoButtonFragment(String strMessage, DialogInterfaces dialogInterfaces) {
        this.strMessage = strMessage;
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.twobuttonalert);
        // MATCH_PARENT width and WRAP_CONTENT height make the dialog span the screen width but
        // only as tall as its message and buttons.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        txtMessage = dialog.findViewById(R.id.txtMessage);
        txtMessage.setText(strMessage);
        ll_ok = dialog.findViewById(R.id.ll_ok);
        ll_contactadmin = dialog.findViewById(R.id.ll_contactadmin);
        ll_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and the dialog is dismissed after it; the other button
                // keeps the same order.
                dialogInterfaces.dialoginterface("ok");
                dialog.dismiss();
            }
        });
        ll_contactadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterfaces.dialoginterface("contactadmin");
                dialog.dismiss();

            }
        });
        return dialog;
    }
}
