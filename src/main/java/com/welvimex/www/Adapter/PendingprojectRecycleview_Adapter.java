/*
 * Fills the pending-project list, one row per project, with its name, an offer marker, the
 * placed-on date, the order number and the names of every influencer on the order. The total and
 * status shown come from the order entry whose influencer id matches influencerid. Tapping a row
 * puts the project id into one shared MainData and asks homeItemInterface to open either the fixed
 * or the flexible project detail. The choice depends on the matching influencer's date-time type.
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
import com.welvimex.www.Fragment.BusinessFixedOrderDetail_Fragment;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.InfluencerAllProject;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PendingprojectRecycleview_Adapter extends RecyclerView.Adapter<PendingprojectRecycleview_Adapter.ViewHolder>

{
    List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects = new ArrayList<>();
    GlobalClass globalClass;
    InfluencerAllProject.PendingProject_data.AllProject.AllProjects projectdata;
    int positions = 0;
    Activity activity;
    MainData mainData;
    HomeItemInterface homeItemInterface;
    String influencerid;
    BusinessFixedOrderDetail_Fragment fragment;
    String str_month="",str_position = "";
    /**
     * A fixed English locale is used to parse and format dates, so month names and digits do not
     * follow the device language.
     */
    Locale locale = new Locale("en");
    public PendingprojectRecycleview_Adapter(Activity activity, List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects, GlobalClass globalClass, HomeItemInterface homeItemInterface, String influencerid) {
        this.activity = activity;
        this.projects = projects;
        this.fragment  = this.fragment;
        this.globalClass  = globalClass;
        this.homeItemInterface  = homeItemInterface;
        this.influencerid  = influencerid;
        // One MainData instance serves every click; each tap only overwrites its projectid before
        // passing it on.
        mainData  = new MainData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_projectstatus, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        Log.e("maindatasize","maindata size "+projects.size());
        projectdata =  projects.get(i);

        holder.txt_projectname.setText(projects.get(i).v_name);

        // Only the text "true", ignoring case, shows the offer marker.
        if (projects.get(i).is_offer.equalsIgnoreCase("true"))
        {
            holder.txt_offer.setText(" (offer)");
        }
        else
        {
            holder.txt_offer.setText("");
        }

        Log.e("totoal","total " + globalClass.addCommaInAmount(projects.get(i).order.f_grand_total));
        Log.e("totoal=","total== "+ projects.get(i).order.f_grand_total);

        // Only the part before the first space is parsed, as yyyy-MM-dd; a parse failure is
        // printed and leaves myDate null.
        String[] date_placedon = projects.get(i).order.d_order_place_date.trim().split(" ");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);

        Date myDate = null;
        try {
            myDate = sdf.parse(date_placedon[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str_placedon = "";
        // English shows day, short month and year. Other languages use month/year/day, still with
        // English month names because of the fixed locale.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM. yyyy", locale);
            str_placedon = outputFormat.format(myDate);
        }
        else
        {
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
            str_placedon = outputFormat.format(myDate);
        }
        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " +str_placedon );
        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number)+" " + projects.get(i).order.v_order_number);


        TextView txt_influencer = null;
        StringBuilder stringBuilder = new StringBuilder();
        // Recycled rows still hold the previous project's name views, so they are cleared before
        // new ones are added.
        holder.ll_influencername.removeAllViews();
        // Total and status are those of the signed-in influencer's entry.
        for (int j =0;j<projects.get(i).order.order_influencers.size();j++)
        {
            // Only the entry for the signed-in influencer sets the total, shown as their own part
            // with commas and "KD", and the status line.
            if (projects.get(i).order.order_influencers.get(j).influencer_details.id.trim().equalsIgnoreCase(influencerid))
            {
            holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total)+" "+ globalClass.addCommaInAmount(projects.get(i).order.order_influencers.get(j).f_influencer_part)+ " KD");

            // A sub-status of Influencer shows the influencer-approval text; any other value shows
            // the awaiting-client-confirmation text.
            if (projects.get(i).order.order_influencers.get(j).e_sub_status.trim().equalsIgnoreCase("Influencer"))
            {
                holder.txt_status.setText(activity.getResources().getString(R.string.txt_status)+" "+activity.getResources().getString(R.string.influencerapproval));
            }
            else
            {
                holder.txt_status.setText(activity.getResources().getString(R.string.txt_status)+" "+activity.getResources().getString(R.string.avaitingclientconfirmation));
            }
            }

            // A new TextView is added for every influencer on the order, matching or not.
            txt_influencer = new TextView(activity);


            txt_influencer.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));
            txt_influencer.setTextColor(activity.getResources().getColor(R.color.colorsix));
            // Arabic gets the Frutiger font and every other language the Open Sans semibold font.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                globalClass.fontset(txt_influencer,"FrutigerRegular.ttf");
            }
            else
            {
                globalClass.fontset(txt_influencer,"open-sanssemibold.ttf");
            }
            txt_influencer.setSingleLine(true);

            // The show name is used when it is non-blank; otherwise first and last name are
            // joined. Each name ends with a comma.
            if (projects.get(i).order.order_influencers.get(j).influencer_details.v_show_name.trim().length() != 0) {
                stringBuilder.append(projects.get(i).order.order_influencers.get(j).influencer_details.v_show_name+",");
            }
            else {
                stringBuilder.append(projects.get(i).order.order_influencers.get(j).influencer_details.v_first_name+" "+projects.get(i).order.order_influencers.get(j).influencer_details.v_last_name+",");
            }

            holder.ll_influencername.addView(txt_influencer);
        }

        // The length check also keeps txt_influencer non-null, since any loop pass appends text.
        // The joined names, minus the trailing comma, go on the last TextView added. For example
        // "A,B," becomes " A,B".
        if (stringBuilder.toString().trim().length()!=0) {
            txt_influencer.setText(" " + stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
        }
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_projectname,txt_status,txt_date,txt_grndtotal,txt_ordernumber,txt_offer;
        LinearLayout ll_influencername;
        ImageView img_report_project;
        public ViewHolder(View itemView) {
            super(itemView);

            txt_projectname = (TextView) itemView.findViewById(R.id.txt_projectname);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            ll_influencername = (LinearLayout) itemView.findViewById(R.id.ll_influencername);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_grndtotal = (TextView) itemView.findViewById(R.id.txt_grndtotal);
            txt_ordernumber = (TextView) itemView.findViewById(R.id.txt_ordernumber);
            img_report_project = (ImageView) itemView.findViewById(R.id.img_report_project);
            txt_offer = (TextView) itemView.findViewById(R.id.txt_offer);
            // The report icon is hidden for every row in this list.
            img_report_project.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time through getAdapterPosition, so it follows the
            // row's current place in the list.
            mainData.projectid = projects.get(getAdapterPosition()).id;
            for (int i =0;i<projects.get(getAdapterPosition()).order.order_influencers.size();i++)
            {
                if (projects.get(getAdapterPosition()).order.order_influencers.get(i).influencer_details.id.trim().equalsIgnoreCase(influencerid))
                {
                    // Each entry matching influencerid triggers one call: type Fix opens
                    // ProjectDetailFix and any other type opens ProjectDetailFlexible. With no
                    // match, nothing opens.
                    if (projects.get(getAdapterPosition()).order.order_influencers.get(i).e_date_time_type.trim().equalsIgnoreCase("Fix"))
                    {
                        homeItemInterface.homeitem("ProjectDetailFix",mainData,null);
                    }
                    else
                    {
                        homeItemInterface.homeitem("ProjectDetailFlexible",mainData,null);
                    }
                }
            }
        }
    }
}
