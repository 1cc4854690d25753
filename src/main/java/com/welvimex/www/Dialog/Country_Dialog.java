/*
 * Shows a country list, using the industry layout, through an adapter that receives the current
 * country name. After layout it jumps to the row given by a one-based id. A tap returns the
 * zero-based position of the row as a string and dismisses the dialog.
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

import com.welvimex.www.Adapter.Country_Adapter;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.R;

import java.util.List;

public class Country_Dialog extends DialogFragment {

    ListView list_industry;
    /**
     * Empty defaults mean the no-argument constructor skips the initial jump.
     */
    String id = "",name="";
    DialogInterfaces dialogInterfaces;
    List<categories_list> country;

    public Country_Dialog() {
    }

    @SuppressLint("ValidFragment")
    public Country_Dialog(List<categories_list> country, String id,String name, DialogInterfaces dialogInterfaces) {
        this.country = country;
        this.id = id;
        this.name=name;
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_industry);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        list_industry = dialog.findViewById(R.id.list_industry);
        Country_Adapter country_adapter = new Country_Adapter(getActivity(), country,name);
        list_industry.setAdapter(country_adapter);
        list_industry.clearFocus();

        list_industry.post(new Runnable() {
            @Override
            public void run() {
               // An empty or blank id skips the jump; a non-numeric id makes parseInt throw
               // NumberFormatException.
               if (id.trim().length()!=0)
                {
                    // The id is treated as one-based: "5" selects row index 4, with no scrolling
                    // animation.
                    list_industry.setSelection(Integer.parseInt(id) - 1);
                }

            }
        });


        list_industry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The returned value is zero-based, unlike the incoming id: tapping the row
                // preselected by id "5" sends "4".
                dialogInterfaces.dialoginterface(String.valueOf(position));
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
