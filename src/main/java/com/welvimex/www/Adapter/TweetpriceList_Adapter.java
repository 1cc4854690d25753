/*
 * Lists the Twitter price options for an influencer and lets a business choose how many of each it
 * wants and make its own price offer, writing everything into the shared price items. Each bind
 * fills the item's derived fields (str_media, str_status, str_price, str_hintnewprice) from the
 * item and the constructor settings, then attaches a text watcher for the offer field. The
 * plus/minus button adds or removes one unit of the option. Whether it adds or removes depends on
 * the external txt_edititem text at bind time, carried through the icon shown. Counters and offer
 * state live in the items rather than in the views.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class TweetpriceList_Adapter extends RecyclerView.Adapter<TweetpriceList_Adapter.ViewHolder> {
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> tweetdata = new ArrayList<>();
    Activity activity;
    /**
     * Shared TextView outside the list. When its text equals the edititem string, rows show the
     * plus icon and a tap adds; otherwise they show the minus icon and a tap removes.
     */
    TextView txt_edititem;
    /**
     * title labels each option, str_usertype picks corporate or small-business prices, and
     * str_offerprice is the minimum offer as a percentage of the base price.
     */
    String title, str_usertype, str_offerprice;
    /**
     * Only "Approved" shows the add button and the price, and the offer field only when str_enable
     * is also "yes".
     */
    String str_userstatus = "";
    GlobalClass globalClass;
    String str_enable = "";

    public TweetpriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> tweetdata, GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_offerprice, String str_enable) {
        this.activity = activity;
        this.tweetdata = tweetdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.title = title;
        this.str_usertype = str_usertype;
        this.str_offerprice = str_offerprice;
        this.str_userstatus = str_userstatus;
        this.str_enable = str_enable;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_addtwitcount, txt_twitamount, txt_totalcount;
        ImageView img_addtwit;
        EditText edt_tweet;
        LinearLayout ll_edttext;
        /**
         * Watcher currently attached to edt_tweet, kept so the next bind can detach it before
         * attaching one for the new position.
         */
        TextWatcher offerWatcher;

        public ViewHolder(View view) {
            super(view);
            txt_addtwitcount = (TextView) view.findViewById(R.id.txt_addtwitcount);
            txt_twitamount = (TextView) view.findViewById(R.id.txt_twitamount);
            txt_totalcount = (TextView) view.findViewById(R.id.txt_totalcount);
            img_addtwit = (ImageView) view.findViewById(R.id.img_addtwit);
            edt_tweet = (EditText) view.findViewById(R.id.edt_tweet);
            ll_edttext = (LinearLayout) view.findViewById(R.id.ll_edttext);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterprice, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!str_userstatus.trim().equalsIgnoreCase("Approved")) {
            holder.img_addtwit.setVisibility(View.GONE);
            holder.txt_twitamount.setVisibility(View.GONE);
            holder.ll_edttext.setVisibility(View.GONE);
        } else {
            holder.img_addtwit.setVisibility(View.VISIBLE);
            holder.txt_twitamount.setVisibility(View.VISIBLE);
            if (str_enable.trim().equalsIgnoreCase("yes")){
                holder.ll_edttext.setVisibility(View.VISIBLE);
            }else{
                holder.ll_edttext.setVisibility(View.GONE);
            }
        }
        // The mode is chosen by comparing text, so a change to txt_edititem only reaches the rows
        // when they are bound again.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getResources().getString(R.string.edititem))) {
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        } else {
            holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
        }

        // A non-positive duplicatecount resets both counters to 0 and clears txt_totalcount.
        if (tweetdata.get(position).duplicatecount <= 0) {
            tweetdata.get(position).count = 0;
            tweetdata.get(position).duplicatecount = 0;
            holder.txt_totalcount.setText("");
        } else {
            holder.txt_totalcount.setText("(" + tweetdata.get(position).duplicatecount + ")");
        }

        tweetdata.get(position).str_media = tweetdata.get(position).e_type;
        // str_status and the label combine i_count and title. An i_count of "1" shows the title
        // alone, while "3" shows "3 " followed by the title.
        tweetdata.get(position).str_status = tweetdata.get(position).i_count + " " + title;
        if (tweetdata.get(position).i_count.trim().equalsIgnoreCase("1")) {
            holder.txt_addtwitcount.setText(title);
        } else {
            holder.txt_addtwitcount.setText(tweetdata.get(position).i_count + " " + title);
        }
        // Any user type other than "CorporateBusiness" uses the small-business prices.
        if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
            tweetdata.get(position).str_price = tweetdata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(tweetdata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
            // All price fields and str_offerprice must be integer strings or parseInt throws. The
            // minimum offer is the given percentage of the base price, integer-divided, plus the
            // extra part (price with part minus base). Example: base 100, with part 120 and offer
            // 80 give value 20 and hint 80 + 20 = 100. Base 15 at 50 gives 750 / 100 = 7 before
            // the extra is added.
            int value = Integer.parseInt(tweetdata.get(position).d_corporate_price_with_appex_part) - Integer.parseInt(tweetdata.get(position).d_corporate_price);
            int str_hintprice = ((Integer.parseInt(tweetdata.get(position).d_corporate_price) * Integer.parseInt(str_offerprice)) / 100) + value;
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" "+ str_hintprice + activity.getResources().getString(R.string.kd) + " )");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + str_hintprice +""+ activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            tweetdata.get(position).str_hintnewprice = String.valueOf(str_hintprice);
        } else {
            tweetdata.get(position).str_price = tweetdata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(tweetdata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
            int value = Integer.parseInt(tweetdata.get(position).d_small_business_price_with_appex_part) - Integer.parseInt(tweetdata.get(position).d_small_business_price);
            int str_hintprice = ((Integer.parseInt(tweetdata.get(position).d_small_business_price) * Integer.parseInt(str_offerprice)) / 100) + value;
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" "+ str_hintprice+ activity.getResources().getString(R.string.kd) + " )");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر"+" ( " + str_hintprice +""+ activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            tweetdata.get(position).str_hintnewprice = String.valueOf(str_hintprice);
        }
        // Every bind restores the offer typed for the row, or no offer until text is typed.
        if (holder.offerWatcher != null) {
            holder.edt_tweet.removeTextChangedListener(holder.offerWatcher);
        }
        holder.edt_tweet.setText(tweetdata.get(position).restoreOffer());
        holder.offerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int startposition, int before, int count) {
                if (s.length() != 0) {
                    tweetdata.get(position).str_price = s.toString();
                    tweetdata.get(position).str_newprice = s.toString();
                    tweetdata.get(position).str_offer = "Yes";
                } else {
                    tweetdata.get(position).str_offer = "No";
                    tweetdata.get(position).str_newprice = "";
                    if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
                        tweetdata.get(position).str_price = tweetdata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(tweetdata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    } else {
                        tweetdata.get(position).str_price = tweetdata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(tweetdata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.edt_tweet.addTextChangedListener(holder.offerWatcher);

        holder.img_addtwit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus icon means items are being added, otherwise removed
                if (holder.img_addtwit.getDrawable().getConstantState().equals(ContextCompat.getDrawable(activity, R.drawable.icon_blue_plus).getConstantState())) {
                    // Single-post options count in steps of 1 and show count. Packs of i_count
                    // posts add i_count to count but 1 to duplicatecount, and show duplicatecount.
                    // Example: with i_count "3", two taps give count 6, duplicatecount 2 and the
                    // label "(2)". forquatecount follows count in every branch.
                    if (tweetdata.get(position).i_count.equalsIgnoreCase("1")) {
                        tweetdata.get(position).count = tweetdata.get(position).count + 1;
                        tweetdata.get(position).duplicatecount = tweetdata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + tweetdata.get(position).count + ")");
                        tweetdata.get(position).forquatecount = tweetdata.get(position).count;
                    } else {
                        tweetdata.get(position).count = tweetdata.get(position).count + Integer.parseInt(tweetdata.get(position).i_count);
                        tweetdata.get(position).duplicatecount = tweetdata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + tweetdata.get(position).duplicatecount + ")");
                        tweetdata.get(position).forquatecount = tweetdata.get(position).count;
                    }
                } else {
                    // Removing at a count of 1 or less resets all three counters to 0 and shows
                    // "(0)", while a bind shows an empty label for the same state.
                    if (tweetdata.get(position).i_count.equalsIgnoreCase("1")) {
                        if (tweetdata.get(position).count <= 1) {
                            tweetdata.get(position).count = 0;
                            tweetdata.get(position).duplicatecount = 0;
                            tweetdata.get(position).forquatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        } else {
                            tweetdata.get(position).duplicatecount = tweetdata.get(position).duplicatecount - 1;
                            tweetdata.get(position).count = tweetdata.get(position).count - 1;
                            holder.txt_totalcount.setText("(" + tweetdata.get(position).count + ")");
                            tweetdata.get(position).forquatecount = tweetdata.get(position).count;
                        }
                    } else {
                        if (tweetdata.get(position).count <= 1) {
                            tweetdata.get(position).count = 0;
                            tweetdata.get(position).forquatecount = 0;
                            tweetdata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        } else {
                            // Example: with i_count "3", count 6 and duplicatecount 2, one tap
                            // leaves 3 and 1. A second tap finds count 3, which is above 1, and
                            // subtracts again, giving 0 and 0.
                            tweetdata.get(position).count = tweetdata.get(position).count - Integer.parseInt(tweetdata.get(position).i_count);
                            tweetdata.get(position).duplicatecount = tweetdata.get(position).duplicatecount - 1;
                            holder.txt_totalcount.setText("(" + tweetdata.get(position).duplicatecount + ")");
                            tweetdata.get(position).forquatecount = tweetdata.get(position).count;
                        }
                    }
                }
                // Logs the item's count after every tap, at error level under the tag "count==".
                Log.e("count==", tweetdata.get(position).count + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return tweetdata.size();
    }
}
