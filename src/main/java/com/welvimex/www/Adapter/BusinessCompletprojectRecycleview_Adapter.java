/*
 * A RecyclerView adapter for completed projects taken from the all-projects model. Each row shows
 * the project name, a fixed "completed" status, an optional offer marker, the total in KD, the
 * order number and the place date. The date format is chosen by the device language, but the
 * English locale is always used for formatting. The influencer names are joined into one
 * comma-separated string inside onBindViewHolder, and a TextView is added for each influencer. The
 * report icon routes to "BusinessReportProject" with the screen set to "project". A row tap routes
 * to "BusinessConfirmedORCompletedDetail" with project_type "Completed".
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

public class BusinessCompletprojectRecycleview_Adapter extends RecyclerView.Adapter<BusinessCompletprojectRecycleview_Adapter.ViewHolder> {
    Activity activity;
    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    /**
     * The empty list set here is replaced by the constructor argument. All binding and clicks read
     * the caller's list.
     */
    List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects = new ArrayList<>();
    int positions = 0;
    Locale locale = new Locale("en");
    String str_month = "", str_position = "";
    public BusinessCompletprojectRecycleview_Adapter(Activity activity,
            List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects,
            GlobalClass globalClass,
            HomeItemInterface homeItemInterface) {
        this.activity = activity;
        this.projects = projects;
        this.globalClass = globalClass;
        this.homeItemInterface = homeItemInterface;
    }

    @Override
    public BusinessCompletprojectRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_projectstatus, parent, false);
        BusinessCompletprojectRecycleview_Adapter.ViewHolder holder = new BusinessCompletprojectRecycleview_Adapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BusinessCompletprojectRecycleview_Adapter.ViewHolder holder, int position) {

        Log.e("maindatasize", "maindata size " + projects.size());
        // This local copy is final so that the anonymous report listener below can capture the
        // bind position.
        final int positions = position;
        final MainData mainData = new MainData();

        holder.txt_projectname.setText(projects.get(positions).v_name);
        // The status text comes from resources and is the same completed string for every row,
        // whatever the data holds.
        holder.txt_status.setText(
                activity.getResources().getString(R.string.txt_status) + " " + activity.getResources().getString(R.string.completedprojects));
        holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total) + " " + globalClass.addCommaInAmount(projects.get(positions).order.f_grand_total) + " KD");
        String str_dateplacedon = projects.get(positions).order.d_order_place_date.trim();
        String date_placedon[] = str_dateplacedon.split(" ");
        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number) + " " + projects.get(positions).order.v_order_number);

        // is_offer is stored as text; only "true" (trimmed, any case) adds the marker. The else
        // branch clears text left over from a reused holder.
        if(projects.get(position).is_offer.trim().equalsIgnoreCase("true")){
            holder.txt_offer.setText(" (offer)");
        } else {
            holder.txt_offer.setText("");
        }

        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date newDate = null;
        try {
            // A parse failure is caught and printed, and newDate is left null.
            newDate = spf.parse(date_placedon[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String newDateString="";
        // Only an "en" language gets "dd MMM. yyyy". Every other language, Arabic included, gets
        // "MMM/yyyy/dd". Both use the English locale and are uppercased.
        if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){
            spf = new SimpleDateFormat("dd MMM. yyyy", locale);
             newDateString = spf.format(newDate).toUpperCase();
        }
        else {
            spf = new SimpleDateFormat("MMM/yyyy/dd", locale);
             newDateString = spf.format(newDate).toUpperCase();
        }

        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " + newDateString);
        mainData.str_project_name = projects.get(positions).v_name;
        mainData.str_ordertotal = projects.get(positions).order.f_grand_total;
        mainData.str_date_placedon = newDateString;

        /*---------------Event on report project clicked -------------------------------------*/
        holder.img_report_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("clicked " , projects.get(positions).id);
                Log.e("name " , projects.get(positions).v_name);
                // The id and order number are read at tap time, using the position captured at
                // bind.
                mainData.str_project_id = projects.get(positions).id;
                mainData.str_orderno = projects.get(positions).order.v_order_number;
                mainData.report_project_screen = "project";
                homeItemInterface.homeitem("BusinessReportProject", mainData, null);
            }
        });

        // Each name is appended with a trailing comma. For example, show name "A" followed by a
        // blank show name with first "B" and last "C" builds "A,B C,".
        StringBuilder builder = new StringBuilder();
        TextView txt = null;
        // Clears TextViews left from an earlier row bound to this reused holder.
        holder.ll_influencername.removeAllViews();
        for (int i = 0; i < projects.get(positions).order.order_influencers.size(); i++) {

            txt = new TextView(activity);
            // Every TextView gets the same pixel size, colour, language-based font and single-line
            // setting, whether or not it later gets text.
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));
            txt.setTextColor(activity.getResources().getColor(R.color.colorsix));
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
            {
                globalClass.fontset(txt, "FrutigerRegular.ttf");
            }
            else
            {
                globalClass.fontset(txt, "open-sanssemibold.ttf");
            }
            txt.setSingleLine(true);
            // A non-blank show name is used; otherwise the first and last names are joined with a
            // space.
            if (projects.get(positions).order.order_influencers.get(i).influencer_details.v_show_name.trim().length() != 0) {

                builder.append(projects.get(positions).order.order_influencers.get(i).influencer_details.v_show_name + ",");
            } else {
                builder.append(projects.get(positions).order.order_influencers.get(i).influencer_details.v_first_name + " " + projects.get(positions).order.order_influencers.get(i).influencer_details.v_last_name + ",");

            }
            holder.ll_influencername.addView(txt);
        }
        // Only the last added view shows the joined names, without the trailing comma
        if (txt != null) txt.setText(" " + builder.toString().substring(0, builder.toString().length() - 1));


    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    /**
     * The ViewHolder holds the row's views, and the whole item view is its click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_ordernumber, txt_projectname, txt_date, txt_grndtotal,txt_status,txt_offer;
        LinearLayout ll_influencername;
        ImageView img_report_project;


        public ViewHolder(View itemView) {
            super(itemView);
            txt_projectname = (TextView) itemView.findViewById(R.id.txt_projectname);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            ll_influencername = (LinearLayout) itemView.findViewById(R.id.ll_influencername);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_grndtotal = (TextView) itemView.findViewById(R.id.txt_grndtotal);
            img_report_project = (ImageView) itemView.findViewById(R.id.img_report_project);
            txt_ordernumber = (TextView) itemView.findViewById(R.id.txt_ordernumber);
            txt_offer = (TextView) itemView.findViewById(R.id.txt_offer);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            MainData mainData = new MainData();

            // The project is looked up by the row's position at tap time, and the detail screen is
            // told the project is completed.
            mainData.projectid = projects.get(getAdapterPosition()).id;
            mainData.project_type = "Completed";
            homeItemInterface.homeitem("BusinessConfirmedORCompletedDetail", mainData, null);
        }
    }
}
