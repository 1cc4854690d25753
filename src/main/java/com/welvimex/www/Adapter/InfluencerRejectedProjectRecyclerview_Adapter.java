/*
 * Shows a list of rejected projects for one influencer. Each row has the project name, order
 * number, placed-on date, this influencer's own share as the total, and the names of every
 * influencer on the order. Taps go back through HomeItemInterface.homeitem with a MainData
 * payload. A row tap asks for "InfluencerRejectedProjectDetail" and fills the adapter-wide
 * MainData made in the constructor. The report icon asks for "InfluencerReportProject" and sends a
 * fresh MainData built during each bind.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InfluencerRejectedProjectRecyclerview_Adapter extends RecyclerView.Adapter<InfluencerRejectedProjectRecyclerview_Adapter.ViewHolder>
{
    Activity activity;
    List<PendingProject.PendingProject_data.Projects> projects = new ArrayList<>();
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    MainData mainData;
    /**
     * Id of the influencer whose share is shown as the total; each order influencer's id is
     * trimmed and compared to it ignoring case.
     */
    String influencerid;

    /**
     * Fixed English locale, so the date is parsed and printed with English month names and digits
     * whatever the device language is.
     */
    Locale locale = new Locale("en");
    public InfluencerRejectedProjectRecyclerview_Adapter(Activity activity, List<PendingProject.PendingProject_data.Projects> projects, GlobalClass globalClass,
                                                         HomeItemInterface homeItemInterface, String influencerid)
    {
        this.influencerid = influencerid;
        this.activity = activity;
        this.projects = projects;
        this.globalClass = globalClass;
        this.homeItemInterface = homeItemInterface;
        // Shared by every row tap; each tap overwrites its id fields on this same object rather
        // than starting fresh.
        mainData = new MainData();
    }
    @Override
    public InfluencerRejectedProjectRecyclerview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_rejectedproject, parent, false);
        return new InfluencerRejectedProjectRecyclerview_Adapter.ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new MainData per bind, so the report-icon listener created below carries this row's
        // name, total and date without being changed by other rows.
        final MainData mainData = new MainData();

        holder.txt_projectname.setText(projects.get(position).v_name);

        // Only the part before the first space is kept, and it must be in yyyy-MM-dd form for the
        // parse below.
        String[] str_splitdate = projects.get(position).order.d_order_place_date.trim().split(" ");
        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number) + " "+projects.get(position).order.v_order_number);

        Date      date   = null;
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        try {
            date      = sdf.parse(str_splitdate[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Output is a two-digit day, short month name with a dot, and year; the whole text is
        // upper-cased, so the month shows in capitals.
        SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM. yyyy",locale);
        String date_orderplace = newFormat.format(date).toUpperCase();
        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " + date_orderplace);

        mainData.str_project_name    = projects.get(position).v_name;
        // The order-level influencer part is sent as the total, while the total shown on screen
        // comes from the matching entry in order_influencers.
        mainData.str_ordertotal      = projects.get(position).order.f_influencer_part;
        mainData.str_date_placedon   = date_orderplace;

        StringBuilder stringBuilder = new StringBuilder();
        // Cleared first because row views are recycled and the loop below adds its name views
        // again on every bind.
        holder.ll_influencername.removeAllViews();
        TextView txt_name = null;
        for(int i=0;i<projects.get(position).order.order_influencers.size();i++)
        {
            // Only an entry whose id matches influencerid sets the total, formatted by
            // addCommaInAmount with a " KD" suffix; if several match, the last one wins.
            if(projects.get(position).order.order_influencers.get(i).influencer_details.id.trim().equalsIgnoreCase(influencerid))
            {
                holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total)+" "+globalClass.addCommaInAmount(projects.get(position).order.order_influencers.get(i).f_influencer_part)  + " KD");
            }

            // One TextView is added per influencer, but the joined names are written only into the
            // last one after the loop, so any earlier ones stay empty.
            txt_name = new TextView(activity);
            txt_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));
            txt_name.setTextColor(activity.getResources().getColor(R.color.colorsix));
            // set font as per language
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
            {
                // arabic
                globalClass.fontset(txt_name, "FrutigerRegular.ttf");
            } else {
                // english
                globalClass.fontset(txt_name, "open-sanssemibold.ttf");
            }
            txt_name.setSingleLine(true);
            // Uses the show name when it has non-blank text, else first and last name joined by a
            // space; each name is followed by a comma.
            if(projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name.trim().length()!=0)
            {

                stringBuilder.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name + ",");

            }else
            {
                stringBuilder.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_first_name +" "+projects.get(position).order.order_influencers.get(i).influencer_details.v_last_name+",");
            }

            holder.ll_influencername.addView(txt_name);
        }
        // Drops the trailing comma, so "A,B," becomes " A,B". With no influencer, no names are
        // shown.
        if (txt_name != null) txt_name.setText(" "+stringBuilder.toString().substring(0,stringBuilder.toString().length()-1)); // remove last commer from string

        holder.img_report_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the index captured when the row was bound, not looked up again when
                // the icon is tapped.
                mainData.str_project_id   = projects.get(position).id;
                mainData.str_orderno   = projects.get(position).order.v_order_number;
                mainData.report_project_screen   = "rejected";

                homeItemInterface.homeitem("InfluencerReportProject", mainData, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView   txt_projectname,txt_date,txt_grndtotal,txt_ordernumber;
        LinearLayout ll_influencername;
        ImageView img_report_project;
        public ViewHolder(View itemView)
        {
            super(itemView);

            txt_projectname  = (TextView)itemView.findViewById(R.id.txt_projectname);
            ll_influencername  = (LinearLayout)itemView.findViewById(R.id.ll_influencername);
            txt_date = (TextView)itemView.findViewById(R.id.txt_date);
            txt_grndtotal = (TextView)itemView.findViewById(R.id.txt_grndtotal);
            img_report_project = (ImageView)itemView.findViewById(R.id.img_report_project);
            txt_ordernumber = (TextView)itemView.findViewById(R.id.txt_ordernumber);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v)
        {
            // Reads the row's current position at tap time and reuses the adapter-wide MainData,
            // so earlier values in its other fields stay as they were.
            mainData.str_influencerid = influencerid;
            mainData.str_project_id   = projects.get(getAdapterPosition()).id;
            homeItemInterface.homeitem("InfluencerRejectedProjectDetail", mainData, null);
        }
    }
}
