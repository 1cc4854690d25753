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
 * Picks a time of day, shown in the device language, and returns its English name (the session
 * the rows map to their label and the server keeps).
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
        // Five English names, in the order of the Arabic labels; the caller receives the name
        // itself, not an index, in every language.
        daystatus.add("Morning");
        daystatus.add("Afternoon");
        daystatus.add("Evening");
        daystatus.add("Night");
        daystatus.add("Peak");
        if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            daystatus_ar.add("الصباح");
            daystatus_ar.add("بعد الظهر");
            daystatus_ar.add("المساء");
            daystatus_ar.add("الليل");
            daystatus_ar.add("وقت الذروة");
            adapter = new TimeAdapter(getActivity(), daystatus_ar);
        }
        else {
            adapter = new TimeAdapter(getActivity(), daystatus);
        }
        list_daystatus.setAdapter(adapter);
        list_daystatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the English names whichever list is shown.
                if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                    dialogInterfaces.dialoginterface(daystatus.get(position));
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
