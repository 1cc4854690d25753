/*
 * Lists pending projects in a RecyclerView, one card per project inflated from raw_projectstatus.
 * onBindViewHolder fills the name, offer tag, grand total, placed-on date and order number. It
 * also rebuilds the influencer area: a status line taken from the influencers' sub-status and a
 * comma-joined list of their names. A tap on a card packs that project's id into a MainData and
 * passes it to the HomeItemInterface under the key "PendingProjectDetail". Dates are parsed and
 * formatted with an English locale whatever the device language.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class BusinessPendingprojectRecycleview_Adapter extends RecyclerView.Adapter<BusinessPendingprojectRecycleview_Adapter.ViewHolder> {
    Activity activity;

    List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projects = new ArrayList<>();

    int positions = 0;

    String str_month = "", str_position = "";
    ScrollView mainscroll;
    /**
     * Overwritten with the current project on every bind. It holds no per-row state.
     */
    InfluencerAllProject.PendingProject_data.AllProject.AllProjects projectdata;


    GlobalClass globalClass;
    MainData mainData;
    HomeItemInterface homeItemInterface;
    boolean isPending = true;

    /**
     * An English locale keeps "yyyy-MM-dd" parsing and the month abbreviations in the output
     * format independent of the device language.
     */
    Locale locale;

    public BusinessPendingprojectRecycleview_Adapter(Activity activity, List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> projectsList, GlobalClass globalClass, HomeItemInterface homeItemInterface, String ispending, ScrollView mainscrollview) {
        this.activity = activity;
        this.projects = projectsList;
        this.globalClass = globalClass;

        this.homeItemInterface = homeItemInterface;

        // Only a starting value; each click replaces it with a fresh MainData.
        mainData = new MainData();

        locale = new Locale("en");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_projectstatus, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Log.e("maindatasize", "maindata size " + projects.size());


        // Runs on every bind so a recycled card never shows the report icon.
        holder.img_report_project.setVisibility(View.GONE);


        projectdata = projects.get(position);

        holder.txt_projectname.setText(projects.get(position).v_name);

        // The test is trimmed and case-insensitive, so "TRUE" or " true" also add the " (offer)"
        // tag. Any other value clears the tag a recycled card may still carry.
        if (projects.get(position).is_offer.trim().equalsIgnoreCase("true")) {
            holder.txt_offer.setText(" (offer)");
        } else {
            holder.txt_offer.setText("");
        }

        // The grand total goes through globalClass.addCommaInAmount and is shown after the
        // localized total label with a " KD" suffix.
        holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total) + " " + globalClass.addCommaInAmount(projects.get(position).order.f_grand_total) + " KD");

        // Only the text before the first space is kept: the date part, expected as yyyy-MM-dd. A
        // trailing time is dropped.
        String[] strArray = projects.get(position).order.d_order_place_date.trim().split(" ");

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;
        // On a parse failure the stack trace is printed and date stays null.
        try {
            date = formatter.parse(strArray[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM. yyyy", locale);
        // The date is re-rendered as day, short English month with a period, and year, then
        // upper-cased, so a month shown as "Mar" appears as "MAR".
        String str_placedon = newFormat.format(date).toUpperCase();
        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " + str_placedon);

        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number) + " " + projects.get(position).order.v_order_number);


        TextView txtview_subtitle = null;
        StringBuilder sbr_influencer = new StringBuilder();
        // The card may be recycled, so the name views added for an earlier project are removed
        // before new ones are added.
        holder.ll_influencername.removeAllViews();

        // Each influencer may rewrite txt_status, so the last one whose sub-status matches Admin,
        // Influencer or Business decides the text. If none match, the status text from a previous
        // bind stays.
        for (int i = 0; i < projects.get(position).order.order_influencers.size(); i++) {

            if (projects.get(position).order.order_influencers.get(i).e_sub_status.trim().equalsIgnoreCase("Admin")) {

                holder.txt_status.setText(activity.getResources().getString(R.string.txt_status) + " " + activity.getResources().getString(R.string.sendorder));
            } else if (projects.get(position).order.order_influencers.get(i).e_sub_status.trim().equalsIgnoreCase("Influencer")) {
                holder.txt_status.setText(activity.getResources().getString(R.string.txt_status) + " " + activity.getResources().getString(R.string.influencerapproval));
            } else if (projects.get(position).order.order_influencers.get(i).e_sub_status.trim().equalsIgnoreCase("Business")) {

                holder.txt_status.setText(activity.getResources().getString(R.string.txt_status) + " " + activity.getResources().getString(R.string.captionconfirmpay));

            }


            // A new styled TextView is created and added for each influencer. Only the last one
            // created gets text, after the loop.
            txtview_subtitle = new TextView(activity);
            txtview_subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));
            txtview_subtitle.setTextColor(activity.getResources().getColor(R.color.colorsix));

            // The font follows the app's current language: FrutigerRegular for Arabic ("ar"), the
            // Open Sans semibold file otherwise.
            String lang = activity.getResources().getConfiguration().locale.getLanguage();
            if (lang.equalsIgnoreCase("ar")) {
                globalClass.fontset(txtview_subtitle, "FrutigerRegular.ttf");
            } else {
                globalClass.fontset(txtview_subtitle, "open-sanssemibold.ttf");
            }

            txtview_subtitle.setSingleLine(true);

            // The show name is used when it is not blank after trimming. Otherwise first and last
            // name are joined with a space. Every name is followed by a comma.
            if (projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name.trim().length() != 0) {


                sbr_influencer.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name + ",");
            } else {
                sbr_influencer.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_first_name + " "
                        + projects.get(position).order.order_influencers.get(i).influencer_details.v_last_name + ",");
            }

            holder.ll_influencername.addView(txtview_subtitle);
        }
        // Runs only if some name text was collected. With no influencers, txtview_subtitle is
        // still null and is never touched. With show names A and B the builder holds "A,B,", the
        // last comma is cut, and the last view shows " A,B".
        if (sbr_influencer.toString().trim().length() != 0) {
            txtview_subtitle.setText(" " + sbr_influencer.toString().substring(0, sbr_influencer.toString().length() - 1));
        }

    }


    @Override
    public int getItemCount() {

        return projects.size();
    }


    /**
     * Makes the whole card clickable and sends the tap to the host through homeItemInterface.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_projectname, txt_status, txt_date, txt_grndtotal, txt_ordernumber;
        LinearLayout ll_influencername;
        ImageView img_report_project;
        RelativeLayout rl_maintop;
        TextView txt_offer;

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
            rl_maintop = (RelativeLayout) itemView.findViewById(R.id.rl_maintop);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // A new MainData per click carries only the project id, so nothing from an earlier tap
            // goes along.
            mainData = new MainData();

            // getAdapterPosition gives the card's current position in projects at tap time, which
            // can differ from the position it was bound at.
            mainData.projectid = projects.get(getAdapterPosition()).id;

            homeItemInterface.homeitem("PendingProjectDetail", mainData, null);
        }
    }
}
