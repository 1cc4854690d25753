/*
 * Binds a list of MainData rows into a RecyclerView where consecutive rows sharing the same media
 * status form a group. The first row of a group shows a header with the count and an icon, and
 * later rows hide that header and show their running number in the group. Each row also shows a
 * time of day, which becomes a fixed Arabic label when the device language is Arabic. Tapping the
 * time opens DayStatus_Dialog, and the chosen name is written straight back into that row's
 * MainData. The constructor keeps the list it is given, so those edits land in the caller's list.
 */
package com.welvimex.www.Adapter;

import android.support.annotation.NonNull;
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

public class WebsiteOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<WebsiteOrderdetailflexiblelist_Adapter.ViewHolder>{
    AppCompatActivity activity;
    /**
     * The ArrayList initializer is always replaced by the constructor's argument, so the adapter
     * works on the caller's own list.
     */
    List<MainData> mainDatas=new ArrayList<>();
    BusinessFlexibleOrderDetail_Fragment fragment;
    int positions=0;
    GlobalClass globalClass;
    String str_month="";
    String str_position="";
    /**
     * Overwritten on every bind with the row's 1-based position inside its status group.
     */
    int pos=0;
    public WebsiteOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity=activity;
        this.mainDatas=mainDatas;
        this.fragment=fragment;
        this.globalClass=globalClass;
    }

    @Override
    public WebsiteOrderdetailflexiblelist_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_orderflexible,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A blank time clears the text explicitly, because a recycled ViewHolder would otherwise
        // keep the previous row's time.
        if (mainDatas.get(position).str_websitetime.trim().length()==0){
            holder.txt_time.setText("");
        }else {
            // Only the five English names Morning, Afternoon, Evening, Night and Peak (in any
            // case) get an Arabic label, and the model value stays in English either way.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
                if (mainDatas.get(position).str_websitetime.equalsIgnoreCase("Morning")){
                    holder.txt_time.setText("الصباح");
                }else if (mainDatas.get(position).str_websitetime.equalsIgnoreCase("Afternoon")){
                    holder.txt_time.setText("بعد الظهر");
                }else if (mainDatas.get(position).str_websitetime.equalsIgnoreCase("Evening")){
                    holder.txt_time.setText("المساء");
                }else if (mainDatas.get(position).str_websitetime.equalsIgnoreCase("Night")){
                    holder.txt_time.setText("الليل");
                }else if (mainDatas.get(position).str_websitetime.equalsIgnoreCase("Peak")){
                    holder.txt_time.setText("وقت الذروة");
                }
            }else {
                holder.txt_time.setText(mainDatas.get(position).str_websitetime);
            }
        }


        // A row continues a group when its status matches the row just before it in the list.
        if (position>0 && mainDatas.get(position).str_websitemediastatus.trim().equalsIgnoreCase(mainDatas.get(position-1).str_websitemediastatus.trim())){
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // groupNumber counts back through the run. For example, statuses A, A, A at positions
            // 0 to 2 give 3 for position 2, so that row reads as the third entry of its group.
            pos=groupNumber(position);
            // substring(2) drops the first two characters of the status to get the display name,
            // so every status must be at least two characters long or this throws.
            String str_medianame = mainDatas.get(position).str_websitemediastatus.substring(2);
            holder.txt_name.setText(str_medianame+" "+pos);
        }else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);

            String str_medianame = mainDatas.get(position).str_websitemediastatus.substring(2);
            // The name is singular only when the trimmed count is exactly "1"; otherwise an "s" is
            // appended, e.g. count "3" with status "01Post" shows "3 Posts".
            if (mainDatas.get(position).str_websitemediacount.trim().equalsIgnoreCase("1")){
                holder.txt_count.setText(mainDatas.get(position).str_websitemediacount+" "+str_medianame);
            }else {
                holder.txt_count.setText(mainDatas.get(position).str_websitemediacount+" "+str_medianame+"s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_wight_blog);
            // A group start is numbered 1, which matches what groupNumber would return for it.
            pos=1;
            holder.txt_name.setText(str_medianame+" "+pos);
            // Stores this status in the shared global class.
            globalClass.str_websitemedianame=mainDatas.get(position).str_websitemediastatus;
        }

        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DayStatus_Dialog dialog=new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String timename) {
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
                            if (timename.equalsIgnoreCase("Morning")){
                                holder.txt_time.setText("الصباح");
                            }else if (timename.equalsIgnoreCase("Afternoon")){
                                holder.txt_time.setText("بعد الظهر");
                            }else if (timename.equalsIgnoreCase("Evening")){
                                holder.txt_time.setText("المساء");
                            }else if (timename.equalsIgnoreCase("Night")){
                                holder.txt_time.setText("الليل");
                            }else if (timename.equalsIgnoreCase("Peak")){
                                holder.txt_time.setText("وقت الذروة");
                            }
                        }else {
                            holder.txt_time.setText(timename);
                        }
                        // position is the index captured at bind time. The raw dialog name is
                        // stored rather than the Arabic label, so the model keeps the English key
                        // that the next bind translates again.
                        mainDatas.get(position).str_websitetime=timename;
                    }
                });
                dialog.show(activity.getSupportFragmentManager(),null);
            }
        });
    }

    /**
     * Returns the row's 1-based index within its run of equal statuses by stepping back until the
     * list start or a different status, comparing trimmed values without regard to case. For
     * example, A, B, B, B at position 3 steps back over positions 2 and 1, stops at 0 and returns
     * 3.
     */
    private int groupNumber(int position){
        int n=1;
        String status=mainDatas.get(position).str_websitemediastatus.trim();
        while (position-n>=0 && mainDatas.get(position-n).str_websitemediastatus.trim().equalsIgnoreCase(status)){
            n++;
        }
        return n;
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }
    /**
     * Looks up the row's views once per inflated raw_orderflexible layout, so binding does no view
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txt_name,txt_count,txt_time;
        ImageView img_icon;
        LinearLayout ll_time,ll_count,ll_divider;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_name=itemView.findViewById(R.id.txt_name);
            txt_count=itemView.findViewById(R.id.txt_count);
            img_icon=itemView.findViewById(R.id.img_icon);
            ll_time=itemView.findViewById(R.id.ll_time);
            txt_time=itemView.findViewById(R.id.txt_time);
            ll_count=itemView.findViewById(R.id.ll_count);
            ll_divider=itemView.findViewById(R.id.ll_divider);
        }
    }
}
