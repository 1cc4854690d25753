/*
 * Shows the price packages of one media type as rows, each with its package size, a list price, a
 * plus or minus button and an optional offer field, and writes the user's choices back into the
 * package objects. The user type chooses which price column is used and shown. The approval and
 * enable flags decide which controls appear. The text of the shared txt_edititem view decides
 * whether the button adds or removes. Taps update count, duplicatecount and forquatecount, and
 * typing updates str_price, str_offer and str_newprice, so the caller reads the selection from the
 * list it passed in.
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

public class SnappriceList_Adapter extends RecyclerView.Adapter<SnappriceList_Adapter.ViewHolder>{
    Activity activity;
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> snapdata = new ArrayList<>();
    GlobalClass globalClass;
    /**
     * View owned by the caller. Only its text is read, and only at bind time, to pick the plus or
     * minus icon, so rows must be bound again before a change to it takes effect.
     */
    TextView txt_edititem;
    String title;
    String str_usertype;
    String str_userstatus="";
    /**
     * Offer percentage as text; it is parsed as an int on every bind, so it must hold a whole
     * number.
     */
    String str_offerprice="";
    String str_enable="";

    public SnappriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> snapdata, GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_offerprice, String str_enable) {
        this.activity = activity;
        this.snapdata = snapdata;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterprice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any status other than "Approved" (trimmed, any case) hides the button, the price and the
        // offer field. Approved rows show the offer field only when str_enable is "yes".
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
        // Matching text selects the plus icon. The click handler later compares the drawable
        // itself, so the icon set here is what decides between adding and removing.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getResources().getString(R.string.edititem))) {
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        } else {
            holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
        }

        // A row with no taps is reset to count 0 and shows no number. Otherwise duplicatecount,
        // the number of taps, is shown, for example "(2)".
        if(snapdata.get(position).duplicatecount<=0){
            snapdata.get(position).count = 0;
            snapdata.get(position).duplicatecount = 0;
            holder.txt_totalcount.setText("");
        }else{
            holder.txt_totalcount.setText("(" + snapdata.get(position).duplicatecount+")");
        }

        // These fields are rewritten from the package's own data on every bind; i_count "5" with
        // title T gives str_status "5 T".
        snapdata.get(position).str_media = snapdata.get(position).e_type;
        snapdata.get(position).str_status = snapdata.get(position).i_count + " " + title;
        // A single-item package shows just the title, without the number.
        if (snapdata.get(position).i_count.trim().equalsIgnoreCase("1")) {
            holder.txt_addtwitcount.setText(title);
        } else {
            holder.txt_addtwitcount.setText(snapdata.get(position).i_count + " " + title);
        }
        // Corporate users see and are charged the corporate columns; every other user type falls
        // through to the small-business columns.
        if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
            snapdata.get(position).str_price = snapdata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(snapdata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));

            // Minimum offer: the platform's share plus the offer percentage of the base price
            int d_corporate_price_with_appex_part = Integer.parseInt(snapdata.get(position).d_corporate_price_with_appex_part);
            int d_corporate_price = Integer.parseInt(snapdata.get(position).d_corporate_price);
            int  totalpercentage=d_corporate_price*Integer.parseInt(str_offerprice)/100;
            totalpercentage=d_corporate_price_with_appex_part-d_corporate_price+totalpercentage;
            if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" "+totalpercentage + activity.getResources().getString(R.string.kd) + " )");
            }else{
                holder.edt_tweet.setHint("  تقديم عرض آخر ( "+totalpercentage + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }

            // The same minimum that the hint shows is kept on the package as text.
            snapdata.get(position).str_hintnewprice =String.valueOf(totalpercentage);
        } else {
            snapdata.get(position).str_price = snapdata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(snapdata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));

            int d_small_business_price_with_appex_part = Integer.parseInt(snapdata.get(position).d_small_business_price_with_appex_part);
            int d_small_business_price = Integer.parseInt(snapdata.get(position).d_small_business_price);
            int  totalpercentage=d_small_business_price*Integer.parseInt(str_offerprice)/100;
            totalpercentage=d_small_business_price_with_appex_part-d_small_business_price+totalpercentage;
            if(activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" "+totalpercentage + activity.getResources().getString(R.string.kd) + " )");
            }else{
                holder.edt_tweet.setHint("  تقديم عرض آخر ( "+totalpercentage + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            snapdata.get(position).str_hintnewprice = String.valueOf(totalpercentage);
        }
        // Each bind restores the row's typed offer, if any; otherwise the row has no offer. The
        // watcher switches it to "Yes" once text is entered.
        if (holder.offerWatcher != null) {
            holder.edt_tweet.removeTextChangedListener(holder.offerWatcher);
        }
        holder.edt_tweet.setText(snapdata.get(position).restoreOffer());

        holder.offerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    // Typed text becomes both str_price and str_newprice, but txt_twitamount keeps
                    // showing the list price.
                    snapdata.get(position).str_price = charSequence.toString();
                    snapdata.get(position).str_offer = "Yes";
                    snapdata.get(position).str_newprice = charSequence.toString();
                } else {
                    // Clearing the field withdraws the offer and puts str_price and the shown
                    // amount back to the list price for the user type.
                    snapdata.get(position).str_offer="No";
                    snapdata.get(position).str_newprice = "";
                    if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
                        snapdata.get(position).str_price = snapdata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(snapdata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    } else {
                        snapdata.get(position).str_price = snapdata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(snapdata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.edt_tweet.addTextChangedListener(holder.offerWatcher);

        holder.img_addtwit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read by comparing the current drawable's constant state with the
                // plus icon's; any other icon is handled as a removal.
                if (holder.img_addtwit.getDrawable().getConstantState().equals(ContextCompat.getDrawable(activity, R.drawable.icon_blue_plus).getConstantState())) {
                    // For single-item packages, count and duplicatecount both rise by one per tap.
                    // Otherwise count rises by the package size; i_count "5" tapped twice gives
                    // count 10 and duplicatecount 2, shown as "(2)". forquatecount always mirrors
                    // count.
                    if (snapdata.get(position).i_count.equalsIgnoreCase("1")) {
                        snapdata.get(position).count = snapdata.get(position).count + 1;
                        snapdata.get(position).duplicatecount = snapdata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + snapdata.get(position).count + ")");
                        snapdata.get(position).forquatecount = snapdata.get(position).count;
                    } else {
                        snapdata.get(position).count = snapdata.get(position).count + Integer.parseInt(snapdata.get(position).i_count);
                        snapdata.get(position).duplicatecount = snapdata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + snapdata.get(position).duplicatecount + ")");
                        snapdata.get(position).forquatecount = snapdata.get(position).count;
                    }
                } else {
                    if (snapdata.get(position).i_count.equalsIgnoreCase("1")) {
                        // A count of 1 or less zeroes all three counters and shows "(0)".
                        // Otherwise one tap is undone: count 2 goes to 1 for single items.
                        if (snapdata.get(position).count <= 1) {
                            snapdata.get(position).count = 0;
                            snapdata.get(position).duplicatecount = 0;
                            snapdata.get(position).forquatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        } else {
                            snapdata.get(position).duplicatecount = snapdata.get(position).duplicatecount - 1;
                            snapdata.get(position).count = snapdata.get(position).count - 1;
                            holder.txt_totalcount.setText("(" + snapdata.get(position).count + ")");
                            snapdata.get(position).forquatecount = snapdata.get(position).count;
                        }
                    } else {
                        // For larger packages, one package is taken off; with i_count "5", count
                        // 10 becomes 5 and duplicatecount 1. At count 5 the next tap subtracts 5
                        // again, reaching 0 with duplicatecount 0.
                        if (snapdata.get(position).count <= 1) {
                            snapdata.get(position).count = 0;
                            snapdata.get(position).forquatecount = 0;
                            snapdata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        } else {
                            snapdata.get(position).count = snapdata.get(position).count - Integer.parseInt(snapdata.get(position).i_count);
                            snapdata.get(position).duplicatecount = snapdata.get(position).duplicatecount - 1;
                            holder.txt_totalcount.setText("(" + snapdata.get(position).duplicatecount + ")");
                            snapdata.get(position).forquatecount = snapdata.get(position).count;
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return snapdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_addtwitcount, txt_twitamount,txt_totalcount;
        ImageView img_addtwit;
        EditText edt_tweet;
        LinearLayout ll_edttext;
        /**
         * The watcher currently attached to edt_tweet, kept so that the next bind can detach it
         * before reusing the view.
         */
        TextWatcher offerWatcher;

        public ViewHolder(final View itemView) {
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
