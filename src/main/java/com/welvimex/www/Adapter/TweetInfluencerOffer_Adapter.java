/*
 * Binds one row per offer price entry. Each row shows the entry's count with a title, its price
 * reduced by str_appexpart, and an edit field where the user types a new price. Binding also
 * writes derived values back onto each model object, and the text watcher stores typed text in
 * str_newprice, so the list passed in carries the user's edits for whoever holds it. Every edit
 * clears the isOffer flag shared through GlobalClass. Each bind replaces the row's watcher, which
 * keeps edits tied to the position the row currently shows.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class TweetInfluencerOffer_Adapter extends RecyclerView.Adapter<TweetInfluencerOffer_Adapter.ViewHolder> {
    List<InfluencerSubmideaPrice> tweetdata = new ArrayList<>();

    Activity activity;
    GlobalClass globalClass;
    TextView txt_edititem;
    String str_usertype;
    String str_userstatus = "";
    String str_appexpart = "";
    String title;


    public TweetInfluencerOffer_Adapter(Activity activity, List<InfluencerSubmideaPrice> tweetdata, GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_appexpart) {
        this.activity = activity;
        this.tweetdata = tweetdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.title = title;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_appexpart = str_appexpart;
    }

    @Override
    public TweetInfluencerOffer_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_influenceroffer, parent, false);
        TweetInfluencerOffer_Adapter.ViewHolder holder = new TweetInfluencerOffer_Adapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TweetInfluencerOffer_Adapter.ViewHolder holder, final int position) {

        // Runs on every bind and overwrites earlier values, so i_count "3" with title "Posts"
        // stores the status "3 Posts".
        tweetdata.get(position).str_media = tweetdata.get(position).e_type;
        tweetdata.get(position).str_status = tweetdata.get(position).i_count + " " + title;

        // A count of exactly "1" shows the title alone. Any other count prefixes it, so "4" shows
        // "4 Posts".
        if (tweetdata.get(position).i_count.trim().equalsIgnoreCase("1")) {
            holder.txt_addtwitcount.setText(title);
        } else {
            holder.txt_addtwitcount.setText(tweetdata.get(position).i_count + " " + title);
        }


        // Each pass overwrites the same views and fields, so only the last offer_price entry is
        // shown and kept. With an empty list nothing here is set, and the views keep what an
        // earlier bind put there.
        for (int i = 0; i < tweetdata.get(position).offer_price.size(); i++) {
            // Both strings must parse as whole numbers or parseInt throws NumberFormatException.
            // An offer price of "50" with str_appexpart "5" shows "45" followed by the kd string.
            // str_price and str_defaultprice both start at that same reduced value.
            holder.txt_price.setText(Integer.parseInt(tweetdata.get(position).offer_price.get(i).f_offer_price) - Integer.parseInt(str_appexpart) + " " + activity.getResources().getString(R.string.kd));
            holder.txt_totalcount.setText("(" + tweetdata.get(position).offer_price.get(i).i_main_count + ")");
            Log.e("i_main_count", "i_main_count " + tweetdata.get(position).offer_price.get(i).i_main_count);
            Log.e("i_item_count", "i_item_count " + tweetdata.get(position).offer_price.get(i).i_item_count);

            tweetdata.get(position).str_count = tweetdata.get(position).offer_price.get(i).i_main_count;
            tweetdata.get(position).str_price = String.valueOf(Integer.parseInt(tweetdata.get(position).offer_price.get(i).f_offer_price) - Integer.parseInt(str_appexpart));
            tweetdata.get(position).str_defaultprice = String.valueOf(Integer.parseInt(tweetdata.get(position).offer_price.get(i).f_offer_price) - Integer.parseInt(str_appexpart));

        }
        // Keeps the edited price across binds and shows it in the field; the watcher below fills it as the user types.
        if (tweetdata.get(position).str_newprice == null) tweetdata.get(position).str_newprice = "";
        // The old watcher must be removed before setText. Otherwise setting this row's text would
        // fire the watcher for the position this holder showed before, and write this text into
        // that other item's str_newprice.
        if (holder.priceWatcher != null) {
            holder.edt_tweet.removeTextChangedListener(holder.priceWatcher);
        }
        holder.edt_tweet.setText(tweetdata.get(position).str_newprice);


        // The watcher captures the position bound now, and the next bind of this holder detaches
        // it.
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                globalClass.isOffer = false;
                // An emptied field stores the empty string, so str_newprice is never null after an
                // edit.
                if (s.length() != 0) {
                    tweetdata.get(position).str_newprice = s.toString();
                } else {
                    tweetdata.get(position).str_newprice = "";
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.edt_tweet.addTextChangedListener(holder.priceWatcher);


    }

    @Override
    public int getItemCount() {
        Log.e("size", "size " + tweetdata.size());
        return tweetdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_addtwitcount, txt_totalcount, txt_price;
        EditText edt_tweet;
        /**
         * Kept on the holder so the next bind can detach it.
         */
        TextWatcher priceWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_addtwitcount = (TextView) itemView.findViewById(R.id.txt_addtwitcount);
            txt_totalcount = (TextView) itemView.findViewById(R.id.txt_totalcount);
            edt_tweet = (EditText) itemView.findViewById(R.id.edt_tweet);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);

        }
    }

}
