/*
 * Middle level of the nested price list: each InfluencerSubmideaInner entry becomes a row with its
 * own vertical RecyclerView. That inner list shows the entry's item_price_master list under the
 * entry's v_title. The str_offer value picks which item adapter fills it, and the other strings
 * and the edit-item TextView are handed on to that adapter. Rows use the same raw_mediaprice
 * layout as the outer level.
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

public class InstaPriceSubRecycleview_Adapter extends RecyclerView.Adapter<InstaPriceSubRecycleview_Adapter.ViewHolder> {
    /**
     * Set only in the plain price-list branch; the offer and business branches use their own local
     * adapters and leave this field as it was.
     */
    InstapriceList_Adapter instaadapter;
    Activity activity;
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> instadata = new ArrayList<>();
    GlobalClass globalClass;
    TextView txt_edititem;
    /**
     * str_offer is replaced by the constructor argument and must not be null, since each bind
     * trims it.
     */
    String str_usertype, str_userstatus = "", str_offer = "", str_offerprice = "", str_appexpart = "";

    public InstaPriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> instadata,
                                            GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.instadata = instadata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;

        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;

        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;


        Log.e("InstaPriceSub", "tweetdata.size() " + this.instadata.size());
    }

    @Override
    public InstaPriceSubRecycleview_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Matching is trimmed and ignores case: "offer" picks TweetInfluencerOffer_Adapter,
        // "business" picks BusinessOffer_Adapter, and any other value, including an empty one,
        // picks InstapriceList_Adapter.
        if (str_offer.trim().equalsIgnoreCase("offer")) {
            // The offer and business adapters get str_appexpart but not the offer price.
            final TweetInfluencerOffer_Adapter instaadapter = new TweetInfluencerOffer_Adapter(activity, instadata.get(position).item_price_master, globalClass, txt_edititem, instadata.get(position).v_title, str_usertype, str_userstatus, str_appexpart);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(layoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(instaadapter);
        } else if (str_offer.trim().equalsIgnoreCase("business")) {
            final BusinessOffer_Adapter instaadapter = new BusinessOffer_Adapter(activity, instadata.get(position).item_price_master, globalClass, txt_edititem, instadata.get(position).v_title, str_usertype, str_userstatus, str_appexpart);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(layoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(instaadapter);
        } else {
            // This adapter gets the offer price and str_offer itself instead of str_appexpart.
            instaadapter = new InstapriceList_Adapter(activity, instadata.get(position).item_price_master, globalClass, txt_edititem, instadata.get(position).v_title, str_usertype, str_userstatus, str_offerprice,str_offer);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(layoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(instaadapter);
        }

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
            // Disabled so the inner list does not scroll separately from the list it sits in.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }
}
