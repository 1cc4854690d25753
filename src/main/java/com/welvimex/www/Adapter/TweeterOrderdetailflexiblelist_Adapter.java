/*
 * Lists order detail rows for MainData items, grouping consecutive rows whose str_twitmediastatus
 * match and numbering the rows inside each group. The first row of a group shows a header with the
 * group's count, an icon and a divider. Later rows hide that header and show only their number.
 * The time slot shows a fixed Arabic label under an Arabic locale and the stored value otherwise.
 * Tapping the slot opens DayStatus_Dialog, and its choice is written back into the item's
 * str_twittime, so the caller's list holds the selection.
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

public class TweeterOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<TweeterOrderdetailflexiblelist_Adapter.ViewHolder> {
    AppCompatActivity activity;
    List<MainData> mainDatas = new ArrayList<>();
    GlobalClass globalClass;
    int positions = 0;
    String str_month = "", str_position = "";
    /**
     * Scratch value for the row being bound, recomputed at the start of every bind.
     */
    int pos = 0;
    BusinessFlexibleOrderDetail_Fragment fragment;


    public TweeterOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public TweeterOrderdetailflexiblelist_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_orderflexible, parent, false);
        TweeterOrderdetailflexiblelist_Adapter.ViewHolder holder = new TweeterOrderdetailflexiblelist_Adapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TweeterOrderdetailflexiblelist_Adapter.ViewHolder holder, final int position) {
        // A row continues a group when the rows directly above it share its status, and pos is its
        // number within that group, so numbering does not depend on the order rows are bound.
        pos = groupNumber(position);
        // groupNumber never returns less than 1, so this splits group starts (1) from follow-on
        // rows (2 and up).
        if (pos > 1) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // Drops the first two characters of the status. The status must be at least two
            // characters long or substring throws.
            String itemname = mainDatas.get(position).str_twitmediastatus.substring(2);
            holder.txt_name.setText(itemname + " " + pos);
        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String itemname = mainDatas.get(position).str_twitmediastatus.substring(2);
            // A count of "1" stays singular. Any other count appends "s", so "3" with the name
            // "Post" reads "3 Posts".
            if (mainDatas.get(position).str_tweetmediacount.trim().equalsIgnoreCase("1")) {
                holder.txt_count.setText(mainDatas.get(position).str_tweetmediacount + " " + itemname);
            } else {
                holder.txt_count.setText(mainDatas.get(position).str_tweetmediacount + " " + itemname + "s");
            }

            holder.img_icon.setImageResource(R.drawable.icon_twitter);
            pos = 1;
            holder.txt_name.setText(itemname + " " + pos);
            // Stores this status as the status of the last group start.
            globalClass.str_medianame = mainDatas.get(position).str_twitmediastatus;
        }

        // str_twittime must not be null. An empty or blank value shows no time.
        if (mainDatas.get(position).str_twittime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // Under an Arabic locale only the five known values get a label. Any other value
            // leaves txt_time as an earlier bind of this holder left it.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_twittime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");
                } else if (mainDatas.get(position).str_twittime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");
                } else if (mainDatas.get(position).str_twittime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");
                } else if (mainDatas.get(position).str_twittime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");
                } else if (mainDatas.get(position).str_twittime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");
                }
            } else {
                holder.txt_time.setText(mainDatas.get(position).str_twittime);
            }
        }
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback updates the visible text at once and then the model, so the choice
                // survives when the row is bound again. It uses the position captured at bind
                // time.
                DayStatus_Dialog dayStatus_dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_daynamestatus) {
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (str_daynamestatus.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (str_daynamestatus.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (str_daynamestatus.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (str_daynamestatus.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (str_daynamestatus.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        } else {
                            holder.txt_time.setText(str_daynamestatus);

                        }
                        mainDatas.get(position).str_twittime = str_daynamestatus;


                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);

            }
        });

    }

    /**
     * Counts back from position while earlier rows share the status, ignoring case and surrounding
     * spaces. Statuses A, a, B, A give the numbers 1, 2, 1, 1.
     */
    private int groupNumber(int position) {
        String status = mainDatas.get(position).str_twitmediastatus.trim();
        int n = 1;
        // Stops at the first differing row or before index 0, so each bind costs one step per
        // earlier row in the same group.
        while (position - n >= 0 && mainDatas.get(position - n).str_twitmediastatus.trim().equalsIgnoreCase(status)) {
            n++;
        }
        return n;
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_count, txt_time;
        LinearLayout ll_time, ll_count, ll_divider;
        ImageView img_icon;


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
