/*
 * Shows the detail of one rejected project for the logged-in influencer. It reads the influencer's
 * saved login record, takes the project id from the fragment arguments, fetches the project
 * summary through an authenticated Retrofit call, and fills the screen from the reply.
 * onCreateView binds the views and loads the saved user, then starts the request only when
 * globalClass reports a connection. The response callback finds the order entry whose influencer
 * id matches the user and builds one coloured name header plus one inflated row per ordered item,
 * grouping rows by media type and numbering repeated sub-titles. The grouping relies on nine pairs
 * of marker strings held in GlobalClass and on the shared pos counter, both reset for each entry.
 * An HTTP unauthorised reply wipes the stored influencer preferences and returns to the login
 * screen.
 */
package com.welvimex.www.Fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by InfluencerHome_Activity, because the request code casts getActivity() to that
 * class to show and hide the progress dialog. The application object must be a GlobalClass. The
 * arguments are expected to carry a MainData under the key "maindata", from which only the project
 * id is read.
 */
public class InfluencerRejectedProjectDetail_Fragment extends Fragment {


    /**
     * Back row; clickEvent routes its taps to the hosting activity's onBackPressed.
     */
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Container for every view the response callback builds at run time: first the coloured name
     * header, then one wrapper per ordered item, appended in the order the server lists them.
     * Nothing in this class removes earlier children, so each successful reply only adds views.
     */
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;

    /**
     * Made visible, together with hiding scrollMain, when the server returns a body whose code is
     * not globalClass.str_successcode.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    /**
     * Shown instead of sending any request when globalClass.checkInternetConnection() is false;
     * otherwise it is hidden before the request starts.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /**
     * Screen title, set once in onCreateView to the rejected-projects string resource.
     */
    @BindView(R.id.title)
    TextView txt_title;

    /**
     * Filled only after a successful reply: the string resource label, a space, then the project's
     * v_name from the summary data.
     */
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;

    /**
     * Receives the formatted order-placed date. Inside the item loop a local TextView with the
     * same name shadows this field, so the per-row date text set there never reaches this view.
     */
    @BindView(R.id.txt_date)
    TextView txt_date;

    /**
     * Shows the order number label followed by v_order_number from the summary's order.
     */
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;

    /**
     * Shows the user's own share of the order, formatted by globalClass.addCommaInAmount, not the
     * whole order value.
     */
    @BindView(R.id.txt_grndtotal)
    TextView txt_grndtotal;

    /**
     * Holds the normal detail content; hidden when the reply's code is not the success code, so
     * only the no-data layout remains.
     */
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    /**
     * Application object cast from getActivity().getApplicationContext(). It supplies the
     * connectivity check, the bearer prefix, the success and unauthorised codes, amount and time
     * formatting, and the grouping marker strings that the item loop reads and writes.
     */
    GlobalClass globalClass;

    /**
     * Handle to the "influencerdetail" preference file, assigned in InfluencerResponce and not
     * read anywhere else here.
     */
    SharedPreferences sharedpreferences;

    /**
     * Deserialized from the arguments bundle; only its str_project_id is used. It stays null when
     * there is no bundle or no "maindata" entry.
     */
    MainData mainData;

    /**
     * Saved login record parsed by InfluencerResponce. Its data.user_details supplies api_token
     * for the authorization header, and its id is used both as the request parameter and to pick
     * which order entry gets rendered.
     */
    User userinfluencerResponce;

    /**
     * Both are overwritten for every order influencer entry in the loop, matched or not. str_type
     * decides between single-date and date-range row text. id is the current entry's influencer
     * id, which the header count loops use to select entries.
     */
    String str_type = "", id = "";
    /**
     * Running number appended to each row's sub-title. It is set to 1 when a media type or a
     * sub-title starts and incremented for each further item with the same type and title. It is a
     * single counter shared by all media types, so the numbering assumes that equal items arrive
     * next to each other.
     */
    int pos = 0;

    /**
     * Project id sent with the request. It stays the empty string when no MainData arrived, and
     * the request is then sent with that empty id.
     */
    String str_projectid = "";

    /**
     * Fixed English locale passed to every SimpleDateFormat here. Server dates therefore parse the
     * same way on any device, and month abbreviations in the output are English even when the
     * device language is not.
     */
    Locale locale;

    /**
     * Public no-argument constructor, which the framework requires to recreate the fragment; it
     * only prepares the locale used for date formatting.
     */
    public InfluencerRejectedProjectDetail_Fragment() {
        locale = new Locale("en");
    }

