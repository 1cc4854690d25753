/*
 * Binds one price option per row and keeps each row's count, chosen price and typed offer in the
 * model item. On bind, the user status and enable flag decide what is visible. The txt_edititem
 * text decides whether the button shows a plus or a minus, and the user type decides which price
 * and minimum-offer hint are shown. A TextWatcher rebuilt on every bind copies typed offers into
 * the item. The button's click handler reads its current drawable to either add or remove i_count
 * units. Both the watcher and the handler capture the position they were bound with.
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
 * One row per price option. Selection counts, the chosen price and any typed offer are written
 * into the youtubedata items, so that state lives in the model list and not in the views.
 */
public class YoutubepriceList_Adapter extends RecyclerView.Adapter<YoutubepriceList_Adapter.ViewHolder> {
    /**
     * Unit label appended to the count, e.g. "Videos" in "3 Videos".
     */
    String title;
    Activity activity;
    TextView txt_edititem;
    GlobalClass globalClass;
    /**
     * str_offerprice is a whole-number percentage used in the hint; str_enable set to "yes" shows
     * the offer box for approved users.
     */
    String str_usertype="",str_userstatus="",str_offerprice="",str_enable="";
    List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> youtubedata = new ArrayList<>();

    public YoutubepriceList_Adapter(Activity activity, List<InfluencerItemprice.InfluencerSubmidea.InfluencerSubmideaInner.InfluencerSubmideaPrice> youtubedata, GlobalClass globalClass, TextView txt_edititem, String title, String str_usertype, String str_userstatus, String str_offerprice, String str_enable) {
        this.activity=activity;
        this.youtubedata=youtubedata;
        this.globalClass=globalClass;
        this.txt_edititem=txt_edititem;
        this.title=title;
        this.str_usertype=str_usertype;
        this.str_userstatus=str_userstatus;
        this.str_offerprice=str_offerprice;
        this.str_enable=str_enable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_tweeterprice, parent, false);
        ViewHolder Viewholder = new ViewHolder(v);
        return Viewholder;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A status other than "Approved" hides the button, the amount and the offer box, so such
        // users can only read the labels.
        if (!str_userstatus.trim().equalsIgnoreCase("Approved"))
        {
            holder.img_addtwit.setVisibility(View.GONE);
            holder.txt_twitamount.setVisibility(View.GONE);
            holder.ll_edttext.setVisibility(View.GONE);
        }
        else {
            holder.img_addtwit.setVisibility(View.VISIBLE);
            holder.txt_twitamount.setVisibility(View.VISIBLE);
            if (str_enable.trim().equalsIgnoreCase("yes"))
            {
                holder.ll_edttext.setVisibility(View.VISIBLE);
            }
            else {
                holder.ll_edttext.setVisibility(View.GONE);
            }

        }
        // The button shows a blue plus while txt_edititem shows the edititem string, and a red
        // minus for any other text. The click handler later compares against the blue plus to
        // choose between adding and removing.
        if (txt_edititem.getText().toString().trim().equalsIgnoreCase(activity.getResources().getString(R.string.edititem)))
        {
            holder.img_addtwit.setImageResource(R.drawable.icon_blue_plus);
        }
        else
        {
            holder.img_addtwit.setImageResource(R.drawable.icon_red_minus);
        }

