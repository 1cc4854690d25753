/*
 * Shows an influencer's completed projects in a RecyclerView, one row per project with its name, a
 * fixed "completed" status, order number, an offer marker, the placement date, the order total and
 * the influencers on the order. Each bind builds a fresh MainData that the report icon's listener
 * fills with project and order data before routing to "InfluencerReportProject". A tap on the row
 * itself routes to "InfluencerCompletedProjectDetail" with only the project id set. That routing
 * happens once for each order influencer whose id matches the influencer id given to the
 * constructor.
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

public class CompletprojectRecycleview_Adapter extends RecyclerView.Adapter<CompletprojectRecycleview_Adapter.ViewHolder>
{
    Activity activity;
    /**
     * Replaced by the constructor's list; its size is the row count.
     */
    List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects=new ArrayList<>();
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    int positions=0;
    String str_month="";
    String str_position="";
    String influencerid;
    /**
     * Fixed English locale used for both parsing and formatting dates, so month names stay English
     * whatever the device language.
     */
    Locale locale = new Locale("en");

    public CompletprojectRecycleview_Adapter(Activity activity, List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects, GlobalClass globalClass, HomeItemInterface homeItemInterface,String influencerid)
    {
        this.activity = activity;
        this.projects=projects;
        this.globalClass=globalClass;
        this.homeItemInterface=homeItemInterface;
        this.influencerid=influencerid;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_projectstatus, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
            Log.e("maindatasize","maindata size "+projects.size());
            // Created per bind, so each row's report click carries its own project name and date.
            final MainData mainData = new MainData();
            holder.txt_projectname.setText(projects.get(position).v_name);
            holder.txt_status.setText(activity.getResources().getString(R.string.txt_status) + " " + activity.getResources().getString(R.string.completedproject));
            String strDate =  projects.get(position).order.d_order_place_date.trim();
            // Only the first space-separated token is parsed, which drops any time part after the
            // date.
            String[]strDateSplit=strDate.split(" ");
            holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number)+" "+projects.get(position).order.v_order_number);
            // The flag is a string; only "true" in any letter case shows the " (offer)" marker,
            // anything else clears it.
            if(projects.get(position).is_offer.equalsIgnoreCase("true"))
            {
                holder.txt_offer.setText(" (offer)");
            }
            else
            {
                holder.txt_offer.setText("");
            }
            // Parses the date as yyyy-MM-dd; on a parse error the stack trace is printed and date
            // stays null.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd",locale);
            Date date=null;
            try {
                date = inputFormat.parse(strDateSplit[0]);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            SimpleDateFormat outputFormat =null;

            // The device language picks the layout only: English gives "dd MMM. yyyy", every other
            // language gives "MMM/yyyy/dd".
            Locale current = activity.getResources().getConfiguration().locale;
            if (current.getLanguage().equalsIgnoreCase("en")) {
                outputFormat=new SimpleDateFormat("dd MMM. yyyy",locale);
            } else {
                outputFormat = new SimpleDateFormat("MMM/yyyy/dd",locale);
            }
            String str_placedon = outputFormat.format(date);
            holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " + str_placedon);

            // Holds the last TextView created in the loop below; stays null when the order has no
            // influencers.
            TextView txt=null;
            mainData.str_project_name = projects.get(position).v_name;
            mainData.str_date_placedon = str_placedon;
            // A new listener replaces the previous one on each bind, reading the project from the
            // captured position.
            holder.img_report_project.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Log.e("clicked ", projects.get(position).id);
                    Log.e("name ", projects.get(position).v_name);
                    mainData.str_project_id = projects.get(position).id;
                    mainData.str_orderno = projects.get(position).order.v_order_number;
                    mainData.report_project_screen = "project";
                    homeItemInterface.homeitem("InfluencerReportProject", mainData, null);
                }
            });

        StringBuilder influencername = new StringBuilder();
            // Cleared before adding one TextView per influencer so a reused holder does not pile
            // up views.
            holder.ll_influencername.removeAllViews();
            for (int j = 0; j < projects.get(position).order.order_influencers.size(); j++)
            {

                // Overwritten on every pass, so with several influencers both the stored total and
                // the shown total are the last influencer's part. With no influencers the total
                // text keeps whatever it held before.
                mainData.str_ordertotal =projects.get(position).order.order_influencers.get(j).f_influencer_part;
                holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total)+" "+ globalClass.addCommaInAmount(projects.get(position).order.order_influencers.get(j).f_influencer_part)+" KD");

                    txt = new TextView(activity);

                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));

                txt.setTextColor(activity.getResources().getColor(R.color.colorsix));
                // Arabic locales get one font asset, all other languages another.
                if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
                {
                    globalClass.fontset(txt,"FrutigerRegular.ttf");
                }else
                {
                    globalClass.fontset(txt,"open-sanssemibold.ttf");
                }

                // Single line keeps the joined name list on one row.
                txt.setSingleLine(true);

                // Each name is followed by a comma; blank show names fall back to "first last".
                if(projects.get(position).order.order_influencers.get(j).influencer_details.v_show_name.trim().length()!=0)
                {
                    influencername.append(projects.get(position).order.order_influencers.get(j).influencer_details.v_show_name+",");
                }else
                {
                    influencername.append(projects.get(position).order.order_influencers.get(j).influencer_details.v_first_name+" "+projects.get(position).order.order_influencers.get(j).influencer_details.v_last_name+",");
                }
                holder.ll_influencername.addView(txt);
            }

            // only the last added view shows the joined names, without the trailing comma
            if (txt != null) txt.setText(" "+influencername.toString().substring(0,influencername.toString().length()-1));

    }


    @Override
    public int getItemCount() {
        return projects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView txt_projectname,txt_date,txt_grndtotal,txt_status,txt_ordernumber,txt_offer;
        LinearLayout ll_influencername;
        ImageView img_report_project;
        public ViewHolder(View itemView)
        {
            super(itemView);
            img_report_project  = (ImageView) itemView.findViewById(R.id.img_report_project);
            txt_projectname=(TextView) itemView.findViewById(R.id.txt_projectname);
            txt_status=(TextView) itemView.findViewById(R.id.txt_status);
            ll_influencername=(LinearLayout) itemView.findViewById(R.id.ll_influencername);
            txt_date=(TextView) itemView.findViewById(R.id.txt_date);
            txt_grndtotal=(TextView) itemView.findViewById(R.id.txt_grndtotal);
            txt_ordernumber=(TextView) itemView.findViewById(R.id.txt_ordernumber);
            txt_offer=(TextView) itemView.findViewById(R.id.txt_offer);
            itemView.setOnClickListener(this);

        }

        /**
         * Sets only the project id on a new MainData; the routing call below may fire several
         * times if more than one order influencer matches.
         */
        @Override
        public void onClick(View v)
        {
            MainData mainData = new MainData();

            mainData.str_project_id=projects.get(getAdapterPosition()).id;
            for(int i=0;i<projects.get(getAdapterPosition()).order.order_influencers.size();i++)
            {
                // Ids are compared after trimming and ignoring case against the influencer id
                // given at construction.
                if(projects.get(getAdapterPosition()).order.order_influencers.get(i).influencer_details.id.trim().equalsIgnoreCase(influencerid)){
                    Log.e("call","call "+projects.get(getAdapterPosition()).order.order_influencers.get(i).e_date_time_type);
                    homeItemInterface.homeitem("InfluencerCompletedProjectDetail",mainData,null);
                }
            }

        }
    }


}
