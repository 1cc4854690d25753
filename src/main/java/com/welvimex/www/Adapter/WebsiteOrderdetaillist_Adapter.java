/*
 * Binds MainData rows for a fixed order into a RecyclerView, grouping consecutive rows with the
 * same media status under one header and numbering the rows within each group, as the
 * flexible-list adapter does. Each row also carries a date; tapping it opens a DatePickerDialog
 * limited to the range from eight days to six months after today, starting on the row's current
 * date or on the earliest allowed day. The adapter is itself the picker's listener, so the tapped
 * row's index waits in positions until onDateSet writes both date fields back and calls the
 * fragment's getWebsiteAdapter. Editing the time of day through DayStatus_Dialog works as in the
 * flexible list.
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
import com.welvimex.www.Fragment.BusinessFixedOrderDetail_Fragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WebsiteOrderdetaillist_Adapter extends RecyclerView.Adapter<WebsiteOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener{
    AppCompatActivity activity;
    List<MainData> mainDatas=new ArrayList<>();
    BusinessFixedOrderDetail_Fragment fragment;
    /**
     * Index of the row whose date was tapped most recently. onDateSet depends on it because the
     * picker callback carries no row, so a second tap before a date is set sends the result to the
     * later row.
     */
    int positions=0;
    /**
     * A fixed English locale is used for the picker and for every date format here, so parsing and
     * formatting of dd/MM/yyyy don't depend on the device language.
     */
    Locale locale=new Locale("en");
    GlobalClass globalClass;
    String str_month="";
    String str_position="";
    int pos=0;
    public WebsiteOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment,GlobalClass globalClass) {
        this.activity=activity;
        this.mainDatas=mainDatas;
        this.fragment=fragment;
        this.globalClass=globalClass;
    }

    @Override
    public WebsiteOrderdetaillist_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_tweeterordercount,viewGroup,false);
        return new WebsiteOrderdetaillist_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A blank date clears the text so a recycled ViewHolder doesn't show another row's date,
        // and the date-click handler then treats the row as having no date.
        if (mainDatas.get(position).str_websitedate.trim().length()==0){
            holder.txt_date.setText("");
        }else {
            holder.txt_date.setText(mainDatas.get(position).str_websitedate);
        }
        if (mainDatas.get(position).str_websitetime.trim().length()==0){
            holder.txt_time.setText("");
        }else {
            // Only the five English time names get an Arabic label; the stored value stays in
            // English.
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

        // Same grouping rule as the time rows: a row continues a group when the previous row in
        // the list has the same status.
        if (position>0 && mainDatas.get(position).str_websitemediastatus.trim().equalsIgnoreCase(mainDatas.get(position-1).str_websitemediastatus.trim())){
            holder.ll_divider.setVisibility(View.GONE);
            holder.ll_count.setVisibility(View.GONE);
            pos=1;
            // Counts back over the preceding rows with the same trimmed, case-insensitive status.
            // For example, B, A, A, A at position 3 passes i = 3 and 2 and stops at i = 1, giving
            // pos 3.
            for (int i=position; i>0 && mainDatas.get(i-1).str_websitemediastatus.trim().equalsIgnoreCase(mainDatas.get(position).str_websitemediastatus.trim()); i--){
                pos=pos+1;
            }
            // The first two characters of the status are dropped for display, so a status shorter
            // than two characters throws here.
            String str_medianame = mainDatas.get(position).str_websitemediastatus.substring(2);
            holder.txt_name.setText(str_medianame+" "+pos);
        }else {
            holder.ll_divider.setVisibility(View.VISIBLE);
            holder.ll_count.setVisibility(View.VISIBLE);

            String str_medianame = mainDatas.get(position).str_websitemediastatus.substring(2);
            // The name is singular only for a trimmed count of exactly "1"; any other count gets
            // an "s" appended.
            if (mainDatas.get(position).str_websitemediacount.trim().equalsIgnoreCase("1")){
                holder.txt_count.setText(mainDatas.get(position).str_websitemediacount+" "+str_medianame);
            }else {
                holder.txt_count.setText(mainDatas.get(position).str_websitemediacount+" "+str_medianame+"s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_wight_blog);
            pos=1;
            holder.txt_name.setText(str_medianame+" "+pos);
            // globalClass ends up holding the status of whichever group-start row was bound most
            // recently, and that depends on the order in which rows are scrolled into view.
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
                        // Stores the dialog's English name rather than the Arabic label, so the
                        // next bind can translate it again.
                        mainDatas.get(position).str_websitetime=timename;
                    }
                });
                dialog.show(activity.getSupportFragmentManager(),null);
            }
        });

        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before the picker opens because onDateSet receives no row index.
                positions=position;
                Calendar min_date_c = Calendar.getInstance();
                // The earliest selectable date is eight days after today.
                min_date_c.add(Calendar.DATE,8);
                Calendar endDate = Calendar.getInstance();
                // The latest selectable date is six months after today (7 - 1 months).
                endDate.add(Calendar.MONTH, 7 - 1);
                // With no date set yet, the picker opens on the earliest allowed day.
                if (holder.txt_date.getText().toString().trim().length()==0){
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(WebsiteOrderdetaillist_Adapter.this, min_date_c.get(Calendar.YEAR), min_date_c.get(Calendar.MONTH), min_date_c.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(min_date_c);
                    datePickerDialog.setMaxDate(endDate);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }else {

                    String datestring=holder.txt_date.getText().toString().trim();
                    Date mDate=null;
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",locale);
                    try {
                        // The text is expected in dd/MM/yyyy, the format that onDateSet writes
                        // into str_websitedate.
                        mDate = sdf.parse(datestring);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat date_format=new SimpleDateFormat("dd/MM/yyyy",locale);
                    String String_Date=date_format.format(mDate).toUpperCase();
                    // Splitting "dd/MM/yyyy" on "/" gives day, month and year. The month is
                    // reduced by one because the picker counts months from zero, so "05/03/yyyy"
                    // opens on day 5 of month index 2.
                    String[] split=String_Date.split("/");

                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(WebsiteOrderdetaillist_Adapter.this, Integer.parseInt(split[2]), Integer.parseInt(split[1])-1, Integer.parseInt(split[0]));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(min_date_c);
                    datePickerDialog.setMaxDate(endDate);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added. Day 5 with monthOfYear 2 gives "5/3/yyyy",
        // which the d/M/yyyy pattern accepts without padding.
        String getdate=dayOfMonth+"/"+(monthOfYear+1)+"/"+year;
        Date mDate=null;
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy",locale);
        try {
            mDate = sdf.parse(getdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reformatting pads both fields to two digits, turning "5/3/yyyy" into "05/03/yyyy" for
        // display.
        SimpleDateFormat date_format=new SimpleDateFormat("dd/MM/yyyy",locale);
        String String_Date=date_format.format(mDate).toUpperCase();
        String[] split=String_Date.split("/");
        // Reorders the parts into year-month-day with dashes, e.g. "yyyy-03-05", and keeps this
        // form apart from the display form.
        String getFullDate=split[2]+"-"+split[1]+"-"+split[0];
        mainDatas.get(positions).str_websitepostdate=getFullDate;
        mainDatas.get(positions).str_websitedate=String_Date;
        // The adapter calls no notify method itself; the fragment's getWebsiteAdapter is called
        // only after both date fields are updated.
        fragment.getWebsiteAdapter();
    }

    /**
     * Holds the same views as the flexible list plus txt_date, looked up once per inflated
     * raw_tweeterordercount layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txt_date,txt_name,txt_count,txt_time;
        ImageView img_icon;
        LinearLayout ll_time,ll_count,ll_divider;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_date=itemView.findViewById(R.id.txt_date);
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
