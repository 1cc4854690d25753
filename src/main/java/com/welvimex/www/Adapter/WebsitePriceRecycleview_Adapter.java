/*
 * Shows a vertical list of media groups in which each row hosts its own nested RecyclerView. That
 * inner list is driven by a WebsitePriceSubRecycleview_Adapter built from the group's
 * sub_internet_media_master list. The user type, status, offer, offer price and expert strings,
 * the GlobalClass and the edit-item TextView are taken once in the constructor and passed
 * unchanged to every inner adapter. getWebsiteData returns the same list object the adapter
 * displays.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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

public class WebsitePriceRecycleview_Adapter extends RecyclerView.Adapter<WebsitePriceRecycleview_Adapter.ViewHolder> {

    Activity activity;
    List<InfluencerItemprice.InfluencerSubmidea> websitedata = new ArrayList<>();
    /**
     * Holds only the inner adapter created by the most recent bind, since each bind replaces it.
     */
    WebsitePriceSubRecycleview_Adapter websitesubadapter;
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype = "", str_userstatus = "", str_offer = "", str_offerprice = "", str_appexpart = "";

    public List<InfluencerItemprice.InfluencerSubmidea> getWebsiteData() {
        return websitedata;
    }

    public WebsitePriceRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea> websitedata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.websitedata = websitedata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;

        // Dereferences websitedata, so a null list fails here.
        Log.e("WebsitePriceAdapter", "tweetdata.size() " + websitedata.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A fresh inner adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous group's items.
        websitesubadapter = new WebsitePriceSubRecycleview_Adapter(activity, websitedata.get(position).sub_internet_media_master, globalClass, txt_edititem, str_usertype, str_userstatus, str_offer, str_offerprice, str_appexpart);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(activity);
        // setHasFixedSize tells the inner RecyclerView that changes to its items don't change its
        // own size.
        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(llm);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(websitesubadapter);
    }

    @Override
    public int getItemCount() {
        return websitedata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            recycler_view = itemView.findViewById(R.id.recycler_view);
            // Nested scrolling is turned off so the inner list doesn't scroll on its own inside
            // the outer list, which receives the scroll gestures instead.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }
}
