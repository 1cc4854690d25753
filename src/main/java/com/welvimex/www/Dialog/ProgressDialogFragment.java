package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * The spinner that the hosts show while a call is out (showProgressDialog / hideProgressDialog).
 * A platform DialogFragment, shown with the activity's getFragmentManager(); not cancelable.
 */
@SuppressLint("ValidFragment")
public class ProgressDialogFragment extends DialogFragment {
    String strMessage;

    public ProgressDialogFragment(String strMessage) {
        this.strMessage = strMessage;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(strMessage);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }
}
