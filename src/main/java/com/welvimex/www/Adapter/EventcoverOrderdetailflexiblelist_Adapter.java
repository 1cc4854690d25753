/*
 * Shows each event-coverage order row with its media name, a number within its group and a chosen
 * time of day, grouping consecutive rows whose media status matches. onBindViewHolder compares a
 * row with the row before it to decide whether it opens a group, with count, icon and divider
 * shown, or continues one, and numbers it with groupNumber. Tapping the time area opens
 * DayStatus_Dialog, whose callback shows the chosen time, in Arabic when the locale is Arabic, and
 * writes it back into the row's MainData so later binds reuse it.
 */
package com.welvimex.www.Adapter;

import android.support.annotation.NonNull;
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

public class EventcoverOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<EventcoverOrderdetailflexiblelist_Adapter.ViewHolder> {

    AppCompatActivity activity;
    List<MainData> mainDatas = new ArrayList<>();
    BusinessFlexibleOrderDetail_Fragment fragment;
    GlobalClass globalClass;
    String str_month = "", str_position = "";
    /**
     * Scratch value reused across binds; it only holds the number of the row most recently bound.
     */
    int pos = 0;
    int positions = 0;

    public EventcoverOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @NonNull
    @Override
    public EventcoverOrderdetailflexiblelist_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_orderflexible, parent, false);
        return new EventcoverOrderdetailflexiblelist_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventcoverOrderdetailflexiblelist_Adapter.ViewHolder holder, final int position) {
        Log.e("maindatasize", "maindata size " + mainDatas.size());
        // An empty stored time clears the label; in an Arabic locale the five known time names are
        // translated, and any other value leaves the label's previous text in place.
        if (mainDatas.get(position).str_eventcovertime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");
                } else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");
                } else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");
                } else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");
                } else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");
                }
            } else {
                holder.txt_time.setText(mainDatas.get(position).str_eventcovertime);
            }
        }
        // A row whose status matches the previous row in the list continues that group, so its
        // count and divider are hidden and pos is its place within the group. The numbering
        // therefore follows the list order, not the order in which rows are bound.
        if (position > 0 && mainDatas.get(position).str_eventcovermediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_eventcovermediastatus.trim())) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            pos = groupNumber(position);
            // substring(2) drops the first two characters of the status to form the shown name, so
            // a status shorter than two characters throws StringIndexOutOfBoundsException.
            String str_medianame = mainDatas.get(position).str_eventcovermediastatus.substring(2);

            holder.txt_name.setText(str_medianame + " " + pos);
            Log.e("str_instamediastatus", "str_instamediastatus size " + mainDatas.get(position).str_eventcovermediastatus);

        } else {

            // A differing status starts a new group: the divider and count are shown and numbering
            // resets to 1.
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_eventcovermediastatus.substring(2);
            holder.txt_count.setText(mainDatas.get(position).str_eventcovermediacount + " " + str_medianame);
            holder.img_icon.setImageResource(R.drawable.icon_wight_event_coverage);
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // Shared global state: after binding it holds the status of whichever group-opening
            // row was bound most recently, which depends on scroll order.
            globalClass.str_eventcovermedianame = mainDatas.get(position).str_eventcovermediastatus;
            Log.e("str_instamediastatus", "str_instamediastatus size==== " + mainDatas.get(position).str_eventcovermediastatus);
        }
        // Each bind attaches a fresh listener capturing this position and holder.
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DayStatus_Dialog dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_day) {
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (str_day.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (str_day.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (str_day.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (str_day.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (str_day.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        } else {
                            holder.txt_time.setText(str_day);
                        }
                        // Storing the choice on the row makes the top-of-bind branch show the same
                        // time when the row is rebound after scrolling.
                        mainDatas.get(position).str_eventcovertime = str_day;

                    }
                });
                dialog.show(activity.getSupportFragmentManager(),null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * Counts backwards over the unbroken run of rows with the same trimmed status, compared
     * ignoring case, starting from 1 for the row itself: statuses A, A, A, B give 3 for position
     * 2, and B at position 3 starts again at 1. Position 0 returns 1 because the loop does not
     * run.
     */
    private int groupNumber(int position) {
        int index = 1;
        String status = mainDatas.get(position).str_eventcovermediastatus.trim();
        for (int i = position - 1; i >= 0 && mainDatas.get(i).str_eventcovermediastatus.trim().equalsIgnoreCase(status); i--) {
            index++;
        }
        return index;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name, txt_count, txt_time;
        ImageView img_icon;
        LinearLayout ll_time, ll_count, ll_divider;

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
