/*
 * Shows a list of InfluencerSubmidea entries in which each row holds its own vertical
 * RecyclerView, driven by a SnapPriceSubRecycleview_Adapter over that entry's
 * sub_internet_media_master list. The user-type, status, offer, offer-price and str_appexpart
 * strings and the shared txt_edititem view are handed down unchanged to every row's inner adapter,
 * so all rows render with the same settings.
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
import com.welvimex.www.Fragment.BusinessFixedOrderDetail_Fragment;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class SnapPriceRecycleview_Adapter extends RecyclerView.Adapter<SnapPriceRecycleview_Adapter.ViewHolder> {

    Activity activity;
    BusinessFixedOrderDetail_Fragment fragment;
    List<InfluencerItemprice.InfluencerSubmidea> snapdata = new ArrayList<>();
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype;
    String str_userstatus = "";
    String str_offer = "";
    String str_offerprice = "";
    String str_appexpart;

    SnapPriceSubRecycleview_Adapter snapsubadapter;

    public SnapPriceRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea> data, GlobalClass globalClass, TextView txt_edititem, String str_usertypes, String str_userstatuss, String str_offers, String str_offerprices, String str_appexparts) {

        this.activity = activity;
        // The caller's list is kept by reference, so later changes to it show up here once the
        // adapter is notified; a null list fails at the size() call just below.
        snapdata = data;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertypes;
        this.str_userstatus = str_userstatuss;
        this.str_offer = str_offers;
        this.str_offerprice = str_offerprices;
        this.str_appexpart = str_appexparts;

        Log.e("SnapPriceAdapter", "tweetdata.size() " + snapdata.size());

    }

    /**
     * Returns the same list instance the adapter binds from, not a copy.
     */
    public List<InfluencerItemprice.InfluencerSubmidea> getSnapData() {
        return snapdata;
    }

    @Override
    public SnapPriceRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new SnapPriceRecycleview_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int postion) {

        // Each bind builds a fresh inner adapter and LinearLayoutManager for the row, so the
        // snapsubadapter field only ever holds the adapter of the row bound most recently.
        snapsubadapter = new SnapPriceSubRecycleview_Adapter(activity, snapdata.get(postion).sub_internet_media_master, globalClass, txt_edititem, str_usertype, str_userstatus, str_offer, str_offerprice, str_appexpart);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);

        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(mLayoutManager);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(snapsubadapter);


    }

    @Override
    public int getItemCount() {
        return snapdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);

            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // With nested scrolling off, the inner list does not scroll on its own and moves with
            // the outer list instead.
            recycler_view.setNestedScrollingEnabled(false);


        }
    }
}
