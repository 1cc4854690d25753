/*
 * Shows confirmed projects as rows of the raw_projectstatus layout, one row per entry in the
 * caller's list. Each bind fills in the project name, a fixed status label, the grand total with
 * thousands commas, the order number, an offer marker and a reformatted placement date. It then
 * rebuilds the influencer-name area from the order's influencer list. Two click paths pass a
 * MainData to the HomeItemInterface. The report icon sends the project id and order number under
 * "BusinessReportProject", and the whole row sends the project id with type "Confirm" under
 * "BusinessConfirmedORCompletedDetail".
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.InfluencerAllProject;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusinessConfirmprojectRecycleview_Adapter extends RecyclerView.Adapter<BusinessConfirmprojectRecycleview_Adapter.ViewHolder>
{
    Activity activity;
    /**
     * The constructor replaces this with the caller's own list reference, so getItemCount and
     * every bind read whatever that list holds at the time.
     */
    List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects = new ArrayList<>();
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    int positions = 0;
    String str_month="";
    String str_position="";
    /**
     * This fixed English locale is used for both parsing and formatting, so month abbreviations
     * come out in English on every device.
     */
    Locale locale = new Locale("en");
    MainData mainData;

    public BusinessConfirmprojectRecycleview_Adapter(Activity activity, List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects, GlobalClass globalClass, HomeItemInterface homeItemInterface)
    {
        this.activity = activity;
        this.projects = projects;
        this.globalClass = globalClass;
        this.homeItemInterface = homeItemInterface;
        mainData = new MainData();
    }

    @Override
    public BusinessConfirmprojectRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_projectstatus,viewGroup,false);
        BusinessConfirmprojectRecycleview_Adapter.ViewHolder holder = new BusinessConfirmprojectRecycleview_Adapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        Log.e("maindatasize","maindata size "+projects.size());
        MainData mainData = new MainData();
        holder.txt_projectname.setText(projects.get(position).v_name);
        holder.txt_status.setText(activity.getResources().getString(R.string.txt_status)+" "+activity.getResources().getString(R.string.projecttobeposted));
        holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total)+" "+globalClass.addCommaInAmount(projects.get(position).order.f_grand_total)+" KD");

        // The placement date is expected as a date and a time separated by a space; only the first
        // token, in yyyy-MM-dd form, is parsed below.
        String str_dateplacedon = projects.get(position).order.d_order_place_date.trim();
        String date_placedon[] = str_dateplacedon.split(" ");

        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number) + " " +
                projects.get(position).order.v_order_number);

        // The offer flag is a string, and "true" in any letter case shows the marker; any other
        // value clears it, so a recycled row does not keep a marker from an earlier project.
        if (projects.get(position).is_offer.trim().equalsIgnoreCase("true"))
        {
            holder.txt_offer.setText(" (offer)");
        }
        else
        {
            holder.txt_offer.setText("");
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",locale);
        Date convertedDate = null;
        try
        {
            convertedDate = formatter.parse(date_placedon[0]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        SimpleDateFormat sdfamerica ;
        // The device language picks the output pattern, while the fixed locale picks the month
        // text. English gives day, abbreviated month with a dot, then year; other languages give
        // month/year/day. Upper-casing turns "May" into "MAY".
        if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
        {
            sdfamerica = new SimpleDateFormat("dd MMM. yyyy",locale);
        }
        else
        {
            sdfamerica = new SimpleDateFormat("MMM/yyyy/dd",locale);
        }
        String DateToStr = sdfamerica.format(convertedDate).toUpperCase();

        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon)+" "+DateToStr);

        // These go into the MainData created in this bind, which the report listener below
        // captures and sends on.
        mainData.str_project_name = projects.get(position).v_name;;
        mainData.str_ordertotal = projects.get(position).order.f_grand_total;
        mainData.str_date_placedon = DateToStr;

        // Recycled holders keep views from an earlier bind
        holder.ll_influencername.removeAllViews();
        TextView txt_influencername = null;
        StringBuilder names = new StringBuilder();
        // Each influencer gets its own styled, single-line TextView in the container, and the loop
        // also builds one comma-separated string of display names.
        for (int k = 0; k < projects.get(position).order.order_influencers.size();k++)
        {
            txt_influencername = new TextView(activity);
            // Pixels match getDimension, since it already returns pixels. A scaled unit would
            // enlarge the text a second time.
            txt_influencername.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));
            txt_influencername.setTextColor(activity.getResources().getColor(R.color.colorsix));
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
            {
                globalClass.fontset(txt_influencername,"FrutigerRegular.ttf");
            }
            else
            {
                globalClass.fontset(txt_influencername,"open-sanssemibold.ttf");
            }
            txt_influencername.setSingleLine(true);

            // A non-blank show name wins; otherwise the first and last names are joined with a
            // space. Each name is followed by a comma.
            if (projects.get(position).order.order_influencers.get(k).influencer_details.v_show_name.trim().length() != 0)
            {
                names.append(projects.get(position).order.order_influencers.get(k).influencer_details.v_show_name + ",");
            }
            else
            {
                names.append(projects.get(position).order.order_influencers.get(k).influencer_details.v_first_name + " "+projects.get(position).order.order_influencers.get(k).influencer_details.v_last_name+",");
            }
            holder.ll_influencername.addView(txt_influencername);
        }
        // Drops the final comma and adds a leading space, so "Ann," plus "Bo Lee," becomes "
        // Ann,Bo Lee". When the order has no influencers the builder is empty, and the TextView
        // reference, still null, is never touched.
        if(names.toString().trim().length() != 0)
        {
            txt_influencername.setText(" " + names.toString().substring(0, names.toString().length() - 1));
        }

        // The listener uses the position captured at bind time and fills in the MainData from this
        // bind before handing it on.
        holder.img_report_project.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.e("clicked ",projects.get(position).id);
                Log.e("name ",projects.get(position).v_name);

                mainData.str_project_id = projects.get(position).id;
                mainData.str_orderno = projects.get(position).order.v_order_number;
                mainData.report_project_screen = "project";

                homeItemInterface.homeitem("BusinessReportProject",mainData,null);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return projects.size();
    }

    /**
     * Looks up the row's views once per holder so binds skip repeated lookups; the holder also
     * acts as the click listener for the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView txt_projectname,txt_status,txt_ordernumber,txt_offer;
        TextView txt_date;
        TextView txt_grndtotal;
        ImageView img_report_project;
        LinearLayout ll_influencername;

        public ViewHolder(View itemView)
        {
            super(itemView);

            txt_projectname = (TextView)itemView.findViewById(R.id.txt_projectname);
            txt_status = (TextView)itemView.findViewById(R.id.txt_status);
            ll_influencername = (LinearLayout)itemView.findViewById(R.id.ll_influencername);
            txt_date = (TextView)itemView.findViewById(R.id.txt_date);
            txt_grndtotal = (TextView)itemView.findViewById(R.id.txt_grndtotal);
            img_report_project = (ImageView)itemView.findViewById(R.id.img_report_project);
            txt_ordernumber = (TextView)itemView.findViewById(R.id.txt_ordernumber);
            txt_offer = (TextView)itemView.findViewById(R.id.txt_offer);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            MainData mainData = new MainData();
            mainData.projectid = projects.get(getAdapterPosition()).id;
            mainData.project_type = "Confirm";
            homeItemInterface.homeitem("BusinessConfirmedORCompletedDetail",mainData,null);
        }
    }
}
