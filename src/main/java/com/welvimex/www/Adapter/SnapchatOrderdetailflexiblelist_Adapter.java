/*
 * Binds a list of MainData rows, each one a media item with a time of day the user can change.
 * Consecutive rows with the same str_snapmediastatus form a group: the first row of a run shows a
 * header with the count, icon and a divider, and later rows hide it and are numbered by their
 * place in the run. Tapping a row's time opens DayStatus_Dialog, whose choice is shown at once and
 * written back into that row's MainData. The latest header status is also stored in the shared
 * GlobalClass.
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

public class SnapchatOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<SnapchatOrderdetailflexiblelist_Adapter.ViewHolder> {

    AppCompatActivity activity;
    BusinessFlexibleOrderDetail_Fragment fragment;
    List<MainData> mainDatas = new ArrayList<>();
    GlobalClass globalClass;

    int positions = 0;

    String str_month = "";
    String str_position = "";
    /**
     * Number shown after the media name; overwritten on every bind, so it only carries the value
     * from the latest bind.
     */
    int pos = 0;

    public SnapchatOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {

        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public SnapchatOrderdetailflexiblelist_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_orderflexible, parent, false);
        return new SnapchatOrderdetailflexiblelist_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Blank or whitespace-only times clear the label; a null str_snaptime would throw here.
        if (mainDatas.get(position).str_snaptime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // When the device language is Arabic, only the five known English values are
            // translated; any other value leaves whatever text the recycled view already held.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_snaptime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");
                } else if (mainDatas.get(position).str_snaptime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");
                } else if (mainDatas.get(position).str_snaptime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");
                } else if (mainDatas.get(position).str_snaptime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");
                } else if (mainDatas.get(position).str_snaptime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");
                }
            } else {
                holder.txt_time.setText(mainDatas.get(position).str_snaptime);
            }
        }

        // The grouping compares against the status of the previous row in the list, so group
        // breaks and the pos counter follow the adapter positions, not the order of binding.
        if (position > 0 && mainDatas.get(position).str_snapmediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_snapmediastatus.trim())) {
            // A continuing row hides the count header and divider, so the group reads as one block
            // under its first row.
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);

            // Example: statuses A, A, A, B give names 1, 2, 3 and then 1 for B, since groupNumber
            // counts back through equal neighbours.
            pos = groupNumber(position);
            // substring(2) drops the first two characters of the untrimmed status, so every status
            // must be at least two characters long or this throws.
            String str_medianame = mainDatas.get(position).str_snapmediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);
        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);

            String str_medianame = mainDatas.get(position).str_snapmediastatus.substring(2);
            // Only a count of exactly "1" after trimming is singular; otherwise an s is appended,
            // so count 3 and name X give "3 Xs".
            if (mainDatas.get(position).str_snapmediacount.trim().equalsIgnoreCase("1")) {
                holder.txt_count.setText(mainDatas.get(position).str_snapmediacount + " " + str_medianame);
            } else {
                holder.txt_count.setText(mainDatas.get(position).str_snapmediacount + " " + str_medianame + "s");
            }

            holder.img_icon.setImageResource(R.drawable.icon_wight_snapchat);
            // A header row always starts its group at 1.
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // The status of the latest group header is remembered here.
            globalClass.str_snapmedianame = mainDatas.get(position).str_snapmediastatus;
        }

        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback writes to the position captured at bind time, and the label it sets
                // follows the same Arabic mapping as the bind step while the model keeps the
                // untranslated value.
                DayStatus_Dialog dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_time) {
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (str_time.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (str_time.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (str_time.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (str_time.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (str_time.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        } else {
                            holder.txt_time.setText(str_time);
                        }
                        mainDatas.get(position).str_snaptime = str_time;
                    }
                });
                dialog.show(activity.getSupportFragmentManager(), null);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * Counts the row itself plus every directly preceding row whose trimmed status matches
     * ignoring case, walking back until a different status or the list start; for position 2 in A,
     * A, A it steps to 1 and 0 and returns 3.
     */
    private int groupNumber(int position) {
        int number = 1;
        String status = mainDatas.get(position).str_snapmediastatus.trim();
        while (position > 0 && mainDatas.get(position - 1).str_snapmediastatus.trim().equalsIgnoreCase(status)) {
            number++;
            position--;
        }
        return number;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_icon;
        TextView txt_count;
        TextView txt_name;
        LinearLayout ll_time;
        TextView txt_time;
        LinearLayout ll_count;
        LinearLayout ll_divider;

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
