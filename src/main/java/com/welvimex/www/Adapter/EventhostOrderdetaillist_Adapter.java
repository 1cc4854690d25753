/*
 * Shows a list of MainData rows as cards with a date, a time-of-day slot and a numbered media
 * label, and lets the user change the date and slot in place. Consecutive rows with the same media
 * status form a run: the first row of a run shows the count summary, and later rows hide it and
 * carry their place in the run. Tapping the slot opens DayStatus_Dialog, and its choice is written
 * straight into the row. Tapping the date opens a date picker whose answer arrives in onDateSet.
 * That callback carries no row, so the tapped index is kept in positions between the tap and
 * onDateSet, which writes both date fields and then calls fragment.getEventhostAdapter().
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

public class EventhostOrderdetaillist_Adapter extends RecyclerView.Adapter<EventhostOrderdetaillist_Adapter.ViewHolder> implements DatePickerDialog.OnDateSetListener {
    AppCompatActivity activity;
    /**
     * The list passed to the constructor replaces this empty one. It is kept by reference, so
     * edits made to its rows here change the caller's objects.
     */
    List<MainData> mainDatas=new ArrayList<>();
    /**
     * Index of the row whose date was tapped. It is set on the date tap and read in onDateSet, and
     * it holds whichever row was tapped last.
     */
    int positions=0;
    BusinessFixedOrderDetail_Fragment fragment;
    String str_month="";
    GlobalClass globalClass;
    String str_position="";
    /**
     * English locale for parsing, formatting and the picker, so dates use ASCII digits and English
     * month abbreviations whatever the device language.
     */
    Locale locale=new Locale("en");
    public EventhostOrderdetaillist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFixedOrderDetail_Fragment fragment, GlobalClass globalClass)
    {

        this.activity=activity;
        this.mainDatas=mainDatas;
        this.fragment=fragment;
        this.globalClass=globalClass;
    }

    @Override
    public EventhostOrderdetaillist_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView adds the row view to parent
        // itself.
        View view = inflater.inflate(R.layout.raw_tweeterordercount, parent, false);
        EventhostOrderdetaillist_Adapter.ViewHolder viewHolder = new EventhostOrderdetaillist_Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(EventhostOrderdetaillist_Adapter.ViewHolder holder, final int position) {

        Log.e("maindatasize","maindata size "+mainDatas.size());
        // A blank or whitespace-only date shows empty text. The date tap handler later treats
        // empty text as no date yet and opens the picker at the earliest allowed day.
        if(mainDatas.get(position).str_eventhostdate.trim().length()==0)
        {
            holder.txt_date.setText("");
        }
        else
        {
            holder.txt_date.setText(mainDatas.get(position).str_eventhostdate);
        }
        if(mainDatas.get(position).str_eventhosttime.trim().length()==0)
        {
            holder.txt_time.setText("");
        }
        else
        {
            // With an Arabic device language the five known slot keys are shown as fixed Arabic
            // labels, while the row keeps the English key. A value outside the five sets no text
            // here.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
            {
                if(mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Morning"))
                {
                    holder.txt_time.setText("الصباح");
                }
                else if(mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Afternoon"))
                {
                    holder.txt_time.setText("بعد الظهر");
                }
                else if(mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Evening"))
                {
                    holder.txt_time.setText("المساء");
                }
                else if(mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Night"))
                {
                    holder.txt_time.setText("الليل");
                }
                else if(mainDatas.get(position).str_eventhosttime.equalsIgnoreCase("Peak"))
                {
                    holder.txt_time.setText("وقت الذروة");
                }
            }
            else
            {
                holder.txt_time.setText(mainDatas.get(position).str_eventhosttime);
            }
        }
        // Rows that share a media status are numbered in a run. When this row's status matches the
        // row above, the summary block stays hidden and the number is counted from the rows above,
        // so the order in which rows are bound does not matter.
        if(position>0 && mainDatas.get(position-1).str_eventhostmediastatus.trim().equalsIgnoreCase(mainDatas.get(position).str_eventhostmediastatus.trim()))
        {
            // Later rows of a run hide the summary and divider. Both branches set visibility
            // because holders are recycled between run starts and run members.
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            // Example: statuses A, A, A at positions 0 to 2 give groupNumber(2) = 3, so the third
            // row is labelled with the name and 3.
            pos=groupNumber(position);
            // The display name is the status minus its first two characters, so a status must be
            // at least two characters long or substring throws.
            String str_medianame=mainDatas.get(position).str_eventhostmediastatus.substring(2);
            holder.txt_name.setText(str_medianame+" "+pos);
            Log.e("str_instamediastatus","str_instamediastatus size "+mainDatas.get(position).str_eventhostmediastatus);
        }
        else
        {
            // This row is the first of a new status run. It shows the count summary and restarts
            // the counter at 1.
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame=mainDatas.get(position).str_eventhostmediastatus.substring(2);
            // The summary reads the row's media count, a space and the name. The count is taken
            // from the run's first row only.
            holder.txt_count.setText(mainDatas.get(position).str_eventhostmediacount+" "+str_medianame);
            holder. img_icon.setImageResource((R.drawable.icon_wight_event_hosting));
            pos=1;
            holder.txt_name.setText(str_medianame+" "+pos);
            // Overwritten at every run start that is bound, so after scrolling it holds the status
            // of whichever run start was bound last.
            globalClass.str_eventhostmedianame=mainDatas.get(position).str_eventhostmediastatus;
            Log.e("str_instamediastatus","str_instamediastatus size==== "+mainDatas.get(position).str_eventhostmediastatus);
        }
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog hands back the chosen slot key. It is shown with the same Arabic
                // mapping as at bind time and saved to the row, so a rebind shows it too.
                new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
                        {
                            if(str.equalsIgnoreCase("Morning"))
                            {
                                holder.txt_time.setText("الصباح");
                            }
                            else if(str.equalsIgnoreCase("Afternoon"))
                            {
                                holder.txt_time.setText("بعد الظهر");
                            }
                            else if(str.equalsIgnoreCase("Evening"))
                            {
                                holder.txt_time.setText("المساء");
                            }
                            else if(str.equalsIgnoreCase("Night"))
                            {
                                holder.txt_time.setText("الليل");
                            }
                            else if(str.equalsIgnoreCase("Peak"))
                            {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        }
                        else
                        {
                            holder.txt_time.setText(str);
                        }

                        // Saved under the bind-time position captured above.
                        mainDatas.get(position).str_eventhosttime=str;
                    }
                }).show(activity.getSupportFragmentManager(),null);

            }
        });

        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // onDateSet receives only the date, so the row index must be stored before the
                // picker is shown.
                positions=position;

                // The picker allows dates from today plus 8 days up to today plus 6 months. If it
                // is opened on the 1st of a month, the earliest choice is the 9th.
                Calendar min = Calendar.getInstance();
                min.add(Calendar.DATE, 8);
                Calendar max = Calendar.getInstance();
                max.add(Calendar.MONTH, 6);
                // With no date shown, the picker opens at the earliest allowed day.
                if(holder.txt_date.getText().toString().trim().length()==0)
                {
                    DatePickerDialog datePickerDialog=DatePickerDialog.newInstance(EventhostOrderdetaillist_Adapter.this,min.get(Calendar.YEAR),min.get(Calendar.MONTH),min.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(),"Datepickerdialog");
                    datePickerDialog.setMinDate(min);
                    datePickerDialog.setMaxDate(max);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }
                else
                {
                    // Otherwise the picker opens at the date already shown. The text is parsed as
                    // dd/MM/yyyy, or MMM/yyyy/dd when the language isn't English.
                    String str_date=holder.txt_date.getText().toString().trim();
                    // The pattern is chosen from the text itself, not from the device language.
                    // Text starting with a digit, such as "05/03/yyyy", is read as dd/MM/yyyy.
                    // Anything else, such as "MAR/yyyy/05", is read as MMM/yyyy/dd. These are the
                    // two shapes onDateSet writes.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(str_date.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd",locale);
                    Date date = null;
                    try {
                        // If parsing fails, date stays null and formatting it below throws, so the
                        // shown text must be in one of the two shapes.
                        date = dateFormat.parse(str_date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Re-formatting as dd/MM/yyyy gives three numeric parts whatever shape was
                    // parsed. Upper-casing does not change digits.
                    dateFormat = new SimpleDateFormat("dd/MM/yyyy",locale);
                    String formattedDate=dateFormat.format(date).toUpperCase();
                    String str_splits[]=formattedDate.split("/");
                    // The picker takes year, a zero-based month and day. With dd/MM/yyyy, in every
                    // language, index 2 is the year, 1 the month and 0 the day, so "05/03/yyyy"
                    // opens at month index 2.
                    DatePickerDialog datePickerDialog=DatePickerDialog.newInstance(EventhostOrderdetaillist_Adapter.this,Integer.parseInt(str_splits[2]),Integer.parseInt(str_splits[1])-1,Integer.parseInt(str_splits[0]));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(activity.getSupportFragmentManager(),"Datepickerdialog");
                    datePickerDialog.setMinDate(min);
                    datePickerDialog.setMaxDate(max);
                    datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorsix));
                }

            }
        });
}
    /**
     * Run counter used by the status numbering in onBindViewHolder, counted by groupNumber.
     */
    int pos=0;
    /**
     * Counts how many consecutive rows share the status of the row at position, starting there and
     * moving upward. Like onBindViewHolder, it trims the statuses and ignores case. The result is
     * at least 1, and the loop takes one step per row in the run.
     */
    private int groupNumber(int position)
    {
        int n=1;
        String status=mainDatas.get(position).str_eventhostmediastatus.trim();
        while(position-n>=0 && mainDatas.get(position-n).str_eventhostmediastatus.trim().equalsIgnoreCase(status))
        {
            n++;
        }
        return n;
    }
    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * Looks up each row view once per inflated row. ll_count and ll_divider are toggled on each
     * bind according to the row's place in its run.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txt_date,txt_name,txt_count,txt_time;
        LinearLayout ll_divider,ll_count,ll_time;
        ImageView img_icon;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_date=(TextView)itemView.findViewById(R.id.txt_date);
            txt_name=(TextView)itemView.findViewById(R.id.txt_name);
            txt_count=(TextView)itemView.findViewById(R.id.txt_count);
            img_icon=(ImageView)itemView.findViewById(R.id.img_icon);
            ll_time=(LinearLayout)itemView.findViewById(R.id.ll_time);
            txt_time=(TextView)itemView.findViewById(R.id.txt_time);
            ll_count=(LinearLayout)itemView.findViewById(R.id.ll_count);
            ll_divider=(LinearLayout)itemView.findViewById(R.id.ll_divider);
        }
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based. Year Y, monthOfYear 2 and day 5 give "5/3/Y", which is
        // parsed with d/M/yyyy because day and month have no leading zero.
        String str_date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat df = new SimpleDateFormat("d/M/yyyy",locale);
        Date newDate = null;
        try {
            newDate = df.parse(str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        df=null;
        // The display shape follows the device language. English gives "05/03/Y" and any other
        // language gives "MAR/Y/05", with English month names because of locale. The date tap
        // handler reads both shapes back.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
        {
            df = new SimpleDateFormat("dd/MM/yyyy",locale);

        }
        else
        {
            df = new SimpleDateFormat("MMM/yyyy/dd",locale);
        }
        String formattedDate=df.format(newDate).toUpperCase();
        String str_split[]=formattedDate.split("/");
        // The post date is always formatted as yyyy-MM-dd, for example "yyyy-03-05". The display
        // date is stored separately below.
        mainDatas.get(positions).str_eventhostpostdate=new SimpleDateFormat("yyyy-MM-dd",locale).format(newDate);
        mainDatas.get(positions).str_eventhostdate=df.format(newDate).toUpperCase();
        // Called only after both date fields of the tapped row are set.
        fragment.getEventhostAdapter();
    }
}
