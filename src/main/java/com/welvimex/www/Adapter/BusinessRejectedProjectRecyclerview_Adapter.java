/*
 * Binds rejected-project records to RecyclerView rows inflated from raw_rejectedproject. Each bind
 * fills in the project name, grand total, order number and a reformatted placement date, plus one
 * TextView per influencer. It also builds a MainData that the report icon's listener completes and
 * passes to HomeItemInterface.homeitem under "BusinessReportProject". A tap elsewhere on the row
 * sends only the project id under "BusinessRejectedProjectDetail". Date layout and font follow the
 * configured UI language, while the date formatters themselves use English.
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

public class BusinessRejectedProjectRecyclerview_Adapter extends RecyclerView.Adapter<BusinessRejectedProjectRecyclerview_Adapter.ViewHolder> {

    Activity activity;
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    /**
     * The constructor replaces this with the caller's list, and getItemCount and every bind read
     * that same list object.
     */
    List<PendingProject.PendingProject_data.Projects> projects = new ArrayList<>();
    /**
     * English locale for parsing and printing the placement date, so month abbreviations stay
     * English whatever the UI language.
     */
    Locale locale = new Locale("en");

    public BusinessRejectedProjectRecyclerview_Adapter(Activity activity, List<PendingProject.PendingProject_data.Projects> projects, GlobalClass globalClass, HomeItemInterface homeItemInterface)
    {
        this.activity = activity;
        this.projects = projects;
        this.globalClass= globalClass;
        this.homeItemInterface=homeItemInterface;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_rejectedproject, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // A new MainData per bind, captured by the report listener below. The name, total and date
        // set here travel with the id and order number added at tap time.
        final MainData mainData=new MainData();

        Log.e("maindatasize","maindata size "+projects.size());

        holder.txt_projectname.setText(projects.get(position).v_name);
        holder.txt_grndtotal.setText( activity.getResources().getString(R.string.total) + " " + globalClass.addCommaInAmount(projects.get(position).order.f_grand_total) + " KD");

        // Only the text before the first space is parsed, so a value holding a date followed by a
        // time yields the date alone.
        String[] date_placedon = projects.get(position).order.d_order_place_date.trim().split(" ");

        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number)+" "+projects.get(position).order.v_order_number);



        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;
        try {
            date = simpleDateFormat1.parse(date_placedon[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat simpledateformat;
        // Only an "en" UI language gets day-month-year order (dd MMM. yyyy). Every other language
        // gets MMM/yyyy/dd. toUpperCase then capitalises the month abbreviation.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            simpledateformat = new SimpleDateFormat("dd MMM. yyyy", locale);
        } else {
            simpledateformat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        String str_date = simpledateformat.format(date).toUpperCase();

        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon) + " " + str_date);


        mainData.str_project_name=projects.get(position).v_name;
        mainData.str_ordertotal=projects.get(position).order.f_grand_total;
        mainData.str_date_placedon=str_date;


        // a recycled row still holds the names of its previous project
        holder.ll_influencername.removeAllViews();
        for (int i=0;i<projects.get(position).order.order_influencers.size();i++)
        {
            TextView textView=new TextView(activity);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.text16));
            textView.setTextColor(activity.getResources().getColor(R.color.colorsix));
            // The font keys on "ar" while the date keys on "en", so a third language gets the
            // open-sans font together with the non-English date layout.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                globalClass.fontset(textView,"FrutigerRegular.ttf");
            }
            else
            {
                globalClass.fontset(textView,"open-sanssemibold.ttf");
            }
            textView.setSingleLine(true);
            // A show name that is blank after trimming falls back to first plus last name. Both
            // forms add a leading space and a trailing comma, so consecutive views read as a
            // comma-separated list.
            if (projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name.trim().length()!=0)
            {
                textView.setText(" "+projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name+",");
            }
            else
            {
                textView.setText(" "+projects.get(position).order.order_influencers.get(i).influencer_details.v_first_name+" "+projects.get(position).order.order_influencers.get(i).influencer_details.v_last_name+",");
            }

            holder.ll_influencername.addView(textView);

        }


        holder.img_report_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read at tap time from the item at the position captured when the row was bound.
                mainData.str_project_id=projects.get(position).id;
                mainData.str_orderno=projects.get(position).order.v_order_number;
                mainData.report_project_screen="rejected";
                homeItemInterface.homeitem("BusinessReportProject",mainData,null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  projects.size();
    }


    /**
     * Looks up the row's views once, at inflation, and serves as the click listener for the whole
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {


        TextView txt_projectname,txt_ordernumber,txt_date,txt_grndtotal;
        LinearLayout ll_influencername;
        ImageView img_report_project;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_projectname=(TextView)itemView.findViewById(R.id.txt_projectname);
            ll_influencername=(LinearLayout) itemView.findViewById(R.id.ll_influencername);
            txt_date=(TextView)itemView.findViewById(R.id.txt_date);
            txt_grndtotal=(TextView)itemView.findViewById(R.id.txt_grndtotal);

            img_report_project=(ImageView)itemView.findViewById(R.id.img_report_project);
            txt_ordernumber=(TextView)itemView.findViewById(R.id.txt_ordernumber);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            Log.e("clicked","clicked");

            MainData mainData=new MainData();
            // getAdapterPosition gives the row's position at click time, not the one captured
            // during bind.
            mainData.str_project_id=projects.get(getAdapterPosition()).id;
            // Only the project id is set on this MainData before it is handed on.
            homeItemInterface.homeitem("BusinessRejectedProjectDetail",mainData,null);
        }
    }


}
