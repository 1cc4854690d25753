/*
 * Shows analytics for one influencer on one platform: a combined monthly chart of posts and a
 * chosen metric, bar charts by day or hour, hashtag, post type and follower range, an audience pie
 * chart, and lists of top keywords, countries and posting times. onAttach takes the signed-in user
 * from BusinessHome_Activity, and onCreateView reads the influencer from the "data" argument,
 * fills the header and, when online, starts FillGraphArray. Each fetch method sends an authorised
 * Retrofit request whose callback clears and refills shared String lists, then calls a matching
 * set method that builds MPAndroidChart data from them. The bar charts load as a chain in which
 * each set method starts the next fetch, while each FillGraphArray success also starts six
 * independent section requests. Toggle taps in clickEvent change selection strings and fetch only
 * when the choice differs from the last one fetched, and the shared backbuttonstopper flag decides
 * whether the back control may leave the screen.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.TopCountry_Dialog;
import com.welvimex.www.Dialog.TopKeywords_Dialog;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Analytics;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.Context.MODE_PRIVATE;

public class BusinessInfluencerAnalyticsDetail_Fragment extends Fragment{


    /**
     * Bar chart of averages per post type, filled by setBargraphtype from the BarGraphTypeArray
     * reply. It is only requested when the platform is not YouTube, because setHorizontalGraph
     * ends the chart chain for that platform.
     */
    @BindView(R.id.barcharttype)
    BarChart barcharttype;


    /**
     * Instagram header icon; like txt_two it opens str_instaurl in a viewer, and only when that
     * string is not blank after trimming.
     */
    @BindView(R.id.img_two)
    ImageView img_two;

    /**
     * Instagram name and follower count, written by setData only when str_media is Instagram; for
     * the other platforms its row ll_second is hidden.
     */
    @BindView(R.id.txt_two)
    TextView txt_two;

    /**
     * Twitter header icon; a tap opens str_twinturl when that string is not blank after trimming.
     */
    @BindView(R.id.img_first)
    ImageView img_first;
    /**
     * Twitter name and follower count, written by setData only for Twitter, which is then the only
     * header row left visible.
     */
    @BindView(R.id.txt_first)
    TextView txt_first;

    /**
     * Average comment value per post from AverageEngagement; setData labels it as retweets for
     * Twitter and as comments for the other platforms.
     */
    @BindView(R.id.txt_avgcomment)
    TextView txt_avgcomment;
    /**
     * Average likes per post from AverageEngagement, shown either as the raw string or in
     * GlobalClass's formatted form, depending on what withSuffix returns for the value.
     */
    @BindView(R.id.txt_likeavg)
    TextView txt_likeavg;

    /**
     * Favourite icon: setData picks the filled or outline drawable from isFavourite, and
     * Addfavourite or Deletefavourite swap it only after the server reports success.
     */
    @BindView(R.id.img_fav)
    ImageView img_fav;
    /**
     * Share button; clickEvent sends a plain-text message through the system chooser.
     */
    @BindView(R.id.img_share)
    ImageView img_share;
    /**
     * Picture of the top post by engagement, loaded by TopPostEngagement with Glide.
     */
    @BindView(R.id.img_user)
    ImageView img_user;

    /**
     * Title above barchart. Its current text is also the data-set label that barData builds, so
     * setData and the day/time taps set it before setBragraph redraws the chart.
     */
    @BindView(R.id.txt_timename)
    TextView txt_timename;

    /**
     * Influencer photo, loaded in setData from str_img with a placeholder shown while it loads.
     */
    @BindView(R.id.img_influencerimag)
    ImageView img_influencerimag;

    /**
     * Section holding barcharttype; BarGraphTypeArray makes it visible when its reply has entries,
     * and nothing in this class hides it again.
     */
    @BindView(R.id.ll_bargraphtype)
    LinearLayout ll_bargraphtype;

    /**
     * Section holding barchartrange; made visible by BarGraphRangeArray when its reply has
     * entries.
     */
    @BindView(R.id.ll_bargraphrange)
    LinearLayout ll_bargraphrange;


    /**
     * Bar chart of values per follower range, filled by setBargraphrange as the last step of the
     * chart chain.
     */
    @BindView(R.id.barchartrange)
    BarChart barchartrange;

    /**
     * Shown by TopKeyWords only when more than five keywords arrive; its tap opens
     * TopKeywords_Dialog with the full keyword list.
     */
    @BindView(R.id.btn_viewmore)
    Button btn_viewmore;


    /**
     * YouTube header row; setData shows it and hides the Twitter and Instagram rows when str_media
     * is YouTube.
     */
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    /**
     * YouTube label, set in setData to the platform name followed by str_youtubecount.
     */
    @BindView(R.id.txt_four)
    TextView txt_four;


    @BindView(R.id.scrollMain)
    ScrollView scrollMain;


    /**
     * No-connection panel; the favourite tap shows it when offline and hides it once a connection
     * is found.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;


    @BindView(R.id.progressmale)
    View progressmale;

    @BindView(R.id.progressfemale)
    View progressfemale;


    /**
     * Male share with a percent sign, set by PieGraphRangeArray from the last timeline entry whose
     * male_average is not "0".
     */
    @BindView(R.id.txt_maleavg)
    TextView txt_maleavg;
    /**
     * Female share with a percent sign, taken from the last timeline entry whose female_average is
     * not "0".
     */
    @BindView(R.id.txt_femaleavg)
    TextView txt_femaleavg;


    @BindView(R.id.txt_malecount)
    TextView txt_malecount;
    @BindView(R.id.txt_femalecount)
    TextView txt_femalecount;


    //PieChart

    @BindView(R.id.piechart)
    PieChart piechart;

    /**
     * Pie chart section, shown by PieGraphRangeArray once its reply holds at least one entry.
     */
    @BindView(R.id.ll_piechart)
    LinearLayout ll_piechart;


    /**
     * Section around barchart; BarGraphArray makes it visible when the day or hour reply has
     * entries.
     */
    @BindView(R.id.ll_maintime)
    LinearLayout ll_maintime;

    //Top Keywords

    @BindView(R.id.ll_topkeyword)
    LinearLayout ll_topkeyword;
    /**
     * Container for keyword rows; TopKeyWords empties it and adds one inflated TextView per row
     * shown.
     */
    @BindView(R.id.ll_topfive)
    LinearLayout ll_topfive;


    /**
     * Top-country section, shown by TopCountry after a reply with entries.
     */
    @BindView(R.id.ll_topcountry)
    LinearLayout ll_topcountry;
    /**
     * Country rows container; each row is a raw_topcountry layout holding a name and a percentage.
     */
    @BindView(R.id.ll_topfivecountry)
    LinearLayout ll_topfivecountry;

    /**
     * Shown only when more than five countries arrive; opens TopCountry_Dialog with the full
     * country and percentage lists.
     */
    @BindView(R.id.btn_viewmorecountry)
    Button btn_viewmorecountry;


    /**
     * Best posting day and time section, shown by TopDaytime after a reply with entries.
     */
    @BindView(R.id.ll_topdaytime)
    LinearLayout ll_topdaytime;
    /**
     * Rows for day and time pairs; TopDaytime reuses the raw_topcountry row layout for them.
     */
    @BindView(R.id.ll_daytime)
    LinearLayout ll_daytime;

    /**
     * Shown only when more than five day/time pairs arrive; opens TopCountry_Dialog with top_day
     * and top_time.
     */
    @BindView(R.id.btn_viewmoreday)
    Button btn_viewmoreday;

    /**
     * Parts of the time zone name from the most recent TopDaytime call. The value is kept between
     * calls and is not reset; a zone named without a sign (GMT, UTC) keeps the zero offset.
     */
    String[] strspilte = {"GMT", "00:00"};

    /**
     * Bar chart of averages per day or per hour, depending on str_time, drawn by setBragraph.
     */
    @BindView(R.id.barchart)
    BarChart barchart;

    /**
     * Horizontal bar chart of hashtag averages, drawn by setHorizontalGraph from hshtag and
     * hshtag_avg.
     */
    @BindView(R.id.horizontalbarchart)
    HorizontalBarChart horizontalbarchart;



    /**
     * Legend text for the bars of mChart; SetGraph writes it because the chart's built-in legend
     * is turned off.
     */
    @BindView(R.id.txt_legendfirst)
    TextView txt_legendfirst;

    /**
     * Legend text for the line of mChart; SetGraph copies str_linedesc into it, so it names
     * whichever metric FillGraphArray chose.
     */
    @BindView(R.id.txt_legendsecond)
    TextView txt_legendsecond;


    /**
     * Average engagement section, shown by AverageEngagement after a reply with entries.
     */
    @BindView(R.id.ll_avgengagement)
    LinearLayout ll_avgengagement;

    /**
     * Comments segment of the three-way metric toggle; tapping it sets str_likecomment to
     * "comments".
     */
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    /**
     * Likes segment of the metric toggle; tapping it sets str_likecomment to "like".
     */
    @BindView(R.id.ll_likes)
    LinearLayout ll_likes;
    /**
     * Engagement segment of the metric toggle, the default choice because str_likecomment starts
     * as "engagement".
     */
    @BindView(R.id.ll_engagement)
    LinearLayout ll_engagement;

    /**
     * Label of the comments segment: the retweet string for Twitter and the comment string
     * otherwise, set in setData.
     */
    @BindView(R.id.txt_comment)
    TextView txt_comment;
    @BindView(R.id.txt_likes)
    TextView txt_likes;
    /**
     * Label of the engagement segment: the views string for YouTube and engagements for the other
     * platforms.
     */
    @BindView(R.id.txt_engagement)
    TextView txt_engagement;

    /**
     * Average segment of the average/total toggle, the default because str_avgtotal starts as
     * "Average".
     */
    @BindView(R.id.ll_average)
    LinearLayout ll_average;
    /**
     * Total segment; tapping it sets str_avgtotal to "Total" and refetches the monthly data when
     * online.
     */
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    @BindView(R.id.txt_average)
    TextView txt_average;
    @BindView(R.id.txt_total)
    TextView txt_total;

    /**
     * Like count of the top post, written by TopPostEngagement.
     */
    @BindView(R.id.txt_toplike)
    TextView txt_toplike;
    /**
     * Comment count of the top post, written by TopPostEngagement.
     */
    @BindView(R.id.txt_topcomment)
    TextView txt_topcomment;
    /**
     * Type text of the top post, written by TopPostEngagement.
     */
    @BindView(R.id.txt_type)
    TextView txt_type;

    /**
     * Title over the hashtag chart; setData words it with Views for YouTube and with Engagement
     * for the other platforms.
     */
    @BindView(R.id.txt_topviewtag)
    TextView txt_topviewtag;

    @BindView(R.id.txt_topviewengagement)
    TextView txt_topviewengagement;

    /**
     * Day segment of the day/time toggle for barchart, selected by default since str_time starts
     * as "days".
     */
    @BindView(R.id.ll_day)
    LinearLayout ll_day;

    /**
     * Time segment; tapping it switches barchart to hourly averages by sending "hours" with the
     * request.
     */
    @BindView(R.id.ll_time)
    LinearLayout ll_time;


    @BindView(R.id.txt_day)
    TextView txt_day;

    @BindView(R.id.txt_time)
    TextView txt_time;


    /**
     * Caption of txt_avgcomment, worded per platform in setData.
     */
    @BindView(R.id.txt_avgcomments)
    TextView txt_avgcomments;

    /**
     * Combined chart: bars of posts per month on the left axis and a line of the chosen metric on
     * the right axis. onCreateView disables it and clickEvent consumes its touches.
     */
    @BindView(R.id.mChart)
    CombinedChart mChart;


    /**
     * Twitter header row, visible only for that platform.
     */
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    /**
     * Instagram header row, visible only for that platform.
     */
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    /**
     * Section around mChart; FillGraphArray shows it when monthly data arrives and hides it on
     * HTTP errors and failures, and onCreateView hides it when offline at start.
     */
    @BindView(R.id.ll_graph)
    LinearLayout ll_graph;
    @BindView(R.id.ll_horizontalgraph)
    LinearLayout ll_horizontalgraph;
    /**
     * Custom legend row for mChart, shown together with ll_graph when monthly data arrives.
     */
    @BindView(R.id.ll_legend)
    LinearLayout ll_legend;




    /**
     * Back control; its tap leaves the screen only while backbuttonstopper is "go".
     */
    @BindView(R.id.ll_back)
    LinearLayout ll_back;


    /**
     * Top post card; tapping it opens str_postlink once TopPostEngagement has stored a non-blank
     * link.
     */
    @BindView(R.id.ll_toppostbyengagement)
    LinearLayout ll_toppostbyengagement;


    /**
     * Search control; its tap asks the activity, through HomeItemInterface, to show the influencer
     * search list.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;



    /**
     * From-month and to-month labels for the time section. FillGraphArray writes the same two
     * month names into this pair and the two pairs below.
     */
    @BindView(R.id.txttime_fromdate)
    TextView txttime_fromdate;
    @BindView(R.id.txttime_todate)
    TextView txttime_todate;

    /**
     * From-month and to-month labels for the monthly chart section.
     */
    @BindView(R.id.txt_fromdate)
    TextView txt_fromdate;
    @BindView(R.id.txt_todate)
    TextView txt_todate;

    /**
     * From-month and to-month labels for the hashtag section.
     */
    @BindView(R.id.txt_hashfromdate)
    TextView txt_hashfromdate;
    @BindView(R.id.txt_hashtodate)
    TextView txt_hashtodate;

    /**
     * Influencer name from the fragment arguments, set in setData.
     */
    @BindView(R.id.txt_influencername)
    TextView txt_influencername;







    /**
     * Influencer id and platform name from the arguments; both go with every analytics request,
     * and str_media also selects labels and which charts are requested. str_postlink holds the top
     * post's link once TopPostEngagement succeeds.
     */
    String str_influencerid="",str_media="",str_postlink="";
    int width = 0;
    int height = 0;
    /**
     * Application object cast in onCreateView; it supplies the bearer prefix, the response codes,
     * the connectivity check, number formatting and an app-wide favourite flag.
     */
    GlobalClass globalClass;
    Datapass datapass;
    /**
     * Copied from MainData in onCreateView; the follower counts are appended to the header labels
     * and str_img feeds the photo. str_linedesc is rewritten by FillGraphArray before each
     * SetGraph call and names the line series.
     */
    String str_twinturl = "", str_instaurl = "", str_name = "",str_linedesc = "",str_img = "",str_tweetcount = "",str_instacount = "",str_youtubecount = "",str_influencername = "";

    /**
     * The attached activity, cast in onAttach; used by the search tap to switch screens.
     */
    HomeItemInterface homeItemInterface;

    /**
     * X-axis labels for mChart. The axis formatter in SetGraph keeps a reference to this list and
     * reads it whenever the chart draws, so its contents at draw time decide the labels.
     */
    public List<String> month = new ArrayList<>();
    /**
     * X-axis labels for barchart, day or hour names in reply order, read by the formatter from
     * setBragraph whenever barchart draws.
     */
    public List<String> day = new ArrayList<>();
    /**
     * Hashtag names, index-aligned with hshtag_avg below; both are cleared and refilled together
     * for horizontalbarchart.
     */
    public List<String> hshtag = new ArrayList<>();
    public List<String> hshtag_avg = new ArrayList<>();
    /**
     * Post type names used as barcharttype's x-axis labels.
     */
    public List<String> type = new ArrayList<>();
    /**
     * Follower-range names used as barchartrange's x-axis labels.
     */
    public List<String> range = new ArrayList<>();
    /**
     * Pie chart lists sharing indexes: gender holds the slice label, gender_avg the count for the
     * center text and pie_count the slice value. The selection listener in PieChartinit reads all
     * three at the tapped index.
     */
    public List<String> gender = new ArrayList<>();
    public List<String> gender_avg = new ArrayList<>();
    /**
     * Numeric series shared by several fetches: FillGraphArray puts monthly post totals here and
     * the bar fetches put their averages here. Each clears and refills it right before calling its
     * set method, which copies the values into new chart entries at once, so a later refill does
     * not change a chart already built.
     */
    public List<String> like_count = new ArrayList<>();
    /**
     * Values of the line series chosen by FillGraphArray, one per month and aligned with month.
     */
    public List<String> data_array = new ArrayList<>();
    /**
     * Slice values as strings, every non-zero male value first and then every non-zero female
     * value; setPieData parses at most the first two.
     */
    public List<String> pie_count = new ArrayList<>();


    /**
     * Full keyword list for TopKeywords_Dialog; TopKeyWords fills it only when more than five
     * keywords arrive, which is also the only case where the view-more button shows.
     */
    public List<String> top_keywords = new ArrayList<>();
    /**
     * Country display names and their percentage strings, index-aligned and passed to
     * TopCountry_Dialog; filled only when more than five countries arrive.
     */
    public List<String> top_country = new ArrayList<>();
    public List<String> top_countryfollowers = new ArrayList<>();

    /**
     * Day names and times, index-aligned for the day/time dialog; filled only when more than five
     * pairs arrive.
     */
    public List<String> top_day = new ArrayList<>();
    public List<String> top_time = new ArrayList<>();


    /**
     * Toggle state. str_avgtotal and str_likecomment are the selections passed to FillGraphArray,
     * while str_clickcheck and str_clickchecksecond remember what each toggle last fetched, so
     * tapping the selected segment again sends nothing. str_time is the period sent to the bar
     * request and str_timeclickcheck guards it the same way.
     */
    String str_avgtotal = "Average",str_likecomment = "engagement", str_clickcheck = "avg", str_clickchecksecond = "engagement", str_time = "days",str_timeclickcheck = "days";

    /**
     * Set once SetGraph has started the bar chart chain, so later FillGraphArray calls from the
     * toggles redraw only mChart and the sections fetched alongside it.
     */
    boolean isFirsttime = false;
    /**
     * isFavourite mirrors the confirmed favourite state and chooses between add and delete on tap.
     * isHorizontalgraph lets setBragraph start the hashtag fetch only once, so day/time switches
     * do not refetch hashtags.
     */
    boolean isFavourite,isHorizontalgraph=false;


    /**
     * Arguments object from the "data" bundle key, read once in onCreateView.
     */
    MainData mainData;

    /**
     * Signed-in business user taken from BusinessHome_Activity in onAttach; its api_token builds
     * every Authorization value and its id goes into the favourite calls.
     */
    User userbusinessResponce;


    /**
     * Back gate read by ll_back: "go" lets the tap call onBackPressed and any other value ignores
     * it. Many request methods set "notgo" when they start and several callbacks set "go" when
     * they end; with requests running side by side, whichever assignment runs last decides.
     */
    String backbuttonstopper="notgo";

    /**
     * Builds the screen: inflate, colour the status bar, bind views, copy the arguments, fill the
     * header and start loading. onAttach has already run at this point of the fragment lifecycle,
     * which is why userbusinessResponce is set before the first request is built.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluenceranalyticsdetail, container, false);
        // Blocks the back control until a load path sets "go"; when offline the check below sets
        // it straight away.
        backbuttonstopper="notgo";
        // Window.setStatusBarColor only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }

        // The application context must be a GlobalClass instance, otherwise this cast throws
        // ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // Must come before setData and clickEvent, which read and configure the bound views.
        ButterKnife.bind(this, view);

        Bundle bundle = this.getArguments();
        // Without arguments every str_ field keeps its empty default, so setData matches no
        // platform and the requests carry an empty id and platform.
        if (bundle != null) {

            // The "data" value must be a MainData; if the key is missing mainData is null and the
            // field reads below throw NullPointerException.
            mainData = (MainData) bundle.getSerializable("data");

            str_img = mainData.str_img;
            str_tweetcount = mainData.str_tweetfollow;
            str_instacount = mainData.str_instafollow;
            str_youtubecount = mainData.str_youtubefollow;
            str_influencerid = mainData.str_influencerid;
            str_influencername = mainData.str_influencername;
            // Starting favourite state, used for the icon in setData and for choosing between add
            // and delete on tap.
            isFavourite = mainData.isFavourite;
            str_media = mainData.str_media;

        }

        // Runs before any request so the header and labels show even when offline.
        setData();

        // Offline at start: the monthly chart section is hidden and the back control is released
        // at once, because no callback will run to set it.
        if (!globalClass.checkInternetConnection()) {
            ll_graph.setVisibility(View.GONE);
            backbuttonstopper="go";
        } else {
            // First load with the defaults "Average" and "engagement"; its success callback starts
            // every other section.
            FillGraphArray(str_avgtotal,str_likecomment);
        }

        // Listeners are installed in the same main-thread pass as the enqueue above, so they are
        // in place before any response can be delivered.
        clickEvent();

        // Together with the touch listener from clickEvent, keeps mChart from reacting to taps.
        mChart.setClickable(false);
        mChart.setEnabled(false);



        return view;

    }


    //set ImageView and BarChart Data
    public void setData() {

        // Converts 17 sp to pixels with the font scale factor: for a scaledDensity of 2.0 the size
        // becomes 34 px.
        float size = 17;
        float scaledPixels = size * getResources().getDisplayMetrics().scaledDensity;

        // Chart.PAINT_INFO is the paint MPAndroidChart uses for its no-data message, so these four
        // blocks style that message on each chart while it waits for data.
        Paint rendererMChart = mChart.getPaint(Chart.PAINT_INFO);
        rendererMChart.setTextSize(scaledPixels);
        rendererMChart.setColor(getResources().getColor(R.color.colorsix));


        Paint rendererbarchart = barchart.getPaint(Chart.PAINT_INFO);
        rendererbarchart.setTextSize(scaledPixels);
        rendererbarchart.setColor(getResources().getColor(R.color.colorsix));


        Paint rendereraabarcharttype = barcharttype.getPaint(Chart.PAINT_INFO);
        rendereraabarcharttype.setTextSize(scaledPixels);
        rendereraabarcharttype.setColor(getResources().getColor(R.color.colorsix));



        Paint rendereraabarchartrange = barchartrange.getPaint(Chart.PAINT_INFO);
        rendereraabarchartrange.setTextSize(scaledPixels);
        rendereraabarchartrange.setColor(getResources().getColor(R.color.colorsix));



        // Loads the photo without a fade animation, shows the big placeholder until it arrives and
        // skips Glide's memory cache.
        Glide.with(getActivity())
                .load(str_img) // Uri of the picture
                .apply(new RequestOptions().dontAnimate()) // For disabling loading animation
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_big) ) //For handling placeholders
                .apply(new RequestOptions().skipMemoryCache(true))
                .into(img_influencerimag);

        txt_influencername.setText(str_influencername);

        Log.e("isFavourite", "isFavourite "+isFavourite);

        // Filled icon for a favourite, outline icon otherwise.
        if (isFavourite) {

            img_fav.setImageResource(R.drawable.icon_red_favorites_filled);
        } else {
            img_fav.setImageResource(R.drawable.icon_red_favorites);
        }


        // str_media must be non-null. Platform names match ignoring case and surrounding spaces; a
        // value other than the three known names leaves the header rows and labels as the layout
        // defines them.
        if (str_media.trim().equalsIgnoreCase("Twitter")) {
            txt_first.setText(getActivity().getResources().getString(R.string.twitter) + " / " + str_tweetcount);

            ll_first.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.GONE);
            ll_four.setVisibility(View.GONE);

            // Twitter relabels the comments segment as retweets; FillGraphArray uses the same
            // Retweets wording in its line descriptions.
            txt_comment.setText(getResources().getString(R.string.retweet));
            txt_engagement.setText(getResources().getString(R.string.engagements));
            txt_avgcomments.setText("Average Retweets");
            txt_timename.setText("Average Engagement Per Day");
            txt_topviewtag.setText("Top Hashtags by Engagement");

        } else if (str_media.trim().equalsIgnoreCase("Instagram")) {

            ll_first.setVisibility(View.GONE);
            ll_second.setVisibility(View.VISIBLE);
            ll_four.setVisibility(View.GONE);

            // Instagram shows only the second header row, with its follower count.
            txt_two.setText(getActivity().getResources().getString(R.string.instagram) + " / " + str_instacount);

            txt_comment.setText(getResources().getString(R.string.comment));
            txt_engagement.setText(getResources().getString(R.string.engagements));
            txt_avgcomments.setText("Average Comments");
            txt_timename.setText("Average Engagement Per Day");

            txt_topviewtag.setText("Top Hashtags by Engagement");


        }else if (str_media.trim().equalsIgnoreCase("YouTube")) {

            ll_first.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
            ll_four.setVisibility(View.VISIBLE);

            // YouTube swaps engagement for views in the toggle, the day chart title and the
            // hashtag title; the day/time taps use the same views wording.
            txt_four.setText(getActivity().getResources().getString(R.string.youtube) + " / " + str_youtubecount);

            txt_comment.setText(getResources().getString(R.string.comment));

            txt_engagement.setText(getResources().getString(R.string.views));

            txt_avgcomments.setText("Average Comments");

            txt_timename.setText("Average Views Per Day");

            txt_topviewtag.setText("Top Hashtags by Views");

        }



    }



    /**
     * Fetches average likes and comments per post and writes them into the engagement section. It
     * is started by FillGraphArray after each successful monthly load, never shows the progress
     * dialog itself and only hides it on HTTP errors and failures.
     */
    public void AverageEngagement() {

        backbuttonstopper="notgo";
        // The Authorization value is globalClass's bearer prefix followed by the user's api_token;
        // userbusinessResponce must have been set in onAttach, otherwise this line throws
        // NullPointerException.
        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        // A service is built per request with that header. enqueue runs the call in the
        // background, and Retrofit on Android delivers the callbacks on the main thread, where
        // views can be updated.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall.Engagementaverage(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics>() {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                // The reply arrived after the fragment left its activity: getActivity() is null
                // and every view, dialog or cast step below would fail, so the reply is dropped.
                if (getActivity() == null) return;

                // Retrofit gives a null body for non-2xx HTTP responses, which sends those to the
                // HTTP-error branch below.
                Analytics  businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    // The server's own code field decides success; any other code shows the server
                    // message in a dialog.
                    if(businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)){

                        Log.e("timelinesize", "timelinesize"+businessresponse_Sucess.data.timeline.size());

                        // An empty timeline leaves the section hidden.
                        if (businessresponse_Sucess.data.timeline.size() != 0) {

                            ll_avgengagement.setVisibility(View.VISIBLE);

                            // Each pass overwrites the same two labels, so the values of the last
                            // timeline entry stay on screen.
                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {

                                // Each average must be a whole-number string, since Long.parseLong
                                // throws NumberFormatException on decimals or blanks. When
                                // withSuffix returns "count" for the value the raw string is
                                // shown; otherwise GlobalClass.spilitWithzero formats it.
                                if (globalClass.withSuffix(Long.parseLong(businessresponse_Sucess.data.timeline.get(i).average_likes_per_post)).trim().equalsIgnoreCase("count")) {
                                    txt_likeavg.setText(businessresponse_Sucess.data.timeline.get(i).average_likes_per_post);
                                }else {
                                    txt_likeavg.setText(globalClass.spilitWithzero(businessresponse_Sucess.data.timeline.get(i).average_likes_per_post));
                                }

                                if (globalClass.withSuffix(Long.parseLong(businessresponse_Sucess.data.timeline.get(i).average_comments_per_post)).trim().equalsIgnoreCase("count")) {
                                    txt_avgcomment.setText(businessresponse_Sucess.data.timeline.get(i).average_comments_per_post);
                                }else {
                                    txt_avgcomment.setText(globalClass.spilitWithzero(businessresponse_Sucess.data.timeline.get(i).average_comments_per_post));
                                }

                            }

                        }
                    }else {

                        // Server message with a single button whose callback does nothing;
                        // setCancelable(false) keeps the back key and outside taps from dismissing
                        // it.
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    // Unauthorised HTTP status ends the session: all notifications are cancelled,
                    // the three business preference files are cleared with synchronous commit,
                    // Login_Activity is opened and the current activity finishes.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    }else {

                        // Other HTTP errors leave the section as it is and only hide the progress
                        // dialog.
                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                        Log.e("TopAverageEngadgement", "Hide");

                    }
                }


            }

            // Network failure or a body that could not be converted ends here; only the progress
            // dialog is hidden.
            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;

                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

                Log.e("TopAverageEngadgement", "Hide");

            }
        });
    }



    /**
     * Loads monthly data and redraws mChart for the given average/total and metric selection. On
     * every success it also starts six section requests, and its first successful draw starts the
     * bar chart chain through SetGraph. It is called from onCreateView and from the average/total
     * and metric taps.
     */
    public void FillGraphArray(String str_avgtotal,String str_likecomment) {


        // The host must be BusinessHome_Activity for this cast; the dialog shown here is hidden by
        // SetGraph or by each error branch.
        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity.showProgressDialog();


        Log.e("FillGraphArray", "Show");

        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        // Sends only the influencer id and platform; the average/total and metric selection is
        // applied locally to the one reply, which carries all six series.
        Call<Analytics> call = webservicecall.Grapharray(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics>() {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics  businessresponse_Sucess = response.body();



                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Clearing first keeps a refetch from a toggle tap from appending to the
                        // previous months.
                        month.clear();
                        like_count.clear();
                        data_array.clear();

                        // An empty timeline leaves the chart as it was and only hides the progress
                        // dialog, yet the six section requests below still start.
                        if (businessresponse_Sucess.data.timeline.size() != 0) {

                            ll_graph.setVisibility(View.VISIBLE);
                            ll_legend.setVisibility(View.VISIBLE);

                            //Month Print
                            txt_fromdate.setText(businessresponse_Sucess.data.from_month_name);
                            // The same from and to month names label the monthly, time and hashtag
                            // sections.
                            txt_todate.setText(businessresponse_Sucess.data.to_month_name);

                            txttime_todate.setText(businessresponse_Sucess.data.to_month_name);
                            txttime_fromdate.setText(businessresponse_Sucess.data.from_month_name);

                            txt_hashfromdate.setText(businessresponse_Sucess.data.from_month_name);
                            txt_hashtodate.setText(businessresponse_Sucess.data.to_month_name);


                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                // month_name strings become the x labels in reply order; the
                                // formatter in SetGraph maps x index i to month[i].
                                month.add(businessresponse_Sucess.data.timeline.get(i).month_name);
                            }


                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                // total_post values are the bar heights on the left axis for every
                                // metric choice.
                                like_count.add(businessresponse_Sucess.data.timeline.get(i).total_post);
                            }



                            // Picks the line series from the two selections. They must match
                            // "Average" or "Total" and "like", "comments" or "engagement",
                            // ignoring case and surrounding spaces, or nothing is drawn. With the
                            // defaults, engagement_avg per month becomes the line, labelled "Avg
                            // Engagement (L+C/Post)".
                            if (str_avgtotal.trim().equalsIgnoreCase("Average") && str_likecomment.trim().equalsIgnoreCase("like")) {


                                // str_linedesc must be set before SetGraph, which copies it into
                                // the legend text and into the line data set label.
                                str_linedesc = "Avg Likes (Likes/Post)";


                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    data_array.add(businessresponse_Sucess.data.timeline.get(i).likes_avg);
                                }

                                SetGraph(month,businessresponse_Sucess.data.max_count_in_months,businessresponse_Sucess.data.max_like_avg,data_array,like_count);


                            } else if (str_avgtotal.trim().equalsIgnoreCase("Average") && str_likecomment.trim().equalsIgnoreCase("comments")) {


                                // Twitter wording: the comment series is described as retweets,
                                // both here and in the Total branch below.
                                if (str_media.trim().equalsIgnoreCase("Twitter")) {
                                    str_linedesc = "Avg Retweets (Retweets/Post)";

                                }else {
                                    str_linedesc = "Avg Comments (Comments/Post)";
                                }

                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    data_array.add(businessresponse_Sucess.data.timeline.get(i).comments_avg);
                                }

                                SetGraph(month,businessresponse_Sucess.data.max_count_in_months,businessresponse_Sucess.data.max_comments_avg,data_array,like_count);



                            } else if (str_avgtotal.trim().equalsIgnoreCase("Average") && str_likecomment.trim().equalsIgnoreCase("engagement")) {

                                str_linedesc = "Avg Engagement (L+C/Post)";


                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    data_array.add(businessresponse_Sucess.data.timeline.get(i).engagement_avg);
                                }


                                SetGraph(month,businessresponse_Sucess.data.max_count_in_months,businessresponse_Sucess.data.max_engagement_avg,data_array,like_count);




                            } else if (str_avgtotal.trim().equalsIgnoreCase("Total") && str_likecomment.trim().equalsIgnoreCase("like")) {


                                str_linedesc = "Total Likes";


                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    data_array.add(businessresponse_Sucess.data.timeline.get(i).likes_sum);
                                }


                                SetGraph(month,businessresponse_Sucess.data.max_count_in_months,businessresponse_Sucess.data.max_likes_sum,data_array,like_count);



                            } else if (str_avgtotal.trim().equalsIgnoreCase("Total") && str_likecomment.trim().equalsIgnoreCase("comments")) {

                                if (str_media.trim().equalsIgnoreCase("Twitter")) {
                                    str_linedesc = "Total Retweets";

                                }else {
                                    str_linedesc = "Total Comments";
                                }

                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    data_array.add(businessresponse_Sucess.data.timeline.get(i).comments_sum);
                                }


                                SetGraph(month,businessresponse_Sucess.data.max_count_in_months,businessresponse_Sucess.data.max_comments_sum,data_array,like_count);


                            } else if (str_avgtotal.trim().equalsIgnoreCase("Total") && str_likecomment.trim().equalsIgnoreCase("engagement")) {


                                str_linedesc = "Total Engagement (L+C)";


                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {

                                    data_array.add(businessresponse_Sucess.data.timeline.get(i).engagement_sum);
                                }


                                SetGraph(month,businessresponse_Sucess.data.max_count_in_months,businessresponse_Sucess.data.max_engagement_sum,data_array,like_count);


                            }

                        } else {


                            BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                            businessHome_activity. hideProgressDialog();

                            Log.e("FillGraphArray", "Hide");


                        }

                        // These six run after every successful reply, including refetches from
                        // toggle taps. They are queued together, can complete in any order, and
                        // apart from backbuttonstopper each writes only its own section, labels
                        // and lists.
                        PieGraphRangeArray();

                        TopKeyWords();
                        TopCountry();


                        TopDaytime();

                        AverageEngagement();
                        TopPostEngagement();



                    }else if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_failcode)) {

                        // The fail code shows the server message, and the dialog's button pops
                        // this fragment off the back stack.
                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();



                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                                getFragmentManager().popBackStack();

                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");



                    }else {

                        // Any other code shows the server message without leaving the screen and
                        // releases the back control.
                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();




                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");



                        backbuttonstopper="go";


                    }
                } else {
                    // Unauthorised: the same sign-out steps as in AverageEngagement.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    }else {

                        // Other HTTP errors hide the monthly chart section and release the back
                        // control.
                        ll_graph.setVisibility(View.GONE);

                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();


                        backbuttonstopper="go";
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;

                // A failed call also hides the section, hides the progress dialog and releases the
                // back control.
                ll_graph.setVisibility(View.GONE);

                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();


                backbuttonstopper="go";
            }
        });
    }



    /**
     * Configures mChart, sets its combined line and bar data and hides the progress dialog. The
     * month list doubles as the axis label source through the formatter, and on its first run the
     * method starts BarGraphArray with the current period.
     */
    public void SetGraph(List<String> month,String max_count_in_months,String max_like_avg,List<String> data_array,List<String> like_count) {

        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);

        // Draws the grid background, and a shadow behind each bar.
        mChart.setDrawGridBackground(true);

        mChart.setDrawBarShadow(true);

        mChart.setHighlightFullBarEnabled(true);

        // Bars and line grow upward over 1000 ms each time this runs.
        mChart.animateY(1000);

        // draw bars behind lines
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });


        // Text legend that stands in for the chart's own legend, which is switched off just below.
        txt_legendfirst.setText("Number of Posts/Month");
        txt_legendsecond.setText(str_linedesc);




        // The built-in legend stays disabled; txt_legendfirst and txt_legendsecond take its place.
        Legend l = mChart.getLegend();
        l.setEnabled(false);
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        // The right axis carries the line (see generateLineData) and the left axis the bars; both
        // start at zero.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(getResources().getColor(R.color.colorsix));
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(getResources().getColor(R.color.colorsix));
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        XAxis xAxis = mChart.getXAxis();
        // Month labels sit under the chart.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(getResources().getColor(R.color.colorsix));

        // Granularity 1 keeps the axis from labelling fractional x values, so labels fall on whole
        // month indexes.
        xAxis.setGranularity(1f);
        xAxis.setSpaceMax(15);
        xAxis.setXOffset(15f);
        // Maps an x value to a month label. For 3.0 with twelve months it returns month[3]; values
        // at or past the list size, and negative ones such as the -0.225 minimum, return an empty
        // label. The negative case is caught by value>=0, because (int)-0.225 would truncate to 0.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                axis.setSpaceMax(15);

                // The list is copied to an array on every call, so labels follow the current
                // contents of month.
                String[] array = new String[month.size()];
                String[] fifwtyhrmonthssplit = month.toArray(array);


                if (value>=0){
                    if (fifwtyhrmonthssplit.length>(int)value){
                        return fifwtyhrmonthssplit[((int)value) % fifwtyhrmonthssplit.length];
                    }else {
                        return "";
                    }

                }else {
                    return "";
                }

            }
        });

        // Holds the line data and the bar data together for the combined chart.
        CombinedData data = new CombinedData();


        data.setData(generateLineData(data_array));
        data.setData(generateBarData(like_count));


        // Half a bar width of room on the left: with 0.45-wide bars the minimum becomes -0.225.
        mChart.getXAxis().setAxisMinimum(-data.getBarData().getBarWidth() / 2);
        // For twelve months this sets 11.775, but the next call on the same XAxis replaces it with
        // getXMax()+0.25, the last index plus a quarter, which is 11.25 for twelve months.
        mChart.getXAxis().setAxisMaximum(like_count.size() - data.getBarData().getBarWidth() / 2);

        //x axis set

        xAxis.setAxisMaximum(data.getXMax() + 0.25f);

        // Hands the combined data to the chart and requests a redraw.
        mChart.setData(data);
        mChart.invalidate();


        // Message shown whenever the chart has no data; its paint size and colour were set in
        // setData.
        mChart.setNoDataText("No Data Available.");//Change no data text
        mChart.setNoDataTextColor(getResources().getColor(R.color.colorsix));//Change no data text color


        mChart.getLegend().setTextColor(getResources().getColor(R.color.colorsix));

        // Hides the progress dialog shown by FillGraphArray.
        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity. hideProgressDialog();




        // First successful draw only: start the bar chart chain with str_time, which is "days"
        // unless the time segment was tapped earlier.
        if (isFirsttime==false){
            BarGraphArray(str_time);
            isFirsttime=true;
        }




    }


    /**
     * Builds the right-axis line from data_array, one Entry per index. Each value must parse with
     * Float.parseFloat: a null throws NullPointerException and an empty or non-numeric string
     * throws NumberFormatException.
     */
    private LineData generateLineData(List<String> data_array) {


        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();

        for (int index = 0; index < data_array.size(); index++) {
            entries.add(new Entry(index, Float.parseFloat(data_array.get(index))));
        }

        LineDataSet set = new LineDataSet(entries, str_linedesc);
        set.setColors(new int[]{getResources().getColor(R.color.colorfour)});
        set.setLineWidth(2.5f);
        set.setCircleColor(getResources().getColor(R.color.white));
        set.setCircleRadius(5f);
        set.setFillColor(getResources().getColor(R.color.colorfour));
        // Cubic Bezier smooths the line between monthly points; values are not printed and white
        // circles of radius 5 mark each point.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        // Tied to the right axis so the metric scale is independent of the post counts on the
        // left.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.addDataSet(set);

        return d;
    }


    /**
     * Builds the left-axis bars from the post totals, one BarEntry per index; each total must
     * parse as a float in the same way as the line values.
     */
    private BarData generateBarData(List<String> like_count) {



        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int index = 0; index < like_count.size(); index++) {
            entries.add(new BarEntry(index, Float.parseFloat(like_count.get(index))));
        }

        BarDataSet set = new BarDataSet(entries, "");
        set.setColors(new int[]{getResources().getColor(R.color.colorsix)});
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData d = new BarData(set);

        // Bar width is in x-axis units: 0.45 leaves a gap of 0.55 between neighbouring months, and
        // the axis limits in SetGraph are derived from this width.
        d.setBarWidth(0.45f);


        return d;
    }




    /**
     * First step of the bar chart chain: fetches averages per day or hour for barchart and passes
     * them to setBragraph, which then starts the hashtag fetch. SetGraph calls it once; later
     * period switches go through BarGraphArraySecondTime.
     */
    public void BarGraphArray(String time) {


        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity.showProgressDialog();

        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        // time is "days" or "hours" from str_time; the three-argument overload carries it to the
        // server.
        Call<Analytics> call = webservicecall.BarGrapharray(str_influencerid, str_media, time);

        call.enqueue(new Callback<Analytics>() {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics  businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {



                        // Both lists are cleared before the refill; like_count is shared with the
                        // other chart fetches.
                        day.clear();
                        like_count.clear();
                        // The section appears only for a non-empty reply, but setBragraph runs
                        // either way.
                        if (businessresponse_Sucess.data.timeline.size() != 0) {


                            ll_maintime.setVisibility(View.VISIBLE);

                        }

                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            day.add(businessresponse_Sucess.data.timeline.get(i).days_name);
                        }

                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            like_count.add(businessresponse_Sucess.data.timeline.get(i).average);
                        }


                        // Continues the chain; the chart copies the values into its own entries,
                        // so like_count can be reused by the next fetch.
                        setBragraph(day,businessresponse_Sucess.data.max_avg,like_count);





                    }else   {




                        // A non-success code shows the server message and hides the progress
                        // dialog; setBragraph is not called, so the hashtag, type and range charts
                        // are not requested.
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                    }
                } else {
                    // Unauthorised: the same sign-out steps as in the other callbacks.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {

                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                    }
                }


            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

            }
        });
    }




    /**
     * Configures barchart, draws the day or hour averages and hides the progress dialog, then on
     * its first run starts HorizontalBarGraphArray. BarGraphArray and BarGraphArraySecondTime both
     * call it with the shared day and like_count lists.
     */
    public void setBragraph(List<String> day,String max_avg,List<String> like_count) {

        /***BAr Gragh***/


        barchart.getDescription().setEnabled(false);
        barchart.setBackgroundColor(Color.WHITE);

        barchart.setDrawGridBackground(true);

        barchart.setDrawBarShadow(true);

        barchart.setHighlightFullBarEnabled(true);

        barchart.animateY(1000);


        barchart.getAxisLeft().setTextColor(getResources().getColor(R.color.colorsix));
        barchart.getXAxis().setTextColor(getResources().getColor(R.color.colorsix));
        barchart.getLegend().setTextColor(getResources().getColor(R.color.colorsix));


        YAxis leftAxis = barchart. getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        // Only the left axis is shown, and barData ties the data set to it.
        YAxis rightAxis = barchart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMax(15);
        xAxis.setXOffset(15f);
        // Same index-to-label mapping as in SetGraph, reading the day list whenever the chart
        // draws.
        xAxis. setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                axis.setSpaceMax(15);


                String[] array = new String[day.size()];
                String[] fifwtyhrmonthssplit = day.toArray(array);


                if (value>=0){
                    if (fifwtyhrmonthssplit.length>(int)value){
                        return fifwtyhrmonthssplit[((int)value) % fifwtyhrmonthssplit.length];
                    }else {
                        return "";
                    }

                }else {
                    return "";
                }

            }
        });



        // The axis limits below follow SetGraph's arithmetic: minimum -0.225, and the final
        // maximum is the last index plus 0.25, which is 6.25 for seven days.
        BarData data = barData(like_count);

        barchart.getXAxis().setAxisMinimum(-data.getBarWidth() / 2);
        barchart.getXAxis().setAxisMaximum(like_count.size() - data.getBarWidth() / 2);
        //x axis set
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);

        barchart.setData(data);
        barchart.invalidate();


        barchart.setNoDataText("No Data Available.");//Change no data text
        barchart.setNoDataTextColor(getResources().getColor(R.color.colorsix));//Change no data text color


        barchart.getLegend().setTextColor(getResources().getColor(R.color.colorsix));

        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity. hideProgressDialog();


        // Starts the hashtag chart only once; later period switches redraw barchart alone.
        if (isHorizontalgraph==false){
            HorizontalBarGraphArray();
            isHorizontalgraph=true;
        }

    }


    /**
     * Builds barchart's entries; the data set label is read from txt_timename at this moment, so
     * it names the period that was selected when the data arrived.
     */
    private BarData barData(List<String> like_count) {

        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int index = 0; index < like_count.size(); index++) {
            entries.add(new BarEntry(index, Float.parseFloat(like_count.get(index))));
        }

        BarDataSet set = new BarDataSet(entries, txt_timename.getText().toString());
        set.setColors(new int[]{getResources().getColor(R.color.colorsix)});
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData d = new BarData(set);
        d.setBarWidth(0.45f);

        return d;
    }




    /**
     * Second step of the chain: fetches hashtag averages for horizontalbarchart through the
     * two-argument BarGrapharray overload, which sends no period, and passes the reply to
     * setHorizontalGraph.
     */
    public void HorizontalBarGraphArray() {



        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity.showProgressDialog();



        String str_authorization = globalClass. str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator. createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall.BarGrapharray(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {





                        // Tags and averages are cleared and refilled together so their indexes
                        // stay aligned.
                        hshtag. clear();
                        hshtag_avg.clear();


                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            hshtag. add(businessresponse_Sucess.data.timeline.get(i).tag_name);
                        }

                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            hshtag_avg. add(businessresponse_Sucess.data.timeline.get(i).average);
                        }




                        // Draws the hashtag chart, which then starts BarGraphTypeArray unless the
                        // platform is YouTube.
                        setHorizontalGraph(hshtag,businessresponse_Sucess.data.max_avg,hshtag_avg);


                    } else {






                        // A non-success code shows the server message, and the chain stops here.
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {


                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();


                    }
                }

                // Any reply that reaches this point releases the back control; a network failure
                // in onFailure leaves the flag unchanged.
                backbuttonstopper="go";


            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

            }
        });
    }




    /**
     * Configures horizontalbarchart for the hashtag names in day and their averages in like_count,
     * draws it and hides the progress dialog. For YouTube it ends the chain and releases the back
     * control; for the other platforms it starts BarGraphTypeArray.
     */
    public void setHorizontalGraph(List<String> day,String max_avg,List<String> like_count) {

        /***BAr Gragh***/
        backbuttonstopper="notgo";
        horizontalbarchart.getDescription().setEnabled(false);
        horizontalbarchart.setBackgroundColor(Color.WHITE);

        horizontalbarchart.setDrawGridBackground(true);

        horizontalbarchart.setDrawBarShadow(true);

        horizontalbarchart.setHighlightFullBarEnabled(true);

        horizontalbarchart.animateY(1000);

        backbuttonstopper="notgo";

        // The right axis is the visible value axis in this chart, so it gets the text colour; the
        // left axis is disabled below.
        horizontalbarchart.getAxisRight().setTextColor(getResources().getColor(R.color.colorsix));
        horizontalbarchart.getXAxis().setTextColor(getResources().getColor(R.color.colorsix));
        horizontalbarchart.getLegend().setTextColor(getResources().getColor(R.color.colorsix));


        YAxis rightAxis = horizontalbarchart. getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis leftAxis = horizontalbarchart.getAxisLeft();
        leftAxis.setEnabled(false);

        XAxis xAxis = horizontalbarchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMax(15);
        xAxis.setXOffset(15f);
        // Maps a bar index to its hashtag name, empty for negative values or indexes past the
        // list.
        xAxis. setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                axis.setSpaceMax(15);

                String[] array = new String[day.size()];
                String[] maxkeynamesplit = day.toArray(array);

                if (value>=0){
                    if (maxkeynamesplit.length>(int)value){
                        return maxkeynamesplit[((int)value) % maxkeynamesplit.length];
                    }else {
                        return "";
                    }

                }else {
                    return "";
                }
            }
        });



        // Releases the back control before drawing; for platforms other than YouTube,
        // BarGraphTypeArray sets it back to "notgo" at the end of this method.
        backbuttonstopper="go";

        BarData data = horizontalbarData(like_count);

        horizontalbarchart.getXAxis().setAxisMinimum(-data.getBarWidth() / 2);
        horizontalbarchart.getXAxis().setAxisMaximum(like_count.size() - data.getBarWidth() / 2);
        //x axis set

        xAxis.setAxisMaximum(data.getXMax() + .25f);

        horizontalbarchart.setData(data);
        horizontalbarchart.invalidate();


        horizontalbarchart.setNoDataText("No Data Available.");//Change no data text
        horizontalbarchart.setNoDataTextColor(getResources().getColor(R.color.colorsix));//Change no data text color


        horizontalbarchart.getLegend().setTextColor(getResources().getColor(R.color.colorsix));
        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity. hideProgressDialog();


        // YouTube stops here, so barcharttype and barchartrange are never requested for it.
        if (str_media.trim().equalsIgnoreCase("YouTube")){
            backbuttonstopper="go";
        }else {
            BarGraphTypeArray();
        }



    }



    /**
     * Hashtag entries tied to the right axis, since horizontalbarchart's left axis is disabled;
     * the set is labelled "Avg Engagement" and each value must parse as a float.
     */
    private BarData horizontalbarData(List<String> like_count) {



        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int index = 0; index < like_count.size(); index++) {
            entries.add(new BarEntry(index, Float.parseFloat(like_count.get(index))));
        }

        BarDataSet set = new BarDataSet(entries, "Avg Engagement");
        set.setColors(new int[]{getResources().getColor(R.color.colorsix)});
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        BarData d = new BarData(set);
        d.setBarWidth(0.45f);

        return d;
    }




    /**
     * Third step of the chain: fetches averages per post type for barcharttype and passes them to
     * setBargraphtype, which then starts BarGraphRangeArray.
     */
    public void BarGraphTypeArray() {

        backbuttonstopper="notgo";

        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity.showProgressDialog();


        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall. BarGrapharraytype(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        // type and the shared like_count are cleared before the refill.
                        type.clear();
                        like_count.clear();


                        // The section appears only on a non-empty reply, while setBargraphtype
                        // runs either way.
                        if (businessresponse_Sucess.data.timeline.size() != 0) {
                            ll_bargraphtype. setVisibility(View.VISIBLE);
                        }


                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            type. add(businessresponse_Sucess.data.timeline.get(i).type_name);
                        }

                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            like_count. add(businessresponse_Sucess.data.timeline.get(i).average);
                        }



                        setBargraphtype(type,businessresponse_Sucess.data.max_avg,like_count);


                    } else {






                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }

                    // Any reply with a body, whether its code is success or not, releases the back
                    // control.
                    backbuttonstopper="go";
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        backbuttonstopper="go";

                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                    }
                }



            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

            }
        });
    }




    /**
     * Draws barcharttype from the type names, passed in as day, and their averages, hides the
     * progress dialog and starts BarGraphRangeArray, the last fetch of the chain.
     */
    public void setBargraphtype(List<String> day,String max_avg,List<String> like_count) {

        /***BAr Gragh***/

        backbuttonstopper="notgo";
        barcharttype.getDescription().setEnabled(false);
        barcharttype.setBackgroundColor(Color.WHITE);

        barcharttype.setDrawGridBackground(true);

        barcharttype.setDrawBarShadow(true);

        barcharttype.setHighlightFullBarEnabled(true);

        barcharttype.animateY(1000);


        backbuttonstopper="notgo";

        barcharttype.getAxisLeft().setTextColor(getResources().getColor(R.color.colorsix));
        barcharttype.getXAxis().setTextColor(getResources().getColor(R.color.colorsix));
        // The legend of the type chart is switched off.
        barcharttype.getLegend().setEnabled(false);


        YAxis leftAxis = barcharttype.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis rightAxis = barcharttype.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = barcharttype.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMax(15);
        xAxis.setXOffset(15f);
        // Maps a bar index to its post type name, empty outside the list.
        xAxis. setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                axis.setSpaceMax(15);

                String[] array = new String[day.size()];
                String[] maxkeynamesplit = day.toArray(array);

                if (value>=0){
                    if (maxkeynamesplit.length>(int)value){
                        return maxkeynamesplit[((int)value) % maxkeynamesplit.length];
                    }else {
                        return "";
                    }

                }else {
                    return "";
                }
            }
        });






        // Axis arithmetic as in setBragraph: half a bar of margin on the left and the last index
        // plus 0.25 on the right.
        BarData data = barDatatype(like_count);

        barcharttype.getXAxis().setAxisMinimum(-data.getBarWidth() / 2);
        barcharttype.getXAxis().setAxisMaximum(like_count.size() - data.getBarWidth() / 2);
        //x axis set
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);

        barcharttype.setData(data);
        barcharttype.invalidate();


        barcharttype.setNoDataText("No Data Available.");//Change no data text
        barcharttype.setNoDataTextColor(getResources().getColor(R.color.colorsix));//Change no data text color


        barcharttype.getLegend().setTextColor(getResources().getColor(R.color.colorsix));
        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity. hideProgressDialog();


        // Starts the range fetch, which shows the progress dialog again and sets the flag to
        // "notgo"; the assignment after it then sets "go" while that request is still pending.
        BarGraphRangeArray();

        backbuttonstopper="go";

    }


    /**
     * Type entries on the left axis, one per index; each average must parse as a float.
     */
    private BarData barDatatype(List<String> like_count) {

        /**Bar Graph Define**/


        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet set;

        for (int index = 0; index < like_count.size(); index++) {
            entries.add(new BarEntry(index, Float.parseFloat(like_count.get(index))));
        }

        set= new BarDataSet(entries, "");
        set.setColors(new int[]{getResources().getColor(R.color.colorsix)});
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData d = new BarData(set);
        d.setBarWidth(0.45f);


        return d;
    }


    /**
     * Last fetch of the chain: values per follower range for barchartrange.
     */
    public void BarGraphRangeArray() {

        backbuttonstopper="notgo";
        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity.showProgressDialog();


        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall. BarGrapharrayrange(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        range.clear();
                        like_count.clear();


                        if (businessresponse_Sucess.data.timeline.size() != 0) {
                            ll_bargraphrange. setVisibility(View.VISIBLE);
                        }


                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            range. add(businessresponse_Sucess.data.timeline.get(i).type_name);
                        }

                        for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                            // Range bars take total_average from each entry, where the other bar
                            // fetches take average.
                            like_count. add(businessresponse_Sucess.data.timeline.get(i).total_average);
                        }



                        // Draws barchartrange; nothing further is started after it.
                        setBargraphrange(range,businessresponse_Sucess.data.max_avg,like_count);


                    } else {






                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }

                    backbuttonstopper="go";
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        backbuttonstopper="go";

                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                    }
                }



            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

            }
        });
    }





    /**
     * Draws barchartrange from the range names and their values, hides the progress dialog and
     * releases the back control, which ends the chart chain.
     */
    public void setBargraphrange(List<String> day,String max_avg,List<String> like_count) {

        backbuttonstopper="notgo";
        /***BAr Gragh***/


        barchartrange.getDescription().setEnabled(false);
        barchartrange.setBackgroundColor(Color.WHITE);

        barchartrange.setDrawGridBackground(true);

        barchartrange.setDrawBarShadow(true);

        barchartrange.setHighlightFullBarEnabled(true);

        barchartrange.animateY(1000);


        barchartrange.getAxisLeft().setTextColor(getResources().getColor(R.color.colorsix));
        barchartrange.getXAxis().setTextColor(getResources().getColor(R.color.colorsix));
        barchartrange.getLegend().setTextColor(getResources().getColor(R.color.colorsix));


        YAxis leftAxis = barchartrange. getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis rightAxis = barchartrange.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = barchartrange.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMax(15);
        xAxis.setXOffset(15f);
        // Maps a bar index to its range name, empty outside the list.
        xAxis. setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                axis.setSpaceMax(15);

                String[] array = new String[day.size()];
                String[] maxkeynamesplit = day.toArray(array);

                if (value>=0){
                    if (maxkeynamesplit.length>(int)value){
                        return maxkeynamesplit[((int)value) % maxkeynamesplit.length];
                    }else {
                        return "";
                    }

                }else {
                    return "";
                }
            }
        });






        // Same margin arithmetic as the other bar charts: five ranges give a minimum of -0.225 and
        // a final maximum of 4.25.
        BarData data = barDatarange(like_count);

        barchartrange.getXAxis().setAxisMinimum(-data.getBarWidth() / 2);
        barchartrange.getXAxis().setAxisMaximum(like_count.size() - data.getBarWidth() / 2);
        //x axis set
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);

        barchartrange.setData(data);
        barchartrange.invalidate();


        barchartrange.setNoDataText("No Data Available.");//Change no data text
        barchartrange.setNoDataTextColor(getResources().getColor(R.color.colorsix));//Change no data text color


        barchartrange.getLegend().setTextColor(getResources().getColor(R.color.colorsix));
        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity. hideProgressDialog();


        backbuttonstopper="go";

    }


    /**
     * Range entries on the left axis, labelled "Audience by Follower Count"; each value must parse
     * as a float.
     */
    private BarData barDatarange(List<String> like_count) {

        /**Bar Graph Define**/


        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet set;

        for (int index = 0; index < like_count.size(); index++) {
            entries.add(new BarEntry(index, Float.parseFloat(like_count.get(index))));
        }

        set= new BarDataSet(entries, "Audience by Follower Count");
        set.setColors(new int[]{getResources().getColor(R.color.colorsix)});
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData d = new BarData(set);
        d.setBarWidth(0.45f);

        return d;
    }







    /**
     * Fetches the audience split for the pie chart. FillGraphArray starts it after each successful
     * monthly load, and it never shows the progress dialog itself.
     */
    public void PieGraphRangeArray() {

        backbuttonstopper="notgo";

        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall.PieGrapharrayrange(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        // The three pie lists are cleared together so they stay index-aligned.
                        gender.clear();
                        gender_avg.clear();
                        pie_count.clear();
                        if (businessresponse_Sucess.data.timeline.size() != 0) {
                            if (businessresponse_Sucess.data.timeline.size() != 0) {
                                ll_piechart. setVisibility(View.VISIBLE);
                            }

                            // Male values go first: each timeline entry whose male_average is not
                            // "0" adds that value, its type_name as label and its average as
                            // count. One entry with male 60 and female 40 gives pie_count [60, 40]
                            // with the same label twice.
                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                if (!businessresponse_Sucess.data.timeline.get(i).male_average.trim().equalsIgnoreCase("0")){

                                    txt_maleavg.setText(businessresponse_Sucess.data.timeline.get(i).male_average + "%");


                                    pie_count.add(businessresponse_Sucess.data.timeline.get(i).male_average);
                                    gender. add(businessresponse_Sucess.data.timeline.get(i).type_name);
                                    gender_avg. add(businessresponse_Sucess.data.timeline.get(i).average);
                                }
                            }

                            // Female values are appended after all male ones, so the slice order
                            // is every male value, then every female value.
                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {

                                if (!businessresponse_Sucess.data.timeline.get(i).female_average.trim().equalsIgnoreCase("0")){
                                    txt_femaleavg.setText(businessresponse_Sucess.data.timeline.get(i).female_average+ "%");

                                    pie_count.add(businessresponse_Sucess.data.timeline.get(i).female_average);
                                    gender. add(businessresponse_Sucess.data.timeline.get(i).type_name);
                                    gender_avg. add(businessresponse_Sucess.data.timeline.get(i).average);
                                }
                            }



                            // Draws the chart, with the center text taken from the reply's top
                            // type, its percentage and its count.
                            PieChartinit(pie_count,gender,gender_avg,businessresponse_Sucess.data.max_type_avg,businessresponse_Sucess.data.type_name,businessresponse_Sucess.data.max_avg);

                        } else {
                            // Empty timeline: the chart is not touched and only the progress
                            // dialog is hidden.
                            BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                            businessHome_activity. hideProgressDialog();

                            Log.e("PieGraphRangeArray", "Hide");

                        }




                    } else {






                        // Server message for a non-success code, dismissable only through its
                        // button.
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                        Log.e("PieGraphRangeArray", "Hide");

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

                Log.e("PieGraphRangeArray", "Hide");

            }
        });
    }



    /**
     * Styles piechart, sets its center text, installs the selection listener and builds the data
     * through setPieData. The listener keeps references to the three lists, so a later refill
     * changes what a tap shows.
     */
    public void PieChartinit(List<String> pie_count,List<String> gender,List<String> gender_avg,String max_type_avg,String type_name,String max_avg) {

        Log.e("like_count", "like_count "+pie_count.size());

        // Slice values are drawn as percentages of their sum, so values 60 and 40 become 60% and
        // 40%.
        piechart. setUsePercentValues(true);
        piechart.getDescription().setEnabled(false);
        // Extra space around the pie in dp: 5 left, 10 top, 5 right and 5 bottom.
        piechart.setExtraOffsets(5, 10, 5, 5);

        piechart.setDragDecelerationFrictionCoef(0.95f);

        // Three lines of center text: type_name "A", max_type_avg "60" and max_avg "1200" give
        // "A", "60%" and "Count: 1200".
        piechart.setCenterText(type_name+"\n"+max_type_avg+ "%\n" + "Count: " + max_avg);



        piechart.setCenterTextSize(20f);
        piechart.setCenterTextColor(getResources().getColor(R.color.colorsix));

        piechart.setDrawHoleEnabled(true);
        piechart.setHoleColor(Color.WHITE);

        piechart.setTransparentCircleColor(Color.WHITE);
        piechart.setTransparentCircleAlpha(110);

        // Hole radius 58 and translucent ring radius 61 are percentages of the pie radius, leaving
        // a thin white band around the hole.
        piechart.setHoleRadius(58f);
        piechart.setTransparentCircleRadius(61f);

        piechart.setDrawCenterText(true);

        piechart.setRotationAngle(0);
        // disable rotation of the piechart by touch
        piechart.setRotationEnabled(false);
        // Taps still select slices: piechart is the only chart that clickEvent does not give a
        // touch-consuming listener.
        piechart.setHighlightPerTapEnabled(true);

        // add a selection listener
        piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // For a pie chart the highlight's x is the slice index, 0 or 1 here since at most
                // two slices are drawn.
                float f= (float) h.getX();


                // Shows the tapped slice's label, value and count: index 1 gives gender[1], then
                // pie_count[1] with "%", then "Count: " with gender_avg[1].
                piechart.setCenterText(gender.get((int)f)+"\n"+ pie_count.get((int)f) + "%\n" + "Count: " +  gender_avg.get((int)f));
                piechart.setCenterTextSize(20f);

            }

            @Override
            public void onNothingSelected() {
            }
        });


        // setPieData reads at most the first two entries of pie_count and gender. The two
        // colours set in setPieData belong to these slices, in order.
        setPieData(Math.min(2, pie_count.size()),pie_count,gender);
        // Animates the pie over 1400 ms with an ease-in-out curve.
        piechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // Legend at the top right, outside the pie, one entry per line in 15-size text.
        Legend l = piechart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setTextSize(15f);
        l.setTextColor(getResources().getColor(R.color.colorsix));
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        piechart. setEntryLabelColor(getResources().getColor(R.color.white));
        // Slice labels are given text size 0, so the names come from the legend.
        piechart.setEntryLabelTextSize(0f);


    }


    /**
     * Builds the pie data from the first count values and labels. count must not exceed the size
     * of either list, or get throws IndexOutOfBoundsException; PieChartinit passes at most 2.
     */
    private void setPieData(int count,List<String> pie_count,List<String> gender) {


        Log.e("count", "count "+count);
        Log.e("range", "range "+range);

        ArrayList<PieEntry> entries = new ArrayList<>();


        for (int i = 0; i < count; i++) {

            Log.e("random", "random "+pie_count.get(i));

            // Each value must parse as a float; the slice label is the gender entry at the same
            // index.
            entries. add(new PieEntry(Float.parseFloat(pie_count.get(i)),
                    gender.get(i)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);


        // A 1 dp gap separates slices, and a selected slice moves out by 5 dp.
        dataSet.setSliceSpace(1f);
        dataSet. setValueTextSize(20f);
        dataSet.setIconsOffset(new MPPointF(0, 40));

        dataSet.setSelectionShift(5f);

        // Two colours, applied in order to the two slices: colorsix for the first and colorfour
        // for the second.
        ArrayList<Integer> colors = new ArrayList<>();

        colors. add(getResources().getColor(R.color.colorsix));
        colors. add(getResources().getColor(R.color.colorfour));




        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to the value text, whose size is then set to 0.
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(0f);
        data.setValueTextColor(getResources().getColor(R.color.white));
        piechart.setData(data);

        // undo all highlights
        piechart.highlightValues(null);

        piechart.invalidate();
    }
    /**
     * Lists top keywords under ll_topfive. Rows from the previous reply are replaced on each
     * non-empty successful reply.
     */
    public void TopKeyWords() {

        // Blocks the back control until another callback releases it; none of this method's own
        // callbacks set "go".
        backbuttonstopper="notgo";
        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall.TopKeywords(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {





                        // An empty timeline leaves the previous rows and lists as they were.
                        if (businessresponse_Sucess.data.timeline.size() != 0) {





                            ll_topkeyword. setVisibility(View.VISIBLE);
                            top_keywords.clear();
                            // Old rows are removed before new ones are added, so a refetch after a
                            // toggle tap does not stack rows.
                            ll_topfive.removeAllViews();





                            // Rows are inflated with a null root, so the row layout's own layout
                            // parameters are not applied when the row is added below.
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService (Context. LAYOUT_INFLATER_SERVICE);

                            // More than five keywords: all names are kept for the dialog, the
                            // first five become rows and the view-more button appears.
                            if (businessresponse_Sucess.data.timeline.size() > 5) {

                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    top_keywords. add(businessresponse_Sucess.data.timeline.get(i).type_name);
                                }

                                for (int i = 0; i < 5; i++) {
                                    TextView over_all=null;

                                    View view = inflater.inflate(R.layout.raw_topkeywords,null); //inflatere layout xml
                                    over_all =  view.findViewById(R.id.txt_keyword);


                                    // Upper-cases the first character, so "fitness" becomes
                                    // "Fitness" and the row reads "1     Fitness". type_name must
                                    // not be empty, or substring(0, 1) throws
                                    // StringIndexOutOfBoundsException.
                                    String nam= businessresponse_Sucess.data.timeline.get(i).type_name.substring(0, 1).toUpperCase()+ businessresponse_Sucess.data.timeline.get(i). type_name.substring(1);
                                    over_all.setText((i+1)+"     "+nam);
                                    // The TextView is taken out of its inflated parent first,
                                    // since a view that already has a parent cannot be added to
                                    // ll_topfive.
                                    if (over_all.getParent() != null) {
                                        ((ViewGroup)over_all.getParent()).removeView(over_all);
                                    }
                                    ll_topfive. addView(over_all);
                                }

                                btn_viewmore.setVisibility(View.VISIBLE);
                            }else {
                                // Five or fewer: every keyword becomes a row, the button is hidden
                                // and top_keywords stays empty.
                                btn_viewmore.setVisibility(View.GONE);


                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    TextView over_all=null;

                                    View view = inflater.inflate(R.layout.raw_topkeywords,null); //inflatere layout xml
                                    over_all =  view.findViewById(R.id.txt_keyword);

                                    String nam= businessresponse_Sucess.data.timeline.get(i).type_name.substring(0, 1).toUpperCase()+businessresponse_Sucess.data.timeline.get(i). type_name.substring(1);
                                    over_all.setText((i+1)+"     "+nam);
                                    if (over_all.getParent() != null) {
                                        ((ViewGroup)over_all.getParent()).removeView(over_all);
                                    }
                                    ll_topfive. addView(over_all);
                                }
                            }
                        }

                    } else {



                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                        Log.e("TopKeyWords", "Hide");

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

                Log.e("TopKeyWords", "Hide");

            }
        });



    }



    /**
     * Lists the top audience countries with percentages under ll_topfivecountry, replacing the
     * earlier rows on each non-empty successful reply. FillGraphArray starts it, and its callbacks
     * never set "go".
     */
    public void TopCountry() {

        backbuttonstopper="notgo";
        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall.TopCountry(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        if (businessresponse_Sucess.data.timeline.size() != 0) {
                            ll_topcountry. setVisibility(View.VISIBLE);
                            top_country.clear();
                            top_countryfollowers.clear();
                            ll_topfivecountry.removeAllViews();

                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService (Context. LAYOUT_INFLATER_SERVICE);

                            if (businessresponse_Sucess.data.timeline.size() > 5) {

                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    // A Locale built from only a country code gives that country's
                                    // display name in the device language, so "FR" becomes
                                    // "France" on an English device.
                                    Locale loc = new Locale("", businessresponse_Sucess.data.timeline.get(i).country_code);
                                    top_country. add(loc.getDisplayCountry());
                                    top_countryfollowers. add(businessresponse_Sucess.data.timeline.get(i).total_average);
                                }

                                for (int i = 0; i < 5; i++) {
                                    TextView txt_country = null,txt_countryfolowers=null;
                                    View view = inflater.inflate(R.layout.raw_topcountry,null); //inflatere layout xml
                                    txt_country =  view.findViewById(R.id.txt_country);
                                    txt_countryfolowers = view.findViewById(R.id.txt_countryfolowers);

                                    Locale loc = new Locale("", businessresponse_Sucess.data.timeline.get(i).country_code);
                                    // Row text is the rank and the name, such as "1  France".
                                    txt_country.setText((i+1)+"  "+loc.getDisplayCountry());



                                        // The share is shown with a percent sign, so "12.5" reads
                                        // "12.5%".
                                        txt_countryfolowers. setText(businessresponse_Sucess.data.timeline.get(i).total_average+"%");




                                    // Here the whole inflated row is added, because it holds both
                                    // TextViews.
                                    ll_topfivecountry. addView(view);
                                }
                                // View-more opens the dialog with every country held in
                                // top_country.
                                btn_viewmorecountry.setVisibility(View.VISIBLE);

                            }else {

                                btn_viewmorecountry.setVisibility(View.GONE);

                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    TextView txt_country = null,txt_countryfolowers=null;
                                    View view = inflater.inflate(R.layout.raw_topcountry,null); //inflatere layout xml
                                    txt_country =  view.findViewById(R.id.txt_country);
                                    txt_countryfolowers = view.findViewById(R.id.txt_countryfolowers);

                                    Locale loc = new Locale("", businessresponse_Sucess.data.timeline.get(i).country_code);
                                    txt_country.setText((i+1)+"  "+loc.getDisplayCountry());


                                        txt_countryfolowers. setText(businessresponse_Sucess.data.timeline.get(i).total_average+"%");




                                    ll_topfivecountry. addView(view);
                                }
                            }
                        }

                    } else {



                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();


                        Log.e("TopCountry", "Hide");

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;

                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

                Log.e("TopCountry", "Hide");

            }
        });



    }



    /**
     * Fetches the best posting days and times for the device's time zone offset and lists them
     * under ll_daytime. FillGraphArray starts it, and its onResponse ends by releasing the back
     * control.
     */
    public void TopDaytime() {

        backbuttonstopper="notgo";

        // Takes the short standard-time name of the default zone and splits it at the sign.
        // "GMT+05:30" gives ["GMT", "05:30"] and "GMT-04:00" gives ["GMT", "04:00"]; either way
        // the request carries the part after the sign behind the literal prefix %2D.
        if (TimeZone.getDefault().getDisplayName(false,  TimeZone.SHORT).trim().contains("-")){
            strspilte= TimeZone.getDefault().getDisplayName(false,  TimeZone.SHORT).split("-");
        }else if (TimeZone.getDefault().getDisplayName(false,  TimeZone.SHORT).trim().contains("+")) {
            // String.split takes a regular expression, so the plus sign must be escaped; the minus
            // needs no escape outside a character class.
            strspilte = TimeZone.getDefault().getDisplayName(false,  TimeZone.SHORT).split("\\+");
        }


        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;

        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        // If the zone name holds neither sign, strspilte keeps its value from an earlier call, at
        // first the zero offset.
        Call<Analytics> call = webservicecall.TopDaytime(str_influencerid, str_media,"%2D"+strspilte[1]);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        if (businessresponse_Sucess.data.timeline.size() != 0) {
                            ll_topdaytime.setVisibility(View.VISIBLE);
                            // The flag reads "notgo" while rows are rebuilt; the end of onResponse
                            // sets it to "go".
                            backbuttonstopper="notgo";
                            top_day.clear();
                            top_time.clear();
                            ll_daytime.removeAllViews();

                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService (Context. LAYOUT_INFLATER_SERVICE);

                            // More than five entries: all pairs go into the dialog lists and the
                            // first five become rows.
                            if (businessresponse_Sucess.data.timeline.size() > 5) {

                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {

                                    top_day.add(businessresponse_Sucess.data.timeline.get(i).days_name);
                                    top_time.add(businessresponse_Sucess.data.timeline.get(i).time);
                                }

                                for (int i = 0; i < 5; i++) {
                                    TextView txt_country = null,txt_countryfolowers=null;
                                    // Day/time rows reuse the raw_topcountry layout, putting the
                                    // day in the name field and the time in the second field.
                                    View view = inflater.inflate(R.layout.raw_topcountry,null); //inflatere layout xml
                                    txt_country =  view.findViewById(R.id.txt_country);
                                    txt_countryfolowers = view.findViewById(R.id.txt_countryfolowers);

                                    // First letter upper-cased, so "monday" becomes "Monday";
                                    // days_name must not be empty.
                                    String nam= businessresponse_Sucess.data.timeline.get(i).days_name.substring(0, 1).toUpperCase()+businessresponse_Sucess.data.timeline.get(i). days_name.substring(1);
                                    txt_country.setText(nam);


                                        txt_countryfolowers. setText(businessresponse_Sucess.data.timeline.get(i).time);




                                    ll_daytime. addView(view);
                                }

                                btn_viewmoreday.setVisibility(View.VISIBLE);

                            }else {

                                btn_viewmoreday.setVisibility(View.GONE);

                                for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                    TextView txt_country = null,txt_countryfolowers=null;
                                    View view = inflater.inflate(R.layout.raw_topcountry,null); //inflatere layout xml
                                    txt_country =  view.findViewById(R.id.txt_country);
                                    txt_countryfolowers = view.findViewById(R.id.txt_countryfolowers);

                                    String nam= businessresponse_Sucess.data.timeline.get(i).days_name.substring(0, 1).toUpperCase()+businessresponse_Sucess.data.timeline.get(i). days_name.substring(1);
                                    txt_country.setText(nam);


                                        txt_countryfolowers. setText(businessresponse_Sucess.data.timeline.get(i).time);




                                    ll_daytime. addView(view);
                                }
                            }
                        }

                    } else {



                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                        Log.e("TopDayTime", "Hide");

                    }
                }
                // Releases the back control after any reply that reached onResponse while the
                // fragment still had an activity.
                backbuttonstopper="go";

            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;

                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

                Log.e("TopDayTime", "Hide");

            }
        });



    }


    /**
     * Fetches the top post by engagement and shows its counts, type, picture and link.
     * FillGraphArray starts it, and no progress dialog is shown for it.
     */
    public void TopPostEngagement() {

        backbuttonstopper="notgo";
        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;

        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall.TopPostEngagement(str_influencerid, str_media);

        call.enqueue(new Callback<Analytics> () {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        if (businessresponse_Sucess.data.timeline.size() != 0) {
                            ll_toppostbyengagement.setVisibility(View.VISIBLE);

                            // Every pass overwrites the same views and str_postlink, so the last
                            // timeline entry is the one left on screen.
                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                txt_toplike.setText(businessresponse_Sucess.data.timeline.get(i).likes);
                                txt_topcomment.setText(businessresponse_Sucess.data.timeline.get(i).comments);


                                txt_type.setText(businessresponse_Sucess.data.timeline.get(i).type);

                                // Glide loads the post picture into img_user with a placeholder,
                                // without animation and skipping the memory cache.
                                Glide.with(getActivity())
                                        .load(businessresponse_Sucess.data.timeline.get(i).picture_url) // Uri of the picture
                                        .apply(new RequestOptions().dontAnimate()) // For disabling loading animation
                                        .apply(new RequestOptions().placeholder(R.drawable.placeholder)) //For handling placeholders
                                        .apply(new RequestOptions().skipMemoryCache(true))
                                        .into(img_user);


                                // Stored for the card tap in clickEvent.
                                str_postlink=businessresponse_Sucess.data.timeline.get(i).link;
                            }


                        }

                    } else {



                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }

                    // Any reply with a body releases the back control; the HTTP-error path sets it
                    // as well.
                    backbuttonstopper="go";
                } else {
                    if (response. code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService (Context. NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE) .edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE) .edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {

                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                        Log.e("TopPostEngagement", "Hide");

                        backbuttonstopper="go";

                    }
                }
                backbuttonstopper="go";

            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;


                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();
                Log.e("TopPostEngagement", "Hide");

                backbuttonstopper="go";

            }
        });



    }





    /**
     * Installs the listeners once from onCreateView: touch blocking on five charts, the three
     * view-more dialogs, link opening, the three toggles, share, search, back and favourite.
     */
    public void clickEvent() {
        // Empty click listener on mChart.
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Returning true consumes every touch, so mChart neither pans, zooms nor highlights; the
        // four bar charts below get the same treatment. The ChartTouchListener subclass only
        // serves as a View.OnTouchListener here.
        mChart.setOnTouchListener(new ChartTouchListener<CombinedChart>(mChart) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        barchart.setOnTouchListener(new ChartTouchListener<BarChart>(barchart) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        horizontalbarchart.setOnTouchListener(new ChartTouchListener<HorizontalBarChart>(horizontalbarchart) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        barcharttype.setOnTouchListener(new ChartTouchListener<BarChart>(barcharttype) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        barchartrange.setOnTouchListener(new ChartTouchListener<BarChart>(barchartrange) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The dialog gets the full keyword list; the button is only visible when top_keywords was
        // filled.
        btn_viewmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogFragment newFragment = new TopKeywords_Dialog(top_keywords);
                newFragment.show(getFragmentManager(), null);
            }
        });

        btn_viewmorecountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Country dialog with names and percentages; its third argument is an empty string
                // here and "day" for the day/time dialog.
                DialogFragment newFragment = new TopCountry_Dialog(top_country,top_countryfollowers,"");
                newFragment.show(getFragmentManager(), null);


            }
        });


        btn_viewmoreday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same dialog class for the day/time pairs, with "day" as the third argument.
                DialogFragment newFragment = new TopCountry_Dialog(top_day,top_time,"day");
                newFragment.show(getFragmentManager(), null);


            }
        });



        // Opens the top post link with ACTION_VIEW, but only when TopPostEngagement stored a
        // non-blank link.
        ll_toppostbyengagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(str_postlink.trim().length()!=0){

                    Intent intentp= new Intent(Intent.ACTION_VIEW, Uri.parse(str_postlink));
                    startActivity(intentp);
                }

            }
        });


        // Day segment: restyles the toggle, sets str_time to "days" and the chart title, then
        // refetches barchart only when online and the last fetched period was not days.
        ll_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_day.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsleftround));
                ll_time.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundright));

                txt_day.setTextColor(getResources().getColor(R.color.white));
                txt_time.setTextColor(getResources().getColor(R.color.colorsix));

                str_time="days";

                if (str_media.trim().equalsIgnoreCase("YouTube")){
                    txt_timename.setText("Average Views Per Day");
                }else {
                    txt_timename.setText("Average Engagement Per Day");
                }

                if (globalClass.checkInternetConnection()) {
                    // Already showing days, so no request. After a tap on time, a tap here
                    // requests "days" and records it.
                    if(str_timeclickcheck.trim().equalsIgnoreCase("days")){

                    }else {
                        BarGraphArraySecondTime(str_time);
                    }
                    // Recorded only when online, so an offline tap changes the styling and
                    // str_time while a later online tap still refetches.
                    str_timeclickcheck="days";
                }
            }
        });
        // Time segment: mirrors the day tap, sending "hours" to the server and recording "time" as
        // the last fetched choice.
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_day.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundleft));
                ll_time.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsrightround));

                txt_day.setTextColor(getResources().getColor(R.color.colorsix));
                txt_time.setTextColor(getResources().getColor(R.color.white));

                // The server receives "hours", while the guard value recorded below is the
                // different string "time".
                str_time="hours";
                if (str_media.trim().equalsIgnoreCase("YouTube")){
                    txt_timename.setText("Average Views by Time");
                }else {
                    txt_timename.setText("Average Engagement by Time");
                }



                if (globalClass.checkInternetConnection()) {

                    if(str_timeclickcheck.trim().equalsIgnoreCase("time")){

                    }else {
                        BarGraphArraySecondTime(str_time);
                    }
                    str_timeclickcheck="time";




                }
            }
        });


        // Average segment: restyles the toggle and sets str_avgtotal, then reruns FillGraphArray
        // when online and the last fetched choice was not average.
        ll_average.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_average.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsleftround));
                ll_total.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundright));

                txt_average.setTextColor(getResources().getColor(R.color.white));
                txt_total.setTextColor(getResources().getColor(R.color.colorsix));

                str_avgtotal="Average";

                if (globalClass.checkInternetConnection()) {

                    if(str_clickcheck.trim().equalsIgnoreCase("avg")){

                    }else {
                        // A refetch also reruns the six section requests that FillGraphArray
                        // starts on success.
                        FillGraphArray(str_avgtotal,str_likecomment);
                    }
                    str_clickcheck="avg";




                }
            }
        });

        // Total segment: sets "Total" and refetches when online and total was not the last fetched
        // choice.
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_average.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundleft));
                ll_total.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsrightround));

                txt_average.setTextColor(getResources().getColor(R.color.colorsix));
                txt_total.setTextColor(getResources().getColor(R.color.white));

                str_avgtotal="Total";

                if (globalClass.checkInternetConnection()) {

                    if(str_clickcheck.trim().equalsIgnoreCase("total")){

                    }else {
                        FillGraphArray(str_avgtotal,str_likecomment);
                    }
                    str_clickcheck="total";




                }
            }
        });



        // Engagement segment of the three-way metric toggle; refetches only when online and the
        // last fetched metric differs.
        ll_engagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ll_engagement.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsleftround));
                ll_likes.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticscenterborder));
                ll_comment.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundright));

                txt_engagement.setTextColor(getResources().getColor(R.color.white));
                txt_likes.setTextColor(getResources().getColor(R.color.colorsix));
                txt_comment.setTextColor(getResources().getColor(R.color.colorsix));


                str_likecomment="engagement";

                if (globalClass.checkInternetConnection()) {

                    if(str_clickchecksecond.trim().equalsIgnoreCase("engagement")){

                    }else {
                        FillGraphArray(str_avgtotal,str_likecomment);
                    }
                    str_clickchecksecond="engagement";




                }
            }
        });

        // Likes segment: the centre segment gets its filled background and the two ends their
        // border backgrounds.
        ll_likes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ll_engagement.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundleft));
                ll_likes.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticscenterfill));
                ll_comment.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundright));

                txt_engagement.setTextColor(getResources().getColor(R.color. colorsix));
                txt_likes.setTextColor(getResources().getColor(R.color.white));
                txt_comment.setTextColor(getResources().getColor(R.color.colorsix));


                str_likecomment="like";

                if (globalClass.checkInternetConnection()) {

                    if(str_clickchecksecond.trim().equalsIgnoreCase("like")){

                    }else {
                        FillGraphArray(str_avgtotal,str_likecomment);
                    }
                    str_clickchecksecond="like";




                }
            }
        });

        // Comments segment: refetches with "comments", which FillGraphArray maps to comments_avg
        // or comments_sum.
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ll_engagement.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsborderroundleft));
                ll_likes.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticscenterborder));
                ll_comment.setBackgroundDrawable(getResources().getDrawable(R.drawable.analyticsrightround));

                txt_engagement.setTextColor(getResources().getColor(R.color. colorsix));
                txt_likes.setTextColor(getResources().getColor(R.color.colorsix));
                txt_comment.setTextColor(getResources().getColor(R.color.white));


                str_likecomment="comments";

                if (globalClass.checkInternetConnection()) {

                    if(str_clickchecksecond.trim().equalsIgnoreCase("comments")){

                    }else {
                        FillGraphArray(str_avgtotal,str_likecomment);
                    }
                    str_clickchecksecond="comments";




                }
            }
        });

        // Shares a plain-text message built with str_name through the system chooser, so the user
        // picks the target app.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");


                String Body = "Here’s a little secret (that’s not so secret). You can use Appex to book your next post with "+str_name+" ! See the entire database here: http://share.example/share/appex.php Don’t have Appex? Download it now: https://play.google.com/store/apps/details?id=com.welvimex.www";
                sharingIntent.putExtra(Intent.EXTRA_TEXT,Body);
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            }
        });




        // Asks the host activity to switch to the influencer search list; the two null arguments
        // are passed on as they are.
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerSearchList",null,null);
            }
        });
        // Leaves the screen only while backbuttonstopper is "go"; otherwise the tap does nothing.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(backbuttonstopper.equalsIgnoreCase("go")){
                    getActivity().onBackPressed();
                }

            }
        });
        // Opens str_twinturl in a viewer when it is not blank; txt_first below does the same.
        img_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(str_twinturl.trim().length()!=0){
                    Uri uri = Uri.parse(str_twinturl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }

            }
        });

        txt_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(str_twinturl.trim().length()!=0){
                    Uri uri = Uri.parse(str_twinturl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }

            }
        });


        // Opens str_instaurl when it is not blank; txt_two below does the same.
        img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(str_instaurl.trim().length()!=0){
                    Uri uri = Uri.parse(str_instaurl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }

            }
        });

        txt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(str_instaurl.trim().length()!=0){
                    Uri uri = Uri.parse(str_instaurl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }

            }
        });


        // Favourite tap: flips globalClass.isFavourite at once, then when online removes or adds
        // the favourite according to this fragment's isFavourite, which changes only when the
        // server confirms.
        img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The app-wide flag flips on every tap, before the connection check and whatever
                // the server later answers.
                if (globalClass.isFavourite) {
                    globalClass.isFavourite = false;
                } else {
                    globalClass.isFavourite = true;
                }

                if (globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.GONE);

                    // A current favourite is deleted; otherwise it is added.
                    if (isFavourite) {
                        Deletefavourite(img_fav);

                    } else {
                        Addfavourite(img_fav);

                    }

                } else {
                    // Offline: show the no-connection panel and send no request.
                    rl_no_internet.setVisibility(View.VISIBLE);

                }

            }
        });


    }


    /**
     * Refetches barchart for a new period after a day/time tap. Unlike BarGraphArray it clears the
     * chart first, skips setBragraph on an empty reply and leaves ll_maintime alone;
     * isHorizontalgraph is already true, so setBragraph does not restart the chain.
     */
    public void BarGraphArraySecondTime(String time) {




        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
        businessHome_activity.showProgressDialog();

        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<Analytics> call = webservicecall.BarGrapharray(str_influencerid, str_media, time);

        call.enqueue(new Callback<Analytics>() {
            @Override
            public void onResponse(@NonNull Call<Analytics> call, @NonNull Response<Analytics> response) {
                if (getActivity() == null) return;

                Analytics  businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {

                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {



                        day.clear();
                        like_count.clear();

                        // clear() drops the old chart data, so an empty reply leaves barchart
                        // showing its no-data text.
                        barchart.invalidate();
                        barchart.clear();

                        Log.e("timeline", "timeline"+businessresponse_Sucess.data.timeline.size());

                        // An empty reply leaves the chart cleared and only hides the progress
                        // dialog.
                        if (businessresponse_Sucess.data.timeline.size() != 0) {

                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                day.add(businessresponse_Sucess.data.timeline.get(i).days_name);
                            }

                            for (int i = 0; i < businessresponse_Sucess.data.timeline.size(); i++) {
                                like_count.add(businessresponse_Sucess.data.timeline.get(i).average);
                            }


                            setBragraph(day,businessresponse_Sucess.data.max_avg,like_count);

                        } else {
                            BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                            businessHome_activity. hideProgressDialog();


                        }






                    }else {





                        // Non-success code: the server message is shown and the progress dialog is
                        // hidden.
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                    }
                } else {
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {




                        BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                        businessHome_activity. hideProgressDialog();

                    }
                }


            }

            @Override
            public void onFailure(@NonNull Call<Analytics> call, @NonNull Throwable t) {
                if (getActivity() == null) return;

                BusinessHome_Activity businessHome_activity=(BusinessHome_Activity)getActivity();
                businessHome_activity. hideProgressDialog();

            }
        });
    }
    /**
     * Marks the influencer as a favourite of the signed-in user, sending the influencer id first
     * and the user id second. On success the icon fills and isFavourite becomes true.
     */
    public void Addfavourite(ImageView img_fav) {
        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<ForgotPassword_data> call = webservicecall.getFavouriteInfluencerlist(str_influencerid,userbusinessResponce.data.user_details.id);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPassword_data> call, @NonNull Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;

                ForgotPassword_data businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    // Icon and flag change only on the server's success code.
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        img_fav.setImageResource(R.drawable.icon_red_favorites_filled);
                        isFavourite = true;




                    }else   {




                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {



                        // Other HTTP errors show the generic someerrore string rather than a
                        // server message.
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");


                    }
                }


            }

            @Override
            public void onFailure(@NonNull Call<ForgotPassword_data> call, @NonNull Throwable t) {
                // Network failure: generic error dialog, and the icon stays as it was.
                if (getActivity() == null) return;

                SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {


                    }
                });
                dialogFragment.setCancelable(false);
                dialogFragment.show(getFragmentManager(), "");

            }
        });
    }

    /**
     * Removes the favourite, sending the user id first and the influencer id second, the reverse
     * order of Addfavourite. On success the outline icon returns and isFavourite becomes false.
     */
    public void Deletefavourite(ImageView img_fav) {
        String str_authorization = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_authorization);
        Call<ForgotPassword_data> call = webservicecall.getUnFavouriteInfluencerlist(userbusinessResponce.data.user_details.id,str_influencerid);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPassword_data> call, @NonNull Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;

                ForgotPassword_data businessresponse_Sucess = response.body();

                if (businessresponse_Sucess != null) {
                    // Icon and flag revert only on the server's success code.
                    if (businessresponse_Sucess.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        img_fav.setImageResource(R.drawable.icon_red_favorites);
                        isFavourite = false;




                    }else   {





                        SingleButtonFragment dialogFragment = new SingleButtonFragment(businessresponse_Sucess.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                } else {
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {



                        SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {


                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");


                    }
                }


            }

            @Override
            public void onFailure(@NonNull Call<ForgotPassword_data> call, @NonNull Throwable t) {
                if (getActivity() == null) return;

                SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {


                    }
                });
                dialogFragment.setCancelable(false);
                dialogFragment.show(getFragmentManager(), "");

            }
        });
    }

    /**
     * Runs before onCreateView and gives this fragment the host's user data and search callback.
     * The activity must be a BusinessHome_Activity that implements HomeItemInterface, or the casts
     * throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        homeItemInterface= (HomeItemInterface) activity;

        // Takes the activity's userbusinessResponce reference as it is at attach time; every
        // request method builds its Authorization value from it.
        userbusinessResponce=((BusinessHome_Activity)activity).userbusinessResponce;


    }
}
