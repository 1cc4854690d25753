/*
 * Builds and submits a flexible order for one influencer from the item lists held on the shared
 * GlobalClass application object. The order's values arrive as a serialized Datapass argument.
 * onCreateView binds the views, then runs init to read that argument, clickEvent to wire the
 * buttons, and SendInfluencer to build two JSON payloads. When the device is online,
 * BusinessAppexpart fetches a per-item amount, subtracts totalcount times that amount from the
 * order total, and hands the result to SendOrderDetail. SendOrderDetail posts the order and, on
 * success, asks the host activity to open the project summary. onAttach must run before any of
 * this, because it supplies the host callback and the logged-in user whose token authorises both
 * requests.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Attribute.Attribute_data;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessFlexibleOrderDetailApprove_Fragment extends Fragment{
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_addanotherinfluencer)
    LinearLayout ll_addanotherinfluencer;
    @BindView(R.id.txt_inflencername)
    TextView txt_inflencername;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;
    @BindView(R.id.ll_instagarm)
    LinearLayout ll_instagarm;
    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;
    @BindView(R.id.ll_influencerapprove)
    LinearLayout ll_influencerapprove;
    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;
    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;
    @BindView(R.id.ll_website)
    LinearLayout ll_website;
    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_grandtotal)
    TextView txt_grandtotal;
    @BindView(R.id.txt_rate)
    TextView txt_rate;
    @BindView(R.id.txt_snapchat)
    TextView txt_snapchat;
    @BindView(R.id.txt_instagram)
    TextView txt_instagram;
    @BindView(R.id.txt_twitter)
    TextView txt_twitter;
    @BindView(R.id.txt_website)
    TextView txt_website;
    @BindView(R.id.txt_youtube)
    TextView txt_youtube;
    @BindView(R.id.txt_eventcover)
    TextView txt_eventcover;
    @BindView(R.id.txt_eventhost)
    TextView txt_eventhost;

    /**
     * Host activity callback, assigned in onAttach; SendOrderDetail uses it to move to the summary
     * screen after a successful post.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Application object holding the nine booked-item lists, the bearer prefix, the success code,
     * the unauthorised HTTP code and the connectivity check used throughout.
     */
    GlobalClass globalClass;
    double grandtotal, rateamount;
    /**
     * Scratch reference reassigned to a fresh MainData for every entry, so entries already added
     * to continuesend_array are never overwritten.
     */
    MainData main_continuedata;
    /**
     * totalcount comes from Datapass.Numberofftotalcount and is the multiplier for the per-item
     * amount in BusinessAppexpart.
     */
    int pos = 0,totalcount=0;
    Datapass datapass;
    Locale locale = new Locale("en");
    /**
     * str_splitedate must hold at least two space-separated tokens (from and to); every build loop
     * indexes splite[1], so an empty or one-token value throws ArrayIndexOutOfBoundsException.
     */
    String str_influencerid = "", str_projectid = "", str_total = "", str_date = "", str_splitedate = "", str_orderid = "";
    User userbusinessResponce;
    /**
     * Flattened entries from all item lists; cleared and refilled on each build, so repeated calls
     * don't pile up.
     */
    List<MainData> continuesend_array=new ArrayList<>();
    /**
     * One "id price offer count" key per entry, used afterwards to count identical items.
     */
    List<String> list=new ArrayList<>();
    /**
     * Filled from Datapass.is_payment and sent unchanged as a parameter of the order request.
     */
    String isdeleverd="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businessfixorderdetailapprove, container, false);
        // Binding must follow inflate and precede init, because init writes to txt_inflencername
        // and sets a listener on ll_mainlayout.
        ButterKnife.bind(this, v);

        // Window.setStatusBarColor exists only from API 21, hence the version guard; older devices
        // keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // This cast requires the manifest's application class to be GlobalClass, otherwise it
        // throws ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Order matters: init fills str_splitedate, str_projectid and totalcount, which
        // SendInfluencer and the request chain it starts then read.
        init();
        clickEvent();
        SendInfluencer();

        return v;
    }

    private void init() {
        Bundle bundle = this.getArguments();

        // Without arguments every string stays "", and SendInfluencer then fails on the date split
        // as soon as any item list is non-empty.
        if (bundle != null) {
            // datapass is also passed on to the summary screen after a successful post, so it must
            // stay assigned.
            datapass = (Datapass) bundle.getSerializable("datapass");

            str_influencerid = datapass.influencer_id;
            str_projectid = datapass.project_id;
            str_total = datapass.total;
            str_orderid = datapass.order_id;
            str_date = datapass.date;
            isdeleverd=datapass.is_payment;
            str_splitedate = datapass.senddate;

            totalcount=datapass.Numberofftotalcount;
            txt_inflencername.setText(datapass.str_influencername);
        }

        // A click listener makes the root view clickable, so taps on blank areas are consumed here
        // instead of reaching views laid out behind this fragment.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Consume OnClick*/
            }
        });
    }

    /**
     * Flattens the nine GlobalClass lists into continuesend_array and produces two arrays. The
     * first is one JSON object per entry with id, date range and session. The second is one object
     * per distinct id/price/offer/count combination, together with how often that combination
     * occurs. When online, it starts the request chain.
     */
    public void SendInfluencer() {
        // array gets one object per booked slot, while jarray gets one object per group of
        // identical items.
        JSONArray array = new JSONArray();
        JSONArray jarray = new JSONArray();
        // Both lists are cleared first, so calling this again rebuilds from scratch instead of
        // duplicating entries.
        continuesend_array.clear();
        list.clear();

        // Each of the nine loops copies the same five fields from a different list, whose field
        // names differ. Entries are appended in list order, which sets the order of the per-slot
        // array.
        for (int i = 0; i < globalClass.array_main1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_main1.get(i).str_twitid;
            // The range string is split on single spaces: for "A B", from is "A" and to is "B";
            // any third token is ignored.
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            // No single date is picked for a flexible range, so the selected date goes out as an
            // empty string.
            main_continuedata.str_selecteddate="";
            // The stored time is passed through GlobalClass.getTimeEnglishArabic before it is sent
            // as the session value.
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_main1.get(i).str_twittime);
            main_continuedata.str_count=globalClass.array_main1.get(i).count;

            main_continuedata.str_price=globalClass.array_main1.get(i).str_tweetprice;
            main_continuedata.str_offer=globalClass.array_main1.get(i).str_tweetoffer;
            continuesend_array.add(main_continuedata);
        }

        // Same copy as above for array_insta1, reading its insta-prefixed fields.
        for (int i = 0; i < globalClass.array_insta1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_insta1.get(i).str_instaid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_insta1.get(i).str_instatime);
            main_continuedata.str_count=globalClass.array_insta1.get(i).count;

            main_continuedata.str_price=globalClass.array_insta1.get(i).str_instaprice;
            main_continuedata.str_offer=globalClass.array_insta1.get(i).str_instaoffer;
            continuesend_array.add(main_continuedata);
        }

        // Same copy for array_snap1; count is assigned after price here, which makes no difference
        // to the entry.
        for (int i = 0; i < globalClass.array_snap1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_snap1.get(i).str_snapid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_snap1.get(i).str_snaptime);

            main_continuedata.str_price=globalClass.array_snap1.get(i).str_snapprice;
            main_continuedata.str_offer=globalClass.array_snap1.get(i).str_snapoffer;
            main_continuedata.str_count=globalClass.array_snap1.get(i).count;
            continuesend_array.add(main_continuedata);
        }

        // Same copy for array_youtube1.
        for (int i = 0; i < globalClass.array_youtube1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_youtube1.get(i).str_youtubeid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_youtube1.get(i).str_youtubetime);

            main_continuedata.str_price=globalClass.array_youtube1.get(i).str_youtubeprice;
            main_continuedata.str_offer=globalClass.array_youtube1.get(i).str_youtubeoffer;
            main_continuedata.str_count=globalClass.array_youtube1.get(i).count;
            continuesend_array.add(main_continuedata);
        }


        // Same copy for array_website1.
        for (int i = 0; i < globalClass.array_website1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_website1.get(i).str_websiteid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_website1.get(i).str_websitetime);

            main_continuedata.str_price=globalClass.array_website1.get(i).str_websiteprice;
            main_continuedata.str_offer=globalClass.array_website1.get(i).str_websiteoffer;
            main_continuedata.str_count=globalClass.array_website1.get(i).count;
            continuesend_array.add(main_continuedata);
        }

        // Same copy for array_eventcover1.
        for (int i = 0; i < globalClass.array_eventcover1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_eventcover1.get(i).str_eventcoverid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_eventcover1.get(i).str_eventcovertime);

            main_continuedata.str_price=globalClass.array_eventcover1.get(i).str_eventcoverprice;
            main_continuedata.str_offer=globalClass.array_eventcover1.get(i).str_eventcoveroffer;
            main_continuedata.str_count=globalClass.array_eventcover1.get(i).count;
            continuesend_array.add(main_continuedata);
        }

        // Same copy for array_eventhost1.
        for (int i = 0; i < globalClass.array_eventhost1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_eventhost1.get(i).str_eventhostid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_eventhost1.get(i).str_eventhosttime);

            main_continuedata.str_price=globalClass.array_eventhost1.get(i).str_eventhostprice;
            main_continuedata.str_offer=globalClass.array_eventhost1.get(i).str_eventhostoffer;
            main_continuedata.str_count=globalClass.array_eventhost1.get(i).count;
            continuesend_array.add(main_continuedata);
        }

        // The two package lists are included in this build but not in the add-another handler
        // below.
        for (int i = 0; i < globalClass.array_packageone1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_packageone1.get(i).str_packageoneid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_packageone1.get(i).str_packageonetime);

            main_continuedata.str_price=globalClass.array_packageone1.get(i).str_packageoneprice;
            main_continuedata.str_offer=globalClass.array_packageone1.get(i).str_packageoneoffer;
            main_continuedata.str_count=globalClass.array_packageone1.get(i).count;
            continuesend_array.add(main_continuedata);
        }

        for (int i = 0; i < globalClass.array_packagetwo1.size(); i++) {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_packagetwo1.get(i).str_packagetwoid;
            String splite[]=str_splitedate.split(" ");
            main_continuedata.str_fromdate=splite[0];
            main_continuedata.str_todate=splite[1];
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_packagetwo1.get(i).str_packagetwotime);

            main_continuedata.str_price=globalClass.array_packagetwo1.get(i).str_packagetwoprice;
            main_continuedata.str_offer=globalClass.array_packagetwo1.get(i).str_packagetwooffer;
            main_continuedata.str_count=globalClass.array_packagetwo1.get(i).count;
            continuesend_array.add(main_continuedata);
        }


        // A JSONException here skips only the failing entry, and neither the JSON array nor the
        // key list gains it.
        for (int i = 0; i < continuesend_array.size(); i++) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("i_influencer_item_price_master_id", continuesend_array.get(i).str_id);
                obj.put("d_from_date", continuesend_array.get(i).str_fromdate);
                obj.put("d_to_date", continuesend_array.get(i).str_todate);
                obj.put("d_selected_date", continuesend_array.get(i).str_selecteddate);
                obj.put("e_time_session", continuesend_array.get(i).str_session);

                array.put(obj);
                // The key joins four fields with spaces, and the grouping below splits it back on
                // spaces and on ":". A null field becomes the text "null", and a field containing
                // a space or colon shifts the parsed positions.
                list.add(continuesend_array.get(i).str_id+" "+continuesend_array.get(i).str_price+" "+continuesend_array.get(i).str_offer+" "+continuesend_array.get(i).str_count);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The HashSet removes duplicate keys, but its iteration order is arbitrary, so the grouped
        // array's order does not follow the booking order.
        List<String>uniqueList = new ArrayList<>(new HashSet<>(list));
        List<String>duplicateList = new ArrayList<>();
        for(String s: uniqueList){

            Log.e("Log Key",s +": "+ Collections.frequency(list, s));
            // Frequency is appended after a colon: if list holds "7 100 1 2" twice and "9 50 0 1"
            // once, this yields "7 100 1 2:2" and "9 50 0 1:1".
            duplicateList.add(s+":"+Collections.frequency(list, s));
        }

        for(int i=0;i<duplicateList.size();i++){
            try{
                // For "7 100 1 2:2", spritecount[0] is "7 100 1 2" and spritecount[1] is "2";
                // spriteone then holds the id, price, offer and count in that order.
                String spritecount[]=duplicateList.get(i).split(":");
                String spriteone[]=spritecount[0].split(" ");

                JSONObject jobj = new JSONObject();
                // Mapping is by position: token 0 is the id, 1 the price, 3 the original count and
                // 2 the offer flag, while the item count is the number of times the key occurred.
                jobj.put("i_influencer_item_price_master_id", spriteone[0]);
                jobj.put("f_offer_price",spriteone[1]);
                jobj.put("i_main_count",spriteone[3]);
                jobj.put("is_offer",spriteone[2]);
                jobj.put("i_item_count",spritecount[1]);
                jobj.put("i_project_id",str_projectid);
                jarray.put(jobj);
            }catch(JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        // When offline, the banner is shown and no request is made. Both payloads are discarded,
        // and nothing rebuilds them until SendInfluencer is called again.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        }else {
            rl_no_internet.setVisibility(View.GONE);
            // array goes out as per-slot data and jarray as grouped data; BusinessAppexpart passes
            // both through unchanged to SendOrderDetail.
            BusinessAppexpart(array.toString(),jarray.toString());
        }
    }


    public void clickEvent() {
        // Cancel asks for confirmation first; the dialog's callback pops back through the
        // activity's back handling.
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Cancel_Dialog cancelDialog = new Cancel_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {
                        getActivity().onBackPressed();
                    }
                });

                // The dialog is shown and then made non-cancelable, so it closes only through its
                // own buttons and not by back press or outside touch.
                cancelDialog.show(getFragmentManager(), "");
                cancelDialog.setCancelable(false);
            }
        });

        // Rebuilds per-slot entries from seven lists, without the two package lists, and then only
        // updates the no-internet banner.
        ll_addanotherinfluencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray array = new JSONArray();
                // Clearing the shared continuesend_array replaces the entries built by
                // SendInfluencer with ones that carry no price, offer or count.
                continuesend_array.clear();

                for (int i = 0; i < globalClass.array_main1.size(); i++) {
                    main_continuedata=new MainData();

                    main_continuedata.str_id=globalClass.array_main1.get(i).str_twitid;
                    // Same precondition as in SendInfluencer: str_splitedate needs two
                    // space-separated tokens or this throws.
                    String splite[]=str_splitedate.split(" ");
                    main_continuedata.str_fromdate=splite[0];
                    main_continuedata.str_todate=splite[1];
                    main_continuedata.str_selecteddate="";
                    main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_main1.get(i).str_twittime);
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_insta1.size(); i++) {
                    main_continuedata=new MainData();

                    main_continuedata.str_id=globalClass.array_insta1.get(i).str_instaid;
                    String splite[]=str_splitedate.split(" ");
                    main_continuedata.str_fromdate=splite[0];
                    main_continuedata.str_todate=splite[1];
                    main_continuedata.str_selecteddate="";
                    main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_insta1.get(i).str_instatime);
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_snap1.size(); i++) {
                    main_continuedata=new MainData();

                    main_continuedata.str_id=globalClass.array_snap1.get(i).str_snapid;
                    String splite[]=str_splitedate.split(" ");
                    main_continuedata.str_fromdate=splite[0];
                    main_continuedata.str_todate=splite[1];
                    main_continuedata.str_selecteddate="";
                    main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_snap1.get(i).str_snaptime);
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_youtube1.size(); i++) {
                    main_continuedata=new MainData();

                    main_continuedata.str_id=globalClass.array_youtube1.get(i).str_youtubeid;
                    String splite[]=str_splitedate.split(" ");
                    main_continuedata.str_fromdate=splite[0];
                    main_continuedata.str_todate=splite[1];
                    main_continuedata.str_selecteddate="";
                    main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_youtube1.get(i).str_youtubetime);
                    continuesend_array.add(main_continuedata);
                }


                for (int i = 0; i < globalClass.array_website1.size(); i++) {
                    main_continuedata=new MainData();

                    main_continuedata.str_id=globalClass.array_website1.get(i).str_websiteid;
                    String splite[]=str_splitedate.split(" ");
                    main_continuedata.str_fromdate=splite[0];
                    main_continuedata.str_todate=splite[1];
                    main_continuedata.str_selecteddate="";
                    main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_website1.get(i).str_websitetime);
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_eventcover1.size(); i++) {
                    main_continuedata=new MainData();

                    main_continuedata.str_id=globalClass.array_eventcover1.get(i).str_eventcoverid;
                    String splite[]=str_splitedate.split(" ");
                    main_continuedata.str_fromdate=splite[0];
                    main_continuedata.str_todate=splite[1];
                    main_continuedata.str_selecteddate="";
                    main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_eventcover1.get(i).str_eventcovertime);
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_eventhost1.size(); i++) {
                    main_continuedata=new MainData();

                    main_continuedata.str_id=globalClass.array_eventhost1.get(i).str_eventhostid;
                    String splite[]=str_splitedate.split(" ");
                    main_continuedata.str_fromdate=splite[0];
                    main_continuedata.str_todate=splite[1];
                    main_continuedata.str_selecteddate="";
                    main_continuedata.str_session=globalClass.getTimeEnglishArabic(globalClass.array_eventhost1.get(i).str_eventhosttime);
                    continuesend_array.add(main_continuedata);
                }

                // Builds the same per-slot objects as SendInfluencer; this JSON array is local to
                // the listener.
                for (int i = 0; i < continuesend_array.size(); i++) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("i_influencer_item_price_master_id", continuesend_array.get(i).str_id);
                        obj.put("d_from_date", continuesend_array.get(i).str_fromdate);
                        obj.put("d_to_date", continuesend_array.get(i).str_todate);
                        obj.put("d_selected_date", continuesend_array.get(i).str_selecteddate);
                        obj.put("e_time_session", continuesend_array.get(i).str_session);

                        array.put(obj);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Only the banner visibility depends on connectivity here; no request is started
                // from this handler.
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                }else {
                    rl_no_internet.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Converts a date string between patterns chosen by the device language. English input
     * "dd/MM/yyyy" becomes "yyyy-MM-dd"; any other language parses and formats with "MMM/yyyy/dd",
     * so the text is only round-tripped and upper-cased.
     */
    public String dateFormate(String date) {
        SimpleDateFormat fmtOrigin;

        // The language check only picks the pattern; parsing and formatting always use the fixed
        // "en" locale field, so month names are read and written in English.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            fmtOrigin = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            fmtOrigin = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }

        Date d = null;
        try {
            // On a parse failure the exception is logged and d stays null; the format call below
            // then throws, because SimpleDateFormat cannot format null.
            d = fmtOrigin.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat targetFormat = null;

        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            targetFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        } else {
            targetFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }

        // toUpperCase mainly affects MMM month abbreviations, which become all capitals.
        return targetFormat.format(d).toUpperCase();
    }

    /**
     * Posts the order with the "Flexible" type. Callers pass the per-slot JSON as array and the
     * appexpart amount as array1. grandtotal is the whole-number reduced total, and count is the
     * grouped JSON; str_total still goes out as the original total.
     */
    public void SendOrderDetail(String array,String array1,String grandtotal,String count) {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        String str_bearer = globalClass.str_bearer;
        // userbusinessResponce is assigned in onAttach, so this must not run before the fragment
        // is attached.
        String token = userbusinessResponce.data.user_details.api_token;
        // The auth value is the bearer prefix from GlobalClass concatenated directly with the
        // user's API token.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_bearer + token);
        Call<ForgotPassword_data> call = webservicecall.SendFixOrderDetail(userbusinessResponce.data.user_details.id, str_orderid, array, str_influencerid, str_total, "Flexible",isdeleverd,grandtotal,array1,count);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // Callbacks can arrive after the fragment is detached, so it returns before
                // touching the activity, the progress dialog or the fragment manager.
                if (getActivity() == null) return;
                ForgotPassword_data resource = response.body();
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                if (resource != null) {
                    // The code is trimmed and compared case-insensitively. A body with any other
                    // code only hides the progress dialog and shows nothing further.
                    if (resource.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Navigation goes through the host callback with the summary key and the
                        // original datapass, so the next screen receives the same order values.
                        homeItemInterface.homeitem("BusinessFixOrderProjectSummary",null,datapass);
                    }
                }else {
                    if(response.code()==globalClass.HTTPUNAUTHORISE){
                        // Session teardown removes all notifications and clears three preference
                        // files. commit writes synchronously, so the data is gone before the login
                        // screen starts, and the host activity is then finished.
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        SharedPreferences pref = getActivity().getSharedPreferences("businessdetail",Context.MODE_PRIVATE); // 0 - for private mode
                        pref.edit().clear().commit();

                        SharedPreferences pref1 = getActivity().getSharedPreferences("business_status",Context.MODE_PRIVATE); // 0 - for private mode
                        pref1.edit().clear().commit();

                        SharedPreferences pref2 = getActivity().getSharedPreferences("purchase_credit",Context.MODE_PRIVATE); // 0 - for private mode
                        pref2.edit().clear().commit();

                        Intent i =new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    }else {
                        SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_value) {
                                /*No click*/
                            }
                        });
                        errorDialog.setCancelable(false);
                        errorDialog.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {
                        /*No click*/
                    }
                });
                errorDialog.setCancelable(false);
                errorDialog.show(getFragmentManager(), "");
            }
        });
    }


    /**
     * Fetches design attributes for the influencer and derives the amounts for the order. It only
     * calls SendOrderDetail when the response carries the success code, passing both payloads
     * through unchanged.
     */
    public void BusinessAppexpart(final String innfluencerarray,final String array1) {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();
        String str_bearer = globalClass.str_bearer;
        String token = userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_bearer + token);
        Call<Attribute_data> call = webservicecall.getBusinessAppexpart(str_influencerid);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                if (getActivity() == null) return;
                Attribute_data resource = response.body();
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                if (resource != null) {
                    if (resource.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // AppexPartAmount must parse as an int or NumberFormatException is thrown.
                        // For example, totalcount 3 and an amount of 20 give appexpart 60.
                        int appexpart=totalcount*Integer.parseInt(resource.data.design_attributes.AppexPartAmount);
                        // Newprice is the order total minus appexpart, for example "500" minus 60
                        // gives 440.0. str_total must parse as a double.
                        double Newprice=Double.parseDouble(str_total)-appexpart;
                        // The (int) cast truncates toward zero, so 440.75 is sent as "440". The
                        // per-item amount travels in the array1 slot, and the grouped JSON in the
                        // count slot.
                        SendOrderDetail(innfluencerarray,String.valueOf(appexpart),String.valueOf((int) Newprice),array1);
                    }
                }else {
                    // Same unauthorised handling as in SendOrderDetail: it clears notifications
                    // and the three preference files, opens the login screen and finishes the
                    // host.
                    if(response.code()==globalClass.HTTPUNAUTHORISE){
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        SharedPreferences pref = getActivity().getSharedPreferences("businessdetail",Context.MODE_PRIVATE); // 0 - for private mode
                        pref.edit().clear().commit();

                        SharedPreferences pref1 = getActivity().getSharedPreferences("business_status",Context.MODE_PRIVATE); // 0 - for private mode
                        pref1.edit().clear().commit();

                        SharedPreferences pref2 = getActivity().getSharedPreferences("purchase_credit",Context.MODE_PRIVATE); // 0 - for private mode
                        pref2.edit().clear().commit();

                        Intent i =new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    }else {
                        SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_value) {
                                /*No click*/
                            }
                        });
                        errorDialog.setCancelable(false);
                        errorDialog.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {
                        /*No click*/
                    }
                });
                errorDialog.setCancelable(false);
                errorDialog.show(getFragmentManager(), "");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement HomeItemInterface and be a BusinessHome_Activity, or these casts
        // throw ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
        // Only the reference is read here, so later requests use whatever user object the host
        // held at attach time.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
