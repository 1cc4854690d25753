/*
 * Shows an order's items in nine media groups, lets the user give every item a date and a time,
 * and passes the priced order on for approval. onCreateView reads a Datapass from the arguments,
 * then SetDetailforMediawise expands each entry of the nine GlobalClass source arrays into one
 * MainData row per unit, adds each row's share of the price to its group sum and binds one
 * RecyclerView adapter per group. The date picker and the slot dialog only store a choice in
 * newFormat or str_gettime. The apply-date and apply-time buttons copy that choice into every row
 * by saving the other value per row in the lst_ carry lists and rebuilding all rows. Continue sums
 * the group prices, publishes the row lists back to GlobalClass, and hands off through
 * HomeItemInterface only when no row has a blank date or time.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.EventcoverOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.EventhostOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.InstagramOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.PackageoneOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.PackagetwoOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.SnapchatOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.TweeterOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.WebsiteOrderdetaillist_Adapter;
import com.welvimex.www.Adapter.YoutubeOrderdetaillist_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.DayStatus_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own DatePickerDialog listener, so onDateSet receives every date picked from
 * ll_selectDate. All working state lives in instance fields shared by SetDetailforMediawise and
 * the click handlers. The carry lists, fallback strings and counters only take effect when
 * SetDetailforMediawise runs again.
 */
