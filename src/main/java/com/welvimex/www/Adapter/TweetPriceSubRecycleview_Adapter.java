/*
 * Shows one row per InfluencerSubmideaInner, and each row holds a nested list of that item's
 * item_price_master entries. str_offer, compared trimmed and case-insensitively, chooses the row
 * adapter for every nested list. "offer" uses TweetInfluencerOffer_Adapter, "business" uses
 * BusinessOffer_Adapter, and any other value uses TweetpriceList_Adapter. Each item's v_title goes
 * down as its rows' title, and the other strings pass through unchanged.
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
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class TweetPriceSubRecycleview_Adapter extends RecyclerView.Adapter<TweetPriceSubRecycleview_Adapter.ViewHolder> {

    List<InfluencerSubmideaInner> tweetdata = new ArrayList<>();
    /**
     * Assigned only in the default branch of onBindViewHolder, because the offer and business
     * branches use local adapters.
     */
    TweetpriceList_Adapter twitadapter;
    Activity activity;
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype;
    String str_userstatus = "", str_offer = "";
    String str_offerprice = "";
    String str_appexpart="";

    /**
     * str_offer must not be null, since every bind calls trim on it.
     */
    public TweetPriceSubRecycleview_Adapter(Activity activity, List<InfluencerSubmideaInner> tweetdata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice,String str_appexpart) {
        this.activity = activity;
        this.tweetdata = tweetdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart=str_appexpart;
        Log.e("TweetPriceSub", "tweetdata.size() " + tweetdata.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the same raw_mediaprice layout as the outer adapter, which provides the
        // recycler_view this row fills.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Because the value is trimmed and compared ignoring case, " Offer " and "OFFER" both pick
        // the offer rows.
        if (str_offer.trim().equalsIgnoreCase("offer")) {
            // Offer rows subtract str_appexpart from each offer price with parseInt, so it must
            // hold a whole number.
            TweetInfluencerOffer_Adapter twitadapter = new TweetInfluencerOffer_Adapter(activity, tweetdata.get(position).item_price_master, globalClass, txt_edititem, tweetdata.get(position).v_title, str_usertype, str_userstatus,str_appexpart);
            LinearLayoutManager Layout = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(Layout);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(twitadapter);
        } else if (str_offer.trim().equalsIgnoreCase("business")) {
            BusinessOffer_Adapter twitadapter = new BusinessOffer_Adapter(activity, tweetdata.get(position).item_price_master, globalClass, txt_edititem, tweetdata.get(position).v_title, str_usertype, str_userstatus,str_appexpart);
            LinearLayoutManager Layout = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(Layout);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(twitadapter);
        } else {
            // The default branch is the only one given str_offerprice and str_offer, and the only
            // one not given str_appexpart.
            twitadapter = new TweetpriceList_Adapter(activity, tweetdata.get(position).item_price_master, globalClass, txt_edititem, tweetdata.get(position).v_title, str_usertype, str_userstatus, str_offerprice, str_offer);
            // A fresh layout manager is made per bind, since a layout manager can belong to only
            // one RecyclerView.
            LinearLayoutManager Layout = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(Layout);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(twitadapter);
        }
    }

    @Override
    public int getItemCount() {
        return tweetdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // Turns off the inner list's own scrolling, so the enclosing list scrolls it.
            recycler_view.setNestedScrollingEnabled(false);



        }
    }

}
