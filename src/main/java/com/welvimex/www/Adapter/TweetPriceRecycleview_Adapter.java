/*
 * Shows one row per InfluencerSubmidea, and each row holds a nested list driven by a
 * TweetPriceSubRecycleview_Adapter over that item's sub_internet_media_master. The user type, user
 * status, offer mode, offer price and str_appexpart strings pass unchanged to the nested adapter,
 * which picks the row adapter from the offer mode. The nested adapters keep the same list objects,
 * so the prices typed in offer rows are written into items reachable from getTweetdata().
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
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice.InfluencerSubmidea;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class TweetPriceRecycleview_Adapter extends RecyclerView.Adapter<TweetPriceRecycleview_Adapter.ViewHolder> {

    List<InfluencerSubmidea> tweetdata = new ArrayList<>();
    TextView txt_edititem;
    Activity activity;
    TweetPriceSubRecycleview_Adapter twitsubadapter;
    GlobalClass globalClass;
    String str_usertype;
    String str_userstatus = "";
    String str_offer = "", str_appexpart = "";
    String str_offerprice;


    public TweetPriceRecycleview_Adapter(Activity activity, List<InfluencerSubmidea> tweetdata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice,String str_appexpart) {
        this.activity = activity;
        this.tweetdata = tweetdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice=str_offerprice;
        this.str_appexpart=str_appexpart;
        Log.e("TweetRecyclerAdapter", "tweetdata.size() " + tweetdata.size());
    }

    /**
     * Returns the held list itself, so a caller sees the values that the nested adapters wrote
     * into its items.
     */
    public List<InfluencerSubmidea> getTweetdata() {
        return tweetdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new sub adapter and layout manager are built on each bind, so a recycled row always
        // shows the item at its current position. The field keeps only the adapter of the row
        // bound last.
        twitsubadapter = new TweetPriceSubRecycleview_Adapter(activity, tweetdata.get(position).sub_internet_media_master, globalClass, txt_edititem, str_usertype, str_userstatus, str_offer,str_offerprice,str_appexpart);
        LinearLayoutManager Layout = new LinearLayoutManager(activity);
        holder.recycler_view.setHasFixedSize(true);
        holder.recycler_view.setLayoutManager(Layout);
        holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_view.setAdapter(twitsubadapter);

    }


    @Override
    public int getItemCount() {
        return tweetdata.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // The inner list does not scroll by itself, and the outer list moves it as a whole.
            recycler_view.setNestedScrollingEnabled(false);



        }
    }

}
