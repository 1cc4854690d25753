/*
 * Shows the order detail rows of a package, one row per MainData item, grouped into runs of equal
 * media status. The first row of each run shows a header with the media count, and later rows of
 * the run are numbered within it. Tapping a row's time opens DayStatus_Dialog and writes the
 * chosen value back into that item. Tapping its date opens a DatePickerDialog limited to 8 days
 * through 6 months ahead. The adapter is the picker's only listener, so the tapped row is kept in
 * positions until onDateSet writes a display date and a yyyy-MM-dd post date into that item and
 * then calls the fragment's getPackageoneAdapter.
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

public class PackageoneOrderdetaillist_Adapter extends RecyclerView.Adapter<PackageoneOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener {

    List<MainData> mainDatas = new ArrayList<>();
    AppCompatActivity activity;
    BusinessFixedOrderDetail_Fragment fragment;
    /**
     * Index of the row whose date picker was opened last; onDateSet receives no row, so the date
     * it gets is written into this item.
     */
    int positions = 0;
    GlobalClass globalClass;
    String str_month = "";
    String str_position = "";
    /**
     * Fixed English locale for the picker and for every date parse and format here, so digits and
     * month abbreviations stay the same whatever the device language; the device language only
     * picks which of two text patterns is written.
     */
    Locale locale = new Locale("en");

    /**
     * Row number, within its media group, of the row bound last.
     */
    int pos = 0;

    /**
     * Keeps the caller's list itself, so the time and date edits made below change the same
     * MainData objects the caller holds.
     */
    public PackageoneOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment, GlobalClass globalClass) {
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

        // Blank or whitespace-only dates show empty text, and empty text later makes a date tap
        // open the picker at the earliest allowed day.
        if (mainDatas.get(position).str_packageonedate.trim().length() == 0) {
            holder.txt_date.setText("");
        } else {
            holder.txt_date.setText(mainDatas.get(position).str_packageonedate);
        }

        if (mainDatas.get(position).str_packageonetime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // On an Arabic device the five known English time values are replaced by fixed Arabic
            // labels; any other value sets no text here.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {

                if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");
                }

            } else {
                holder.txt_time.setText(mainDatas.get(position).str_packageonetime);
            }
        }

        // Rows of the same media group share one header; only the first row of a group shows the count
        if (position > 0 && mainDatas.get(position).str_packageonemediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_packageonemediastatus.trim())) {
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // A group of three rows binds as 1, 2, 3: the group's first row sets 1 and each
            // following row counts the rows of its group up to itself.
            pos = groupNumber(position);
            // Drops the first two characters of the status to get the display name; a status
            // shorter than two characters throws StringIndexOutOfBoundsException.
            String str_medianame = mainDatas.get(position).str_packageonemediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);

        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            // Header row: the count is shown before the name, and the row itself is numbered 1
            // because it starts a new run.
            String str_medianame = mainDatas.get(position).str_packageonemediastatus.substring(2);
            holder.txt_count.setText(mainDatas.get(position).str_packageonemediacount + " " + str_medianame);
            holder.img_icon.setImageResource(R.drawable.packageonewhite);
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // Stored in the shared GlobalClass. The value outlives this adapter.
            globalClass.str_packageonemedianame = mainDatas.get(position).str_packageonemediastatus;
        }


        // Each bind attaches fresh listeners that capture this bind's position and holder, so a
        // tap edits the item bound to this row.
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_packageonetime) {


                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {

                            if (str_packageonetime.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (str_packageonetime.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (str_packageonetime.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (str_packageonetime.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (str_packageonetime.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }

                        } else {
                            holder.txt_time.setText(str_packageonetime);
                        }

                        // Stores the English value, not the Arabic label, so the item keeps the
                        // key that the translation at bind time expects.
                        mainDatas.get(position).str_packageonetime = str_packageonetime;


                    }
                }).show(activity.getSupportFragmentManager(), null);

            }
        });


        holder.txt_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Must be set before the picker opens, because onDateSet reads it to find the item
                // to change.
                positions = position;

                // The earliest day allowed is today plus 8 days and the latest is today plus 6
                // months.
                Calendar min_cal = Calendar.getInstance();
                min_cal.add(Calendar.DATE, 8);
                Calendar current_cal = Calendar.getInstance();
                current_cal.add(Calendar.MONTH, 6);

                String dateString = "";
                Date date;
                // With no date yet, the picker starts on the earliest allowed day.
                if (holder.txt_date.getText().toString().trim().length() == 0) {
                    final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(PackageoneOrderdetaillist_Adapter.this, min_cal.get(Calendar.YEAR), min_cal.get(Calendar.MONTH), min_cal.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(min_cal);
                    datePickerDialog.setMaxDate(current_cal);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                } else {

                    dateString = holder.txt_date.getText().toString().trim();
                    // Text starting with a digit is read as dd/MM/yyyy, anything else as
                    // MMM/yyyy/dd; these are the two forms onDateSet writes.
                    SimpleDateFormat df = new SimpleDateFormat(dateString.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd", locale);


                    try {
                        date = df.parse(dateString);
                    } catch (Exception e) {
                        date = null;
                        e.printStackTrace();
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                    // Reformats the parsed date into dd/MM/yyyy whichever pattern read it, so the
                    // split indices below are fixed.
                    String formattedDate = sdf.format(date).toUpperCase();
                    // With dd/MM/yyyy text, in every language, the parts are [day, month, year]. The
                    // picker wants year, zero-based month and day, hence index 2, index 1 minus 1,
                    // and index 0.
                    String[] date_array = formattedDate.split("/");


                    final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(PackageoneOrderdetaillist_Adapter.this, Integer.parseInt(date_array[2]), (Integer.parseInt(date_array[1])) - 1, Integer.parseInt(date_array[0]));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(min_cal);
                    datePickerDialog.setMaxDate(current_cal);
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
     * Counts the consecutive rows, going back from position, whose trimmed status matches this
     * row's, ignoring case, and includes the row itself. With three equal statuses at rows 0 to 2,
     * position 2 checks row 1 (n=2), then row 0 (n=3), then stops at -1 and returns 3.
     */
    private int groupNumber(int position) {
        String status = mainDatas.get(position).str_packageonemediastatus.trim();
        int n = 1;
        for (int i = position - 1; i >= 0 && mainDatas.get(i).str_packageonemediastatus.trim().equalsIgnoreCase(status); i--) {
            n++;
        }
        return n;
    }

    @Override
    public void onDateSet(DatePickerDialog view,
                          int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1; day 5 and month 2 become the text 5/3/
        // followed by the year, which d/M/yyyy reads without leading zeros.
        String dateString = String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear + 1) + "/" + String.valueOf(year);
        SimpleDateFormat inputFormat = new SimpleDateFormat("d/M/yyyy", locale);
        Date date = null;
        try {
            date = inputFormat.parse(dateString);
        } catch (Exception e) {
            date = null;
            e.printStackTrace();
        }

        String str_date = "";
        // Only an English device gets dd/MM/yyyy; every other language gets MMM/yyyy/dd with an
        // English month abbreviation, upper-cased, and the date tap reparses either form.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            SimpleDateFormat sdfnewFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
            str_date = sdfnewFormat.format(date);
            str_date = str_date.toUpperCase();
        } else {
            SimpleDateFormat sdfnewFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
            str_date = sdfnewFormat.format(date);
            str_date = str_date.toUpperCase();

        }
        String str_posteddate[] = str_date.split("/");

        // The post date is always yyyy-MM-dd, whichever display form is used.
        mainDatas.get(positions).str_packageonepostdate = new SimpleDateFormat("yyyy-MM-dd", locale).format(date);
        // Display form as chosen above; this is the text shown and parsed again on the next date
        // tap.
        mainDatas.get(positions).str_packageonedate = str_date;

        // Called only after both date fields of the item have been set.
        fragment.getPackageoneAdapter();


    }

    /**
     * Looks up the row's views once when the row layout is inflated, so binding does no view
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_icon;
        TextView txt_count, txt_name, txt_time, txt_date;
        LinearLayout ll_time;
        LinearLayout ll_count, ll_divider;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            txt_count = (TextView) itemView.findViewById(R.id.txt_count);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            ll_time = (LinearLayout) itemView.findViewById(R.id.ll_time);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            ll_count = (LinearLayout) itemView.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        }
    }


}
