/*
 * Shows offer prices in a RecyclerView, with one row per entry of the supplied price list and each
 * row inflated from raw_businessroffer. onCreateViewHolder inflates a row, and its ViewHolder
 * looks up the text views once. onBindViewHolder then fills price, total count and counter offer
 * from that entry's offer_price list, taking the currency label from the activity's string
 * resources.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessOffer_Adapter extends RecyclerView.Adapter<BusinessOffer_Adapter.ViewHolder> {
    Activity activity;

    /**
     * Backing list for the rows. The constructor replaces this empty default with the caller's
     * list, so its size is the row count.
     */
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> tweetdata = new ArrayList<>();
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype, title, str_userstatus = "", str_appexpart = "";


    public BusinessOffer_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> tweetdata, GlobalClass globalClass, TextView txt_edititem, String str_title, String str_usertype, String userstatus, String str_appexpart) {
        this.activity = activity;
        this.tweetdata = tweetdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.title = str_title;
        this.str_usertype = str_usertype;
        this.str_userstatus = userstatus;
        this.str_appexpart = str_appexpart;
    }

    @Override
    public BusinessOffer_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_businessroffer, parent, false);
        return new BusinessOffer_Adapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Every pass writes the same three views, so what stays on screen comes from the last
        // offer_price entry. With prices 10 and 15, txt_price ends as "15" plus the kd label. If
        // offer_price is empty, this bind leaves the views unchanged.
        for (int i = 0; i < tweetdata.get(position).offer_price.size(); i++) {

            // The price is followed by a space and the localized R.string.kd text.
            holder.txt_price.setText(tweetdata.get(position).offer_price.get(i).f_offer_price + " " + activity.getResources().getString(R.string.kd));

            // The count is shown in parentheses, so a count of 4 appears as "(4)".
            holder.txt_totalcount.setText("(" + tweetdata.get(position).offer_price.get(i).i_main_count + ")");

            // The counter offer uses the same price-plus-label format as txt_price.
            holder.edt_tweet.setText(tweetdata.get(position).offer_price.get(i).f_counter_offer + " " + activity.getResources().getString(R.string.kd));
        }
    }

    @Override
    public int getItemCount() {
        // One row per price entry. This index is the position that onBindViewHolder reads from
        // tweetdata.
        return tweetdata.size();
    }


    /**
     * Holds the row's text views so each bind reuses them and does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_addtwitcount, txt_totalcount, edt_tweet, txt_price;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_addtwitcount = (TextView) itemView.findViewById(R.id.txt_addtwitcount);
            txt_totalcount = (TextView) itemView.findViewById(R.id.txt_totalcount);
            edt_tweet = (TextView) itemView.findViewById(R.id.edt_tweet);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);


        }
    }
}
