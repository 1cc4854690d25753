/*
 * Shows one completed project's details for the signed-in influencer. The code reads the stored
 * user from shared preferences and the project id from the fragment arguments, then fetches the
 * project summary through a Retrofit call and builds the whole screen inside its callback. The
 * response fills the project name, placed-on date and order number. Next, the current influencer's
 * order items are gathered in a fixed media-type order and drawn as a name card followed by one
 * inflated row per item. Rows are numbered per sub-title, and the first row of each media type
 * gets a header with that type's item count; the "already seen" markers for this are fields of the
 * shared GlobalClass application object and are reset before each influencer entry is drawn.
 */
package com.welvimex.www.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by InfluencerHome_Activity. The activity is cast to that type to show and hide
 * its progress dialog, so attaching this fragment to any other activity throws a
 * ClassCastException as soon as the request starts.
 */
public class InfluencerCompletedProjectDetail_Fragment extends Fragment {

    /**
     * ButterKnife assigns these view fields during onCreateView; they are null until
     * ButterKnife.bind runs, so no code may touch them earlier. ll_mainlayout itself only receives
     * an empty click listener in clickEvent.
     */
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    /**
     * Container filled at run time by the response callback: one coloured name card per matching
     * influencer entry, then one wrapper per order item, appended in list order. Nothing in this
     * class removes its children.
     */
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    /**
     * Made visible by onCreateView when GlobalClass reports no connection; in that case no request
     * is sent and the rest of the inflated layout stays untouched.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    /**
     * Bound to the layout's R.id.title view. The inflated layout is
     * fragment_influencer_rejectedproject_detail, so the completed-projects caption set on this
     * view is what labels the screen.
     */
    @BindView(R.id.title)
    TextView txt_title;
    /**
     * Shown, together with hiding scrollMain, when the server answers with a code other than
     * GlobalClass.str_successcode.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    /**
     * Receives the influencer's share, formatted by GlobalClass.addCommaInAmount with a " KD"
     * suffix; it is written once per matching entry, so with several entries the last one's amount
     * stays.
     */
    @BindView(R.id.txt_grndtotal)
    TextView txt_grndtotal;
    /**
     * Hidden on the no-data path so that only rl_nodatafound remains visible.
     */
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    /**
     * Application object obtained by casting getApplicationContext. Besides the connection check,
     * token prefix, success code and formatting helpers, its eighteen media-name strings act as
     * the grouping state of the row builder below, so they are shared with any other code that
     * reads or writes those fields.
     */
    GlobalClass globalClass;
    /**
     * Deserialized from the "maindata" argument; only its str_project_id is read.
     */
    MainData mainData;
    /**
     * e_date_time_type of the influencer entry being drawn. "Fix" (trimmed, any case) selects a
     * single-date line for every row of that entry; any other value selects a from–to range.
     */
    String str_type = "";
    /**
     * Influencer id of the entry being drawn. The per-type header counts add up items across every
     * order_influencers entry carrying this id.
     */
    String id = "";
    /**
     * Running number appended to each row's sub-title. It is one field shared by all media types.
     * The first row of a type, or of a new sub-title, sets it to 1, and each following row with
     * the same sub-title adds one.
     */
    int pos = 0;
    /**
     * Project id sent with the detail request; it stays empty if the fragment was created without
     * arguments.
     */
    String str_projectid = "";
    /**
     * English locale used for all date parsing and formatting here, so month abbreviations and
     * digits do not follow the device language.
     */
    Locale locale = new Locale("en");

    /**
     * Preferences file "influencerdetail"; its "influencer" entry holds the signed-in user as
     * JSON.
     */
    SharedPreferences sharedpreferences;

