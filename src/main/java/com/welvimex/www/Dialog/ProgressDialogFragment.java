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

    /**
     * The one the system calls when it recreates the activity (a configuration change, or a
     * restore after the process was stopped). Every host passes "" as the message.
     */
    public ProgressDialogFragment() {
        this("");
    }

    public ProgressDialogFragment(String strMessage) {
        this.strMessage = strMessage;
    }

    /**
     * A spinner brought back by a recreation stood for a call of the destroyed screen, and no host
     * holds it to hide it; it removes itself. The recreated screens show their own for their calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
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
