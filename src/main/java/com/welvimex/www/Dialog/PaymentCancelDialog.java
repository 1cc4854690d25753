/*
 * Shows a yes/no confirmation with a caller-supplied message. It reuses the three-button alert
 * layout with its add-credit button hidden. Only yes reaches the caller, as "yes"; no, back press
 * and outside touches just close it. Unlike most dialogs here it extends the framework
 * android.app.DialogFragment, so it is shown through the framework FragmentManager.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class PaymentCancelDialog extends DialogFragment {
    Button btn_yes, btn_no, btn_addcredit;
    TextView txtMessage;
    String strMessage;
    private Dialog dialog;
    private Activity activity;
    private DialogInterfaces dialogInterfaces;
    public PaymentCancelDialog(){

    }
    public PaymentCancelDialog(String strMessage, DialogInterfaces dialogInterfaces) {
        this.strMessage = strMessage;
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.threebuttonalert);
        dialog.setCancelable(true);
        // getIdentifier returns 0 when the platform has no titleDivider resource, so the lookup
        // may find no view; the null check covers that case.
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //for fillparent dialog
        dialog.show();
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // The full-screen layout is set after show(), once the window exists, so the transparent
        // window spans the whole display.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        txtMessage.setText(strMessage);
        btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        btn_no = (Button) dialog.findViewById(R.id.btn_no);
        btn_addcredit = (Button) dialog.findViewById(R.id.btn_addcredit);
        // GONE rather than INVISIBLE, so the hidden button takes no space and can never be tapped.
        btn_addcredit.setVisibility(View.GONE);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterfaces.dialoginterface("yes");
                dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
