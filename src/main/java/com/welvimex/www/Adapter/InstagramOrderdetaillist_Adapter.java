/*
 * Binds each entry of a fixed Instagram order to a row with its media type and running number, a
 * post date and a time of day. Rows are grouped by consecutive media status through groupNumber.
 * Only a group's first row shows the count, and the shared GlobalClass gets that row's status.
 * Stored times are translated to Arabic on every bind under an Arabic locale, and so are times
 * picked from DayStatus_Dialog. Tapping the date opens a DatePickerDialog limited to eight days
 * through six months ahead, with the tapped row kept in positions. onDateSet then writes a display
 * date and a yyyy-MM-dd post date into that entry and calls the fragment's getInstagramAdapter.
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
 * The adapter itself is the listener for every date picker it opens, so one onDateSet serves all
 * rows and relies on positions to find the entry to update.
 */
public class InstagramOrderdetaillist_Adapter extends RecyclerView.Adapter<InstagramOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener {

    AppCompatActivity activity;
    List<MainData> mainDatas = new ArrayList<MainData>();
    BusinessFixedOrderDetail_Fragment fragment;
    GlobalClass globalClass;
    /**
     * Index of the row whose date was last tapped. It is set just before a picker opens and is
     * read by onDateSet.
     */
    int positions = 0;
    String str_month = "";
    String str_position = "";
    /**
     * Every date format and picker here uses this English locale, so month abbreviations and
     * digits come out in English whatever the device language. The parsing in the date click
     * depends on that.
     */
    Locale locale = new Locale("en");
    /**
     * Group number of the row being bound; it is overwritten on every bind.
     */
    int pos = 0;

    public InstagramOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment,
                                            GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterordercount, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A blank date shows an empty label, and an empty label makes the date click open the
        // picker on the earliest allowed day.
        if (mainDatas.get(position).str_instadate.trim().length() == 0) {
            holder.txt_date.setText("");
        } else {
            holder.txt_date.setText(mainDatas.get(position).str_instadate);
        }

