package com.welvimex.www.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Contactus_Activity;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.TwoButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.UserStatus;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that shows an influencer's details to a business user. It checks the business account's
 * status with the server before it builds and sends a quote for the selected price items.
 */
public class BusinessInfluencerDetail_Fragment extends Fragment implements IOnFocusListenable {
    /**
     * Holds the selected items for every media type, not only Twitter. Each GetBusinessUserStatus
     * call clears and rebuilds it, and its entries become the quote payload.
     */
    List<MainData> twit_quation = new ArrayList<>();
    public Influencer infludata;
    User userbusinessResponce;
    MainData mainData;
    GlobalClass globalClass;
    String str_userstatus = "";
    SharedPreferences sharedpreferences, sharedpreferences_status_business;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.img_youtubeanalitics)
    ImageView img_youtubeanalitics;

    @BindView(R.id.img_instaanalitics)
    ImageView img_instaanalitics;

    @BindView(R.id.img_tweetanalitics)
    ImageView img_tweetanalitics;

    @BindView(R.id.txt_edititem)
    TextView txt_edititem;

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
     * Set to the media name of the loop that stopped on a price check. A later media type that
     * also stops overwrites it, so it ends up naming the last one to stop.
     */
    String str_lessprice = "";

    /**
     * Fetches the business user's status and, when the account is not pending, checks every
     * selected price item and sends the quote. Before calling, globalClass, userbusinessResponce,
     * infludata and sharedpreferences must be set, and the fragment must be attached to a
     * BusinessHome_Activity, since both callbacks cast getActivity() to it.
     */
    public void GetBusinessUserStatus() {

        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        // The authorization value is str_bearer followed directly by the user's api_token.
        Webservicecall getResponse = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> call = getResponse.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                (  (BusinessHome_Activity)getActivity()).hideProgressDialog();
                // Retrofit gives a null body for non-2xx or unparsable responses. In that case
                // only the progress dialog is hidden and nothing else happens.
                UserStatus userstatus = response.body();

                if (userstatus != null) {

                    // Only a trimmed, case-insensitive match with str_successcode goes on. Any
                    // other code is ignored with no message to the user.
                    if (userstatus.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor_business = sharedpreferences_status_business.edit();
                        // commit() writes synchronously, so the new status is stored before the
                        // checks below run.
                        editor_business.putString("status", userstatus.data.business_status.e_signup_status);
                        editor_business.commit();

                        // The gate reads "status" from sharedpreferences, not from the
                        // business_status preferences written just above. Any value other than
                        // "Pending" (ignoring case and spaces), including a missing key, lets the
                        // quote go ahead.
                        if (!sharedpreferences.getString("status", "").trim().equalsIgnoreCase("Pending")) {
                            // The flags are fields that outlive a single call. They are reset here
                            // so a price problem found on an earlier tap does not block this one.
                            isSelectedTweet = false;
                            isSelectedInsta = false;
                            isSelectedSnap = false;
                            isSelectedYoutube = false;
                            isSelectedWebsite = false;
                            isSelectedEventcover = false;
                            isSelectedEventhost = false;
                            isSelectedPackage1 = false;
                            isSelectedPackage2 = false;

                            JSONArray jsonArray = new JSONArray();
                            // Cleared so that repeated taps do not send the same items twice.
                            twit_quation.clear();

                            // For each media type, collect the selected items; stop at the first item whose new price is below the hint price
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Twitter.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        // The selected quantity for this item. A count of zero
                                        // means the item is skipped: it is not added and no flag
                                        // changes.
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        // Hint and new prices must be plain integer strings when
                                        // compared. Integer.parseInt throws NumberFormatException
                                        // otherwise, and nothing here catches it.
                                        mainData.str_tweethintprice =  infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;
                                        // When the server sends no new price, the MainData default
                                        // is kept.
                                        if (infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_tweetnewprice = infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        Log.e("forquatecount", "forquatecount "+infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        Log.e("str_newprice", "str_newprice "+infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice);
                                        Log.e("str_hintnewprice", "str_hintnewprice "+infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice);

                                        // The branches run in this order. Zero count is skipped.
                                        // An empty new price is added without any price check.
                                        // Otherwise the hint price is compared with the new price.
                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_tweetnewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_tweethintprice) < Integer.parseInt(mainData.str_tweetnewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedTweet = false;
                                        } else {
                                            isSelectedTweet = true;
                                            str_lessprice = "Twitter";
                                            // Leaves only the Twitter loops. Items added before
                                            // the break stay in twit_quation, and the following
                                            // media types are still checked.
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // Each media loop reuses the label outerloop. This is legal because
                            // the labeled statements do not nest. The break leaves only the loop
                            // it belongs to.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Instagram.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_instanewprice = infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_instahintprice = infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_instanewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_instahintprice) < Integer.parseInt(mainData.str_instanewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedInsta = false;
                                        } else {
                                            isSelectedInsta = true;
                                            str_lessprice = "Instagram";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Snapchat.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_snapnewprice = infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_snaphintprice = infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_snapnewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_snaphintprice) <= Integer.parseInt(mainData.str_snapnewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedSnap = false;
                                        } else {
                                            isSelectedSnap = true;
                                            str_lessprice = "Snapchat";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.YouTube.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_youtubenewprice = infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_youtubehintprice = infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_youtubenewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_youtubehintprice) <= Integer.parseInt(mainData.str_youtubenewprice)) {
                                            isSelectedYoutube = false;
                                            twit_quation.add(mainData);
                                        } else {
                                            isSelectedYoutube = true;
                                            str_lessprice = "YouTube";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Website.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;

                                        if (infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_websitenewprice = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_websitehintprice = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_websitenewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_websitehintprice) <= Integer.parseInt(mainData.str_websitenewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedWebsite = false;
                                        } else {
                                            isSelectedWebsite = true;
                                            str_lessprice = "Website";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.EventCoverage.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;

                                        if (infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.size() == 0) {

                                        } else {
                                            if (infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice != null) {
                                                mainData.str_websitenewprice = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                            }
                                            mainData.str_websitehintprice = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                            if (infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice != null) {
                                                mainData.str_eventcovernewprice = infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                            }
                                            mainData.str_eventcoverhintprice = infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                            // The count and price checks use the EventCoverage
                                            // prices set just above, with the <= rule.
                                            if (Integer.parseInt(mainData.count.trim()) == 0) {
                                            } else if (mainData.str_eventcovernewprice.trim().length() == 0) {
                                                twit_quation.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_eventcoverhintprice) <= Integer.parseInt(mainData.str_eventcovernewprice)) {
                                                twit_quation.add(mainData);
                                                isSelectedEventcover = false;
                                            } else {
                                                isSelectedEventcover = true;
                                                str_lessprice = "EventCoverage";
                                                break outerloop;
                                            }
                                        }
                                    }
                                }
                            }

                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.EventHosting.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_eventhostnewprice = infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_eventhosthintprice = infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_eventhostnewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_eventhosthintprice) <= Integer.parseInt(mainData.str_eventhostnewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedEventhost = false;
                                        } else {
                                            isSelectedEventhost = true;
                                            str_lessprice = "EventHosting";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Package1.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_packageonenewprice = infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_packageonehintprice = infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_packageonenewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_packageonehintprice) <= Integer.parseInt(mainData.str_packageonenewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedPackage1 = false;
                                        } else {
                                            isSelectedPackage1 = true;
                                            str_lessprice = "Package1";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Package2.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_packagetwonewprice = infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_packagetwohintprice = infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_packagetwonewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_packagetwohintprice) <= Integer.parseInt(mainData.str_packagetwonewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedPackage2 = false;
                                        } else {
                                            isSelectedPackage2 = true;
                                            str_lessprice = "Package2";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // One JSON object per selected item, for example
                            // {"i_influencer_item_price_master_id": id, "i_selected_count": "2"}.
                            // The count goes out as the string built from forquatecount. A failing
                            // entry is left out and the rest are still sent.
                            for (int i = 0; i < twit_quation.size(); i++) {
                                try {
                                    JSONObject jobject = new JSONObject();
                                    jobject.put("i_influencer_item_price_master_id", twit_quation.get(i).id);
                                    jobject.put("i_selected_count", twit_quation.get(i).count);
                                    jsonArray.put(jobject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The connection is checked only after the list is built. Without a
                            // connection the no-internet layout is shown and no dialog or request
                            // follows.
                            if (globalClass.checkInternetConnection()) {
                                rl_no_internet.setVisibility(View.GONE);
                                // Only the first flag set, in the order Twitter, Instagram,
                                // Snapchat, YouTube, Website, EventCoverage, EventHosting,
                                // Package1, Package2, shows a dialog. Its text uses str_lessprice,
                                // which may name a later type. When any flag is set, no quote is
                                // sent.
                                if (isSelectedTweet) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    // The dialog can only be closed with its button, and the
                                    // button callback does nothing more.
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedInsta) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedSnap) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedYoutube) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedWebsite) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedEventcover) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedEventhost) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedPackage1) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedPackage2) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else {
                                    // An empty list with no flag set means every item had a zero
                                    // count or every price list was empty.
                                    if (twit_quation.size()==0){
                                        Log.e("twit_quation","Please add atleast one item.");
                                        SingleButtonFragment twoButtonFragment = new SingleButtonFragment("Please add atleast one item.", new DialogInterfaces() {
                                            @Override
                                            public void dialoginterface(String comman) {

                                            }
                                        });
                                        twoButtonFragment.setCancelable(false);
                                        twoButtonFragment.show(getFragmentManager(), "");
                                    }else {
                                        ((BusinessHome_Activity) getActivity()).showProgressDialog();
                                        // Takes the serialized array, for example
                                        // [{"i_influencer_item_price_master_id":...,"i_selected_count":"1"}].
                                        SendQuation(jsonArray.toString());
                                    }
                                }
                            } else {
                                rl_no_internet.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Reached when the stored status is "Pending". Only the "contactadmin"
                            // answer from the dialog starts an action.
                            TwoButtonFragment twoButtonDialog = new TwoButtonFragment(getString(R.string.restrict_businessuser), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String comman) {

                                    if (comman.trim().equalsIgnoreCase("contactadmin")) {

                                        // The status passed to the contact screen is the
                                        // pending_status string resource, not the value from the
                                        // server.
                                        String userstatus = getResources().getString(R.string.pending_status);

                                        Bundle bundle = new Bundle();
                                        // Contactus_Activity reads these keys: usertype,
                                        // userstatus, username (the company name) and useremail.
                                        bundle.putString("usertype", "Business");
                                        bundle.putString("userstatus", userstatus);
                                        bundle.putString("username", userbusinessResponce.data.user_details.v_company_name);
                                        bundle.putString("useremail", userbusinessResponce.data.user_details.v_email_id);

                                        Intent intent = new Intent(getActivity(), Contactus_Activity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            });
                            twoButtonDialog.show(getFragmentManager(), "");
                        }
                    }
                }
            }

            // On a network failure the progress dialog is hidden and no message is shown.
            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                (  (BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Refreshes the business status without a progress dialog. It sets which edit and analytics
     * views are visible, then passes the status to InfluencerDetail.
     */
    public void getStatus() {
        Webservicecall getResponse = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> call = getResponse.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                UserStatus userstatus = response.body();

                // A null body or a non-success code leaves the views as they were and skips
                // InfluencerDetail.
                if (userstatus != null) {

                    if (userstatus.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        str_userstatus = userstatus.data.business_status.e_signup_status;

                        Log.e("str_userstatus", "str_userstatus " + str_userstatus);

                        // Only "Approved" (trimmed, case-insensitive) shows the edit item and the
                        // Twitter, Instagram and YouTube analytics. Any other status, including an
                        // empty one, hides all four.
                        if (!str_userstatus.trim().equalsIgnoreCase("Approved")) {
                            txt_edititem.setVisibility(View.GONE);
                            img_tweetanalitics.setVisibility(View.GONE);
                            img_instaanalitics.setVisibility(View.GONE);
                            img_youtubeanalitics.setVisibility(View.GONE);
                        } else {
                            img_tweetanalitics.setVisibility(View.VISIBLE);
                            img_instaanalitics.setVisibility(View.VISIBLE);
                            img_youtubeanalitics.setVisibility(View.VISIBLE);
                            txt_edititem.setVisibility(View.VISIBLE);
                        }
                        // Called for both approved and non-approved users, after visibility is
                        // set.
                        InfluencerDetail(str_userstatus);

                    }
                }
            }

            // A failure is ignored: str_userstatus keeps its previous value and InfluencerDetail
            // is not called.
            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
            }
        });
    }
}
