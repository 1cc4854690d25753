/*
 * Asks a business user whether to buy credit now or later, and saves whether this prompt should
 * appear again. The choice is stored under "isdisplay" in the "purchase_credit" preferences, based
 * on the don't-show checkbox. Both buttons write that preference before dismissing, but only the
 * "now" button notifies the caller, always with the fixed string "click". A text link opens
 * BusinessWhatisAppexCreditDialog above this one with a callback that does nothing. This class
 * only writes the preference; it never reads it.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

public class BusinessPurcheseCredit_Dialog extends DialogFragment {

    LinearLayout ll_now, ll_later;
    CheckBox chk_dontshow;
    TextView txt_whatisappexcredit;

    SharedPreferences sharedpreferences;
    /**
     * Holds the last value written, "yes" or "no"; it is only a temporary for the click handlers.
     */
    String isDisplay = "";
    /**
     * This constructor leaves dialogInterfaces null; only the other constructor sets the callback
     * that the now button uses.
     */
    public BusinessPurcheseCredit_Dialog() {
    }

    DialogInterfaces dialogInterfaces;

    @SuppressLint("ValidFragment")
    public BusinessPurcheseCredit_Dialog(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_businesspurchasecredit);
        // Called after setContentView, so the window spans the full width while its height wraps
        // the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // A private preferences file opened at creation; both button handlers write into this same
        // file.
        sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
        chk_dontshow = (CheckBox) dialog.findViewById(R.id.chk_dontshow);
        ll_now = dialog.findViewById(R.id.ll_now);
        txt_whatisappexcredit = dialog.findViewById(R.id.txt_whatisappexcredit);
        ll_later = dialog.findViewById(R.id.ll_later);
        ll_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                // A checked box stores "no", meaning do not show again; an unchecked box stores
                // "yes".
                if (chk_dontshow.isChecked()) {
                    isDisplay = "no";
                } else {
                    isDisplay = "yes";
                }
                editor.putString("isdisplay", isDisplay);
                // commit writes synchronously, so the value is already saved when the caller's
                // callback runs on the next line.
                editor.commit();
                Log.e("Checkbox now==>", chk_dontshow.isChecked() + "");
                // Only this button reports back to the caller, always with the fixed string
                // "click".
                dialogInterfaces.dialoginterface("click");
                dialog.dismiss();
            }
        });
        ll_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same preference write as the now button, but the caller is not notified.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                if (chk_dontshow.isChecked()) {
                    isDisplay = "no";
                } else {
                    isDisplay = "yes";
                }
                editor.putString("isdisplay", isDisplay);
                editor.commit();
                Log.e("Checkbox later==>", chk_dontshow.isChecked() + "");
                dialog.dismiss();
            }
        });
        txt_whatisappexcredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result of the explanation dialog is ignored, and this dialog stays open
                // beneath it.
                BusinessWhatisAppexCreditDialog dialogFragment = new BusinessWhatisAppexCreditDialog(
                        new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String id) {
                            }
                        }
                );
                dialogFragment.show(getFragmentManager(), "");
            }
        });

        return dialog;
    }
}
