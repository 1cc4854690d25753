/*
 * Binds each package price item to a row with a plus/minus button, a running count, a price label
 * and an offer field, and writes taps and typed offers straight back into the item list it was
 * given. The user type picks corporate or small-business prices. The user status and the enable
 * flag pick which controls show. The text of txt_edititem picks whether the button adds or
 * removes. Every bind and listener reads and writes list entries by position, so the caller's list
 * ends up holding the counts, chosen prices and offers.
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

public class PackagetwopriceList_Adapter extends  RecyclerView.Adapter<PackagetwopriceList_Adapter.ViewHolder> {

    Activity activity;
    /**
     * Assigned by reference in the constructor, so the count, price and offer fields written here
     * are seen by whoever holds the same list.
     */
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> packagetwodata = new ArrayList<>();
    GlobalClass globalClass;
    String title;
    /**
     * str_offerprice is run through Integer.parseInt on every bind as a percentage, so a
     * non-numeric value throws NumberFormatException there.
     */
    String str_userstatus = "",str_offerprice = "";
    /**
     * Only the current text of this view is read, once per bind, to choose the plus or minus icon.
     */
    TextView txt_edititem;
    String str_usertype;
    /**
     * Compared with "yes", ignoring case and outer spaces, and only consulted when the user status
     * is Approved.
     */
    String str_enable = "";

    public PackagetwopriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> packagetwodata,
                                        GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype,
                                       String str_userstatus, String str_offerprice,String str_enable)
    {
        this.activity = activity;
        this.packagetwodata = packagetwodata;
        this.globalClass  =globalClass;
        this.txt_edititem  = txt_edititem;
        this.title = title;
        this.str_usertype = str_usertype;
        this.str_userstatus = str_userstatus;
        this.str_offerprice = str_offerprice;
        this.str_enable  = str_enable;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterprice, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any status other than Approved hides the button, the amount and the offer row. Approved
        // shows the button and amount, and shows the offer row only when str_enable is yes.
        if (!str_userstatus.trim().equalsIgnoreCase("Approved"))
        {
            holder.img_addtwit.setVisibility(View.GONE);
            holder.txt_twitamount.setVisibility(View.GONE);
            holder.ll_edttext.setVisibility(View.GONE);
        }
        else
        {
            holder.img_addtwit.setVisibility(View.VISIBLE);
            holder.txt_twitamount.setVisibility(View.VISIBLE);

            if (str_enable.trim().equalsIgnoreCase("yes"))
            {
                holder.ll_edttext.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.ll_edttext.setVisibility(View.GONE);
            }
        }

        // Blue plus when the text equals the edititem string, red minus otherwise. The click
        // handler reads this icon back to decide between adding and removing, so the two must stay
        // in step.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getResources().getString(R.string.edititem)))
        {
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        }else
            {
                holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
            }

        // A non-positive duplicatecount also zeroes count so the two stay consistent. A zero
        // count clears txt_totalcount.
        if (packagetwodata.get(position).duplicatecount<=0) {
            packagetwodata.get(position).count = 0;
            packagetwodata.get(position).duplicatecount = 0;
            holder.txt_totalcount.setText("");
        }
        else {
            holder.txt_totalcount.setText("(" + packagetwodata.get(position).duplicatecount + ")");
        }

        // These two fields are filled on every bind, so they are set even for rows the user never
        // taps.
        packagetwodata.get(position).str_media = packagetwodata.get(position).e_type;
        packagetwodata.get(position).str_status = packagetwodata.get(position).i_count+" "+title;

        // A unit count of "1" shows just the title; any other value is prefixed, for example "5 "
        // plus the title.
        if (packagetwodata.get(position).i_count.trim().equalsIgnoreCase("1"))
        {
            holder.txt_addtwitcount.setText(title);
        }
        else
        {
            holder.txt_addtwitcount.setText(packagetwodata.get(position).i_count+" "+title);
        }

        // Only the exact type CorporateBusiness, ignoring case and spaces, uses corporate prices;
        // every other type, including an empty one, falls to small-business prices.
        if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness") )
        {
            packagetwodata.get(position).str_price = packagetwodata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(packagetwodata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));


            // Minimum offer is the markup plus the given percentage of the base price, with
            // integer division. For example, price with markup 120, base 100 and offer 10 gives
            // (120-100) + (100*10)/100 = 30. A base of 105 gives 1050/100 = 10, so fractions are
            // dropped.
            int i_offerprice = (Integer.parseInt(packagetwodata.get(position).d_corporate_price_with_appex_part) - Integer.parseInt(packagetwodata.get(position).d_corporate_price) )+ ((Integer.parseInt(packagetwodata.get(position).d_corporate_price) * Integer.parseInt(str_offerprice))  / 100 );

            // English builds the hint from a string resource; every other language uses a fixed
            // Arabic-script hint around the same number.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min) +" "+ i_offerprice + activity.getResources().getString(R.string.kd) + " " + ")");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + i_offerprice + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            // The minimum is kept on the item as text, alongside the displayed hint.
            packagetwodata.get(position).str_hintnewprice = String.valueOf(i_offerprice);
        }
        else
        {
            packagetwodata.get(position).str_price = packagetwodata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(packagetwodata.get(position).d_small_business_price_with_appex_part+" "+activity.getResources().getString(R.string.kd));


            int i_offerprice =(Integer.parseInt(packagetwodata.get(position).d_small_business_price_with_appex_part) - Integer.parseInt(packagetwodata.get(position).d_small_business_price) ) + ( (Integer.parseInt(packagetwodata.get(position).d_small_business_price) * Integer.parseInt(str_offerprice))  / 100);

            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min)+" "+i_offerprice + activity.getResources().getString(R.string.kd) + " " + ")");
            } else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + i_offerprice + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }

            packagetwodata.get(position).str_hintnewprice = String.valueOf(i_offerprice);
        }

        // Each bind restores the offer typed for the row, or no offer until text is typed.
        if (holder.textWatcher != null) {
            holder.edt_tweet.removeTextChangedListener(holder.textWatcher);
        }
        holder.edt_tweet.setText(packagetwodata.get(position).restoreOffer());
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typed text marks an offer and makes the typed value the price, without
                // checking it against the minimum.
                if (s.length()!=0)
                {
                    packagetwodata.get(position).str_offer = "Yes";
                    packagetwodata.get(position).str_price = s.toString();
                    packagetwodata.get(position).str_newprice = s.toString();
                }
                else
                {
                    packagetwodata.get(position).str_offer = "No";
                    packagetwodata.get(position).str_newprice = "";

                    // Clearing the field drops the offer and puts back the marked-up price for the
                    // user type, both in the item and in the amount label.
                    if (str_usertype.trim().equalsIgnoreCase("CorporateBusiness"))
                    {
                        packagetwodata.get(position).str_price= packagetwodata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(packagetwodata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
                    }
                    else
                    {
                        packagetwodata.get(position).str_price = packagetwodata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(packagetwodata.get(position).d_small_business_price_with_appex_part+" "+activity.getResources().getString(R.string.kd));
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.edt_tweet.addTextChangedListener(holder.textWatcher);

        holder.img_addtwit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mode is read from the icon's constant state rather than a flag, so it
                // follows whatever onBindViewHolder set.
                if (holder.img_addtwit.getDrawable().getConstantState().equals(ContextCompat.getDrawable(activity,R.drawable.icon_blue_plus).getConstantState())) {
                    // With a unit count of 1, count and duplicatecount rise together and the label
                    // shows count; two taps give "(2)".
                    if (packagetwodata.get(position).i_count.equalsIgnoreCase("1")) {
                        packagetwodata.get(position).count = packagetwodata.get(position).count + 1;
                        packagetwodata.get(position).duplicatecount = packagetwodata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + packagetwodata.get(position).count + ")");
                        packagetwodata.get(position).forquatecount=packagetwodata.get(position).count;
                    } else {
                        // With a larger unit count, count grows by i_count and duplicatecount by
                        // one, and the label shows taps. For i_count "3", two taps give count 6
                        // and "(2)". forquatecount mirrors count.
                        packagetwodata.get(position).count = packagetwodata.get(position).count + Integer.parseInt(packagetwodata.get(position).i_count);
                        packagetwodata.get(position).duplicatecount = packagetwodata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("(" + packagetwodata.get(position).duplicatecount + ")");
                        packagetwodata.get(position).forquatecount=packagetwodata.get(position).count;
                    }
                }
                else
                {
                    if (packagetwodata.get(position).i_count.equalsIgnoreCase("1"))
                    {
                        // A count of 0 or 1 resets everything to zero and shows "(0)"; above that,
                        // both counters drop by one.
                        if (packagetwodata.get(position).count<=1) {
                            packagetwodata.get(position).count = 0;
                            packagetwodata.get(position).duplicatecount = 0;
                            packagetwodata.get(position).forquatecount=0;
                            holder.txt_totalcount.setText("(0)");
                        }else {
                            packagetwodata.get(position).duplicatecount = packagetwodata.get(position).duplicatecount - 1;
                            packagetwodata.get(position).count = packagetwodata.get(position).count - 1;;
                            holder.txt_totalcount.setText("(" + packagetwodata.get(position).count + ")");
                            packagetwodata.get(position).forquatecount = packagetwodata.get(position).count;
                        }
                    }
                    else
                    {
                        // A count of 0 or 1 resets to zero. Otherwise count loses i_count and
                        // duplicatecount loses one; for i_count 3, count 6 and two taps become
                        // count 3 and "(1)".
                        if (packagetwodata.get(position).count<=1) {
                            packagetwodata.get(position).count = 0;
                            packagetwodata.get(position).forquatecount=0;
                            packagetwodata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        }
                        else {
                            packagetwodata.get(position).count = packagetwodata.get(position).count - Integer.parseInt(packagetwodata.get(position).i_count);
                            packagetwodata.get(position).duplicatecount = packagetwodata.get(position).duplicatecount - 1;
                            holder.txt_totalcount.setText("(" + packagetwodata.get(position).duplicatecount + ")");
                            packagetwodata.get(position).forquatecount = packagetwodata.get(position).count;
                        }
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return packagetwodata.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_addtwitcount,txt_twitamount,txt_totalcount;
        ImageView img_addtwit;
        EditText edt_tweet;
        LinearLayout ll_edttext;
        /**
         * Holds the watcher currently attached to edt_tweet so the next bind of this holder can
         * detach it.
         */
        TextWatcher textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_addtwitcount = (TextView) itemView.findViewById(R.id.txt_addtwitcount);
            txt_twitamount=(TextView) itemView.findViewById(R.id.txt_twitamount);
            txt_totalcount=(TextView) itemView.findViewById(R.id.txt_totalcount);
            img_addtwit = (ImageView) itemView.findViewById(R.id.img_addtwit);
            edt_tweet = (EditText) itemView.findViewById(R.id.edt_tweet);
            ll_edttext = (LinearLayout) itemView.findViewById(R.id.ll_edttext);
        }
    }
}
