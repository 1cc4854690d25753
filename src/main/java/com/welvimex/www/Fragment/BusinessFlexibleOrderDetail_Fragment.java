/*
 * Shows a business user's flexible order broken down by media type, collects a date range and a
 * time slot, and passes the order on for approval. The selections live in nine lists on the shared
 * GlobalClass. SetDetailforMediawise expands each selected item into one row per unit, stamps
 * every row with the applied time, adds a per-unit price into nine running totals, and binds each
 * expanded list to its own RecyclerView through a per-media adapter. The time dialog stores a
 * pending choice that only the apply control copies into the rows, while the two date pickers
 * share one onDateSet callback steered by isdateselect. On continue, the fragment fills the shared
 * Datapass, publishes the expanded lists back to GlobalClass, validates dates and times, and asks
 * the host activity through HomeItemInterface to open the approval step.
 */
package com.welvimex.www.Fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.EventcoverOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.EventhostOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.InstagramOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.PackageoneOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.PackagetwoOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.SnapchatOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.TweeterOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.WebsiteOrderdetailflexiblelist_Adapter;
import com.welvimex.www.Adapter.YoutubeOrderdetailflexiblelist_Adapter;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements DatePickerDialog.OnDateSetListener so that both the from-date and to-date pickers
 * report to onDateSet on this same instance, which uses isdateselect to decide which field to
 * fill.
 */
