/*
 * Binds a list of media price items into rows that show a bundle label, a listed price, a running
 * quantity and a free-text counter-offer box. Each bind reads the adapter's fixed settings and the
 * text of an outside view to choose what is visible and which of two icons is shown, then writes
 * derived fields back into the item. The offer box's watcher and the icon's click handler keep
 * editing those same item objects. The list is held by reference rather than copied, so the
 * caller's list carries the chosen quantities and offers.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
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

public class InstapriceList_Adapter extends RecyclerView.Adapter<InstapriceList_Adapter.ViewHolder> {

    Activity activity;
    /**
     * The same list object the caller passed in; binds and listeners write quantities, prices and
     * offers into its items.
     */
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> instadata = new ArrayList<>();
    GlobalClass globalClass;
    /**
     * A view outside the rows; whether its text equals the edititem string decides, at bind time,
     * whether the row icon adds or removes.
     */
    TextView txt_edititem;
    /**
     * The constructor overwrites these defaults, so passing null makes onBindViewHolder throw
     * NullPointerException at trim(). str_offerprice is read as an integer percentage by the hint
     * formula.
     */
    String title, str_usertype, str_userstatus = "", str_offerprice = "", str_enable = "";

    public InstapriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> instadata, GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_offerprice, String str_enable) {
        this.activity = activity;
        this.instadata = instadata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.title = title;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offerprice = str_offerprice;
        this.str_enable = str_enable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = null;
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        v = inflater.inflate(R.layout.raw_tweeterprice, parent, false);
        ViewHolder vh = new ViewHolder(v); // pass the view to View Holder
        return vh;
    }

    // it sets i.e., assigns values to the list items
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any status other than Approved, ignoring case and outer spaces, hides the icon, the
        // price and the offer box. Even when approved, the offer box also needs str_enable to be
        // yes.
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

        // Rows pick up a change of this outside text only when they are bound again. The click
        // handler reads the icon itself, not this text, to choose add or remove.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.edititem))) {
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        } else {
            holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
        }

        // A zero or negative duplicatecount resets both counters to zero and blanks the quantity
        // label, so a rebind never shows a negative pack count.
        if (instadata.get(position).duplicatecount <= 0) {
            instadata.get(position).count = 0;
            instadata.get(position).duplicatecount = 0;
            holder.txt_totalcount.setText("");
        } else {
            holder.txt_totalcount.setText("(" + instadata.get(position).duplicatecount + ")");
        }

        instadata.get(position).str_media = instadata.get(position).e_type;

        // With i_count 3 this is the number 3, a space and the title. The row label drops the
        // number only when the bundle size is exactly 1.
        instadata.get(position).str_status = String.valueOf(instadata.get(position).i_count + " " + title);

        if (instadata.get(position).i_count.trim().equalsIgnoreCase("1"))
            holder.txt_addtwitcount.setText(title);
        else
            holder.txt_addtwitcount.setText(instadata.get(position).i_count + " " + title);

        // Anything other than CorporateBusiness falls back to the small-business prices. The
        // listed price, with the appex part, stays the item's str_price until an offer is typed.
        if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
            instadata.get(position).str_price = instadata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(instadata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
            // Minimum offer is the listed price minus the base price plus the offer percentage of
            // the base price, using integer division. For example, listed 120, base 100 and offer
            // 10 give 120 - 100 + 1000/100 = 30. Integer.parseInt throws NumberFormatException if
            // any of these strings is not a plain integer, such as 12.5.
            int i = Integer.parseInt(instadata.get(position).d_corporate_price_with_appex_part) - Integer.parseInt(instadata.get(position).d_corporate_price) + (Integer.parseInt(instadata.get(position).d_corporate_price) * Integer.parseInt(str_offerprice)) / 100;
            // English locales take the hint text from the string resource; every other language
            // gets a hard-coded hint built around the same minimum.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min) + " " + i + activity.getResources().getString(R.string.kd) + " )");
            else
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + i + activity.getResources().getString(R.string.kd) + "كحد أدنى )");
            // Stored as text on the item so the minimum outlives the recycled view.
            instadata.get(position).str_hintnewprice = String.valueOf(i);
        } else {
            instadata.get(position).str_price = instadata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(instadata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
            int i = Integer.parseInt(instadata.get(position).d_small_business_price_with_appex_part) - Integer.parseInt(instadata.get(position).d_small_business_price) + (Integer.parseInt(instadata.get(position).d_small_business_price) * Integer.parseInt(str_offerprice)) / 100;
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min) + " " + i + activity.getResources().getString(R.string.kd) + " )");
            else
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + i + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            instadata.get(position).str_hintnewprice = String.valueOf(i);
        }

        // Every bind restores the offer kept in the item, or "no offer" when none was typed. The
        // watcher below switches this to "Yes" once text is typed.
        if (holder.edt_tweet.getTag() instanceof TextWatcher)
            holder.edt_tweet.removeTextChangedListener((TextWatcher) holder.edt_tweet.getTag());
        // The new watcher is attached only after this setText, so restoring the offer does not
        // itself run the Yes/No logic below.
        holder.edt_tweet.setText(instadata.get(position).restoreOffer());

        // Captures this bind's position and holder, so each keystroke updates that item directly.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even non-numeric, becomes both the item's price and its new
                // price as typed. The amount label is left showing the listed price.
                if (s.length() != 0) {
                    instadata.get(position).str_offer = "Yes";
                    instadata.get(position).str_price = s.toString();
                    instadata.get(position).str_newprice = s.toString();
                } else {
                    // Clearing the box puts the listed price for the current user type back on
                    // both the item and the amount label.
                    instadata.get(position).str_offer = "No";
                    instadata.get(position).str_newprice = "";
                    if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
                        instadata.get(position).str_price = instadata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(instadata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    } else {
                        instadata.get(position).str_price = instadata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(instadata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.edt_tweet.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.edt_tweet.setTag(watcher);

        holder.img_addtwit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon currently shown decides add or remove, by comparing its drawable's
                // constant state with that of the plus icon.
                if (holder.img_addtwit.getDrawable().getConstantState().equals(ContextCompat.getDrawable(activity, R.drawable.icon_blue_plus).getConstantState())) {
                    // For a bundle size of 1, count and duplicatecount both rise by one per tap
                    // and the label shows count. forquatecount always mirrors count.
                    if (instadata.get(position).i_count.equalsIgnoreCase("1")) {
                        instadata.get(position).count = instadata.get(position).count + 1;
                        instadata.get(position).duplicatecount = instadata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + instadata.get(position).count + ")");
                        instadata.get(position).forquatecount = instadata.get(position).count;
                    } else {
                        // Larger bundles add the bundle size to count but only one to
                        // duplicatecount, and the label shows duplicatecount. For example, with
                        // i_count 5, two taps give count 10, duplicatecount 2 and the label (2).
                        instadata.get(position).count = instadata.get(position).count + Integer.parseInt(instadata.get(position).i_count);
                        instadata.get(position).duplicatecount = instadata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + instadata.get(position).duplicatecount + ")");
                        instadata.get(position).forquatecount = instadata.get(position).count;
                    }
                } else {
                    if (instadata.get(position).i_count.equalsIgnoreCase("1")) {
                        // A count of 1 or less clears all three counters and shows (0), rather
                        // than letting them go negative.
                        if (instadata.get(position).count <= 1) {
                            instadata.get(position).count = 0;
                            instadata.get(position).duplicatecount = 0;
                            instadata.get(position).forquatecount = 0;
                            holder.txt_totalcount.setText("(" + 0 + ")");
                        } else {
                            instadata.get(position).duplicatecount = instadata.get(position).duplicatecount - 1;
                            instadata.get(position).count = instadata.get(position).count - 1;
                            holder.txt_totalcount.setText("(" + instadata.get(position).count + ")");
                            instadata.get(position).forquatecount = instadata.get(position).count;
                        }
                    } else {
                        // The guard still compares count with 1, so with i_count 5 and count 5 the
                        // else branch runs: count becomes 0 and duplicatecount drops from 1 to 0.
                        if (instadata.get(position).count <= 1) {
                            instadata.get(position).count = 0;
                            instadata.get(position).forquatecount = 0;
                            instadata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(" + 0 + ")");
                        } else {
                            instadata.get(position).count = instadata.get(position).count - Integer.parseInt(instadata.get(position).i_count);
                            instadata.get(position).duplicatecount = instadata.get(position).duplicatecount - 1;
                            holder.txt_totalcount.setText("(" + instadata.get(position).duplicatecount + ")");
                            instadata.get(position).forquatecount = instadata.get(position).count;
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live; RecyclerView learns of size changes only through the
        // adapter's notify calls.
        return instadata.size();
    }

    // Provide a reference to the views for each data item
// Use this to cache the views, so it avoids the tree traversal (i.e., findViewById) every time.
    public class ViewHolder extends RecyclerView.ViewHolder {

        EditText edt_tweet;
        TextView txt_addtwitcount, txt_twitamount, txt_totalcount;
        ImageView img_addtwit;
        LinearLayout ll_edttext;

        /**
         * Each row view is looked up once here, and every bind of this holder reuses the
         * references.
         */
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
