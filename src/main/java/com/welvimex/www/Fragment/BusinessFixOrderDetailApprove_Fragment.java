/*
 * Shows the chosen influencer's name and, on view creation, turns nine shared per-category booking
 * lists into two JSON arrays: one object per booked item with its single-day date and session time
 * window, and one per distinct id/price/offer/count combination with how often it occurs. It then
 * fetches the influencer's per-unit amount, multiplies it by the item count, subtracts that from
 * the order total and submits both arrays. Success moves on to the project summary via the host's
 * HomeItemInterface, a 401 clears stored business data and opens login, and other failures show an
 * error dialog.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import java.text.DateFormat;
import java.text.ParseException;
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

/**
 * Reads the order from a Serializable Datapass under the "datapass" argument key and the bookings
 * from the GlobalClass lists; those lists are only read here, never changed.
 */
public class BusinessFixOrderDetailApprove_Fragment extends Fragment {
    /**
     * Host activity cast in onAttach; used only to move on to the project summary after a
     * successful submit.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Application object set in onCreateView; supplies the nine booking lists, the bearer prefix,
     * the success code, the unauthorised status constant and the connectivity check.
     */
    GlobalClass globalClass;
    @BindView(R.id.txt_inflencername)
    TextView txt_inflencername;
    /**
     * Order passed in the arguments; its fields seed the str_* fields below and it is handed on to
     * the summary screen after a successful submit.
     */
    Datapass datapass;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_grandtotal)
    TextView txt_grandtotal;
    @BindView(R.id.txt_rate)
    TextView txt_rate;
    @BindView(R.id.txt_twitter)
    TextView txt_twitter;
    @BindView(R.id.txt_instagram)
    TextView txt_instagram;
    @BindView(R.id.txt_snapchat)
    TextView txt_snapchat;
    @BindView(R.id.txt_youtube)
    TextView txt_youtube;
    @BindView(R.id.txt_website)
    TextView txt_website;
    @BindView(R.id.txt_eventcover)
    TextView txt_eventcover;
    @BindView(R.id.txt_eventhost)
    TextView txt_eventhost;
    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;
    @BindView(R.id.ll_instagarm)
    LinearLayout ll_instagarm;
    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;
    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;
    @BindView(R.id.ll_website)
    LinearLayout ll_website;
    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;
    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_influencerapprove)
    LinearLayout ll_influencerapprove;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_addanotherinfluencer)
    LinearLayout ll_addanotherinfluencer;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    /**
     * Logged-in business user copied from the host in onAttach; its id and api_token go into both
     * requests made here.
     */
    User userbusinessResponce;

    /**
     * Binds the views and reads the order fields, then registers the button handlers and
     * immediately runs sendInfluencer, so every creation of this view rebuilds the arrays and
     * begins a new submission.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_businessfixorderdetailapprove, container, false);
        ButterKnife.bind(this, root);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // Requires the Application class to be GlobalClass; otherwise this cast throws
        // ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle = this.getArguments();
        // Without arguments the order fields keep their empty defaults and totalcount stays 0, yet
        // sendInfluencer still runs below.
        if (bundle != null) {
            datapass = (Datapass) bundle.getSerializable("datapass");
            str_influencerid = datapass.influencer_id;
            str_projectid = datapass.project_id;
            str_total = datapass.total;
            str_orderid = datapass.order_id;
            isdeleverd = datapass.is_payment;
            // Item count of the order; BusinessAppexpart multiplies the per-unit amount by it.
            totalcount = datapass.Numberofftotalcount;
            txt_inflencername.setText(datapass.str_influencername);
        }

        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks so they don't reach views underneath
            }
        });
        clickEvent();
        sendInfluencer();
        return root;
    }

    int pos = 0;
    /**
     * Multiplier for the per-unit amount; 0 unless datapass supplies a count.
     */
    int totalcount = 0;
    String str_influencerid = "";
    String str_projectid = "";
    /**
     * Order total as text; BusinessAppexpart parses it with Double.parseDouble, so it must be
     * numeric by then.
     */
    String str_total = "";
    String str_orderid = "";
    /**
     * Work list shared by sendInfluencer and the add-another handler; each clears and refills it,
     * so it holds whatever the last of them built.
     */
    List<MainData> continuesend_array = new ArrayList<>();
    /**
     * Scratch reference reassigned to a fresh MainData for every row, so rows never share an
     * object.
     */
    MainData main_continuedata;
    /**
     * Taken from datapass.is_payment and sent unchanged right after the "Fix" order type.
     */
    String isdeleverd = "";

    /**
     * Three passes: copy every row of the nine category lists into continuesend_array with its
     * date normalised, build one booking object per row with its time window, then group identical
     * id/price/offer/count strings and count them. Both arrays are sent only when the connection
     * check passes; otherwise the no-internet view is shown and nothing is requested.
     */
    public void sendInfluencer() {

        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArrayprice = new JSONArray();

        // Both working lists are cleared first so a repeated call doesn't carry rows over from the
        // last one.
        continuesend_array.clear();
        list.clear();
        // Rows are appended category by category in a fixed order (main, insta, snap, youtube,
        // website, event cover, event host, package one, package two), which becomes the order of
        // the booking array.
        for (int i = 0; i < globalClass.array_main1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_main1.get(i).str_twitid;
            // From, to and selected date all come from the same row date, so each booking covers
            // one day. dateFormate runs outside any try here, so an unparsable date ends the whole
            // method before anything is sent.
            main_continuedata.str_fromdate = dateFormate(globalClass.array_main1.get(i).str_tweetdate);
            main_continuedata.str_todate = dateFormate(globalClass.array_main1.get(i).str_tweetdate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_main1.get(i).str_tweetdate);
            main_continuedata.str_session = globalClass.array_main1.get(i).str_twittime;
            // Count, price and offer only feed the grouping key built later; they are not put into
            // the booking objects.
            main_continuedata.str_count=globalClass.array_main1.get(i).count;
            main_continuedata.str_price=globalClass.array_main1.get(i).str_tweetprice;
            main_continuedata.str_offer=globalClass.array_main1.get(i).str_tweetoffer;
            continuesend_array.add(main_continuedata);
        }

        for (int i = 0; i < globalClass.array_insta1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_insta1.get(i).str_instaid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_insta1.get(i).str_instadate);
            main_continuedata.str_todate = dateFormate(globalClass.array_insta1.get(i).str_instadate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_insta1.get(i).str_instadate);
            main_continuedata.str_session = globalClass.array_insta1.get(i).str_instatime;
            main_continuedata.str_price=globalClass.array_insta1.get(i).str_instaprice;
            main_continuedata.str_offer=globalClass.array_insta1.get(i).str_instaoffer;
            main_continuedata.str_count=globalClass.array_insta1.get(i).count;
            continuesend_array.add(main_continuedata);
        }

        for (int i = 0; i < globalClass.array_snap1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_snap1.get(i).str_snapid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_snap1.get(i).str_snapdate);
            main_continuedata.str_todate = dateFormate(globalClass.array_snap1.get(i).str_snapdate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_snap1.get(i).str_snapdate);
            main_continuedata.str_session = globalClass.array_snap1.get(i).str_snaptime;
            main_continuedata.str_price=globalClass.array_snap1.get(i).str_snapprice;
            main_continuedata.str_offer=globalClass.array_snap1.get(i).str_snapoffer;
            main_continuedata.str_count=globalClass.array_snap1.get(i).count;

            continuesend_array.add(main_continuedata);

        }

        for (int i = 0; i < globalClass.array_youtube1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_youtube1.get(i).str_youtubeid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_youtube1.get(i).str_youtubedate);
            main_continuedata.str_todate = dateFormate(globalClass.array_youtube1.get(i).str_youtubedate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_youtube1.get(i).str_youtubedate);
            main_continuedata.str_session = globalClass.array_youtube1.get(i).str_youtubetime;
            main_continuedata.str_price=globalClass.array_youtube1.get(i).str_youtubeprice;
            main_continuedata.str_offer=globalClass.array_youtube1.get(i).str_youtubeoffer;
            main_continuedata.str_count=globalClass.array_youtube1.get(i).count;

            continuesend_array.add(main_continuedata);

        }

        for (int i = 0; i < globalClass.array_website1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_website1.get(i).str_websiteid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_website1.get(i).str_websitedate);
            main_continuedata.str_todate = dateFormate(globalClass.array_website1.get(i).str_websitedate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_website1.get(i).str_websitedate);
            main_continuedata.str_session = globalClass.array_website1.get(i).str_websitetime;
            main_continuedata.str_price=globalClass.array_website1.get(i).str_websiteprice;
            main_continuedata.str_offer=globalClass.array_website1.get(i).str_websiteoffer;
            main_continuedata.str_count=globalClass.array_website1.get(i).count;
            continuesend_array.add(main_continuedata);

        }

        for (int i = 0; i < globalClass.array_eventcover1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_eventcover1.get(i).str_eventcoverid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_eventcover1.get(i).str_eventcoverdate);
            main_continuedata.str_todate = dateFormate(globalClass.array_eventcover1.get(i).str_eventcoverdate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_eventcover1.get(i).str_eventcoverdate);
            main_continuedata.str_session = globalClass.array_eventcover1.get(i).str_eventcovertime;
            main_continuedata.str_price=globalClass.array_eventcover1.get(i).str_eventcoverprice;
            main_continuedata.str_offer=globalClass.array_eventcover1.get(i).str_eventcoveroffer;
            main_continuedata.str_count=globalClass.array_eventcover1.get(i).count;

            continuesend_array.add(main_continuedata);

        }

        for (int i = 0; i < globalClass.array_eventhost1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_eventhost1.get(i).str_eventhostid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_eventhost1.get(i).str_eventhostdate);
            main_continuedata.str_todate = dateFormate(globalClass.array_eventhost1.get(i).str_eventhostdate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_eventhost1.get(i).str_eventhostdate);
            main_continuedata.str_session = globalClass.array_eventhost1.get(i).str_eventhosttime;
            main_continuedata.str_price=globalClass.array_eventhost1.get(i).str_eventhostprice;
            main_continuedata.str_offer=globalClass.array_eventhost1.get(i).str_eventhostoffer;
            main_continuedata.str_count=globalClass.array_eventhost1.get(i).count;

            continuesend_array.add(main_continuedata);

        }

        for (int i = 0; i < globalClass.array_packageone1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_packageone1.get(i).str_packageoneid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_packageone1.get(i).str_packageonedate);
            main_continuedata.str_todate = dateFormate(globalClass.array_packageone1.get(i).str_packageonedate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_packageone1.get(i).str_packageonedate);
            main_continuedata.str_session = globalClass.array_packageone1.get(i).str_packageonetime;
            main_continuedata.str_price=globalClass.array_packageone1.get(i).str_packageoneprice;
            main_continuedata.str_offer=globalClass.array_packageone1.get(i).str_packageoneoffer;
            main_continuedata.str_count=globalClass.array_packageone1.get(i).count;

            continuesend_array.add(main_continuedata);

        }

        for (int i = 0; i < globalClass.array_packagetwo1.size(); i++) {
            main_continuedata = new MainData();
            main_continuedata.str_id = globalClass.array_packagetwo1.get(i).str_packagetwoid;
            main_continuedata.str_fromdate = dateFormate(globalClass.array_packagetwo1.get(i).str_packagetwodate);
            main_continuedata.str_todate = dateFormate(globalClass.array_packagetwo1.get(i).str_packagetwodate);
            main_continuedata.str_selecteddate = dateFormate(globalClass.array_packagetwo1.get(i).str_packagetwodate);
            main_continuedata.str_session = globalClass.array_packagetwo1.get(i).str_packagetwotime;
            main_continuedata.str_price=globalClass.array_packagetwo1.get(i).str_packagetwoprice;
            main_continuedata.str_offer=globalClass.array_packagetwo1.get(i).str_packagetwooffer;
            main_continuedata.str_count=globalClass.array_packagetwo1.get(i).count;

            continuesend_array.add(main_continuedata);

        }

        // One booking object per row. Any exception inside the try, such as a null session or a
        // date the time parser rejects, drops just that row from both the booking array and the
        // grouping list, because both additions come last.
        for (int j = 0; j < continuesend_array.size(); j++) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("i_influencer_item_price_master_id", continuesend_array.get(j).str_id);
                jsonObject.put("d_from_date", continuesend_array.get(j).str_fromdate);
                jsonObject.put("d_to_date", continuesend_array.get(j).str_todate);
                jsonObject.put("d_selected_date", continuesend_array.get(j).str_selecteddate);
                jsonObject.put("e_time_session", continuesend_array.get(j).str_session);

                // Session names match ignoring case and surrounding spaces and map to fixed
                // windows: Morning 05:00-12:00, Afternoon 12:00-17:00, Evening 17:00-21:00, Night
                // 21:00-23:59, Peak 05:00-23:59. Dividing the milliseconds by 1000 sends Unix
                // seconds, e.g. "2019-03-05" Morning gives the epoch seconds of 05:00 and 12:00
                // that day in the device's time zone.
                if (continuesend_array.get(j).str_session.trim().equalsIgnoreCase("Morning")) {
                    long millis = statTimesession(continuesend_array.get(j).str_selecteddate, "05:00") / 1000;
                    long millisEnd = endTimesession(continuesend_array.get(j).str_selecteddate, "12:00") / 1000;
                    jsonObject.put("d_start_time", millis);
                    jsonObject.put("d_end_time", millisEnd);
                } else if (continuesend_array.get(j).str_session.trim().equalsIgnoreCase("Afternoon")) {
                    long millis = statTimesession(continuesend_array.get(j).str_selecteddate, "12:00") / 1000;
                    long millisEnd = endTimesession(continuesend_array.get(j).str_selecteddate, "17:00") / 1000;
                    jsonObject.put("d_start_time", millis);
                    jsonObject.put("d_end_time", millisEnd);
                } else if (continuesend_array.get(j).str_session.trim().equalsIgnoreCase("Evening")) {
                    long millis = statTimesession(continuesend_array.get(j).str_selecteddate, "17:00") / 1000;
                    long millisEnd = endTimesession(continuesend_array.get(j).str_selecteddate, "21:00") / 1000;
                    jsonObject.put("d_start_time", millis);
                    jsonObject.put("d_end_time", millisEnd);
                } else if (continuesend_array.get(j).str_session.trim().equalsIgnoreCase("Night")) {
                    long millis = statTimesession(continuesend_array.get(j).str_selecteddate, "21:00") / 1000;
                    long millisEnd = endTimesession(continuesend_array.get(j).str_selecteddate, "23:59") / 1000;
                    jsonObject.put("d_start_time", millis);
                    jsonObject.put("d_end_time", millisEnd);
                } else if (continuesend_array.get(j).str_session.trim().equalsIgnoreCase("Peak")) {
                    long millis = statTimesession(continuesend_array.get(j).str_selecteddate, "05:00") / 1000;
                    long millisEnd = endTimesession(continuesend_array.get(j).str_selecteddate, "23:59") / 1000;
                    jsonObject.put("d_start_time", millis);
                    jsonObject.put("d_end_time", millisEnd);
                }
                // A session name matching none of the five branches leaves d_start_time and
                // d_end_time out, but the row is still added.
                jsonArray.put(jsonObject);
                // Grouping key: id, price, offer and count joined by single spaces; a null field
                // becomes the text "null". Identical keys are counted together below.
                list.add((continuesend_array.get(j).str_id)+" "+(continuesend_array.get(j).str_price)+" "+continuesend_array.get(j).str_offer+" "+continuesend_array.get(j).str_count);
                Log.e("str_count","str_count== "+continuesend_array.get(j).str_count);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The HashSet removes duplicate keys so each distinct combination is sent once; its
        // iteration order is not tied to row order, so the price array's order can differ from the
        // booking array's.
        List<String> uniqueWords = new ArrayList<String>(new HashSet<String>(list));
        List<String> strings=new ArrayList<>();

        for (String key : uniqueWords) {
            Log.e("Log Key",key + ": " + Collections.frequency(list, key));
            // Each entry becomes "key:frequency", e.g. two rows with id 7, price 100, offer 0 and
            // count 1 give "7 100 0 1:2".
            strings.add(key + ":" + Collections.frequency(list, key));
        }
        // Unpacks each entry: splitting on ':' gives key and frequency, splitting the key on ' '
        // gives id, price, offer and count. A field containing a space or colon shifts these
        // positions, and a key with fewer than four parts throws ArrayIndexOutOfBoundsException,
        // which the catch below turns into a skipped entry.
        for (int k = 0; k <strings.size() ; k++) {
            try {
                String[] strkey=strings.get(k).split(":");
                String[] keys=strkey[0].split(" ");

                JSONObject jsonObjectprice = new JSONObject();
                // For the example above this yields id "7", f_offer_price "100", i_main_count "1",
                // is_offer "0" and i_item_count "2", all sent as strings; keys[1] is the row's
                // price and keys[3] its count.
                jsonObjectprice.put("i_influencer_item_price_master_id", keys[0]);
                jsonObjectprice.put("f_offer_price", keys[1]);
                jsonObjectprice.put("i_main_count", keys[3]);
                jsonObjectprice.put("is_offer", keys[2]);
                jsonObjectprice.put("i_item_count", strkey[1]);
                // The same project id is attached to every grouped entry.
                jsonObjectprice.put("i_project_id", str_projectid);
                jsonArrayprice.put(jsonObjectprice);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The check runs after both arrays are built, so offline the work is done but no request
        // is made.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            Log.e("jsonArrayprice","jsonArrayprice "+jsonArrayprice.toString());
            // Starts the chain: BusinessAppexpart fetches the per-unit amount and, on success,
            // calls SendOrderDetail with these two strings.
            BusinessAppexpart(jsonArray.toString(),jsonArrayprice.toString());

        }
    }
    /**
     * list is a field cleared and refilled on every sendInfluencer call.
     */
    List<String> list = new ArrayList<>();

    /**
     * Wires the cancel and add-another buttons, from onCreateView. Nothing runs until those views
     * are tapped.
     */
    public void clickEvent() {
        // Cancel asks for confirmation in a dialog that back and outside taps can't dismiss; its
        // callback, whatever string it passes, goes back to the previous screen.
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cancel_Dialog cancel_dialog = new Cancel_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                        getActivity().onBackPressed();

                    }
                });
                cancel_dialog.show(getFragmentManager(), "");
                cancel_dialog.setCancelable(false);
            }
        });

        // Rebuilds continuesend_array from seven of the nine categories (the two package lists are
        // not read) with ids, normalised dates and sessions only, so after a tap the shared list
        // differs from what sendInfluencer built.
        ll_addanotherinfluencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray jsonArray = new JSONArray();

                continuesend_array.clear();
                for (int i = 0; i < globalClass.array_main1.size(); i++) {
                    main_continuedata = new MainData();
                    main_continuedata.str_id = globalClass.array_main1.get(i).str_twitid;
                    main_continuedata.str_fromdate = dateFormate(globalClass.array_main1.get(i).str_tweetdate);
                    main_continuedata.str_todate = dateFormate(globalClass.array_main1.get(i).str_tweetdate);
                    main_continuedata.str_selecteddate = dateFormate(globalClass.array_main1.get(i).str_tweetdate);
                    main_continuedata.str_session = globalClass.array_main1.get(i).str_twittime;
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_insta1.size(); i++) {
                    main_continuedata = new MainData();
                    main_continuedata.str_id = globalClass.array_insta1.get(i).str_instaid;
                    main_continuedata.str_fromdate = dateFormate(globalClass.array_insta1.get(i).str_instadate);
                    main_continuedata.str_todate = dateFormate(globalClass.array_insta1.get(i).str_instadate);
                    main_continuedata.str_selecteddate = dateFormate(globalClass.array_insta1.get(i).str_instadate);
                    main_continuedata.str_session = globalClass.array_insta1.get(i).str_instatime;
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_snap1.size(); i++) {
                    main_continuedata = new MainData();
                    main_continuedata.str_id = globalClass.array_snap1.get(i).str_snapid;
                    main_continuedata.str_fromdate = dateFormate(globalClass.array_snap1.get(i).str_snapdate);
                    main_continuedata.str_todate = dateFormate(globalClass.array_snap1.get(i).str_snapdate);
                    main_continuedata.str_selecteddate = dateFormate(globalClass.array_snap1.get(i).str_snapdate);
                    main_continuedata.str_session = globalClass.array_snap1.get(i).str_snaptime;
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_youtube1.size(); i++) {
                    main_continuedata = new MainData();
                    main_continuedata.str_id = globalClass.array_youtube1.get(i).str_youtubeid;
                    main_continuedata.str_fromdate = dateFormate(globalClass.array_youtube1.get(i).str_youtubedate);
                    main_continuedata.str_todate = dateFormate(globalClass.array_youtube1.get(i).str_youtubedate);
                    main_continuedata.str_selecteddate = dateFormate(globalClass.array_youtube1.get(i).str_youtubedate);
                    main_continuedata.str_session = globalClass.array_youtube1.get(i).str_youtubetime;
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_website1.size(); i++) {
                    main_continuedata = new MainData();
                    main_continuedata.str_id = globalClass.array_website1.get(i).str_websiteid;
                    main_continuedata.str_fromdate = dateFormate(globalClass.array_website1.get(i).str_websitedate);
                    main_continuedata.str_todate = dateFormate(globalClass.array_website1.get(i).str_websitedate);
                    main_continuedata.str_selecteddate = dateFormate(globalClass.array_website1.get(i).str_websitedate);
                    main_continuedata.str_session = globalClass.array_website1.get(i).str_websitetime;
                    continuesend_array.add(main_continuedata);
                }

                for (int i = 0; i < globalClass.array_eventcover1.size(); i++) {
                    main_continuedata = new MainData();
                    main_continuedata.str_id = globalClass.array_eventcover1.get(i).str_eventcoverid;
                    main_continuedata.str_fromdate = dateFormate(globalClass.array_eventcover1.get(i).str_eventcoverdate);
                    main_continuedata.str_todate = dateFormate(globalClass.array_eventcover1.get(i).str_eventcoverdate);
                    main_continuedata.str_selecteddate = dateFormate(globalClass.array_eventcover1.get(i).str_eventcoverdate);
                    main_continuedata.str_session = globalClass.array_eventcover1.get(i).str_eventcovertime;
                    continuesend_array.add(main_continuedata);

                }

                for (int i = 0; i < globalClass.array_eventhost1.size(); i++) {
                    main_continuedata = new MainData();
                    main_continuedata.str_id = globalClass.array_eventhost1.get(i).str_eventhostid;
                    main_continuedata.str_fromdate = dateFormate(globalClass.array_eventhost1.get(i).str_eventhostdate);
                    main_continuedata.str_todate = dateFormate(globalClass.array_eventhost1.get(i).str_eventhostdate);
                    main_continuedata.str_selecteddate = dateFormate(globalClass.array_eventhost1.get(i).str_eventhostdate);
                    main_continuedata.str_session = globalClass.array_eventhost1.get(i).str_eventhosttime;
                    continuesend_array.add(main_continuedata);
                }

                for (int j = 0; j < continuesend_array.size(); j++) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("i_influencer_item_price_master_id", continuesend_array.get(j).str_id);
                        jsonObject.put("d_from_date", continuesend_array.get(j).str_fromdate);
                        jsonObject.put("d_to_date", continuesend_array.get(j).str_todate);
                        jsonObject.put("d_selected_date", continuesend_array.get(j).str_selecteddate);
                        jsonObject.put("e_time_session", continuesend_array.get(j).str_session);
                        jsonArray.put(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" from the normalised date plus a clock time and returns epoch
     * milliseconds, read in the device's default time zone. On a parse failure dates stays null
     * and getTime throws NullPointerException, which sendInfluencer's catch turns into a skipped
     * row.
     */
    public long statTimesession(String datechange, String date) {
        DateFormat formatter;
        Date dates = null;

        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            dates = formatter.parse(datechange + " " + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long startTime = dates.getTime();
        return startTime;
    }

    /**
     * Same parsing as statTimesession, used for the window's end time, plus a log of the
     * millisecond result.
     */
    public long endTimesession(String datechange, String date1) {
        DateFormat formatter;
        Date dates = null;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            dates = formatter.parse(datechange + " " + date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("date.getTime()", "date.getTime() " + dates.getTime());
        long endTime = dates.getTime();
        return endTime;

    }
    /**
     * Shared by both formatters in dateFormate.
     */
    Locale locale=new Locale("en");
    /**
     * Parses a row's date with a fixed English locale (Latin digits and month names, as the rows
     * write it): dd/MM/yyyy, or MMM/yyyy/dd ("DEC/2026/27") that a row's own picker writes when the
     * language isn't English. An unparsable input leaves date null, and the final format call
     * then throws (a null one throws first).
     */
    public String dateFormate(String str) {

        // The first character picks the pattern: a digit selects dd/MM/yyyy (e.g. "05/03/2019"),
        // anything else MMM/yyyy/dd. SimpleDateFormat is lenient by default, so an out-of-range
        // day rolls over, e.g. "32/01/2019" becomes "2019-02-01".
        SimpleDateFormat format = new SimpleDateFormat(str.matches("\\d.*") ? "dd/MM/yyyy" : "MMM/yyyy/dd",locale);
        Date date = null;
        try {
            date = format.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every UI language gives yyyy-MM-dd, e.g. "05/03/2019" becomes "2019-03-05", the form
        // the server and the time windows parse.
        SimpleDateFormat newformat = new SimpleDateFormat("yyyy-MM-dd",locale);
        return newformat.format(date).toUpperCase();

    }
    /**
     * Submits the order as type "Fix". Values reach SendFixOrderDetail by position: user id, order
     * id, is_approved, influencer id, total, "Fix", isdeleverd, str_CreditDeduct, is_cancelled,
     * str_main_influencer_data_info. BusinessAppexpart calls this with the booking JSON, the
     * amount r, the owner amount and the grouped price JSON, in that order, so those are the
     * values filling these four slots.
     */
    public void SendOrderDetail(String is_approved, String is_cancelled,String str_CreditDeduct,String str_main_influencer_data_info) {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // The bearer prefix and the user's API token are concatenated into the string the service
        // is built with; userbusinessResponce must already be set by onAttach or this throws.
        String base = globalClass.str_bearer;
        String auth = userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class, base + auth);
        Call<ForgotPassword_data> call = service.SendFixOrderDetail(
                userbusinessResponce.data.user_details.id,
                str_orderid,
                is_approved,
                str_influencerid,
                str_total,
                "Fix",
                isdeleverd,
                str_CreditDeduct, is_cancelled, str_main_influencer_data_info);
        // Runs asynchronously; the progress dialog shown above is hidden once either callback
        // runs, provided the fragment is still attached.
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, retrofit2.Response<ForgotPassword_data> response) {
                // The fragment may be detached by the time the reply arrives; getActivity() is
                // then null and the callback does nothing, not even hiding the progress dialog.
                if (getActivity() == null) return;
                final ForgotPassword_data orderResponce = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (orderResponce != null) {
                    // A body whose code differs from the success code gets no navigation and no
                    // dialog.
                    if (orderResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Moves on with the same datapass; the screen key and the null second
                        // argument are interpreted by the host.
                        homeItemInterface.homeitem("BusinessFixOrderProjectSummary", null, datapass);
                    }
                } else {
                    // A null body, as Retrofit gives for non-2xx responses, leads to logout only
                    // for the unauthorised status and to the generic error dialog for every other
                    // status.
                    if (response.code()==globalClass.HTTPUNAUTHORISE){
                        NotificationManager nMgr = ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE));
                        nMgr.cancelAll();
                        // The three stored business preference files are cleared with commit,
                        // which writes synchronously, before the login screen starts.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        // Login is started and the host finished, so back doesn't return to this
                        // screen.
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    }else {
                        // Error dialog with an empty callback; it only informs, and back or
                        // outside taps can't dismiss it.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");

                    }
                }
            }

            // Network or conversion failure: the same generic error dialog, with no retry.
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Looks up the design attributes for str_influencerid, derives the two amounts and hands
     * everything to SendOrderDetail; nothing is submitted unless this lookup returns the success
     * code.
     */
    public void BusinessAppexpart(String str_main_influencer_data_info,String strprice) {
        Log.e("str_jsonprice","str_jsonprice "+strprice.toString());
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        String base = globalClass.str_bearer;
        String auth = userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class, base + auth);
        Call<Attribute_data> call = service.getBusinessAppexpart(str_influencerid);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, retrofit2.Response<Attribute_data> response) {
                if (getActivity() == null) return;
                final Attribute_data attribute_data = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (attribute_data != null) {
                    if (attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        Log.e("totalcount", "totalcount " + totalcount);
                        // r is totalcount times AppexPartAmount in int arithmetic; AppexPartAmount
                        // must be a whole-number string or parseInt throws inside the callback.
                        // E.g. totalcount 3 and amount "10" give r = 30.
                        int r = totalcount * Integer.parseInt(attribute_data.data.design_attributes.AppexPartAmount);
                        // The total may carry decimals: "125.5" minus 30 is 95.5, and the int cast
                        // truncates toward zero to 95. A total below r yields a negative amount.
                        double payableamount = Double.parseDouble(str_total);
                        double adminamount = r;
                        int owneramount=(int) (payableamount - adminamount);
                        // r and owneramount travel as strings, e.g. "30" and "95".
                        SendOrderDetail(str_main_influencer_data_info, String.valueOf(r),String.valueOf(owneramount),strprice);

                    }
                } else {
                    // Same logout handling as in SendOrderDetail.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE));
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {

                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");

                    }
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });

    }

    /**
     * onAttach runs before onCreateView, so both fields are set when the first request is built
     * there. The host must be a BusinessHome_Activity that implements HomeItemInterface, or the
     * casts throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        // Copies the host's reference at attach time; a later reassignment of the host's field
        // isn't seen here.
        userbusinessResponce=((BusinessHome_Activity)activity).userbusinessResponce;

    }
}
