/*
 * Lists the price options of one sub-media entry and lets the user change a per-item quantity and
 * type an own offer. Both are written back into the shared InfluencerSubmideaPrice objects rather
 * than kept in the views. On bind, each row's visibility comes from str_userstatus and str_enable,
 * and its plus or minus icon comes from txt_edititem's text. The row also gets its displayed
 * price, chosen by user type, and a minimum-offer hint. The text watcher and the click listener
 * later update str_offer, str_price, str_newprice, count, duplicatecount and forquatecount on the
 * item at the bound position.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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

public class WebsitepriceList_Adapter extends RecyclerView.Adapter<WebsitepriceList_Adapter.ViewHolder> {
    Activity activity;
    GlobalClass globalClass;
    /**
     * The caller's list itself, not a copy. Every bind and listener mutates its items, so the
     * changes are visible to whoever built this adapter.
     */
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> websitedata = new ArrayList<>();
    TextView txt_edititem;
    String str_usertype = "", str_userstatus = "";
    /**
     * title is appended to each row's label and status. str_offerprice must be whole-number text
     * because it is parsed as a percentage.
     */
    String title,str_offerprice="";
    /**
     * Only "yes", trimmed and case-insensitive, makes the offer field visible, and only for
     * approved users.
     */
    String str_enable="";

    public WebsitepriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> data, GlobalClass globalClass,
                                    TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_offerprice, String str_enable) {
        this.activity = activity;
        this.websitedata = data;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.title = title;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offerprice = str_offerprice;
        this.str_enable = str_enable;
    }


    @Override
    public WebsitepriceList_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterprice, parent, false);
        return new WebsitepriceList_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WebsitepriceList_Adapter.ViewHolder holder, final int position) {

        // Users whose status is not "Approved" see neither the add icon, the amount nor the offer
        // field.
        if(!str_userstatus.trim().equalsIgnoreCase("Approved")){
            holder.img_addtwit.setVisibility(View.GONE);
            holder.txt_twitamount.setVisibility(View.GONE);
            holder.ll_edttext.setVisibility(View.GONE);
        }else{
            holder.img_addtwit.setVisibility(View.VISIBLE);
            holder.txt_twitamount.setVisibility(View.VISIBLE);
            if(str_enable.trim().equalsIgnoreCase("yes")){
                holder.ll_edttext.setVisibility(View.VISIBLE);
            }else{
                holder.ll_edttext.setVisibility(View.GONE);
            }
        }

        // The icon is chosen from the shared txt_edititem label. It shows plus while that label
        // equals R.string.edititem and minus otherwise, and the click handler reads this icon back
        // to decide whether to add or remove.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getResources().getString(R.string.edititem))) {
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        } else {
            holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
        }

        // A non-positive duplicatecount clears both counters, so a row never shows or keeps a
        // negative quantity, and the bracket text stays empty.
        if (websitedata.get(position).duplicatecount <= 0) {
            websitedata.get(position).count = 0;
            websitedata.get(position).duplicatecount = 0;
            holder.txt_totalcount.setText("");
        } else {
            holder.txt_totalcount.setText("(" + websitedata.get(position).duplicatecount + ")");
        }

        // These derived fields are recomputed on every bind, so they always follow the current
        // e_type, i_count and title.
        websitedata.get(position).str_media = websitedata.get(position).e_type;
        websitedata.get(position).str_status = websitedata.get(position).i_count + " " + title;

        // A single unit shows only the title. Otherwise the unit count is prefixed, for example
        // i_count "5" gives "5 " + title.
        if (websitedata.get(position).i_count.trim().equalsIgnoreCase("1")) {
            holder.txt_addtwitcount.setText(title);
        } else {
            holder.txt_addtwitcount.setText(websitedata.get(position).i_count + " " + title);
        }
        // Corporate users are priced and shown from the corporate appex price, and all other user
        // types from the small-business one. str_price starts as that price until an offer is
        // typed.
        if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
            websitedata.get(position).str_price = websitedata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(websitedata.get(position).d_corporate_price_with_appex_part + " "+activity.getResources().getString(R.string.kd));

            // minimum offer: the appex part plus the offer percentage of the base price
            int a = Integer.parseInt(websitedata.get(position).d_corporate_price_with_appex_part) - Integer.parseInt(websitedata.get(position).d_corporate_price);
            int b = Integer.parseInt(websitedata.get(position).d_corporate_price);
            int c = (Integer.parseInt(str_offerprice));
            // For example, an appex price "120", a base "100" and an offer "10" give a=20 and
            // e=10, so f=30. Integer division truncates, so a base of 95 at 10 gives e=9. Any of
            // these strings that is not whole-number text makes Integer.parseInt throw
            // NumberFormatException.
            int e = ((b*c)/100);
            int f= (a + e);

            // An English locale builds the hint from the R.string.make_an_offer_min resource, and
            // any other language uses a fixed inline text around the same f and currency string.
            if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" " + f + activity.getResources().getString(R.string.kd)+" )");

            }else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + f + activity.getResources().getString(R.string.kd)+" كحد أدنى )");

            }
            // Keeps the computed minimum on the item so code reading the list can see it without
            // recomputing.
            websitedata.get(position).str_hintnewprice = String.valueOf(f);
        } else {
            websitedata.get(position).str_price = websitedata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(websitedata.get(position).d_small_business_price_with_appex_part + " "+activity.getResources().getString(R.string.kd));

            int a = Integer.parseInt(websitedata.get(position).d_small_business_price_with_appex_part) - Integer.parseInt(websitedata.get(position).d_small_business_price);
            int b = Integer.parseInt(websitedata.get(position).d_small_business_price);
            int c = (Integer.parseInt(str_offerprice));
            int e = ((b*c)/100);
            int f= (a + e);

            if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" " + f + activity.getResources().getString(R.string.kd)+" )");

            }else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + f + activity.getResources().getString(R.string.kd)+" كحد أدنى )");

            }
            websitedata.get(position).str_hintnewprice = String.valueOf(f);
            
        }

        // The old watcher must be removed before setText. Otherwise the text set for this row
        // would fire the watcher from the holder's previous binding and write into another item.
        if (holder.watcher != null) {
            holder.edt_tweet.removeTextChangedListener(holder.watcher);
        }
        // An item keeps an offer already typed for it; otherwise it starts with no offer until the
        // field is typed into.
        holder.edt_tweet.setText(websitedata.get(position).restoreOffer());
        holder.edt_tweet.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text marks the item as an offer and makes the typed text its price
                // and new price.
                if (s.length() != 0) {
                    websitedata.get(position).str_offer = "Yes";
                    websitedata.get(position).str_price = s.toString();
                    websitedata.get(position).str_newprice = s.toString();
                } else {
                    // Clearing the field withdraws the offer, puts str_price back to the user
                    // type's appex price and shows that amount again.
                    websitedata.get(position).str_offer = "No";
                    websitedata.get(position).str_newprice = "";
                    if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
                        websitedata.get(position).str_price = websitedata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(websitedata.get(position).d_corporate_price_with_appex_part + " "+activity.getResources().getString(R.string.kd));
                    } else {
                        websitedata.get(position).str_price = websitedata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(websitedata.get(position).d_small_business_price_with_appex_part + " "+activity.getResources().getString(R.string.kd));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The listener captures the bind-time position, so each tap edits that item in
        // websitedata.
        holder.img_addtwit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable originalDrawable = holder.img_addtwit.getDrawable();
                // Add or remove is decided by comparing the current drawable's constant state with
                // icon_blue_plus, the icon set earlier from txt_edititem.
                if (originalDrawable.getConstantState().equals(ContextCompat.getDrawable(activity, R.drawable.icon_blue_plus).getConstantState())) {
                    // For single units, count and duplicatecount rise together and the count is
                    // shown. forquatecount always copies count after a change.
                    if (websitedata.get(position).i_count.equalsIgnoreCase("1")) {

                        websitedata.get(position).count++;
                        websitedata.get(position).duplicatecount++;
                        holder.txt_totalcount.setText("(" + websitedata.get(position).count + ")");
                        websitedata.get(position).forquatecount = websitedata.get(position).count;

                    } else {
                        // Bundles add i_count to count and one to duplicatecount, and the number
                        // of bundles is shown. For example, i_count "5" tapped twice gives count
                        // 10, duplicatecount 2 and "(2)".
                        int a = websitedata.get(position).count + Integer.parseInt(websitedata.get(position).i_count);
                        websitedata.get(position).count = a;
                        websitedata.get(position).duplicatecount++;
                        holder.txt_totalcount.setText("(" + websitedata.get(position).duplicatecount + ")");
                        websitedata.get(position).forquatecount = websitedata.get(position).count;
                    }
                } else {
                    if (websitedata.get(position).i_count.equalsIgnoreCase("1")) {
                        // A count of one or less resets every counter to zero and shows "(0)".
                        if (websitedata.get(position).count <= 1) {
                            websitedata.get(position).count = 0;
                            websitedata.get(position).duplicatecount = 0;
                            websitedata.get(position).forquatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        } else {
                            websitedata.get(position).duplicatecount--;
                            websitedata.get(position).count--;
                            holder.txt_totalcount.setText("(" + websitedata.get(position).count + ")");
                            websitedata.get(position).forquatecount = websitedata.get(position).count;
                        }
                    } else {
                        if (websitedata.get(position).count <= 1) {
                            websitedata.get(position).count = 0;
                            websitedata.get(position).forquatecount = 0;
                            websitedata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        } else {
                            // Removing takes one bundle off. For example, count 10 with i_count
                            // "5" gives count 5, duplicatecount 1 and "(1)". Another tap then hits
                            // the count <= 1 test as 5 > 1 and subtracts again to 0.
                            int a = websitedata.get(position).count - Integer.parseInt(websitedata.get(position).i_count);
                            websitedata.get(position).count = a;
                            websitedata.get(position).duplicatecount--;
                            holder.txt_totalcount.setText("(" + websitedata.get(position).duplicatecount + ")");
                            websitedata.get(position).forquatecount = websitedata.get(position).count;
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return websitedata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_addtwitcount, txt_twitamount, txt_totalcount;
        ImageView img_addtwit;
        EditText edt_tweet;
        LinearLayout ll_edttext;
        /**
         * Holds the watcher added in the last bind so the next bind of this recycled holder can
         * detach it first.
         */
        TextWatcher watcher;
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
