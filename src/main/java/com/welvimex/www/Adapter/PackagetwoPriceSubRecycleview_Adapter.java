/*
 * Fills each row with a nested vertical list of the price items of one sub-media entry, and
 * str_offer chooses the nested adapter. "offer" selects TweetInfluencerOffer_Adapter, "business"
 * selects BusinessOffer_Adapter, and any other value selects PackagetwopriceList_Adapter. Each
 * receives the entry's item_price_master and v_title plus the user settings and edit-item view
 * passed in at construction.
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

public class PackagetwoPriceSubRecycleview_Adapter extends RecyclerView.Adapter<PackagetwoPriceSubRecycleview_Adapter.ViewHolder> {
    Activity activity;
    /**
     * Holds only the adapter created by the most recent bind that took the default branch.
     */
    PackagetwopriceList_Adapter packagetwoadapter;
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> packagetwodata =new ArrayList<>();

    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype,str_userstatus="",str_offer="",str_offerprice="",str_appexpart="";

    public PackagetwoPriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> packagetwodata,
                                           GlobalClass globalClass, TextView txt_edititem,String str_usertype,String str_userstatus,String str_offer,
                                                 String str_offerprice,String str_appexpart) {
        this.activity=activity;
        this.packagetwodata=packagetwodata;
        this.globalClass=globalClass;
        this.txt_edititem=txt_edititem;
        this.str_usertype=str_usertype;
        this.str_userstatus=str_userstatus;
        this.str_offer=str_offer;
        this.str_offerprice=str_offerprice;
        this.str_appexpart=str_appexpart;
        // Logs the row count at error level when the adapter is built.
        Log.e("PackagetwoPriceSub","tweetdata.size() "+this.packagetwodata.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Matching trims and ignores case, so " Offer " also selects the offer list. str_offer
        // must not be null, since trim is called on it.
        if(str_offer.trim().equalsIgnoreCase("offer")) {

            TweetInfluencerOffer_Adapter offeradapter = new TweetInfluencerOffer_Adapter(activity, packagetwodata.get(position).item_price_master,
                    globalClass,txt_edititem,packagetwodata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(layoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(offeradapter);
        }else if(str_offer.trim().equalsIgnoreCase("business")){

            BusinessOffer_Adapter businessOffer_adapter = new BusinessOffer_Adapter(activity, packagetwodata.get(position).item_price_master,
                    globalClass,txt_edititem,packagetwodata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(layoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(businessOffer_adapter);

        }else {

            // The default list takes str_offerprice and str_offer where the other two adapters
            // take str_appexpart.
            packagetwoadapter = new PackagetwopriceList_Adapter(activity, packagetwodata.get(position).item_price_master,
                    globalClass,txt_edititem,packagetwodata.get(position).v_title,str_usertype,str_userstatus,str_offerprice,str_offer);
            // A new adapter and layout manager are built on every bind, replacing whatever a
            // recycled row held before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(layoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(packagetwoadapter);
        }


    }

    @Override
    public int getItemCount() {

        return packagetwodata.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recycler_view;

        public ViewHolder(View v) {
            super(v);
            recycler_view=(RecyclerView)v.findViewById(R.id.recycler_view);
            // Nested scrolling is off so the inner list scrolls with the outer list instead of on
            // its own.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }

}
