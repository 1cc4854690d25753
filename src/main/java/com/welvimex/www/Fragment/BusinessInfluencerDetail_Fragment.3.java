package com.welvimex.www.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import com.welvimex.www.Adapter.EventCoverPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.EventHostPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.InstaPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.PackageoneRecycleview_Adapter;
import com.welvimex.www.Adapter.PackagetwoRecycleview_Adapter;
import com.welvimex.www.Adapter.SnapPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.TweetPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.WebsitePriceRecycleview_Adapter;
import com.welvimex.www.Adapter.YoutubePriceRecycleview_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Contactus_Activity;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.TwoButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.UserStatus;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment on the business side that checks the business user's account status and, if allowed,
 * turns the selected influencer price items into the nine order lists in globalClass before
 * opening the order detail screen. It also asks the server to check the user's credit for a
 * required amount.
 */
public class BusinessInfluencerDetail_Fragment extends Fragment implements IOnFocusListenable {

    /**
     * The adapters are read only during the first-time copy into infludata.
     */
    TweetPriceRecycleview_Adapter twitadapter;
    WebsitePriceRecycleview_Adapter websiteadapter;


    //businessStatus
    User userbusinessResponce;
    SharedPreferences sharedpreferences;
    SharedPreferences sharedpreferences_status_business;


    HomeItemInterface homeItemInterface;

    //model for main
    MainData mainData;


    GlobalClass globalClass;
    /**
     * This must hold the influencer's item_price lists before
     * GetBusinessUserStatusforCompleteOrder runs, because the loops read these lists directly.
     */
    public Influencer infludata;
    public InstaPriceRecycleview_Adapter instaadapter;
    SnapPriceRecycleview_Adapter snapadapter;
    YoutubePriceRecycleview_Adapter youtubeadapter;
    EventCoverPriceRecycleview_Adapter eventcoveradapter;
    EventHostPriceRecycleview_Adapter eventhostadapter;
    PackageoneRecycleview_Adapter packageoneadapter;
    PackagetwoRecycleview_Adapter packagetwoadapter;
    Datapass datapass;


    String str_instacount = "";
    String str_youtubecount = "";

    /**
     * One flag per category. Each is set true when an item in that category has a hint price above
     * its offered new price, and it stops that category's loops.
     */
    boolean isSelectedTweet = false;
    boolean isSelectedInsta = false;
    boolean isSelectedSnap = false;
    boolean isSelectedYoutube = false;
    boolean isSelectedWebsite = false;
    boolean isSelectedEventcover = false;
    boolean isSelectedEventhost = false;
    boolean isSelectedPackage1 = false;
    boolean isSelectedPackage2 = false;


    /**
     * Category name used in the price dialog. Each rejecting category overwrites it, so it holds
     * the last one to fail.
     */
    String str_lessprice = "";

