/*
 * Builds the cancel confirmation as a plain Dialog from dialog_cancel, stretched to the screen's
 * width over a transparent window, and wires its two buttons; the callback handed to the
 * constructor is its only link back to the caller.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

/**
 * Asks the business to confirm cancelling its order or project. Only "yes" reaches the caller, as
 * "yes", and the caller then cancels; "no" just closes the dialog.
 */
@SuppressLint("ValidFragment")
public class Cancel_Dialog extends DialogFragment {
    LinearLayout ll_yes, ll_no;
    /**
     * Receives "yes"; it is set only by the constructor, so it must be non-null before the yes
     * button is tapped.
     */
    DialogInterfaces dialogInterfaces;

    public Cancel_Dialog(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // The title feature has to be requested before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_cancel);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the layout's own background is drawn around the buttons.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ll_yes = (LinearLayout) dialog.findViewById(R.id.ll_yes);
        ll_no = (LinearLayout) dialog.findViewById(R.id.ll_no);
        ll_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reported before dismissing, so the caller's cancel starts while the dialog is
                // still showing.
                dialogInterfaces.dialoginterface("yes");
                dialog.dismiss();
            }
        });
        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
