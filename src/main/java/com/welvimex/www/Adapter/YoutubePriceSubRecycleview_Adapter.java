/*
 * Outer price list that shows one row per sub-media item, each row holding a nested RecyclerView
 * of that item's item_price_master entries. The nested adapter is picked on every bind from
 * str_offer: "offer" gets a TweetInfluencerOffer_Adapter, "business" a BusinessOffer_Adapter, and
 * any other value a YoutubepriceList_Adapter. Each nested adapter also gets the item's v_title and
 * the same user type, status and price strings from the constructor. Every nested adapter gets the
 * same txt_edititem view.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class YoutubePriceSubRecycleview_Adapter extends RecyclerView.Adapter<YoutubePriceSubRecycleview_Adapter.ViewHolder> {
    Activity activity;
    TextView txt_edititem;
    GlobalClass globalClass;
    /**
     * Holds only the YoutubepriceList_Adapter built by the most recent bind that took the default
     * branch; each such bind replaces it.
     */
    YoutubepriceList_Adapter adapter;
    String str_usertype="",str_userstatus="",str_offer="",str_offerprice="",str_appexpart="";
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> youtubedata = new ArrayList<>();

    public YoutubePriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> youtubedata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity=activity;
        this.youtubedata=youtubedata;
        this.globalClass=globalClass;
        this.txt_edititem=txt_edititem;
        this.str_usertype=str_usertype;
        this.str_userstatus=str_userstatus;
        this.str_offer=str_offer;
        this.str_offerprice=str_offerprice;
        this.str_appexpart=str_appexpart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        ViewHolder Viewholder = new ViewHolder(v);
        return Viewholder;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The match trims and ignores case, so " Offer " selects the offer branch; any other text,
        // including an empty string, falls through to the default branch.
        if (str_offer.trim().equalsIgnoreCase("offer"))
        {
            TweetInfluencerOffer_Adapter offeradapter = new TweetInfluencerOffer_Adapter(activity, youtubedata.get(position).item_price_master,globalClass,txt_edititem,youtubedata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            // A new adapter and layout manager are set on each bind, so a recycled holder never
            // keeps the price list of the item it showed before.
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(mLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(offeradapter);
        }
        else if (str_offer.trim().equalsIgnoreCase("business"))
        {
            BusinessOffer_Adapter businessadapter = new BusinessOffer_Adapter(activity, youtubedata.get(position).item_price_master,globalClass,txt_edititem,youtubedata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(mLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(businessadapter);
        }
        else
        {
            // str_offer is passed here as the nested adapter's str_enable, which shows the offer
            // box only for "yes". Since "offer" and "business" are caught above, this branch gets
            // str_offerprice and not str_appexpart.
            adapter = new YoutubepriceList_Adapter(activity, youtubedata.get(position).item_price_master,globalClass,txt_edititem,youtubedata.get(position).v_title,str_usertype,str_userstatus,str_offerprice,str_offer);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(mLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(adapter);
        }

    }

    // Return the size of your datasets (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return youtubedata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view;
        public ViewHolder(View v) {
            super(v);
            // Get a reference to the nested list
            recycler_view = (RecyclerView) v.findViewById(R.id.recycler_view);
            // Nested scrolling is turned off so the inner list does not scroll by itself and the
            // outer list handles the scrolling.
            recycler_view.setNestedScrollingEnabled(false);

        }
    }
}
