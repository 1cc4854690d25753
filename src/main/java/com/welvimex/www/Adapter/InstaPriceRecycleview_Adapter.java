/*
 * Outer level of a nested price list: each InfluencerSubmidea entry becomes a row holding its own
 * vertical RecyclerView. On every bind a new InstaPriceSubRecycleview_Adapter is built for that
 * entry's sub_internet_media_master list. The edit-item TextView and the user type, user status,
 * offer, offer price and appexpart strings pass through unchanged so the inner levels can use
 * them.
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

public class InstaPriceRecycleview_Adapter extends RecyclerView.Adapter<InstaPriceRecycleview_Adapter.ViewHolder> {
    /**
     * Holds the sub-adapter of the most recently bound row only; each bind replaces it.
     */
    InstaPriceSubRecycleview_Adapter instasubadapter;
    Activity activity;
    List<InfluencerItemprice.InfluencerSubmidea> instadata = new ArrayList<>();
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype, str_userstatus = "", str_offer = "", str_offerprice = "", str_appexpart = "";

    public InstaPriceRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea> instadata,
                                         GlobalClass globalClass, TextView txt_edititem, String str_usertype,
                                         String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.instadata = instadata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;

        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;


        Log.e("InstaPriceAdapter", "tweetdata.size() " + this.instadata.size());

    }

    /**
     * Returns the same list object the adapter displays, so changes made through it show in the
     * rows once the adapter is notified.
     */
    public List<InfluencerItemprice.InfluencerSubmidea> getInstaData() {
        return instadata;
    }

    @Override
    public InstaPriceRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new sub-adapter and layout manager are made on every bind, also when a recycled row is
        // reused for another entry, so an inner list never keeps the previous entry's items.
        instasubadapter = new InstaPriceSubRecycleview_Adapter(activity, instadata.get(position).sub_internet_media_master, globalClass, txt_edititem, str_usertype, str_userstatus, str_offer, str_offerprice, str_appexpart);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(layoutManager);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(instasubadapter);
    }

    @Override
    public int getItemCount() {
        return instadata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // Turned off so the inner list does not scroll on its own inside the outer list.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }
}