public class BusinessFixedOrderDetail_Fragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Bound by ButterKnife.bind in onCreateView, so these views are null before it runs, and each
     * id must exist in fragment_businessfixedorderdetail.
     */
    @BindView(R.id.scrollMain)
    NestedScrollView scrollMain;
    /**
     * One RecyclerView per media group; the Twitter rows go to recycler_view further down, and
     * every list has nested scrolling switched off in onCreateView.
     */
    @BindView(R.id.recycler_eventcoverage)
    RecyclerView recycler_eventcoverage;
    @BindView(R.id.recycler_eventhosting)
    RecyclerView recycler_eventhosting;
    @BindView(R.id.recycler_instagram)
    RecyclerView recycler_instagram;
    @BindView(R.id.recycler_packageone)
    RecyclerView recycler_packageone;
    @BindView(R.id.recycler_packagetwo)
    RecyclerView recycler_packagetwo;
    @BindView(R.id.recycler_snapchat)
    RecyclerView recycler_snapchat;
    @BindView(R.id.recycler_youtube)
    RecyclerView recycler_youtube;
    @BindView(R.id.recycler_blog)
    RecyclerView recycler_blog;
    /**
     * Section containers for the nine groups; the shown code only ever sets them to VISIBLE, so a
     * group with no source entries keeps whatever visibility the layout gives it.
     */
    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;
    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;
    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;
    @BindView(R.id.ll_instagram)
    LinearLayout ll_instagram;
    /**
     * Opens the date picker, limited to the range from 8 days to 6 months after today.
     */
    @BindView(R.id.ll_selectDate)
    LinearLayout ll_selectDate;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    /**
     * Applies the slot held in str_gettime to every row of every group, keeping each row's date.
     */
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_packagetwo)
    LinearLayout ll_packagetwo;
    @BindView(R.id.ll_packageone)
    LinearLayout ll_packageone;
    @BindView(R.id.ll_eventhosting)
    LinearLayout ll_eventhosting;
    @BindView(R.id.ll_eventcoverage)
    LinearLayout ll_eventcoverage;
    @BindView(R.id.ll_blog)
    LinearLayout ll_blog;
    /**
     * Opens DayStatus_Dialog; the chosen slot is shown here and stored raw in str_gettime.
     */
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_influencername)
    TextView txt_influencername;
    /**
     * Holds the last picked date as dd/MM/yyyy; the picker handler parses this text back, so
     * anything written here must keep that pattern.
     */
    @BindView(R.id.txt_fixeddate)
    TextView txt_fixeddate;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Totals the prices, checks that every row has a date and a time, then hands the order on for
     * approval.
     */
    @BindView(R.id.ll_continue)
    LinearLayout ll_continue;
    /**
     * Applies the date in newFormat to every row of every group, keeping each row's time.
     */
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    /**
     * Holds the Twitter rows built into mainDatas.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.txt_dateapplyall)
    TextView txt_dateapplyall;
    @BindView(R.id.txt_timeapplyall)
    TextView txt_timeapplyall;
    /**
     * Copied from the host BusinessHome_Activity in onAttach.
     */
    User userbusinessResponce;
    /**
     * Application-wide GlobalClass: the nine source arrays are read from it, its media-name
     * strings are reset here, and the built row lists are written to its array_*1 fields on
     * continue.
     */
    GlobalClass globalClass;

    String str_month = "", str_position = "";
    /**
     * Twitter carry lists: when non-empty, SetDetailforMediawise gives the i-th row the time or
     * date at index i instead of the single str_time or str_date.
     */
    List<String> lst_time = new ArrayList<>(), lst_date = new ArrayList<>();
    /**
     * Fixed English locale used for the picker and for every SimpleDateFormat here, so formatting
     * in onDateSet and parsing in the picker handler follow the same rules.
     */
    Locale locale = new Locale("en");
    /**
     * Carry lists for the other groups, with suffix 1 to 8 standing for Instagram, Snapchat,
     * YouTube, blog, event coverage, event hosting, package one and package two; each follows the
     * same rule as lst_time and lst_date.
     */
    List<String> lst_time1 = new ArrayList<>(), lst_date1 = new ArrayList<>(), lst_time2 = new ArrayList<>(), lst_date2 = new ArrayList<>();
    List<String> lst_time3 = new ArrayList<>(), lst_date3 = new ArrayList<>(), lst_time4 = new ArrayList<>(), lst_date4 = new ArrayList<>();
    List<String> lst_time5 = new ArrayList<>(), lst_date5 = new ArrayList<>(), lst_time6 = new ArrayList<>(), lst_date6 = new ArrayList<>();
    List<String> lst_time7 = new ArrayList<>(), lst_date7 = new ArrayList<>(), lst_time8 = new ArrayList<>(), lst_date8 = new ArrayList<>();
    /**
     * Scratch row references; each build loop assigns a new MainData per row before filling and
     * adding it.
     */
    MainData data, insta_data, snap_data, youtube_data, website_data, eventcover_data, eventhost_data, packageone_data, packagetwo_data;

    /**
     * Built rows per group, cleared and refilled by SetDetailforMediawise, shown by the group's
     * adapter and published to GlobalClass on continue.
     */
    List<MainData> mainDatas = new ArrayList<>();
    List<MainData> main_insta = new ArrayList<>();
    List<MainData> main_snap = new ArrayList<>();
    List<MainData> main_youtube = new ArrayList<>();
    List<MainData> main_website = new ArrayList<>();
    List<MainData> main_eventcover = new ArrayList<>();
    List<MainData> main_eventhost = new ArrayList<>();
    List<MainData> main_packageone = new ArrayList<>();
    List<MainData> main_packagetwo = new ArrayList<>();
    /**
     * Fallback date and time per group, used for every row when that group's carry list is empty;
     * all start as empty strings, which the continue check treats as missing.
     */
    String str_date = "", str_time = "", str_date1 = "", str_time1 = "", str_date2 = "", str_time2 = "", str_date3 = "", str_time3 = "", str_date4 = "", str_time4 = "", str_date5 = "", str_time5 = "", str_date6 = "", str_time6 = "", str_date7 = "", str_time7 = "", str_date8 = "", str_time8 = "";
    /**
     * newFormat holds the last date from onDateSet and str_gettime the last raw slot from
     * DayStatus_Dialog; both stay empty until the user picks one.
     */
    String newFormat = "", str_gettime = "";
    /**
     * Host callback set in onAttach and used to move on after a valid continue.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Per-group price sums rebuilt by SetDetailforMediawise; total is their sum, computed on
     * continue.
     */
    double tweetprice = 0.0, instaprice = 0.0, snapprice = 0.0, youtubeprice = 0.0, websiteprice = 0.0, eventcoverprice = 0.0, eventhostprice = 0.0, packageoneprice = 0.0, packagetwoprice = 0.0, total = 0.0;
    /**
     * Read from datapass in onCreateView.
     */
    String str_influencerid = "", str_projectid = "";
    Datapass datapass;
    int grandtotal;
    /**
     * Set by the continue handler: isCheck when any row lacks a date, isChecktime when any row
     * lacks a time.
     */
    boolean isCheck = false, isChecktime = false;
    /**
     * Running row indexes into each group's carry lists; they are zeroed before every rebuild so
     * the n-th row built reads entry n.
     */
    int timecount = 0, datecount = 0;
    int timecount1 = 0, datecount1 = 0;
    int timecount2 = 0, datecount2 = 0;
    int timecount3 = 0, datecount3 = 0;
    int timecount4 = 0, datecount4 = 0;
    int timecount5 = 0, datecount5 = 0;
    int timecount6 = 0, datecount6 = 0;
    int timecount7 = 0, datecount7 = 0;
    int timecount8 = 0, datecount8 = 0;
    /**
     * Sum of the count fields across all nine source arrays, filled by getCount and passed on in
     * datapass.
     */
    int totalcount = 0;

    /**
     * Builds the view, reads the order from the arguments, builds all rows and wires the
     * listeners. Binding has to come first because every later step touches bound views, and the
     * listeners registered by clickEvents read the row lists that SetDetailforMediawise has built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_businessfixedorderdetail, container, false);
        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));

        }
        // The application object must be a GlobalClass for this cast to succeed.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // The continue handler writes into datapass, so this screen expects a Serializable
        // Datapass under the key "datapass".
        Bundle bundle = getArguments();
        if (bundle != null) {
            datapass = (Datapass) bundle.getSerializable("datapass");
            str_influencerid = datapass.influencer_id;
            str_projectid = datapass.project_id;
            txt_influencername.setText(datapass.str_influencername);
        }

        // The lists sit inside scrollMain; turning off their nested scrolling leaves scrolling to
        // the outer NestedScrollView.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_instagram.setNestedScrollingEnabled(false);
        recycler_snapchat.setNestedScrollingEnabled(false);
        recycler_youtube.setNestedScrollingEnabled(false);
        recycler_blog.setNestedScrollingEnabled(false);
        recycler_eventcoverage.setNestedScrollingEnabled(false);
        recycler_eventhosting.setNestedScrollingEnabled(false);
        recycler_packageone.setNestedScrollingEnabled(false);
        recycler_packagetwo.setNestedScrollingEnabled(false);
        // Rows and adapters are built first; getCount only reads the GlobalClass arrays, and
        // clickEvents attaches the handlers.
        SetDetailforMediawise();
        getCount();
        clickEvents();

        return view;
    }

    /**
     * Adds up every entry's count field over the nine GlobalClass source arrays. Each value is
     * trimmed and parsed with Integer.parseInt, which throws NumberFormatException on text that is
     * not a whole number. For example, Twitter entries with counts "2" and " 1 " plus one
     * Instagram entry with "3" give totalcount 6.
     */
    public void getCount() {
        // Reset first so a second call does not add onto the previous sum.
        totalcount = 0;
        for (int i = 0; i < globalClass.array_main.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_main.get(i).count.trim());
        for (int i = 0; i < globalClass.array_insta.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_insta.get(i).count.trim());
        for (int i = 0; i < globalClass.array_snap.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_snap.get(i).count.trim());
        for (int i = 0; i < globalClass.array_youtube.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_youtube.get(i).count.trim());
        for (int i = 0; i < globalClass.array_website.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_website.get(i).count.trim());
        for (int i = 0; i < globalClass.array_eventcover.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_eventcover.get(i).count.trim());
        for (int i = 0; i < globalClass.array_eventhost.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_eventhost.get(i).count.trim());
        for (int i = 0; i < globalClass.array_packageone.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_packageone.get(i).count.trim());
        for (int i = 0; i < globalClass.array_packagetwo.size(); i++)
            totalcount += Integer.parseInt(globalClass.array_packagetwo.get(i).count.trim());

    }

    /**
     * Rebuilds every group's rows from the GlobalClass source arrays and rebinds the adapters. For
     * each entry whose media name matches its group, it adds one row per unit of the entry's count
     * string, copies id, price, offer and status, fills date and time from the carry lists or
     * fallbacks, and adds the price divided by the status's leading number to the group sum. It
     * reruns after each apply-date or apply-time tap, so all state it writes is reset first.
     */
    public void SetDetailforMediawise() {
        ((BusinessHome_Activity) getActivity()).HideKeyboard();
        // Clears the nine media-name strings in GlobalClass before the adapters are rebuilt.
        globalClass.str_medianame = "";
        globalClass.str_instamedianame = "";
        globalClass.str_snapmedianame = "";
        globalClass.str_youtubemedianame = "";
        globalClass.str_websitemedianame = "";
        globalClass.str_eventcovermedianame = "";
        globalClass.str_eventhostmedianame = "";
        globalClass.str_packageonemedianame = "";
        globalClass.str_packagetwomedianame = "";
        // A section is made visible only when its source array has entries.
        if (globalClass.array_main.size() != 0)
            ll_twitter.setVisibility(View.VISIBLE);
        if (globalClass.array_insta.size() != 0)
            ll_instagram.setVisibility(View.VISIBLE);
        if (globalClass.array_snap.size() != 0)
            ll_snapchat.setVisibility(View.VISIBLE);
        if (globalClass.array_youtube.size() != 0)
            ll_youtube.setVisibility(View.VISIBLE);
        if (globalClass.array_website.size() != 0)
            ll_blog.setVisibility(View.VISIBLE);
        if (globalClass.array_eventcover.size() != 0)
            ll_eventcoverage.setVisibility(View.VISIBLE);
        if (globalClass.array_eventhost.size() != 0)
            ll_eventhosting.setVisibility(View.VISIBLE);
        if (globalClass.array_packageone.size() != 0)
            ll_packageone.setVisibility(View.VISIBLE);
        if (globalClass.array_packagetwo.size() != 0)
            ll_packagetwo.setVisibility(View.VISIBLE);

        // Counters, row lists and price sums are reset so a rebuild starts from nothing instead of
        // appending to the previous build.
        timecount = 0;
        datecount = 0;
        timecount1 = 0;
        datecount1 = 0;
        timecount2 = 0;
        datecount2 = 0;
        timecount3 = 0;
        datecount3 = 0;
        timecount4 = 0;
        datecount4 = 0;
        timecount5 = 0;
        datecount5 = 0;
        timecount6 = 0;
        datecount6 = 0;
        timecount7 = 0;
        datecount7 = 0;
        timecount8 = 0;
        datecount8 = 0;
        mainDatas.clear();
        main_insta.clear();
        main_snap.clear();
        main_youtube.clear();
        main_website.clear();
        main_eventcover.clear();
        main_eventhost.clear();
        main_packageone.clear();
        main_packagetwo.clear();
        tweetprice = 0.0;
        instaprice = 0.0;
        snapprice = 0.0;
        youtubeprice = 0.0;
        websiteprice = 0.0;
        eventcoverprice = 0.0;
        eventhostprice = 0.0;
        packageoneprice = 0.0;
        packagetwoprice = 0.0;

        // Entries whose media name is not Twitter add no rows but still trigger the adapter
        // rebuild below.
        for (int i = 0; i < globalClass.array_main.size(); i++) {
            String str_twitmedianame = globalClass.array_main.get(i).str_twitmainmedia.trim();
            if (str_twitmedianame.equalsIgnoreCase("Twitter")) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                // str_twitcount is parsed as an int and one row is made per unit, so "2" yields
                // two rows sharing the entry's id and price.
                for (int j = 0; j < Integer.parseInt(globalClass.array_main.get(i).str_twitcount); j++) {
                    data = new MainData();
                    data.str_twitid = globalClass.array_main.get(i).str_twitid;
                    data.str_tweetmediacount = globalClass.array_main.get(i).str_twitcount;
                    data.str_twitmediastatus = globalClass.array_main.get(i).str_twitmediastatus;
                    data.str_tweetprice = String.valueOf(globalClass.array_main.get(i).int_twitprice);
                    data.str_tweetoffer = globalClass.array_main.get(i).str_tweetoffer;
                    data.count = globalClass.array_main.get(i).count;
                    divideprice = globalClass.array_main.get(i).str_twitmediastatus.split(" ");

                    // timecount and datecount advance once per row across all entries of the
                    // group, so with two entries of 2 rows each, rows 0 to 3 read carry-list
                    // indexes 0 to 3. The carry list needs at least as many entries as rows built.
                    if (lst_time.size() != 0)
                        data.str_twittime = lst_time.get(timecount);
                    else
                        data.str_twittime = str_time;
                    timecount++;
                    if (lst_date.size() != 0)
                        data.str_tweetdate = lst_date.get(datecount);
                    else
                        data.str_tweetdate = str_date;
                    datecount++;

                    // Per-item price: package price divided by the quantity leading the media status
                    price = globalClass.array_main.get(i).int_twitprice;
                    // Double.parseDouble on the first space-separated word of the status; that
                    // word must be numeric or a NumberFormatException is thrown.
                    actualprice = Double.parseDouble(divideprice[0]);
                    // Example: int_twitprice 300 with a status whose first word is 3 gives 100 per
                    // row, so a count of 2 adds 200 to tweetprice.
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    tweetprice = tweetprice+dactualprice;

                    mainDatas.add(data);
                }
            }
            // Runs once per source entry, so the adapter is rebuilt each time and the final build
            // covers every Twitter row; with an empty array no adapter is set here.
            getTwitterAdapter();
        }


        // Same expansion as the Twitter loop for Instagram, filling main_insta and instaprice
        // through lst_date1, lst_time1 and their counters.
        for (int i = 0; i < globalClass.array_insta.size(); i++) {
            String str_instamedianame = globalClass.array_insta.get(i).str_instamainmedia.trim();
            if (str_instamedianame.equalsIgnoreCase("Instagram")) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_insta.get(i).str_instacount); j++) {
                    insta_data = new MainData();
                    insta_data.str_instaid = globalClass.array_insta.get(i).str_instaid;
                    insta_data.str_instaprice = String.valueOf(globalClass.array_insta.get(i).int_instaprice);
                    insta_data.str_instaoffer = globalClass.array_insta.get(i).str_instaoffer;
                    insta_data.count = globalClass.array_insta.get(i).count;

                    // Here the date is filled before the time; each uses its own counter, so the
                    // order does not change which entry is read.
                    if (lst_date1.size() != 0)
                        insta_data.str_instadate = lst_date1.get(datecount1);
                    else
                        insta_data.str_instadate = str_date1;
                    datecount1++;

                    if (lst_time1.size() != 0)
                        insta_data.str_instatime = lst_time1.get(timecount1);
                    else
                        insta_data.str_instatime = str_time1;
                    timecount1++;
                    insta_data.str_instamediacount = globalClass.array_insta.get(i).str_instacount;
                    insta_data.str_instamediastatus = globalClass.array_insta.get(i).str_instamediastatus;
                    divideprice = globalClass.array_insta.get(i).str_instamediastatus.split(" ");

                    price = globalClass.array_insta.get(i).int_instaprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    instaprice = instaprice+dactualprice;

                    main_insta.add(insta_data);
                }
            }
            getInstagramAdapter();
        }

        // Snapchat rows go into main_snap, with carry values from lst_date2 and lst_time2.
        for (int i = 0; i < globalClass.array_snap.size(); i++) {
            String str_snapmedianame = globalClass.array_snap.get(i).str_snapmainmedia.trim();
            if (str_snapmedianame.equalsIgnoreCase("Snapchat")) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_snap.get(i).str_snapcount); j++) {
                    snap_data = new MainData();
                    snap_data.str_snapid = globalClass.array_snap.get(i).str_snapid;
                    snap_data.str_snapprice = String.valueOf(globalClass.array_snap.get(i).int_snapprice);
                    snap_data.str_snapoffer = globalClass.array_snap.get(i).str_snapoffer;
                    snap_data.count = globalClass.array_snap.get(i).count;

                    if (lst_date2.size() != 0)
                        snap_data.str_snapdate = lst_date2.get(datecount2);
                    else
                        snap_data.str_snapdate = str_date2;
                    datecount2++;

                    if (lst_time2.size() != 0)
                        snap_data.str_snaptime = lst_time2.get(timecount2);
                    else
                        snap_data.str_snaptime = str_time2;
                    timecount2++;

                    snap_data.str_snapmediacount = globalClass.array_snap.get(i).str_snapcount;
                    snap_data.str_snapmediastatus = globalClass.array_snap.get(i).str_snapmediastatus;
                    // The status's first word is the unit count that the entry's price is divided
                    // by.
                    divideprice = globalClass.array_snap.get(i).str_snapmediastatus.split(" ");

                    price = globalClass.array_snap.get(i).int_snapprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    snapprice = snapprice+dactualprice;

                    main_snap.add(snap_data);
                }
            }
            getSnapchatAdapter();
        }

        // YouTube rows go into main_youtube, using lst_date3, lst_time3 and their counters.
        for (int i = 0; i < globalClass.array_youtube.size(); i++) {
            String str_youtubemedianame = globalClass.array_youtube.get(i).str_youtubemainmedia.trim();
            if (str_youtubemedianame.equalsIgnoreCase("Youtube")) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_youtube.get(i).str_youtubecount); j++) {
                    youtube_data = new MainData();
                    youtube_data.str_youtubeid = globalClass.array_youtube.get(i).str_youtubeid;
                    youtube_data.str_youtubeprice = String.valueOf(globalClass.array_youtube.get(i).int_youtubeprice);
                    youtube_data.str_youtubeoffer = globalClass.array_youtube.get(i).str_youtubeoffer;
                    youtube_data.count = globalClass.array_youtube.get(i).count;

                    if (lst_date3.size() != 0)
                        youtube_data.str_youtubedate = lst_date3.get(datecount3);
                    else
                        youtube_data.str_youtubedate = str_date3;
                    datecount3++;

                    if (lst_time3.size() != 0)
                        youtube_data.str_youtubetime = lst_time3.get(timecount3);
                    else
                        youtube_data.str_youtubetime = str_time3;
                    timecount3++;

                    youtube_data.str_youtubemediacount = globalClass.array_youtube.get(i).str_youtubecount;
                    youtube_data.str_youtubemediastatus = globalClass.array_youtube.get(i).str_youtubemediastatus;
                    divideprice = globalClass.array_youtube.get(i).str_youtubemediastatus.split(" ");

                    price = globalClass.array_youtube.get(i).int_youtubeprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    youtubeprice = youtubeprice+dactualprice;

                    main_youtube.add(youtube_data);
                }
            }
            getYouTubeAdapter();
        }

        // Website rows go into main_website, using the carry lists with suffix 4.
        for (int i = 0; i < globalClass.array_website.size(); i++) {
            String str_websitemedianame = globalClass.array_website.get(i).str_websitemainmedia.trim();
            // The website group's entries are matched by the name Blog, case-insensitively after
            // trimming.
            if (str_websitemedianame.equalsIgnoreCase("Blog")) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_website.get(i).str_websitecount); j++) {
                    website_data = new MainData();
                    website_data.str_websiteid = globalClass.array_website.get(i).str_websiteid;
                    website_data.str_websiteprice = String.valueOf(globalClass.array_website.get(i).int_websiteprice);
                    website_data.str_websiteoffer = globalClass.array_website.get(i).str_websiteoffer;
                    website_data.count = globalClass.array_website.get(i).count;

                    if (lst_date4.size() != 0)
                        website_data.str_websitedate = lst_date4.get(datecount4);
                    else
                        website_data.str_websitedate = str_date4;
                    datecount4++;

                    if (lst_time4.size() != 0)
                        website_data.str_websitetime = lst_time4.get(timecount4);
                    else
                        website_data.str_websitetime = str_time4;
                    timecount4++;

                    website_data.str_websitemediacount = globalClass.array_website.get(i).str_websitecount;
                    website_data.str_websitemediastatus = globalClass.array_website.get(i).str_websitemediastatus;
                    divideprice = globalClass.array_website.get(i).str_websitemediastatus.split(" ");

                    price = globalClass.array_website.get(i).int_websiteprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    websiteprice = websiteprice+dactualprice;

                    main_website.add(website_data);
                }
            }
            getWebsiteAdapter();
        }

        // Event coverage rows go into main_eventcover with carry lists suffix 5; matching needs
        // the name EventCoverage written as one word.
        for (int i = 0; i < globalClass.array_eventcover.size(); i++) {
            String str_eventcovermedianame = globalClass.array_eventcover.get(i).str_eventcovermainmedia.trim();
            if (str_eventcovermedianame.equalsIgnoreCase("EventCoverage")) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_eventcover.get(i).str_eventcovercount); j++) {
                    eventcover_data = new MainData();
                    eventcover_data.str_eventcoverid = globalClass.array_eventcover.get(i).str_eventcoverid;
                    eventcover_data.str_eventcoverprice = String.valueOf(globalClass.array_eventcover.get(i).int_eventcoverprice);
                    eventcover_data.count = globalClass.array_eventcover.get(i).count;
                    eventcover_data.str_eventcoveroffer = globalClass.array_eventcover.get(i).str_eventcoveroffer;

                    if (lst_date5.size() != 0)
                        eventcover_data.str_eventcoverdate = lst_date5.get(datecount5);
                    else
                        eventcover_data.str_eventcoverdate = str_date5;
                    datecount5++;

                    if (lst_time5.size() != 0)
                        eventcover_data.str_eventcovertime = lst_time5.get(timecount5);
                    else
                        eventcover_data.str_eventcovertime = str_time5;
                    timecount5++;

                    eventcover_data.str_eventcovermediacount = globalClass.array_eventcover.get(i).str_eventcovercount;
                    eventcover_data.str_eventcovermediastatus = globalClass.array_eventcover.get(i).str_eventcovermediastatus;
                    divideprice = globalClass.array_eventcover.get(i).str_eventcovermediastatus.split(" ");

                    price = globalClass.array_eventcover.get(i).int_eventcoverprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    eventcoverprice = eventcoverprice+dactualprice;

                    main_eventcover.add(eventcover_data);
                }
            }
            getEventcoverAdapter();
        }

        // Event hosting rows go into main_eventhost with carry lists suffix 6.
        for (int i = 0; i < globalClass.array_eventhost.size(); i++) {
            String str_eventhostmedianame = globalClass.array_eventhost.get(i).str_eventhostmainmedia.trim();
            if (str_eventhostmedianame.equalsIgnoreCase("EventHosting")) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_eventhost.get(i).str_eventhostcount); j++) {
                    eventhost_data = new MainData();
                    eventhost_data.str_eventhostid = globalClass.array_eventhost.get(i).str_eventhostid;
                    eventhost_data.str_eventhostprice = String.valueOf(globalClass.array_eventhost.get(i).int_eventhostprice);
                    eventhost_data.str_eventhostoffer = globalClass.array_eventhost.get(i).str_eventhostoffer;
                    eventhost_data.count = globalClass.array_eventhost.get(i).count;

                    if (lst_date6.size() != 0)
                        eventhost_data.str_eventhostdate = lst_date6.get(datecount6);
                    else
                        eventhost_data.str_eventhostdate = str_date6;
                    datecount6++;

                    if (lst_time6.size() != 0)
                        eventhost_data.str_eventhosttime = lst_time6.get(timecount6);
                    else
                        eventhost_data.str_eventhosttime = str_time6;
                    timecount6++;

                    eventhost_data.str_eventhostmediacount = globalClass.array_eventhost.get(i).str_eventhostcount;
                    eventhost_data.str_eventhostmediastatus = globalClass.array_eventhost.get(i).str_eventhostmediastatus;
                    divideprice = globalClass.array_eventhost.get(i).str_eventhostmediastatus.split(" ");

                    price = globalClass.array_eventhost.get(i).int_eventhostprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    eventhostprice = eventhostprice+dactualprice;

                    main_eventhost.add(eventhost_data);
                }
            }
            getEventhostAdapter();
        }

        // Package one rows go into main_packageone with carry lists suffix 7.
        for (int i = 0; i < globalClass.array_packageone.size(); i++) {
            String str_packageonemedianame = globalClass.array_packageone.get(i).str_packageonemainmedia.trim();
            // Unlike the other groups, the name is compared with a string resource, so the match
            // follows the app's current resource language.
            if (str_packageonemedianame.equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_packageone.get(i).str_packageonecount); j++) {

                    packageone_data = new MainData();
                    packageone_data.str_packageoneid = globalClass.array_packageone.get(i).str_packageoneid;
                    packageone_data.str_packageoneprice = String.valueOf(globalClass.array_packageone.get(i).int_packageoneprice);
                    packageone_data.str_packageoneoffer = globalClass.array_packageone.get(i).str_packageoneoffer;
                    packageone_data.count = globalClass.array_packageone.get(i).count;

                    if (lst_date7.size() != 0)
                        packageone_data.str_packageonedate = lst_date7.get(datecount7);
                    else
                        packageone_data.str_packageonedate = str_date7;
                    datecount7++;

                    if (lst_time7.size() != 0)
                        packageone_data.str_packageonetime = lst_time7.get(timecount7);
                    else
                        packageone_data.str_packageonetime = str_time7;
                    timecount7++;

                    packageone_data.str_packageonemediacount = globalClass.array_packageone.get(i).str_packageonecount;

                    packageone_data.str_packageonemediastatus = globalClass.array_packageone.get(i).str_packageonemediastatus;
                    divideprice = globalClass.array_packageone.get(i).str_packageonemediastatus.split(" ");

                    price = globalClass.array_packageone.get(i).int_packageoneprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    packageoneprice = packageoneprice+dactualprice;

                    main_packageone.add(packageone_data);
                }
            }
            getPackageoneAdapter();
        }

        // Package two rows, matched against the Package2 resource, go into main_packagetwo with
        // carry lists suffix 8.
        for (int i = 0; i < globalClass.array_packagetwo.size(); i++) {
            String str_packagetwomedianame = globalClass.array_packagetwo.get(i).str_packagetwomainmedia.trim();
            if (str_packagetwomedianame.equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                double price, actualprice, dprice, dactualprice;
                String[] divideprice;
                for (int j = 0; j < Integer.parseInt(globalClass.array_packagetwo.get(i).str_packagetwocount); j++) {
                    packagetwo_data = new MainData();
                    packagetwo_data.str_packagetwoid = globalClass.array_packagetwo.get(i).str_packagetwoid;
                    packagetwo_data.str_packagetwoprice = String.valueOf(globalClass.array_packagetwo.get(i).int_packagetwoprice);
                    packagetwo_data.str_packagetwooffer = globalClass.array_packagetwo.get(i).str_packagetwooffer;
                    packagetwo_data.count = globalClass.array_packagetwo.get(i).count;

                    if (lst_date8.size() != 0)
                        packagetwo_data.str_packagetwodate = lst_date8.get(datecount8);
                    else
                        packagetwo_data.str_packagetwodate = str_date8;
                    datecount8++;

                    if (lst_time8.size() != 0)
                        packagetwo_data.str_packagetwotime = lst_time8.get(timecount8);
                    else
                        packagetwo_data.str_packagetwotime = str_time8;
                    timecount8++;

                    packagetwo_data.str_packagetwomediacount = globalClass.array_packagetwo.get(i).str_packagetwocount;
                    packagetwo_data.str_packagetwomediastatus = globalClass.array_packagetwo.get(i).str_packagetwomediastatus;
                    divideprice = globalClass.array_packagetwo.get(i).str_packagetwomediastatus.split(" ");

                    price = globalClass.array_packagetwo.get(i).int_packagetwoprice;
                    actualprice = Double.parseDouble(divideprice[0]);
                    dprice = price / actualprice;
                    dactualprice = dprice;
                    packagetwoprice = packagetwoprice+dactualprice;

                    main_packagetwo.add(packagetwo_data);
                }
            }
            // As in every group, called once per source entry.
            getPackagetwoAdapter();
        }
    }

    /**
     * Attaches a new Twitter adapter over mainDatas with a fresh vertical LinearLayoutManager. The
     * activity cast needs the host to be an AppCompatActivity; the fragment and GlobalClass are
     * handed to the adapter as well.
     */
    public void getTwitterAdapter() {
        // Cleared again right before construction, so the adapter starts with an empty media name
        // in GlobalClass.
        globalClass.str_medianame = "";
        TweeterOrderdetaillist_Adapter tweeterOrderlist_adapter = new TweeterOrderdetaillist_Adapter((AppCompatActivity) getActivity(), mainDatas, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Tells RecyclerView that adapter content changes do not alter the view's own size.
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(tweeterOrderlist_adapter);

    }

    /**
     * Same setup as getTwitterAdapter for recycler_instagram over main_insta, clearing
     * str_instamedianame first.
     */
    public void getInstagramAdapter() {
        globalClass.str_instamedianame = "";

        InstagramOrderdetaillist_Adapter instaOrderlist_adapter = new InstagramOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_insta, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_instagram.setHasFixedSize(true);
        recycler_instagram.setLayoutManager(linearLayoutManager);
        recycler_instagram.setItemAnimator(new DefaultItemAnimator());
        recycler_instagram.setAdapter(instaOrderlist_adapter);

    }

    /**
     * Binds recycler_snapchat to main_snap after clearing str_snapmedianame.
     */
    public void getSnapchatAdapter() {
        globalClass.str_snapmedianame = "";

        SnapchatOrderdetaillist_Adapter snapchatOrderlist_adapter = new SnapchatOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_snap, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_snapchat.setHasFixedSize(true);
        recycler_snapchat.setLayoutManager(linearLayoutManager);
        recycler_snapchat.setItemAnimator(new DefaultItemAnimator());
        recycler_snapchat.setAdapter(snapchatOrderlist_adapter);

    }

    /**
     * Binds recycler_youtube to main_youtube after clearing str_youtubemedianame.
     */
    public void getYouTubeAdapter() {
        globalClass.str_youtubemedianame = "";

        YoutubeOrderdetaillist_Adapter youtubeOrderlist_adapter = new YoutubeOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_youtube, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_youtube.setHasFixedSize(true);
        recycler_youtube.setLayoutManager(linearLayoutManager);
        recycler_youtube.setItemAnimator(new DefaultItemAnimator());
        recycler_youtube.setAdapter(youtubeOrderlist_adapter);

    }

    /**
     * Binds recycler_blog to main_website after clearing str_websitemedianame.
     */
    public void getWebsiteAdapter() {
        globalClass.str_websitemedianame = "";

        WebsiteOrderdetaillist_Adapter websiteOrderlist_adapter = new WebsiteOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_website, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_blog.setHasFixedSize(true);
        recycler_blog.setLayoutManager(linearLayoutManager);
        recycler_blog.setItemAnimator(new DefaultItemAnimator());
        recycler_blog.setAdapter(websiteOrderlist_adapter);

    }

    /**
     * Binds recycler_eventcoverage to main_eventcover after clearing str_eventcovermedianame.
     */
    public void getEventcoverAdapter() {
        globalClass.str_eventcovermedianame = "";

        EventcoverOrderdetaillist_Adapter eventcoverOrderlist_adapter = new EventcoverOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_eventcover, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_eventcoverage.setHasFixedSize(true);
        recycler_eventcoverage.setLayoutManager(linearLayoutManager);
        recycler_eventcoverage.setItemAnimator(new DefaultItemAnimator());
        recycler_eventcoverage.setAdapter(eventcoverOrderlist_adapter);

    }

    /**
     * Binds recycler_eventhosting to main_eventhost after clearing str_eventhostmedianame.
     */
    public void getEventhostAdapter() {
        globalClass.str_eventhostmedianame = "";

        EventhostOrderdetaillist_Adapter eventhostOrderlist_adapter = new EventhostOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_eventhost, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_eventhosting.setHasFixedSize(true);
        recycler_eventhosting.setLayoutManager(linearLayoutManager);
        recycler_eventhosting.setItemAnimator(new DefaultItemAnimator());
        recycler_eventhosting.setAdapter(eventhostOrderlist_adapter);

    }

    /**
     * Binds recycler_packageone to main_packageone after clearing str_packageonemedianame.
     */
    public void getPackageoneAdapter() {
        globalClass.str_packageonemedianame = "";

        PackageoneOrderdetaillist_Adapter packageoneOrderlist_adapter = new PackageoneOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_packageone, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_packageone.setHasFixedSize(true);
        recycler_packageone.setLayoutManager(linearLayoutManager);
        recycler_packageone.setItemAnimator(new DefaultItemAnimator());
        recycler_packageone.setAdapter(packageoneOrderlist_adapter);

    }

    /**
     * Binds recycler_packagetwo to main_packagetwo after clearing str_packagetwomedianame.
     */
    public void getPackagetwoAdapter() {
        globalClass.str_packagetwomedianame = "";

        PackagetwoOrderdetaillist_Adapter packagetwoOrderlist_adapter = new PackagetwoOrderdetaillist_Adapter((AppCompatActivity) getActivity(), main_packagetwo, this, globalClass);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_packagetwo.setHasFixedSize(true);
        recycler_packagetwo.setLayoutManager(linearLayoutManager);
        recycler_packagetwo.setItemAnimator(new DefaultItemAnimator());
        recycler_packagetwo.setAdapter(packagetwoOrderlist_adapter);

    }

    /**
     * Registers every tap handler; the apply and continue handlers read the row lists as they are
     * at tap time, not at registration.
     */
    public void clickEvents() {

        // A no-op listener makes the root layout clickable, so taps on its empty space are
        // consumed here.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Leaves through the activity's own back handling.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();

            }
        });

        // Apply-date: for each group the date carry list is emptied and the fallback set to
        // newFormat, while the time carry list is refilled from the current rows. The rebuild then
        // gives every row newFormat as its date and its own earlier time by index; for example,
        // two Twitter rows timed Morning and Night keep those times and both get newFormat. If no
        // date was picked, newFormat is empty and every row's date becomes blank.
        ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lst_date.clear();
                lst_time.clear();
                str_date = newFormat;

                // str_time ends as the last row's time; it is only read when lst_time is empty,
                // which after this loop happens only when the group has no rows.
                for (int i = 0; i < mainDatas.size(); i++) {
                    str_time = mainDatas.get(i).str_twittime;
                    lst_time.add(mainDatas.get(i).str_twittime);
                }

                lst_date1.clear();
                lst_time1.clear();
                str_date1 = newFormat;

                for (int i = 0; i < main_insta.size(); i++) {
                    str_time1 = main_insta.get(i).str_instatime;
                    lst_time1.add(main_insta.get(i).str_instatime);
                }

                lst_date2.clear();
                lst_time2.clear();
                str_date2 = newFormat;

                for (int i = 0; i < main_snap.size(); i++) {
                    str_time2 = main_snap.get(i).str_snaptime;
                    lst_time2.add(main_snap.get(i).str_snaptime);
                }

                lst_date3.clear();
                lst_time3.clear();
                str_date3 = newFormat;

                for (int i = 0; i < main_youtube.size(); i++) {
                    str_time3 = main_youtube.get(i).str_youtubetime;
                    lst_time3.add(main_youtube.get(i).str_youtubetime);
                }

                lst_date4.clear();
                lst_time4.clear();
                str_date4 = newFormat;

                for (int i = 0; i < main_website.size(); i++) {
                    str_time4 = main_website.get(i).str_websitetime;
                    lst_time4.add(main_website.get(i).str_websitetime);
                }

                lst_date5.clear();
                lst_time5.clear();
                str_date5 = newFormat;

                for (int i = 0; i < main_eventcover.size(); i++) {
                    str_time5 = main_eventcover.get(i).str_eventcovertime;
                    lst_time5.add(main_eventcover.get(i).str_eventcovertime);
                }

                lst_date6.clear();
                lst_time6.clear();
                str_date6 = newFormat;

                for (int i = 0; i < main_eventhost.size(); i++) {
                    str_time6 = main_eventhost.get(i).str_eventhosttime;
                    lst_time6.add(main_eventhost.get(i).str_eventhosttime);
                }
                lst_date7.clear();
                lst_time7.clear();
                str_date7 = newFormat;

                for (int i = 0; i < main_packageone.size(); i++) {
                    str_time7 = main_packageone.get(i).str_packageonetime;
                    lst_time7.add(main_packageone.get(i).str_packageonetime);
                }

                lst_date8.clear();
                lst_time8.clear();
                str_date8 = newFormat;

                for (int i = 0; i < main_packagetwo.size(); i++) {
                    str_time8 = main_packagetwo.get(i).str_packagetwotime;
                    lst_time8.add(main_packagetwo.get(i).str_packagetwotime);
                }

                // The rebuild applies the new carry values and zeroes the per-row counters.
                SetDetailforMediawise();
            }
        });

        // Apply-time mirrors apply-date: every row gets str_gettime as its time and keeps its own
        // date by index. Before any slot is chosen str_gettime is empty, so every row's time
        // becomes blank.
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lst_time.clear();
                lst_date.clear();
                str_time = str_gettime;

                // str_date ends as the last row's date, read only when the group has no rows.
                for (int i = 0; i < mainDatas.size(); i++) {
                    str_date = mainDatas.get(i).str_tweetdate;
                    lst_date.add(mainDatas.get(i).str_tweetdate);
                }

                lst_time1.clear();
                lst_date1.clear();
                str_time1 = str_gettime;

                for (int i = 0; i < main_insta.size(); i++) {
                    str_date1 = main_insta.get(i).str_instadate;
                    lst_date1.add(main_insta.get(i).str_instadate);
                }

                lst_time2.clear();
                lst_date2.clear();
                str_time2 = str_gettime;

                for (int i = 0; i < main_snap.size(); i++) {
                    str_date2 = main_snap.get(i).str_snapdate;
                    lst_date2.add(main_snap.get(i).str_snapdate);
                }

                lst_time3.clear();
                lst_date3.clear();
                str_time3 = str_gettime;

                for (int i = 0; i < main_youtube.size(); i++) {
                    str_date3 = main_youtube.get(i).str_youtubedate;
                    lst_date3.add(main_youtube.get(i).str_youtubedate);
                }

                lst_time4.clear();
                lst_date4.clear();
                str_time4 = str_gettime;

                for (int i = 0; i < main_website.size(); i++) {
                    str_date4 = main_website.get(i).str_websitedate;
                    lst_date4.add(main_website.get(i).str_websitedate);
                }

                lst_time5.clear();
                lst_date5.clear();
                str_time5 = str_gettime;

                for (int i = 0; i < main_eventcover.size(); i++) {
                    str_date5 = main_eventcover.get(i).str_eventcoverdate;
                    lst_date5.add(main_eventcover.get(i).str_eventcoverdate);
                }

                lst_time6.clear();
                lst_date6.clear();
                str_time6 = str_gettime;

                for (int i = 0; i < main_eventhost.size(); i++) {
                    str_date6 = main_eventhost.get(i).str_eventhostdate;
                    lst_date6.add(main_eventhost.get(i).str_eventhostdate);
                }
                lst_time7.clear();
                lst_date7.clear();
                str_time7 = str_gettime;

                for (int i = 0; i < main_packageone.size(); i++) {
                    str_date7 = main_packageone.get(i).str_packageonedate;
                    lst_date7.add(main_packageone.get(i).str_packageonedate);
                }

                lst_time8.clear();
                lst_date8.clear();
                str_time8 = str_gettime;

                for (int i = 0; i < main_packagetwo.size(); i++) {
                    str_date8 = main_packagetwo.get(i).str_packagetwodate;
                    lst_date8.add(main_packagetwo.get(i).str_packagetwodate);
                }

                // Rebuild with the new carry values.
                SetDetailforMediawise();
            }
        });


        // Continue totals and publishes the rows before validating, so datapass and GlobalClass
        // hold the new values even when validation stops the hand-off.
        ll_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tweetprice 200 and instaprice 150 with all others 0 give total 350.0,
                // stored as the string "350.0".
                total = tweetprice + instaprice + snapprice + youtubeprice + websiteprice + eventcoverprice + eventhostprice + packageoneprice + packagetwoprice;
                Log.e("totalcount","totalcount "+totalcount);
                datapass.total = String.valueOf(total);
                datapass.Numberofftotalcount=totalcount;
                // The lists are published as built, including any rows with blank date or time.
                globalClass.array_main1 = mainDatas;
                globalClass.array_insta1 = main_insta;
                globalClass.array_snap1 = main_snap;
                globalClass.array_youtube1 = main_youtube;
                globalClass.array_website1 = main_website;
                globalClass.array_eventcover1 = main_eventcover;
                globalClass.array_eventhost1 = main_eventhost;
                globalClass.array_packageone1 = main_packageone;
                globalClass.array_packagetwo1 = main_packagetwo;

                // Flags are reset on each tap; each loop stops at its group's first blank date,
                // and a blank in any group sets isCheck.
                isCheck = false;
                isChecktime = false;
                // trim().length() == 0 treats whitespace-only text as missing as well as empty
                // text.
                for (int i = 0; i < mainDatas.size(); i++) {
                    if (mainDatas.get(i).str_tweetdate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                for (int i = 0; i < main_insta.size(); i++) {
                    if (main_insta.get(i).str_instadate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }
                for (int i = 0; i < main_snap.size(); i++) {
                    if (main_snap.get(i).str_snapdate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                for (int i = 0; i < main_youtube.size(); i++) {
                    if (main_youtube.get(i).str_youtubedate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                for (int i = 0; i < main_website.size(); i++) {
                    if (main_website.get(i).str_websitedate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                for (int i = 0; i < main_eventcover.size(); i++) {
                    if (main_eventcover.get(i).str_eventcoverdate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                for (int i = 0; i < main_eventhost.size(); i++) {
                    if (main_eventhost.get(i).str_eventhostdate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                for (int i = 0; i < main_packageone.size(); i++) {
                    if (main_packageone.get(i).str_packageonedate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                for (int i = 0; i < main_packagetwo.size(); i++) {
                    if (main_packagetwo.get(i).str_packagetwodate.trim().length() == 0) {
                        isCheck = true;
                        break;
                    }
                }

                // Same scan over times, setting isChecktime.
                for (int i = 0; i < mainDatas.size(); i++) {
                    if (mainDatas.get(i).str_twittime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }

                for (int i = 0; i < main_insta.size(); i++) {
                    if (main_insta.get(i).str_instatime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }
                for (int i = 0; i < main_snap.size(); i++) {
                    if (main_snap.get(i).str_snaptime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }

                for (int i = 0; i < main_youtube.size(); i++) {
                    if (main_youtube.get(i).str_youtubetime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }

                for (int i = 0; i < main_website.size(); i++) {
                    if (main_website.get(i).str_websitetime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }

                for (int i = 0; i < main_eventcover.size(); i++) {
                    if (main_eventcover.get(i).str_eventcovertime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }

                for (int i = 0; i < main_eventhost.size(); i++) {
                    if (main_eventhost.get(i).str_eventhosttime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }

                for (int i = 0; i < main_packageone.size(); i++) {
                    if (main_packageone.get(i).str_packageonetime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }

                for (int i = 0; i < main_packagetwo.size(); i++) {
                    if (main_packagetwo.get(i).str_packagetwotime.trim().length() == 0) {
                        isChecktime = true;
                        break;
                    }
                }
                // A missing date is reported before a missing time, so one tap shows at most one
                // dialog.
                if (isCheck) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.selectalldatetoapprove), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    // Not cancelable and with an empty callback, so closing it leaves the user on
                    // this screen with the rows unchanged.
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");

                } else if (isChecktime) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.selectalltimetoapprove), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");

                } else {
                    // Reached only when every row has both values; str_fromwhere is cleared and
                    // the host is asked for BusinessFixOrderDetailApprove with the updated
                    // datapass.
                    globalClass.str_fromwhere = "";
                    homeItemInterface.homeitem("BusinessFixOrderDetailApprove", null, datapass);
                }
            }
        });

        // The dialog result only updates the label and str_gettime; rows change only after ll_time
        // is tapped.
        txt_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DayStatus_Dialog dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_time) {
                        // Uses the configuration's language: for ar, the five known slot names get
                        // fixed Arabic labels, and any other name leaves the label as it was.
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (str_time.equalsIgnoreCase("Morning"))
                                txt_time.setText("الصباح");
                            else if (str_time.equalsIgnoreCase("Afternoon"))
                                txt_time.setText("بعد الظهر");
                            else if (str_time.equalsIgnoreCase("Evening"))
                                txt_time.setText("المساء");
                            else if (str_time.equalsIgnoreCase("Night"))
                                txt_time.setText("الليل");
                            else if (str_time.equalsIgnoreCase("Peak"))
                                txt_time.setText("وقت الذروة");
                        } else {
                            txt_time.setText(str_time);
                        }
                        // The raw slot name is stored whatever the label language; the parameter
                        // shadows the str_time field, which is not changed here.
                        str_gettime = str_time;
                    }
                });
                dialog.show(getFragmentManager(), null);
            }
        });

        ll_selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // calendar is both the first selectable day and the start day when nothing is
                // shown yet.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 8);
                Calendar maxcalendar = Calendar.getInstance();
                maxcalendar.add(Calendar.MONTH, 6);

                // With no date shown yet, the picker opens at the minimum day.
                if (txt_fixeddate.getText().toString().trim().length() == 0) {
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(BusinessFixedOrderDetail_Fragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(calendar);
                    datePickerDialog.setMaxDate(maxcalendar);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorsix));

                } else {

                    // Parses the shown text with dd/MM/yyyy, the pattern onDateSet writes.
                    String inputdate = txt_fixeddate.getText().toString().trim();
                    SimpleDateFormat input1 = new SimpleDateFormat("dd/MM/yyyy", locale);
                    Date mDate = null;
                    try {
                        mDate = input1.parse(inputdate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                    // Formatted to the same pattern and split on slashes into day, month and year;
                    // these locals shadow the str_date and str_month fields.
                    String str_date = sdf.format(mDate).toUpperCase();
                    String serverdate[] = str_date.split("/");

                    int str_day = Integer.parseInt(serverdate[0]);
                    int str_month = Integer.parseInt(serverdate[1]);
                    int str_year = Integer.parseInt(serverdate[2]);

                    // Picker months count from 0, so month 3 in the text opens at index 2.
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(BusinessFixedOrderDetail_Fragment.this, str_year, (str_month - 1), str_day);
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(calendar);
                    datePickerDialog.setMaxDate(maxcalendar);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorsix));
                }
            }
        });
    }

    /**
     * Receives the picked date, turns it into zero-padded dd/MM/yyyy, stores it in newFormat and
     * shows it; rows take it only when ll_date is tapped. Example: day 5 with month index 2 builds
     * 5/3/ plus the year, which formats as 05/03/ plus the year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from 0, hence the +1 before parsing with the unpadded d/M/yyyy
        // pattern.
        String s = (dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat input = new SimpleDateFormat("d/M/yyyy", locale);
        Date d = null;
        try {
            d = input.parse(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
        newFormat = sdf.format(d);
        newFormat = newFormat.toUpperCase();
        txt_fixeddate.setText(newFormat);
    }

    /**
     * Runs before onCreateView, so homeItemInterface and userbusinessResponce are set before any
     * tap handler uses them. The host must implement HomeItemInterface and be a
     * BusinessHome_Activity, or the casts throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
