/*
 * Binds each price row of a package. The user status and enable flag decide which of the price,
 * the button and the offer field are visible, and the user type picks the corporate or
 * small-business fields that give the list price and the minimum-offer hint. A plus or minus tap
 * adjusts count, duplicatecount and forquatecount on the item, and typing in the offer field sets
 * str_offer, str_price and str_newprice. Each bind reads the text of the external txt_edititem to
 * choose whether the button adds or removes, and the click handler reads that choice back from the
 * icon shown. All results are kept on the list items, not in the adapter.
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

/**
 * Shows the price rows of one package and writes each row's selection (count, price, offer) back
 * into the objects of packageonedata, so whoever holds the same list reads the choices from it.
 */
public class PackageonepriceList_Adapter extends RecyclerView.Adapter<PackageonepriceList_Adapter.ViewHolder> {

    Activity activity;
    GlobalClass globalClass;
    /**
     * Read on every bind. When its text equals the edititem string resource, rows get the plus
     * icon and taps add; any other text gives the minus icon and taps remove. A change to it only
     * shows at the next bind.
     */
    TextView txt_edititem;
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> packageonedata = new ArrayList<>();
    /**
     * str_userstatus and str_enable are trimmed during binding, and str_offerprice is parsed as an
     * integer, so the constructor must receive non-null values. str_offerprice acts as a
     * percentage in the minimum-offer hint.
     */
    String title,str_usertype,str_userstatus="",str_offerprice="",str_enable="";

