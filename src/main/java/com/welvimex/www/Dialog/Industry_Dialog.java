/*
 * Shows a full-screen, untitled list of industries and reports the one the user taps. The
 * constructor stores the list, the preselected id and name, and the callback. onCreateDialog
 * builds the window, binds an Industry_Adapter to the list and scrolls to the preselected row once
 * the list is laid out. On a tap it passes the row position to the callback and closes.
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
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvimex.www.Adapter.Industry_Adapter;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.Industry.Industry_list;
import com.welvimex.www.R;

import java.util.List;

public class Industry_Dialog extends DialogFragment {
    /**
     * Preselected id as text; when it is empty or blank no row is scrolled to. Otherwise it must
     * parse as an integer, since run() hands it to Integer.parseInt.
     */
    String str_id = "";
    String str_name = "";
    ListView list_industry;
    List<Industry_list> industries;
    DialogInterfaces dialogInterfaces;

    public Industry_Dialog() {
    }

    @SuppressLint("ValidFragment")
    public Industry_Dialog(List<Industry_list> industries, String str_id, String str_name, DialogInterfaces dialogInterfaces) {
        this.industries = industries;
        this.dialogInterfaces = dialogInterfaces;
        this.str_id = str_id;
        this.str_name = str_name;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_industry);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        list_industry = (ListView) dialog.findViewById(R.id.list_industry);
        // str_name goes only to the adapter; this class does nothing else with it.
        final Industry_Adapter industry_adapter = new Industry_Adapter(getActivity(), industries, str_name);
        list_industry.setAdapter(industry_adapter);
        list_industry.clearFocus();
        // The selection is posted so it runs after the list has laid out its adapter rows; for
        // example, str_id "3" selects row index 2.
        list_industry.post(new Runnable() {

            @Override
            public void run() {
                // str_id is 1-based; scroll to the preselected industry
                if (str_id.trim().length() != 0)
                    list_industry.setSelection(Integer.parseInt(str_id) - 1);
            }
        });

        list_industry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The callback gets the zero-based position, not the 1-based str_id form: tapping
                // the third row sends "2".
                dialogInterfaces.dialoginterface(String.valueOf(position));
                dialog.dismiss();
            }
        });


        return dialog;
    }

}