    /**
     * Asks the server for the business user's status. On success it saves the status and, unless
     * the user is pending, validates and collects the selected items for the complete-order
     * screen. userbusinessResponce, infludata, globalClass and homeItemInterface must all be set
     * before this is called.
     */
    public void GetBusinessUserStatusforCompleteOrder() {
        // The service is built with str_bearer prepended to the user's api_token.
        Webservicecall webapicall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> calldetails = webapicall.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        calldetails.enqueue(new Callback<UserStatus>() {
            // Retrofit delivers this on the main thread. The fragment must still be attached to a
            // BusinessHome_Activity by then, because getActivity() is cast and used right away.
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // body() is null for a non-2xx reply or an empty body. In that case nothing is
                // shown beyond hiding the progress dialog.
                UserStatus users = response.body();

                if (users != null) {
                    // Any code other than the success code is ignored without a message.
                    if (users.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // The status is saved under "business_status" with commit(), which writes
                        // synchronously, so the value is stored before the rest of this handler
                        // runs.
                        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences_status_business.edit();
                        editor.putString("status", users.data.business_status.e_signup_status);
                        editor.commit();

                        // Any status other than "Pending", compared ignoring case and surrounding
                        // spaces, may build an order. Pending users get the contact-admin dialog
                        // instead. This reads "status" from sharedpreferences, not from
                        // sharedpreferences_status_business, which was written just above.
                        if (!sharedpreferences.getString("status", "").trim().equalsIgnoreCase("Pending")) {
                            // All nine lists are emptied first so that repeated calls rebuild them
                            // rather than append to the previous run's items.
                            globalClass.array_main.clear();
                            globalClass.array_insta.clear();
                            globalClass.array_snap.clear();
                            globalClass.array_youtube.clear();
                            globalClass.array_website.clear();
                            globalClass.array_eventcover.clear();
                            globalClass.array_eventhost.clear();
                            globalClass.array_packageone.clear();
                            globalClass.array_packagetwo.clear();


                            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            // Defaults to false when the key is missing, so the adapter copy below
                            // runs only after something else has set this key to true.
                            Boolean is_infludetailfirst_time = mPrefs.getBoolean("is_infludetailfirst_time", false);

                            // The flag is cleared before copying, so the adapter data is copied
                            // into infludata once per time the flag is set. On later calls the
                            // loops read whatever infludata already holds. All nine adapters must
                            // be non-null here.
                            if (is_infludetailfirst_time) {
                                SharedPreferences.Editor editorfirst = mPrefs.edit();
                                editorfirst.putBoolean("is_infludetailfirst_time", false);
                                editorfirst.apply();


                                infludata.data.influencer_details.item_price.Twitter = twitadapter.getTweetdata();
                                infludata.data.influencer_details.item_price.Instagram = instaadapter.getInstaData();
                                infludata.data.influencer_details.item_price.Snapchat = snapadapter.getSnapData();
                                infludata.data.influencer_details.item_price.YouTube = youtubeadapter.getYoutubeData();
                                infludata.data.influencer_details.item_price.Website = websiteadapter.getWebsiteData();
                                infludata.data.influencer_details.item_price.EventCoverage = eventcoveradapter.getEventCoverData();
                                infludata.data.influencer_details.item_price.EventHosting = eventhostadapter.getEventHostData();
                                infludata.data.influencer_details.item_price.Package1 = packageoneadapter.getPackageOneData();
                                infludata.data.influencer_details.item_price.Package2 = packagetwoadapter.getPackageTwoData();

                            }


                            for (int i = 0; i < infludata.data.influencer_details.item_price.Twitter.size(); i++) {

                                // This label sits on the j loop, not the i loop. So "break
                                // mainloop" only leaves the j loop, and the isSelectedTweet check
                                // after it is what also stops the i loop. The first rejected item
                                // ends the whole Twitter pass. Items already added stay in
                                // array_main.
                                mainloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.size(); j++) {
                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {
                                        // Each item gets a new MainData object, so entries in the
                                        // lists never share an instance.
                                        mainData = new MainData();


                                        mainData.str_twitid = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_twitcount = String.valueOf(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        Log.e("str_tweetcount=", mainData.str_twitcount);
                                        mainData.str_twitmediastatus = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_twitmainmedia = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        // str_price is parsed only when present. Otherwise
                                        // int_twitprice keeps its MainData default. A non-numeric
                                        // value throws.
                                        if (infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_twitprice = Integer.parseInt(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }

                                        // When str_newprice is null, the field keeps its MainData
                                        // default. The trim() in the check below needs it to be
                                        // non-null.
                                        if (infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_tweetnewprice = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_tweethintprice = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                                        // count holds duplicatecount, not the item count used in
                                        // the zero check.
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_tweetoffer = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        Log.e("str_tweethintprice", "str_tweethintprice " + mainData.str_tweethintprice);
                                        Log.e("str_tweetnewprice", "str_tweetnewprice " + mainData.str_tweetnewprice);
                                        Log.e("str_tweetnewprice", "str_tweetnewprice==== " + infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice);


                                        // Items with a count of 0 are skipped entirely: they are
                                        // neither added nor price-checked. The count text must
                                        // parse as an int.
                                        if (Integer.parseInt(mainData.str_twitcount.trim()) != 0) {
                                            // An empty new price means no offer was made, so the
                                            // item is taken as is with no price check.
                                            if (mainData.str_tweetnewprice.trim().length() == 0) {
                                                Log.e("mainData=", "set");
                                                globalClass.array_main.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_tweethintprice) <= Integer.parseInt(mainData.str_tweetnewprice)) {
                                                isSelectedTweet = false;
                                                Log.e("mainData=", "set");
                                                globalClass.array_main.add(mainData);
                                            } else {
                                                isSelectedTweet = true;
                                                str_lessprice = "Twitter";
                                                break mainloop;
                                            }

                                        }

                                    }
                                    // This is reached after the k loop finishes normally. It stops
                                    // the j loop if the flag is already true.
                                    if (isSelectedTweet) {
                                        break mainloop;
                                    }
                                }
                                // This stops the remaining Twitter groups once an item has been
                                // rejected.
                                if (isSelectedTweet) {
                                    break;
                                }
                            }


                            // Instagram follows the same rules as Twitter: zero counts are
                            // skipped, an empty new price is accepted, a new price at or above the
                            // hint is accepted, and the first rejection stops the category.
                            // Results go to array_insta.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Instagram.size(); i++) {

                                instaloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();

                                        mainData.str_instaid = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_instacount = String.valueOf(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_instamediastatus = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_instamainmedia = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_instaoffer = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;


                                        if (infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {

                                            mainData.int_instaprice = Integer.parseInt(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }
                                        if (infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_instanewprice = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_instahintprice = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_instacount.trim()) != 0) {
                                            if (mainData.str_instanewprice.trim().length() == 0) {
                                                globalClass.array_insta.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_instahintprice) <= Integer.parseInt(mainData.str_instanewprice)) {
                                                isSelectedInsta = false;
                                                globalClass.array_insta.add(mainData);
                                            } else {
                                                isSelectedInsta = true;
                                                str_lessprice = "Instagram";
                                                break instaloop;
                                            }

                                        }


                                    }

                                    if (isSelectedInsta) {
                                        break instaloop;
                                    }

                                }
                                if (isSelectedInsta) {
                                    break;
                                }

                            }


                            // Snapchat applies the same rules, with results going to array_snap.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Snapchat.size(); i++) {

                                snaploop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();
                                        mainData.str_snapid = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;

                                        mainData.str_snapcount = String.valueOf(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_snapmediastatus = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_snapmainmedia = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_snapoffer = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_snapprice = Integer.parseInt(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }

                                        if (infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_snapnewprice = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_snaphintprice = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;

                                        if (Integer.parseInt(mainData.str_snapcount.trim()) != 0) {

                                            if (mainData.str_snapnewprice.trim().length() == 0) {
                                                globalClass.array_snap.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_snaphintprice) <= Integer.parseInt(mainData.str_snapnewprice)) {
                                                isSelectedSnap = false;
                                                globalClass.array_snap.add(mainData);
                                            } else {
                                                isSelectedSnap = true;
                                                str_lessprice = "Snapchat";
                                                break snaploop;
                                            }

                                        }

                                    }

                                    if (isSelectedSnap) {
                                        break snaploop;
                                    }

                                }
                                if (isSelectedSnap) {
                                    break;
                                }

                            }


                            // YouTube applies the same rules, with results going to array_youtube.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.YouTube.size(); i++) {

                                youtubeloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_youtubeid = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_youtubecount = String.valueOf(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_youtubemediastatus = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_youtubemainmedia = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_youtubeoffer = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_youtubeprice = Integer.parseInt(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_youtubenewprice = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_youtubehintprice = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_youtubecount.trim()) != 0) {
                                            if (mainData.str_youtubenewprice.trim().length() == 0) {
                                                globalClass.array_youtube.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_youtubehintprice) <= Integer.parseInt(mainData.str_youtubenewprice)) {
                                                isSelectedYoutube = false;
                                                globalClass.array_youtube.add(mainData);
                                            } else {
                                                isSelectedYoutube = true;
                                                str_lessprice = "YouTube";
                                                break youtubeloop;
                                            }

                                        }


                                    }
                                    if (isSelectedYoutube) {
                                        break youtubeloop;
                                    }

                                }
                                if (isSelectedYoutube) {
                                    break;
                                }

                            }


                            // Website applies the same rules, with results going to array_website.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Website.size(); i++) {

                                websiteloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_websiteid = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_websitecount = String.valueOf(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_websitemediastatus = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_websitemainmedia = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_websiteoffer = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_websiteprice = Integer.parseInt(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_websitenewprice = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_websitehintprice = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_websitecount.trim()) != 0) {
                                            if (mainData.str_websitenewprice.trim().length() == 0) {
                                                globalClass.array_website.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_websitehintprice) <= Integer.parseInt(mainData.str_websitenewprice)) {
                                                isSelectedWebsite = false;
                                                globalClass.array_website.add(mainData);
                                            } else {
                                                isSelectedWebsite = true;
                                                str_lessprice = "Website";
                                                break websiteloop;
                                            }

                                        }


                                    }
                                    if (isSelectedWebsite) {
                                        break websiteloop;
                                    }

                                }
                                if (isSelectedWebsite) {
                                    break;
                                }

                            }


                            // EventCoverage applies the same rules, with results going to
                            // array_eventcover.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.EventCoverage.size(); i++) {

                                eventcoverloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_eventcoverid = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_eventcovercount = String.valueOf(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_eventcovermediastatus = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_eventcovermainmedia = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_eventcoveroffer = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_eventcoverprice = Integer.parseInt(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_eventcovernewprice = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_eventcoverhintprice = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;

                                        if (Integer.parseInt(mainData.str_eventcovercount.trim()) != 0) {

                                            if (mainData.str_eventcovernewprice.trim().length() == 0) {
                                                globalClass.array_eventcover.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_eventcoverhintprice) <= Integer.parseInt(mainData.str_eventcovernewprice)) {
                                                isSelectedEventcover = false;
                                                globalClass.array_eventcover.add(mainData);
                                            } else {
                                                isSelectedEventcover = true;
                                                str_lessprice = "EventCoverage";
                                                break eventcoverloop;
                                            }

                                        }


                                    }
                                    if (isSelectedEventcover) {
                                        break eventcoverloop;
                                    }

                                }
                                if (isSelectedEventcover) {
                                    break;
                                }

                            }


                            // EventHosting applies the same rules, with results going to
                            // array_eventhost.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.EventHosting.size(); i++) {

                                eventhostloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_eventhostid = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_eventhostcount = String.valueOf(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_eventhostmediastatus = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_eventhostmainmedia = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_eventhostoffer = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_eventhostprice = Integer.parseInt(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_eventhostnewprice = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_eventhosthintprice = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_eventhostcount.trim()) != 0) {

                                            if (mainData.str_eventhostnewprice.trim().length() == 0) {
                                                globalClass.array_eventhost.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_eventhosthintprice) <= Integer.parseInt(mainData.str_eventhostnewprice)) {
                                                isSelectedEventhost = false;
                                                globalClass.array_eventhost.add(mainData);
                                            } else {
                                                isSelectedEventhost = true;
                                                str_lessprice = "EventHosting";
                                                break eventhostloop;
                                            }

                                        }


                                    }
                                    if (isSelectedEventhost) {
                                        break eventhostloop;
                                    }


                                }
                                if (isSelectedEventhost) {
                                    break;
                                }

                            }


                            // Package1 applies the same rules, with results going to
                            // array_packageone.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Package1.size(); i++) {

                                packageoneloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_packageoneid = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_packageonecount = String.valueOf(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_packageonemediastatus = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_packageonemainmedia = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.str_packageoneoffer = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);

                                        if (infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_packageoneprice = Integer.parseInt(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_packageonenewprice = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_packageonehintprice = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_packageonecount.trim()) != 0) {

                                            if (mainData.str_packageonenewprice.trim().length() == 0) {
                                                globalClass.array_packageone.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_packageonehintprice) <= Integer.parseInt(mainData.str_packageonenewprice)) {
                                                isSelectedPackage1 = false;
                                                globalClass.array_packageone.add(mainData);
                                            } else {
                                                isSelectedPackage1 = true;
                                                str_lessprice = "Package1";
                                                break packageoneloop;
                                            }

                                        }


                                    }

                                    if (isSelectedPackage1) {
                                        break packageoneloop;
                                    }

                                }

                                if (isSelectedPackage1) {
                                    break;
                                }

                            }


                            // Package2 applies the same rules, with results going to
                            // array_packagetwo.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Package2.size(); i++) {

                                packagetwoloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_packagetwoid = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_packagetwocount = String.valueOf(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_packagetwomediastatus = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_packagetwomainmedia = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.str_packagetwooffer = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);

                                        if (infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_packagetwoprice = Integer.parseInt(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);

                                        }


                                        if (infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_packagetwonewprice = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_packagetwohintprice = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_packagetwocount.trim()) != 0) {

                                            if (mainData.str_packagetwonewprice.trim().length() == 0) {
                                                globalClass.array_packagetwo.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_packagetwohintprice) <= Integer.parseInt(mainData.str_packagetwonewprice)) {
                                                isSelectedPackage2 = false;
                                                globalClass.array_packagetwo.add(mainData);
                                            } else {
                                                isSelectedPackage2 = true;

                                                str_lessprice = "Package2";
                                                break packagetwoloop;
                                            }

                                        }


                                    }

                                    if (isSelectedPackage2) {
                                        break packagetwoloop;
                                    }

                                }

                                if (isSelectedPackage2) {
                                    break;
                                }

                            }


                            // Only the first category in this order that has its flag set chooses
                            // the branch. The message, however, uses str_lessprice, which holds
                            // the name of the last category that rejected an item, because every
                            // category loop runs even after an earlier one has failed.
                            if (isSelectedTweet) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                // The dialog cannot be dismissed by back or outside taps. Its
                                // callback here does nothing.
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedInsta) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedSnap) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedYoutube) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedWebsite) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedEventcover) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedEventhost) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedPackage1) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedPackage2) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else {
                                // This is reached only when no category rejected an item. Every
                                // item may still have been skipped for a zero count, which leaves
                                // all nine lists empty.
                                if (
                                        globalClass.array_main.size() == 0
                                                && globalClass.array_insta.size() == 0
                                                && globalClass.array_snap.size() == 0
                                                && globalClass.array_youtube.size() == 0
                                                && globalClass.array_website.size() == 0
                                                && globalClass.array_eventcover.size() == 0
                                                && globalClass.array_eventhost.size() == 0
                                                && globalClass.array_packageone.size() == 0
                                                && globalClass.array_packagetwo.size() == 0) {
                                    Log.e("all in one", "Please add atleast one item.");
                                    // Shown when every list is empty, so an order with no items is
                                    // never opened.
                                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment("Please add atleast one item.", new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String str) {

                                        }
                                    });
                                    singleButtonFragment.setCancelable(false);
                                    singleButtonFragment.show(getFragmentManager(), "");

                                } else {

                                    for (int i = 0; i < globalClass.array_main.size(); i++) {
                                        Log.e("int_twitprice", "int_twitprice||| " + globalClass.array_main.get(i).int_twitprice);
                                    }

                                    Log.e("array_main", "array_main " + globalClass.array_main.size());
                                    Log.e("array_insta", "array_insta " + globalClass.array_insta.size());

                                    // The item argument is null. The chosen items stay in the
                                    // globalClass lists filled above rather than being passed in
                                    // this call.
                                    homeItemInterface.homeitem("BusinessCompleteOrderDetail", null, datapass);

                                }


                            }

                        } else {


                            // The dialog for pending users. Only the "contactadmin" answer opens
                            // the contact screen, and any other answer does nothing here.
                            TwoButtonFragment twoButtonFragment = new TwoButtonFragment(getString(R.string.restrict_businessuser), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String str) {
                                    if (str.trim().equalsIgnoreCase("contactadmin")) {

                                        // The contact screen receives a fixed pending status
                                        // string together with the company name and email from the
                                        // logged-in business user.
                                        String str_status = getResources().getString(R.string.pending_status);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("usertype", "Business");
                                        bundle.putString("userstatus", str_status);
                                        bundle.putString("username", userbusinessResponce.data.user_details.v_company_name);
                                        bundle.putString("useremail", userbusinessResponce.data.user_details.v_email_id);

                                        Intent intent = new Intent(getActivity(), Contactus_Activity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                    }
                                }
                            });
                            twoButtonFragment.show(getFragmentManager(), "");

                        }
                    }
                }
            }

            // A network or parsing failure only hides the progress dialog. No message is shown and
            // the lists are left as they were.
            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });

    }

    /**
     * Sends the required credit amount for this business user to the server. If the server replies
     * with the payment-less code, it opens the add-credit screen for that amount. The parameter is
     * final so the callback can read it.
     */
    public void GetAppexCredits(final String str_requiredcredit) {
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<ForgotPassword_data> callapp = webservicecall.BusinessAnalitics(userbusinessResponce.data.user_details.id, str_requiredcredit);

        callapp.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                ForgotPassword_data model = response.body();

                if (model != null) {
                    // The success code needs no action beyond hiding the progress dialog.
                    if (!model.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Only the payment-less code leads anywhere. Every other non-success code
                        // is dropped silently.
                        if (model.code.trim().equalsIgnoreCase(globalClass.str_paymentlesscode)) {

                            // Marks globalClass so the add-credit flow knows it was started for a
                            // pending project.
                            globalClass.str_banktransfer = "PendingProject";
                            MainData mainData = new MainData();
                            // The amount to add is the same required credit string that was sent
                            // to the server.
                            mainData.str_grandtotal = str_requiredcredit;
//                            PendingProject Add credit
                            homeItemInterface.homeitem("AddCredit", mainData, null);
                        }
                    }
                } else {

                    // A null body, such as from a non-2xx reply, shows the generic error dialog.
                    // This is the only error this method reports to the user.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }

            }

            // As with the status call, a failure only hides the progress dialog.
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

}