    /**
     * The order of steps matters. The views must be bound first, because later steps write to
     * them. InfluencerResponce must run before getRejectedProjectDetail, because the request reads
     * the token and id from userinfluencerResponce. The back listener is attached last. The
     * request runs asynchronously, so the view is returned before any data is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_influencer_rejectedproject_detail, container, false);

        // Fills every @BindView field from the inflated layout; those fields are null until this
        // runs.
        ButterKnife.bind(this, view);


        // Window.setStatusBarColor exists only from API 21, so older devices skip this and keep
        // their default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // this will set the status bar color
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // The application context is cast straight to GlobalClass, so the app's application class
        // must be GlobalClass or a subclass of it.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        txt_title.setText(getResources().getString(R.string.rejectedprojects));
        // Loads the saved user now so that the later request can build its token and parameters.
        InfluencerResponce();

        // Reads the arguments passed by whoever opened this screen. With no bundle, or no MainData
        // in it, str_projectid keeps its empty default.
        Bundle bundle = getArguments();
        if (bundle != null) {

            mainData = (MainData) bundle.getSerializable("maindata");

            if (mainData != null) {

                str_projectid = mainData.str_project_id;
            }
        }

        // Offline gate. With no connection, only the no-internet layout is shown and no request is
        // made; nothing in this class retries later.
        if (!globalClass.checkInternetConnection()) {

            rl_no_internet.setVisibility(View.VISIBLE);

        } else {

            rl_no_internet.setVisibility(View.GONE);

            // Starts the asynchronous fetch. The screen is filled from its callback, not from this
            // method's return.
            getRejectedProjectDetail();
        }

        // Registers the back-row listener whether or not the request was sent, so the user can
        // always leave the screen.
        clickEvent();

        return view;
    }

    /**
     * Wires the only interactive control created in this class, the back row.
     */
    public void clickEvent() {

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hands the tap to the activity's own back handling, so back stack and navigation
                // rules stay with the host activity.
                getActivity().onBackPressed();
            }
        });

    }

    /**
     * Restores the logged-in influencer from the JSON stored under key "influencer" in the
     * "influencerdetail" preferences. A missing key gives the empty-string default, which Gson
     * parses to null. The request path dereferences the result directly, so a saved login is a
     * precondition for opening this screen.
     */
    public void InfluencerResponce() {
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);

        String personJsonString = sharedpreferences.getString("influencer", "");

        Gson gson = new Gson();

        // Gson maps the stored JSON onto the User model; the code below reads only
        // data.user_details.id and data.user_details.api_token.
        userinfluencerResponce = gson.fromJson(personJsonString, User.class);
    }


    /**
     * Shows the host activity's progress dialog, builds an authorized Webservicecall, and enqueues
     * the detail request for this user and project. Retrofit runs enqueue off the main thread and
     * delivers both callbacks on the main thread, so the callbacks can touch views directly. Each
     * callback hides the progress dialog once it is past the detached-fragment guard.
     */
    public void getRejectedProjectDetail() {

        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // Authorization value: globalClass.str_bearer immediately followed by the saved api_token,
        // with no separator added here, so any space must already be part of the prefix.
        String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;

        // ServiceGenerator builds the service with the token attached; every call made through
        // this instance carries it.
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class, token);
        // Sends the user's own id and the project id. The same endpoint name covers both rejected
        // and completed details, so which project is shown depends only on str_projectid.
        Call<BusinessProjectSummary> userCall = service.getInfluencerRejected_OR_Completed_detail(userinfluencerResponce.data.user_details.id, str_projectid);
        // Asynchronous: the call returns at once, and exactly one of onResponse or onFailure runs
        // later.
        userCall.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                // The reply may arrive after the fragment has been detached. Returning here avoids
                // using a null activity for resources, views or the progress dialog.
                if (getActivity() == null) return;

                // Retrofit gives a null body for non-2xx HTTP statuses, so the null branch below
                // handles HTTP errors, including the unauthorised status.
                BusinessProjectSummary projectSummary = response.body();

                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                if (projectSummary != null) {

                    // A 2xx reply can still report failure through its code field; the comparison
                    // is trimmed and ignores case.
                    if (projectSummary.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // The place date is split on single spaces and only the first piece is
                        // parsed. A value made of a yyyy-MM-dd date, a space and a time keeps just
                        // the date part. A value without a space is passed through whole.
                        String[] parts = projectSummary.data.order.d_order_place_date.trim().split(" ");

                        SimpleDateFormat formatename = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date = null;

                        // A parse failure is printed and date stays null.
                        try {
                            date = formatename.parse(parts[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat sdf;
                        // The display pattern depends on the device's configured language, not on
                        // the fixed locale. English gives "dd MMM. yyyy", and any other language
                        // gives "MMM/yyyy/dd". Both use the English locale, so a March date
                        // becomes a two-digit day, "MAR." and a four-digit year in the English
                        // case, and "MAR/" followed by the year and day otherwise.
                        sdf = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en") ? new SimpleDateFormat("dd MMM. yyyy", locale) : new SimpleDateFormat("MMM/yyyy/dd", locale);


                        // toUpperCase changes only the letters of the month abbreviation; digits
                        // and separators are unchanged.
                        String strDate = sdf.format(date).toUpperCase();

                        // Each summary line is a localized label, a single space, then the server
                        // value.
                        txt_projectname.setText(getResources().getString(R.string.projectname) + " " + projectSummary.data.v_name);

                        txt_date.setText(getActivity().getResources().getString(R.string.txt_placedon) + " " + strDate);

                        txt_ordernumber.setText(getResources().getString(R.string.txt_order_number) + " " + projectSummary.data.order.v_order_number);


                        // Walks every influencer entry in the order, but only the entry whose
                        // influencer id matches the logged-in user gets views. Entries for other
                        // influencers still reset the markers and overwrite id and str_type. After
                        // the loop, those two fields hold the last entry's values.
                        for (int i = 0; i < projectSummary.data.order.order_influencers.size(); i++) {

                            // Nine pairs of marker strings live in GlobalClass. Each name2
                            // remembers the media type already headed in the current entry, and
                            // each name1 remembers the last sub-title seen for that type. Clearing
                            // all eighteen for every entry makes the first item of each type in
                            // the rendered entry open a new header.
                            globalClass.str_medianame2 = "";
                            globalClass.str_instamedianame2 = "";
                            globalClass.str_snapmedianame2 = "";
                            globalClass.str_youtubemedianame2 = "";
                            globalClass.str_websitemedianame2 = "";
                            globalClass.str_eventcovermedianame2 = "";
                            globalClass.str_eventhostmedianame2 = "";
                            globalClass.str_packageonemedianame2 = "";
                            globalClass.str_packagetwomedianame2 = "";

                            globalClass.str_medianame1 = "";
                            globalClass.str_instamedianame1 = "";
                            globalClass.str_snapmedianame1 = "";
                            globalClass.str_youtubemedianame1 = "";
                            globalClass.str_websitemedianame1 = "";
                            globalClass.str_eventcovermedianame1 = "";
                            globalClass.str_eventhostmedianame1 = "";
                            globalClass.str_packageonemedianame1 = "";
                            globalClass.str_packagetwomedianame1 = "";

                            // Captured per entry: id feeds the header count loops, and str_type
                            // chooses the date text of every row built for this entry.
                            id = projectSummary.data.order.order_influencers.get(i).influencer_details.id;
                            str_type = projectSummary.data.order.order_influencers.get(i).e_date_time_type;
                            // Only the user's id is trimmed; the entry id is compared as sent,
                            // ignoring case. If no entry matches, only the summary lines are
                            // filled and no header or rows are added.
                            if (userinfluencerResponce.data.user_details.id.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).influencer_details.id)) {


                                // The total line uses this entry's f_influencer_part, passed
                                // through addCommaInAmount, with a space and the literal suffix
                                // "KD" appended.
                                txt_grndtotal.setText(getActivity().getResources().getString(R.string.txt_total_of) + " " + globalClass.addCommaInAmount(projectSummary.data.order.order_influencers.get(i).f_influencer_part) + " " + "KD");

                                // The name header is built in code rather than inflated: a
                                // vertical LinearLayout with the theme colour holding one bold
                                // text view.
                                LinearLayout linearLayout1 = new LinearLayout(getActivity());

                                // These params carry the top margin set below and are the ones
                                // that end up on linearLayout1.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                // Replaced a few steps later by setLayoutParams(params), so only
                                // the later params take effect.
                                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                                // Values are raw pixels, five above and five below, with no
                                // density conversion applied.
                                linearLayout1.setPadding(0, 5, 0, 5);

                                // The top margin separates the header from the summary lines; its
                                // size comes from globalClass.getValue(20).
                                params.setMargins(0, globalClass.getValue(20), 0, 0);

                                // Applies the params that carry the top margin, replacing the ones
                                // set earlier.
                                linearLayout1.setLayoutParams(params);

                                linearLayout1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));

                                linearLayout1.setOrientation(LinearLayout.VERTICAL);

                                // FontSansBold is used as a TextView here, for setText,
                                // setTextSize and setTextColor, and carries the influencer's
                                // display name.
                                FontSansBold tv = new FontSansBold(getActivity());

                                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );

                                // Side margins from globalClass.getValue(40) inset the name inside
                                // the coloured strip; the top and bottom margins are zero.
                                layoutParams1.setMargins(globalClass.getValue(40), 0, globalClass.getValue(40), 0);

                                // setTextAlignment was added in API 17, so older devices fall back
                                // to the view's default gravity.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                }

                                tv.setLayoutParams(layoutParams1);

                                // getDimension already returns pixels for the current density, so
                                // COMPLEX_UNIT_PX keeps the resource size without scaling it a
                                // second time.
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                                // The show name is used when it has any non-blank text. Otherwise
                                // the name is built as first name, a space, then last name; if
                                // both are empty, the header shows a single space.
                                if (projectSummary.data.order.order_influencers.get(i).influencer_details.v_show_name.trim().length() != 0)
                                    tv.setText(projectSummary.data.order.order_influencers.get(i).influencer_details.v_show_name);
                                else {
                                    tv.setText(projectSummary.data.order.order_influencers.get(i).influencer_details.v_first_name + " " + projectSummary.data.order.order_influencers.get(i).influencer_details.v_last_name);
                                }
                                linearLayout1.addView(tv);

                                // The header is added to the container before any item rows, so it
                                // sits directly above this influencer's items.
                                ll_inflencername.addView(linearLayout1);


                                // A single inflater is fetched once and reused for every row of
                                // this entry.
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService((Context.LAYOUT_INFLATER_SERVICE));

                                // One row per ordered item, kept in server order. The grouping
                                // below depends on that order: a header appears only where a media
                                // type first occurs, and numbering continues only across
                                // consecutive items of the same type and title.
                                for (int k = 0; k < projectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); k++) {
                                    // Each inflated row gets its own vertical wrapper, and the
                                    // wrapper, not the row, is added to the container.
                                    LinearLayout linearLayout = new LinearLayout(getActivity());
                                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                                    // Inflating with a null parent returns the row unattached. The
                                    // layout params declared on the root of raw_projectsummary are
                                    // dropped, so the wrapper's defaults size it.
                                    View view = inflater.inflate(R.layout.raw_projectsummary, null);

                                    // These locals are looked up in the freshly inflated row. The
                                    // local txt_date shadows the field of the same name for the
                                    // rest of this loop body.
                                    TextView txt_header = (TextView) view.findViewById(R.id.txt_header);
                                    TextView txt_count = (TextView) view.findViewById(R.id.txt_count);
                                    TextView txt_type = (TextView) view.findViewById(R.id.txt_type);
                                    TextView txt_date = (TextView) view.findViewById(R.id.txt_date);

                                    // Twitter block. The nine media blocks that follow share one
                                    // three-way pattern. For example, Twitter items with titles A,
                                    // A, B produce a visible header "Twitter (3)" over "A 1", then
                                    // a hidden-header row "A 2", then "B 1", with the count taken
                                    // over all of this influencer's Twitter items.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {

                                        // Twitter has already been headed in this entry, so this
                                        // row joins the existing group without a header of its
                                        // own.
                                        if (globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter")) {

                                            txt_header.setVisibility(View.GONE);

                                            // Same sub-title as the previous Twitter row: the
                                            // running number continues. The comparison trims only
                                            // the stored title.
                                            if (globalClass.str_medianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                // txt_count is hidden in every branch of every
                                                // block. Its text is still assigned but never shown,
                                                // so the visible number is the one appended to
                                                // txt_type.
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                // Row label: the sub-title, a space, then pos, for
                                                // example "A 2" for the second consecutive item
                                                // titled A.
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                // When str_type equals "Fix" ignoring case, the row
                                                // shows one selected date plus the session time.
                                                // Otherwise it shows the between label, the from
                                                // date, the to label, a line break and a space, then
                                                // the to date and session time. Every date passes
                                                // through DateFormate.
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            } else {

                                                // A new sub-title within an already-headed type
                                                // restarts numbering at 1 and becomes the remembered
                                                // title, still without a header.
                                                pos = 1;
                                                globalClass.str_medianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        } else {

                                            // First Twitter item in this entry: the header becomes
                                            // visible on this row only, and later Twitter rows
                                            // hide theirs.
                                            txt_header.setVisibility(View.VISIBLE);

                                            // Stores the type exactly as sent but trimmed. Later
                                            // items are matched against it, and its original
                                            // spelling becomes the header text.
                                            globalClass.str_medianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            // Counts every Twitter item across all entries whose
                                            // influencer id equals id, ignoring sub-titles.
                                            // Entries for the same influencer listed more than
                                            // once are therefore summed into one header count.
                                            int twittervalue = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                                            twittervalue = twittervalue + 1;
                                                    }
                                                }
                                            }

                                            // Header text is the stored type name, a space, and
                                            // the count in parentheses, for example "Twitter (3)".
                                            txt_header.setText(globalClass.str_medianame2 + " (" + twittervalue + ")");

                                            // Remembers this sub-title, so the next Twitter row
                                            // with the same title continues numbering from 1.
                                            globalClass.str_medianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            {
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }
                                    // Instagram block, built on the same pattern as Twitter. Its
                                    // type marker is compared without trimming, which matches
                                    // because the stored value was already trimmed when it was
                                    // set.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {

                                        if (globalClass.str_instamedianame2.equalsIgnoreCase("Instagram")) {

                                            txt_header.setVisibility(View.GONE);

                                            // A continued Instagram title increments pos from its
                                            // current value. That value is shared with every other
                                            // type, so numbering holds only when the previous row
                                            // belonged to this same group.
                                            if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            } else {

                                                // A new Instagram sub-title under an existing
                                                // header: the number resets to 1 and the title is
                                                // remembered.
                                                pos = 1;

                                                globalClass.str_instamedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        } else {

                                            // First Instagram item of this entry: header shown,
                                            // type and title remembered, numbering starts at 1.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_instamedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_instamedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // Header count of all Instagram items for this
                                            // influencer across all matching entries, regardless
                                            // of sub-title.
                                            int instavalue = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram"))
                                                            instavalue = instavalue + 1;
                                                    }
                                                }
                                            }

                                            // The header shows the server's type spelling plus the
                                            // count, for example "Instagram (2)" when two
                                            // Instagram items were ordered.
                                            txt_header.setText(globalClass.str_instamedianame2 + " (" + instavalue + ")");

                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            {
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }
                                    // Snapchat block: same header, numbering and date rules as the
                                    // Twitter and Instagram blocks, using the snap marker pair.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {

                                        if (globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat")) {

                                            txt_header.setVisibility(View.GONE);

                                            // Same Snapchat sub-title as the previous remembered
                                            // one: the number increments, the header stays hidden
                                            // and the date text follows str_type.
                                            if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            } else {

                                                // New Snapchat sub-title inside an already-headed
                                                // group: pos restarts at 1 and the remembered title
                                                // is replaced.
                                                pos = 1;

                                                globalClass.str_snapmedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            }

                                        } else {

                                            // First Snapchat item of the entry: it opens the
                                            // group, shows the header and starts numbering at 1.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_snapmedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_snapmedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // Counts Snapchat items over every entry whose
                                            // influencer id equals id; the total ignores
                                            // sub-titles.
                                            int snapvalue = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat"))
                                                            snapvalue = snapvalue + 1;
                                                    }
                                                }
                                            }

                                            // The header label is the stored Snapchat type text
                                            // with the count in parentheses.
                                            txt_header.setText(globalClass.str_snapmedianame2 + " (" + snapvalue + ")");

                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                                txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                            else
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                        }
                                    }
                                    // Youtube block: matched against the literal "Youtube"
                                    // ignoring case, with the same three-way pattern and its own
                                    // marker pair.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {

                                        if (globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube")) {

                                            txt_header.setVisibility(View.GONE);

                                            // A continued Youtube title increments the shared pos
                                            // and keeps the header hidden.
                                            if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            } else {

                                                // A different Youtube title under the same header
                                                // resets numbering to 1 and becomes the title
                                                // compared against by later rows.
                                                pos = 1;

                                                globalClass.str_youtubemedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                            }

                                        } else {

                                            // First Youtube item: header visible, type stored
                                            // trimmed, numbering starts at 1.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_youtubemedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_youtubemedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // Counts all Youtube items for this influencer across
                                            // matching entries.
                                            int youtubevalue = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube"))
                                                            youtubevalue = youtubevalue + 1;
                                                    }
                                                }
                                            }


                                            // Header shows the stored type name and the total
                                            // Youtube count.
                                            txt_header.setText(globalClass.str_youtubemedianame2 + " (" + youtubevalue + ")");

                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                                txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                            else
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                        }
                                    }
                                    // Blog block. Its markers are the website-named pair in
                                    // GlobalClass, but the type compared is the literal "Blog".
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {

                                        if (globalClass.str_websitemedianame2.equalsIgnoreCase("Blog")) {

                                            txt_header.setVisibility(View.GONE);

                                            // Continued Blog title: the number goes up by one on a
                                            // hidden-header row.
                                            if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            } else {

                                                // New Blog sub-title: numbering restarts at 1 and
                                                // the website title marker is updated.
                                                pos = 1;

                                                globalClass.str_websitemedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            }

                                        } else {

                                            // First Blog item: it opens the group with a visible
                                            // header and stores the trimmed type in the website
                                            // type marker.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_websitemedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_websitemedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // Counts all Blog items across this influencer's
                                            // entries for the header.
                                            int websitevalue = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog"))
                                                            websitevalue = websitevalue + 1;
                                                    }
                                                }
                                            }

                                            // Header text is the stored Blog type name followed by
                                            // the count in parentheses.
                                            txt_header.setText(globalClass.str_websitemedianame2 + " (" + websitevalue + ")");

                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                                txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                            else
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                        }
                                    }
                                    // EventCoverage block. It differs from the blocks above in two
                                    // ways: the header label comes from the event_coverage string
                                    // resource instead of the server's type text, and txt_count is
                                    // filled with a per-title count.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {

                                        if (globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage")) {

                                            txt_header.setVisibility(View.GONE);

                                            // Same EventCoverage title as before: it only
                                            // continues the running number, with no new count.
                                            if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            } else {

                                                // New EventCoverage sub-title: pos restarts at 1
                                                // and, unlike the earlier blocks, this branch counts
                                                // how many items share this title.
                                                pos = 1;

                                                globalClass.str_eventcovermedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                                int eventcoveragevalue = 0;

                                                for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                    if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                        for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                            // Counts only items that are EventCoverage and whose
                                                            // sub-title equals this row's title, ignoring case.
                                                            // For titles X, X, Y, reaching X gives 2.
                                                            if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage") && projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                eventcoveragevalue = eventcoveragevalue + 1;
                                                        }
                                                    }
                                                }

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setVisibility(View.GONE);
                                                // Sets txt_count to the per-title count, a space and
                                                // the title, for example "2 X", while the view stays
                                                // hidden.
                                                txt_count.setText(eventcoveragevalue + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        } else {

                                            // First EventCoverage item of the entry: header
                                            // visible, type and title remembered, numbering at 1.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_eventcovermedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_eventcovermedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // This count covers every EventCoverage item of the
                                            // influencer regardless of title, so for titles X, X,
                                            // Y it is 3.
                                            int eventcoveragevalue1 = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage"))
                                                            eventcoveragevalue1 = eventcoveragevalue1 + 1;
                                                    }
                                                }
                                            }

                                            // The header uses the localized event_coverage label
                                            // instead of the stored type, so it follows the app
                                            // language while matching still uses the server's type
                                            // text.
                                            txt_header.setText(getString(R.string.event_coverage) + " (" + eventcoveragevalue1 + ")");

                                            txt_count.setVisibility(View.GONE);

                                            txt_count.setVisibility(View.GONE);
                                            // txt_count here carries the type-wide count, not the
                                            // per-title one, followed by the title; it remains
                                            // hidden.
                                            txt_count.setText(eventcoveragevalue1 + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            {
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }
                                    // EventHosting block: mirrors EventCoverage, with its own
                                    // marker pair and the event_hosting label for the header.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {

                                        if (globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting")) {

                                            txt_header.setVisibility(View.GONE);

                                            // Continued EventHosting title: the number increments,
                                            // with no header and no recount.
                                            if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            } else {

                                                // New EventHosting title: numbering restarts and
                                                // items sharing this title are counted for
                                                // txt_count.
                                                pos = 1;

                                                globalClass.str_eventhostmedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                                int eventcoveragevalue2 = 0;

                                                for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                    if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                        for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                            // Matches on both type EventHosting and this row's
                                                            // sub-title, so the count covers only that title's
                                                            // items for this influencer.
                                                            if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting") && projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                eventcoveragevalue2 = eventcoveragevalue2 + 1;
                                                        }
                                                    }
                                                }

                                                txt_count.setVisibility(View.GONE);

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(eventcoveragevalue2 + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        } else {

                                            // First EventHosting item: it opens the group with a
                                            // visible header.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_eventhostmedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_eventhostmedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // Type-wide EventHosting count across all of this
                                            // influencer's entries, used in the header.
                                            int eventcoveragevalue3 = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting"))
                                                            eventcoveragevalue3 = eventcoveragevalue3 + 1;
                                                    }
                                                }
                                            }

                                            // The header label comes from the event_hosting string
                                            // resource plus the count in parentheses.
                                            txt_header.setText(getString(R.string.event_hosting) + " (" + eventcoveragevalue3 + ")");

                                            txt_count.setVisibility(View.GONE);

                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(eventcoveragevalue3 + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            {
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }
                                    // Package one block. Unlike the other types, the server's type
                                    // is compared with the text of R.string.Package1 resolved from
                                    // the current resources. A match therefore needs that resource
                                    // value to equal the server's type ignoring case in the active
                                    // language.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {

                                        // The type marker is also compared against the resource
                                        // text, so it only matches when the stored server type
                                        // equals that same resource value.
                                        if (globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1))) {

                                            txt_header.setVisibility(View.GONE);

                                            // Continued package-one title: pos increments and the
                                            // row shows the title with the new number.
                                            if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            } else {

                                                // New package-one title: numbering restarts at 1 and
                                                // items of package-one type with this title are
                                                // counted.
                                                pos = 1;

                                                globalClass.str_packageonemedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                                int packageonevalue = 0;

                                                for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                    if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                        for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                            // Each item is tested against the resource-resolved
                                                            // package-one type and this row's title, and both
                                                            // must match.
                                                            if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)) && projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                packageonevalue = packageonevalue + 1;
                                                        }
                                                    }
                                                }

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(packageonevalue + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        } else {

                                            // First package-one item: header visible, type stored
                                            // trimmed as sent by the server, numbering at 1.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_packageonemedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_packageonemedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // Type-wide package-one count for this influencer,
                                            // across all entries with the same id.
                                            int packageonevalue1 = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                                            packageonevalue1 = packageonevalue1 + 1;
                                                    }
                                                }
                                            }

                                            // The header uses the localized packageone label
                                            // rather than the stored type text.
                                            txt_header.setText(getString(R.string.packageone) + " (" + packageonevalue1 + ")");


                                            txt_count.setVisibility(View.GONE);

                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(packageonevalue1 + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                                txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                            else
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                        }
                                    }

                                    // Package two block: the same rules as package one, with the
                                    // type resolved from R.string.Package2 and the header from the
                                    // packagetwo label.
                                    if (projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {

                                        if (globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2))) {

                                            txt_header.setVisibility(View.GONE);

                                            // Continued package-two title: the running number
                                            // increments on a hidden-header row.
                                            if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title)) {

                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                    txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                else
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                            } else {

                                                // New package-two title: pos resets and the count of
                                                // items sharing this title goes into the hidden
                                                // txt_count.
                                                pos = 1;

                                                globalClass.str_packagetwomedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                                int packagetwovalue = 0;

                                                for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                    if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                        for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                            // Both the resource-resolved package-two type and an
                                                            // equal sub-title are required for an item to be
                                                            // counted.
                                                            if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)) && projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                packagetwovalue = packagetwovalue + 1;
                                                        }
                                                    }
                                                }

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(packagetwovalue + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                                txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                {
                                                    if (str_type.trim().equalsIgnoreCase("Fix"))
                                                        txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                                    else
                                                        txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        } else {

                                            // First package-two item of the entry: it opens the
                                            // group and shows the header.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_packagetwomedianame2 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;

                                            globalClass.str_packagetwomedianame1 = projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;

                                            txt_count.setVisibility(View.GONE);

                                            // Counts every package-two item of this influencer,
                                            // ignoring titles.
                                            int packagetwovalue1 = 0;

                                            for (int j = 0; j < projectSummary.data.order.order_influencers.size(); j++) {

                                                if (id.equalsIgnoreCase(projectSummary.data.order.order_influencers.get(j).influencer_details.id)) {

                                                    for (int l = 0; l < projectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); l++) {

                                                        if (projectSummary.data.order.order_influencers.get(j).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                                            packagetwovalue1 = packagetwovalue1 + 1;
                                                    }
                                                }
                                            }

                                            // Header label comes from the packagetwo resource
                                            // followed by the type-wide count.
                                            txt_header.setText(getString(R.string.packagetwo) + " (" + packagetwovalue1 + ")");


                                            txt_count.setVisibility(View.GONE);

                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(packagetwovalue1 + " " + projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                                txt_date.setText(DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_selected_date)+ " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));
                                            else
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).d_to_date) + " " + globalClass.getTimeArabicEnglish(projectSummary.data.order.order_influencers.get(i).order_influencer_item.get(k).e_time_session));

                                        }
                                    }

                                    // The row is wrapped and appended whatever its type. An item
                                    // that matched none of the nine blocks still appears, showing
                                    // the layout's default texts.
                                    linearLayout.addView(view);

                                    // The wrapper goes directly into the container after the
                                    // header and any earlier rows, keeping server order.
                                    ll_inflencername.addView(linearLayout);
                                }
                            }
                        }

                    } else {

                        // A reply that parsed but reported a non-success code hides the whole
                        // detail and shows the no-data layout; the summary lines stay unfilled.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }

                } else {

                    // A null body means an HTTP error status. Only the status equal to
                    // globalClass.HTTPUNAUTHORISE logs the user out; every other status shows the
                    // generic error dialog.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager =
                                (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

                        // Clears every notification this app has posted, so none remain after the
                        // session is dropped.
                        notificationManager.cancelAll();

                        SharedPreferences detailPreferences = getActivity().getSharedPreferences("influencerdetail",
                                Context.MODE_PRIVATE);

                        // commit writes synchronously, so the saved login is gone before the login
                        // screen starts and cannot be read back by it.
                        detailPreferences.edit().clear().commit();

                        SharedPreferences agreementPreferences = getActivity().getSharedPreferences("influencer_agreement",
                                Context.MODE_PRIVATE);

                        // The agreement and status preference files are cleared along with the
                        // login record, so no influencer state from this session is kept on the
                        // device.
                        agreementPreferences.edit().clear().commit();

                        SharedPreferences statusPreferences = getActivity().getSharedPreferences("influencer_status",
                                Context.MODE_PRIVATE);

                        statusPreferences.edit().clear().commit();

                        // Opens the login screen and finishes the host activity, so pressing back
                        // cannot return to an influencer screen.
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();

                    } else {

                        // Generic error dialog with an empty callback; closing it leaves the
                        // screen as it is, with the progress dialog already hidden.
                        SingleButtonFragment dFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }

                        });
                        // Show DialogFragment
                        dFragment.setCancelable(false);
                        // Shown through getFragmentManager() with an empty tag;
                        // setCancelable(false) keeps back presses and outside taps from dismissing
                        // it.
                        dFragment.show(getFragmentManager(), "");
                    }
                }
            }

            // Retrofit calls this for network errors and for failures while building or parsing
            // the request or response; the HTTP status is never checked on this path.
            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                // Same detached-fragment guard as in onResponse, so nothing here runs against a
                // null activity.
                if (getActivity() == null) return;

                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                // The user sees the same non-cancelable generic error dialog as for unexpected
                // HTTP statuses.
                SingleButtonFragment dFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }

                });
                // Show DialogFragment
                dFragment.setCancelable(false);
                dFragment.show(getFragmentManager(), "");

                // Logs only a fixed message; the Throwable is not logged here.
                Log.e("fail", "Fail");
            }
        });
    }

    /**
     * Reformats a server date string for display and is used for every row's selected, from and to
     * dates. The input is parsed as yyyy-MM-dd with the English locale. The output is "dd/MM/yyyy"
     * on English devices and "MMM/yyyy/dd" on any other language, then uppercased. The day 5,
     * month 3 case comes out as "05/03/" plus the year on an English device.
     */
    public String DateFormate(String d_date) {
        String dateFormatedd = "";
        // SimpleDateFormat.parse(String) does not need to consume the whole input, so a trailing
        // time after the date is ignored. The format is lenient by default, so an out-of-range day
        // or month rolls over into the next month or year.
        SimpleDateFormat formatename = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;

        try {
            // A parse failure is printed and date stays null.
            date = formatename.parse(d_date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf;
        // The device's configured language selects the pattern, while the fixed English locale
        // sets month names. A non-English device therefore shows an uppercase English month
        // abbreviation first, for example "MAR/" followed by the year and day.
        sdf = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en") ? new SimpleDateFormat("dd/MM/yyyy", locale) : new SimpleDateFormat("MMM/yyyy/dd", locale);

        // toUpperCase affects only the month letters of the second pattern; the numeric English
        // pattern comes out unchanged.
        dateFormatedd = sdf.format(date).toUpperCase();
        return dateFormatedd;
    }
}
