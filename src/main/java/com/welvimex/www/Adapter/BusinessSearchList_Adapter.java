/*
 * Binds a list of influencer search results to RecyclerView rows: each row shows the influencer's
 * display name, profile photo, a strip of tinted category icons and a follower count for each
 * social platform found in the influencer's media list. The adapter holds the list and a MainData
 * object passed in by its creator. A row tap writes the tapped influencer's id into that shared
 * MainData and asks HomeItemInterface to open "InfluencerDetail". Platform rows are hidden at the
 * start of each bind and reopened only for the media types the influencer actually has.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.InfluencerList.Influencermedia_array;
import com.welvimex.www.Model_class.InfluencerList.Infulencer_array;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BusinessSearchList_Adapter extends RecyclerView.Adapter<BusinessSearchList_Adapter.ViewHolder>
{
    /**
     * Backing list; its size is the row count and its positions map one to one to adapter
     * positions.
     */
    List<Infulencer_array> infulencer_array;
    /**
     * Reassigned on every bind to the bound item's own media list, so between binds it points at
     * the last bound item's data.
     */
    List<Influencermedia_array> infulencer_media=new ArrayList<>();
    Activity activity;
    GlobalClass globalClass;
    /**
     * Same instance the caller passed in; the row click writes str_influencerid into it before
     * handing it on.
     */
    MainData mainData;
    HomeItemInterface homeItemInterface;
    /**
     * Pixel width and height given to every category icon created in onBindViewHolder.
     */
    int width=0,height=0;
    public BusinessSearchList_Adapter(Activity activity, List<Infulencer_array> infulencer_array, GlobalClass globalClass, MainData mainData, HomeItemInterface homeItemInterface, int width, int height) {
        this.infulencer_array = infulencer_array;
        this.activity = activity;
        this.globalClass = globalClass;
        this.mainData = mainData;
        this.homeItemInterface=homeItemInterface;
        this.width=width;
        this.height=height;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false so the row gets the parent's layout params while
        // RecyclerView does the attaching itself.
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchinfluencerlist_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        Log.e("callitemview","callitemview");
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        Log.e("callholder","callholder");
        // Category icons are added as child views on every bind, so the old ones must be removed
        // first or a rebound holder would show duplicated icons.
        holder.ll_category.removeAllViews();
       // A blank or whitespace-only show name falls back to first and last name on two lines, e.g.
       // show name "  " with names "First" and "Last" gives "First\nLast".
       if(infulencer_array.get(position).v_show_name.trim().length()!=0)
       {
           holder.txt_influencername.setText(infulencer_array.get(position).v_show_name);
       }else{
           holder.txt_influencername.setText(infulencer_array.get(position).v_first_name+"\n"+infulencer_array.get(position).v_last_name);
       }
            // The image URL is the base path from GlobalClass joined with the item's file name;
            // skipMemoryCache makes Glide skip its memory cache on each bind.
            Glide.with(activity).load(globalClass.str_influencerproimage+infulencer_array.get(position).v_profile_image).dontAnimate().placeholder(R.drawable.placeholder).centerCrop().skipMemoryCache(true).into(holder.img_influencer);

        // Builds one ImageView per category of the item, in list order, inside ll_category.
        for (int i = 0; i < infulencer_array.get(position).influencer_category.size(); i++)
        {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width,height);
                // Margins are raw pixels (left 50, top 5, right 50), not dp, so spacing differs
                // between screen densities.
                params.setMargins(50, 5, 50, 0);
            ImageView img = new ImageView(activity);
            // The colour filter tints every loaded icon to colorsix, whatever colours the
            // downloaded image has.
            img.setColorFilter(ContextCompat.getColor(activity,R.color.colorsix));
            img.setLayoutParams(params);
            Glide.with(activity).load(globalClass.str_categoryicon+infulencer_array.get(position).influencer_category.get(i).category.v_icon_image).into(img);
            // The tag is the category's index within this item's category list.
            img.setTag(i);
            holder.ll_category.addView(img);
        }
        // points at the item's own media list; clearing it would wipe the previous item's data
        infulencer_media=infulencer_array.get(position).internet_media;
        // All five platform rows are hidden first because a reused holder would otherwise keep
        // rows shown for a previous item; the loops below show only matching ones.
        holder.ll_twitter.setVisibility(View.GONE);
        holder.ll_insta.setVisibility(View.GONE);
        holder.ll_snap.setVisibility(View.GONE);
        holder.ll_youtube.setVisibility(View.GONE);
        holder.ll_website.setVisibility(View.GONE);
        // An empty media list leaves every platform row hidden.
        if(infulencer_media.size()!=0)
        {
            // With exactly five media entries the loop checks Twitter, Instagram, Snapchat and
            // Youtube; any other count goes to the else branch, which also checks Website.
            if(infulencer_media.size()==5)
            {
                for (int k = 0; k < infulencer_media.size(); k++)
                {
                    // Types are matched after trimming and ignoring case, so " twitter " matches;
                    // entries with any other type are skipped without effect.
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Twitter"))
                    {
                        holder.img_twiter.setVisibility(View.VISIBLE);
                        holder.txt_twittercount.setVisibility(View.VISIBLE);
                        holder.ll_twitter.setVisibility(View.VISIBLE);
                        // i_connected_users must be a numeric string, or Long.parseLong throws
                        // NumberFormatException and the bind fails. When withSuffix returns
                        // "count" the raw value is shown as is; otherwise the text comes from
                        // spilitWithzero.
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_twittercount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_twittercount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }

                    }
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Instagram"))
                    {
                        holder.img_instagram.setVisibility(View.VISIBLE);
                        holder.txt_instacount.setVisibility(View.VISIBLE);
                        holder.ll_insta.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_instacount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_instacount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }

                    }
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Snapchat"))
                    {
                        holder.img_snap.setVisibility(View.VISIBLE);
                        holder.txt_snapcount.setVisibility(View.VISIBLE);
                        holder.ll_snap.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_snapcount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_snapcount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }


                    }
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Youtube"))
                    {
                        holder.img_youtube.setVisibility(View.VISIBLE);
                        holder.txt_youtubecount.setVisibility(View.VISIBLE);
                        holder.ll_youtube.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_youtubecount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_youtubecount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }


                    }
                }

            } else
            {
                // Same matching as the five-entry branch, with a fifth check for Website.
                for (int k = 0; k < infulencer_media.size(); k++)
                {
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Twitter"))
                    {
                        holder.img_twiter.setVisibility(View.VISIBLE);
                        holder.txt_twittercount.setVisibility(View.VISIBLE);
                        holder.ll_twitter.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_twittercount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_twittercount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }
                    }
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Instagram"))
                    {
                        holder.img_instagram.setVisibility(View.VISIBLE);
                        holder.txt_instacount.setVisibility(View.VISIBLE);
                        holder.ll_insta.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_instacount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_instacount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }
                    }
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Snapchat"))
                    {
                        holder.img_snap.setVisibility(View.VISIBLE);
                        holder.txt_snapcount.setVisibility(View.VISIBLE);
                        holder.ll_snap.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_snapcount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_snapcount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }
                    }
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Youtube"))
                    {
                        holder.img_youtube.setVisibility(View.VISIBLE);
                        holder.txt_youtubecount.setVisibility(View.VISIBLE);
                        holder.ll_youtube.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_youtubecount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_youtubecount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }
                    }
                    // Website entries reveal the website row and its count the same way as the
                    // other platforms.
                    if (infulencer_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Website"))
                    {
                        holder.img_website.setVisibility(View.VISIBLE);
                        holder.txt_websitecount.setVisibility(View.VISIBLE);
                        holder.ll_website.setVisibility(View.VISIBLE);
                        if(globalClass.withSuffix(Long.parseLong(infulencer_media.get(k).i_connected_users)).trim().equalsIgnoreCase("count")){
                            holder.txt_websitecount.setText(infulencer_media.get(k).i_connected_users);
                        }else
                        {
                            holder.txt_websitecount.setText(globalClass.spilitWithzero(infulencer_media.get(k).i_connected_users));
                        }
                    }

                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every position its own view type, so RecyclerView only
        // reuses a holder for the same position it was created for.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return infulencer_array.size();
    }

    /**
     * Looks up every row view once at creation and listens for taps on the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView img_influencer,img_twiter,img_instagram,img_snap,img_youtube,img_website;
        TextView txt_influencername,txt_twittercount,txt_instacount,txt_snapcount,txt_youtubecount,txt_websitecount;
        LinearLayout ll_category,ll_twitter,ll_insta,ll_snap,ll_youtube,ll_website;

        public ViewHolder(View itemView)
        {
            super(itemView);

            txt_influencername=(TextView) itemView.findViewById(R.id.txt_influencername);
            txt_twittercount=(TextView)itemView.findViewById(R.id.txt_twittercount);
            txt_instacount=(TextView)itemView.findViewById(R.id.txt_instacount);
            img_influencer=(ImageView) itemView.findViewById(R.id.img_influencer);
            ll_category=(LinearLayout)itemView.findViewById(R.id.ll_category);
            img_twiter=(ImageView)itemView.findViewById(R.id.img_twiter);
            img_instagram=(ImageView)itemView.findViewById(R.id.img_instagram);
            img_snap=(ImageView)itemView.findViewById(R.id.img_snap);
            txt_snapcount=(TextView)itemView.findViewById(R.id.txt_snapcount);
            txt_youtubecount=(TextView)itemView.findViewById(R.id.txt_youtubecount);
            img_youtube=(ImageView)itemView.findViewById(R.id.img_youtube);
            ll_twitter=(LinearLayout)itemView.findViewById(R.id.ll_twitter);
            ll_insta=(LinearLayout)itemView.findViewById(R.id.ll_insta);
            ll_snap=(LinearLayout)itemView.findViewById(R.id.ll_snap);
            ll_youtube=(LinearLayout)itemView.findViewById(R.id.ll_youtube);
            ll_website=(LinearLayout)itemView.findViewById(R.id.ll_website);
            img_website=(ImageView)itemView.findViewById(R.id.img_website);
            txt_websitecount=(TextView)itemView.findViewById(R.id.txt_websitecount);
            // The holder itself handles the tap, using the adapter position current at click time
            // rather than the one from the last bind.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v)
        {
            int position=getAdapterPosition();
            // NO_POSITION is returned while the item is being removed or the layout is pending;
            // the tap is ignored then.
            if(position==RecyclerView.NO_POSITION)
            {
                return;
            }
            mainData.str_influencerid=infulencer_array.get(position).id;
            // The routing key tells HomeItemInterface which screen to open; the third argument is
            // passed as null.
            homeItemInterface.homeitem("InfluencerDetail",mainData,null);
        }
    }
}
