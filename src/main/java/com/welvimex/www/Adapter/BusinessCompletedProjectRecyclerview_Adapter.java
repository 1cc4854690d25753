/*
 * A RecyclerView adapter that lists a business's completed projects. Each row shows the name, the
 * grand total in KD, the order number and the date the order was placed, plus one TextView per
 * influencer. The place date is parsed from its stored "yyyy-MM-dd ..." text and reformatted for
 * display. Tapping the report icon sends a MainData with the project's name, total, date, id and
 * order number to "BusinessReportProject". Tapping anywhere else on the row sends only the project
 * id to "BusinessCompletedProjectDetail".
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
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusinessCompletedProjectRecyclerview_Adapter extends RecyclerView.Adapter<BusinessCompletedProjectRecyclerview_Adapter.ViewHolder> {
    Activity activity;
    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    List<PendingProject.PendingProject_data.Projects> projects = new ArrayList<>();
    /**
     * A fixed English locale keeps date parsing and month abbreviations independent of the device
     * language.
     */
    Locale locale = new Locale("en");
    public BusinessCompletedProjectRecyclerview_Adapter(Activity activity, List<PendingProject.PendingProject_data.Projects> projects, GlobalClass globalClass, HomeItemInterface homeItemInterface) {

        this.activity = activity;
        this.projects = projects;
        this.globalClass=globalClass;
        this.homeItemInterface=homeItemInterface;
    }

    @Override
    public BusinessCompletedProjectRecyclerview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_completedproject, parent, false);
        BusinessCompletedProjectRecyclerview_Adapter.ViewHolder holder = new BusinessCompletedProjectRecyclerview_Adapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BusinessCompletedProjectRecyclerview_Adapter.ViewHolder holder, final int position) {
        // This MainData is created per bind and captured by the report listener. Name, total and
        // date are filled in now; the id, order number and screen are added when the icon is
        // tapped.
        final MainData mainData=new MainData();
        Log.e("maindatasize", "maindata size " + projects.size());

        holder.txt_projectname.setText(projects.get(position).v_name);
        // The amount is formatted by globalClass.addCommaInAmount, and then " KD" is appended.
        holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total) + " " + globalClass.addCommaInAmount(projects.get(position).order.f_grand_total) + " KD");
        String str_dateplacedon = projects.get(position).order.d_order_place_date.trim();
        // The trimmed date text is split on spaces and only the first piece is parsed, so a value
        // like "yyyy-MM-dd HH:mm:ss" is reduced to its date part.
        String date_placedon[]=str_dateplacedon.split(" ");
        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number) + " " + projects.get(position).order.v_order_number);

        SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd",locale);
        Date newDate = null;
        try {
            // A parse failure is caught and printed, and newDate is left null.
            newDate = spf.parse(date_placedon[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The output pattern is day, month abbreviation, a literal dot, then year. It is
        // uppercased, so the month appears as, for example, "MAR." in the English locale.
        spf= new SimpleDateFormat("dd MMM. yyyy",locale);
        String newDateString = spf.format(newDate).toUpperCase();

        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " + newDateString);
        mainData.str_project_name=projects.get(position).v_name;
        mainData.str_ordertotal=projects.get(position).order.f_grand_total;
        mainData.str_date_placedon=newDateString;

        // Holders are reused, so names added for an earlier row must be cleared before this row's
        // names are added.
        holder.ll_influencername.removeAllViews();
        for (int i = 0; i < projects.get(position).order.order_influencers.size(); i++) {

            TextView textView = new TextView(activity);
            // The size is taken in pixels from the text16 dimension, so the resource value is used
            // as it stands.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text16));

            textView.setTextColor(activity.getResources().getColor(R.color.colorsix));

            // The font depends on the current configuration's language: Arabic uses
            // FrutigerRegular and every other language uses Open Sans semibold.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
            {
                globalClass.fontset(textView, "FrutigerRegular.ttf");
            }
            else
            {
                globalClass.fontset(textView, "open-sanssemibold.ttf");
            }

            textView.setSingleLine(true);
            // A non-blank show name is used as it is. Otherwise the first and last names are
            // joined with a space, and only this branch adds a trailing comma.
            if(projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name.trim().length() !=0){
                textView.setText(" "+projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name);
            }
            else {
                textView.setText(" "+projects.get(position).order.order_influencers.get(i).influencer_details.v_first_name + " " + projects.get(position).order.order_influencers.get(i).influencer_details.v_last_name + ",");
            }
            holder.ll_influencername.addView(textView);

        }

        /*---------------Event on report project clicked -------------------------------------*/
        holder.img_report_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These values are read when the icon is tapped, using the position the row had
                // when it was bound.
                mainData.str_project_id=projects.get(position).id;
                mainData.str_orderno= projects.get(position).order.v_order_number;
                mainData.report_project_screen="completed";
                homeItemInterface.homeitem("BusinessReportProject", mainData, null);
            }
        });

    }



    @Override
    public int getItemCount() {
        return  projects.size();
    }
    /**
     * The whole row is the click target, which is set in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        TextView txt_ordernumber,txt_projectname, txt_date,txt_grndtotal;
        LinearLayout ll_influencername;
        ImageView img_report_project;


        public ViewHolder(View itemView) {
            super(itemView);
            txt_projectname = (TextView) itemView.findViewById(R.id.txt_projectname);
            ll_influencername = (LinearLayout) itemView.findViewById(R.id.ll_influencername);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_grndtotal = (TextView) itemView.findViewById(R.id.txt_grndtotal);
            img_report_project = (ImageView) itemView.findViewById(R.id.img_report_project);
            txt_ordernumber = (TextView) itemView.findViewById(R.id.txt_ordernumber);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            MainData mainData = new MainData();
            // The project is looked up by the row's position at tap time.
            mainData.projectid = projects.get(getAdapterPosition()).id;
            homeItemInterface.homeitem("BusinessCompletedProjectDetail", mainData, null);
        }
    }
}
