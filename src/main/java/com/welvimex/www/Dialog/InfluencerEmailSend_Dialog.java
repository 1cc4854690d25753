/*
 * Builds its own title-less Dialog in onCreateDialog, sized to the screen width and its content
 * height, over a transparent window background, then attaches listeners to two rows of the
 * inflated layout. The only result it sends back is the fixed string "email", through the
 * DialogInterfaces object given to the constructor. The close row dismisses with no callback, so
 * the caller sees a close the same as any other cancel.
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
 * Shown instead of the influencer sign-up form while that sign-up is closed: influencers are
 * asked to write to the team. "Send e-mail" reports "email" (the caller then opens the mail
 * composer) and closes; "close" only closes.
 */
@SuppressLint("ValidFragment")
public class InfluencerEmailSend_Dialog extends DialogFragment {
    LinearLayout ll_sendemail, ll_close;
    DialogInterfaces dialogInterfaces;

    /**
     * The callback lives only in this field, not in the fragment's arguments, and the send row
     * calls it with no null check.
     */
    public InfluencerEmailSend_Dialog(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // Window features are requested before the content view is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_influenceremailsend);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Both ids must exist in dialog_influenceremailsend, or findViewById returns null and the
        // setOnClickListener calls below throw.
        ll_sendemail = (LinearLayout) dialog.findViewById(R.id.ll_sendemail);
        ll_close = (LinearLayout) dialog.findViewById(R.id.ll_close);
        ll_sendemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the dialog is dismissed before the callback, so it is already closing when
                // the caller opens the mail composer.
                dialog.dismiss();
                dialogInterfaces.dialoginterface("email");
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
