/*
 * Shows a full-screen dialog without a title, whose list is filled by TopCountry_Adapter from two
 * string lists and a day string given to the constructor. onCreateDialog sets up the window and
 * the shared dialog_industry layout, then attaches the adapter to its ListView.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.welvimex.www.Adapter.TopCountry_Adapter;
import com.welvimex.www.R;

import java.util.List;

public class TopCountry_Dialog extends DialogFragment {
    /**
     * Both lists are stored as given, not copied, and go to the adapter together with str_day.
     */
    List<String> topcountry,topcountryfollower;
    ListView list_industry;
    String id="",str_day="";

    public TopCountry_Dialog() {

    }

    @SuppressLint("ValidFragment")
    public TopCountry_Dialog(List<String> topcountry, List<String> topcountryfollower, String str_day) {
        this.topcountry = topcountry;
        this.topcountryfollower = topcountryfollower;
        this.str_day = str_day;


    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView, because Android throws once
        // content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_industry);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // This lookup only works after setContentView, since list_industry lives in
        // dialog_industry.
        list_industry = dialog.findViewById(R.id.list_industry);
        TopCountry_Adapter topCountryAdapter = new TopCountry_Adapter(getActivity(), topcountry,topcountryfollower,str_day);
        list_industry.setAdapter(topCountryAdapter);

        return dialog;
    }

}
