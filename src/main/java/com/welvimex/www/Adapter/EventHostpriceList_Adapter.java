/*
 * Binds a list of priced items into rows that each have an add/remove button, a quantity counter
 * and an optional offer box, and writes every change straight back into the shared item objects.
 * onBindViewHolder sets what is visible from the user status and enable flag. It picks corporate
 * or small-business prices from the user type and stores the display price, minimum-offer hint and
 * status text on the item. A TextWatcher kept in each holder records typed offers onto the item.
 * The button's click handler raises or lowers count, duplicatecount and forquatecount, adding or
 * removing according to the text of the external txt_edititem view at bind time.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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

public class EventHostpriceList_Adapter extends RecyclerView.Adapter<EventHostpriceList_Adapter.ViewHolder> {
    Activity activity;
    /**
     * The same list objects the caller passed in; the adapter mutates their fields rather than
     * copying them, so the caller sees counts, prices and offers as they change.
     */
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> eventhostdata = new ArrayList<>();
    GlobalClass globalClass;
    String title;
    /**
     * A view outside the rows whose current text decides, at each bind, whether row buttons act as
     * plus (add) or minus (remove).
     */
    TextView txt_edititem;
    /**
     * str_offerprice is read as an integer percentage in the minimum-offer formula; str_enable
     * "yes" (any case) lets approved users see the offer box.
     */
    String str_usertype, str_userstatus = "", str_offerprice = "", str_enable = "";

    public EventHostpriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> eventhostdata, GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_offerprice, String str_enable) {
        this.activity = activity;
        this.eventhostdata = eventhostdata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.title = title;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offerprice = str_offerprice;
        this.str_enable = str_enable;
    }

    @NonNull
    @Override
    public EventHostpriceList_Adapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterprice, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventHostpriceList_Adapter.ViewHolder holder, final int position) {
        Log.e("str_userstatus", "str_userstatus== " + str_userstatus);

        // Status other than "Approved" (trimmed, any case) hides the button, the price and the
        // offer box; approved rows always show button and price, and the box only when str_enable
        // is "yes".
        if (!str_userstatus.trim().equalsIgnoreCase("Approved")) {
            holder.img_addtwit.setVisibility(View.GONE);
            holder.txt_twitamount.setVisibility(View.GONE);
            holder.ll_edttext.setVisibility(View.GONE);

        } else {
            holder.img_addtwit.setVisibility(View.VISIBLE);
            holder.txt_twitamount.setVisibility(View.VISIBLE);

            if (str_enable.trim().equalsIgnoreCase("yes")) {
                holder.ll_edttext.setVisibility(View.VISIBLE);
            } else {
                holder.ll_edttext.setVisibility(View.GONE);
            }
        }

        // The icon chosen here is what the click handler later compares against, so the add/remove
        // mode is fixed per bind until the row is rebound after txt_edititem changes.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getResources().getString(R.string.edititem))) {
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        } else {
            holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
        }

        // A zero or negative duplicatecount is normalised: count and duplicatecount are both reset
        // to 0 and no counter is shown; otherwise the counter shows duplicatecount in brackets.
        if (eventhostdata.get(position).duplicatecount <= 0) {
            holder.txt_totalcount.setText("");
            eventhostdata.get(position).count = 0;
            eventhostdata.get(position).duplicatecount = 0;
        } else {
            holder.txt_totalcount.setText("(" + eventhostdata.get(position).duplicatecount + ")");
        }

        // str_media and str_status are derived fields stored for use elsewhere; an i_count of "1"
        // shows the title alone, e.g. i_count "3" with title "Tweets" shows "3 Tweets".
        eventhostdata.get(position).str_media = eventhostdata.get(position).e_type;
        eventhostdata.get(position).str_status = eventhostdata.get(position).i_count + " " + title;
        if (eventhostdata.get(position).i_count.trim().equalsIgnoreCase("1")) {
            holder.txt_addtwitcount.setText(title);
        } else {
            holder.txt_addtwitcount.setText(eventhostdata.get(position).i_count + " " + title);
        }

        // Corporate users (user type "CorporateBusiness", trimmed, any case) get the corporate
        // prices; every other type falls back to the small-business prices.
        if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {

            eventhostdata.get(position).str_price = eventhostdata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(eventhostdata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));

            // Minimum offer is the appex-part price minus the base price plus offer-percent of the
            // base, in integer arithmetic: appex 120, base 100, offer 10 gives 120 - 100 +
            // 1000/100 = 30; base 95 gives 950/100 = 9 after truncation. Any non-numeric price or
            // percent throws NumberFormatException here.
            int newprice = Integer.parseInt(eventhostdata.get(position).d_corporate_price_with_appex_part) - Integer.parseInt(eventhostdata.get(position).d_corporate_price) + (Integer.parseInt(eventhostdata.get(position).d_corporate_price) * Integer.parseInt(str_offerprice) / 100);

            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min) + " " + newprice + activity.getResources().getString(R.string.kd) + " )");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + newprice + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            // The computed minimum is kept on the item as text; the watcher below does not compare
            // typed offers against it.
            eventhostdata.get(position).str_hintnewprice = String.valueOf(newprice);
        } else {
            eventhostdata.get(position).str_price = eventhostdata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(eventhostdata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));

            int newprice = Integer.parseInt(eventhostdata.get(position).d_small_business_price_with_appex_part) - Integer.parseInt(eventhostdata.get(position).d_small_business_price) + (Integer.parseInt(eventhostdata.get(position).d_small_business_price) * Integer.parseInt(str_offerprice) / 100);

            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min) + " " + newprice + activity.getResources().getString(R.string.kd) + " )");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + newprice + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            eventhostdata.get(position).str_hintnewprice = String.valueOf(newprice);
        }
        // Each bind restores the row's typed offer into the box; an empty offer means "no offer".
        // The text watcher below flips it as the box text changes.
        if (holder.offerWatcher != null) {
            // The old watcher captured the row this holder showed before recycling; detaching it
            // first stops the setText below from writing the restored text into that earlier row's
            // data.
            holder.edt_tweet.removeTextChangedListener(holder.offerWatcher);
        }
        holder.edt_tweet.setText(eventhostdata.get(position).restoreOffer());
        // Added only after setText, so restoring the text does not itself trigger this watcher.
        holder.offerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty box marks an offer and makes the typed text both the item's price
                // and its new price; clearing the box marks "No", blanks the new price and resets
                // the price and label to the base price for the user type.
                if (s.length() != 0) {
                    eventhostdata.get(position).str_offer = "Yes";
                    eventhostdata.get(position).str_price = s.toString();
                    eventhostdata.get(position).str_newprice = s.toString();
                } else {
                    eventhostdata.get(position).str_offer = "No";
                    eventhostdata.get(position).str_newprice = "";

                    if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
                        eventhostdata.get(position).str_price = eventhostdata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(eventhostdata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    } else {
                        eventhostdata.get(position).str_price = eventhostdata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(eventhostdata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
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
            public void onClick(View view) {

                // Mode is detected by comparing the icon's drawable constant state with the blue
                // plus drawable; any other icon, such as the red minus, takes the remove branch.
                if (holder.img_addtwit.getDrawable().getConstantState().
                        equals(ContextCompat.getDrawable(activity, R.drawable.icon_blue_plus).getConstantState())) {
                    // With i_count "1" count and duplicatecount both step by one and the label
                    // shows count; otherwise count steps by i_count while duplicatecount counts
                    // taps and is what the label shows, e.g. i_count "3" tapped twice gives count
                    // 6, duplicatecount 2, label "(2)".
                    if (eventhostdata.get(position).i_count.equalsIgnoreCase("1")) {
                        eventhostdata.get(position).count = eventhostdata.get(position).count + 1;
                        eventhostdata.get(position).duplicatecount = eventhostdata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + eventhostdata.get(position).count + ")");
                        // forquatecount always mirrors count after each change.
                        eventhostdata.get(position).forquatecount = eventhostdata.get(position).count;
                    } else {
                        eventhostdata.get(position).count = eventhostdata.get(position).count + Integer.parseInt(eventhostdata.get(position).i_count);
                        eventhostdata.get(position).duplicatecount = eventhostdata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + eventhostdata.get(position).duplicatecount + ")");
                        eventhostdata.get(position).forquatecount = eventhostdata.get(position).count;
                    }
                } else {
                    if (eventhostdata.get(position).i_count.equalsIgnoreCase("1")) {
                        // A count of 1 or less resets all three counters to 0 instead of
                        // subtracting, so they never go below zero.
                        if (eventhostdata.get(position).count <= 1) {
                            eventhostdata.get(position).count = 0;
                            eventhostdata.get(position).duplicatecount = 0;
                            eventhostdata.get(position).forquatecount = 0;
                            holder.txt_totalcount.setText("(" + 0 + ")");
                        } else {
                            eventhostdata.get(position).duplicatecount = eventhostdata.get(position).duplicatecount - 1;
                            eventhostdata.get(position).count = eventhostdata.get(position).count - 1;
                            holder.txt_totalcount.setText("(" + eventhostdata.get(position).count + ")");
                            eventhostdata.get(position).forquatecount = eventhostdata.get(position).count;
                        }
                    } else {
                        // With i_count "3" and count 3, this test fails and the subtraction below
                        // takes count to 0 and duplicatecount to 0; another tap then lands here
                        // and keeps them at 0.
                        if (eventhostdata.get(position).count <= 1) {
                            eventhostdata.get(position).count = 0;
                            eventhostdata.get(position).forquatecount = 0;
                            eventhostdata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(" + 0 + ")");
                        } else {
                            eventhostdata.get(position).count = eventhostdata.get(position).count - Integer.parseInt(eventhostdata.get(position).i_count);
                            eventhostdata.get(position).duplicatecount = eventhostdata.get(position).duplicatecount - 1;
                            holder.txt_totalcount.setText("(" + eventhostdata.get(position).duplicatecount + ")");
                            eventhostdata.get(position).forquatecount = eventhostdata.get(position).count;
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventhostdata.size();
    }

    /**
     * Holds the row's views plus the watcher currently attached to its offer box.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_addtwitcount, txt_twitamount, txt_totalcount;
        ImageView img_addtwit;
        EditText edt_tweet;
        LinearLayout ll_edttext;
        /**
         * Remembered so the next bind can detach it before attaching a watcher for the new
         * position.
         */
        TextWatcher offerWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_addtwitcount = (TextView) itemView.findViewById(R.id.txt_addtwitcount);
            txt_twitamount = (TextView) itemView.findViewById(R.id.txt_twitamount);
            txt_totalcount = (TextView) itemView.findViewById(R.id.txt_totalcount);
            img_addtwit = (ImageView) itemView.findViewById(R.id.img_addtwit);
            edt_tweet = (EditText) itemView.findViewById(R.id.edt_tweet);
            ll_edttext = (LinearLayout) itemView.findViewById(R.id.ll_edttext);
        }
    }

}
