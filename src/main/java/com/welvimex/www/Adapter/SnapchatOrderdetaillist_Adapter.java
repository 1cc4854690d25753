/*
 * Binds a list of order rows, each with a date, a time-of-day slot and a media status, to a
 * RecyclerView, and groups consecutive rows that share a status under one header that shows a
 * count. Tapping the time opens DayStatus_Dialog and writes the chosen slot back into the row.
 * Tapping the date opens a DatePickerDialog whose result arrives in onDateSet. Because onDateSet
 * receives no row index, the tapped row is kept in positions. onDateSet then writes a display date
 * and a post date into that row and calls back into the fragment.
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

public class SnapchatOrderdetaillist_Adapter extends RecyclerView.Adapter<SnapchatOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener{
    AppCompatActivity activity;
    List<MainData> mainDatas = new ArrayList<>();
    GlobalClass globalClass;
    BusinessFixedOrderDetail_Fragment fragment;
    /**
     * Index of the row whose date was tapped last. The date click listener sets it and onDateSet
     * reads it, so a picker result always lands on the most recently tapped row.
     */
    int positions = 0;

    /**
     * Fixed English locale for the picker and for every SimpleDateFormat here, so month
     * abbreviations follow English whatever the device language is. Which display pattern is used
     * still depends on the device language.
     */
    Locale locale=new Locale("en");

    /**
     * pos is the running number within the current media group, counted from the rows before it
     * in the list.
     */
    String str_month="",str_position="";
    /**
     * Shared across all binds; it only holds the number last written into txt_name.
     */
    int pos=0;

    /**
     * Keeps the caller's list rather than a copy, so the time and date edits made here to its rows
     * are seen by anyone holding the same list.
     */
    public SnapchatOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;

        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterordercount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A blank or whitespace-only date is shown as empty text, which the date listener later
        // treats as "no date chosen yet".
        if(mainDatas.get(position).str_snapdate.trim().length()==0){
            holder.txt_date.setText("");
        }else{
            holder.txt_date.setText(mainDatas.get(position).str_snapdate);
        }
        if(mainDatas.get(position).str_snaptime.trim().length()==0){
            holder.txt_time.setText("");
        }else{
            // Only the device language decides the translation; the model keeps the English slot
            // name. Five known names map to Arabic labels. Any other value sets nothing and leaves
            // whatever text the recycled view already had.
            if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
                if(mainDatas.get(position).str_snaptime.equalsIgnoreCase("Morning")){
                    holder.txt_time.setText("الصباح");
                }else if(mainDatas.get(position).str_snaptime.equalsIgnoreCase("Afternoon")){
                    holder.txt_time.setText("بعد الظهر");
                }else if(mainDatas.get(position).str_snaptime.equalsIgnoreCase("Evening")){
                    holder.txt_time.setText("المساء");
                }else if(mainDatas.get(position).str_snaptime.equalsIgnoreCase("Night")){
                    holder.txt_time.setText("الليل");
                }else if(mainDatas.get(position).str_snaptime.equalsIgnoreCase("Peak")){
                    holder.txt_time.setText("وقت الذروة");
                }
            }else{
                holder.txt_time.setText(mainDatas.get(position).str_snaptime);
            }
        }

        // Rows of the same media type share one header; only the first row of a group shows the count
        if(position>0 && mainDatas.get(position).str_snapmediastatus.trim().equalsIgnoreCase(mainDatas.get(position-1).str_snapmediastatus.trim())){
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            pos=groupNumber(position);
            // substring(2) drops the first two characters of the status to form the title, so
            // every status must be at least two characters long.
            String mediatitle=mainDatas.get(position).str_snapmediastatus.substring(2);

            holder.txt_name.setText(mediatitle+" "+pos);
        }else{
            holder.ll_divider.setVisibility(View.VISIBLE);
            holder.ll_count.setVisibility(View.VISIBLE);
            String mediatitle=mainDatas.get(position).str_snapmediastatus.substring(2);
            // Only an exact "1" after trimming gets the singular form; a count of "3" with title T
            // shows "3 Ts".
            if(mainDatas.get(position).str_snapmediacount.trim().equalsIgnoreCase("1")){
                holder.txt_count.setText(mainDatas.get(position).str_snapmediacount + " "+mediatitle);
            }else{
                holder.txt_count.setText(mainDatas.get(position).str_snapmediacount + " "+mediatitle+"s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_wight_snapchat);
            pos=1;
            holder.txt_name.setText(mediatitle+" "+pos);

            // The status of the latest group header is remembered here.
            globalClass.str_snapmedianame = mainDatas.get(position).str_snapmediastatus;
        }
        // A new listener is set on every bind and replaces the one left from this view's previous
        // row, so it always refers to this bind's position.
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DayStatus_Dialog dayStatus_dialog=new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {
                        if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
                            if(str_value.equalsIgnoreCase("Morning")){
                                holder.txt_time.setText("الصباح");
                            }else if(str_value.equalsIgnoreCase("Afternoon")){
                                holder.txt_time.setText("بعد الظهر");
                            }else if(str_value.equalsIgnoreCase("Evening")){
                                holder.txt_time.setText("المساء");
                            }else if(str_value.equalsIgnoreCase("Night")){
                                holder.txt_time.setText("الليل");
                            }else if(str_value.equalsIgnoreCase("Peak")){
                                holder.txt_time.setText("وقت الذروة");
                            }
                        }else{
                            holder.txt_time.setText(str_value);
                        }
                        // Stores the English value, so later binds translate it again and the
                        // order data carries the untranslated slot name.
                        mainDatas.get(position).str_snaptime=str_value;
                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);
            }
        });

        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needed because onDateSet is shared by the whole adapter and cannot tell which
                // row opened the picker.
                positions = position;
                // Selectable range: from 8 days ahead up to 6 months ahead
                Calendar curdate_max = Calendar.getInstance();
                curdate_max.add(Calendar.DAY_OF_MONTH, 8);

                Calendar curdate_min = Calendar.getInstance();
                curdate_min.add(Calendar.MONTH, 6);

                // With no date yet, the picker opens on the earliest allowed day; otherwise it
                // opens on the row's current date.
                if (holder.txt_date.getText().toString().trim().length() == 0) {
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                            SnapchatOrderdetaillist_Adapter.this,
                            curdate_max.get(Calendar.YEAR),
                            curdate_max.get(Calendar.MONTH),
                            curdate_max.get(Calendar.DAY_OF_MONTH)
                    );
                    datePickerDialog.setLocale(locale);

                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(curdate_max);
                    datePickerDialog.setMaxDate(curdate_min);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                } else {
                    // txt_date holds dd/MM/yyyy text, or MMM/yyyy/dd when the language isn't English.
                    String str_date = holder.txt_date.getText().toString().trim();
                    // The first character picks the pattern. A leading digit means the dd/MM/yyyy
                    // form written for English; anything else means the month-first form that
                    // onDateSet writes for other languages.
                    SimpleDateFormat pasInputFmt = new SimpleDateFormat(str_date.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd",locale);
                    Date date = null;
                    try {
                        date = pasInputFmt.parse(str_date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy",locale);
                    // Reformats to dd/MM/yyyy so both input forms split the same way: [0] day, [1]
                    // month, [2] year. The month is reduced by one below because the picker counts
                    // months from 0.
                    str_date = formatter.format(date);
                    str_date = str_date.toUpperCase();
                    String[] separated = str_date.split("/");

                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                            SnapchatOrderdetaillist_Adapter.this,
                            Integer.parseInt(separated[2]),
                            Integer.parseInt(separated[1]) - 1,
                            Integer.parseInt(separated[0])
                    );
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(curdate_max);
                    datePickerDialog.setMaxDate(curdate_min);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry, including the rows hidden under a group header.
        return mainDatas.size();
    }

    /**
     * Counts how long the unbroken run of equal statuses ending at position is, by stepping back
     * until a status differs or row 0 is reached. Example: for statuses A, B, B, B, groupNumber(3)
     * is 3 and groupNumber(1) is 1. The cost grows with the run length on each bind.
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

    /**
     * Looks up the views of one raw_tweeterordercount row once, so that binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date, txt_name, txt_count,txt_time;
        ImageView img_icon;
        LinearLayout ll_time,ll_count,ll_divider;

        public ViewHolder(final View itemView) {
            super(itemView);

            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_count = (TextView) itemView.findViewById(R.id.txt_count);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            ll_time = (LinearLayout) itemView.findViewById(R.id.ll_time);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            ll_count = (LinearLayout) itemView.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds day/month/year text with a one-based month and parses it with d/M/yyyy, so single
        // digits are accepted. For example, day 7 and monthOfYear 2 give "7/3/" followed by the
        // year.
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy",locale);
        Date convertedDate = null;
        try {
            convertedDate = formatter.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter_date = null;

        // The display form follows the device language: dd/MM/yyyy for English, otherwise
        // MMM/yyyy/dd with the month abbreviation upper-cased by the next step. Both forms are the
        // ones the date listener parses back.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            formatter_date = new SimpleDateFormat("dd/MM/yyyy",locale);
        } else {
            formatter_date = new SimpleDateFormat("MMM/yyyy/dd",locale);
        }

        String str_date = formatter_date.format(convertedDate);
        str_date = str_date.toUpperCase();
        String[] separated = str_date.split("/");

        // The post date is always yyyy-MM-dd, so "07/03/yyyy" becomes "yyyy-03-07".
        mainDatas.get(positions).str_snappostdate = new SimpleDateFormat("yyyy-MM-dd",locale).format(convertedDate);
        mainDatas.get(positions).str_snapdate = str_date;
        // Called only after both date fields of the tapped row are written, so the fragment sees
        // the new date.
        fragment.getSnapchatAdapter();
    }
}
