/*
 * Offers a choice between two picture sources as a plain list dialog and reports the chosen label
 * to an optional listener.
 */
package com.welvimex.www.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class PicModeSelectDialogFragment extends DialogFragment {

    private IPicModeSelectListener iPicModeSelectListener;

    public interface IPicModeSelectListener{
        void onPicModeSelected(String option);
    }

    /**
     * Order matters because the tapped index picks the label: 0 gives "Camera" and 1 gives
     * "Gallery".
     */
    private String[] picMode = {"Camera", "Gallery"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder Builder = new AlertDialog.Builder(getActivity());

        Builder.setItems(picMode, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no listener set, a tap just closes the list without reporting anything.
                if(iPicModeSelectListener!=null){
                    iPicModeSelectListener.onPicModeSelected(picMode[which]);
                }
            }
        });

        return Builder.create();
    }

    public void setiPicModeSelectListener(IPicModeSelectListener iPicModeSelectListener) {
        this.iPicModeSelectListener = iPicModeSelectListener;
    }
}
