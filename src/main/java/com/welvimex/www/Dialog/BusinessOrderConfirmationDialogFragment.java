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

import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.R;

/**
 * Tells the business that its order went to the influencers for approval. Its one button closes
 * the dialog and opens the project list, where the order now waits among the pending projects.
 */
@SuppressLint("ValidFragment")
public class BusinessOrderConfirmationDialogFragment extends DialogFragment {
    LinearLayout ll_ok;
    HomeItemInterface homeItemInterface;

    public BusinessOrderConfirmationDialogFragment(HomeItemInterface homeItemInterface) {
        this.homeItemInterface = homeItemInterface;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_businessorderconfirmation);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ll_ok = (LinearLayout) dialog.findViewById(R.id.ll_ok);
        ll_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first: "Project" clears the back stack under it.
                dialog.dismiss();
                homeItemInterface.homeitem("Project", null, null);
            }
        });
        return dialog;
    }
}
