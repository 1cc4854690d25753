/*
 * Shows a full-screen, untitled quotation message with a single back-to-dashboard action that
 * closes the dialog and reports "click" to the caller.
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

public class Quotation_Dialog extends DialogFragment {
    DialogInterfaces dialogInterfaces;
    LinearLayout ll_backtodashboard;

    public Quotation_Dialog() {
    }

    @SuppressLint("ValidFragment")
    public Quotation_Dialog(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_quotation);
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ll_backtodashboard = (LinearLayout) dialog.findViewById(R.id.ll_backtodashboard);
        ll_backtodashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes before the callback here, the reverse of Logout_Dialog, so the
                // caller runs after the dialog has started closing. Back press closes it without
                // any callback.
                dialog.dismiss();
                dialogInterfaces.dialoginterface("click");

            }
        });
        return dialog;
    }

}