        if (mainDatas.get(position).str_instatime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // Under an Arabic locale only the five known values are translated; any other stored
            // value leaves the label as the recycled view had it.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_instatime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");
                } else if (mainDatas.get(position).str_instatime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");
                } else if (mainDatas.get(position).str_instatime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");
                } else if (mainDatas.get(position).str_instatime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");
                } else if (mainDatas.get(position).str_instatime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");
                }
            } else {
                holder.txt_time.setText(mainDatas.get(position).str_instatime);
            }
        }

        // Rows of the same media type continue the numbering; a new type restarts at 1 and shows the count
        pos = groupNumber(position);
        // Visibility is set in both branches because recycled rows keep the visibility from their
        // previous binding.
        if (pos > 1) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // The first two characters of the status are dropped for the label; a status shorter
            // than two characters throws StringIndexOutOfBoundsException.
            String str_medianame = mainDatas.get(position).str_instamediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);
        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_instamediastatus.substring(2);
            // Only a trimmed count of "1" keeps the name singular; any other count gets an "s"
            // appended.
            if (mainDatas.get(position).str_instamediacount.trim().equalsIgnoreCase("1")) {
                holder.txt_count.setText(mainDatas.get(position).str_instamediacount + " " + str_medianame);
            } else {
                holder.txt_count.setText(mainDatas.get(position).str_instamediacount + " " + str_medianame + "s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_instagram);
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // The status of the most recently bound group-first row wins, which depends on scroll
            // order.
            globalClass.str_instamedianame = mainDatas.get(position).str_instamediastatus;
        }

        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DayStatus_Dialog dayStatus_dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String data) {
                        // The callback translates the choice for display but stores the raw
                        // English value, which the bind above translates again.
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (data.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (data.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (data.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (data.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (data.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        } else {
                            holder.txt_time.setText(data);
                        }

                        mainDatas.get(position).str_instatime = data;
                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);

            }
        });


        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDateSet receives no row index, so the row must be recorded before the picker
                // opens.
                positions = position;
                Calendar calendar_today = Calendar.getInstance();
                // The earliest selectable day is eight days after now. The latest, held in
                // calendar, is six months after now. Both branches apply both bounds.
                calendar_today.add(Calendar.DAY_OF_MONTH, 8);

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, 6);
                if (holder.txt_date.getText().toString().trim().length() == 0) {
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(InstagramOrderdetaillist_Adapter.this, calendar_today.get(Calendar.YEAR), calendar_today.get(Calendar.MONTH),
                            calendar_today.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(calendar_today);
                    datePickerDialog.setMaxDate(calendar);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                } else {
                    // The shown date is read back as dd/MM/yyyy, or as the MMM/yyyy/dd ("DEC/2026/27")
                    // that onDateSet writes when the language isn't English; the picker opens on
                    // that date.
                    String required = holder.txt_date.getText().toString().trim();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(required.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd", locale);
                    Date dt = null;
                    try {
                        dt = simpleDateFormat.parse(required);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Re-formatting a parsed MMM/yyyy/dd date as dd/MM/yyyy gives the numeric
                    // day/month/year layout that the split below expects.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);


                    // In every language, "09/03/2024" splits into day, month and year, giving year
                    // 2024, zero-based month 2 and day 9.
                    String[] date_array = formatter.format(dt).toUpperCase().split("/");
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(InstagramOrderdetaillist_Adapter.this, Integer.parseInt(date_array[2]), Integer.parseInt(date_array[1]) - 1,
                            Integer.parseInt(date_array[0]));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    // The bounds are applied even when the picker reopens on a stored date, so a
                    // date outside them cannot be reselected.
                    datePickerDialog.setMinDate(calendar_today);
                    datePickerDialog.setMaxDate(calendar);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }


            }
        });

    }

    /**
     * Counts back while earlier rows have the same trimmed status, ignoring case. Statuses A, A,
     * B, A give 1, 2, 1, 1.
     */
    private int groupNumber(int position) {
        String status = mainDatas.get(position).str_instamediastatus.trim();
        int count = 1;
        while (position - count >= 0 && mainDatas.get(position - count).str_instamediastatus.trim().equalsIgnoreCase(status)) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The picker's zero-based month gets 1 added. Day 9, month index 2, year 2024 gives
        // "9/3/2024", which the unpadded d/M/yyyy pattern parses back into a Date.
        String txt_date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/M/yyyy", locale);
        Date dt = null;
        try {
            dt = simpleDateFormat.parse(txt_date);
        } catch (Exception e) {
            e.printStackTrace();
        }


        SimpleDateFormat formatter;
        // The display form follows the device language. English shows dd/MM/yyyy; every other
        // language shows MMM/yyyy/dd with English month abbreviations upper-cased, such as
        // "MAR/2024/09". The date click reads both forms back.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            formatter = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        String txt_date1 = formatter.format(dt).toUpperCase();

        String[] str_array = txt_date1.split("/");
        // In every language the post date is e.g. "2024-03-09", while the row displays the slash form.
        String requireddate = new SimpleDateFormat("yyyy-MM-dd", locale).format(dt);
        // Both fields go into the row saved in positions before getInstagramAdapter is called, so
        // that call sees the new date.
        mainDatas.get(positions).str_instapostdate = requireddate;
        mainDatas.get(positions).str_instadate = txt_date1;
        fragment.getInstagramAdapter();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date, txt_name, txt_count, txt_time;
        ImageView img_icon;
        LinearLayout ll_time, ll_count, ll_divider;


        public ViewHolder(View view) {
            super(view);

            txt_date = (TextView) view.findViewById(R.id.txt_date);
            txt_name = (TextView) view.findViewById(R.id.txt_name);
            txt_count = (TextView) view.findViewById(R.id.txt_count);
            img_icon = (ImageView) view.findViewById(R.id.img_icon);
            ll_time = (LinearLayout) view.findViewById(R.id.ll_time);
            txt_time = (TextView) view.findViewById(R.id.txt_time);
            ll_count = (LinearLayout) view.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout) view.findViewById(R.id.ll_divider);

        }

    }

}