    /**
     * Signed-in influencer parsed by InfluencerResponce. Its data.user_details supplies the API
     * token, the user id sent to the server, and the id used to pick this user's entries out of
     * the response.
     */
    User userinfluencerResponce;
    /**
     * Order items of the matching influencer entries, grouped by media type in the fixed order
     * Twitter, Instagram, Snapchat, Youtube, Blog, EventCoverage, EventHosting, Package1,
     * Package2. The row builder depends on this grouping, because a type header appears only for
     * the first row of each type. Nothing in this class clears the list; each successful response
     * appends to it.
     */
    public List<BusinessProjectSummary.BusinessProjectSummary_data.BusinessProjectSummary_order.BusinessProjectSummary_order_influencers.BusinessProjectSummary_orderitem> list_orderitem = new ArrayList<>();
    /**
     * Response entries whose influencer id matches the signed-in user's id. The render loop draws
     * one name card and one full pass over list_orderitem for each element.
     */
    List<BusinessProjectSummary.BusinessProjectSummary_data.BusinessProjectSummary_order.BusinessProjectSummary_order_influencers> list_completed = new ArrayList<>();
    /**
     * Builds the screen in a fixed order: bind views, tint the status bar, load the user, read the
     * project id, then either show the offline banner or start the request.
     * getCompletedProjectDetail reads both the user and the project id, so both must be loaded
     * before it runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencer_rejectedproject_detail, container, false);
        // Binding must come before any use of the annotated fields, because ButterKnife looks them
        // up inside this inflated view.
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21, hence the version check; older devices
        // keep their default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // Requires the application class to be GlobalClass; otherwise this cast throws a
        // ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        txt_title.setText(getResources().getString(R.string.completedprojects));
        // Loads userinfluencerResponce before the request is built; the request dereferences it
        // for both the token and the user id.
        InfluencerResponce();
        // Without arguments, str_projectid stays empty and the request is still sent with an empty
        // project id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("maindata");
            // When a bundle is present, it must hold a MainData under "maindata"; the cast and the
            // field read both depend on that.
            str_projectid  = mainData.str_project_id;
        }
        // Offline, only the banner is shown and no request goes out; no code in this class retries
        // when the connection returns.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            // The banner is hidden explicitly before the request so that a visible default in the
            // layout cannot cover the loaded details.
            getCompletedProjectDetail();
        }
        // Listeners are attached on both paths, so the back control works even when the screen is
        // offline.
        clickEvent();
        return view;
    }

    /**
     * Wires the two static controls once the views are bound; it must run after ButterKnife.bind.
     */
    public void clickEvent() {

        // The empty listener makes this layout clickable, so taps on it are consumed here and do
        // not pass to views behind it.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back is delegated to the host activity, which decides what pressing back does
                // from this screen.
                getActivity().onBackPressed();
            }
        });
    }
    /**
     * Reads the stored user synchronously from shared preferences. Gson returns null for the empty
     * default string, so without a saved "influencer" entry userinfluencerResponce is null.
     */
    public void InfluencerResponce() {
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        userinfluencerResponce = gson.fromJson(sharedpreferences.getString("influencer", ""), User.class);
    }

    /**
     * Sends the detail request asynchronously; all screen building happens in its callback. The
     * progress dialog is shown before enqueueing and hidden in onResponse and onFailure, but only
     * once the attached-fragment check has passed.
     */
    public void getCompletedProjectDetail() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // The Authorization value is GlobalClass.str_bearer followed directly by the user's
        // api_token, with no separator added here.
        String str_token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        // ServiceGenerator receives the full header value, prefix included, and returns the
        // Webservicecall implementation used for this single call.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_token);
        // The server gets the signed-in user's id and the project id from the arguments, in that
        // order.
        Call<BusinessProjectSummary> call = webservicecall.getInfluencerRejected_OR_Completed_detail(userinfluencerResponce.data.user_details.id,str_projectid);

        // enqueue returns at once and onResponse or onFailure runs later, so code placed after
        // this call cannot rely on the lists or the views being filled.
        call.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                // The fragment may have been detached by the time the reply arrives. getActivity()
                // is then null, and the later getResources and getActivity calls need an attached
                // fragment, so the callback stops here.
                if (getActivity() == null) return;
                // Retrofit gives a null body for a non-2xx reply; that case skips the details and
                // shows the error dialog further down.
                BusinessProjectSummary businessProjectSummary = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                if (businessProjectSummary != null) {
                    // The code field must be present, since it is trimmed before the comparison.
                    // Any code other than the success code leads to the no-data view instead of
                    // the details.
                    if (businessProjectSummary.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        String str_orderplacedon = businessProjectSummary.data.order.d_order_place_date.trim();
                        // Only the text before the first space is parsed, so any trailing time
                        // part of the placed-on value is dropped.
                        String str_dateparts[] = str_orderplacedon.trim().split(" ");

                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date_placedon = null;
                        String str_plaseon = "";
                        try {
                            // A parse failure is only printed through printStackTrace, and
                            // date_placedon then stays null.
                            date_placedon = inputFormat.parse(str_dateparts[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM. yyyy", locale);
                        SimpleDateFormat outputFormat1 = new SimpleDateFormat("MMM/yyyy/dd", locale);
                        // The output pattern depends on the configuration language. "en" gets day,
                        // abbreviated month with a dot, and year; any other language gets
                        // month/year/day. Both formatters use the English locale, so the month
                        // abbreviation is English either way before it is upper-cased.
                        String currentlanguage = getResources().getConfiguration().locale.getLanguage();
                        if (currentlanguage.equalsIgnoreCase("en")) {
                            str_plaseon = outputFormat.format(date_placedon).toUpperCase();
                        } else {
                            str_plaseon = outputFormat1.format(date_placedon).toUpperCase();
                        }

                        // Each header line is a resource label, a space and the response value, so
                        // the label follows the app's language while the value is shown as
                        // received.
                        txt_projectname.setText(getResources().getString(R.string.projectname) + " " + businessProjectSummary.data.v_name);
                        txt_date.setText(getActivity().getResources().getString(R.string.txt_placedon) + " " + str_plaseon);
                        txt_ordernumber.setText(getResources().getString(R.string.txt_order_number) + " " + businessProjectSummary.data.order.v_order_number);

                        // Collect the current influencer's items, grouped by media type in display order
                        for (int i = 0; i < businessProjectSummary.data.order.order_influencers.size(); i++) {
                            // Only entries for the signed-in user are kept. The user's id is
                            // trimmed but the entry id is not, and the match ignores case.
                            if (userinfluencerResponce.data.user_details.id.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).influencer_details.id)) {


                                // Each of the nine passes scans all of this entry's items for one
                                // type, so items keep their server order within a type, and items
                                // whose type matches none of the nine are left out. Example: items
                                // [Instagram a, Twitter b, Instagram c] become [Twitter b,
                                // Instagram a, Instagram c].
                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }

                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }
                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }
                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }
                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }
                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }

                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }
                                // The last two types are compared against the Package1 and
                                // Package2 string resources instead of literals, so they match
                                // whatever those resources hold for the current configuration. The
                                // row builder uses the same resources, so selection and drawing
                                // agree.
                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }
                                for (int j = 0; j < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                    if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                        list_orderitem.add(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(j));
                                    }
                                }

                                // The entry is recorded after its items. list_orderitem is not
                                // split per entry, so two entries with this id would share one
                                // merged item list.
                                list_completed.add(businessProjectSummary.data.order.order_influencers.get(i));
                            }
                        }


                        // Draws one block per recorded entry. Each pass renders the whole of
                        // list_orderitem, so with one entry every item appears once, while two
                        // entries for the same id would repeat every row.
                        for (int i = 0; i < list_completed.size(); i++) {

                            // Clearing the nine type markers makes the first row of each type show
                            // its header again for this entry. The markers live on GlobalClass, so
                            // values left over from an earlier screen would otherwise hide those
                            // headers.
                            globalClass.str_medianame2 = "";
                            globalClass.str_instamedianame2 = "";
                            globalClass.str_snapmedianame2 = "";
                            globalClass.str_youtubemedianame2 = "";
                            globalClass.str_websitemedianame2 = "";
                            globalClass.str_eventcovermedianame2 = "";
                            globalClass.str_eventhostmedianame2 = "";
                            globalClass.str_packageonemedianame2 = "";
                            globalClass.str_packagetwomedianame2 = "";

                            // The nine sub-title markers are cleared as well, so the first row of
                            // a sub-title starts at 1 instead of continuing a stale number.
                            globalClass.str_medianame1 = "";
                            globalClass.str_instamedianame1 = "";
                            globalClass.str_snapmedianame1 = "";
                            globalClass.str_youtubemedianame1 = "";
                            globalClass.str_websitemedianame1 = "";
                            globalClass.str_eventcovermedianame1 = "";
                            globalClass.str_eventhostmedianame1 = "";
                            globalClass.str_packageonemedianame1 = "";
                            globalClass.str_packagetwomedianame1 = "";

                            // These two fields feed the header counts and the date line of every
                            // row drawn for this entry.
                            id = list_completed.get(i).influencer_details.id;
                            str_type = list_completed.get(i).e_date_time_type;
                            // Entries in list_completed were added under this same test, so the
                            // block below runs for each of them.
                            if (userinfluencerResponce.data.user_details.id.trim().equalsIgnoreCase(list_completed.get(i).influencer_details.id)) {

                                // The amount text is replaced on each pass; with more than one
                                // entry, the last entry's f_influencer_part stays on screen.
                                txt_grndtotal.setText(getActivity().getResources().getString(R.string.txt_total_of) + " " + globalClass.addCommaInAmount(list_completed.get(i).f_influencer_part) + " KD");
                                LinearLayout linearLayout = new LinearLayout(getActivity());
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                                linearLayout.setPadding(0, 5, 0, 5);
                                // The first setLayoutParams call is replaced by the next one with
                                // params, which adds a top margin of globalClass.getValue(20). The
                                // padding is 5 raw pixels at top and bottom.
                                params.setMargins(0, globalClass.getValue(20), 0, 0);
                                linearLayout.setLayoutParams(params);
                                linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                                linearLayout.setOrientation(LinearLayout.VERTICAL);

                                // The card's text is a FontSansBold view, given start and end
                                // margins of globalClass.getValue(40) and aligned to the view
                                // start.
                                TextView textView = new FontSansBold(getActivity());
                                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                parms.setMargins(globalClass.getValue(40), 0, globalClass.getValue(40), 0);

                                textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                textView.setLayoutParams(parms);
                                // getDimension already returns pixels, so the size is passed with
                                // the pixel unit to keep it from being scaled a second time as sp.
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                // The show name is used when it has any non-space text; otherwise
                                // the first and last names are joined by one space.
                                if (list_completed.get(i).influencer_details.v_show_name.trim().length() != 0) {
                                    textView.setText(list_completed.get(i).influencer_details.v_show_name);
                                } else {
                                    textView.setText(list_completed.get(i).influencer_details.v_first_name + " " + list_completed.get(i).influencer_details.v_last_name);
                                }
                                linearLayout.addView(textView);
                                // The name card is added before the item rows, so each entry's
                                // rows appear under its own card in ll_inflencername.
                                ll_inflencername.addView(linearLayout);
                                // Inflater taken from the system service and reused for every row
                                // of this entry.
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // Builds one row per grouped item, and every type branch makes the
                                // same three-way choice. The first item of a type shows a header
                                // with that type's count and starts at 1. A later item with the
                                // same sub-title as the previous row continues the number. A later
                                // item with a new sub-title restarts at 1. Example: Twitter items
                                // with sub-titles A, A, B give the header "Twitter (3)" and rows
                                // "A 1", "A 2", "B 1".
                                for (int j = 0; j < list_orderitem.size(); j++) {

                                    // Each row gets its own vertical wrapper, which is added to
                                    // ll_inflencername after the row is filled.
                                    LinearLayout layout = new LinearLayout(getActivity());
                                    layout.setOrientation(LinearLayout.VERTICAL);
                                    // Inflated without a parent, so the row's root gets its layout
                                    // parameters from the wrapper it is added to, not from the row
                                    // layout file.
                                    View view = inflater.inflate(R.layout.raw_projectsummary, null);

                                    TextView txt_header = view.findViewById(R.id.txt_header);
                                    TextView txt_count = view.findViewById(R.id.txt_count);
                                    TextView txt_type = view.findViewById(R.id.txt_type);
                                    // txt_placedon is the row's own txt_date view, found inside
                                    // the inflated row, and is separate from the screen-level
                                    // txt_date field.
                                    TextView txt_placedon = view.findViewById(R.id.txt_date);
                                    // Twitter branch. str_medianame2 records whether the Twitter
                                    // header has been shown for this entry, and str_medianame1
                                    // holds the previous Twitter row's sub-title. The nine type
                                    // checks are separate ifs, so every item is tested against all
                                    // nine types.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                        // Only this branch trims the marker before comparing; the
                                        // markers are stored already trimmed, so the result
                                        // matches the other branches.
                                        if (globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter")) {
                                            txt_header.setVisibility(View.GONE);
                                            // Only the immediately previous sub-title of this type
                                            // is remembered, so sub-titles A, B, A are numbered "A
                                            // 1", "B 1", "A 1".
                                            if (globalClass.str_medianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                // pos continues from the previous row. Because items
                                                // are grouped by type and the header branch already
                                                // ran, that previous row belongs to this same type.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                // txt_count is set GONE on every path of every
                                                // branch, so the number written here is never
                                                // displayed; the visible number is the one appended
                                                // to txt_type.
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // The date line depends on the entry's str_type, not
                                                // on the item. "Fix" shows d_selected_date formatted
                                                // by DateFormate plus the session text from
                                                // GlobalClass.getTimeArabicEnglish; otherwise the
                                                // between and to labels frame d_from_date and
                                                // d_to_date, with a line break before the end date.
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }
                                            } else {
                                                // A new sub-title within a type that already has its
                                                // header: numbering restarts and the marker moves to
                                                // this sub-title.
                                                pos=1;
                                                globalClass.str_medianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }
                                            }

                                        } else {
                                            // First Twitter row of this entry: the header is shown
                                            // and the type marker is set, so later Twitter rows
                                            // hide the header.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_medianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            // size counts Twitter items in every order_influencers
                                            // entry whose id equals id, scanning the full response
                                            // rather than list_orderitem. With one matching entry
                                            // this equals the number of Twitter rows drawn.
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header text is the type string as received,
                                            // trimmed, followed by the count in parentheses, so a
                                            // server value "twitter" would show in lower case.
                                            txt_header.setText(globalClass.str_medianame2 + " " + "(" + size + ")");


                                            // The sub-title marker is set here too, so a following
                                            // row with the same sub-title continues at 2.
                                            globalClass.str_medianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {
                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }
                                    // Instagram branch, with the same three cases and the
                                    // str_instamedianame1 and str_instamedianame2 markers.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {

                                        if (globalClass.str_instamedianame2.equalsIgnoreCase("Instagram")) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            } else {
                                                pos=1;
                                                globalClass.str_instamedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            }

                                        } else {
                                            // Here the markers are set before the count, unlike
                                            // the Twitter branch. The outcome is the same, because
                                            // the count loop reads only id and the response.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_instamedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_instamedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_header.setText(globalClass.str_instamedianame2 + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {
                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }
                                    // Snapchat branch, using the str_snapmedianame markers; its
                                    // header again shows the type string as received from the
                                    // server.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                        if (globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat")) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }
                                            } else {
                                                pos=1;
                                                globalClass.str_snapmedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }
                                            }

                                        } else {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_snapmedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_snapmedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_header.setText(globalClass.str_snapmedianame2 + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {
                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }
                                    // Youtube branch, using the str_youtubemedianame markers. The
                                    // comparison ignores case, so a "YouTube" value from the
                                    // server lands here and keeps its own spelling in the header.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                        if (globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube")) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            } else {
                                                pos=1;
                                                globalClass.str_youtubemedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            }

                                        } else {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_youtubemedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_youtubemedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_header.setText(globalClass.str_youtubemedianame2 + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {
                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }
                                    // Items of type "Blog" use the str_websitemedianame markers,
                                    // and the header shows the received type string.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                        if (globalClass.str_websitemedianame2.equalsIgnoreCase("Blog")) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            } else {
                                                pos=1;
                                                globalClass.str_websitemedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            }

                                        } else {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_websitemedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_websitemedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_header.setText(globalClass.str_websitemedianame2 + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {
                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }
                                    // EventCoverage branch, using the str_eventcovermedianame
                                    // markers. Unlike the five earlier types, its header text
                                    // comes from the event_coverage string resource instead of the
                                    // received type.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                        if (globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage")) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            } else {
                                                pos=1;
                                                globalClass.str_eventcovermedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {
                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            }

                                        } else {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_eventcovermedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_eventcovermedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_header.setText(getString(R.string.event_coverage) + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {
                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }


                                        }

                                    }

                                    // EventHosting branch, with the same pattern, the
                                    // str_eventhostmedianame markers and the event_hosting string
                                    // resource for the header.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                        if (globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting")) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {

                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            } else {
                                                pos=1;
                                                globalClass.str_eventhostmedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {

                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            }
                                        } else {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_eventhostmedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_eventhostmedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_header.setText(getString(R.string.event_hosting) + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {

                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }

                                    // Package1 is matched by resource text, both for the item and
                                    // for the stored marker, so the marker test compares the
                                    // stored e_type with that same resource.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                        if (globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {

                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            } else {
                                                pos=1;
                                                globalClass.str_packageonemedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {

                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            }
                                        } else {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_packageonemedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_packageonemedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        // The count uses the same resource text as the
                                                        // selection pass earlier in the callback, so counted
                                                        // and drawn items agree.
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header label comes from the packageone resource,
                                            // which is separate from the Package1 resource used
                                            // for matching.
                                            txt_header.setText(getString(R.string.packageone) + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {

                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }

                                    // Package2 branch, mirroring Package1 with the
                                    // str_packagetwomedianame markers and the Package2 resource
                                    // for matching.
                                    if (list_orderitem.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                        if (globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                            txt_header.setVisibility(View.GONE);
                                            if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {

                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            } else {
                                                pos=1;
                                                globalClass.str_packagetwomedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                } else {

                                                    txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                                }

                                            }
                                        } else {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_packagetwomedianame2 = list_orderitem.get(j).order_influencer_item_master.e_type.trim();
                                            pos=1;
                                            globalClass.str_packagetwomedianame1 = list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int size = 0;
                                            for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {

                                                    for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); l++) {
                                                        if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {

                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header label comes from the packagetwo resource,
                                            // while matching uses Package2.
                                            txt_header.setText(getString(R.string.packagetwo) + " " + "(" + size + ")");
                                            txt_type.setText(list_orderitem.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_placedon.setText(DateFormate(list_orderitem.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            } else {
                                                txt_placedon.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(list_orderitem.get(j).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(list_orderitem.get(j).d_to_date) + " " + globalClass.getTimeArabicEnglish(list_orderitem.get(j).e_time_session));
                                            }
                                        }

                                    }

                                    // The row goes into its wrapper, and the wrapper is appended
                                    // to ll_inflencername after this entry's name card and earlier
                                    // rows.
                                    layout.addView(view);
                                    ll_inflencername.addView(layout);
                                }

                            }
                        }

                    } else {
                        // Non-success code: the scroll content is hidden and the no-data view is
                        // shown, with no dialog.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Null body: a one-button dialog with the someerrore text. Its callback does
                    // nothing, so the screen behind it stays as inflated.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String button) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                // Same detach guard as onResponse. Retrofit calls onFailure for network errors and
                // for errors while building the request or reading the reply.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                // Failures show the same error dialog as a null body; no retry is offered and the
                // views keep their inflated state.
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String button) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Converts a yyyy-MM-dd text into dd/MM/yyyy using the English locale. SimpleDateFormat.parse
     * reads from the start of the text and ignores anything after a complete match, so a value
     * with a trailing time still parses. Parsing is lenient by default, so out-of-range fields
     * roll over; for example, month 13 becomes January of the following year.
     */
    public String DateFormate(String str) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;
        try {
            // A parse failure is only printed through printStackTrace, and date keeps its null
            // value.
            date = inputFormat.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        String str_date = "";
        // The output pattern produces only digits and slashes, so toUpperCase leaves the result
        // unchanged.
        str_date = outputFormat.format(date).toUpperCase();
        return str_date;
    }
}
