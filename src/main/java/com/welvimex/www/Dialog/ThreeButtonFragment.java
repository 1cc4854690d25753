/*
 * Shows a caller-supplied message with yes, no and add-credit buttons. Each button reports its own
 * fixed string through DialogInterfaces and then closes the dialog. The window is full-screen and
 * transparent, and GlobalClass gives the buttons a font chosen by the device language. Back press
 * or an outside touch closes the dialog without any callback, so the caller cannot tell that apart
 * from no reply.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class ThreeButtonFragment extends DialogFragment {
    Button btn_yes, btn_no, btn_addcredit;
    TextView txtMessage;
    String strMessage;
    private Dialog dialog;
    private DialogInterfaces dialogInterfaces;
    /**
     * Taken from the application context, which must be a GlobalClass for the cast to succeed.
     */
    GlobalClass globalClass;

    public ThreeButtonFragment(String strMessage, DialogInterfaces dialogInterfaces) {
        this.strMessage = strMessage;
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
        // Same layout as PaymentCancelDialog, but here the add-credit button stays visible and
        // active.
        dialog.setContentView(R.layout.threebuttonalert);
        dialog.setCancelable(true);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        globalClass = (GlobalClass) dialog.getContext().getApplicationContext();
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //for fillparent dialog
        dialog.show();
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Applied after show() so the window, which now exists, is resized to fill the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        txtMessage.setText(strMessage);
        btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        btn_no = (Button) dialog.findViewById(R.id.btn_no);
        btn_addcredit = (Button) dialog.findViewById(R.id.btn_addcredit);
        // Unlike SingleButtonFragment, the locale font goes on the three buttons and not on the
        // message: "ar" gives FrutigerRegular.ttf, and any other language gives
        // open-sanssemibold.ttf.
        if (dialog.getContext().getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            globalClass.fontset(btn_yes, "FrutigerRegular.ttf");
            globalClass.fontset(btn_no, "FrutigerRegular.ttf");
            globalClass.fontset(btn_addcredit, "FrutigerRegular.ttf");
        } else {
            globalClass.fontset(btn_yes, "open-sanssemibold.ttf");
            globalClass.fontset(btn_no, "open-sanssemibold.ttf");
            globalClass.fontset(btn_addcredit, "open-sanssemibold.ttf");
        }
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button sends a distinct string ("yes", "no" or "add_credit"), so one
                // callback can branch on it; every button dismisses after reporting.
                dialogInterfaces.dialoginterface("yes");
                dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterfaces.dialoginterface("no");
                dialog.dismiss();
            }
        });
        btn_addcredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterfaces.dialoginterface("add_credit");
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
