/*
 * Shows a full-screen dialog without a title that lists the keyword strings passed to the
 * constructor through Topkeywords_Adapter. It reuses the dialog_industry layout, so the same
 * list_industry ListView holds keywords here.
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

import com.welvimex.www.Adapter.Topkeywords_Adapter;
import com.welvimex.www.R;

import java.util.List;

public class TopKeywords_Dialog extends DialogFragment {
    List<String> topkeywords;
    ListView list_industry;
    String id="",name="";

    public TopKeywords_Dialog() {

    }

    @SuppressLint("ValidFragment")
    public TopKeywords_Dialog(List<String> topkeywords) {
        // The caller's list is stored as it is, not copied.
        this.topkeywords = topkeywords;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // The no-title request has to come before setContentView, so the window is configured
        // before the layout is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_industry);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        list_industry = dialog.findViewById(R.id.list_industry);
        Topkeywords_Adapter topKeywordsAdapter = new Topkeywords_Adapter(getActivity(), topkeywords);
        list_industry.setAdapter(topKeywordsAdapter);

        return dialog;
    }

}
