/*
 * Binds each entry of a flexible Instagram order to a row that shows its media type with a running
 * number and a chosen time of day. Consecutive entries with the same media status form a group.
 * groupNumber gives each row its place in that group, and only a group's first row shows the
 * count, icon and divider. Tapping the time opens DayStatus_Dialog. Its choice is shown in the row
 * and written back into the entry's str_instatime, so later binds read it from the model. The
 * shared GlobalClass receives the media status of each group-first row as that row is bound.
 */
package com.welvimex.www.Adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.DayStatus_Dialog;
import com.welvimex.www.Fragment.BusinessFlexibleOrderDetail_Fragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class InstagramOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<InstagramOrderdetailflexiblelist_Adapter.ViewHolder> {

    AppCompatActivity activity;
    /**
     * The list passed to the constructor replaces this default. Choices are written into the
     * caller's own MainData objects, so they stay in that list.
     */
    List<MainData> mainDatas = new ArrayList<MainData>();
    BusinessFlexibleOrderDetail_Fragment fragment;
    GlobalClass globalClass;
    int positions = 0;
    String str_month = "";
    String str_position = "";
    /**
     * Holds the group number of the row being bound. It is overwritten on every bind and carries
     * nothing from one row to the next.
     */
    int pos = 0;

    public InstagramOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment,
                                                    GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_orderflexible, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A time that is blank or only spaces shows an empty label. Any other stored time is shown
        // as it is, without the Arabic mapping that the dialog callback applies.
        if (mainDatas.get(position).str_instatime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            holder.txt_time.setText(mainDatas.get(position).str_instatime);
        }

        // Rows of the same media type continue the numbering; a new type restarts at 1 and shows the count
        // The number shown is this row's place among the consecutive rows of its media type.
        pos = groupNumber(position);
        // Both views are set explicitly in each branch, because a recycled row may arrive with the
        // visibility left by a group-first row or by a follow-on row.
        if (pos > 1) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // The label drops the first two characters of the status; a status shorter than two
            // characters throws StringIndexOutOfBoundsException here.
            String str_medianame = mainDatas.get(position).str_instamediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);
        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_instamediastatus.substring(2);
            // Only a trimmed count of exactly "1" keeps the name singular; a count "3" with name
            // "X" shows "3 Xs".
            if (mainDatas.get(position).str_instamediacount.trim().equalsIgnoreCase("1")) {
                holder.txt_count.setText(mainDatas.get(position).str_instamediacount + " " + str_medianame);
            } else {
                holder.txt_count.setText(mainDatas.get(position).str_instamediacount + " " + str_medianame + "s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_instagram);
            // groupNumber returns at least 1, so in this branch pos is already 1; the assignment
            // keeps the label at 1.
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // Remembered as the media type of the latest group header shown.
            globalClass.str_instamedianame = mainDatas.get(position).str_instamediastatus;
        }

        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DayStatus_Dialog dayStatus_dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String data) {
                        // Under an Arabic locale only the five known choices are translated; any
                        // other value leaves the label as it was.
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (data.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (data.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (data.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (data.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (data.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        } else {
                            holder.txt_time.setText(data);
                        }

                        // The untranslated choice is stored, so a later bind shows the value from
                        // the model.
                        mainDatas.get(position).str_instatime = data;
                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);

            }
        });


    }

    /**
     * Steps back from position while each earlier row has the same trimmed status, ignoring case,
     * and returns that run length. Statuses A, A, B, A give 1, 2, 1, 1. Each call walks back over
     * the whole run before the row.
     */
    private int groupNumber(int position) {
        String status = mainDatas.get(position).str_instamediastatus.trim();
        int count = 1;
        while (position - count >= 0 && mainDatas.get(position - count).str_instamediastatus.trim().equalsIgnoreCase(status)) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name, txt_count, txt_time;
        ImageView img_icon;
        LinearLayout ll_time, ll_count, ll_divider;


        public ViewHolder(View view) {
            super(view);

            txt_name = (TextView) view.findViewById(R.id.txt_name);
            txt_count = (TextView) view.findViewById(R.id.txt_count);
            img_icon = (ImageView) view.findViewById(R.id.img_icon);
            ll_time = (LinearLayout) view.findViewById(R.id.ll_time);
            txt_time = (TextView) view.findViewById(R.id.txt_time);
            ll_count = (LinearLayout) view.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout) view.findViewById(R.id.ll_divider);

        }

    }
}
