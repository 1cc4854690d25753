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
 * Lets the user take the profile picture with the camera or pick it from the gallery. The choice
 * reaches the caller as "Camera" or "Gallery" (the callers test for "Camera" exactly); "cancel"
 * closes with no callback.
 */
@SuppressLint("ValidFragment")
public class CameraDialogFragment extends DialogFragment {
    LinearLayout ll_camera, ll_gallery, ll_cancel;
    DialogInterfaces dialogInterfaces;

    public CameraDialogFragment(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_camera);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ll_camera = (LinearLayout) dialog.findViewById(R.id.ll_camera);
        ll_gallery = (LinearLayout) dialog.findViewById(R.id.ll_gallery);
        ll_cancel = (LinearLayout) dialog.findViewById(R.id.ll_cancel);
        // Closed before the callback: the callers start the camera or gallery from it.
        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogInterfaces.dialoginterface("Camera");
            }
        });
        ll_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogInterfaces.dialoginterface("Gallery");
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
