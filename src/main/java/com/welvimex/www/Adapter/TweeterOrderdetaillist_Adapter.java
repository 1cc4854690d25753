/*
 * Shows one row per ordered Twitter post and lets the user pick each post's day and time slot,
 * writing the choices back into the shared MainData list. onBindViewHolder groups consecutive rows
 * of the same media type, showing a total only on each group's first row and numbering the rest.
 * Tapping the time opens DayStatus_Dialog, whose callback updates the label and the row's
 * str_twittime directly. Tapping the date opens a DatePickerDialog with this adapter as listener.
 * The tapped row is kept in positions so onDateSet knows which item to change, and it then calls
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own date listener, so each picker result is applied against the row saved in
 * positions at the time of the tap.
 */
public class TweeterOrderdetaillist_Adapter extends RecyclerView.Adapter<TweeterOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener {
    List<MainData> mainDatas = new ArrayList<>();
    AppCompatActivity activity;
    BusinessFixedOrderDetail_Fragment fragment;
    /**
     * Row index of the last tapped date. The click handler sets it before the picker opens and
     * onDateSet reads it, so it must not change while a picker is showing.
     */
    int positions = 0;
    String str_month = "";
    String str_position = "";
    /**
     * Scratch counter for the number of the row being bound; it is reassigned on every bind, so it
     * carries nothing between rows.
     */
    int pos = 0;
    GlobalClass globalClass;
    /**
     * Fixed English locale used for the picker and for every date parse and format, so month
     * abbreviations and digits stay the same whatever the device language.
     */
    Locale locale = new Locale("en");

    public TweeterOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterordercount, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are grouped by str_twitmediastatus. A row whose type matches the row before it
        // continues the group: its count and divider are hidden and its number is its place in
        // the group.
        if (position > 0 && mainDatas.get(position).str_twitmediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_twitmediastatus.trim())) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            pos = 1;
            // Walks back while each row matches the one before it, adding 1 per match. Example:
            // rows 0, 1 and 2 share a type; binding row 2 matches 2 to 1 and 1 to 0, so pos goes
            // 1, 2, 3 and the row reads the name followed by "3".
            for (int i = position; i > 0 && mainDatas.get(i).str_twitmediastatus.trim().equalsIgnoreCase(mainDatas.get(i - 1).str_twitmediastatus.trim()); i--) {
                pos = pos + 1;
            }
            // The shown name drops the first two characters of str_twitmediastatus, so the status
            // needs at least two characters or substring throws.
            String str_medianame = mainDatas.get(position).str_twitmediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);
        } else {
            holder.ll_divider.setVisibility(View.VISIBLE);
            holder.ll_count.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_twitmediastatus.substring(2);
            // A count of exactly "1" gets the name as is; any other value, such as "3", gets an
            // "s" appended to the name.
            if (mainDatas.get(position).str_tweetmediacount.trim().equalsIgnoreCase("1")) {
                holder.txt_count.setText(mainDatas.get(position).str_tweetmediacount + " " + str_medianame);
            } else {
                holder.txt_count.setText(mainDatas.get(position).str_tweetmediacount + " " + str_medianame + "s");
            }
            holder.img_icon.setImageResource(R.drawable.icon_twitter);
            // First row of a new group is numbered 1 and records its type in globalClass.
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // Stores the full status of the group just started, prefix included, not the shortened
            // name.
            globalClass.str_medianame = mainDatas.get(position).str_twitmediastatus;
        }

        // Blank or whitespace-only dates and times show as empty text; both fields must be
        // non-null because trim is called on them.
        if (mainDatas.get(position).str_tweetdate.trim().length() == 0) {
            holder.txt_date.setText("");
        } else {
            holder.txt_date.setText(mainDatas.get(position).str_tweetdate);
        }
        if (mainDatas.get(position).str_twittime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // With an Arabic device language the five known English time keys are shown as Arabic
            // labels, while the model keeps the English key.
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
                // The callback closes over this bind's holder and position, so the chosen key is
                // written to that item in mainDatas and the label is translated the same way as
                // during binding.
                DayStatus_Dialog dayStatus_dialog = new DayStatus_Dialog(new DialogInterfaces() {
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
                        mainDatas.get(position).str_twittime = time;
                    }
                });
                dayStatus_dialog.show(activity.getSupportFragmentManager(), null);
            }
        });
        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before the picker is shown, because onDateSet receives no row index.
                positions = position;
                Calendar min = Calendar.getInstance();
                // The selectable range runs from 8 days after today to 6 months after today, both
                // computed when the date is tapped.
                min.add(Calendar.DAY_OF_MONTH, 8);
                Calendar max = Calendar.getInstance();
                max.add(Calendar.MONTH, 6);

                // With no date yet, the picker opens on the earliest allowed day.
                if (holder.txt_date.getText().toString().trim().length() == 0) {
                    DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(TweeterOrderdetaillist_Adapter.this, min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH));
                    datepickerdialog.setLocale(locale);
                    datepickerdialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datepickerdialog.setMinDate(min);
                    datepickerdialog.setMaxDate(max);
                    datepickerdialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                } else {

                    // Stored text must parse as dd/MM/yyyy, or MMM/yyyy/dd when the language isn't
                    // English. Otherwise date stays null and format() below throws.
                    String inputText = holder.txt_date.getText().toString().trim();
                    SimpleDateFormat sdf = new SimpleDateFormat(inputText.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd", locale);

                    Date date = null;
                    try {
                        date = sdf.parse(inputText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat sdf11 = new SimpleDateFormat("dd/MM/yyyy", locale);
                    // Formats the parsed date as dd/MM/yyyy so that day, month and year can be
                    // split out by position, whichever layout the text used.
                    String formattedDate = sdf11.format(date).toUpperCase();
                    String str[] = formattedDate.split("/");

                    // In the dd/MM/yyyy layout, in every language, str holds day, month, year. The
                    // month is reduced by 1 for the picker's zero-based months.
                    DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(TweeterOrderdetaillist_Adapter.this, Integer.parseInt(str[2]), Integer.parseInt(str[1]) - 1, Integer.parseInt(str[0]));
                    datepickerdialog.setLocale(locale);
                    datepickerdialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datepickerdialog.setMinDate(min);
                    datepickerdialog.setMaxDate(max);
                    datepickerdialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * Runs when the user confirms a date. It updates the row saved in positions, which need not be
     * the last bound row.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. Example: dayOfMonth 5 and monthOfYear 0 give
        // "5/1/" followed by the year, which the d/M/yyyy pattern below accepts without leading
        // zeros.
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy", locale);

        Date dt = null;
        try {
            dt = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String language_check = activity.getResources().getConfiguration().locale.getLanguage();
        SimpleDateFormat sdf11;
        // The display layout follows the device language. English gives "05/01/" plus the year;
        // any other language gives "JAN/" plus the year plus "/05", uppercased, with the month
        // name kept in English by the fixed locale. The date click handler parses this text back
        // later.
        if (language_check.equalsIgnoreCase("en")) {
            sdf11 = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            sdf11 = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        String formattedDate = sdf11.format(dt).toUpperCase();
        String str[] = formattedDate.split("/");

        // The post date is always written as "yyyy-MM-dd", whatever the display layout.
        String str_postdate = new SimpleDateFormat("yyyy-MM-dd", locale).format(dt);
        // The post date and the display text are both stored on the item before the fragment is
        // called, so anything the fragment rebuilds sees the new values.
        mainDatas.get(positions).str_tweetpostdate = str_postdate;
        mainDatas.get(positions).str_tweetdate = formattedDate;
        fragment.getTwitterAdapter();
    }
}
