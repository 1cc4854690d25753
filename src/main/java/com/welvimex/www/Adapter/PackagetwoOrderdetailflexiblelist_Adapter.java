/*
 * Binds order rows in which consecutive rows with the same str_packagetwomediastatus form a group.
 * A group's first row shows a header with the media count, icon and divider, and every row is
 * labelled with the media name and its number within the group. Each row also shows its time slot,
 * translated to Arabic names for the ar locale. Tapping the time opens DayStatus_Dialog, and its
 * choice is shown and saved back into the row's MainData. Each group's first row writes its media
 * status into the shared GlobalClass, so that value ends up holding whichever group start was
 * bound last.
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

public class PackagetwoOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<PackagetwoOrderdetailflexiblelist_Adapter.ViewHolder> {

    AppCompatActivity activity;
    /**
     * Rows are edited in place when a time slot is chosen, so the caller's list holds the choices.
     */
    List<MainData> mainDatas = new ArrayList<>();
    BusinessFlexibleOrderDetail_Fragment fragment;
    int positions = 0;
    String str_month = "";
    String str_position = "";
    GlobalClass globalClass;
    /**
     * Running number of the current row within its media group, worked out from the rows before it.
     */
    int pos = 0;


    public PackagetwoOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_orderflexible, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A blank time shows nothing. In Arabic, the five known slot names are mapped and any
        // other value leaves txt_time as it was. Other languages show the stored value unchanged.
        if (mainDatas.get(position).str_packagetwotime.trim().length() == 0){
            holder.txt_time.setText("");
        }else{
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){

                if (mainDatas.get(position).str_packagetwotime.equalsIgnoreCase("Morning")){
                    holder.txt_time.setText("الصباح");
                }else if(mainDatas.get(position).str_packagetwotime.equalsIgnoreCase("Afternoon")){
                    holder.txt_time.setText("بعد الظهر");
                }else if(mainDatas.get(position).str_packagetwotime.equalsIgnoreCase("Evening")){
                    holder.txt_time.setText("المساء");
                }else if(mainDatas.get(position).str_packagetwotime.equalsIgnoreCase("Night")){
                    holder.txt_time.setText("الليل");
                }else if(mainDatas.get(position).str_packagetwotime.equalsIgnoreCase("Peak")){
                    holder.txt_time.setText("وقت الذروة");
                }
            }else{
                holder.txt_time.setText(mainDatas.get(position).str_packagetwotime);
            }
        }

        // Compared with the media of the row just before it in the list. The
        // same media continues the group, so three such rows in a row are named "X 1", "X 2", "X
        // 3".
        if (position > 0 && mainDatas.get(position).str_packagetwomediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_packagetwomediastatus.trim())){

            // Rows that continue a group hide the header and divider. Their number is found by
            // walking back through the group, not from pos left by the previous bind, because
            // binding order follows scrolling.
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            pos = groupNumber(position);
            // substring(2) drops the first two characters of the status, so each status must be at
            // least two characters long or StringIndexOutOfBoundsException is thrown.
            String str_medianame = mainDatas.get(position).str_packagetwomediastatus.substring(2);
            holder.txt_name.setText(str_medianame+" "+pos);
        }else {

            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_packagetwomediastatus.substring(2);
            // The header shows the media count, then the name, e.g. count "3" and name N give "3
            // N".
            holder.txt_count.setText(mainDatas.get(position).str_packagetwomediacount+" "+str_medianame);
            holder.img_icon.setImageResource(R.drawable.packagetwowhite);
            pos = 1;
            holder.txt_name.setText(str_medianame+" "+pos);
            // Stores the full status, first two characters included, in state shared through
            // GlobalClass.
            globalClass.str_packagetwomedianame = mainDatas.get(position).str_packagetwomediastatus;
        }

        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback writes the chosen value into the item captured at this bind, so a
                // later rebind of that row shows the same slot. The dialog's value is stored as
                // given even when the label shows the Arabic name.
                DayStatus_Dialog dayStatus_dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_dialogtext) {

                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){

                            if (str_dialogtext.equalsIgnoreCase("Morning")){
                                holder.txt_time.setText("الصباح");
                            }else if(str_dialogtext.equalsIgnoreCase("Afternoon")){
                                holder.txt_time.setText("بعد الظهر");
                            }else if(str_dialogtext.equalsIgnoreCase("Evening")){
                                holder.txt_time.setText("المساء");
                            }else if(str_dialogtext.equalsIgnoreCase("Night")){
                                holder.txt_time.setText("الليل");
                            }else if(str_dialogtext.equalsIgnoreCase("Peak")){
                                holder.txt_time.setText("وقت الذروة");
                            }
                        }else{
                            holder.txt_time.setText(str_dialogtext);
                        }
                        mainDatas.get(position).str_packagetwotime = str_dialogtext;
                    }
                });
                // Shown through the activity's support fragment manager with no tag.
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);
            }
        });

    }

    /**
     * Counts the row itself plus each directly preceding row with the same trimmed status (case
     * ignored), stopping at the first different row or at the start of the list. E.g. statuses A,
     * B, B, B give 3 for position 3: positions 2 and 1 match, and position 0 stops the walk. The
     * work grows with the group's length on every bind.
     */
    private int groupNumber(int position) {
        int index = 1;
        String media = mainDatas.get(position).str_packagetwomediastatus.trim();
        for (int i = position - 1; i >= 0 && mainDatas.get(i).str_packagetwomediastatus.trim().equalsIgnoreCase(media); i--) {
            index++;
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_time,ll_count,ll_divider;
        TextView txt_count,txt_name,txt_time;
        ImageView img_icon;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_name = (TextView)itemView.findViewById(R.id.txt_name);
            txt_count = (TextView)itemView.findViewById(R.id.txt_count);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            ll_time = (LinearLayout)itemView.findViewById(R.id.ll_time);
            txt_time = (TextView)itemView.findViewById(R.id.txt_time);
            ll_count = (LinearLayout)itemView.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout)itemView.findViewById(R.id.ll_divider);


        }
    }
}
