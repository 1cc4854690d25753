/*
 * Binds a list of favourite influencers to rows that show a name, per-network follower counts,
 * category icons and a cover photo, and lets a business remove an influencer from its favourites.
 * onBindViewHolder fills each row from the shared list. The ViewHolder sends a tap either to
 * Deletefavourite or to homeItemInterface for the detail screen. Deletefavourite calls the
 * unfavourite web service and, on success, removes the row from the same list that getItemCount
 * reads. The mainData object passed in is changed on each detail tap before it is handed on, and
 * favoriteDeleteInterface is told once the list becomes empty.
 */
package com.welvimex.www.Adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.FavoriteDeleteInterface;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.InfluencerList.Infulencer_array;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessFavouriteList_Adapter extends RecyclerView.Adapter<BusinessFavouriteList_Adapter.ViewHolder>
{
    /**
     * Held by reference, so removals in Deletefavourite also change the caller's list; this is the
     * list getItemCount counts and onBindViewHolder indexes.
     */
    List<Infulencer_array> infulencer_array;
    AppCompatActivity activity;
    GlobalClass globalClass;
    MainData mainData;
    HomeItemInterface homeItemInterface;
    /**
     * str_businessid is sent with every unfavourite request, and token is passed to
     * ServiceGenerator each time Deletefavourite builds the service.
     */
    String str_businessid,token;
    /**
     * Pixel size given to each category icon's LayoutParams; the constructor always replaces the 0
     * defaults.
     */
    int width=0,height=0;
    /**
     * Notified only when a successful removal leaves the list empty.
     */
    FavoriteDeleteInterface favoriteDeleteInterface;
    /**
     * Only stores references; nothing is copied, loaded or requested here.
     */
    public BusinessFavouriteList_Adapter(AppCompatActivity activity, List<Infulencer_array> infulencer_array, GlobalClass globalClass, String token,
                                         String str_businessid, MainData mainData, int width, int height, HomeItemInterface homeItemInterface, FavoriteDeleteInterface favoriteDeleteInterface)
    {
        this.infulencer_array = infulencer_array;
        this.activity=activity;
        this.str_businessid=str_businessid;
        this.globalClass=globalClass;
        this.token=token;
        this.mainData=mainData;
        this.homeItemInterface=homeItemInterface;
        this.width=width;
        this.height=height;
        this.favoriteDeleteInterface=favoriteDeleteInterface;
    }
    @Override
    public BusinessFavouriteList_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favouriteinfluencerlist_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        Log.e("imahe","image is "+globalClass.str_categoryimage+infulencer_array.get(position).v_profile_image);
        // A show name that is blank after trimming falls back to first and last name on two lines;
        // v_show_name must be non-null because trim is called on it.
        if(infulencer_array.get(position).v_show_name.trim().length()!=0)
        {
            holder.txt_influencername.setText(infulencer_array.get(position).v_show_name);
        }
        else
        {
            holder.txt_influencername.setText(infulencer_array.get(position).v_first_name+"\n"+infulencer_array.get(position).v_last_name);
        }
        Log.e("internet_media size","internet_media size "+infulencer_array.get(position).internet_media.size());
        // Holders are recycled, so all five network containers are hidden first and only networks
        // found in this influencer's internet_media are shown again below; a row never keeps a
        // previous influencer's counts visible.
        holder.ll_twitter.setVisibility(View.GONE);
        holder.ll_insta.setVisibility(View.GONE);
        holder.ll_snap.setVisibility(View.GONE);
        holder.ll_youtube.setVisibility(View.GONE);
        holder.ll_website.setVisibility(View.GONE);
        // With exactly five internet_media entries the loop below matches only Twitter, Instagram,
        // Snapchat and Youtube, so a Website entry is not shown and ll_website stays hidden; any
        // other size goes to the else branch, which also handles Website. For example, four
        // entries that include Website show the website row, but the same four plus one more do
        // not.
        if(infulencer_array.get(position).internet_media.size()==5)
        {
            for(int i=0;i<infulencer_array.get(position).internet_media.size();i++)
            {
                // Type names are compared after trimming and ignoring case, so "twitter " matches;
                // an entry whose type fits none of the cases is skipped.
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter"))
                {
                    holder.img_twiter.setVisibility(View.VISIBLE);
                    holder.txt_twittercount.setVisibility(View.VISIBLE);
                    holder.ll_twitter.setVisibility(View.VISIBLE);
                    // i_connected_users must parse as a long, or Long.parseLong throws
                    // NumberFormatException and the bind fails. When withSuffix returns the word
                    // count, the raw string is shown; otherwise the text from spilitWithzero is
                    // shown.
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_twittercount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_twittercount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram"))
                {
                    holder.img_instagram.setVisibility(View.VISIBLE);
                    holder.txt_instacount.setVisibility(View.VISIBLE);
                    holder.ll_insta.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_instacount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_instacount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat"))
                {
                    holder.img_snap.setVisibility(View.VISIBLE);
                    holder.txt_snapcount.setVisibility(View.VISIBLE);
                    holder.ll_snap.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_snapcount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_snapcount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Youtube"))
                {
                    holder.img_youtube.setVisibility(View.VISIBLE);
                    holder.txt_youtubecount.setVisibility(View.VISIBLE);
                    holder.ll_youtube.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_youtubecount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_youtubecount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
            }
        }
        else
        {
            // Same matching as the five-entry branch plus a Website case; an empty internet_media
            // list skips the loop and leaves all five containers hidden.
            for(int i=0;i<infulencer_array.get(position).internet_media.size();i++)
            {
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter"))
                {
                    holder.img_twiter.setVisibility(View.VISIBLE);
                    holder.txt_twittercount.setVisibility(View.VISIBLE);
                    holder.ll_twitter.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_twittercount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_twittercount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram"))
                {
                    holder.img_instagram.setVisibility(View.VISIBLE);
                    holder.txt_instacount.setVisibility(View.VISIBLE);
                    holder.ll_insta.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_instacount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_instacount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat"))
                {
                    holder.img_snap.setVisibility(View.VISIBLE);
                    holder.txt_snapcount.setVisibility(View.VISIBLE);
                    holder.ll_snap.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_snapcount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_snapcount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Youtube"))
                {
                    holder.img_youtube.setVisibility(View.VISIBLE);
                    holder.txt_youtubecount.setVisibility(View.VISIBLE);
                    holder.ll_youtube.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_youtubecount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_youtubecount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
                // Only this branch can make the website container visible again.
                if(infulencer_array.get(position).internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website"))
                {
                    holder.img_website.setVisibility(View.VISIBLE);
                    holder.txt_websitecount.setVisibility(View.VISIBLE);
                    holder.ll_website.setVisibility(View.VISIBLE);
                    if(globalClass.withSuffix(Long.parseLong(infulencer_array.get(position).internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                    {
                        holder.txt_websitecount.setText(infulencer_array.get(position).internet_media.get(i).i_connected_users);
                    }
                    else
                    {
                        holder.txt_websitecount.setText(globalClass.spilitWithzero(infulencer_array.get(position).internet_media.get(i).i_connected_users));
                    }
                }
            }
        }
        // Every row in this list is a favourite, so the star is always drawn filled.
        holder.img_influencerfavourite.setImageResource(R.drawable.icon_star_fill);
        // Clears the icons from the holder's previous binding; without this, a recycled row would
        // append new icons after the old ones.
        holder.ll_category.removeAllViews();
        for(int i=0;i<infulencer_array.get(position).influencer_category.size();i++)
        {
            // Each icon gets its own params, sized from the constructor's width and height; the
            // margins are in pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,height);
            params.setMargins(10,5,10,0);
            ImageView img_icon = new ImageView(activity);
            // Icons are tinted white with a colour filter, whatever the colours of the downloaded
            // image.
            img_icon.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            img_icon.setLayoutParams(params);
            // The URL is the global category icon prefix joined directly to v_icon_image, with no
            // separator added.
            Glide.with(activity).load(globalClass.str_categoryicon+infulencer_array.get(position).influencer_category.get(i).category.v_icon_image).into(img_icon);
            holder.ll_category.addView(img_icon);
        }
        // The photo URL is str_influencerCoverimage plus v_profile_image. skipMemoryCache(true)
        // makes Glide bypass its memory cache for this load, and dontAnimate stops a fade between
        // the placeholder and the image.
        Glide.with(activity).load(globalClass.str_influencerCoverimage+infulencer_array.get(position).v_profile_image).placeholder(R.drawable.placeholder_big).dontAnimate().skipMemoryCache(true).into(holder.img_influencerphoto);
    }
    @Override
    public int getItemCount()
    {
        // Reads the shared list, so the count drops by one right after a successful removal in
        // Deletefavourite.
        return infulencer_array.size();
    }
    /**
     * Holds the row's views and handles three click targets: the whole row, the favourite area and
     * the photo.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        LinearLayout layout_favourite,ll_category,ll_twitter,ll_insta,ll_snap,ll_youtube,ll_website;
        TextView txt_influencername,txt_twittercount,txt_instacount,txt_snapcount,txt_youtubecount,txt_websitecount;
        ImageView img_influencerphoto,img_influencerfavourite,img_twiter,img_instagram,img_snap,img_youtube,img_website;
        public ViewHolder(View view)
        {
            super(view);
            img_influencerphoto=(ImageView)view.findViewById(R.id.img_influencerphoto);
            img_influencerfavourite=(ImageView)view.findViewById(R.id.img_influencerfavourite);
            txt_influencername=(TextView)view.findViewById(R.id.txt_influencername);
            layout_favourite=(LinearLayout)view.findViewById(R.id.layout_favourite);
            ll_category=(LinearLayout)view.findViewById(R.id.ll_category);
            txt_twittercount=(TextView) view.findViewById(R.id.txt_twittercount);
            txt_instacount=(TextView) view.findViewById(R.id.txt_instacount);
            img_twiter=(ImageView)view.findViewById(R.id.img_twiter);
            img_instagram=(ImageView)view.findViewById(R.id.img_instagram);
            img_snap=(ImageView)view.findViewById(R.id.img_snap);
            txt_snapcount=(TextView) view.findViewById(R.id.txt_snapcount);
            txt_youtubecount=(TextView) view.findViewById(R.id.txt_youtubecount);
            img_youtube=(ImageView)view.findViewById(R.id.img_youtube);
            ll_twitter=(LinearLayout)view.findViewById(R.id.ll_twitter);
            ll_insta=(LinearLayout)view.findViewById(R.id.ll_insta);
            ll_snap=(LinearLayout)view.findViewById(R.id.ll_snap);
            ll_youtube=(LinearLayout)view.findViewById(R.id.ll_youtube);
            ll_website=(LinearLayout)view.findViewById(R.id.ll_website);
            img_website=(ImageView)view.findViewById(R.id.img_website);
            txt_websitecount=(TextView) view.findViewById(R.id.txt_websitecount);
            // The row and the photo share the detail-screen path in onClick; only layout_favourite
            // leads to removal.
            view.setOnClickListener(this);
            layout_favourite.setOnClickListener(this);
            img_influencerphoto.setOnClickListener(this);
        }
        public void onClick(View view)
        {
            // A holder that is being removed or is not yet laid out reports NO_POSITION; indexing
            // the list with it would throw, so the tap is ignored.
            if(getAdapterPosition()==RecyclerView.NO_POSITION)
            {
                return;
            }
            if(view.getId()==layout_favourite.getId())
            {
                // Without a connection, a non-cancelable dialog shows the no-internet text and its
                // callback does nothing, so no request is made.
                if(!globalClass.checkInternetConnection())
                {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(activity.getResources().getString(R.string.strNoInternet), new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String clickstatu)
                        {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(activity.getSupportFragmentManager(), null);
                }
                else
                {
                    // The position read here is passed on and later used as the index to remove.
                    Deletefavourite(infulencer_array.get(getAdapterPosition()).id,getAdapterPosition(),img_influencerfavourite);
                }
            }
            else
            {
                // Writes the chosen influencer's id and show name into the shared mainData object,
                // then asks the host to open InfluencerDetail with it; the third argument is null
                // on this path.
                mainData.str_influencerid=infulencer_array.get(getAdapterPosition()).id;
                mainData.shownname=infulencer_array.get(getAdapterPosition()).v_show_name;
                homeItemInterface.homeitem("InfluencerDetail",mainData,null);
            }
        }
    }
    /**
     * Sends the unfavourite request asynchronously and, on a success code, removes the row at pos.
     * pos is the index captured at tap time; it is not looked up again by id when the response
     * arrives.
     */
    public void Deletefavourite(String id, final int pos, final ImageView img_influencerfavourite)
    {
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class,token);
        Call<ForgotPassword_data> unfavouriteCall = webservicecall.getUnFavouriteInfluencerlist(str_businessid,id);
        // enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on the
        // main thread, which is why the list and the adapter can be changed inside them.
        unfavouriteCall.enqueue(new Callback<ForgotPassword_data>()
        {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
                ForgotPassword_data unfavourite_data=response.body();
                // A missing body, as from a non-2xx response, ends the callback silently with no
                // dialog and no change to the list.
                if(unfavourite_data==null)
                {
                    return;
                }
                // Success is judged by comparing the returned code, trimmed and ignoring case,
                // with globalClass.str_successcode.
                if(unfavourite_data.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                {
                    Log.e("inflencerlist","Delete Influencer list is "+unfavourite_data.code);
                    infulencer_array.remove(pos);
                    notifyItemRemoved(pos);
                    // Rows after the removed one shift up, so they are rebound with their new
                    // positions. Example: with 5 rows and pos 1, the list shrinks to 4, and rows 1
                    // to 3 are marked changed (count 4 - 1 = 3).
                    notifyItemRangeChanged(pos,infulencer_array.size()-pos);
                    // Only the removal that empties the list notifies the host.
                    if(infulencer_array.size()==0)
                    {
                        favoriteDeleteInterface.UpdateFavoriteList();
                    }
                }
                else
                {
                    // Any other code shows the server's msg in a non-cancelable dialog whose
                    // callback does nothing; the list is left as it was.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(unfavourite_data.msg, new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String clickstatu)
                        {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(activity.getSupportFragmentManager(), "");
                }
            }
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // A network or conversion failure is only logged; the row stays and the user sees
                // no message.
                Log.e("Throwable","Throwable "+t.toString());
            }
        });
    }
}
