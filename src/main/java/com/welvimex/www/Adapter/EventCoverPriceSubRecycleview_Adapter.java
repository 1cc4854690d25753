/*
 * Middle level of the price lists: each row is one sub-entry of a price group and holds another
 * RecyclerView listing that sub-entry's item_price_master prices. The offer-mode string picks
 * which list adapter fills it. Each adapter also receives the row's v_title along with the user
 * type and status handed down from the outer adapter.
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

public class EventCoverPriceSubRecycleview_Adapter extends RecyclerView.Adapter<EventCoverPriceSubRecycleview_Adapter.ViewHolder> {

    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> eventcoverdata = new ArrayList<>();
    Activity activity;
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype;
    String str_userstatus = "";
    EventCoverpriceList_Adapter eventcoveradapter;
    String str_offer = "";
    String str_offerprice = "";

    public EventCoverPriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> eventcoverdata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.eventcoverdata = eventcoverdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;
        Log.e("EventCoverPriceSub", "tweetdata.size() " + eventcoverdata.size());
    }

    /**
     * Field initializers run before the constructor body wherever they appear in the class, so
     * this "" is set first and then replaced by the constructor argument.
     */
    String str_appexpart = "";

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Mode "offer", trimmed and matched ignoring case, uses the influencer offer adapter,
        // which receives str_appexpart.
        if (str_offer.trim().equalsIgnoreCase("offer")){

            TweetInfluencerOffer_Adapter eventcoverpriceadapterlist = null;
            eventcoverpriceadapterlist = new TweetInfluencerOffer_Adapter(activity, eventcoverdata.get(position).item_price_master, globalClass,txt_edititem,eventcoverdata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(MyLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(eventcoverpriceadapterlist);
        }

       else if (str_offer.trim().equalsIgnoreCase("business")){

            // Mode "business" uses the business offer adapter with the same arguments as the offer
            // case.
            BusinessOffer_Adapter eventcoverpriceadapterlist = null;
            eventcoverpriceadapterlist = new BusinessOffer_Adapter(activity, eventcoverdata.get(position).item_price_master, globalClass,txt_edititem,eventcoverdata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(MyLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(eventcoverpriceadapterlist);
        }

        else {
            // Any other mode, including an empty string, uses the plain price list adapter, which
            // receives the offer price and mode instead of str_appexpart. The field keeps only the
            // adapter from the latest bind.
            eventcoveradapter = new EventCoverpriceList_Adapter(activity, eventcoverdata.get(position).item_price_master, globalClass,txt_edititem,eventcoverdata.get(position).v_title,str_usertype,str_userstatus,str_offerprice,str_offer);
            LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(MyLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(eventcoveradapter);
        }
    }

    @Override
    public int getItemCount() {
        return eventcoverdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            // Turns off nested scrolling so this inner list scrolls with its parent.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }
}
