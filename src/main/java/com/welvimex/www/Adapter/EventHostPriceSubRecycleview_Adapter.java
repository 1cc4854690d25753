/*
 * Binds each inner entry of one outer price row to its own nested RecyclerView, which lists that
 * entry's item_price_master prices. The constructor only stores what the outer adapter passes in:
 * the list, the header TextView, the user type and status, the offer mode, the offer percentage
 * and the appex part. Each bind reads the mode, builds a fresh leaf adapter and layout manager for
 * that position, and attaches them to the row's inner list. Nothing is cached between binds except
 * the last default-mode adapter, so rebinding a row discards any leaf adapter built for it
 * earlier.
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

/**
 * Second level of the nested price list. The str_offer mode picks the leaf adapter: "offer" gives
 * TweetInfluencerOffer_Adapter, "business" gives BusinessOffer_Adapter, and anything else gives
 * EventHostpriceList_Adapter.
 */
public class EventHostPriceSubRecycleview_Adapter extends RecyclerView.Adapter<EventHostPriceSubRecycleview_Adapter.ViewHolder> {

    /**
     * The inner entries of one outer row, as handed over by the outer adapter; its size is the row
     * count here.
     */
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> eventhostdata = new ArrayList<>();
    Activity activity;
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype;
    String str_userstatus = "";
    /**
     * Only the default branch stores its adapter here; the other two branches keep theirs in
     * locals.
     */
    EventHostpriceList_Adapter eventhostadapter;
    /**
     * Must be non-null, because every bind calls trim() on it.
     */
    String str_offer = "";
    /**
     * Reaches only the default leaf adapter.
     */
    String str_offerprice = "";

    /**
     * eventhostdata must be non-null: the log line below calls size() on it during construction.
     */
    public EventHostPriceSubRecycleview_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner> eventhostdata, GlobalClass globalClass, TextView txt_edititem, String str_usertype, String str_userstatus, String str_offer, String str_offerprice, String str_appexpart) {
        this.activity = activity;
        this.eventhostdata = eventhostdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offer = str_offer;
        this.str_offerprice = str_offerprice;
        this.str_appexpart = str_appexpart;
        Log.e("EventHostPriceSub", "tweetdata.size() " + eventhostdata.size());
    }

    /**
     * Field initializers run before the constructor body wherever they appear, so this "" does not
     * undo the constructor's assignment.
     */
    String str_appexpart = "";

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same raw_mediaprice layout as the outer level, so every row here is just a holder
        // for one more RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_mediaprice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The mode is trimmed and compared without regard to case. Each leaf adapter receives the
        // row's v_title.
        if (str_offer.trim().equalsIgnoreCase("offer")){

            TweetInfluencerOffer_Adapter eventhostpriceadapterlist = null;
            // The leaf list is this row's item_price_master, and v_title becomes the leaf's title
            // text.
            eventhostpriceadapterlist = new TweetInfluencerOffer_Adapter(activity, eventhostdata.get(position).item_price_master, globalClass,txt_edititem,eventhostdata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
            // Fixed size tells the inner RecyclerView that changes to its items do not change its
            // own dimensions.
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(MyLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(eventhostpriceadapterlist);
        }

       else if (str_offer.trim().equalsIgnoreCase("business")){

            // A local, so this adapter is reachable only through the row's RecyclerView after the
            // bind returns.
            BusinessOffer_Adapter eventhostpriceadapterlist = null;
            // Like the offer adapter, this one is given str_appexpart rather than str_offerprice.
            eventhostpriceadapterlist = new BusinessOffer_Adapter(activity, eventhostdata.get(position).item_price_master, globalClass,txt_edititem,eventhostdata.get(position).v_title,str_usertype,str_userstatus,str_appexpart);
            LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(MyLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_view.setAdapter(eventhostpriceadapterlist);
        }

        else {
            // The default adapter is given str_offerprice and str_offer instead of str_appexpart.
            // The field keeps only the last one built.
            eventhostadapter = new EventHostpriceList_Adapter(activity, eventhostdata.get(position).item_price_master, globalClass,txt_edititem,eventhostdata.get(position).v_title,str_usertype,str_userstatus,str_offerprice,str_offer);
            LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setLayoutManager(MyLayoutManager);
            holder.recycler_view.setItemAnimator(new DefaultItemAnimator());
            // Setting a new adapter replaces whatever leaf adapter a recycled holder carried from
            // an earlier position.
            holder.recycler_view.setAdapter(eventhostadapter);
        }
    }

    @Override
    public int getItemCount() {
        // One inner list per entry; an empty list yields no rows and no leaf adapters.
        return eventhostdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            // Turned off for the same reason as at the outer level, so the leaf list scrolls with
            // its parents.
            recycler_view.setNestedScrollingEnabled(false);
        }
    }
}
