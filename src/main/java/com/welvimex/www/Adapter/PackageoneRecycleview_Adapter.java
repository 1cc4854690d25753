/*
 * Top level of a three-level price list: each InfluencerSubmidea becomes one row holding a nested
 * RecyclerView. That nested list is a PackageonePriceSubRecycleview_Adapter over the entry's
 * sub_internet_media_master. Every setting this adapter was given, including the offer mode and
 * the edit text view, is passed down unchanged. The sub adapter in turn picks the price adapter
 * for each of its own rows.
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

public class PackageoneRecycleview_Adapter extends RecyclerView.Adapter<PackageoneRecycleview_Adapter.ViewHolder> {

    List<InfluencerItemprice.InfluencerSubmidea> packageonedata = new ArrayList<>();
    Activity activity;
    /**
     * Holds only the sub adapter from the most recent bind, not one for each row.
     */
    PackageonePriceSubRecycleview_Adapter packageonesubadapter;
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype, str_userstatus = "", str_offer = "", str_offerprice = "", str_appexpart = "";

    public PackageoneRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea> packageonedata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.packageonedata = packageonedata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;
        Log.e("PackageoneAdapter", "tweetdata.size() " + packageonedata.size());
    }

    /**
     * Returns the list field itself, so changes made through it also change what this adapter
     * shows.
     */
    public List<InfluencerItemprice.InfluencerSubmidea> getPackageOneData() {
        return packageonedata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A new sub adapter and layout manager are built on every bind, so a recycled row always shows
     * the entry at its new position.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        packageonesubadapter = new PackageonePriceSubRecycleview_Adapter(activity, packageonedata.get(position).sub_internet_media_master, globalClass, txt_edititem, str_usertype, str_userstatus, str_offer, str_offerprice, str_appexpart);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity);
        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(linearlayoutmanager);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(packageonesubadapter);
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
            recycler_view.setNestedScrollingEnabled(false);

        }
    }

}
