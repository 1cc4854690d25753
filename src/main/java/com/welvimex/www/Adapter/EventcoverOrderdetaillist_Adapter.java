/*
 * Shows one row per event-coverage order item from a shared MainData list, grouping consecutive
 * rows with the same media status under one count header and numbering the rows within each group.
 * The time and date cells can be edited. Tapping the time opens a day-part dialog whose choice is
 * written back to that row's model. Tapping the date opens a date picker limited to between 8 days
 * and 6 months ahead. The adapter is itself the picker's listener, so the tapped row index is kept
 * in positions until onDateSet stores a display date and a yyyy-MM-dd post date on that row and
 * then calls the fragment.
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

public class EventcoverOrderdetaillist_Adapter extends RecyclerView.Adapter<EventcoverOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener {

    AppCompatActivity activity;
    BusinessFixedOrderDetail_Fragment fragment;
    List<MainData> mainDatas = new ArrayList<>();
    /**
     * Row index of the last tapped date cell. It is written on click and read by onDateSet, which
     * receives no row position of its own.
     */
    int positions=0;
    String str_month="",str_position="";
    /**
     * Fixed English locale used for every date parse and format, so month abbreviations stay
     * English whatever the device language. The choice of display pattern instead reads the
     * activity's configured language.
     */
    Locale locale=new Locale("en");
    GlobalClass globalClass;
    /**
     * Running number within the current media group, counted from the list for the row being
     * bound, so the bind order does not matter.
     */
    int pos=0;

    public EventcoverOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment, GlobalClass globalClass){
        this.activity=activity;
        this.mainDatas=mainDatas;
        this.fragment=fragment;
        this.globalClass=globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterordercount, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.e("maindatasize","maindata size "+mainDatas.size());

        // The length check trims first, so a date of only spaces shows as blank. A blank cell
        // makes the date click open the picker at the minimum date.
        if (mainDatas.get(position).str_eventcoverdate.trim().length() == 0){
            holder.txt_date.setText("");
        }else {
            holder.txt_date.setText(mainDatas.get(position).str_eventcoverdate);
        }

        if (mainDatas.get(position).str_eventcovertime.trim().length() == 0){
            holder.txt_time.setText("");
        }else {

            // The language comes from the activity's resource configuration, not from the locale
            // field. In Arabic, only the five known time keys get text, and any other value sets
            // no text on txt_time.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Morning")){
                    holder.txt_time.setText("الصباح");

                }else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Afternoon")){
                    holder.txt_time.setText("بعد الظهر");

                }else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Evening")){
                    holder.txt_time.setText("المساء");

                }else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Night")){
                    holder.txt_time.setText("الليل");

                }else if (mainDatas.get(position).str_eventcovertime.equalsIgnoreCase("Peak")){
                    holder.txt_time.setText("وقت الذروة");

                }

            }else {
                holder.txt_time.setText(mainDatas.get(position).str_eventcovertime);

            }
        }

        // Rows are grouped by media status, and a row continues a group when the previous row has
        // the same status. For statuses A, A, B the names read "A 1", "A 2", "B 1", and only the first row
        // of each group shows the count header.
        if (position > 0 && mainDatas.get(position).str_eventcovermediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_eventcovermediastatus.trim())){
            holder.ll_divider.setVisibility(View.GONE);
            holder.ll_count.setVisibility(View.GONE);
            pos=groupNumber(position);

            // The shown name is the status without its first two characters, so "abNews" shows as
            // "News". A status shorter than two characters throws here.
            String socialmedia_name = mainDatas.get(position).str_eventcovermediastatus.substring(2);

            holder.txt_name.setText(socialmedia_name+" "+pos);


            Log.e("str_instamediastatus","str_instamediastatus size "+mainDatas.get(position).str_eventcovermediastatus);

        }else {
            holder.ll_divider.setVisibility(View.VISIBLE);
            holder.ll_count.setVisibility(View.VISIBLE);
            String socialmedia_name = mainDatas.get(position).str_eventcovermediastatus.substring(2);

            // The header joins the media count and the name, so a count of "3" with the name
            // "News" reads "3 News".
            holder.txt_count.setText(mainDatas.get(position).str_eventcovermediacount+" "+socialmedia_name);

            holder.img_icon.setImageResource(R.drawable.icon_wight_event_coverage);

            pos=1;
            holder.txt_name.setText(socialmedia_name+" "+pos);

            // Shared GlobalClass field that holds the raw status of whichever group-start row was
            // bound most recently. Its value therefore follows scrolling and binding order, not
            // list order.
            globalClass.str_eventcovermedianame = mainDatas.get(position).str_eventcovermediastatus;

            Log.e("str_instamediastatus","str_instamediastatus size==== "+mainDatas.get(position).str_eventcovermediastatus);
        }

        // Listeners are set again on every bind so that a recycled holder acts on the row it now
        // shows.
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DayStatus_Dialog dayStatus_dialog=new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_eventcovertime) {

                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {

                            if (str_eventcovertime.equalsIgnoreCase("Morning")){
                                holder.txt_time.setText("الصباح");

                            }else if (str_eventcovertime.equalsIgnoreCase("Afternoon")){
                                holder.txt_time.setText("بعد الظهر");

                            }else if (str_eventcovertime.equalsIgnoreCase("Evening")){
                                holder.txt_time.setText("المساء");

                            }else if (str_eventcovertime.equalsIgnoreCase("Night")){
                                holder.txt_time.setText("الليل");

                            }else if (str_eventcovertime.equalsIgnoreCase("Peak")){
                                holder.txt_time.setText("وقت الذروة");

                            }

                        }else {
                            holder.txt_time.setText(str_eventcovertime);

                        }

                        // The model keeps the dialog's own string rather than the translated text,
                        // so a later bind translates it again.
                        mainDatas.get(position).str_eventcovertime=str_eventcovertime;

                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(),null);
            }
        });

        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved because onDateSet is a single adapter-wide callback that cannot tell which
                // row opened the picker.
                positions=position;

                // The lower bound is today plus 8 days and the upper bound is today plus 6 months.
                // Both are applied to whichever picker is opened below.
                Calendar mindate = Calendar.getInstance();
                mindate.add(Calendar.DATE,8);

                Calendar date = Calendar.getInstance();
                date.add(Calendar.MONTH, 6);

                if (holder.txt_date.getText().toString().trim().length()==0){
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(EventcoverOrderdetaillist_Adapter.this, mindate.get(Calendar.YEAR), mindate.get(Calendar.MONTH),mindate.get(Calendar.DATE));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(),"Datepickerdialog");
                    datePickerDialog.setMinDate(mindate);
                    datePickerDialog.setMaxDate(date);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));


                }else {

                    String date_selected=holder.txt_date.getText().toString().trim();

                    // Text that starts with a digit is the dd/MM/yyyy form that onDateSet writes
                    // for English. Any other text is the uppercased MMM/yyyy/dd form written for
                    // other languages.
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat(date_selected.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd",locale);

                    Date date1 = null;
                    try {
                        date1 = simpleDateFormat.parse(date_selected);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reformatting both stored forms to dd/MM/yyyy lets one split feed the
                    // picker's year, month and day.
                    SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("dd/MM/yyyy",locale);

                    String str_Date= simpleDateFormat1.format(date1).toUpperCase();
                    String[] date_array=str_Date.split("/");

                    // In every language the parts are [dd, MM, yyyy], so index 2 is the year,
                    // index 0 the day, and the month is reduced by one because the picker counts
                    // months from 0.
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(EventcoverOrderdetaillist_Adapter.this, Integer.parseInt(date_array[2]), Integer.parseInt(date_array[1])-1,Integer.parseInt(date_array[0]));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(),"Datepickerdialog");
                    datePickerDialog.setMinDate(mindate);
                    datePickerDialog.setMaxDate(date);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * Counts back over the unbroken run of earlier rows whose trimmed status matches, ignoring
     * case. For statuses A, A, A at positions 0 to 2, position 2 checks rows 1 and 0 and returns
     * 3. The run stops at the first different row, so an earlier separate group with the same
     * status is not counted.
     */
    private int groupNumber(int position) {
        int n = 1;
        String status = mainDatas.get(position).str_eventcovermediastatus.trim();
        while (position > 0 && mainDatas.get(position - 1).str_eventcovermediastatus.trim().equalsIgnoreCase(status)) {
            n++;
            position--;
        }
        return n;
    }

    /**
     * Holds the row's views, looked up once per inflated layout and reused on each rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date,txt_name,txt_count,txt_time;
        ImageView img_icon;
        LinearLayout ll_time,ll_count,ll_divider;

        public ViewHolder(View itemView) {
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
    public void onDateSet(DatePickerDialog datePickerDialog, int i, int i1, int i2) {
        String str_Date_time_calendar=i2+"/"+(i1+1)+"/"+i;
        SimpleDateFormat simpleDateFormat2=new SimpleDateFormat("d/M/yyyy",locale);
        Date dateAndTime = null;

        try{
            dateAndTime=simpleDateFormat2.parse(str_Date_time_calendar);
        }catch (Exception e){
            e.printStackTrace();
        }


        SimpleDateFormat simpleDateFormat;
        // For English the display reads "05/03/" plus the year. For other languages it reads MAR,
        // the year and 05 joined by slashes, and the uppercasing below only changes the month
        // abbreviation.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy",locale);

        }else {
            simpleDateFormat=new SimpleDateFormat("MMM/yyyy/dd",locale);

        }

        String formattedDate = simpleDateFormat.format(dateAndTime);
        formattedDate=formattedDate.toUpperCase();

        String[] strings=formattedDate.split("/");

        // In every language the post date is stored as yyyy-MM-dd, so 5 March is stored
        // as "yyyy-03-05". The display form goes into str_eventcoverdate.
        mainDatas.get(positions).str_eventcoverpostdate=new SimpleDateFormat("yyyy-MM-dd",locale).format(dateAndTime);
        // Both dates go to the row saved in positions, not to the row whose picker is currently on
        // screen.
        mainDatas.get(positions).str_eventcoverdate=formattedDate;

        // Called only after the model is updated, so the fragment sees the new dates.
        fragment.getEventcoverAdapter();
    }
}
