/*
 * Shows completed projects as cards with the project name, order number, placement date, this
 * influencer's share and the names of all influencers on the order. The influencer_id given to the
 * constructor picks whose f_influencer_part becomes the total. A tap on the report icon sends
 * homeItemInterface "InfluencerReportProject" with a MainData holding the name, date, total,
 * project id and order number. A tap anywhere else on the card sends
 * "InfluencerCompletedProjectDetail" with only the project id.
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

public class InfluencerCompletedProjectRecyclerview_Adapter extends RecyclerView.Adapter<InfluencerCompletedProjectRecyclerview_Adapter.ViewHolder> {
    Activity activity;
    List<PendingProject.PendingProject_data.Projects> projects=new ArrayList<>();
    GlobalClass globalClass;
    Locale locale=new Locale("en");
    String influencer_id="";
    HomeItemInterface homeItemInterface;
    public InfluencerCompletedProjectRecyclerview_Adapter(Activity activity, List<PendingProject.PendingProject_data.Projects> projects,GlobalClass globalClass,HomeItemInterface homeItemInterface,String influencer_id)
    {
        this.activity=activity;
        this.projects=projects;
        this.globalClass=globalClass;
        this.influencer_id=influencer_id;
        this.homeItemInterface=homeItemInterface;
    }
    @Override
    public InfluencerCompletedProjectRecyclerview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.raw_completedproject, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new MainData is made on each bind and captured by the report listener, so each card
        // reports its own values rather than those of a row bound later.
        final MainData mainData=new MainData();
        holder.txt_projectname.setText(projects.get(position).v_name);
        // d_order_place_date holds the date and the time separated by a space
        String str_date[]=projects.get(position).order.d_order_place_date.trim().split(" ");
        holder.txt_ordernumber.setText(activity.getResources().getString(R.string.txt_order_number)+" "+projects.get(position).order.v_order_number);

        // Only the date part is parsed, as yyyy-MM-dd. If parsing fails, date stays null and the
        // format call below throws.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",locale);
        Date date = null;
        try {
            date = formatter.parse(str_date[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        formatter=null;
        // An English device language shows, for example, "05 MAR. Y" after upper-casing, and any
        // other language shows "MAR/Y/05". Month names are English in both because of locale, and
        // the same string is stored in str_date_placedon.
        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
        {
            formatter = new SimpleDateFormat("dd MMM. yyyy",locale);
        }
        else
        {
            formatter = new SimpleDateFormat("MMM/yyyy/dd",locale);
        }
        String str_orderdate=formatter.format(date).toUpperCase();
        holder.txt_date.setText(activity.getResources().getString(R.string.txt_placedon)+" "+str_orderdate);

        mainData.str_project_name=projects.get(position).v_name;
        mainData.str_date_placedon=str_orderdate;

        TextView textView=null;
        StringBuilder stringBuilder = new StringBuilder();
        // Clears the TextViews added for the row a recycled holder showed before.
        holder.ll_influencername.removeAllViews();
        // One TextView is added per influencer. If no influencer matches influencer_id, neither
        // txt_grndtotal nor str_ordertotal is set on this bind.
        for(int i=0;i<projects.get(position).order.order_influencers.size();i++)
        {
            // Only the influencer's id is trimmed before the case-insensitive match with
            // influencer_id.
            if(projects.get(position).order.order_influencers.get(i).influencer_details.id.trim().equalsIgnoreCase(influencer_id))
            {
                mainData.str_ordertotal=projects.get(position).order.order_influencers.get(i).f_influencer_part;
                // The amount is passed through addCommaInAmount and followed by " KD".
                holder.txt_grndtotal.setText(activity.getResources().getString(R.string.total)+" "+globalClass.addCommaInAmount(projects.get(position).order.order_influencers.get(i).f_influencer_part)+" KD");
            }

            textView=new TextView(activity);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.text16));
            textView.setTextColor(activity.getResources().getColor(R.color.colorsix));
            // The font follows the device language: Arabic gets FrutigerRegular, and other
            // languages get open-sanssemibold.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
            {
                globalClass.fontset(textView,"FrutigerRegular.ttf");
            }
            else{
                globalClass.fontset(textView,"open-sanssemibold.ttf");
            }
            textView.setSingleLine(true);
            // A non-blank show name is used. Otherwise the first and last names are joined by a
            // space, and every name ends in a comma.
            if(projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name.trim().length()!=0)
            {
                stringBuilder.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_show_name+",");
            }
            else
            {
                stringBuilder.append(projects.get(position).order.order_influencers.get(i).influencer_details.v_first_name+" "+projects.get(position).order.order_influencers.get(i).influencer_details.v_last_name+",");
            }

            // All names go into one builder, and only the TextView added last receives the joined
            // text below, so the earlier TextViews stay empty.
            holder.ll_influencername.addView(textView);

        }



        // Removes the trailing comma, so "A,B," becomes " A,B". With no influencer no TextView
        // was added, and no names are shown.
        if (textView != null) textView.setText(" "+stringBuilder.toString().substring(0,stringBuilder.toString().length()-1));


        holder.img_report_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These values are read when the icon is tapped, using the bind-time position.
                mainData.str_project_id=projects.get(position).id;
                mainData.str_orderno=projects.get(position).order.v_order_number;
                mainData.report_project_screen="completed";
                homeItemInterface.homeitem("InfluencerReportProject",mainData,null);

            }
        });
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }
    /**
     * The holder itself listens for clicks, so the whole card is clickable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_projectname,txt_date,txt_grndtotal,txt_ordernumber;
        LinearLayout ll_influencername;
        ImageView img_report_project;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_projectname=(TextView)itemView.findViewById(R.id.txt_projectname);
            ll_influencername=(LinearLayout)itemView.findViewById(R.id.ll_influencername);
            txt_date=(TextView)itemView.findViewById(R.id.txt_date);
            txt_grndtotal=(TextView)itemView.findViewById(R.id.txt_grndtotal);
            img_report_project=(ImageView)itemView.findViewById(R.id.img_report_project);
            txt_ordernumber=(TextView)itemView.findViewById(R.id.txt_ordernumber);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
              MainData mainData=new MainData();
              // Uses the holder's position at click time rather than a captured one.
              mainData.str_project_id=projects.get(getAdapterPosition()).id;
              homeItemInterface.homeitem("InfluencerCompletedProjectDetail",mainData,null);
        }
    }
}