    public PackageonepriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> packageonedata, GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_offerprice , String str_enable) {
        this.activity = activity;
        this.packageonedata = packageonedata;
        this.globalClass = globalClass;
        this.txt_edititem = txt_edititem;
        this.title = title;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offerprice = str_offerprice;
        this.str_enable = str_enable;
    }

    @Override
    public PackageonepriceList_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterprice, parent, false);
        return new PackageonepriceList_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PackageonepriceList_Adapter.ViewHolder holder, final int position) {

        // Only a status of "Approved" (any case, outer spaces ignored) shows the price and the
        // button, and the offer field also needs str_enable to be "yes". Both branches set every
        // visibility, so a recycled holder never keeps the previous row's state.
        if (!str_userstatus.trim().equalsIgnoreCase("Approved")){
            holder.txt_twitamount.setVisibility(View.GONE);
            holder.img_addtwit.setVisibility(View.GONE);
            holder.ll_edttext.setVisibility(View.GONE);
        }else{
            holder.txt_twitamount.setVisibility(View.VISIBLE);
            holder.img_addtwit.setVisibility(View.VISIBLE);
            if (str_enable.trim().equalsIgnoreCase("yes")){
                holder.ll_edttext.setVisibility(View.VISIBLE);
            }else{
                holder.ll_edttext.setVisibility(View.GONE);
            }
        }

        // The icon also stores the add/remove mode. The click handler below compares the drawable
        // with icon_blue_plus and does not read txt_edititem again.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getResources().getString(R.string.edititem))){
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        }else{
            holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
        }

        // duplicatecount counts taps. At zero or below, count is also forced to 0 and the total
        // label is blank; otherwise the label shows "(n)" with the tap count.
        if (packageonedata.get(position).duplicatecount <= 0){
            packageonedata.get(position).count = 0;
            packageonedata.get(position).duplicatecount = 0;
            holder.txt_totalcount.setText("");
        }else{
            holder.txt_totalcount.setText("("+packageonedata.get(position).duplicatecount+")");
        }

        // Refreshed on every bind: str_media copies e_type, and str_status joins i_count and title
        // with a space, e.g. i_count "3" with title T gives "3 T".
        packageonedata.get(position).str_media = packageonedata.get(position).e_type;
        packageonedata.get(position).str_status = packageonedata.get(position).i_count + " " + title;

        // A single unit shows only the title; any other count is put in front of it.
        if (packageonedata.get(position).i_count.trim().equalsIgnoreCase("1")) {
            holder.txt_addtwitcount.setText(title);
        } else {
            holder.txt_addtwitcount.setText(packageonedata.get(position).i_count+" "+title);
        }

        // Any user type other than "CorporateBusiness" uses the small-business fields. str_price
        // starts from the list price with appex part, and the offer watcher may replace it.
        if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")) {
            packageonedata.get(position).str_price = packageonedata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(packageonedata.get(position).d_corporate_price_with_appex_part+" "+activity.getResources().getString(R.string.kd));
            // Minimum offer = (price with appex part − base price) + base price × str_offerprice /
            // 100. The multiplication runs before the division, and integer division truncates.
            // E.g. 120 and 100 with offer 10 give 20 + 1000/100 = 30; a base of 95 with offer 10
            // adds 950/100 = 9. Each parsed string must be an integer, or parseInt throws
            // NumberFormatException.
            int i = Integer.parseInt(packageonedata.get(position).d_corporate_price_with_appex_part) - Integer.parseInt(packageonedata.get(position).d_corporate_price) + Integer.parseInt(packageonedata.get(position).d_corporate_price) * Integer.parseInt(str_offerprice) / 100;
            final String str_hintprice = String.valueOf(i);

            // An English locale takes the hint text from the make_an_offer_min resource; every
            // other language gets a fixed Arabic hint. Both end with the minimum and the kd
            // string.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" "+i +activity.getResources().getString(R.string.kd)+" )");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( "+i +activity.getResources().getString(R.string.kd)+ " كحد أدنى )");
            }

            // The minimum is kept on the item as text, where whoever holds the list can read it.
            packageonedata.get(position).str_hintnewprice = str_hintprice;

        } else {
            packageonedata.get(position).str_price = packageonedata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(packageonedata.get(position).d_small_business_price_with_appex_part+" "+activity.getResources().getString(R.string.kd));
            // Same formula as the corporate branch, using the small-business price fields.
            int i = Integer.parseInt(packageonedata.get(position).d_small_business_price_with_appex_part) - Integer.parseInt(packageonedata.get(position).d_small_business_price) + Integer.parseInt(packageonedata.get(position).d_small_business_price) * Integer.parseInt(str_offerprice) / 100;
            final String str_hintprice = String.valueOf(i);
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" "+i +activity.getResources().getString(R.string.kd)+" )");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( "+i +activity.getResources().getString(R.string.kd)+ " كحد أدنى )");
            }
            packageonedata.get(position).str_hintnewprice = str_hintprice;
        }

        // Each bind restores the offer typed for the item, or "No"; typing in the offer field
        // changes it.
        if (holder.textWatcher != null) {
            // Holders are recycled across positions. The watcher from the previous bind is
            // detached before setText, so the restored text cannot fire it and write into the item
            // that watcher captured.
            holder.edt_tweet.removeTextChangedListener(holder.textWatcher);
        }
        holder.edt_tweet.setText(packageonedata.get(position).restoreOffer());
        // The watcher captures this bind's position. Non-empty text marks an offer and makes the
        // typed text the price. Clearing the field sets str_offer back to "No", empties
        // str_newprice and restores the list price for the user type, both on the item and in
        // txt_twitamount. The typed value is not checked against str_hintnewprice here.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length() != 0) {
                    packageonedata.get(position).str_offer = "Yes";
                    packageonedata.get(position).str_price = s.toString();
                    packageonedata.get(position).str_newprice = s.toString();

                } else {

                    packageonedata.get(position).str_offer = "No";
                    packageonedata.get(position).str_newprice = "";

                    if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness")){
                        packageonedata.get(position).str_price = packageonedata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(packageonedata.get(position).d_corporate_price_with_appex_part+" "+activity.getResources().getString(R.string.kd));
                    }else{
                        packageonedata.get(position).str_price = packageonedata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(packageonedata.get(position).d_small_business_price_with_appex_part+" "+activity.getResources().getString(R.string.kd));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Attached only after setText, so the restore above is not treated as typing.
        holder.edt_tweet.addTextChangedListener(holder.textWatcher);

        holder.img_addtwit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Equal constant states mean the plus icon set at bind time, i.e. add mode; any
                // other drawable is treated as remove.
                if (holder.img_addtwit.getDrawable().getConstantState().equals(ContextCompat.getDrawable(activity, R.drawable.icon_blue_plus).getConstantState())) {

                    // Single units: count and duplicatecount rise together and the label shows
                    // count. Packs: count grows by i_count per tap while the label shows taps,
                    // e.g. i_count "5" tapped twice gives count 10, duplicatecount 2 and label
                    // "(2)". In both cases forquatecount mirrors count.
                    if (packageonedata.get(position).i_count.equalsIgnoreCase("1")) {

                        packageonedata.get(position).count = packageonedata.get(position).count + 1;
                        packageonedata.get(position).duplicatecount = packageonedata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + packageonedata.get(position).count + ")");
                        packageonedata.get(position).forquatecount = packageonedata.get(position).count;

                    } else {

                        packageonedata.get(position).count = packageonedata.get(position).count + Integer.parseInt(packageonedata.get(position).i_count);
                        packageonedata.get(position).duplicatecount = packageonedata.get(position).duplicatecount + 1;

                        holder.txt_totalcount.setText("(" + packageonedata.get(position).duplicatecount + ")");
                        packageonedata.get(position).forquatecount = packageonedata.get(position).count;
                    }
                } else {

                    if (packageonedata.get(position).i_count.equalsIgnoreCase("1")) {

                        // At count 1 or less the row is zeroed and shows "(0)", which a later bind
                        // turns into a blank label. Otherwise one unit and one tap are taken off,
                        // e.g. count 3 becomes 2.
                        if (packageonedata.get(position).count <= 1) {

                            packageonedata.get(position).count = 0;
                            packageonedata.get(position).duplicatecount = 0;
                            packageonedata.get(position).forquatecount = 0;
                            holder.txt_totalcount.setText("(" + 0 + ")");

                        }else{

                            packageonedata.get(position).duplicatecount = packageonedata.get(position).duplicatecount - 1;
                            packageonedata.get(position).count = packageonedata.get(position).count - 1;
                            holder.txt_totalcount.setText("(" + packageonedata.get(position).count + ")");
                            packageonedata.get(position).forquatecount = packageonedata.get(position).count;
                        }
                    } else {

                        // Packs lose i_count per tap, e.g. count 10 with i_count "5" becomes 5
                        // with duplicatecount 1, and the next tap takes both to 0. The zeroing
                        // branch only catches counts of 1 or less.
                        if (packageonedata.get(position).count <= 1) {

                            packageonedata.get(position).count = 0;
                            packageonedata.get(position).forquatecount = 0;
                            packageonedata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(" + 0 + ")");

                        }else{

                            packageonedata.get(position).count = packageonedata.get(position).count - Integer.parseInt(packageonedata.get(position).i_count);
                            packageonedata.get(position).duplicatecount = packageonedata.get(position).duplicatecount - 1;
                            holder.txt_totalcount.setText("(" + packageonedata.get(position).duplicatecount + ")");
                            packageonedata.get(position).forquatecount = packageonedata.get(position).count;
                        }
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return packageonedata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_addtwit;
        TextView txt_addtwitcount,txt_totalcount,txt_twitamount;
        EditText edt_tweet;
        LinearLayout ll_edttext;
        /**
         * Remembers the listener attached to edt_tweet, so the next bind of this holder can remove
         * it before attaching a new one.
         */
        TextWatcher textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_addtwitcount = (TextView) itemView.findViewById(R.id.txt_addtwitcount);
            txt_twitamount = (TextView) itemView.findViewById(R.id.txt_twitamount);
            txt_totalcount = (TextView)itemView.findViewById(R.id.txt_totalcount);
            img_addtwit = (ImageView)itemView.findViewById(R.id.img_addtwit);
            edt_tweet = (EditText)itemView.findViewById(R.id.edt_tweet);
            ll_edttext = (LinearLayout)itemView.findViewById(R.id.ll_edttext);
        }
    }
}
