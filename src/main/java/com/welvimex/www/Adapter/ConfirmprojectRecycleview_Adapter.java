/*
 * Binds confirmed influencer projects into RecyclerView rows. Each row shows the project name,
 * order number, placed-on date, an offer marker, the order's influencer names and the signed-in
 * influencer's share of the total. Each bind fills a fresh MainData for the row. A tap on the
 * report icon adds the project id and order number to it and passes it through HomeItemInterface
 * as "InfluencerReportProject". A tap elsewhere on the row finds the signed-in influencer's entry
 * in the order and opens either the fixed or the flexible detail screen, according to that entry's
 * date-time type.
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
import com.welvimex.www.Model_class.InfluencerAllProject.PendingProject_data.AllProject.AllProjects;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConfirmprojectRecycleview_Adapter extends RecyclerView.Adapter<ConfirmprojectRecycleview_Adapter.ViewHolder> {

    List<AllProjects> projects = new ArrayList<>();
    Activity activity;
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    MainData mainData;
    int positions = 0;
    String influencerid;
    /**
     * Used for both parsing and formatting the placed-on date, so month names come out in English
     * whatever the device language is.
     */
    Locale locale = new Locale("en");
    String str_month = "";
    String str_position = "";

    /**
     * Stores the caller's list reference itself, so later changes to that list show on the next
     * bind or notify call.
     */
    public ConfirmprojectRecycleview_Adapter(Activity activity, List<AllProjects> projects, GlobalClass globalClass, HomeItemInterface homeItemInterface, String influencerid) {
        this.activity = activity;
        this.projects = projects;
        this.globalClass = globalClass;
        this.homeItemInterface = homeItemInterface;
        mainData = new MainData();
        this.influencerid = influencerid;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_projectstatus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Log.e("maindatasize", "maindata size " + projects.size());
        // A new MainData for each bind, captured by the report click listener below, so a click
        // sends the values of the row it was bound for.
        final MainData mainData = new MainData();

        holder.txt_projectname.setText(projects.get(position).v_name);
        holder.txt_status.setText(activity.getResources().getString(R.string.txt_status) + " " + activity.getResources().getString(R.string.projecttobeposted));
        // Only the first space-separated token is parsed below, so a date followed by a time keeps
        // just the part that matches "yyyy-MM-dd".
        String[] date_placedon = projects.get(position).order.d_order_place_date.trim().split(" ");
        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number) + " " + projects.get(position).order.v_order_number);

        // is_offer arrives as a string: "true" in any case shows the marker, and anything else
        // clears it, which also resets a recycled row.
        if (projects.get(position).is_offer.equalsIgnoreCase("true")){
            holder.txt_offer.setText(" (offer)");
        } else {
            holder.txt_offer.setText("");
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;
        // A parse failure is only printed, and date then stays null.
        try {
            date = simpleDateFormat.parse(date_placedon[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str_placedon;

        // Device language "en" gets day, short month with a dot, then year; every other language
        // gets month/year/day.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM. yyyy", locale);
            str_placedon = sdf1.format(date);
        }
        else {
            SimpleDateFormat sdf1 = new SimpleDateFormat("MMM/yyyy/dd", locale);
            str_placedon = sdf1.format(date);
        }


        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " + str_placedon);
        mainData.str_project_name = projects.get(position).v_name;
        mainData.str_date_placedon = str_placedon;

        StringBuilder stringInsequence = new StringBuilder();

        // A recycled holder still contains the name views of its previous row, so they are removed
        // before new ones are added.
        holder.ll_influencername.removeAllViews();
TextView textView = null;
        // The total shown and handed to the report is the signed-in influencer's f_influencer_part.
        for (int i = 0 ; i < projects.get(position).order.order_influencers.size();i++){

            // Matches on the trimmed id, ignoring case; if several entries match, the last one
            // sets the total.
            if (projects.get(position).order.order_influencers.get(i).influencer_details.id.trim().equalsIgnoreCase(influencerid)) {
            mainData.str_ordertotal = projects.get(position).order.order_influencers.get(i).f_influencer_part;
            holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total) + " " + globalClass.addCommaInAmount(projects.get(position).order.order_influencers.get(i).f_influencer_part)+" KD");
            }



             // One TextView is added per influencer, using the Arabic font when the device
             // language is "ar" and the other font otherwise.
             textView=new TextView(activity);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));
            textView.setTextColor(activity.getResources().getColor(R.color.colorsix));

            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                globalClass.fontset(textView, "FrutigerRegular.ttf");
            } else {
                globalClass.fontset(textView, "open-sanssemibold.ttf");
            }
            textView.setSingleLine(true);

            // An empty or whitespace-only show name falls back to first and last name; every entry
            // is followed by a comma.
            if (projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name.trim().length() != 0){

                stringInsequence.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name + ",");

            }
            else {
                stringInsequence.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_first_name + " " + projects.get(position).order.order_influencers.get(i).influencer_details.v_last_name + ",");
            }

            holder.ll_influencername.addView(textView);

        }
        // Only the last TextView added gets text: the whole joined list minus its trailing comma,
        // so "A,B," becomes "A,B". With no influencers textView stays null and nothing is set.
        if (textView != null) textView.setText(" " + stringInsequence.toString().substring(0, stringInsequence.toString().length()-1));

        // position is final and captured here, so the listener uses the index the row had when it
        // was bound.
        holder.img_report_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("clicked ",projects.get(position).id);
                Log.e("name ",projects.get(position).v_name);

                // Completes the row's MainData with the project id, order number and the "project"
                // screen marker before it is handed on.
                mainData.str_project_id = projects.get(position).id;
                mainData.str_orderno = projects.get(position).order.v_order_number;
                mainData.report_project_screen = "project";

                homeItemInterface.homeitem("InfluencerReportProject", mainData, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView txt_projectname, txt_status, txt_date,txt_grndtotal,txt_ordernumber,txt_offer;
        LinearLayout ll_influencername;
        ImageView img_report_project;

        public ViewHolder(View view) {
            super(view);
            txt_projectname = (TextView) view.findViewById(R.id.txt_projectname);
            txt_status = (TextView) view.findViewById(R.id.txt_status);
            ll_influencername = (LinearLayout) view.findViewById(R.id.ll_influencername);
            txt_date = (TextView) view.findViewById(R.id.txt_date);
            txt_grndtotal = (TextView) view.findViewById(R.id.txt_grndtotal);
            img_report_project = (ImageView) view.findViewById(R.id.img_report_project);
            txt_ordernumber=(TextView) view.findViewById(R.id.txt_ordernumber);
            txt_offer=(TextView) view.findViewById(R.id.txt_offer);

            view.setOnClickListener(this);

        }

        /**
         * Reads getAdapterPosition at click time. Every order entry whose id matches influencerid
         * triggers navigation, so no match does nothing and duplicate matches navigate more than
         * once. A trimmed "Fix" in any case opens the fixed detail screen; any other value opens
         * the flexible one.
         */
        @Override
        public void onClick(View view) {

            MainData mainData = new MainData();
            // Only the project id is carried to the detail screen.
            mainData.projectid = projects.get(getAdapterPosition()).id;

            for (int i = 0 ; i<projects.get(getAdapterPosition()).order.order_influencers.size();i++){

                if (projects.get(getAdapterPosition()).order.order_influencers.get(i).influencer_details.id.trim().equalsIgnoreCase(influencerid)){
                    Log.e("call","call "+projects.get(getAdapterPosition()).order.order_influencers.get(i).e_date_time_type);

                    Log.e("fixtype","fixtype "+ projects.get(getAdapterPosition()).order.order_influencers.get(i).e_date_time_type);

                    if (projects.get(getAdapterPosition()).order.order_influencers.get(i).e_date_time_type.trim().equalsIgnoreCase("Fix")){

                        homeItemInterface.homeitem("CompeletdProjectDetailFix", mainData,null);

                    }
                    else {

                        homeItemInterface.homeitem("CompeletdProjectDetailFlexible", mainData,null);

                    }
                }
            }

        }
    }
}
