/*
 * Outer level of a three-level nested list. Each row shows one InfluencerSubmidea and hosts a
 * PackagetwoPriceSubRecycleview_Adapter over that entry's sub_internet_media_master, which in turn
 * nests the price-item adapters. All settings given at construction are passed unchanged to every
 * row's inner adapter.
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

public class PackagetwoRecycleview_Adapter extends RecyclerView.Adapter<PackagetwoRecycleview_Adapter.ViewHolder> {
    Activity activity;
    /**
     * Refers only to the inner adapter built by the latest bind.
     */
    PackagetwoPriceSubRecycleview_Adapter packagetwosubadapter;
    List<InfluencerItemprice.InfluencerSubmidea> packagetwodata =new ArrayList<>();

    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype,str_userstatus="",str_offer="",str_offerprice="",str_appexpart="";

    public PackagetwoRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea> packagetwodata,
                                               GlobalClass globalClass,TextView txt_edititem,String str_usertype,String str_userstatus,String str_offer,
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
        Log.e("PackagetwoAdapter","tweetdata.size() "+this.packagetwodata.size());
    }

    /**
     * Returns the same list instance the adapter displays, so changes made through it appear once
     * the adapter is notified.
     */
    public List<InfluencerItemprice.InfluencerSubmidea> getPackageTwoData() {
        return packagetwodata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // always shows its current entry.
        packagetwosubadapter = new PackagetwoPriceSubRecycleview_Adapter(activity, packagetwodata.get(position).sub_internet_media_master,
                globalClass,txt_edititem,str_usertype,str_userstatus,str_offer,str_offerprice,str_appexpart);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(layoutManager);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(packagetwosubadapter);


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
            // Nested scrolling is turned off so the inner list scrolls together with this list.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }

}
