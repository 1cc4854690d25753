/*
 * Binds each order-detail row to a MainData entry, showing its date, time slot and media name, and
 * lets the user change the date and the time slot in place. Consecutive rows with the same media
 * status form a group. Only the group's first row shows the count header and divider, and every
 * row is numbered within its group. Edits are written back into the shared MainData list. The date
 * picker's result arrives through onDateSet, which relies on the positions field set by the click
 * that opened the picker, and then calls the fragment's getPackagetwoAdapter.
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

/**
 * The adapter is the listener for every date picker it opens, so one onDateSet serves all rows,
 * and the row being edited is known only through positions.
 */
public class PackagetwoOrderdetaillist_Adapter extends RecyclerView.Adapter<PackagetwoOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener{

    List<MainData> mainDatas=new ArrayList<>();
    AppCompatActivity activity;
    GlobalClass globalClass;
    /**
     * Row index of the last date click. onDateSet writes into this row, so it must be set before
     * the picker is shown.
     */
    int positions=0;
    /**
     * A fixed English locale is used for every parse, format and picker, so month abbreviations in
     * MMM patterns are English whatever the device language.
     */
    Locale locale=new Locale("en");
    String str_month ="";
    String str_position="";
    /**
     * Scratch holder for the in-group number of the row being bound. It carries no meaning from
     * one bind to the next.
     */
    int pos = 0;
    BusinessFixedOrderDetail_Fragment fragment;

    public PackagetwoOrderdetaillist_Adapter(AppCompatActivity activity,List<MainData> mainDatas,
                                             BusinessFixedOrderDetail_Fragment fragment,
                                             GlobalClass globalClass) {
        this.activity=activity;
        this.mainDatas=mainDatas;
        this.fragment=fragment;
        this.globalClass=globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterordercount, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {


        // An all-blank date is shown as empty text, which the date click later treats as no date
        // chosen yet.
        if(mainDatas.get(position).str_packagetwodate.trim().length()==0)
        {
            holder.txt_date.setText("");
        }
        else
        {
            holder.txt_date.setText(mainDatas.get(position).str_packagetwodate);
        }

        if(mainDatas.get(position).str_packagetwotime.trim().length()==0){
            holder.txt_time.setText("");
        }
        else {

            // On an Arabic device the five known English slot names are shown as Arabic labels
            // while the model keeps the English value. Any other value leaves txt_time as it was.
            if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
                if(mainDatas.get(position).str_packagetwotime.equalsIgnoreCase("Morning")){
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
            }else {
                holder.txt_time.setText(mainDatas.get(position).str_packagetwotime);
            }
        }

        // A row whose status matches the row above continues that group. Its header and divider
        // are hidden and it is numbered by its place within the group.
        if(position>0 && mainDatas.get(position).str_packagetwomediastatus.trim().equalsIgnoreCase(mainDatas.get(position-1).str_packagetwomediastatus.trim()))
        {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // groupNumber counts this row plus the matching rows directly above it, giving the
            // row's 1-based place in its group.
            pos=groupNumber(position);
            // The first two characters of the status are dropped to form the display name, so the
            // status must have at least two characters.
            String str_medianame=mainDatas.get(position).str_packagetwomediastatus.substring(2);
            holder.txt_name.setText(str_medianame+" "+pos);
        }
        else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame=mainDatas.get(position).str_packagetwomediastatus.substring(2);

            // The header joins the group's media count with the shortened name. For example, count
            // 3 and status "ABname" give "3 name".
            holder.txt_count.setText(mainDatas.get(position).str_packagetwomediacount+" "+str_medianame);
            holder.img_icon.setImageResource(R.drawable.packagetwowhite);
            // A header row starts a new group, so it is always number 1.
            pos=1;
            holder.txt_name.setText(str_medianame+" "+pos);
            // Records the full status of the most recently bound header row in the shared
            // GlobalClass.
            globalClass.str_packagetwomedianame=mainDatas.get(position).str_packagetwomediastatus;
        }

        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reports an English slot name, which is translated for display on
                // Arabic devices in the same way as during binding.
                DayStatus_Dialog dayStatus_dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String selected_value) {

                        if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
                            if(selected_value.equalsIgnoreCase("Morning")){
                                holder.txt_time.setText("الصباح");

                            }else if(selected_value.equalsIgnoreCase("Afternoon")){
                                holder.txt_time.setText("بعد الظهر");
                            }else if(selected_value.equalsIgnoreCase("Evening")){
                                holder.txt_time.setText("المساء");
                            }else if(selected_value.equalsIgnoreCase("Night")){
                                holder.txt_time.setText("الليل");
                            }else if(selected_value.equalsIgnoreCase("Peak")){
                                holder.txt_time.setText("وقت الذروة");
                            }
                        }else {
                            holder.txt_time.setText(selected_value);
                        }

