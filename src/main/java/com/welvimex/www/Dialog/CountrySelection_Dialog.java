/*
 * Lists countries through an adapter that is told the current country id, and scrolls to a given
 * row once the list is laid out. A tap returns a choice only when the row's e_availability,
 * trimmed, equals "Available" ignoring case; other rows do nothing. The result is one string of
 * the country id and its position joined by a space, which the caller has to split.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvimex.www.Adapter.CountrySelection_Adapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class CountrySelection_Dialog extends DialogFragment {
    /**
     * The adapter and the click handler use this same list, so click positions index the rows as
     * displayed.
     */
    List<categories_list> list_countrys;
    String str_countryid;
    GlobalClass globalClass;
    DialogInterfaces dialogInterfaces;
    ListView list_country;
    /**
     * The row scrolled into view when the list opens; inside onItemClick the parameter of the same
     * name hides it.
     */
    int position;

    public CountrySelection_Dialog(List<categories_list> list_countrys, String str_countryid, int position, DialogInterfaces dialogInterfaces) {
        this.list_countrys = list_countrys;
        this.str_countryid = str_countryid;
        this.position = position;
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_countryselection);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        list_country = dialog.findViewById(R.id.list_country);
          // Cast from the application context, so the app's Application class must be GlobalClass,
          // otherwise this throws ClassCastException.
          globalClass = (GlobalClass) getActivity().getApplicationContext();
        CountrySelection_Adapter country_adapter = new CountrySelection_Adapter(getActivity(), list_countrys, globalClass, str_countryid);
        list_country.setAdapter(country_adapter);
        // post queues the scroll until after the list's pending layout, so the rows exist when
        // smoothScrollToPosition runs.
        list_country.post(new Runnable() {
            @Override
            public void run() {
                // str_countryid must be non-null here, since length() is called on it.
                Log.e("str_countryid", "str_countryid " + str_countryid.length());
                list_country.smoothScrollToPosition(position);
           }
        });
        list_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list_countrys.get(position).e_availability.trim().equalsIgnoreCase("Available")) {
                    // For example, country id "12" tapped at position 4 sends "12 4".
                    dialogInterfaces.dialoginterface(list_countrys.get(position).id + " " + position);
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }
}
