/*
 * Shows event-hosting flexible order rows from a shared MainData list. Consecutive rows with the
 * same media status form a group, only the first row of a group shows the count header and icon,
 * and every row is numbered within its group. Only the time cell can be edited: tapping it opens a
 * day-part dialog, and the chosen string is written to that row's str_eventhosttime and shown
 * translated in Arabic. Each group-start bind also records its status in the shared GlobalClass.
 */
package com.welvimex.www.Adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class EventhostOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<EventhostOrderdetailflexiblelist_Adapter.ViewHolder>  {

    AppCompatActivity activity;
    BusinessFlexibleOrderDetail_Fragment fragment;
    List<MainData> mainDatas = new ArrayList<>();
    int positions = 0;
    String str_month = "", str_position = "";
    GlobalClass globalClass;
    /**
     * Running number within the current media group. It is worked out from the list, so the order
     * in which rows are bound does not matter.
     */
    int pos = 0;

    /**
     * Walks back from the row before position while the trimmed status matches, ignoring case. For
     * statuses B, A, A, A, position 3 counts rows 2 and 1, stops at row 0, and returns 3.
     */
    private int groupNumber(int position) {
        int index = 1;
        String status = mainDatas.get(position).str_eventhostmediastatus.trim();
        for (int i = position - 1; i >= 0 && mainDatas.get(i).str_eventhostmediastatus.trim().equalsIgnoreCase(status); i--) {
            index++;
        }
        return index;
    }

    /**
     * Keeps the caller's list object itself, so time choices saved here change the same MainData
     * entries the caller holds.
     */
    public EventhostOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_orderflexible, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.e("maindatasize", "maindata size " + mainDatas.size());

        // A time of only spaces counts as empty and clears the cell.
        if (mainDatas.get(position).str_eventhosttime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {

            // The language is read from the activity's configuration. In Arabic, a stored time
            // outside the five known keys sets no text.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");

                } else if (mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");

                } else if (mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");

                } else if (mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");

                } else if (mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");

                }

            } else {
                holder.txt_time.setText(mainDatas.get(position).str_eventhosttime);

            }
        }

        // A row whose status matches the previous row's continues that group. Statuses A, A, B give "A 1", "A
        // 2", "B 1", and the count header appears only on each group's first row.
        if (position > 0 && mainDatas.get(position).str_eventhostmediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_eventhostmediastatus.trim())) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            pos = groupNumber(position);
            // The first two characters of the status are dropped to form the shown name. Statuses
            // shorter than two characters throw.
            String socialmedia_name = mainDatas.get(position).str_eventhostmediastatus.substring(2);

            holder.txt_name.setText(socialmedia_name + " " + pos);

            Log.e("str_instamediastatus", "str_instamediastatus size " + mainDatas.get(position).str_eventhostmediastatus);

        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String socialmedia_name = mainDatas.get(position).str_eventhostmediastatus.substring(2);

            // The header is the row's media count, a space, and the name, for example "2 News".
            holder.txt_count.setText(mainDatas.get(position).str_eventhostmediacount + " " + socialmedia_name);

            holder.img_icon.setImageResource(R.drawable.icon_wight_event_hosting);

            pos = 1;
            holder.txt_name.setText(socialmedia_name + " " + pos);

            // Starts a new group. Following rows with this status take the branch above.
            globalClass.str_eventhostmedianame = mainDatas.get(position).str_eventhostmediastatus;

            Log.e("str_instamediastatus", "str_instamediastatus size==== " + mainDatas.get(position).str_eventhostmediastatus);
        }

        // Rebound on every bind so that a recycled holder updates the model entry for its current
        // position.
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DayStatus_Dialog dayStatus_dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_eventhosttime) {

                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {

                            if (str_eventhosttime.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");

                            } else if (str_eventhosttime.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");

                            } else if (str_eventhosttime.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");

                            } else if (str_eventhosttime.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");

                            } else if (str_eventhosttime.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");

                            }

                        } else {
                            holder.txt_time.setText(str_eventhosttime);

                        }

                        // Stores the dialog's untranslated string, so the next bind shows it
                        // through the same translation as above.
                        mainDatas.get(position).str_eventhosttime = str_eventhosttime;

                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * This layout has no date cell, so only the name, count, icon, time and group containers are
     * looked up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name, txt_count, txt_time;
        ImageView img_icon;
        LinearLayout ll_time, ll_count,ll_divider;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_count = (TextView) itemView.findViewById(R.id.txt_count);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            ll_time = (LinearLayout) itemView.findViewById(R.id.ll_time);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            ll_count = (LinearLayout) itemView.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout) itemView.findViewById(R.id.ll_divider);

        }
    }
}
