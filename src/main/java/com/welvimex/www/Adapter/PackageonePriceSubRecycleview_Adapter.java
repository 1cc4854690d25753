/*
 * Binds one row per InfluencerSubmideaInner, and each row hosts its own nested list of that
 * entry's item_price_master prices. The value of str_offer, trimmed and compared ignoring case,
 * picks the nested adapter. "offer" gets TweetInfluencerOffer_Adapter, "business" gets
 * BusinessOffer_Adapter, and any other value gets PackageonepriceList_Adapter. The first two
 * receive str_appexpart but not str_offerprice, and the last receives str_offerprice and str_offer
 * but not str_appexpart. Each receives the entry's v_title and the shared txt_edititem view.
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

public class PackageonePriceSubRecycleview_Adapter extends RecyclerView.Adapter<PackageonePriceSubRecycleview_Adapter.ViewHolder> {

    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> packageonedata = new ArrayList<>();
    Activity activity;
    /**
     * Holds only the list adapter created by the most recent bind that took the default branch;
     * binds in the offer or business branch leave it as it was.
     */
    PackageonepriceList_Adapter packageoneadapter;
    GlobalClass globalClass;
    TextView txt_edititem;
    /**
     * Every one of these is overwritten by the constructor, so the "" defaults never reach the
     * bind code.
     */
    String str_usertype, str_userstatus = "", str_offer = "", str_offerprice = "", str_appexpart = "";

    public PackageonePriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> packageonedata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.packageonedata = packageonedata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;
        // Logs the list size at error level on every construction.
        Log.e("PackageonePriceSub", "tweetdata.size() " + packageonedata.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every bind builds a new nested adapter and layout manager for the row, so nothing from the
     * row's previous item is reused.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (str_offer.trim().equalsIgnoreCase("offer")) {
            // A local adapter, so the packageoneadapter field is not touched in this branch.
            TweetInfluencerOffer_Adapter offeradapter = new TweetInfluencerOffer_Adapter(activity, packageonedata.get(position).item_price_master, globalClass, txt_edititem, packageonedata.get(position).v_title, str_usertype, str_userstatus, str_appexpart);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(linearlayoutmanager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(offeradapter);
        } else if (str_offer.trim().equalsIgnoreCase("business")) {
            BusinessOffer_Adapter businessadapter = new BusinessOffer_Adapter(activity, packageonedata.get(position).item_price_master, globalClass, txt_edititem, packageonedata.get(position).v_title, str_usertype, str_userstatus, str_appexpart);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(linearlayoutmanager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(businessadapter);
        } else {
            packageoneadapter = new PackageonepriceList_Adapter(activity, packageonedata.get(position).item_price_master, globalClass, txt_edititem, packageonedata.get(position).v_title, str_usertype, str_userstatus, str_offerprice, str_offer);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(linearlayoutmanager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(packageoneadapter);
        }
    }

    @Override
    public int getItemCount() {
        return packageonedata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);

            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // Nested scrolling is off so the inner list moves with the outer one instead of
            // scrolling by itself.
            recycler_view.setNestedScrollingEnabled(false);

        }
    }

}
