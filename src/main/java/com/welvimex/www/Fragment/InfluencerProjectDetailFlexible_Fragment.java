/*
 * Shows one flexible-date project to the signed-in influencer and lets them pick a date for each
 * of their order items, then approve, reject or make a counter-offer. onCreateView reads the
 * project id from the "maindata" argument. ProjectDetail_Call fetches the detail over Retrofit
 * when online, and getProjectDetail fills the header, links, status controls and date bounds.
 * setDataDatewise then builds one row per item of this user, grouped into one container per media
 * type. Tapping a row's date opens a bounded DatePickerDialog; onDateSet writes the picked day
 * into the cached response at the tapped position and rebuilds every row. The approve and
 * counter-offer handlers turn array_orderapprove into a JSON array of ids, dates and epoch-second
 * time windows, and per-type title names live in shared GlobalClass fields that are reset before
 * each render.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.InfluencerProjectFlexibleSummaryHelpAdapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.InfluencerProjectDetail.InfluencerProjectDetailFirst;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the date-set callback, so every DatePickerDialog opened from a row reports back to
 * onDateSet on this same instance. The position of the row that opened the picker travels through
 * the index field, not through the dialog.
 */
public class InfluencerProjectDetailFlexible_Fragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.txt_projectname)
    TextView txt_projectname;

    @BindView(R.id.txt_businessname)
    TextView txt_businessname;

    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    @BindView(R.id.txt_location)
    TextView txt_location;

    @BindView(R.id.txt_fromdate)
    TextView txt_fromdate;

    @BindView(R.id.txt_todate)
    TextView txt_todate;

    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;

    @BindView(R.id.ll_instagram)
    LinearLayout ll_instagram;

    @BindView(R.id.txt_total)
    TextView txt_total;

    @BindView(R.id.txt_totaltop)
    TextView txt_totaltop;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @BindView(R.id.ll_approve)
    LinearLayout ll_approve;

    @BindView(R.id.ll_reject)
    LinearLayout ll_reject;

    /**
     * Being static, it is shared by every instance of this class rather than owned by one.
     * onDestroyView clears it only while it still refers to this instance's pager.
     */
    public static VerticalViewPager viewPager;

    /**
     * The application object, cast from getApplicationContext. It supplies the connectivity check,
     * amount formatting, the success code, the bearer prefix and the per-type title names that the
     * row builder carries from one row to the next.
     */
    GlobalClass globalClass;
    /**
     * Scratch holder for the item being collected in setDataDatewise. Each accepted item gets a
     * fresh MainData that is added to array_orderapprove, so this field only ever points at the
     * last one added.
     */
    MainData mainDatas;

    /**
     * Running number shown after the title of consecutive rows that share a title. It is reset to
     * 0 at the start of every render and set back to 1 whenever a new title starts. The other
     * *_pos counters below do the same for their own type containers.
     */
    int pos = 0;
    int insta_pos = 0;
    int snap_pos = 0;
    int youtube_pos = 0;
    int blog_pos = 0;

    int eventcover_pos = 0;
    int eventhost_pos = 0;

    int packageone_pos = 0;
    int packagetwo_pos = 0;

    @BindView(R.id.ll_status)
    LinearLayout ll_status;

    @BindView(R.id.txt_tweetid)
    TextView txt_tweetid;

    @BindView(R.id.txt_instaid)
    TextView txt_instaid;

    @BindView(R.id.txt_snapid)
    TextView txt_snapid;

    @BindView(R.id.txt_blogid)
    TextView txt_blogid;

    /**
     * Link targets for the business's media handles, filled from internet_media in
     * getProjectDetail. Each stays empty when no matching entry exists, and the matching click
     * handler then opens nothing.
     */
    String str_twinturl = "";
    String str_instaurl = "";
    String str_snapurl = "";
    String str_website = "";
    /**
     * Raw is_offer value from the project. Only the trimmed, case-insensitive text "false" hides
     * the counter-offer button; any other value, including an empty one, shows it.
     */
    String str_counteroffer = "";
    String newFormat1 = "";

    @BindView(R.id.ll_tweet)
    LinearLayout ll_tweet;

    @BindView(R.id.ll_insta)
    LinearLayout ll_insta;

    @BindView(R.id.ll_snap)
    LinearLayout ll_snap;

    @BindView(R.id.ll_blog)
    LinearLayout ll_blog;

    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;

    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;

    @BindView(R.id.ll_website)
    LinearLayout ll_website;

    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;

    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;

    @BindView(R.id.ll_packageone)
    LinearLayout ll_packageone;

    @BindView(R.id.ll_packagetwo)
    LinearLayout ll_packagetwo;


    @BindView(R.id.ll_backtooriginal)
    LinearLayout ll_backtooriginal;

    @BindView(R.id.ll_counteroffer)
    LinearLayout ll_counteroffer;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /**
     * Set by the approve handler when any collected item still holds the placeholder date
     * "0000-00-00". When it is true, a prompt is shown instead of the approval being sent.
     */
    public boolean is_select = false;
    /**
     * The counter-offer handler's counterpart of is_select. When it is true, a prompt is shown
     * instead of the host being asked to open the offer screen.
     */
    public boolean is_counteroffer = false;
    /**
     * Fixed English locale used for every SimpleDateFormat and for the picker, whatever the UI
     * language. Because of it, the "AM" and "PM" markers parsed in statTimesession and
     * endTimesession must be English, and month abbreviations in displayed dates are English.
     */
    public Locale locale = new Locale("en");
    /**
     * Signed-in user, taken from the host activity in onAttach. Its id and api_token are read for
     * every request, and its id decides which order items belong to this screen.
     */
    User userinfluencerResponce;

    @BindView(R.id.ll_selectdate)
    RelativeLayout ll_selectdate;

    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;

    /**
     * Last detail response, kept so onDateSet can overwrite one item's selected date in place and
     * hand the same object back to setDataDatewise. A picked date lives only here until it is
     * approved or offered.
     */
    InfluencerProjectDetailFirst projects;
    /**
     * The signed-in user's items from the latest render, in list order, each holding order id,
     * selected date, to-date and time session. setDataDatewise clears and refills it, so it
     * mirrors the collected rows, and the approve and counter-offer handlers read only this list.
     */
    ArrayList<MainData> array_orderapprove = new ArrayList<>();

    @BindView(R.id.txt_description)
    TextView txt_description;
    /**
     * str_projectId comes from the argument's projectid and is sent with both requests; it stays
     * null when there are no arguments. str_companyname is filled from the response and used in
     * the approval message and in the counter-offer data.
     */
    String str_projectId, str_companyname = "";


    /**
     * mainData is the argument object, extended with price and counter-offer fields before it is
     * handed to the host. mainDataPrice is built from the response only for the reject screen.
     */
    MainData mainData, mainDataPrice;
    /**
     * The host activity, cast in onAttach. Every screen change this fragment asks for goes through
     * its homeitem call with a key string.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Position, in the full order_influencer_item list, of the row whose date was tapped last.
     * onDateSet writes to that position. It indexes the response list, not array_orderapprove,
     * which skips other influencers' items and so has different positions.
     */
    int index;
    /**
     * These bound every date picker. They are set from the from and to dates of the user's first
     * item when the detail loads.
     */
    Calendar mincal, maxcal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_influencerprojectdetailflexible, container, false);
        // Binding must run before anything below touches the annotated views, since
        // ProjectDetail_Call and clicEvent use them directly.
        ButterKnife.bind(this, v);
        // setStatusBarColor exists only from API 21, hence the version guard; older devices keep
        // the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The cast requires the app's Application class to be GlobalClass; any other class makes
        // it throw ClassCastException here.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Created empty and filled only by a successful getProjectDetail, so a reject tap before
        // the detail arrives passes an object with no fields set.
        mainDataPrice = new MainData();
        Bundle bundle = getArguments();
        // Without arguments, mainData and str_projectId stay null, and str_projectId is passed to
        // the requests as null.
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("maindata");
            str_projectId = mainData.projectid;
        }
        // viewPager is static, so it refers to the pager of the most recently created view of
        // this fragment class while that view exists.
        viewPager = v.findViewById(R.id.viewPager);
        // The fetch starts before the listeners are attached. Retrofit delivers its callback later
        // on the main thread, after onCreateView returns, so clicEvent has always run by the time
        // the rows and buttons are filled.
        ProjectDetail_Call();
        clicEvent();
        return v;
    }

    /**
     * Takes its views and the is_offer value as parameters instead of reading the fields. The
     * runnable is posted so that scrolling to the top, hiding the status section and setting the
     * counter-offer button run after the current layout pass. The button follows the same "false"
     * rule as canvasDraw.
     */
    public void scrollUp(ScrollView scrollMain, LinearLayout ll_status, LinearLayout ll_counteroffer, String str_counteroffer) {
        scrollMain.post(new Runnable() {
            @Override
            public void run() {
                // Scroll to top...
                scrollMain.fullScroll(ScrollView.FOCUS_UP);

                ll_status.setVisibility(View.GONE);


                if (str_counteroffer.trim().equalsIgnoreCase("false")) {
                    ll_counteroffer.setVisibility(View.GONE);
                } else {
                    ll_counteroffer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs only while a pending order waits on the influencer. It mirrors is_offer into the shared
     * globalClass.str_flexicounter as "true" or "false" and sets the counter-offer button to
     * match. Then it either hides the help pager, when the "projectsummary" preference is true, or
     * shows the pager with a fresh adapter.
     */
    private void canvasDraw() {
        if (str_counteroffer.trim().equalsIgnoreCase("false")) {
            globalClass.str_flexicounter = "false";
            ll_counteroffer.setVisibility(View.GONE);
        } else {
            globalClass.str_flexicounter = "true";
            ll_counteroffer.setVisibility(View.VISIBLE);
        }
        // The "projectsummary" flag lives in the default shared preferences and defaults to false,
        // so the pager is shown until something else sets it; this class only reads it.
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Log.e("preferences", "preferences " + myPrefs.getBoolean("projectsummary", false));
        if (myPrefs.getBoolean("projectsummary", false)) {
            viewPager.setVisibility(View.GONE);
        } else {
            // Posted so the scroll runs after layout, when ll_status.getTop() holds its measured
            // position. Run at once, it could read the position from before the newly filled
            // content was laid out.
            scrollMain.post(new Runnable() {
                @Override
                public void run() {
                    // Scroll to the status section...
                    scrollMain.scrollTo(0,ll_status.getTop());

                }
            });

            viewPager.setVisibility(View.VISIBLE);
            // The adapter receives the scroll view, ll_view, the counter-offer button and the
            // is_offer value directly. Each successful load through ll_backtooriginal builds a new
            // adapter that replaces the previous one.
            InfluencerProjectFlexibleSummaryHelpAdapter viewPagerAdapter = new InfluencerProjectFlexibleSummaryHelpAdapter(getChildFragmentManager(), scrollMain, ll_view, ll_counteroffer, str_counteroffer);
            viewPager.setAdapter(viewPagerAdapter);
        }
    }

    /**
     * Measures the display in pixels. Only on displays at least 2700 pixels tall does the
     * "projectsummary" preference set ll_view's visibility here; smaller displays keep its current
     * state. Then either the no-internet panel is shown or the detail is fetched, so a reload from
     * ll_backtooriginal passes the same check.
     */
    public void ProjectDetail_Call() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Log.e("heights", "heights " + "=======" + " " + height);
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        if (height >= 2700) {
            if (myPrefs.getBoolean("projectsummary", false)) {
                ll_view.setVisibility(View.GONE);
            } else {
                ll_view.setVisibility(View.VISIBLE);
            }
        }
        // When offline, no request is made and any content from an earlier load stays in place
        // under the no-internet panel.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getProjectDetail();
        }
    }

    /**
     * Attaches the listeners of the fixed views once per created view. Row date listeners are
     * attached in setDataDatewise instead, because rows are rebuilt after every pick. viewPager
     * must already be assigned, which onCreateView does just before calling this.
     */
    public void clicEvent() {
        // Page changes drive the outer scroll view, so the help pages and the detail content stay
        // in step while the user swipes.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                // Pages 0 to 2 keep ll_view visible and bring the status section into view. Page 3
                // hides ll_view and scrolls to the bottom. Any other index changes nothing.
                if (i == 0) {
                    ll_view.setVisibility(View.VISIBLE);

                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll to the status section...
                            scrollMain.scrollTo(0,ll_status.getTop());

                        }
                    });

                } else if (i == 1) {
                    ll_view.setVisibility(View.VISIBLE);
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll to the status section...
                            scrollMain.scrollTo(0,ll_status.getTop());

                        }
                    });

                } else if (i == 2) {
                    ll_view.setVisibility(View.VISIBLE);
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll to the status section...
                            scrollMain.scrollTo(0,ll_status.getTop());

                        }
                    });
                } else if (i == 3) {
                    ll_view.setVisibility(View.GONE);
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll to bottom...
                            scrollMain.fullScroll(ScrollView.FOCUS_DOWN);

                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // An empty listener still makes the layout clickable, so taps on it are consumed there
        // instead of reaching views underneath.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Reloads through the same online check. A successful load replaces the cached response,
        // which discards any dates picked but not yet sent, and redraws the rows from server data.
        ll_backtooriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectDetail_Call();
            }
        });

        // Builds the same payload as the approve button, minus the "Peak" session. Instead of
        // sending it, the handler hands it to the host under "InfluencerOffer" inside mainData. It
        // makes no connectivity check, and it stops with a prompt while any item has no date.
        ll_counteroffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray jsonArray = new JSONArray();
                // Reset on every tap, so a prompt from an earlier tap does not block a later tap
                // once all dates are set.
                is_counteroffer = false;
                for (int i = 0; i < array_orderapprove.size(); i++) {

                    // This only raises the flag. The item is still encoded below, so the loop
                    // covers every item and the decision is taken after it ends.
                    if (array_orderapprove.get(i).str_influencerdate.trim().equalsIgnoreCase("0000-00-00")) {
                        is_counteroffer = true;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", array_orderapprove.get(i).str_orderid);
                        jsonObject.put("d_selected_date", array_orderapprove.get(i).str_influencerdate);

                        // Each session maps to a local-time window on the item's date, sent in
                        // epoch seconds. Morning runs 05:00 to 12:00, 7 hours, so d_end_time minus
                        // d_start_time is 25200. A session matching none of the names leaves the
                        // object with only id and d_selected_date.
                        if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Morning")) {

                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 AM");
                            // Integer division by 1000 drops the milliseconds; these whole-hour
                            // times have none to lose.
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "12:00 PM");
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        } else if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Afternoon")) {

                            // Afternoon spans 12:00 to 17:00, a difference of 18000 seconds. In
                            // the hh:mm aa pattern, "12:00 PM" parses as noon.
                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "12:00 PM");
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 PM");
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        } else if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Evening")) {
                            // Evening spans 17:00 to 21:00, a difference of 14400 seconds.
                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 PM");
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "09:00 PM");
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        } else if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Night")) {
                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "09:00 PM");
                            long statseconds = statmilisecond / 1000;
                            // Night ends at 05:00 on the following day, so one day in milliseconds
                            // (86400000) is added to 05:00 of the item's own date. From a 21:00
                            // start, the end is 28800 seconds later.
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 AM") + 24 * 60 * 60 * 1000L;
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        }
                        // One object is added per collected item, in array_orderapprove order,
                        // including items whose date is still the placeholder.
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (is_counteroffer) {
                    // The prompt's callback ignores the click, so the user stays on this screen to
                    // pick the remaining dates.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.counterofferclick), new DialogInterfaces() {

                        @Override
                        public void dialoginterface(String click) {


                        }
                    });
                    // Not cancellable, so the prompt can only be dismissed with its own button.
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else {
                    // Counter-offer data travels in the argument MainData: the company name, the
                    // encoded items and the fixed project type "Flexible" are added before the
                    // host switches screens. The price fields were already set by
                    // getProjectDetail.
                    mainData.str_companyname = str_companyname;
                    mainData.str_jsonarray = jsonArray.toString();
                    mainData.str_projecttype = "Flexible";
                    homeItemInterface.homeitem("InfluencerOffer", mainData, null);
                }
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's back handling, giving the same result as the system
                // back key.
                getActivity().onBackPressed();
            }
        });
        // Each handle opens its stored URL with ACTION_VIEW. An empty URL, for example a business
        // with no entry of that type, makes the tap do nothing.
        txt_tweetid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_twinturl.trim().length() != 0) {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_instaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_instaurl.trim().length() != 0) {
                    Uri webpage = Uri.parse(str_instaurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_snapid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_snapurl.trim().length() != 0) {
                    Uri webpage = Uri.parse(str_snapurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_blogid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The website handler catches ActivityNotFoundException, so a URL that no
                // installed app can open is ignored without any message.
                if (str_website.trim().length() != 0) {
                    try {
                        Uri webpage = Uri.parse(str_website);
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                    }
                }
            }
        });
        // Encodes every collected item into the approval array, then sends it with ApproveProject
        // only when the device is online and every item has a date. The payload is built before
        // the connectivity check, so an offline tap encodes it but sends nothing.
        ll_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray jsonArray = new JSONArray();
                is_select = false;
                for (int i = 0; i < array_orderapprove.size(); i++) {

                    if (array_orderapprove.get(i).str_influencerdate.trim().equalsIgnoreCase("0000-00-00")) {
                        is_select = true;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", array_orderapprove.get(i).str_orderid);
                        jsonObject.put("d_selected_date", array_orderapprove.get(i).str_influencerdate);

                        if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Morning")) {

                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 AM");
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "12:00 PM");
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        } else if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Afternoon")) {

                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "12:00 PM");
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 PM");
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        } else if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Evening")) {
                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 PM");
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "09:00 PM");
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        } else if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Night")) {
                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "09:00 PM");
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 AM") + 24 * 60 * 60 * 1000L;
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        } else if (array_orderapprove.get(i).str_timesession.trim().equalsIgnoreCase("Peak")) {
                            long statmilisecond = statTimesession(array_orderapprove.get(i).str_influencerdate, "05:00 AM");
                            long statseconds = statmilisecond / 1000;
                            long endmilisecond = endTimesession(array_orderapprove.get(i).str_influencerdate, "09:00 PM");
                            long endseconds = endmilisecond / 1000;
                            jsonObject.put("d_start_time", statseconds);
                            jsonObject.put("d_end_time", endseconds);
                        }
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
               // An offline tap only reveals the no-internet panel. Nothing is queued, so the user
               // must tap again once connected.
               if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                   rl_no_internet.setVisibility(View.GONE);
                   // The date check comes only after the connectivity check, so an offline user
                   // sees the no-internet panel even when dates are missing.
                   if (is_select) {
                       SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getString(R.string.infselectalldatetoapprove), new DialogInterfaces() {
                           @Override
                           public void dialoginterface(String click) {

                           }
                       });
                       singleButtonFragment.setCancelable(false);
                       singleButtonFragment.show(getFragmentManager(), "");
                   } else {
                       // The whole array goes as one JSON string argument; success or failure is
                       // decided in ApproveProject's callback.
                       ApproveProject(jsonArray.toString());
                   }

                }
            }
        });
        // No request is made here; the host shows the reject flow with the data collected at load.
        ll_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mainDataPrice carries the project id, formatted amount, company name, project
                // name and description from the last successful load.
                homeItemInterface.homeitem("InfluencerRejectProject", mainDataPrice, null);
            }
        });
    }

    /**
     * Parses the item date and a 12-hour time in the device's default time zone and returns epoch
     * milliseconds. For example, a date with "05:00 AM" gives midnight of that day plus 5 hours,
     * local time. endTimesession below does the same parse; the two names only mark start and end
     * at the call sites.
     */
    public long statTimesession(String dateToStr, String time) {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        Date date = null;
        // hh is the 1 to 12 hour and aa the AM/PM marker, so the time strings passed in must use
        // that form, such as "09:00 PM".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", locale);
        format.setTimeZone(tz);
        try {
            date = format.parse(dateToStr + " " + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Same parse as statTimesession. It never rolls the date forward; the Night end adds the extra
     * day at the call site.
     */
    public long endTimesession(String dateToStr, String time) {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", locale);
        format.setTimeZone(tz);
        try {
            date = format.parse(dateToStr + " " + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Sends the approval for the current project and user, with the action name
     * "ApproveFlexiableDate" and the JSON items, and shows the host's progress dialog until a
     * callback runs. On success a message names the company, and its button takes the host to
     * "Project". Any other code shows the server's msg; a missing body or a failure shows the
     * generic error.
     */
    public void ApproveProject(String json) {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // The authorization value is the shared bearer prefix followed by the user's api_token,
        // and ServiceGenerator builds a service with it on each call.
        String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, token);
        Call<ForgotPassword_data> call = webservicecall.FlexibleprojectApprove(userinfluencerResponce.data.user_details.id, str_projectId, "ApproveFlexiableDate", json);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // A callback can arrive after the fragment has left its activity. Returning early
                // skips every UI call, including hiding the progress dialog.
                if (getActivity() == null) return;
                // Retrofit gives a null body for non-2xx HTTP responses, which ends in the generic
                // error branch below.
                ForgotPassword_data changePwdData = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                if (changePwdData != null) {

                    // Success is judged by the body's code field against
                    // globalClass.str_successcode, not by the HTTP status.
                    if (changePwdData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The dialog cannot be cancelled, so the user must press its button, and
                        // that button sends the host to the project list.
                        SingleButtonFragment fragment = new SingleButtonFragment(getResources().getString(R.string.infprojapprove) + " " + str_companyname + "!", new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String click) {
                                homeItemInterface.homeitem("Project", null, null);
                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");

                    } else {
                        // The server's own msg is shown as is, with a single button that keeps the
                        // user on this screen.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(changePwdData.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String click) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String click) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // Same detach guard as onResponse. Network and conversion failures end here and
                // show the generic error message.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String click) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Clears the nine shared title names and fetches the detail. On success it fills the header,
     * prices, status controls, media links and date bounds, then renders the rows with
     * setDataDatewise. A non-success code replaces the content with the no-data panel. A missing
     * body either signs the user out, for the unauthorised status, or shows the generic error.
     */
    public void getProjectDetail() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // These names carry the last seen title per type between rows. setDataDatewise clears them
        // again before it renders.
        globalClass.str_medianame = "";
        globalClass.str_snapmedianame = "";
        globalClass.str_instamedianame = "";
        globalClass.str_youtubemedianame = "";
        globalClass.str_websitemedianame = "";
        globalClass.str_eventcovermedianame = "";
        globalClass.str_eventhostmedianame = "";
        globalClass.str_packageonemedianame = "";
        globalClass.str_packagetwomedianame = "";
        String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, token);
        // Both the user id and the project id go in the request; the response holds the whole
        // order, including other influencers' items.
        Call<InfluencerProjectDetailFirst> call = webservicecall.getProjectDetailinfluencer(userinfluencerResponce.data.user_details.id, str_projectId);
        call.enqueue(new Callback<InfluencerProjectDetailFirst>() {
            @Override
            public void onResponse(Call<InfluencerProjectDetailFirst> call, Response<InfluencerProjectDetailFirst> response) {
                // Returning before the progress dialog is hidden means a detached fragment leaves
                // the dialog to the activity's own handling.
                if (getActivity() == null) return;
                projects = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                if (projects != null) {
                    if (projects.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // The influencer's share goes through addCommaInAmount, gets a " KD"
                        // suffix, and appears in both the bottom and top totals.
                        txt_total.setText(globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part) + " KD");
                        txt_totaltop.setText(globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part) + " KD");
                        txt_projectname.setText(projects.data.v_name);
                        txt_businessname.setText(projects.data.business_details.v_company_name);
                        str_companyname = projects.data.business_details.v_company_name;
                        txt_location.setText(projects.data.v_location);
                        txt_description.setText(projects.data.t_description);
                        // The raw share and total go into the argument MainData, so the
                        // counter-offer screen receives them together with the items.
                        mainData.str_influencerpart = projects.data.order.order_influencer.f_influencer_part;
                        mainData.str_total = projects.data.order.order_influencer.f_total;
                        // Read by canvasDraw, which runs only in the actionable pending state
                        // below.
                        str_counteroffer = projects.data.is_offer;

                        // Everything the reject screen needs is copied here, so that screen
                        // depends on this load having succeeded.
                        mainDataPrice.id = projects.data.id;
                        mainDataPrice.str_ordertotal = globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part) + " KD";
                        mainDataPrice.name = projects.data.business_details.v_company_name;
                        mainDataPrice.topname = projects.data.v_name;
                        mainDataPrice.description = projects.data.t_description;
                        // Status controls change only for "Pending" orders. When the order waits
                        // on "Influencer", approve, reject, reset and date selection appear, and
                        // two progress steps are marked. Any other sub-status hides them and moves
                        // the marker one step on. Other order statuses leave these views as the
                        // layout defines them.
                        if (projects.data.order.e_status.trim().equalsIgnoreCase("Pending")) {
                            if (projects.data.order.order_influencer.e_sub_status.trim().equalsIgnoreCase("Influencer")) {
                                ll_approve.setVisibility(View.VISIBLE);
                                ll_reject.setVisibility(View.VISIBLE);
                                ll_backtooriginal.setVisibility(View.VISIBLE);
                                ll_selectdate.setVisibility(View.VISIBLE);

                                img1.setImageResource(R.drawable.progressbar_bule_full_icon);
                                img2.setImageResource(R.drawable.progressbar_red_full_icon);
                                img3.setImageResource(R.drawable.checkbox_round);
                                img4.setImageResource(R.drawable.checkbox_round);
                                img5.setImageResource(R.drawable.checkbox_round);

                                // Called only in the actionable state, so the counter-offer button
                                // and the help pager appear only when the influencer can act.
                                canvasDraw();
                            } else {
                                ll_approve.setVisibility(View.GONE);

                                // The counter-offer button is hidden here directly, since
                                // canvasDraw does not run in this state.
                                ll_counteroffer.setVisibility(View.GONE);
                                ll_reject.setVisibility(View.GONE);
                                ll_selectdate.setVisibility(View.GONE);
                                ll_backtooriginal.setVisibility(View.GONE);


                                img1.setImageResource(R.drawable.progressbar_bule_full_icon);
                                img2.setImageResource(R.drawable.progressbar_bule_full_icon);
                                img3.setImageResource(R.drawable.progressbar_red_full_icon);
                                img4.setImageResource(R.drawable.checkbox_round);
                                img5.setImageResource(R.drawable.checkbox_round);
                            }
                        }

                        // Each media entry is checked against four types, and a later entry of a
                        // type overwrites the handle and link from an earlier one. Handles need a
                        // non-empty user name and are shown with "@". The website entry needs a
                        // non-empty URL and shows the URL itself.
                        for (int i = 0; i < projects.data.business_details.internet_media.size(); i++) {
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter") &&
                                    projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_tweet.setVisibility(View.VISIBLE);
                                txt_tweetid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_twinturl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram") &&
                                    projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_insta.setVisibility(View.VISIBLE);
                                txt_instaid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_instaurl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat") &&
                                    projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_snap.setVisibility(View.VISIBLE);
                                txt_snapid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_snapurl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website") &&
                                    projects.data.business_details.internet_media.get(i).v_url.trim().length() != 0) {
                                ll_blog.setVisibility(View.VISIBLE);
                                txt_blogid.setText(projects.data.business_details.internet_media.get(i).v_url);
                                str_website = projects.data.business_details.internet_media.get(i).v_url;
                            }
                        }
                        // Shown only after a successful load; scrollUp hides it again whenever it
                        // runs.
                        ll_status.setVisibility(View.VISIBLE);
                        // The from/to dates of this user's first item bound the whole screen; the
                        // order also holds the other influencers' items.
                        int own = 0;
                        while (!projects.data.order.order_influencer_item.get(own).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id)) {
                            own++;
                        }
                        // The header shows the from and to dates through getDateformate, in the
                        // same display form as the row dates.
                        txt_fromdate.setText(getDateformate(projects.data.order.order_influencer_item.get(own).d_from_date));
                        txt_todate.setText(getDateformate(projects.data.order.order_influencer_item.get(own).d_to_date));

                        Date dateFrom = null;
                        SimpleDateFormat desiredFormat = new SimpleDateFormat("yyyy-MM-dd", locale);

                        try {

                            dateFrom = desiredFormat.parse(projects.data.order.order_influencer_item.get(own).d_from_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // mincal and maxcal are fresh Calendar objects set to local midnight of
                        // the from and to dates, parsed with yyyy-MM-dd. Every picker reads these
                        // same two objects.
                        mincal = Calendar.getInstance();
                        mincal.setTime(dateFrom);
                        Date dateFrom2 = null;
                        SimpleDateFormat desiredFormat2 = new SimpleDateFormat("yyyy-MM-dd", locale);
                        try {
                            dateFrom2 = desiredFormat2.parse(projects.data.order.order_influencer_item.get(own).d_to_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        maxcal = Calendar.getInstance();
                        maxcal.setTime(dateFrom2);
                        // Rendering comes last, after mincal and maxcal are set, so no date
                        // listener it attaches can open a picker without bounds.
                        setDataDatewise(projects);
                    } else {
                        // A non-success code hides the whole scroll area instead of showing a
                        // dialog, so the no-data panel is all that remains.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Compares the HTTP status with the shared unauthorised constant. On a match
                    // the session is torn down: all notifications are cancelled and three
                    // preference files are cleared. The login screen then starts, and the host
                    // activity finishes so back does not return here.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        SharedPreferences.Editor edit = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit();
                        edit.clear();
                        // commit writes synchronously, so the cleared values are stored before the
                        // login screen starts.
                        edit.commit();

                        SharedPreferences.Editor editfeed = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit();
                        editfeed.clear();
                        editfeed.commit();
                        SharedPreferences.Editor editstatus = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit();
                        editstatus.clear();
                        editstatus.commit();

                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Any other empty-body status shows the generic error and leaves the
                        // current content in place.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String click) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<InfluencerProjectDetailFirst> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String click) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Rebuilds all rows from the given response. It empties the nine containers, counters and
     * shared title names, then inflates one row per order item and keeps only the signed-in user's
     * items. Each kept item joins array_orderapprove and, if its type matches a branch, appears in
     * that type's container. An item of any other type is still collected but never shown.
     * onDateSet calls this again after every pick.
     */
    public void setDataDatewise(InfluencerProjectDetailFirst projects) {
        // Clearing first keeps array_orderapprove in step with the rows. Without it, a re-render
        // after a pick would append every item again and the approve payload would repeat them.
        array_orderapprove.clear();
        ll_twitter.removeAllViews();
        pos = 0;
        globalClass.str_medianame = "";

        ll_instagram.removeAllViews();
        insta_pos = 0;
        globalClass.str_instamedianame = "";

        ll_snapchat.removeAllViews();
        snap_pos = 0;
        globalClass.str_snapmedianame = "";

        ll_youtube.removeAllViews();
        youtube_pos = 0;
        globalClass.str_youtubemedianame = "";

        ll_website.removeAllViews();
        blog_pos = 0;
        globalClass.str_websitemedianame = "";

        ll_eventcover.removeAllViews();
        eventcover_pos = 0;
        globalClass.str_eventcovermedianame = "";


        ll_eventhost.removeAllViews();
        eventhost_pos = 0;
        globalClass.str_eventhostmedianame = "";

        ll_packageone.removeAllViews();
        packageone_pos = 0;
        globalClass.str_packageonemedianame = "";

        ll_packagetwo.removeAllViews();
        packagetwo_pos = 0;
        globalClass.str_packagetwomedianame = "";

        // A row is inflated for every item, before the influencer check, so rows for other
        // influencers' items are created and then dropped.
        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
            // Inflated without a parent; the row is added to its type container at the end of the
            // matching branch.
            View v = vi.inflate(R.layout.raw_influencerprojectflexibledetail, null);
            TextView txt_date = v.findViewById(R.id.txt_date);
            TextView txt_name = v.findViewById(R.id.txt_name);
            TextView txt_count = v.findViewById(R.id.txt_count);
            ImageView img_icon = v.findViewById(R.id.img_icon);
            LinearLayout ll_time = v.findViewById(R.id.ll_time);
            TextView txt_time = v.findViewById(R.id.txt_time);
            LinearLayout ll_count = v.findViewById(R.id.ll_count);
            LinearLayout ll_divider = v.findViewById(R.id.ll_divider);
            Log.i("influencer", "setDataDatewise: " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.i_influencer_id.trim() + "\n" + userinfluencerResponce.data.user_details.id);
            // Only items whose master's influencer id matches the signed-in user are shown,
            // collected and counted in the per-title totals below.
            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id)) {
                // A new MainData per item keeps entries separate; reusing one object would make
                // every list entry point at the last item.
                mainDatas = new MainData();
                mainDatas.str_influencerdate = projects.data.order.order_influencer_item.get(j).d_selected_date;
                mainDatas.str_influencertodate = projects.data.order.order_influencer_item.get(j).d_to_date;
                mainDatas.str_orderid = projects.data.order.order_influencer_item.get(j).id;
                // The session goes through getTimeEnglishArabic before it is stored. The approve
                // and counter-offer handlers compare the stored value with "Morning", "Afternoon",
                // "Evening", "Night" and "Peak".
                mainDatas.str_timesession = globalClass.getTimeEnglishArabic(projects.data.order.order_influencer_item.get(j).e_time_session);
                array_orderapprove.add(mainDatas);
                // In every type branch, a row whose title equals the last title stored for that
                // type continues a run: its count header is hidden and the running number goes up
                // by one. Otherwise the header shows how many of this user's items share the type
                // and title, the number restarts at 1 and the title is stored. Three consecutive
                // items titled T give a header "3 Ts" over "T 1", then "T 2" and "T 3".
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                    // The shown time goes through getTimeArabicEnglish, while the stored session
                    // above goes through getTimeEnglishArabic.
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    // The match is trimmed and case-insensitive, so titles that differ only in
                    // case continue the same run. When a title reappears after a different one,
                    // its header shows again and numbering restarts at 1, though the count still
                    // covers all matching items.
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_medianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        pos = pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                    } else {
                        // This counts the signed-in user's items in the order with the same type
                        // and title, trimmed and compared case-insensitively.
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        // Any count other than 1 adds a plain "s", so 2 items titled T read "2
                        // Ts".
                        if (count == 1) {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        } else {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        img_icon.setImageResource(R.drawable.icon_twitter);
                        pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                        // Storing the title makes the next row with that title take the
                        // continuation branch.
                        globalClass.str_medianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    // Unset dates hold "0000-00-00". For them the date text is left as inflated,
                    // and if it is empty, a tap opens the picker on today.
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        Date date = null;
                        SimpleDateFormat simpleDateFormat = null;
                        // Both branches parse with yyyy-MM-dd; only the display pattern below
                        // depends on the UI language.
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        } else {
                            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        }

                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            // An English UI shows dd/MM/yyyy. Any other UI language shows month,
                            // year and day, and since the formatter uses the fixed English locale,
                            // the month is an English abbreviation in upper case. The 5th of March
                            // in year Y shows as 05/03/Y or MAR/Y/05.
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    // Copied into an effectively final local so the listener captures this row's
                    // list position j.
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stored before the picker opens, so onDateSet knows which item to
                            // change. Only the latest tapped position is remembered.
                            index = indexs;
                            Calendar now = Calendar.getInstance();

                            // A shown date becomes the picker's initial selection; an empty text
                            // falls through to the else branch.
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat sdf = null;
                                // Parses with the pattern the row was displayed in: dd/MM/yyyy for
                                // an English UI, MMM/yyyy/dd otherwise.
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    sdf = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }

                                try {
                                    dates = sdf.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                // Both branches reformat as dd/MM/yyyy, so the split below yields
                                // day, month and year in that order.
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                }
                                final String desiredFormate[];
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                desiredFormate = formatdate.split("/");

                                // The month index is reduced by one because the picker counts
                                // months from zero. For the text 05/03/Y it opens on day 5, month
                                // index 2, year Y.
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                // Every picker is bounded by the user's first item's from/to dates,
                                // which getProjectDetail loads into mincal and maxcal. Those fields must
                                // be set before any row is clickable.
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);

                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                // With no date shown, the picker starts on today's date and is
                                // still bounded by mincal and maxcal.
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }
                        }
                    });
                    // Rows are appended in list order, so within a container they follow the
                    // server's item order.
                    ll_twitter.addView(v);
                }

                // Items of this type use insta_pos and globalClass.str_instamedianame for the run
                // logic and go into ll_instagram; the header uses the same plural rule as the
                // first branch.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    // The date text is set before the time and title here, the reverse of the
                    // first branch; the shown result is the same.
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_instamedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        insta_pos = insta_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + insta_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        if (count == 1) {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        } else {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                        }
                        img_icon.setImageResource(R.drawable.icon_instagram);
                        insta_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + insta_pos);
                        globalClass.str_instamedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();

                            // This listener parses the shown text with dd/MM/yyyy whatever the UI
                            // language.
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);

                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                final String desiredFormate[];
                                // Any exception while formatting the date or opening the picker is
                                // swallowed, so the tap then shows nothing.
                                try {
                                    String formatdate = desiredFormat.format(dates).toUpperCase();
                                    desiredFormate = formatdate.split("/");

                                    DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                    dpd.setLocale(locale);
                                    dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                    dpd.setMinDate(mincal);
                                    dpd.setMaxDate(maxcal);
                                    dpd.show(getFragmentManager(), "Datepickerdialog");
                                } catch (Exception e) {
                                }
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_instagram.addView(v);
                }
                // Items of this type use snap_pos and globalClass.str_snapmedianame for the run
                // logic and go into ll_snapchat, with the same plural rule.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_snapmedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        snap_pos = snap_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + snap_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        if (count == 1) {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        } else {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                        }
                        img_icon.setImageResource(R.drawable.icon_instagram);
                        snap_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + snap_pos);
                        globalClass.str_snapmedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();
                            // As in the previous listener, the shown text is parsed with
                            // dd/MM/yyyy and then reformatted per UI language before the split.
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                final String desiredFormate[] = formatdate.split("/");

                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_snapchat.addView(v);
                }
                // The type string "Youtube" is matched trimmed and case-insensitively. These items
                // use youtube_pos and globalClass.str_youtubemedianame and go into ll_youtube.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_youtubemedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        youtube_pos = youtube_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + youtube_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        if (count == 1) {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        } else {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                        }
                        img_icon.setImageResource(R.drawable.icon_youtub);
                        youtube_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + youtube_pos);

                        // Storing the title makes the next row with the same title continue this
                        // run.
                        globalClass.str_youtubemedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                final String desiredFormate[] = formatdate.split("/");

                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_youtube.addView(v);
                }

                // Items of type "Blog" are numbered with blog_pos, share
                // globalClass.str_websitemedianame for the run check, and are placed in
                // ll_website.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_websitemedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        blog_pos = blog_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + blog_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        if (count == 1) {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        } else {
                            txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                        }
                        img_icon.setImageResource(R.drawable.icon_wight_blog);
                        blog_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + blog_pos);
                        globalClass.str_websitemedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();
                            // Same picker setup as the branches above: parse with dd/MM/yyyy,
                            // reformat per UI language, split, reduce the month by one.
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                final String desiredFormate[] = formatdate.split("/");

                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);

                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_website.addView(v);
                }
                // Items of type "EventCoverage" use eventcover_pos and
                // globalClass.str_eventcovermedianame and go into ll_eventcover.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);

                    }
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_eventcovermedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        eventcover_pos = eventcover_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventcover_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        // No plural suffix is added for this type, so 2 items titled T read "2 T".
                        txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        img_icon.setImageResource(R.drawable.icon_wight_event_coverage);
                        eventcover_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventcover_pos);

                        // Stored so the next coverage row with this title takes the continuation
                        // branch.
                        globalClass.str_eventcovermedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                final String desiredFormate[] = formatdate.split("/");

                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);

                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_eventcover.addView(v);
                }
                // Items of type "EventHosting" use eventhost_pos and
                // globalClass.str_eventhostmedianame and go into ll_eventhost.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_eventhostmedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        eventhost_pos = eventhost_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventhost_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        // As with event coverage, the count text has no plural suffix.
                        txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        img_icon.setImageResource(R.drawable.icon_wight_event_hosting);
                        eventhost_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventhost_pos);

                        // Stored so the next hosting row with this title continues the run.
                        globalClass.str_eventhostmedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                final String desiredFormate[] = formatdate.split("/");

                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_eventhost.addView(v);
                }
                // The type is matched against the Package1 string resource, so the server's type
                // text must equal that resource's value in the current locale. These items use
                // packageone_pos and globalClass.str_packageonemedianame and go into
                // ll_packageone.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_packageonemedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        packageone_pos = packageone_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + packageone_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        // Like the event types, the package count has no plural suffix.
                        txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        img_icon.setImageResource(R.drawable.packageonewhite);
                        packageone_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + packageone_pos);

                        // Stored so the next Package1 row with this title continues the run.
                        globalClass.str_packageonemedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                final String desiredFormate[] = formatdate.split("/");

                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_packageone.addView(v);
                }
                // Matched against the Package2 string resource, with the same locale dependence as
                // Package1. These items use packagetwo_pos and globalClass.str_packagetwomedianame
                // and go into ll_packagetwo.
                if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                    if (!projects.data.order.order_influencer_item.get(j).d_selected_date.trim().contains("0000-00-00")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;
                        try {

                            date = simpleDateFormat.parse(projects.data.order.order_influencer_item.get(j).d_selected_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat desiredFormat = null;
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                        } else {
                            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        }
                        String newFormat = desiredFormat.format(date).toUpperCase();
                        txt_date.setText(newFormat);
                    }
                    txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(j).e_time_session));
                    if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_packagetwomedianame.trim())) {
                        ll_count.setVisibility(View.GONE);
                        ll_divider.setVisibility(View.GONE);
                        packagetwo_pos = packagetwo_pos + 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + packagetwo_pos);

                    } else {
                        int count = 0;

                        for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                            if (projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                                projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                                    projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                count++;
                            }
                        }
                        ll_divider.setVisibility(View.VISIBLE);
                        ll_count.setVisibility(View.VISIBLE);
                        txt_count.setText(count + " " + projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                        img_icon.setImageResource(R.drawable.packagetwowhite);
                        packagetwo_pos = 1;
                        txt_name.setText(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + packagetwo_pos);

                        // Stored so the next Package2 row with this title continues the run.
                        globalClass.str_packagetwomedianame = projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                    }
                    int indexs = j;
                    txt_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            index = indexs;
                            Calendar now = Calendar.getInstance();
                            if (txt_date.getText().toString().trim().length() != 0) {
                                String newFormat1 = txt_date.getText().toString().trim();
                                Date dates = null;
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
                                try {
                                    dates = formatter.parse(newFormat1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat desiredFormat = null;
                                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                    desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                } else {
                                    desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
                                }
                                String formatdate = desiredFormat.format(dates).toUpperCase();
                                final String desiredFormate[] = formatdate.split("/");

                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, Integer.parseInt(desiredFormate[2]), Integer.parseInt(desiredFormate[1]) - 1, Integer.parseInt(desiredFormate[0]));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            } else {
                                DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerProjectDetailFlexible_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                dpd.setLocale(locale);
                                dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                                dpd.setMinDate(mincal);
                                dpd.setMaxDate(maxcal);
                                dpd.show(getFragmentManager(), "Datepickerdialog");
                            }


                        }
                    });
                    ll_packagetwo.addView(v);
                }
            }
        }
    }

    /**
     * Turns the picked day back into yyyy-MM-dd, writes it into the item at index in the cached
     * response, and re-renders every row from it. For dayOfMonth 5 and monthOfYear 2 the text is
     * "5/3/" plus the year, and the stored value is that year followed by "-03-05". Nothing
     * reaches the server until approve or counter-offer.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added; the d/M pattern below accepts the unpadded
        // numbers.
        String dateToStr = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        SimpleDateFormat pickerFormat = new SimpleDateFormat("d/M/yyyy", locale);
        Date pickedDate = null;
        try {
            pickedDate = pickerFormat.parse(dateToStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat desiredFormat = null;

        // Both branches use yyyy-MM-dd, so the stored value matches the server's format in any UI
        // language.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            desiredFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        } else {
            desiredFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        }

        // Written into projects rather than array_orderapprove, because setDataDatewise rebuilds
        // that list from projects on the next line.
        projects.data.order.order_influencer_item.get(index).d_selected_date = desiredFormat.format(pickedDate);
        // Re-rendering resets every counter and title, so numbering and headers come out as on the
        // first load, now showing the new date.
        setDataDatewise(projects);


    }

    /**
     * Turns a yyyy-MM-dd server date into the display form the rows use: dd/MM/yyyy in an English
     * UI, upper-cased MMM/yyyy/dd otherwise, always with English month names from the fixed
     * locale. Used for the project's from and to dates in the header.
     */
    public String getDateformate(String str_date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;
        try {
            date = simpleDateFormat.parse(str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat desiredFormat = null;
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        return desiredFormat.format(date).toUpperCase();
    }

    /**
     * The Activity overload of onAttach runs before onCreateView, so homeItemInterface and the
     * user are ready before any request. The host must implement HomeItemInterface and be an
     * InfluencerHome_Activity, or the casts throw ClassCastException.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeItemInterface = (HomeItemInterface) context;
        userinfluencerResponce = ((InfluencerHome_Activity) context).userinfluencerResponce;
    }

    @Override
    public void onDestroyView() {
        // Clears the static pager only while it still refers to this view's pager, compared by
        // reference. If a newer instance has already replaced it, that pager is left alone.
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }
}
