/*
 * Shows one outer row per sub-media entry, and each row holds its own vertical RecyclerView
 * listing that entry's prices. On each bind, str_offer picks the inner adapter. "offer" gives
 * TweetInfluencerOffer_Adapter, "business" gives BusinessOffer_Adapter, and any other value gives
 * WebsitepriceList_Adapter. The chosen adapter gets the entry's item_price_master list, its
 * v_title and the shared txt_edititem view. The user type and status strings pass unchanged to
 * every inner adapter.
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

public class WebsitePriceSubRecycleview_Adapter extends RecyclerView.Adapter<WebsitePriceSubRecycleview_Adapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, and getItemCount reads its
     * size, so there is one outer row per entry.
     */
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> websitedata = new ArrayList<>();
    Activity activity;
    GlobalClass globalClass;
    TextView txt_edititem;
    /**
     * str_offer chooses the inner adapter. str_appexpart reaches only the two offer adapters,
     * while str_offerprice and str_offer itself reach only WebsitepriceList_Adapter.
     */
    String str_userstatus = "",str_usertype,str_offer="",str_offerprice="",str_appexpart="";
    /**
     * Reassigned on every bind that takes the last branch, so it refers only to the most recently
     * bound inner price list.
     */
    WebsitepriceList_Adapter websiteadapter;
    public WebsitePriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> data, GlobalClass globalClass, TextView txt_edititem,
                                              String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appex) {
        this.activity = activity;
        this.websitedata = data;
        this.globalClass =globalClass;
        this.txt_edititem =txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus =str_userstatus;
        this.str_offer =str_offer;
        this.str_offerprice =str_offerprice;
        this.str_appexpart =str_appex;
    }

    @Override
    public WebsitePriceSubRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new WebsitePriceSubRecycleview_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WebsitePriceSubRecycleview_Adapter.ViewHolder holder, final int position) {

        // The match is trimmed and case-insensitive, so " Offer " also selects the offer adapter.
        if(str_offer.trim().equalsIgnoreCase("offer")){
            TweetInfluencerOffer_Adapter offeradapter = new TweetInfluencerOffer_Adapter(activity, websitedata.get(position).item_price_master, globalClass, txt_edititem, websitedata.get(position).v_title, str_usertype, str_userstatus, str_appexpart);
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(activity);
            // A fresh adapter and layout manager are set on every bind, because a recycled holder
            // still carries the previous entry's inner list.
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(verticalLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(offeradapter);
        }else if(str_offer.trim().equalsIgnoreCase("business")){
            BusinessOffer_Adapter businessadapter = new BusinessOffer_Adapter(activity, websitedata.get(position).item_price_master, globalClass, txt_edititem, websitedata.get(position).v_title, str_usertype, str_userstatus, str_appexpart);
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(verticalLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(businessadapter);
        }else{
            // str_offer arrives in the inner adapter as its enable flag, so that adapter shows the
            // offer field only when the value is "yes".
            websiteadapter = new WebsitepriceList_Adapter(activity, websitedata.get(position).item_price_master, globalClass, txt_edititem, websitedata.get(position).v_title, str_usertype, str_userstatus, str_offerprice, str_offer);
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(verticalLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(websiteadapter);
        }

    }


    @Override
    public int getItemCount() {
        return websitedata.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;
        public ViewHolder(View itemView) {
            super(itemView);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // With nested scrolling off, the inner list does not scroll by itself and the outer
            // list handles scrolling.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }

}
