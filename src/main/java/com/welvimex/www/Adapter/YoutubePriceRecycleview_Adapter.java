/*
 * Shows a list of InfluencerSubmidea entries, each as a raw_mediaprice item that holds its own
 * nested RecyclerView. Binding an entry builds a fresh YoutubePriceSubRecycleview_Adapter over
 * that entry's sub_internet_media_master list. The new adapter gets the same activity,
 * GlobalClass, edit TextView and user and offer strings that this adapter got in its constructor.
 * The outer list itself is handed out through getYoutubeData.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class YoutubePriceRecycleview_Adapter extends RecyclerView.Adapter<YoutubePriceRecycleview_Adapter.ViewHolder> {

    Activity activity;
    List<InfluencerItemprice.InfluencerSubmidea> youtubedata = new ArrayList<>();
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype, str_userstatus = "", str_offer = "", str_offerprice = "", str_appexpart = "";
    /**
     * Holds only the sub-adapter made by the latest bind; earlier ones stay attached to their own
     * rows.
     */
    YoutubePriceSubRecycleview_Adapter youtubesubadapter;

    public YoutubePriceRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea> youtubedata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.youtubedata = youtubedata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;
        // youtubedata must not be null, since its size is read here.
        Log.e("YoutubePriceAdapter", "tweetdata.size() " + youtubedata.size());


    }


    /**
     * Returns the list object given to the constructor, not a copy, so changes made through it
     * show in this adapter.
     */
    public List<InfluencerItemprice.InfluencerSubmidea> getYoutubeData() {
        return youtubedata;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_mediaprice, parent, false);


        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A new sub-adapter is made on every bind, so a recycled row drops its old inner list and
        // shows the entry now at this position.
        youtubesubadapter = new YoutubePriceSubRecycleview_Adapter(activity, youtubedata.get(position).sub_internet_media_master, globalClass, txt_edititem, str_usertype, str_userstatus, str_offer, str_offerprice, str_appexpart);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Each bind sets up the inner list again with a fixed size, a vertical linear layout and
        // the default animator.
        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(layoutManager);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(youtubesubadapter);


    }


    @Override
    public int getItemCount() {
        return youtubedata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            {

                recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
                // Nested scrolling is off, so the inner list does not scroll on its own inside the
                // outer one.
                recycler_view.setNestedScrollingEnabled(false);
            }
        }

    }
}
