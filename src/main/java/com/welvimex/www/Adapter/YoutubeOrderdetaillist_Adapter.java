/*
 * Binds MainData rows into raw_tweeterordercount items and groups them by consecutive equal media
 * status, as the flexible order list does, but each row also has a date that can be picked.
 * Tapping the time opens DayStatus_Dialog and stores the chosen time in the row. Tapping the date
 * opens a DatePickerDialog limited to the span from 8 days to 6 months after today. The picker
 * reports back through this adapter's own onDateSet, so the tapped row is first saved in
 * positions. onDateSet then writes a display date and a yyyy-MM-dd date to that row before calling
 * the fragment.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class YoutubeOrderdetaillist_Adapter extends RecyclerView.Adapter<YoutubeOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener  {
    AppCompatActivity activity;
    BusinessFixedOrderDetail_Fragment fragment;
    List<MainData> mainDatas = new ArrayList<>();
    GlobalClass globalClass;
    /**
     * Row whose date picker was opened last. It is set on each date tap and read in onDateSet, so
     * a second tap before a date is set moves it to the newer row.
     */
    int positions = 0;
    /**
     * English locale for every date format and for the picker, so month abbreviations are English
     * and digits are ASCII whatever the device language.
     */
    Locale locale = new Locale("en");
    String str_month = "", str_position = "";

    public YoutubeOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;

    }

    @Override
    public YoutubeOrderdetaillist_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_tweeterordercount, parent, false);


        return new YoutubeOrderdetaillist_Adapter.ViewHolder(v);
    }

    /**
     * Running number within the current group of rows, counted from the rows before it, so the
     * order in which rows are bound does not matter.
     */
    int pos = 0;

    @Override
    public void onBindViewHolder(final YoutubeOrderdetaillist_Adapter.ViewHolder holder, final int position) {

        // A blank date shows no text, and the date tap then opens the picker at the earliest
        // allowed day.
        if (mainDatas.get(position).str_youtubedate.trim().length() == 0) {
            holder.txt_date.setText("");

        } else {
            holder.txt_date.setText(mainDatas.get(position).str_youtubedate);
        }


        if (mainDatas.get(position).str_youtubetime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // For Arabic, each of the five known values is shown as a fixed Arabic text; any other
            // value leaves txt_time unchanged.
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
                holder.txt_time.setText(mainDatas.get(position).str_youtubetime);
            }

        }


        // A status equal to the previous row's means this row continues the group above it: the
        // count header and divider are hidden and the number is its place within the group.
        if (position > 0 && mainDatas.get(position).str_youtubemediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_youtubemediastatus.trim())) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // Example: with statuses A, A in rows 0 and 1, row 1 gets number 2.
            pos = groupNumber(position);
            // Status must be at least two characters long, because its first two characters are
            // dropped.
            String str_medianame = mainDatas.get(position).str_youtubemediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);
        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_youtubemediastatus.substring(2);
            // A count of "1" gives the name alone; any other count gets a trailing "s".
            if (mainDatas.get(position).str_youtubemediacount.trim().equalsIgnoreCase("1")) {
                holder.txt_count.setText(mainDatas.get(position).str_youtubemediacount + " " + str_medianame);

            } else {
                holder.txt_count.setText(mainDatas.get(position).str_youtubemediacount + " " + str_medianame + "s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_youtub);
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // Stored on globalClass, so it outlives this adapter.
            globalClass.str_youtubemedianame = mainDatas.get(position).str_youtubemediastatus;
        }


        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                        // The English value is stored, so a rebind converts it again for Arabic.
                        mainDatas.get(position).str_youtubetime = time;

                    }
                });
                dayStatuschange.show(activity.getSupportFragmentManager(), null);

            }
        });
        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDateSet gets no row from the picker, so the row is saved here before the
                // dialog opens.
                positions = position;
                final Calendar minDates = Calendar.getInstance();
                // Earliest allowed date is today plus 8 days and latest is today plus 6 months,
                // both taken from the device clock at the time of the tap.
                minDates.add(Calendar.DATE, 8);
                Calendar maxDates = Calendar.getInstance();
                maxDates.add(Calendar.MONTH, 6);
                if (holder.txt_date.getText().toString().trim().length() == 0) {
                    int mYear, mMonth, mDay;
                    mYear = minDates.get(Calendar.YEAR);
                    mMonth = minDates.get(Calendar.MONTH);
                    mDay = minDates.get(Calendar.DAY_OF_MONTH);
                    // This adapter is the listener, so the chosen date arrives in onDateSet.
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(YoutubeOrderdetaillist_Adapter.this, mYear, mMonth, mDay);
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(minDates);
                    datePickerDialog.setMaxDate(maxDates);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));

                } else {
                    // Existing text is read as dd/MM/yyyy, or MMM/yyyy/dd when the language isn't
                    // English. In every language it is written back as dd/MM/yyyy and split on "/".
                    // Parts "05" and "03" give day 5 and month index 2, because the picker counts
                    // months from 0.
                    String date = holder.txt_date.getText().toString().trim();
                    DateFormat formatter = new SimpleDateFormat(date.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd",locale);
                    Date mDate = null;
                    try {
                        mDate = formatter.parse(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy",locale);

                    String formattedDate=df.format(mDate);
                    formattedDate=formattedDate.toUpperCase();
                    final String[] seprates = formattedDate.split("/");
                    int mYear = Integer.parseInt(seprates[2]);
                    int mMonth = Integer.parseInt(seprates[1])-1;
                    int mDay = Integer.parseInt(seprates[0]);
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(YoutubeOrderdetaillist_Adapter.this, mYear, mMonth, mDay);
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(minDates);
                    datePickerDialog.setMaxDate(maxDates);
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
     * Counts the row itself plus each row directly before it with the same trimmed status,
     * ignoring case, and stops at the first mismatch or at row 0.
     */
    private int groupNumber(int position) {
        int index = 1;
        String status = mainDatas.get(position).str_youtubemediastatus.trim();
        for (int i = position - 1; i >= 0 && mainDatas.get(i).str_youtubemediastatus.trim().equalsIgnoreCase(status); i--) {
            index++;
        }
        return index;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker counts months from 0, so 1 is added: day 5 of month index 2 gives "5/3/" and
        // the year, which the d/M/yyyy format reads back as a Date.
        String str_date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy",locale);
        Date mDate = null;
        try {
            mDate = format.parse(str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat df;
        // The display form follows the app language. English gives dd/MM/yyyy, such as "05/03/"
        // and the year. Any other language gives MMM/yyyy/dd with English month names, uppercased
        // to "MAR/", the year and "/05". Binding later tells the two apart by whether the text
        // starts with a digit.
        if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
            df = new SimpleDateFormat("dd/MM/yyyy",locale);

        else
            df = new SimpleDateFormat("MMM/yyyy/dd",locale);

        String formattedDate=df.format(mDate);
        formattedDate=formattedDate.toUpperCase();

        final String[] seprates = formattedDate.split("/");
        // The post date is always written as yyyy-MM-dd, so day 5 of month 3 becomes the year
        // followed by "-03-05".
        mainDatas.get(positions).str_youtubepostdate = new SimpleDateFormat("yyyy-MM-dd",locale).format(mDate);
        // Both dates go to the row saved when the picker opened.
        mainDatas.get(positions).str_youtubedate = formattedDate;
        // Called only after both dates are stored on the row, so the fragment sees the new values.
        fragment.getYouTubeAdapter();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name,txt_date, txt_count, txt_time;
        ImageView img_icon;
        LinearLayout ll_time, ll_count, ll_divider;

        public ViewHolder(View itemView) {
            super(itemView);
            {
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
    }


}
