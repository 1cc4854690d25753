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

import com.welvimex.www.Adapter.TimeAdapter;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.R;

import java.util.ArrayList;

/**
 * Picks a time of day and returns its label in the device language.
 */
public class DayStatus_Dialog extends DialogFragment {
    ListView list_daystatus;

    TimeAdapter adapter;
    ArrayList<String> daystatus = new ArrayList<>();
    ArrayList<String> daystatus_ar = new ArrayList<>();
    DialogInterfaces dialogInterfaces;

    public DayStatus_Dialog() {
    }

    @SuppressLint("ValidFragment")
    public DayStatus_Dialog(DialogInterfaces dialogInterfaces) {

        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_daystatus);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        list_daystatus = dialog.findViewById(R.id.list_daystatus);
        // The language is checked again on click, so a label is always read from the same list the
        // adapter shows.
        if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            daystatus_ar.add("الصباح");
            daystatus_ar.add("بعد الظهر");
            daystatus_ar.add("المساء");
            daystatus_ar.add("المساء");
            daystatus_ar.add("وقت الذروة");
            adapter = new TimeAdapter(getActivity(), daystatus_ar);
        }
        else {
            // Five English labels; the caller receives the label text itself, not an index.
            daystatus.add("Morning");
            daystatus.add("Afternoon");
            daystatus.add("Evening");
            daystatus.add("Night");
            daystatus.add("Peak");
            adapter = new TimeAdapter(getActivity(), daystatus);
        }
        list_daystatus.setAdapter(adapter);
        list_daystatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the list that matches the current language, using the clicked
                // position as index.
                if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                    dialogInterfaces.dialoginterface(daystatus_ar.get(position));
                    dialog.dismiss();
                }
                else {
                    dialogInterfaces.dialoginterface(daystatus.get(position));
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }


}