                        // The English value is stored so that later binds and other readers of the
                        // list see the untranslated key. position is the index captured when the
                        // row was bound.
                        mainDatas.get(position).str_packagetwotime =selected_value;

                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);
            }
        });

        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which row this picker edits, since onDateSet receives no row index.
                positions =position;
                Calendar currentcalendar=Calendar.getInstance();
                // Dates can be picked only from eight days ahead up to six months ahead.
                currentcalendar.add(Calendar.DAY_OF_MONTH, 8);

                Calendar maxDate = Calendar.getInstance();
                maxDate.add(Calendar.MONTH, 6);

                if(holder.txt_date.getText().toString().trim().length()==0)
                {
                    // With no date yet, the picker opens on the earliest allowed day.
                    DatePickerDialog dpd = DatePickerDialog.newInstance(PackagetwoOrderdetaillist_Adapter.this, currentcalendar.get(Calendar.YEAR),
                            currentcalendar.get(Calendar.MONTH),
                            currentcalendar.get(Calendar.DAY_OF_MONTH));

                    dpd.setLocale(locale);
                    dpd.setMinDate(currentcalendar);
                    dpd.setMaxDate(maxDate);
                    dpd.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                    dpd.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                }
                else {

                    // Shown dates are parsed as dd/MM/yyyy, or MMM/yyyy/dd when the language isn't
                    // English.
                    String str_dateformat=holder.txt_date.getText().toString().trim();
                    // The pattern is chosen from the text itself: a leading digit means dd/MM/yyyy
                    // and anything else means MMM/yyyy/dd. These are the two forms onDateSet
                    // writes.
                    SimpleDateFormat sdf = new SimpleDateFormat(str_dateformat.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd", locale);
                    Date date = null;
                    try {
                        // On a parse failure the exception is only printed and date stays null.
                        date = sdf.parse(str_dateformat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat current_sdf = new SimpleDateFormat("dd/MM/yyyy", locale);

                    // Reformatting and then splitting on '/' gives day, month and year at indexes
                    // 0, 1 and 2 in every language. For example, "07/04/yyyy" gives day 7 and month
                    // index 3.
                    String formattedDate = current_sdf.format(date).toUpperCase();

                    String[] date_array=formattedDate.split("/");

                    // The text holds a 1-based month but the picker takes a 0-based month, hence
                    // the minus one.
                    DatePickerDialog dpd = DatePickerDialog.newInstance(PackagetwoOrderdetaillist_Adapter.this, Integer.parseInt(date_array[2]),
                            Integer.parseInt(date_array[1])-1, Integer.parseInt(date_array[0]));
                    dpd.setLocale(locale);
                    dpd.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    dpd.setMinDate(currentcalendar);
                    dpd.setMaxDate(maxDate);
                    dpd.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }

            }
        });

    }

    @Override
    public int getItemCount() {

        return mainDatas.size();

    }

    /**
     * Returns 1 plus the number of rows directly above position whose trimmed status matches this
     * row's case-insensitively, stopping at the first mismatch or at row 0. For statuses A, A, A
     * in rows 0 to 2, position 2 checks rows 1 and 0, both match, and the result is 3.
     */
    private int groupNumber(int position) {
        int n=1;
        while(position-n>=0 && mainDatas.get(position-n).str_packagetwomediastatus.trim().equalsIgnoreCase(mainDatas.get(position).str_packagetwomediastatus.trim())) {
            n++;
        }
        return n;
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txt_date,txt_name,txt_count,txt_time;
        LinearLayout ll_time,ll_count,ll_divider;
        ImageView img_icon;

        public ViewHolder(View v) {
            super(v);
            txt_date = (TextView)v.findViewById(R.id.txt_date);
            txt_name = (TextView)v.findViewById(R.id.txt_name);
            txt_count = (TextView)v.findViewById(R.id.txt_count);
            img_icon = (ImageView) v.findViewById(R.id.img_icon);
            ll_time = (LinearLayout) v.findViewById(R.id.ll_time);
            txt_time = (TextView) v.findViewById(R.id.txt_time);
            ll_count = (LinearLayout) v.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout) v.findViewById(R.id.ll_divider);

        }
    }
    /**
     * Receives the picked day, a 0-based month and the year, and writes both the display and
     * posted forms of the date into the row saved in positions.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Rebuilds the date as day/month/year with a 1-based month, which the single-letter d/M
        // pattern accepts. For example, dayOfMonth 7 and monthOfYear 3 give "7/4/" followed by the
        // year.
        String datepostformate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy", locale);
        Date date = null;
        try {
            date = sdf.parse(datepostformate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        SimpleDateFormat current_sdf;
        // The display format follows the device language. English gets dd/MM/yyyy and other
        // languages get MMM/yyyy/dd with English month names, uppercased, so day 7 of month 4
        // shows as "APR/<year>/07".
        if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            current_sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
        }else {
            current_sdf = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }

        String formattedDate = current_sdf.format(date).toUpperCase();

        String[] date_array=formattedDate.split("/");



        // The posted date is always yyyy-MM-dd, whatever the display format. For example,
        // "07/04/yyyy" becomes "yyyy-04-07".
        mainDatas.get(positions).str_packagetwopostdate=new SimpleDateFormat("yyyy-MM-dd", locale).format(date);

        // The display form is stored so the next bind shows it and a later date click can parse it
        // back.
        mainDatas.get(positions).str_packagetwodate=formattedDate;
        // Called only after both date fields are written, so the fragment runs with the updated
        // row.
        fragment.getPackagetwoAdapter();
    }

}
