/*
 * A RecyclerView adapter that shows each category as a tile, with the category's background
 * colour, an image and a label, and reports taps back through HomeItemInterface.
 * onCreateViewHolder inflates raw_categories and the ViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the category at that position. The ViewHolder is an
 * inner class, so its click handler reads the same cateory list as the adapter and sends the
 * tapped category to the "InfluencerList" screen.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class BusinessCategoryLists_Adapter extends RecyclerView.Adapter<BusinessCategoryLists_Adapter.ViewHolder>

{
    Activity activity;
    /**
     * Holds the caller's list by reference, so the item count, binding and clicks all read
     * whatever the caller's list holds at that moment.
     */
    List<categories_list> cateory;
    GlobalClass globalClass;
    LayoutInflater inflater;
    int colorpos;
    Bitmap theBitmap;
    HomeItemInterface homeItemInterface;
    public BusinessCategoryLists_Adapter(Activity activity, List<categories_list> cateory, GlobalClass globalClass, HomeItemInterface homeItemInterface) {

        this.activity = activity;
        this.cateory = cateory;
        this.globalClass = globalClass;
        this.homeItemInterface=homeItemInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_categories, parent, false);
        BusinessCategoryLists_Adapter.ViewHolder holder = new BusinessCategoryLists_Adapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BusinessCategoryLists_Adapter.ViewHolder holder, final int position) {


        // The comparison trims the value and ignores case, so "#FCD9CF " also gets the red text;
        // every other background gets white text.
        if (cateory.get(position).v_background_color.trim().equalsIgnoreCase("#fcd9cf"))
        {


            holder.txt_category.setTextColor(Color.parseColor("#EA1F3B"));
        }
        else
        {
            holder.txt_category.setTextColor(Color.parseColor("#FFFFFF"));


        }
        // The value is parsed untrimmed, so it must be in a form Color.parseColor accepts, such as
        // #RRGGBB.
        holder.rl_category.setBackgroundColor(Color.parseColor(cateory.get(position).v_background_color));

        // The image URL is the base path in globalClass.str_categoryimage followed by the
        // category's v_image; override makes Glide load it at 100 by 100 pixels.
        Glide.with(activity).load(globalClass.str_categoryimage + cateory.get(position).v_image).override(100,100)

                .into(holder.img_category);
        // The category whose id is "7" shows its name alone; every other category shows the
        // influencers string, a line break, then its name.
        if(cateory.get(position).id.trim().equalsIgnoreCase("7")){
            holder.txt_category.setText(cateory.get(position).v_name);
        }
        else {
            holder.txt_category.setText(activity.getResources().getString(R.string.influncers) + "\n" + cateory.get(position).v_name);
        }

    }

    @Override
    public int getItemCount() {
        return cateory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout rl_category;
        ImageView img_category;
        TextView txt_category;

        public ViewHolder(final View itemView) {
            super(itemView);
            img_category = (ImageView) itemView.findViewById(R.id.img_category);
            rl_category = (RelativeLayout) itemView.findViewById(R.id.rl_category);
            txt_category = (TextView) itemView.findViewById(R.id.txt_category);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Each tap builds a fresh MainData. getAdapterPosition gives the row's position at tap
            // time, not the position it had when it was bound.
            MainData mainData=new MainData();
            mainData.str_categoryid=cateory.get(getAdapterPosition()).id;
            mainData.str_categoryname=cateory.get(getAdapterPosition()).v_name;
            mainData.influtype="Category";
            homeItemInterface.homeitem("InfluencerList",mainData,null);

        }
    }
}
