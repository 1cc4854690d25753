/*
 * Builds its own full-screen, untitled Dialog from dialog_whatisappexcredit rather than inflating
 * a view. The caller's DialogInterfaces, kept from the constructor, is used only by the click
 * handler on ll_ok.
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
 * Explains the Appex credit: prepaid money kept in the business's account, from which each
 * finalised project's cost is deducted. "Got it" reports "ok" and closes.
 */
@SuppressLint("ValidFragment")
public class BusinessWhatisAppexCreditDialog extends DialogFragment {
    LinearLayout ll_ok;
    DialogInterfaces dialogInterfaces;

    public BusinessWhatisAppexCreditDialog(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // requestFeature has to come before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_whatisappexcredit);
        // Set after the content so the window spans the screen width and is as tall as its layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the default window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ll_ok = (LinearLayout) dialog.findViewById(R.id.ll_ok);
        ll_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller is told before dismiss, while the dialog is still showing.
                dialogInterfaces.dialoginterface("ok");
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
