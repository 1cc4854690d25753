/*
 * Lists rejection reasons supplied by the caller in a full-screen, untitled dialog and returns the
 * text of the tapped reason. An ArrayAdapter over the same list draws each row in white. The item
 * click looks the text up in that list and then closes the dialog.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

import java.util.ArrayList;

public class ReasonOfRejection_Dialog extends DialogFragment {
    /**
     * The adapter and the click handler read this same list, so index i in a click names the row
     * shown at position i.
     */
    ArrayList<String> mReasons;
    ListView list_reasons;
    DialogInterfaces dialogInterfaces;
    ArrayAdapter<String> adapter;
    public ReasonOfRejection_Dialog() {
    }
    @SuppressLint("ValidFragment")
    public ReasonOfRejection_Dialog(ArrayList<String> mReasons, DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
        this.mReasons=mReasons ;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_reasonof_rejection);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        list_reasons=(ListView)dialog.findViewById(R.id.list_reasons);
         adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, mReasons) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row, so the colour is set on every call to
                // cover recycled views.
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                // White text on the transparent dialog; the stock simple_list_item_1 row would
                // otherwise use the theme's text colour.
                textView.setTextColor(Color.WHITE);

                return view;
            }
        };
        list_reasons.setAdapter(adapter);
        list_reasons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reports the reason text itself, not its index: tapping the second row of
                // ["Spam", "Late"] sends "Late".
                dialogInterfaces.dialoginterface(mReasons.get(i));
                dialog.dismiss();

            }
        });
        return dialog;
    }
}
