/*
 * Builds a title-less, full-width Dialog around a ListView, fills it with one row per project from
 * the list given to the constructor, and turns a row tap into a DialogInterfaces callback. The
 * result is the row position as a decimal string, so the caller must parse it and index the same
 * list it passed in. The list is read once, when onCreateDialog runs. If the caller changes that
 * list after the dialog is built, the index can name a different project.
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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the business's open projects by name. Tapping a row reports that row's index, as a
 * string, and closes the dialog; "cancel" closes it with no callback.
 */
@SuppressLint("ValidFragment")
public class PendingProjectlist_Dialog extends DialogFragment {
    ListView list_pendingproject;
    LinearLayout ll_cancel;
    /**
     * This must be non-null, because onCreateDialog calls size() on it. An empty list gives an
     * empty ListView, and then no row callback can fire.
     */
    List<PendingProject.PendingProject_data.Projects> projects;
    DialogInterfaces dialogInterfaces;

    /**
     * Both arguments are stored as given. The list is only read later, in onCreateDialog.
     */
    public PendingProjectlist_Dialog(List<PendingProject.PendingProject_data.Projects> projects, DialogInterfaces dialogInterfaces) {
        this.projects = projects;
        this.dialogInterfaces = dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_pendingprojectlist);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Both ids must exist in dialog_pendingprojectlist, or the adapter and listener calls
        // below throw NullPointerException.
        list_pendingproject = (ListView) dialog.findViewById(R.id.list_pendingproject);
        ll_cancel = (LinearLayout) dialog.findViewById(R.id.ll_cancel);
        // One row per project, in the list's order, so a row's position is its index in projects.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < projects.size(); i++) {
            // v_name is the only field shown for each project.
            names.add(projects.get(i).v_name);
        }
        // simple_list_item_1 is the platform's single-TextView row, so the adapter puts each name
        // into it.
        list_pendingproject.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
        list_pendingproject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Example: tapping the third row sends "2". The callback runs before dismiss.
                dialogInterfaces.dialoginterface(String.valueOf(position));
                dialog.dismiss();
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
