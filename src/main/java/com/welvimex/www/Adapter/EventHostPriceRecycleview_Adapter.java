/*
 * Shows one outer row per event-hosting media entry and fills each row's inner RecyclerView with a
 * fresh EventHostPriceSubRecycleview_Adapter over that entry's sub_internet_media_master list. The
 * activity, txt_edititem and all user and offer strings go unchanged to every child adapter. The
 * list is kept as given, so getEventHostData hands back the same list object whose rows hold the
 * sub lists the children work on.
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

/**
 * Outer level of the nested event-hosting price list. Each InfluencerSubmidea row holds an inner
 * RecyclerView of its sub_internet_media_master entries.
 */
public class EventHostPriceRecycleview_Adapter extends RecyclerView.Adapter<EventHostPriceRecycleview_Adapter.ViewHolder> {

    List<InfluencerItemprice.InfluencerSubmidea> eventhostdata = new ArrayList<>();
    Activity activity;
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype;
    String str_userstatus = "";
    /**
     * Holds only the last child adapter built; earlier rows' adapters are reachable only through
     * their own RecyclerViews.
     */
    EventHostPriceSubRecycleview_Adapter eventhostsubadapter;
    String str_offer = "";
    String str_offerprice = "";
    String str_appexpart = "";

    public EventHostPriceRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea> eventhostdata, GlobalClass globalClass,TextView txt_edititem,String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.eventhostdata = eventhostdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;
        // Logs the row count at construction; a null list fails here with a NullPointerException.
        Log.e("EventHostAdapter", "tweetdata.size() " + eventhostdata.size());
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<InfluencerItemprice.InfluencerSubmidea> getEventHostData() {
        return eventhostdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A new child adapter is built on every bind. The eventhostsubadapter field keeps only
        // the most recently bound one.
        eventhostsubadapter = new EventHostPriceSubRecycleview_Adapter(activity, eventhostdata.get(position).sub_internet_media_master, globalClass,txt_edititem,str_usertype,str_userstatus,str_offer,str_offerprice,str_appexpart);
        // A LinearLayoutManager can serve only one RecyclerView, so a new one is made for each
        // bind, along with a new animator.
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
        // Fixed size tells the inner list that its own size does not change with its adapter's
        // contents.
        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(MyLayoutManager);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(eventhostsubadapter);
    }

    @Override
    public int getItemCount() {
        return eventhostdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            // Nested scrolling is off, so the inner list does not scroll by itself and the outer
            // list moves the whole row.
            recycler_view.setNestedScrollingEnabled(false);

        }
    }
}