        // A duplicatecount of zero or less resets both counters to 0 and blanks the label;
        // otherwise the label shows the number of taps, e.g. "(2)".
        if (youtubedata.get(position).duplicatecount<=0)
        {
            youtubedata.get(position).count = 0;
            youtubedata.get(position).duplicatecount = 0;
            holder.txt_totalcount.setText("");
        }
        else
        {
            holder.txt_totalcount.setText("" + "(" + youtubedata.get(position).duplicatecount+")");
        }
        youtubedata.get(position).str_media=youtubedata.get(position).e_type;
        // str_status always holds the full "i_count title" text, even when the visible label drops
        // a count of 1.
        youtubedata.get(position).str_status=youtubedata.get(position).i_count+" "+title;
        if (youtubedata.get(position).i_count.trim().equalsIgnoreCase("1"))
        {
            holder.txt_addtwitcount.setText(""+title);
        }
        else
        {
            holder.txt_addtwitcount.setText(youtubedata.get(position).i_count + " " + title);
        }
        if(str_usertype.trim().equalsIgnoreCase("CorporateBusiness"))
        {
            youtubedata.get(position).str_price=youtubedata.get(position).d_corporate_price_with_appex_part;
            holder.txt_twitamount.setText(youtubedata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
            // The minimum offer is the appex part (price with appex minus base price) plus
            // str_offerprice percent of the base, using integer division. Example: 120 with appex,
            // 100 base, 10 percent gives 20 + 1000/100 = 30. All three strings must be whole
            // numbers, because Integer.parseInt throws NumberFormatException on values such as
            // "12.5" or "".
            int hintoffer=Integer.parseInt(youtubedata.get(position).d_corporate_price_with_appex_part)-Integer.parseInt(youtubedata.get(position).d_corporate_price);
            int d_youtube_corporate_price=Integer.parseInt(youtubedata.get(position).d_corporate_price);
            int d_intweet_corporate_price=d_youtube_corporate_price*Integer.parseInt(str_offerprice);
            int d_percent_twitcorporate_price=d_intweet_corporate_price/100;
            hintoffer=hintoffer+d_percent_twitcorporate_price;

            String currentLanguage = activity.getResources().getConfiguration().locale.getLanguage();
            // English locales get the hint from the string resource; any other language gets a
            // fixed Arabic literal around the same number.
            if (currentLanguage.equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min) + " " + hintoffer + activity.getResources().getString(R.string.kd) + " )");
            }
            else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + hintoffer + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            youtubedata.get(position).str_hintnewprice=String.valueOf(hintoffer);
        }
        else
        {
            // Every user type other than "CorporateBusiness" uses the small-business prices; the
            // minimum offer is worked out the same way as above.
            youtubedata.get(position).str_price=youtubedata.get(position).d_small_business_price_with_appex_part;
            holder.txt_twitamount.setText(youtubedata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));

            int hintoffer=Integer.parseInt(youtubedata.get(position).d_small_business_price_with_appex_part)-Integer.parseInt(youtubedata.get(position).d_small_business_price);
            int d_youtube_corporate_price=Integer.parseInt(youtubedata.get(position).d_small_business_price);
            int d_intweet_corporate_price=d_youtube_corporate_price*Integer.parseInt(str_offerprice);
            int d_percent_twitcorporate_price=d_intweet_corporate_price/100;
            hintoffer=hintoffer+d_percent_twitcorporate_price;

            String currentLanguage = activity.getResources().getConfiguration().locale.getLanguage();
            if (currentLanguage.equalsIgnoreCase("en")) {
                holder.edt_tweet.setHint(activity.getResources().getString(R.string.make_an_offer_min) + " " + hintoffer + activity.getResources().getString(R.string.kd) + " )");
            }
            else {
                holder.edt_tweet.setHint("  تقديم عرض آخر ( " + hintoffer + activity.getResources().getString(R.string.kd) + " كحد أدنى )");
            }
            youtubedata.get(position).str_hintnewprice=String.valueOf(hintoffer);
        }
        // Each bind restores the row's offer from the model. Typing text below switches it to "Yes" or "No".
        if (holder.textWatcher != null) {
            // The previous watcher must come off before setText, because it still writes to the
            // model item at the position it was first bound to. Left attached, restoring this
            // row's text would overwrite that other item's offer.
            holder.edt_tweet.removeTextChangedListener(holder.textWatcher);
        }
        holder.edt_tweet.setText(youtubedata.get(position).restoreOffer());
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text becomes both the row's price and its new price, with str_offer
                // set to "Yes". Clearing the box sets str_offer to "No" and puts the list price
                // for the user type back into str_price and the amount label.
                if (s.length()!=0) {

                    youtubedata.get(position).str_price=s.toString();
                    youtubedata.get(position).str_offer="Yes";
                    youtubedata.get(position).str_newprice=s.toString();
                }
                else {
                    youtubedata.get(position).str_offer="No";
                    youtubedata.get(position).str_newprice="";
                    if(str_usertype.trim().equalsIgnoreCase("CorporateBusiness"))
                    {
                        youtubedata.get(position).str_price=youtubedata.get(position).d_corporate_price_with_appex_part;
                        holder.txt_twitamount.setText(youtubedata.get(position).d_corporate_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));

                    }
                    else
                    {
                        youtubedata.get(position).str_price=youtubedata.get(position).d_small_business_price_with_appex_part;
                        holder.txt_twitamount.setText(youtubedata.get(position).d_small_business_price_with_appex_part + " " + activity.getResources().getString(R.string.kd));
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
                // A plus icon means add mode, and any other drawable means remove mode.
                // forquatecount is kept equal to count after every change.
                if (holder.img_addtwit.getDrawable().getConstantState().equals(ContextCompat.getDrawable(activity, R.drawable.icon_blue_plus).getConstantState()))
                {
                    // For a single-unit option, count and duplicatecount both go up by one, and
                    // the label shows count.
                    if (youtubedata.get(position).i_count.equalsIgnoreCase("1"))
                    {
                        youtubedata.get(position).count=youtubedata.get(position).count+1;
                        youtubedata.get(position).duplicatecount=youtubedata.get(position).duplicatecount+1;
                        holder.txt_totalcount.setText(""+"(" + youtubedata.get(position).count+")");
                        youtubedata.get(position).forquatecount = youtubedata.get(position).count;
                    }
                    else
                    {
                        // For a bundle, count grows by i_count while duplicatecount counts taps,
                        // and the label shows taps. Example: i_count "5" tapped twice gives count
                        // 10, duplicatecount 2, label "(2)".
                        youtubedata.get(position).count = youtubedata.get(position).count + Integer.parseInt(youtubedata.get(position).i_count);
                        youtubedata.get(position).duplicatecount = youtubedata.get(position).duplicatecount + 1;
                        holder.txt_totalcount.setText("" + "(" + youtubedata.get(position).duplicatecount + ")");
                        youtubedata.get(position).forquatecount = youtubedata.get(position).count;
                    }

                } else {
                    if (youtubedata.get(position).i_count.equalsIgnoreCase("1"))
                    {
                        // A count of 1 or less resets all three counters to 0 and shows "(0)", so
                        // a removal never goes below zero.
                        if (youtubedata.get(position).count <= 1)
                        {
                            youtubedata.get(position).count = 0;
                            youtubedata.get(position).duplicatecount = 0;
                            youtubedata.get(position).forquatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        }
                        else
                        {
                            youtubedata.get(position).duplicatecount=youtubedata.get(position).duplicatecount-1;
                            youtubedata.get(position).count=youtubedata.get(position).count-1;
                            holder.txt_totalcount.setText(""+"(" + youtubedata.get(position).count+")");
                            youtubedata.get(position).forquatecount = youtubedata.get(position).count;
                        }
                    }
                    else
                    {
                        if (youtubedata.get(position).count <= 1)
                        {
                            youtubedata.get(position).count = 0;
                            youtubedata.get(position).forquatecount = 0;
                            youtubedata.get(position).duplicatecount = 0;
                            holder.txt_totalcount.setText("(0)");
                        }
                        else
                        {
                            // Example: count 10 with i_count "5" becomes count 5, duplicatecount
                            // 1, label "(1)". The next tap takes the reset branch above, since 5
                            // is more than 1 and leads to 0.
                            youtubedata.get(position).count = youtubedata.get(position).count - Integer.parseInt(youtubedata.get(position).i_count);
                            youtubedata.get(position).duplicatecount = youtubedata.get(position).duplicatecount - 1;
                            holder.txt_totalcount.setText("" + "(" + youtubedata.get(position).duplicatecount + ")");
                            youtubedata.get(position).forquatecount = youtubedata.get(position).count;
                        }
                    }
                }
            }
        });
    }

    // Return the size of your datasets (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return youtubedata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_addtwitcount,txt_twitamount,txt_totalcount;
        ImageView img_addtwit;
        EditText edt_tweet;
        /**
         * The watcher currently attached to edt_tweet, kept so the next bind can detach it before
         * reusing the holder.
         */
        TextWatcher textWatcher;
        LinearLayout ll_edttext;

        public ViewHolder(View v) {
            super(v);
            txt_addtwitcount = (TextView) v.findViewById(R.id.txt_addtwitcount);
            txt_twitamount = (TextView) v.findViewById(R.id.txt_twitamount);
            txt_totalcount = (TextView) v.findViewById(R.id.txt_totalcount);
            img_addtwit = (ImageView) v.findViewById(R.id.img_addtwit);
            edt_tweet = (EditText) v.findViewById(R.id.edt_tweet);
            ll_edttext = (LinearLayout) v.findViewById(R.id.ll_edttext);

        }
    }
}
