/*
 * Creates its own title-less Dialog at full width and content height over a transparent window
 * background, then connects two rows of the inflated layout. One row sends the fixed string
 * "click" to the DialogInterfaces callback from the constructor and then dismisses. The other row
 * only dismisses. Callers tell this dialog's result apart by that string.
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
 * Shown when the Appex credit is lower than the project cost. "Buy credit" reports "click" (the
 * caller then opens the add-credit screen) and closes; "later" only closes.
 */
@SuppressLint("ValidFragment")
public class Purchaseappexcredit_Dialog extends DialogFragment {
    /**
     * Both rows are assigned in onCreateDialog and stay null until then.
     */
    LinearLayout ll_now, ll_later;
    DialogInterfaces dialogInterfaces;

    /**
     * The callback must be non-null, because the now row calls it without a check.
     */
    public Purchaseappexcredit_Dialog(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_purchaseappexcredit);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Both ids must be present in dialog_purchaseappexcredit, or the setOnClickListener calls
        // below throw NullPointerException.
        ll_now = (LinearLayout) dialog.findViewById(R.id.ll_now);
        ll_later = (LinearLayout) dialog.findViewById(R.id.ll_later);
        ll_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss.
                dialogInterfaces.dialoginterface("click");
                // Because dismissal follows the callback, the caller starts its next screen while
                // this dialog is still showing. The dialog is removed in the same click.
                dialog.dismiss();
            }
        });
        ll_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later sends no callback, so the caller cannot tell it apart from the dialog
                // being cancelled in any other way.
                dialog.dismiss();
            }
        });
        // The Dialog is handed back to DialogFragment, which manages it from here on.
        return dialog;
    }
}