public class BusinessFlexibleOrderDetail_Fragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Application object cast in onCreateView. It holds the nine source selection lists (array_*),
     * the nine exported expanded lists (array_*1), the per-media name strings and str_fromwhere,
     * and this fragment reads and writes all of them.
     */
    GlobalClass globalClass;
    /**
     * Filled from Datapass.str_influencername, but only when the fragment was given arguments.
     */
    @BindView(R.id.txt_influencername)
    TextView txt_influencername;
    /**
     * Shows the time picked in DayStatus_Dialog, and tapping it opens that dialog. The picked
     * value stays pending in str_gettime and reaches the rows only when ll_time is tapped.
     */
    @BindView(R.id.txt_time)
    TextView txt_time;
    /**
     * Holds the start date as text, in dd/MM/yyyy for an English device and MMM/yyyy/dd otherwise.
     * onDateSet writes it, and the continue and picker handlers parse it back with the same
     * pattern choice.
     */
    @BindView(R.id.txt_fromdate)
    TextView txt_fromdate;
    /**
     * End date text in the same pattern as txt_fromdate, written by onDateSet when isdateselect is
     * true.
     */
    @BindView(R.id.txt_todate)
    TextView txt_todate;
    @BindView(R.id.txt_timeapplyall)
    TextView txt_timeapplyall;
    /**
     * Hands the tap to the activity's back handling.
     */
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Triggers the total, export and validation sequence set up in clickEvents.
     */
    @BindView(R.id.ll_continue)
    LinearLayout ll_continue;
    /**
     * Opens the date picker for the start date with isdateselect cleared.
     */
    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;
    /**
     * Opens the date picker for the end date with isdateselect set.
     */
    @BindView(R.id.ll_todate)
    LinearLayout ll_todate;
    /**
     * Each media section container below is made visible by SetDetailforMediawise when its
     * GlobalClass list has entries.
     */
    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;
    @BindView(R.id.ll_instagram)
    LinearLayout ll_instagram;
    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;
    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;
    @BindView(R.id.ll_blog)
    LinearLayout ll_blog;
    @BindView(R.id.ll_eventcoverage)
    LinearLayout ll_eventcoverage;
    @BindView(R.id.ll_eventhosting)
    LinearLayout ll_eventhosting;
    @BindView(R.id.ll_packageone)
    LinearLayout ll_packageone;
    @BindView(R.id.ll_packagetwo)
    LinearLayout ll_packagetwo;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    /**
     * Applies the pending time to every row by copying str_gettime into str_time and rebuilding
     * all lists.
     */
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    /**
     * Twitter rows, fed from mainDatas. The other eight RecyclerViews each pair with the list of
     * the same media below.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_instagram)
    RecyclerView recycler_instagram;
    @BindView(R.id.recycler_snapchat)
    RecyclerView recycler_snapchat;
    @BindView(R.id.recycler_youtube)
    RecyclerView recycler_youtube;
    @BindView(R.id.recycler_blog)
    RecyclerView recycler_blog;
    @BindView(R.id.recycler_eventcoverage)
    RecyclerView recycler_eventcoverage;
    @BindView(R.id.recycler_eventhosting)
    RecyclerView recycler_eventhosting;
    @BindView(R.id.recycler_packageone)
    RecyclerView recycler_packageone;
    @BindView(R.id.recycler_packagetwo)
    RecyclerView recycler_packagetwo;
    /**
     * Expanded rows, one per unit, for each media. The adapters hold these same list objects, so
     * SetDetailforMediawise clears and refills them in place instead of replacing them.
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
     * Start date re-rendered as dd/MM/yyyy, used only to split out the day, month and year that
     * seed the reopened picker.
     */
    String fromDate;
    /**
     * End date re-rendered as dd/MM/yyyy, used the same way as fromDate for the end-date picker.
     */
    String toDate;
    /**
     * Copied into every row's date field during a rebuild.
     */
    String str_date = "";
    /**
     * Applied time copied into every row's time field. It starts empty, so until the user applies
     * a time every row's time is blank and continue shows the selectalltimetoapprove message.
     */
    String str_time = "";
    /**
     * Running per-media sums of per-unit prices. SetDetailforMediawise resets them before each
     * rebuild, so repeated rebuilds do not accumulate.
     */
    double tweetprice = 0 ,instaprice = 0, snapprice = 0, youtubeprice = 0, websiteprice = 0, eventcoverprice = 0, eventhostprice = 0, packageoneprice = 0, packagetwoprice = 0;
    /**
     * Sum of the nine media totals, computed on continue and stored in datapass.total as text.
     */
    double total = 0;
    /**
     * Scratch references to the row being built in each media loop. Each iteration creates a new
     * MainData, so every list entry is a distinct object.
     */
    MainData data, insta_data, snap_data, youtube_data, website_data, eventcover_data, eventhost_data, packageone_data, packagetwo_data;
    /**
     * Carries the ids and influencer name from the arguments, and receives total, date, senddate
     * and Numberofftotalcount before navigation.
     */
    Datapass datapass;
    /**
     * Host activity callback, set in onAttach and used to open the approval step.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Ids copied from datapass in onCreateView. They stay empty when no arguments were given.
     */
    String str_influencerid = "", str_projectid = "";
    /**
     * Time picked in DayStatus_Dialog and not yet applied to the rows.
     */
    String str_gettime = "";
    /**
     * isdateselect is true while the end-date picker is the one open. isCheck becomes true when
     * any expanded row has a blank time.
     */
    boolean isdateselect, isCheck = false;
    /**
     * Sum of the count fields of all selected items, filled by getCount and sent as
     * Numberofftotalcount.
     */
    int totalcount = 0;
    /**
     * Fixed English locale for every SimpleDateFormat and picker, so MMM month names are English
     * whatever the device language. Only the choice of pattern follows the device language.
     */
    Locale locale = new Locale("en");
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, and ButterKnife then binds all @BindView fields. Every later view
        // access depends on this bind having run.
        View view = inflater.inflate(R.layout.fragment_businessflexibleorderdetail, container, false);
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }
        // Requires the application class to be GlobalClass, otherwise the cast throws
        // ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments carry a serialized Datapass under the key "datapass", and its ids and
            // influencer name seed the fields below.
            datapass = (Datapass) bundle.getSerializable("datapass");
            str_influencerid = datapass.influencer_id;
            str_projectid = datapass.project_id;
            txt_influencername.setText(datapass.str_influencername);
        }
        // Turns off nested scrolling for each of the nine lists, so scroll gestures are left to
        // any scrolling parent in the layout rather than handled per list.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_instagram.setNestedScrollingEnabled(false);
        recycler_snapchat.setNestedScrollingEnabled(false);
        recycler_youtube.setNestedScrollingEnabled(false);
        recycler_blog.setNestedScrollingEnabled(false);
        recycler_eventcoverage.setNestedScrollingEnabled(false);
        recycler_eventhosting.setNestedScrollingEnabled(false);
        recycler_packageone.setNestedScrollingEnabled(false);
        recycler_packagetwo.setNestedScrollingEnabled(false);
        // Builds the rows and adapters from the shared selections, then counts units, then wires
        // the handlers. At this point str_time is still empty, so the first build leaves every
        // row's time blank.
        SetDetailforMediawise();
        getCount();
        clickEvents();

        return view;
    }

    /**
     * Adds the count of every selected entry in all nine media lists. totalcount is reset first,
     * so each call starts from zero. A count that is not numeric after trimming
     * throws NumberFormatException.
     */
    public void getCount() {
        totalcount = 0;
        // Each selection's count string is trimmed and added. For example, Twitter counts "2" and
        // " 1" with one Instagram count "3" give totalcount 6. This uses the count field, not the
        // str_*count fields that SetDetailforMediawise uses to repeat rows.
        for (int i = 0; i < globalClass.array_main.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_main.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_insta.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_insta.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_snap.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_snap.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_youtube.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_youtube.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_website.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_website.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_eventcover.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_eventcover.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_eventhost.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_eventhost.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_packageone.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_packageone.get(i).count.trim());
        }
        for (int i = 0; i < globalClass.array_packagetwo.size(); i++) {
            totalcount += Integer.parseInt(globalClass.array_packagetwo.get(i).count.trim());
        }
    }

    /**
     * Rebuilds all nine expanded lists from the GlobalClass selections. A selected item whose
     * media name matches is repeated as many times as its str_*count field says, each copy gets
     * the current str_date and str_time, and each copy adds the item's price divided by the
     * leading number of its status text to that media's total. It is called from onCreateView and
     * again from the ll_time handler, and it resets the lists and totals first so the results
     * never stack.
     */
    public void SetDetailforMediawise() {
        ((BusinessHome_Activity) getActivity()).HideKeyboard();
        // Clears the nine per-media name strings on the shared GlobalClass. Nothing in this
        // fragment sets them again.
        globalClass.str_medianame = "";
        globalClass.str_instamedianame = "";
        globalClass.str_snapmedianame = "";
        globalClass.str_youtubemedianame = "";
        globalClass.str_websitemedianame = "";
        globalClass.str_eventcovermedianame = "";
        globalClass.str_eventhostmedianame = "";
        globalClass.str_packageonemedianame = "";
        globalClass.str_packagetwomedianame = "";
        // Visibility is only ever switched to VISIBLE here, so a section whose list is empty keeps
        // whatever visibility the layout gave it.
        if (globalClass.array_main.size() != 0) {
            ll_twitter.setVisibility(View.VISIBLE);
        }
        if (globalClass.array_insta.size() != 0) {
            ll_instagram.setVisibility(View.VISIBLE);
        }
        if (globalClass.array_snap.size() != 0) {
            ll_snapchat.setVisibility(View.VISIBLE);
        }
        if (globalClass.array_youtube.size() != 0) {
            ll_youtube.setVisibility(View.VISIBLE);
        }
        if (globalClass.array_website.size() != 0) {
            ll_blog.setVisibility(View.VISIBLE);
        }
        if (globalClass.array_eventcover.size() != 0) {
            ll_eventcoverage.setVisibility(View.VISIBLE);
        }
        if (globalClass.array_eventhost.size() != 0) {
            ll_eventhosting.setVisibility(View.VISIBLE);
        }
        if (globalClass.array_packageone.size() != 0) {
            ll_packageone.setVisibility(View.VISIBLE);
        }

        if (globalClass.array_packagetwo.size() != 0) {
            ll_packagetwo.setVisibility(View.VISIBLE);
        }
        // Clears the lists and zeroes the totals before refilling, so a rebuild replaces the
        // earlier rows instead of appending to them and doubling the prices.
        mainDatas.clear();
        main_insta.clear();
        main_snap.clear();
        main_youtube.clear();
        main_website.clear();
        main_eventcover.clear();
        main_eventhost.clear();
        main_packageone.clear();
        main_packagetwo.clear();
        tweetprice = 0 ;
        instaprice = 0;
        snapprice = 0;
        youtubeprice = 0;
        websiteprice = 0;
        eventcoverprice = 0;
        eventhostprice = 0;
        packageoneprice = 0;
        packagetwoprice = 0;
        for (int i = 0; i < globalClass.array_main.size(); i++) {
            // Only items whose main media is "Twitter", ignoring case and surrounding spaces,
            // produce rows. Other items are skipped but still trigger the adapter binding below.
            if (globalClass.array_main.get(i).str_twitmainmedia.trim().equalsIgnoreCase("Twitter")) {
                // The repeat count is parsed from str_twitcount. A value of "0" produces no rows,
                // and a non-numeric value throws NumberFormatException.
                for (int j = 0; j < Integer.parseInt(globalClass.array_main.get(i).str_twitcount); j++) {
                    data = new MainData();
                    data.str_twitid = globalClass.array_main.get(i).str_twitid;
                    data.str_tweetmediacount = globalClass.array_main.get(i).str_twitcount;
                    data.str_twitmediastatus = globalClass.array_main.get(i).str_twitmediastatus;
                    // Date and time come from the fragment fields rather than the source item,
                    // which is how an applied time reaches every row.
                    data.str_tweetdate = str_date;
                    data.str_twittime = str_time;
                    data.str_tweetprice = String.valueOf(globalClass.array_main.get(i).int_twitprice);
                    data.str_tweetoffer = globalClass.array_main.get(i).str_tweetoffer;
                    data.count = globalClass.array_main.get(i).count;
                    // Splits the status on spaces to read its leading number. A status without a
                    // leading number throws NumberFormatException from parseDouble.
                    String[] statusname = globalClass.array_main.get(i).str_twitmediastatus.split(" ");
                    // Per-unit price is the item's price divided by that leading number, using
                    // floating-point division because parseDouble returns a double. For example,
                    // price 300 with status "3 …" gives 100.0 per row, and str_twitcount "2" then
                    // adds 200.0 to tweetprice.
                    double tweet = globalClass.array_main.get(i).int_twitprice/Double.parseDouble(statusname[0]);
                    tweetprice = tweetprice + tweet;
                    mainDatas.add(data);
                }
            }
            // Runs once per source item, so with n items the adapter is rebuilt n times. The last
            // binding holds the same mainDatas object and shows every row. With no items it never
            // runs and the list keeps whatever adapter it had.
            getTwitterAdapter();
        }

        for (int i = 0; i < globalClass.array_insta.size(); i++) {
            // Same expansion as Twitter, for items whose main media is "Instagram", filling
            // main_insta and instaprice.
            if (globalClass.array_insta.get(i).str_instamainmedia.trim().equalsIgnoreCase("Instagram")) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_insta.get(i).str_instacount); j++) {
                    insta_data = new MainData();
                    insta_data.str_instaid = globalClass.array_insta.get(i).str_instaid;
                    insta_data.str_instadate = str_date;
                    insta_data.str_instatime = str_time;
                    insta_data.str_instamediacount = globalClass.array_insta.get(i).str_instacount;
                    insta_data.str_instamediastatus = globalClass.array_insta.get(i).str_instamediastatus;
                    insta_data.count = globalClass.array_insta.get(i).count;
                    insta_data.str_instaprice = String.valueOf(globalClass.array_insta.get(i).int_instaprice);
                    insta_data.str_instaoffer = globalClass.array_insta.get(i).str_instaoffer;
                    String[] statusname = globalClass.array_insta.get(i).str_instamediastatus.split(" ");
                    // Per-unit Instagram price is the item price divided by the status's leading
                    // number, added once per repeated row.
                    double insta = globalClass.array_insta.get(i).int_instaprice/Double.parseDouble(statusname[0]);
                    instaprice = instaprice + insta;
                    main_insta.add(insta_data);
                }

            }
            getInstagramAdapter();
        }

        for (int i = 0; i < globalClass.array_snap.size(); i++) {
            // Same expansion for items whose main media is "Snapchat", filling main_snap and
            // snapprice.
            if (globalClass.array_snap.get(i).str_snapmainmedia.trim().equalsIgnoreCase("Snapchat")) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_snap.get(i).str_snapcount); j++) {
                    snap_data = new MainData();
                    snap_data.str_snapid = globalClass.array_snap.get(i).str_snapid;
                    snap_data.str_snapdate = str_date;
                    snap_data.str_snaptime = str_time;
                    snap_data.str_snapmediacount = globalClass.array_snap.get(i).str_snapcount;
                    snap_data.str_snapmediastatus = globalClass.array_snap.get(i).str_snapmediastatus;
                    snap_data.str_snapprice = String.valueOf(globalClass.array_snap.get(i).int_snapprice);
                    snap_data.str_snapoffer = globalClass.array_snap.get(i).str_snapoffer;
                    snap_data.count = globalClass.array_snap.get(i).count;
                    String[] statusname = globalClass.array_snap.get(i).str_snapmediastatus.split(" ");
                    double snap = globalClass.array_snap.get(i).int_snapprice/Double.parseDouble(statusname[0]);
                    snapprice = snapprice + snap;
                    main_snap.add(snap_data);
                }

            }
            getSnapchatAdapter();
        }

        for (int i = 0; i < globalClass.array_youtube.size(); i++) {
            // Same expansion for items whose main media is "Youtube", compared ignoring case.
            if (globalClass.array_youtube.get(i).str_youtubemainmedia.trim().equalsIgnoreCase("Youtube")) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_youtube.get(i).str_youtubecount); j++) {
                    youtube_data = new MainData();
                    youtube_data.str_youtubeid = globalClass.array_youtube.get(i).str_youtubeid;
                    youtube_data.str_youtubedate = str_date;
                    youtube_data.str_youtubetime = str_time;
                    youtube_data.str_youtubemediacount = globalClass.array_youtube.get(i).str_youtubecount;
                    youtube_data.str_youtubemediastatus = globalClass.array_youtube.get(i).str_youtubemediastatus;
                    youtube_data.str_youtubeprice = String.valueOf(globalClass.array_youtube.get(i).int_youtubeprice);
                    youtube_data.str_youtubeoffer = globalClass.array_youtube.get(i).str_youtubeoffer;
                    youtube_data.count = globalClass.array_youtube.get(i).count;
                    String[] statusname = globalClass.array_youtube.get(i).str_youtubemediastatus.split(" ");
                    double youtube = globalClass.array_youtube.get(i).int_youtubeprice/Double.parseDouble(statusname[0]);
                    youtubeprice = youtubeprice + youtube;
                    main_youtube.add(youtube_data);
                }

            }
            getYouTubeAdapter();
        }
        for (int i = 0; i < globalClass.array_website.size(); i++) {
            // Website items must carry the main media name "Blog" to produce rows in main_website.
            if (globalClass.array_website.get(i).str_websitemainmedia.trim().equalsIgnoreCase("Blog")) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_website.get(i).str_websitecount); j++) {
                    website_data = new MainData();
                    website_data.str_websiteid = globalClass.array_website.get(i).str_websiteid;
                    website_data.str_websitedate = str_date;
                    website_data.str_websitetime = str_time;
                    website_data.str_websitemediacount = globalClass.array_website.get(i).str_websitecount;
                    website_data.str_websitemediastatus = globalClass.array_website.get(i).str_websitemediastatus;
                    website_data.str_websiteprice = String.valueOf(globalClass.array_website.get(i).int_websiteprice);
                    website_data.str_websiteoffer = globalClass.array_website.get(i).str_websiteoffer;
                    website_data.count = globalClass.array_website.get(i).count;
                    String[] statusname = globalClass.array_website.get(i).str_websitemediastatus.split(" ");
                    double blog = globalClass.array_website.get(i).int_websiteprice/Double.parseDouble(statusname[0]);
                    websiteprice = websiteprice + blog;
                    main_website.add(website_data);
                }

            }
            getWebsiteAdapter();
        }
        for (int i = 0; i < globalClass.array_eventcover.size(); i++) {
            // Event coverage items must carry "EventCoverage", written without a space, to match.
            if (globalClass.array_eventcover.get(i).str_eventcovermainmedia.trim().equalsIgnoreCase("EventCoverage")) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_eventcover.get(i).str_eventcovercount); j++) {
                    eventcover_data = new MainData();
                    eventcover_data.str_eventcoverid = globalClass.array_eventcover.get(i).str_eventcoverid;
                    eventcover_data.str_eventcoverdate = str_date;
                    eventcover_data.str_eventcovertime = str_time;
                    eventcover_data.str_eventcovermediacount = globalClass.array_eventcover.get(i).str_eventcovercount;
                    eventcover_data.str_eventcovermediastatus = globalClass.array_eventcover.get(i).str_eventcovermediastatus;
                    eventcover_data.str_eventcoverprice = String.valueOf(globalClass.array_eventcover.get(i).int_eventcoverprice);
                    eventcover_data.str_eventcoveroffer = globalClass.array_eventcover.get(i).str_eventcoveroffer;
                    eventcover_data.count = globalClass.array_eventcover.get(i).count;
                    String[] statusname = globalClass.array_eventcover.get(i).str_eventcovermediastatus.split(" ");
                    double eventcover = globalClass.array_eventcover.get(i).int_eventcoverprice/Double.parseDouble(statusname[0]);
                    eventcoverprice = eventcoverprice + eventcover;
                    main_eventcover.add(eventcover_data);
                }

            }
            getEventcoverAdapter();
        }

        for (int i = 0; i < globalClass.array_eventhost.size(); i++) {
            // Event hosting items must carry "EventHosting", written without a space, to match.
            if (globalClass.array_eventhost.get(i).str_eventhostmainmedia.trim().equalsIgnoreCase("EventHosting")) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_eventhost.get(i).str_eventhostcount); j++) {
                    eventhost_data = new MainData();
                    eventhost_data.str_eventhostid = globalClass.array_eventhost.get(i).str_eventhostid;
                    eventhost_data.str_eventhostdate = str_date;
                    eventhost_data.str_eventhosttime = str_time;
                    eventhost_data.str_eventhostmediacount = globalClass.array_eventhost.get(i).str_eventhostcount;
                    eventhost_data.str_eventhostmediastatus = globalClass.array_eventhost.get(i).str_eventhostmediastatus;
                    eventhost_data.str_eventhostprice = String.valueOf(globalClass.array_eventhost.get(i).int_eventhostprice);
                    eventhost_data.str_eventhostoffer = globalClass.array_eventhost.get(i).str_eventhostoffer;
                    eventhost_data.count = globalClass.array_eventhost.get(i).count;
                    String[] statusname = globalClass.array_eventhost.get(i).str_eventhostmediastatus.split(" ");
                    double eventhost = globalClass.array_eventhost.get(i).int_eventhostprice/Double.parseDouble(statusname[0]);
                    eventhostprice = eventhostprice + eventhost;
                    main_eventhost.add(eventhost_data);
                }

            }
            getEventhostAdapter();
        }

        for (int i = 0; i < globalClass.array_packageone.size(); i++) {
            // Package items are matched against the string resource Package1, so the stored name
            // must equal that resource's text in the current language.
            if (globalClass.array_packageone.get(i).str_packageonemainmedia.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_packageone.get(i).str_packageonecount); j++) {
                    packageone_data = new MainData();
                    packageone_data.str_packageoneid = globalClass.array_packageone.get(i).str_packageoneid;
                    packageone_data.str_packageonedate = str_date;
                    packageone_data.str_packageonetime = str_time;
                    packageone_data.str_packageonemediacount = globalClass.array_packageone.get(i).str_packageonecount;
                    packageone_data.str_packageonemediastatus = globalClass.array_packageone.get(i).str_packageonemediastatus;
                    packageone_data.str_packageoneprice = String.valueOf(globalClass.array_packageone.get(i).int_packageoneprice);
                    packageone_data.str_packageoneoffer = globalClass.array_packageone.get(i).str_packageoneoffer;
                    packageone_data.count = globalClass.array_packageone.get(i).count;
                    String[] statusname = globalClass.array_packageone.get(i).str_packageonemediastatus.split(" ");
                    double packageone = globalClass.array_packageone.get(i).int_packageoneprice/Double.parseDouble(statusname[0]);
                    packageoneprice = packageoneprice + packageone;
                    main_packageone.add(packageone_data);
                }

            }
            getPackageoneAdapter();
        }

        for (int i = 0; i < globalClass.array_packagetwo.size(); i++) {
            // Matched against the string resource Package2, with the same language dependence as
            // Package1.
            if (globalClass.array_packagetwo.get(i).str_packagetwomainmedia.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                for (int j = 0; j < Integer.parseInt(globalClass.array_packagetwo.get(i).str_packagetwocount); j++) {
                    packagetwo_data = new MainData();
                    packagetwo_data.str_packagetwoid = globalClass.array_packagetwo.get(i).str_packagetwoid;
                    packagetwo_data.str_packagetwodate = str_date;
                    packagetwo_data.str_packagetwotime = str_time;
                    packagetwo_data.str_packagetwomediacount = globalClass.array_packagetwo.get(i).str_packagetwocount;
                    packagetwo_data.str_packagetwomediastatus = globalClass.array_packagetwo.get(i).str_packagetwomediastatus;
                    packagetwo_data.str_packagetwoprice = String.valueOf(globalClass.array_packagetwo.get(i).int_packagetwoprice);
                    packagetwo_data.str_packagetwooffer = globalClass.array_packagetwo.get(i).str_packagetwooffer;
                    packagetwo_data.count = globalClass.array_packagetwo.get(i).count;
                    String[] statusname = globalClass.array_packagetwo.get(i).str_packagetwomediastatus.split(" ");
                    double packagetwo = globalClass.array_packagetwo.get(i).int_packagetwoprice/Double.parseDouble(statusname[0]);
                    packagetwoprice = packagetwoprice + packagetwo;
                    main_packagetwo.add(packagetwo_data);
                }

            }
            getPackagetwoAdapter();
        }
    }

    /**
     * Builds a new Twitter adapter over mainDatas, passing the activity, this fragment and
     * globalClass. It is called from the Twitter loop in SetDetailforMediawise, once per source
     * item.
     */
    public void getTwitterAdapter() {

        TweeterOrderdetailflexiblelist_Adapter tweeterOrderdetailflexiblelist_adapter = new TweeterOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), mainDatas, this, globalClass);
        // A default LinearLayoutManager gives a vertical list. setHasFixedSize tells RecyclerView
        // that item changes do not change its own size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(tweeterOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_insta to recycler_instagram through a new Instagram adapter, set up the same way
     * as getTwitterAdapter.
     */
    public void getInstagramAdapter() {
        InstagramOrderdetailflexiblelist_Adapter instagramOrderdetailflexiblelist_adapter = new InstagramOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_insta, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_instagram.setHasFixedSize(true);
        recycler_instagram.setLayoutManager(layoutManager);
        recycler_instagram.setItemAnimator(new DefaultItemAnimator());
        recycler_instagram.setAdapter(instagramOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_snap to recycler_snapchat, set up the same way as getTwitterAdapter.
     */
    public void getSnapchatAdapter() {

        SnapchatOrderdetailflexiblelist_Adapter snapchatOrderdetailflexiblelist_adapter = new SnapchatOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_snap, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_snapchat.setHasFixedSize(true);
        recycler_snapchat.setLayoutManager(layoutManager);
        recycler_snapchat.setItemAnimator(new DefaultItemAnimator());
        recycler_snapchat.setAdapter(snapchatOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_youtube to recycler_youtube, set up the same way as getTwitterAdapter.
     */
    public void getYouTubeAdapter() {
        YoutubeOrderdetailflexiblelist_Adapter youtubeOrderdetailflexiblelist_adapter = new YoutubeOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_youtube, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_youtube.setHasFixedSize(true);
        recycler_youtube.setLayoutManager(layoutManager);
        recycler_youtube.setItemAnimator(new DefaultItemAnimator());
        recycler_youtube.setAdapter(youtubeOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_website to recycler_blog, set up the same way as getTwitterAdapter.
     */
    public void getWebsiteAdapter() {

        WebsiteOrderdetailflexiblelist_Adapter websiteOrderdetailflexiblelist_adapter = new WebsiteOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_website, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_blog.setHasFixedSize(true);
        recycler_blog.setLayoutManager(layoutManager);
        recycler_blog.setItemAnimator(new DefaultItemAnimator());
        recycler_blog.setAdapter(websiteOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_eventcover to recycler_eventcoverage, set up the same way as getTwitterAdapter.
     */
    public void getEventcoverAdapter() {

        EventcoverOrderdetailflexiblelist_Adapter eventcoverOrderdetailflexiblelist_adapter = new EventcoverOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_eventcover, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_eventcoverage.setHasFixedSize(true);
        recycler_eventcoverage.setLayoutManager(layoutManager);
        recycler_eventcoverage.setItemAnimator(new DefaultItemAnimator());
        recycler_eventcoverage.setAdapter(eventcoverOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_eventhost to recycler_eventhosting, set up the same way as getTwitterAdapter.
     */
    public void getEventhostAdapter() {

        EventhostOrderdetailflexiblelist_Adapter eventhostOrderdetailflexiblelist_adapter = new EventhostOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_eventhost, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_eventhosting.setHasFixedSize(true);
        recycler_eventhosting.setLayoutManager(layoutManager);
        recycler_eventhosting.setItemAnimator(new DefaultItemAnimator());
        recycler_eventhosting.setAdapter(eventhostOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_packageone to recycler_packageone, set up the same way as getTwitterAdapter.
     */
    public void getPackageoneAdapter() {

        PackageoneOrderdetailflexiblelist_Adapter packageoneOrderdetailflexiblelist_adapter = new PackageoneOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_packageone, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_packageone.setHasFixedSize(true);
        recycler_packageone.setLayoutManager(layoutManager);
        recycler_packageone.setItemAnimator(new DefaultItemAnimator());
        recycler_packageone.setAdapter(packageoneOrderdetailflexiblelist_adapter);

    }

    /**
     * Binds main_packagetwo to recycler_packagetwo, set up the same way as getTwitterAdapter.
     */
    public void getPackagetwoAdapter() {

        PackagetwoOrderdetailflexiblelist_Adapter packagetwoOrderdetailflexiblelist_adapter = new PackagetwoOrderdetailflexiblelist_Adapter(((AppCompatActivity) getActivity()), main_packagetwo, this, globalClass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_packagetwo.setHasFixedSize(true);
        recycler_packagetwo.setLayoutManager(layoutManager);
        recycler_packagetwo.setItemAnimator(new DefaultItemAnimator());
        recycler_packagetwo.setAdapter(packagetwoOrderdetailflexiblelist_adapter);

    }

    /**
     * Attaches the handlers for apply-time, back, time picking, continue and the two date pickers.
     * It must run after ButterKnife.bind so the bound views are not null.
     */
    public void clickEvents() {
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Promotes the pending time to the applied one and rebuilds, so every row gets the
                // same time. If no time was picked yet, str_gettime is still empty and the rows
                // stay blank.
                str_time = str_gettime;
                SetDetailforMediawise();
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        txt_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog callback only updates the shown text and the pending str_gettime. The
                // rows change only when ll_time is tapped.
                DayStatus_Dialog simpleSwitchDialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String string) {
                        txt_time.setText(string);
                        str_gettime = string;
                    }
                });
                simpleSwitchDialog.show(getFragmentManager(), null);
            }
        });

        ll_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the nine per-media totals built by the last rebuild. For example, 200.0 for
                // Twitter plus 150.0 for Instagram gives 350.0, stored as "350.0".
                total = tweetprice + instaprice + snapprice + youtubeprice + websiteprice + eventcoverprice + eventhostprice + packageoneprice + packagetwoprice;
                Log.e("totalvalue","totral value "+total);
                datapass.total = String.valueOf(total);
                // These assignments share references, so GlobalClass and this fragment hold the
                // same list objects. A later rebuild here clears and refills what GlobalClass
                // sees.
                globalClass.array_main1 = mainDatas;
                globalClass.array_insta1 = main_insta;
                globalClass.array_snap1 = main_snap;
                globalClass.array_youtube1 = main_youtube;
                globalClass.array_website1 = main_website;
                globalClass.array_eventcover1 = main_eventcover;
                globalClass.array_eventhost1 = main_eventhost;
                globalClass.array_packageone1 = main_packageone;
                globalClass.array_packagetwo1 = main_packagetwo;
                // Reset on every tap so that a blank time found on an earlier attempt does not
                // block this one.
                isCheck = false;
                // Builds the display range as the from text, the "to" resource string, a space, a
                // newline and the end text. It is written before validation, so a rejected attempt
                // still updates datapass.
                datapass.date = txt_fromdate.getText().toString().trim() + getResources().getString(R.string.to) + " \n" + txt_todate.getText().toString().trim();
                // The display strings (dd/MM/yyyy in English, else MMM/yyyy/dd with English
                // month names, because `locale` is fixed) are parsed back and rewritten as
                // yyyy-MM-dd for senddate. When either parse fails, senddate keeps its earlier
                // value.
                {
                    SimpleDateFormat sdf = new SimpleDateFormat(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en") ? "dd/MM/yyyy" : "MMM/yyyy/dd", locale);
                    SimpleDateFormat sdf_new = new SimpleDateFormat("yyyy-MM-dd", locale);
                    String dateFrom = txt_fromdate.getText().toString().trim();
                    String dateto = txt_todate.getText().toString().trim();
                    Date date1 = null, date2=null;
                    try {
                        date1 = sdf.parse(dateFrom);
                        date2 = sdf.parse(dateto);
                        System.out.println("Date: " + sdf_new.format(date1)+ sdf_new.format(date2));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Dates are still empty until both have been picked; the check below reports that
                    if (date1 != null && date2 != null) {
                        datapass.senddate = sdf_new.format(date1)+ " " + sdf_new.format(date2);
                    }
                    Log.i("finaldate", "onClick: "+datapass.senddate);
                }
                // Uses the totalcount computed by getCount in onCreateView.
                datapass.Numberofftotalcount = totalcount;
                // The checks run in order: from date empty, then to date empty, then same day,
                // then from after to, then any row without a time. Only when all pass does
                // navigation happen.
                if (txt_fromdate.getText().toString().trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.fromdateenter), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String string) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");

                } else if (txt_todate.getText().toString().trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.todateenter), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String string) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else {
                    // Parses both date texts with the pattern that onDateSet used to write them.
                    SimpleDateFormat format;
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        format = new SimpleDateFormat("dd/MM/yyyy", locale);
                    } else {
                        format = new SimpleDateFormat("MMM/yyyy/dd", locale);
                    }
                    Date testDate = null;
                    try {
                        testDate = format.parse(txt_fromdate.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat format1;
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        format1 = new SimpleDateFormat("dd/MM/yyyy", locale);
                    } else {
                        format1 = new SimpleDateFormat("MMM/yyyy/dd", locale);

                    }
                    Date testDate1 = null;
                    try {
                        testDate1 = format1.parse(txt_todate.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Identical from and to text is rejected with flexibledatecompare, so a
                    // flexible range must span at least two different days.
                    if (!txt_fromdate.getText().toString().trim().equalsIgnoreCase(txt_todate.getText().toString().trim())) {
                        // A from date later than the to date is rejected with the same message.
                        // Since equal text was already excluded, only strictly earlier from dates
                        // go on.
                        if (!testDate.after(testDate1)) {
                            // Scans each media list and stops that list at its first row with a
                            // blank time. The remaining lists are still scanned, and isCheck stays
                            // true once any list sets it.
                            for (int i = 0; i < mainDatas.size(); i++) {
                                if (mainDatas.get(i).str_twittime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }
                            for (int i = 0; i < main_insta.size(); i++) {
                                if (main_insta.get(i).str_instatime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }
                            for (int i = 0; i < main_snap.size(); i++) {
                                if (main_snap.get(i).str_snaptime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < main_youtube.size(); i++) {
                                if (main_youtube.get(i).str_youtubetime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < main_website.size(); i++) {
                                if (main_website.get(i).str_websitetime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < main_eventcover.size(); i++) {
                                if (main_eventcover.get(i).str_eventcovertime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < main_eventhost.size(); i++) {
                                if (main_eventhost.get(i).str_eventhosttime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < main_packageone.size(); i++) {
                                if (main_packageone.get(i).str_packageonetime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < main_packagetwo.size(); i++) {
                                if (main_packagetwo.get(i).str_packagetwotime.trim().length() == 0) {
                                    isCheck = true;
                                    break;
                                }
                            }

                            // Any blank time shows the selectalltimetoapprove message and stays on
                            // this screen.
                            if (isCheck) {
                                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.selectalltimetoapprove), new DialogInterfaces() {
                                            @Override
                                            public void dialoginterface(String string) {

                                            }
                                        });
                                        singleButtonFragment.setCancelable(false);
                                        singleButtonFragment.show(getFragmentManager(), "");

                            } else {
                                // Clears str_fromwhere, then lets the host activity open the
                                // approval screen with the filled datapass.
                                globalClass.str_fromwhere = "";
                                homeItemInterface.homeitem("BusinessFlexibleOrderDetailApprove",null, datapass);
                            }
                        } else {
                            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.flexibledatecompare), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String string) {

                                }
                            });
                            singleButtonFragment.setCancelable(false);
                            singleButtonFragment.show(getFragmentManager(), "");
                        }

                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.flexibledatecompare), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String string) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }

            }

        });

        ll_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the end-date picker as open so that onDateSet writes into txt_todate.
                isdateselect = true;
                // The selectable range runs from eight days after today to six months after today,
                // both taken from the current clock.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, 8);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.MONTH, 6);
                // With no end date yet, the picker opens on the earliest allowed day.
                if (txt_todate.getText().toString().trim().length() == 0) {
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(BusinessFlexibleOrderDetail_Fragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(calendar);
                    datePickerDialog.setMaxDate(calendar1);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorsix));
                } else {
                    // Otherwise the current text is parsed with the device-language pattern so the
                    // picker reopens on the chosen day.
                    String myDate = txt_todate.getText().toString().trim();
                    SimpleDateFormat sdf;
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                    } else {
                        sdf = new SimpleDateFormat("MMM/yyyy/dd", locale);
                    }
                    Date date = null;
                    try {
                        date = sdf.parse(myDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat format;
                    // The date is re-rendered as dd/MM/yyyy in both branches, so splitting on "/"
                    // always yields day, month and year in that order.
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        format = new SimpleDateFormat("dd/MM/yyyy", locale);
                        toDate = format.format(date);
                    } else {
                        format = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy", locale);
                        toDate = format1.format(date);
                    }
                    String monthYear = format.format(date).toUpperCase();
                    String[] fromdate = toDate.split("/");
                    // The picker takes a zero-based month, so one is subtracted. For example, text
                    // "05/03/" plus the year opens on day 5 with month index 2.
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(BusinessFlexibleOrderDetail_Fragment.this, Integer.parseInt(fromdate[2]), Integer.parseInt(fromdate[1]) - 1, Integer.parseInt(fromdate[0]));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(calendar);
                    datePickerDialog.setMaxDate(calendar1);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorsix));
                }
            }
        });
        // Start-date counterpart of the end-date handler, with isdateselect cleared so onDateSet
        // writes into txt_fromdate.
        ll_fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isdateselect = false;
                Calendar calendar = Calendar.getInstance();
                // Same range as the end-date picker, from eight days ahead to six months ahead.
                calendar.add(Calendar.DAY_OF_MONTH, 8);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.MONTH, 6);
                if (txt_fromdate.getText().toString().trim().length() == 0) {
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(BusinessFlexibleOrderDetail_Fragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(calendar);
                    datePickerDialog.setMaxDate(calendar1);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorsix));
                } else {
                    String myDate = txt_fromdate.getText().toString().trim();
                    SimpleDateFormat sdf;
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                    } else {
                        sdf = new SimpleDateFormat("MMM/yyyy/dd", locale);
                    }
                    Date date = null;
                    try {
                        date = sdf.parse(myDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat format;
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        format = new SimpleDateFormat("dd/MM/yyyy", locale);
                        fromDate = format.format(date);
                    } else {
                        format = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy", locale);
                        fromDate = format1.format(date);
                    }
                    String monthYear = format.format(date).toUpperCase();
                    // Split of the dd/MM/yyyy text: index 2 is the year, index 1 is the one-based
                    // month and index 0 is the day.
                    String[] fromdate = fromDate.split("/");
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(BusinessFlexibleOrderDetail_Fragment.this, Integer.parseInt(fromdate[2]), Integer.parseInt(fromdate[1]) - 1, Integer.parseInt(fromdate[0]));
                    datePickerDialog.setLocale(locale);
                    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                    datePickerDialog.setMinDate(calendar);
                    datePickerDialog.setMaxDate(calendar1);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorsix));
                }
            }
        });
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Rebuilds the picked day as text with a one-based month. For example, day 5 and month
        // index 2 give "5/3/" plus the year, parsed by "d/M/yyyy".
        String dayOfMonthStr = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat sdf1 = new SimpleDateFormat("d/M/yyyy", locale);
        Date date = null;
        try {
            date = sdf1.parse(dayOfMonthStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat format;
        // English devices get dd/MM/yyyy, so the example becomes "05/03/" plus the year. Other
        // languages get MMM/yyyy/dd with English month names from the fixed locale.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            format = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            format = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        // Upper-casing leaves the numeric pattern unchanged and turns an English month
        // abbreviation into capitals, such as "MAR".
        String monthYear = format.format(date).toUpperCase();
        // Routes the text by the flag the opening handler set: true fills the end date and false
        // fills the start date.
        if (isdateselect) {
            txt_todate.setText(monthYear);
        } else {
            txt_fromdate.setText(monthYear);
        }
    }

    /**
     * Business user taken from the host activity in onAttach.
     */
    User userbusinessResponce;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeItemInterface = (HomeItemInterface) context;
        userbusinessResponce = ((BusinessHome_Activity) context).userbusinessResponce;
    }

}
