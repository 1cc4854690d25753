/*
 * Middle level of the nested price list: each row stands for one InfluencerSubmideaInner and fills
 * its own inner RecyclerView with that entry's item_price_master list and v_title. Which leaf
 * adapter renders the prices is decided by str_offer, fixed at construction, so every row of one
 * instance uses the same kind. The remaining strings and txt_edititem are only passed through to
 * that leaf adapter.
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
import com.welvimex.www.Fragment.BusinessFixedOrderDetail_Fragment;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class SnapPriceSubRecycleview_Adapter extends RecyclerView.Adapter<SnapPriceSubRecycleview_Adapter.ViewHolder> {

    Activity activity;
    BusinessFixedOrderDetail_Fragment fragment;
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> snapdata = new ArrayList<>();
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype;
    String str_userstatus = "";
    String str_offer = "";
    String str_offerprice = "";
    String str_appexpart = "";
    int positions = 0;

    String str_month = "";
    String str_position = "";

    /**
     * Set only in the fallback branch of onBindViewHolder, and then to the adapter of the most
     * recently bound row.
     */
    SnappriceList_Adapter snapadapter;

    public SnapPriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> data, GlobalClass globalClass, TextView txt_edititem, String str_usertypes, String str_userstatuss, String str_offers, String str_offerprices, String str_appexparts) {

        this.activity = activity;
        // The constructor assigns every string field, so the empty-string initializers never
        // survive construction; a null str_offers argument makes onBindViewHolder fail at trim().
        snapdata = data;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertypes;
        this.str_userstatus = str_userstatuss;
        this.str_offer = str_offers;
        this.str_offerprice = str_offerprices;
        this.str_appexpart = str_appexparts;

    }


    @Override
    public SnapPriceSubRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new SnapPriceSubRecycleview_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int postion) {


        // The match trims and ignores case, so " Offer " picks this branch; any value other than
        // offer or business, including the empty string, falls to the last branch.
        if (str_offer.trim().equalsIgnoreCase("offer")) {
            // This branch and the business branch hand on str_appexpart, while only the fallback
            // SnappriceList_Adapter receives str_offerprice and str_offer.
            TweetInfluencerOffer_Adapter adapter = new TweetInfluencerOffer_Adapter(activity, snapdata.get(postion).item_price_master, globalClass, txt_edititem, snapdata.get(postion).v_title, str_usertype, str_userstatus, str_appexpart);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);

            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(mLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(adapter);
        } else if (str_offer.trim().equalsIgnoreCase("business")) {
            BusinessOffer_Adapter adapter = new BusinessOffer_Adapter(activity, snapdata.get(postion).item_price_master, globalClass, txt_edititem, snapdata.get(postion).v_title, str_usertype, str_userstatus, str_appexpart);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);

            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(mLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(adapter);
        } else {
            // Every branch sets up the inner list the same way; only the adapter type and its
            // arguments differ.
            snapadapter = new SnappriceList_Adapter(activity, snapdata.get(postion).item_price_master, globalClass, txt_edititem, snapdata.get(postion).v_title, str_usertype, str_userstatus, str_offerprice, str_offer);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);

            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(mLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(snapadapter);
        }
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
            // Disabling nested scrolling lets the inner list move with its parent list instead of
            // scrolling by itself.
            recycler_view.setNestedScrollingEnabled(false);

        }
    }
}
