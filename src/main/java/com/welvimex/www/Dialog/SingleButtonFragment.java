/*
 * Shows a caller-supplied message with one OK button over a full-screen transparent window, and
 * picks the message font by locale. Tapping OK reports "ok" and closes. Because the dialog is
 * cancelable, back press or an outside touch closes it without a callback.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class SingleButtonFragment extends DialogFragment {
    Button btn_ok;
    TextView txtMessage;
    String strMessage;
    private Dialog dialog;
    private Activity activity;
    private DialogInterfaces dialogInterfaces;
    GlobalClass globalClass;

    public SingleButtonFragment(String strMessage, DialogInterfaces dialogInterfaces) {
        this.strMessage = strMessage;
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.singlebuttonalert);
        dialog.setCancelable(true);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        // The application object is cast to GlobalClass, so the app must declare GlobalClass as
        // its Application class or this line throws ClassCastException.
        globalClass = (GlobalClass) dialog.getContext().getApplicationContext();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //for fillparent dialog
        dialog.show();
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Setting the layout after show() makes the window fill the screen; FILL_PARENT is the
        // older name for MATCH_PARENT.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);

        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        txtMessage.setText(strMessage);
        // Only the message text gets the locale font: Arabic ("ar") uses FrutigerRegular.ttf and
        // every other language uses open-sanssemibold.ttf. The OK button keeps its layout font.
        if (dialog.getContext().getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            globalClass.fontset(txtMessage, "FrutigerRegular.ttf");
        } else {
            globalClass.fontset(txtMessage, "open-sanssemibold.ttf");
        }
        btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before dismiss, so the caller sees "ok" while the dialog is
                // still showing.
                dialogInterfaces.dialoginterface("ok");
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
