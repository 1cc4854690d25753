/*
 * Shows created projects as rows of the raw_createdproject layout. Each bind hides the report icon
 * and fills in the project name, a fixed "created" status, the grand total with thousands commas,
 * the order number and a reformatted placement date. It also sets one text of influencer names, or
 * a no-influencer message when the order has none. Tapping a row builds a Datapass from the
 * influencer id given to the constructor, the tapped project's id and its order's f_total, and
 * sends it to the HomeItemInterface under "BusinessCreatedOrderProjectSummary".
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.InfluencerAllProject;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusinessCreatedprojectRecycleview_Adapter extends RecyclerView.Adapter<BusinessCreatedprojectRecycleview_Adapter.ViewHolder>
{
    Activity activity;
    /**
     * The constructor replaces this with the caller's list reference, so the item count follows
     * that list.
     */
    List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects = new ArrayList<>();
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    int positions = 0;
    String str_month="";
    String str_position="";
    Locale locale = new Locale("en");
    MainData mainData;

    /**
     * Overwritten on each bind, so it holds the project bound most recently, not the one a click
     * refers to.
     */
    InfluencerAllProject.PendingProject_data.AllProject.AllProjects projectdata;
    /**
     * Supplied by the caller and copied unchanged into the Datapass of every row click.
     */
    String influencerid;

    public BusinessCreatedprojectRecycleview_Adapter(Activity activity, List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects, GlobalClass globalClass, HomeItemInterface homeItemInterface,
                                                     String influencerid)
    {
        this.activity = activity;
        this.projects = projects;
        this.globalClass = globalClass;
        this.homeItemInterface = homeItemInterface;
        this.influencerid = influencerid;
        mainData = new MainData();
    }

    @Override
    public BusinessCreatedprojectRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Inflates one row without attaching it; RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_createdproject,viewGroup,false);
        BusinessCreatedprojectRecycleview_Adapter.ViewHolder holder = new BusinessCreatedprojectRecycleview_Adapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        Log.e("maindatasize","maindata size "+projects.size());

        // Hidden on every bind, so created-project rows never show the report action, even on a
        // reused holder.
        holder.img_report_project.setVisibility(View.GONE);

        projectdata = projects.get(position);

        holder.txt_projectname.setText(projects.get(position).v_name);
        holder.txt_status.setText(activity.getResources().getString(R.string.txt_status)+" "+activity.getResources().getString(R.string.created));
        holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total)+" "+globalClass.addCommaInAmount(projects.get(position).order.f_grand_total)+" KD");

        // Only the date part before the first space is parsed below, using the yyyy-MM-dd pattern.
        String str_dateplacedon = projects.get(position).order.d_order_place_date.trim();
        String date_placedon[] = str_dateplacedon.split(" ");

        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number) + " " +
                projects.get(position).order.v_order_number);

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
        // The device language picks the pattern, and the fixed English locale supplies the month
        // text. English gives day, month abbreviation with a dot, then year; other languages give
        // month/year/day, and upper-casing turns "May" into "MAY".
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

        StringBuilder names = new StringBuilder();
        // A non-blank show name wins; otherwise the first and last names are joined with a space.
        // Each name ends with a comma.
        for (int k = 0; k < projects.get(position).order.order_influencers.size();k++)
        {
            if (projects.get(position).order.order_influencers.get(k).influencer_details.v_show_name.trim().length() != 0)
            {
                names.append(projects.get(position).order.order_influencers.get(k).influencer_details.v_show_name + ",");
            }
            else
            {
                names.append(projects.get(position).order.order_influencers.get(k).influencer_details.v_first_name + " "+projects.get(position).order.order_influencers.get(k).influencer_details.v_last_name+",");
            }
        }
        // The final comma is cut and a space is prefixed, so "Ann," and "Bo Lee," give " Ann,Bo
        // Lee". With no influencers the builder stays empty, and the no-influencer string replaces
        // any text left from a recycled row.
        if(names.toString().trim().length() != 0)
        {
            holder.txt_influencername.setText(" " + names.toString().substring(0, names.toString().length() - 1));
        }
        else
        {
            holder.txt_influencername.setText(activity.getResources().getString(R.string.txt_no_influencer_added));
        }
    }

    @Override
    public int getItemCount()
    {
        return projects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView txt_projectname,txt_status,txt_influencername,txt_ordernumber;
        TextView txt_date;
        TextView txt_grndtotal;
        ImageView img_report_project;

        public ViewHolder(View itemView)
        {
            super(itemView);

            txt_projectname = (TextView)itemView.findViewById(R.id.txt_projectname);
            txt_status = (TextView)itemView.findViewById(R.id.txt_status);
            txt_influencername = (TextView)itemView.findViewById(R.id.txt_influencername);
            txt_date = (TextView)itemView.findViewById(R.id.txt_date);
            txt_grndtotal = (TextView)itemView.findViewById(R.id.txt_grndtotal);
            txt_ordernumber = (TextView)itemView.findViewById(R.id.txt_ordernumber);
            img_report_project = (ImageView)itemView.findViewById(R.id.img_report_project);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            Datapass datapass = new Datapass();
            datapass.influencer_id = influencerid;
            datapass.project_id = projects.get(getAdapterPosition()).id;
            // Sends the order's f_total, while the row displays f_grand_total.
            datapass.total = projects.get(getAdapterPosition()).order.f_total;
            homeItemInterface.homeitem("BusinessCreatedOrderProjectSummary",null,datapass);
        }
    }
}
