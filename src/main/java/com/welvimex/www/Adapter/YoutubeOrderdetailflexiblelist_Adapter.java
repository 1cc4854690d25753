/*
 * Binds a list of MainData rows into raw_orderflexible items, each showing the row's time and a
 * numbered media name. Consecutive rows with the same trimmed media status, ignoring case, form a
 * group. The first row of a group shows a count header, a divider and the icon; later rows hide
 * these and show their place in the group, found by groupNumber walking back through the list.
 * Tapping a row's time opens DayStatus_Dialog, and its callback writes the chosen time to both the
 * view and the row's MainData, so later binds show it.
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

public class YoutubeOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<YoutubeOrderdetailflexiblelist_Adapter.ViewHolder> {
    AppCompatActivity activity;
    BusinessFlexibleOrderDetail_Fragment fragment;
    /**
     * The constructor replaces this empty list with the caller's own list, so times written into
     * rows here are seen by whoever else holds that list.
     */
    List<MainData> mainDatas = new ArrayList<>();
    GlobalClass globalClass;
    int positions = 0;
    String str_month = "", str_position = "";

    public YoutubeOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;

    }

    @Override
    public YoutubeOrderdetailflexiblelist_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_orderflexible, parent, false);


        return new YoutubeOrderdetailflexiblelist_Adapter.ViewHolder(v);
    }

    /**
     * Running number within the current group of rows, counted from the rows before it, so the
     * order in which rows are bound does not matter.
     */
    int pos = 0;

    @Override
    public void onBindViewHolder(final YoutubeOrderdetailflexiblelist_Adapter.ViewHolder holder, final int position) {

        // A blank time shows no text; str_youtubetime must not be null, since it is trimmed.
        if (mainDatas.get(position).str_youtubetime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // When the app language is Arabic, each of the five known English values is shown as a
            // fixed Arabic text; any other value leaves txt_time unchanged.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_youtubetime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");
                } else if (mainDatas.get(position).str_youtubetime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");
                } else if (mainDatas.get(position).str_youtubetime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");
                } else if (mainDatas.get(position).str_youtubetime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");
                } else if (mainDatas.get(position).str_youtubetime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");
                }
            } else {
                // Other languages show the stored value as it is.
                holder.txt_time.setText(mainDatas.get(position).str_youtubetime);
            }

        }


        // A status equal to the previous row's means this row continues the group above it: the
        // count header and divider are hidden and the number is its place within the group.
        if (position > 0 && mainDatas.get(position).str_youtubemediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_youtubemediastatus.trim())) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // Example: with statuses A, A, A in rows 0 to 2, row 2 gets number 3.
            pos = groupNumber(position);
            // substring(2) drops the first two characters of the status, so every status must be
            // at least two characters long.
            String str_medianame = mainDatas.get(position).str_youtubemediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);
        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_youtubemediastatus.substring(2);
            // A count of exactly "1" gives the name alone; any other count, "3" say, gives "3 ",
            // the name and a trailing "s".
            if (mainDatas.get(position).str_youtubemediacount.trim().equalsIgnoreCase("1")) {
                holder.txt_count.setText(mainDatas.get(position).str_youtubemediacount + " " + str_medianame);

            } else {
                holder.txt_count.setText(mainDatas.get(position).str_youtubemediacount + " " + str_medianame + "s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_youtub);
            // The first row of a group is always number 1.
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // Stored on globalClass, so it outlives this adapter.
            globalClass.str_youtubemedianame = mainDatas.get(position).str_youtubemediastatus;
        }


        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback keeps this holder and position. It shows the chosen time the same
                // way binding does and stores the English value in the model, so a later bind
                // converts it again.
                DayStatus_Dialog dayStatuschange = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String time) {
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (time.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (time.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (time.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (time.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (time.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        } else {
                            holder.txt_time.setText(time);
                        }
                        mainDatas.get(position).str_youtubetime = time;

                    }
                });
                dayStatuschange.show(activity.getSupportFragmentManager(), null);

            }
        });

    }


    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * Counts the row itself plus each row directly before it whose trimmed status matches,
     * ignoring case, and stops at the first mismatch or at row 0. It reads only the list, so it
     * does not depend on pos or on the order in which rows are bound.
     */
    private int groupNumber(int position) {
        int index = 1;
        String status = mainDatas.get(position).str_youtubemediastatus.trim();
        for (int i = position - 1; i >= 0 && mainDatas.get(i).str_youtubemediastatus.trim().equalsIgnoreCase(status); i--) {
            index++;
        }
        return index;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_count, txt_time;
        ImageView img_icon;
        LinearLayout ll_time, ll_count, ll_divider;

        /**
         * Looks up the row's views once per holder, so binding does not search the layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            {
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
}
