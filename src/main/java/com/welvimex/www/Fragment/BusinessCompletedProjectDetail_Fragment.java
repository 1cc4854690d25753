/*
 * Shows the summary of one business order project. It takes a project id from the fragment
 * arguments, requests that project's summary with the logged-in business user's token, and fills
 * the header fields and a list of item rows grouped by influencer. onAttach must run before
 * onCreateView, because it supplies the user record and the HomeItemInterface that the report
 * button calls. Item rows get per-category headers with counts, and labels numbered within runs of
 * one title, tracked by marker strings on the shared GlobalClass and the pos field. An
 * unauthorised reply clears stored business data and opens the login screen; other failures show a
 * one-button error dialog.
 */
package com.welvimex.www.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import java.util.Locale;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import java.text.SimpleDateFormat;
import java.util.Date;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessCompletedProjectDetail_Fragment extends Fragment {
    /**
     * Back control bound from the layout. clickEvent hands its click to the host activity's
     * onBackPressed, so this fragment does not manage the back stack itself.
     */
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Receives the project's v_name from the summary response. txt_projectname shows the same
     * value after the txt_project label.
     */
    @BindView(R.id.txt_name)
    TextView txt_name;
    /**
     * Container for the per-influencer output. For each influencer entry, the callback appends one
     * coloured name row and then one wrapped raw_projectsummary row per ordered item, in response
     * order. The shown code only adds views to it and removes none.
     */
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    /**
     * Shows the txt_order_number label, a space and the order's v_order_number.
     */
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    /**
     * Shows the txt_placedon label followed by the order date, which onResponse reformats for the
     * app language.
     */
    @BindView(R.id.txt_placeorderdate)
    TextView txt_placeorderdate;
    /**
     * Shows the txt_project label, a space and the project's v_name.
     */
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    /**
     * Shows the txt_total_of label, then the grand total run through GlobalClass.addCommaInAmount,
     * then a literal KD suffix that is appended in code rather than taken from a resource.
     */
    @BindView(R.id.txt_totalamount)
    TextView txt_totalamount;

    /**
     * Report control. Its click sends the tag BusinessReportProject together with mainData to the
     * host through homeItemInterface.
     */
    @BindView(R.id.ll_reportproject)
    LinearLayout ll_reportproject;
    /**
     * Application object, obtained by casting getApplicationContext(). Besides the connectivity
     * check, the bearer prefix, the success and unauthorised codes and the formatting helpers, it
     * holds the eighteen marker strings that the item loop writes to decide headers and numbering.
     */
    GlobalClass globalClass;
    /**
     * MainData received under the "data" argument key. Only its projectid is read, and it is
     * copied into str_projectid.
     */
    MainData datapass;
    /**
     * Root content layout. clickEvent gives it a no-op click listener.
     */
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    /**
     * Scroll container for the details. It is hidden, and rl_nodatafound shown instead, when the
     * server's code is not the success code.
     */
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    /**
     * Shown in place of the details when a body arrives whose code is not
     * GlobalClass.str_successcode.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    /**
     * Made visible in onCreateView when GlobalClass reports no connection, in which case no
     * request is sent; set to GONE otherwise.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    /**
     * Summary handed to the report screen: project name, grand total, formatted placed-on date,
     * project id and order number. It is assigned only inside a successful onResponse, so it stays
     * null until then.
     */
    MainData mainData;

    /**
     * Business user record copied from BusinessHome_Activity in onAttach. SetDataTweet reads
     * data.user_details.api_token for the authorisation value and data.user_details.id as the
     * request's user id.
     */
    User userbusinessResponce;
    /**
     * Host activity viewed as a HomeItemInterface, set in onAttach. The report click navigates
     * through it.
     */
    HomeItemInterface homeItemInterface;


    /**
     * str_projectid is the project requested; it stays empty when no arguments bundle is set.
     * str_type holds the current influencer entry's e_date_time_type. The value "Fix", compared
     * after trimming and ignoring case, selects the one-line date text; any other value selects
     * the longer text with a previous date range.
     */
    String str_projectid="",str_type="";
    /**
     * Influencer id of the entry being rendered. Category counts include items from every entry
     * whose influencer id equals it, ignoring case, so an influencer listed in two entries has the
     * items of both entries counted.
     */
    String id="";



   /**
    * Number appended to each item label. One field serves all categories. It is set to 1 when an
    * item starts a new title, and incremented when an item repeats the last title of its category,
    * so it continues from whatever the previous processed item left. Example: Tweet, Tweet
    * (Twitter), Post (Instagram), Tweet (Twitter) gives Tweet 1, Tweet 2, Post 1, Tweet 2.
    */
   int pos=0;
   /**
    * Fixed English locale used for parsing and formatting. Because output uses it too, month
    * abbreviations are English in every app language, and the uppercasing after format turns them
    * into capitals such as MAR.
    */
   Locale locale=new Locale("en");
   /**
    * Inflates and binds the layout, tints the status bar and reads the project id. It then either
    * shows the offline layout or starts the summary request, and finally wires the clicks. It
    * relies on onAttach having already set userbusinessResponce, which the request reads, and
    * homeItemInterface, which the report click uses.
    */
   @Override
   public View onCreateView( LayoutInflater inflater,  ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_business_completedprojectdetail, container, false);
       // Binding fills every @BindView field from root. It must come before any view access below,
       // in clickEvent and in the response callbacks.
       ButterKnife.bind(this, root);
       // Window.setStatusBarColor was added in API 21, so the call is guarded; on older versions
       // the status bar keeps its default colour.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           Window window = getActivity().getWindow();
           window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
       }

       // The cast succeeds only when GlobalClass is the application class declared for the app;
       // otherwise a ClassCastException is thrown here.
       globalClass = (GlobalClass) getActivity().getApplicationContext();
       final Bundle bundle = this.getArguments();
       // With no arguments, str_projectid stays empty and the request is still sent with it. If
       // the bundle exists but has no "data" entry, getSerializable returns null and reading
       // projectid throws a NullPointerException.
       if (bundle != null) {
           datapass = (MainData) bundle.getSerializable("data");
           str_projectid=datapass.projectid;
       }

       // Connectivity is checked once, at view creation. When offline, the no-internet layout is
       // shown and nothing is requested, so the detail fields keep the text from the layout.
       if (!globalClass.checkInternetConnection()) {
           rl_no_internet.setVisibility(View.VISIBLE);

       } else {
           rl_no_internet.setVisibility(View.GONE);

           // Starts the asynchronous request. The fields are filled later in its callback, not
           // before this method returns.
           SetDataTweet();
       }
        // Clicks are wired in both branches, so the back control also works on the offline screen.
        clickEvent();
        return root;
    }


    /**
     * Attaches the back, report and main-layout listeners. It dereferences the bound views, so it
     * must run after ButterKnife.bind.
     */
    public void clickEvent(){
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defers to the host activity's back handling instead of popping the fragment
                // here.
                getActivity().onBackPressed();

            }
        });


        ll_reportproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mainData is assigned only in a successful onResponse. A click before the reply
                // arrives, while offline, or after an error passes null to the host.
                homeItemInterface.homeitem("BusinessReportProject",mainData,null);

            }
        });
        // Consumes clicks so they do not reach views underneath
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



    }

    /**
     * Loads the summary: it shows the host's progress dialog, builds an authorised service and
     * enqueues one request; all display work happens in the callbacks. The casts need a
     * BusinessHome_Activity host, and userbusinessResponce must already be set, or reading its
     * data throws.
     */
    public void SetDataTweet()
    {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The authorisation value is GlobalClass.str_bearer with the user's api_token appended.
        // ServiceGenerator builds a Webservicecall implementation that sends it.
        Webservicecall apiservice =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // The request is keyed by the business user's id and str_projectid. Call.enqueue below
        // runs it off the main thread.
        Call<BusinessProjectSummary> call = apiservice.getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id, str_projectid);
        // The request runs asynchronously. Both callbacks use getActivity() and the bound views,
        // so they drop a reply that arrives after the fragment has left its activity.
        call.enqueue(new Callback<BusinessProjectSummary>()
        {
            // Retrofit on Android delivers this callback on the main thread, so the view updates
            // below need no thread switch.
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response)
            {
                // Returning here also skips hideProgressDialog, because the dialog belongs to an
                // activity this fragment has already left.
                if (getActivity() == null) return;
                // Retrofit leaves body() null for non-2xx statuses, which sends the flow to the
                // status-code checks at the end of this method.
                BusinessProjectSummary responceproject = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                    if (responceproject != null)
                    {
                        // The code field in the body decides success. It is trimmed and compared
                        // with GlobalClass.str_successcode, ignoring case; a mismatch shows the
                        // no-data layout instead of filling the fields.
                        if (responceproject.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                        {
                            String date_current;
                            // The placed-on value is split at spaces and only its first piece is
                            // parsed, so a value that carries a time after the date keeps only the
                            // date part.
                            String[] dateparts = responceproject.data.order.d_order_place_date.trim().split(" ");
                            SimpleDateFormat sdf;
                            Date date = null;
                            SimpleDateFormat sdf2;
                            // Input pattern for the server's dates; both language branches parse
                            // with it.
                            final String DATE_FORMAT_1 = "yyyy-MM-dd";
                            // Output pattern for languages other than English: month abbreviation,
                            // year, then day, separated by slashes.
                            final String DATE_FORMAT_2 = "MMM/yyyy/dd";
                            // The placed-on date follows the app language. Both read the server's
                            // yyyy-MM-dd; English writes "dd MMM. yyyy", other languages MMM/yyyy/dd.
                            // A parse failure is only printed, and the format call after it needs a
                            // non-null date.
                            if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
                            {
                                // This parser uses the device's default locale, while the
                                // non-English branch passes the fixed English locale.
                                sdf = new SimpleDateFormat(DATE_FORMAT_1);
                                try
                                {
                                    // parse reads from the start of the string. A value that does
                                    // not begin with the yyyy-MM-dd shape throws, and the
                                    // exception is only printed.
                                    date = sdf.parse(dateparts[0]);
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                                // English output is the two-digit day, then the English month
                                // abbreviation followed by a literal dot, then the four-digit
                                // year; after uppercasing, the month reads like MAR.
                                sdf2 = new SimpleDateFormat("dd MMM. yyyy", locale);
                                date_current = sdf2.format(date).toUpperCase();
                            } else
                            {
                                // Parsing uses the English locale, so the numeric input is read
                                // the same way whatever the app language.
                                sdf = new SimpleDateFormat(DATE_FORMAT_1, locale);
                                try
                                {
                                    date = sdf.parse(dateparts[0]);
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                                // Non-English output puts the month first: a March value starts
                                // with MAR/ and is followed by year and day. Month names are
                                // English because of the fixed locale.
                                sdf2 = new SimpleDateFormat(DATE_FORMAT_2, locale);
                                date_current = sdf2.format(date).toUpperCase();
                            }

                            // txt_name takes the project's v_name, the same field used for the
                            // project label below.
                            txt_name.setText(responceproject.data.v_name);
                            // Label prefixes come from string resources, so they follow the app
                            // language; only the date part is built in code above.
                            txt_placeorderdate.setText((getActivity().getResources().getString(R.string.txt_placedon))
                                    + " " + date_current);
                            txt_projectname.setText(getResources().getString(R.string.txt_project)
                                    + " "
                                    + responceproject.data.v_name);
                            txt_ordernumber.setText(getResources().getString(R.string.txt_order_number)
                                    + " "
                                    + responceproject.data.order.v_order_number);
                            // The amount is formatted by GlobalClass.addCommaInAmount and the KD
                            // suffix is added in code.
                            txt_totalamount.setText(getActivity().getResources().getString(R.string.txt_total_of)
                                    + " "
                                    + globalClass.addCommaInAmount(responceproject.data.order.f_grand_total)
                                    + " KD");
                            // A new MainData is built on each successful reply and kept in the
                            // field for the report click.
                            mainData = new MainData();

                            mainData.str_project_name = responceproject.data.v_name;
                            mainData.str_ordertotal = responceproject.data.order.f_grand_total;
                            // DateFormate receives the full server value here, not the first split
                            // piece. SimpleDateFormat.parse stops after the pattern and ignores
                            // the rest, so a trailing time does not make parsing fail.
                            mainData.str_date_placedon = DateFormate(responceproject.data.order.d_order_place_date);
                            // The project id and order number both come from the response rather
                            // than from the arguments, so the report screen gets the values the
                            // server returned.
                            mainData.str_project_id = responceproject.data.id;
                            mainData.str_orderno = responceproject.data.order.v_order_number;

                            // One pass per order influencer entry, in response order. Each pass
                            // appends a name row and then that entry's item rows to
                            // ll_inflencername. An empty list adds nothing below the header
                            // fields.
                            for (int inf = 0; inf < responceproject.data.order.order_influencers.size(); inf++)
                            {
                                // The markers are cleared for each influencer entry. The name2
                                // fields record which categories have already shown a header; the
                                // name1 fields hold the last title seen in each category. Clearing
                                // them makes every entry start its categories with a header. They
                                // live on the application object, so the values from the last
                                // render stay there afterwards.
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

                                // id and str_type are fields rather than locals: the counting
                                // loops read id, and every date branch reads str_type for the
                                // current entry.
                                id = responceproject.data.order.order_influencers.get(inf).influencer_details.id;
                                str_type = responceproject.data.order.order_influencers.get(inf).e_date_time_type;
                                // Name row: a vertical LinearLayout filled with colour colorsix
                                // that holds one bold text view.
                                LinearLayout ll_name = new LinearLayout(getActivity());
                                LinearLayout.LayoutParams nameRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                ll_name.setLayoutParams(new LinearLayout.LayoutParams
                                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                // Padding values are raw pixels, so the 5 px gap above and below
                                // does not scale with screen density.
                                ll_name.setPadding(0, 5, 0, 5);
                                // The top margin separates consecutive influencer blocks.
                                // GlobalClass.getValue supplies its value.
                                nameRowParams.setMargins(0, globalClass.getValue(20), 0, 0);
                                ll_name.setLayoutParams(nameRowParams);
                                ll_name.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                                ll_name.setOrientation(LinearLayout.VERTICAL);

                                // FontSansBold is used as a TextView here and shows the
                                // influencer's name.
                                TextView txtchannel = new FontSansBold(getActivity());
                                LinearLayout.LayoutParams nameTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // Side margins from GlobalClass.getValue(40) inset the name within
                                // the coloured row.
                                nameTextParams.setMargins(globalClass.getValue(40), 0, globalClass.getValue(40), 0);
                                // View-start alignment puts the text on the leading edge, which is
                                // the right side under a right-to-left layout direction.
                                txtchannel.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                txtchannel.setLayoutParams(nameTextParams);
                                // getDimension returns a pixel value already scaled from the dimen
                                // resource, so it is applied with COMPLEX_UNIT_PX to avoid scaling
                                // it twice.
                                txtchannel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                                txtchannel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                // The show name is tested after trimming but displayed untrimmed.
                                // If it is blank or only spaces, the first and last names are
                                // joined with one space instead.
                                if (!responceproject.data.order.order_influencers.get(inf).influencer_details.v_show_name.trim().equalsIgnoreCase(""))
                                {
                                    txtchannel.setText(responceproject.data.order.order_influencers.get(inf).influencer_details.v_show_name);
                                } else
                                {
                                    txtchannel.setText(responceproject.data.order.order_influencers.get(inf).influencer_details.v_first_name
                                            + " "
                                            + responceproject.data.order.order_influencers.get(inf).influencer_details.v_last_name);
                                }

                                // The text goes into its row, and the row is appended before any
                                // of this entry's item rows, so the name heads its items.
                                ll_name.addView(txtchannel);
                                ll_inflencername.addView(ll_name);

                                // The LayoutInflater comes from the activity's system service and
                                // is fetched once per influencer entry for all its item rows.
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                // One row per ordered item of this entry, in response order.
                                for (int i = 0; i < responceproject.data.order.order_influencers.get(inf).order_influencer_item.size(); i++)
                                {
                                    // Each item view is wrapped in its own vertical LinearLayout,
                                    // and the wrapper is what is added to ll_inflencername.
                                    LinearLayout ll = new LinearLayout(getActivity());
                                    ll.setOrientation(LinearLayout.VERTICAL);

                                    // Inflating with a null parent means the layout_ attributes on
                                    // raw_projectsummary's root are not applied; the wrapper's
                                    // default layout parameters take their place.
                                    View orderView = inflater.inflate(R.layout.raw_projectsummary, null);

                                    // All four views come from the freshly inflated row. Header
                                    // and count visibility are set per branch below, while type
                                    // and date text are set in every category branch.
                                    TextView txt_header = (TextView) orderView.findViewById(R.id.txt_header);
                                    TextView txt_count = (TextView) orderView.findViewById(R.id.txt_count);
                                    TextView txt_type = (TextView) orderView.findViewById(R.id.txt_type);
                                    TextView txt_date = (TextView) orderView.findViewById(R.id.txt_date);

                                    // Nine separate if statements follow, one per category:
                                    // Twitter, Instagram, Snapchat, Youtube, Blog, EventCoverage,
                                    // EventHosting and two package types. Each compares the
                                    // trimmed type ignoring case. An item that matches none still
                                    // gets its row, showing raw_projectsummary's defaults. Inside
                                    // a category there are three cases: the first item of the
                                    // category for this entry, a new title, or a repeat of the
                                    // last title.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                    {
                                        // The marker is trimmed before comparing. It equals
                                        // Twitter only after this branch has run once for the
                                        // current influencer entry, so this block handles the
                                        // entry's first Twitter item.
                                        if (!globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter"))
                                        {
                                            // Only the first item of a category shows the header;
                                            // later ones in the same entry hide it.
                                            txt_header.setVisibility(View.VISIBLE);
                                            // The marker takes the server's type text, trimmed, so
                                            // the header below shows the type exactly as sent,
                                            // with its original letter case.
                                            globalClass.str_medianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            // Each category's numbering restarts at 1 with its
                                            // first item.
                                            pos = 1;
                                            // ttw counts Twitter items across every entry whose
                                            // influencer id matches id, not just this entry.
                                            // Example: influencer 7 with two Twitter items and
                                            // influencer 9 with one give Twitter (2) in 7's block
                                            // and Twitter (1) in 9's.
                                            int ttw = 0;
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // Header text is the marker, a space and the count in
                                            // brackets.
                                            txt_header.setText(globalClass.str_medianame2 + " (" + ttw + ")");
                                            // Records this item's title as the last Twitter title,
                                            // so a following Twitter item with the same title
                                            // continues the numbering.
                                            globalClass.str_medianame1 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                            // The count view is hidden in every branch; the number
                                            // appears in the type label instead.
                                            txt_count.setVisibility(View.GONE);
                                            // The label is the sub media title, a space and pos,
                                            // so the first item reads as its title followed by 1.
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // "Fix" entries get a one-line date. Other types get
                                            // the selected date, then a previous-date label and a
                                            // from-to range.
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                // The spannable text is assembled in this order: the
                                                // selected date in colorfour; the session time; the
                                                // txt_previous_date label wrapped in newlines; the
                                                // from date with time; the word to followed by a
                                                // line break; the to date with time. Every part
                                                // except the selected date is coloured colorsix.
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                // The selected date passes through DateFormate, so
                                                // its shape follows the app language.
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                // The same e_time_session value is appended after
                                                // the selected, from and to dates, each time
                                                // converted through
                                                // GlobalClass.getTimeArabicEnglish.
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);
                                                // The label sits on its own line between the
                                                // selected date and the previous range.
                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);
                                                // The from date, reformatted, followed by a space
                                                // and the session time.
                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);
                                                // The word to is followed by a newline and a space,
                                                // so the end of the range starts a new line.
                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);
                                                // The to date, reformatted, plus the session time,
                                                // closes the range.
                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);
                                                // BufferType.SPANNABLE keeps the colour spans when
                                                // the text view stores the text.
                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                // "Fix" entries show only the reformatted selected
                                                // date and the session time, with no colour spans.
                                                txt_date.setText(DateFormate(responceproject.data.order.
                                                        order_influencers.get(inf).
                                                        order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Not the entry's first Twitter item, so the row has
                                            // no header.
                                            txt_header.setVisibility(View.GONE);
                                            // The stored last title is trimmed, this item's title
                                            // is not, and case is ignored. A different title
                                            // starts a new numbered run; an equal one continues
                                            // it.
                                            if (!globalClass.str_medianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A new title restarts the numbering at 1.
                                                pos = 1;
                                                for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                                {
                                                    if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                    {
                                                        for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                        {
                                                            if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                                            {
                                                                if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The new title becomes the last Twitter title for
                                                // the next comparison.
                                                globalClass.str_medianame1 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                // The label is the new title followed by 1.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // Same date choice as for the first item: "Fix"
                                                // gives one line, other types the full previous-date
                                                // text.
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);
                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);
                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);
                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);
                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeat of the last Twitter title increments pos.
                                                // Example: three Tweet items in a row get the labels
                                                // Tweet 1, Tweet 2, Tweet 3.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                // The number is written into the count view even
                                                // though that view stays hidden.
                                                txt_count.setText(pos + "");
                                                // The label uses the incremented number.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // The date text depends only on the entry's
                                                // str_type, not on which numbering case applied.
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);
                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);
                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);
                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);
                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }
                                    // Instagram block. It has the same three cases as Twitter,
                                    // with str_instamedianame2 as the category-seen marker and
                                    // str_instamedianame1 as the last title.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram"))
                                    {
                                        // Here the marker is compared without trimming. It was
                                        // stored trimmed, so the test still matches after the
                                        // entry's first Instagram item.
                                        if (!globalClass.str_instamedianame2.equalsIgnoreCase("Instagram"))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            // Marks Instagram as seen for this entry, using the
                                            // trimmed type text from the server.
                                            globalClass.str_instamedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            // The first Instagram item starts its numbering at 1.
                                            pos = 1;
                                            // The last title is recorded before the count runs.
                                            // The count does not read it, so this order has no
                                            // effect on the header.
                                            globalClass.str_instamedianame1 = responceproject.
                                                    data.order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts Instagram items for every entry with a
                                            // matching influencer id; three such items give the
                                            // header Instagram (3).
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram"))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header shows the stored type text and the count
                                            // in brackets.
                                            txt_header.setText(globalClass.str_instamedianame2 + " (" + ttw + ")");

                                            // Label: sub media title plus 1 for the first
                                            // Instagram item.
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // "Fix" selects the single selected-date line; any
                                            // other type value selects the coloured text with the
                                            // previous range.
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                // The selected date is reformatted by DateFormate
                                                // and coloured colorfour, which sets it apart from
                                                // the rest of the text.
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);
                                                // The previous-date label is a string resource, so
                                                // it follows the app language.
                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);
                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);
                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);
                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);
                                                // The spannable buffer type keeps the per-part
                                                // colours.
                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                // Single line: reformatted selected date, a space,
                                                // then the converted session time.
                                                txt_date.setText(DateFormate(responceproject.data.order.
                                                        order_influencers.get(inf).
                                                        order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Later Instagram items in this entry show no header.
                                            txt_header.setVisibility(View.GONE);
                                            // Compares the trimmed last Instagram title with this
                                            // item's title, ignoring case.
                                            if (!globalClass.str_instamedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A different title restarts the numbering.
                                                pos = 1;
                                                // Stores the new title for the next Instagram item.
                                                globalClass.str_instamedianame1 = responceproject.
                                                        data.order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                // The label is the new title followed by 1.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // The date text follows str_type, whichever
                                                // numbering case applied.
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);
                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);
                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);
                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);
                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // Same title as the last Instagram item, so the
                                                // number grows. Example: Post, Post, Story, Story
                                                // give Post 1, Post 2, Story 1, Story 2.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                // The count view gets the number as text but remains
                                                // hidden.
                                                txt_count.setText(pos + "");
                                                // The label shows the title with the incremented
                                                // number.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date;
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);
                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);
                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);
                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);
                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }
                                    // Snapchat block, using str_snapmedianame2 as the
                                    // category-seen marker and str_snapmedianame1 as the last
                                    // title.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat"))
                                    {
                                        // The marker is empty after the per-entry reset, so the
                                        // entry's first Snapchat item takes this branch.
                                        if (!globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat"))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            // Stores the trimmed type text, which the header below
                                            // displays.
                                            globalClass.str_snapmedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            pos = 1;
                                            // The first Snapchat title is recorded for comparison
                                            // with the next Snapchat item.
                                            globalClass.str_snapmedianame1 = responceproject.data.
                                                    order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts Snapchat items across all entries for the
                                            // same influencer id, matched ignoring case.
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat"))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header shows the type text as stored and the
                                            // count, for example Snapchat (2) when two such items
                                            // exist.
                                            txt_header.setText(globalClass.str_snapmedianame2 + " (" + ttw + ")");
                                            // The first item's label ends in 1, because pos was
                                            // just reset.
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // The date branch depends on the entry's
                                            // e_date_time_type held in str_type.
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                // The selected date is shown reformatted and in
                                                // colorfour.
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);

                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);

                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);

                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);

                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);
                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                // "Fix" entries get the reformatted selected date
                                                // and the session time on one line.
                                                txt_date.setText(DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Not the first Snapchat item, so no header.
                                            txt_header.setVisibility(View.GONE);
                                            // The trimmed last Snapchat title is compared with
                                            // this item's title, ignoring case.
                                            if (!globalClass.str_snapmedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A different title restarts the numbering at 1.
                                                pos = 1;
                                                // The new title becomes the last Snapchat title.
                                                globalClass.str_snapmedianame1 = responceproject.data.
                                                        order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                                {
                                                    if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                    {
                                                        for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                        {
                                                            if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat"))
                                                            {
                                                                if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The label is the new title followed by 1.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // The date text choice mirrors the first-item case.
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    // Single-line date for "Fix" entries.
                                                    txt_date.setText(DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeat of the last Snapchat title increments
                                                // pos.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                // Written to the hidden count view; it has no
                                                // visible effect while the view is GONE.
                                                txt_count.setText(pos + "");
                                                // The label carries the incremented number.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // The text for types other than "Fix" is built below
                                                // from the selected date, the previous label and the
                                                // range.
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("on ");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);
                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);
                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText("on " + DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }
                                    // Youtube block, using str_youtubemedianame2 and
                                    // str_youtubemedianame1 as its markers.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube"))
                                    {
                                        // Case-insensitive marker test; true for the entry's first
                                        // Youtube item.
                                        if (!globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube"))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            // The trimmed server type becomes the marker and,
                                            // below, the header text.
                                            globalClass.str_youtubemedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            pos = 1;
                                            // The first Youtube title is stored for later
                                            // comparisons.
                                            globalClass.str_youtubemedianame1 = responceproject.
                                                    data.order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts Youtube items for the matching influencer id
                                            // across all entries.
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube"))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header reads as the stored type text plus the
                                            // count, for example Youtube (1) for a single video
                                            // item.
                                            txt_header.setText(globalClass.str_youtubemedianame2 + " (" + ttw + ")");
                                            // The label for the first item ends in 1.
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // The date text follows str_type.
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);

                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);

                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);

                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);

                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);
                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                // One-line date for "Fix" entries.
                                                txt_date.setText(DateFormate(responceproject.data.order.
                                                        order_influencers.get(inf).
                                                        order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Later Youtube items of the entry hide the header.
                                            txt_header.setVisibility(View.GONE);
                                            // The trimmed stored title is compared with this
                                            // item's title, ignoring case.
                                            if (!globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A new Youtube title restarts at 1.
                                                pos = 1;
                                                // The new title becomes the last Youtube title.
                                                globalClass.str_youtubemedianame1 = responceproject.
                                                        data.order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                // The label is the new title followed by 1.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // The date text follows str_type.
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + " ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    // "Fix" entries get the selected date and time on
                                                    // one line.
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeated Youtube title increments pos; two equal
                                                // titles in a row end in 1 and then 2.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                // The label carries the incremented number.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                // The text for types other than "Fix" includes the
                                                // previous range.
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    // The single-line form for "Fix" entries.
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }

                                    // Blog block. Its markers are the website fields on
                                    // GlobalClass: str_websitemedianame2 for the category and
                                    // str_websitemedianame1 for the last title.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog"))
                                    {
                                        // The marker is empty until the entry's first Blog item
                                        // has been handled.
                                        if (!globalClass.str_websitemedianame2.equalsIgnoreCase("Blog"))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            // Stores the trimmed type text, which also becomes the
                                            // header text.
                                            globalClass.str_websitemedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            pos = 1;
                                            // Records the first Blog title.
                                            globalClass.str_websitemedianame1 = responceproject.
                                                    data.order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts Blog items over all entries with the same
                                            // influencer id.
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog"))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header shows the stored type text and the count
                                            // in brackets.
                                            txt_header.setText(globalClass.str_websitemedianame2 + " (" + ttw + ")");
                                            // The first label ends in 1.
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // The date text follows str_type.
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);

                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);

                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);

                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);

                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);
                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                // Single-line date for "Fix" entries.
                                                txt_date.setText(DateFormate(responceproject.data.order.
                                                        order_influencers.get(inf).
                                                        order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Later Blog items carry no header.
                                            txt_header.setVisibility(View.GONE);
                                            // Compares the trimmed stored Blog title with this
                                            // item's title.
                                            if (!globalClass.str_websitemedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A new Blog title starts again at 1.
                                                pos = 1;
                                                // Updates the last Blog title.
                                                globalClass.str_websitemedianame1 = responceproject.
                                                        data.order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                                {
                                                    if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                    {
                                                        for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                        {
                                                            if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog"))
                                                            {
                                                                if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The label is the new title followed by 1.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeated Blog title increments pos.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                // The label shows the incremented number.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }
                                    // EventCoverage block, using the eventcover marker fields on
                                    // GlobalClass.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage"))
                                    {
                                        // True for the entry's first EventCoverage item, since the
                                        // marker was cleared for this entry.
                                        if (!globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage"))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            // The marker stores the trimmed type, but the header
                                            // below uses a resource string instead.
                                            globalClass.str_eventcovermedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            pos = 1;
                                            // Records the first EventCoverage title.
                                            globalClass.str_eventcovermedianame1 = responceproject.
                                                    data.order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts EventCoverage items for the matching
                                            // influencer id across entries.
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage"))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header text comes from R.string.event_coverage
                                            // plus the count, so it follows the app language
                                            // rather than the server's type text.
                                            txt_header.setText(getString(R.string.event_coverage) + " (" + ttw + ")");
                                            // The first label ends in 1.
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // The date text follows str_type.
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);

                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);

                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);

                                                String str_space = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);

                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);
                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);

                                            } else
                                            {
                                                txt_date.setText(DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Later EventCoverage items carry no header.
                                            txt_header.setVisibility(View.GONE);
                                            // Compares the trimmed last EventCoverage title with
                                            // this item's title.
                                            if (!globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A new title restarts the numbering.
                                                pos = 1;
                                                globalClass.str_eventcovermedianame1 = responceproject.
                                                        data.order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                // The label is the new title followed by 1.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeat of the last EventCoverage title
                                                // increments pos.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                // The label shows the incremented number.
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }
                                    // EventHosting block, using the eventhost marker fields.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting"))
                                    {
                                        // True only until the entry's first EventHosting item has
                                        // been processed.
                                        if (!globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting"))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            // Marks EventHosting as seen for this entry.
                                            globalClass.str_eventhostmedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            pos = 1;
                                            globalClass.str_eventhostmedianame1 = responceproject.
                                                    data.order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts EventHosting items for the same influencer id
                                            // over all entries.
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting"))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header uses R.string.event_hosting and the
                                            // count, so it follows the app language.
                                            txt_header.setText(getString(R.string.event_hosting) + " (" + ttw + ")");
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);
                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);

                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);

                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);

                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);
                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                txt_date.setText(DateFormate(responceproject.data.order.
                                                        order_influencers.get(inf).
                                                        order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Later EventHosting items show no header.
                                            txt_header.setVisibility(View.GONE);
                                            // Compares the trimmed last EventHosting title with
                                            // this item's title, ignoring case.
                                            if (!globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A new title restarts at 1.
                                                pos = 1;
                                                globalClass.str_eventhostmedianame1 = responceproject.
                                                        data.order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeated EventHosting title increments pos.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);

                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }
                                    // First package category. The type is matched against the
                                    // Package1 string resource, so the match uses that resource's
                                    // text for the current app language.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                    {
                                        // The marker test also uses the Package1 resource; it is
                                        // true until the entry's first item of this type.
                                        if (!globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            // Stores the trimmed server type as the marker.
                                            globalClass.str_packageonemedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            pos = 1;
                                            globalClass.str_packageonemedianame1 = responceproject.
                                                    data.order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts items whose type matches the Package1
                                            // resource, for the same influencer id, across
                                            // entries.
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header uses R.string.packageone and the count.
                                            txt_header.setText(getString(R.string.packageone) + " (" + ttw + ")");
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);

                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);

                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);

                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);

                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);

                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                txt_date.setText(DateFormate(responceproject.data.order.
                                                        order_influencers.get(inf).
                                                        order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Later items of this package type show no header.
                                            txt_header.setVisibility(View.GONE);
                                            // Compares the trimmed last Package1 title with this
                                            // item's title.
                                            if (!globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A new title restarts the numbering.
                                                pos = 1;
                                                globalClass.str_packageonemedianame1 = responceproject.
                                                        data.order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeated Package1 title increments pos.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            }
                                        }
                                    }
                                    // Second package category, matched against the Package2 string
                                    // resource for the current app language.
                                    if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                    {
                                        // True until the entry's first Package2 item has been
                                        // processed.
                                        if (!globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                        {
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_packagetwomedianame2 = responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.e_type.trim();
                                            pos = 1;
                                            globalClass.str_packagetwomedianame1 = responceproject.
                                                    data.order.order_influencers.get(inf).
                                                    order_influencer_item.get(i).
                                                    order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int ttw = 0;
                                            // Counts Package2 items for the same influencer id
                                            // across entries.
                                            for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                            {
                                                if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                {
                                                    for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                    {
                                                        if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                                        {
                                                            ttw++;
                                                        }
                                                    }
                                                }
                                            }
                                            // The header uses R.string.packagetwo and the count.
                                            txt_header.setText(getString(R.string.packagetwo) + " (" + ttw + ")");
                                            txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                SpannableStringBuilder builder = new
                                                        SpannableStringBuilder();
                                                SpannableString str21 = new SpannableString("");
                                                str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                builder.append(str21);
                                                String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                SpannableString str22 = new SpannableString(strday);
                                                str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                builder.append(str22);
                                                String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str2 = new SpannableString(strtime);
                                                str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                builder.append(str2);

                                                String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                builder.append(str2_txt_previous_date);

                                                String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                builder.append(str_strfromdate_time);

                                                String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                SpannableString str2_space = new SpannableString(str_space);
                                                str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                builder.append(str2_space);

                                                String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                builder.append(str_strtodate_time);

                                                txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                            } else
                                            {
                                                txt_date.setText(DateFormate(responceproject.data.order.
                                                        order_influencers.get(inf).
                                                        order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                            }

                                        } else
                                        {
                                            // Later Package2 items show no header.
                                            txt_header.setVisibility(View.GONE);
                                            // Compares the trimmed last Package2 title with this
                                            // item's title, ignoring case.
                                            if (!globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // A new Package2 title restarts at 1.
                                                pos = 1;
                                                globalClass.str_packagetwomedianame1 = responceproject.
                                                        data.order.order_influencers.get(inf).
                                                        order_influencer_item.get(i).
                                                        order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                for (int inn = 0; inn < responceproject.data.order.order_influencers.size(); inn++)
                                                {
                                                    if (id.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).influencer_details.id))
                                                    {
                                                        for (int i2 = 0; i2 < responceproject.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++)
                                                        {
                                                            if (responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                                            {
                                                                if (responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(responceproject.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.sub_internet_media_master.v_title))
                                                                {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);

                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }

                                            } else
                                            {
                                                // A repeated Package2 title increments pos.
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText(pos + "");
                                                txt_type.setText(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                                if (!str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    SpannableStringBuilder builder = new
                                                            SpannableStringBuilder();
                                                    SpannableString str21 = new SpannableString("");
                                                    str21.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str21.length(), 0);
                                                    builder.append(str21);
                                                    String strday = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date);
                                                    SpannableString str22 = new SpannableString(strday);
                                                    str22.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, str22.length(), 0);
                                                    builder.append(str22);
                                                    String strtime = " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str2 = new SpannableString(strtime);
                                                    str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2.length(), 0);
                                                    builder.append(str2);

                                                    String str_txt_previous_date = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                    SpannableString str2_txt_previous_date = new SpannableString(str_txt_previous_date);
                                                    str2_txt_previous_date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_txt_previous_date.length(), 0);
                                                    builder.append(str2_txt_previous_date);

                                                    String strfromdate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_from_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strfromdate_time = new SpannableString(strfromdate_time);
                                                    str_strfromdate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strfromdate_time.length(), 0);
                                                    builder.append(str_strfromdate_time);

                                                    String str_space = " " + getResources().getString(R.string.to) + "\n ";
                                                    SpannableString str2_space = new SpannableString(str_space);
                                                    str2_space.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str2_space.length(), 0);
                                                    builder.append(str2_space);

                                                    String strtodate_time = DateFormate(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_to_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session);
                                                    SpannableString str_strtodate_time = new SpannableString(strtodate_time);
                                                    str_strtodate_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, str_strtodate_time.length(), 0);
                                                    builder.append(str_strtodate_time);
                                                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                                                } else
                                                {
                                                    txt_date.setText(DateFormate(responceproject.data.order.
                                                            order_influencers.get(inf).
                                                            order_influencer_item.get(i).d_selected_date) + " " + globalClass.getTimeArabicEnglish(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).e_time_session));
                                                }
                                            }
                                        }
                                    }
                                    // The filled row goes into its wrapper, and the wrapper is
                                    // appended after the entry's name row and any earlier item
                                    // rows.
                                    ll.addView(orderView);
                                    ll_inflencername.addView(ll);
                                }
                            }
                        } else
                        {
                            // A body whose code is not the success code replaces the scroll
                            // content with the no-data layout.
                            scrollMain.setVisibility(View.GONE);
                            rl_nodatafound.setVisibility(View.VISIBLE);
                        }
                    } else
                    {
                        // The body is null here. An unauthorised status, compared with
                        // GlobalClass.HTTPUNAUTHORISE, logs the user out; any other status shows
                        // the error dialog.
                        if (response.code() == globalClass.HTTPUNAUTHORISE)
                        {

                            // Logging out first cancels every notification this app has posted.
                            NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                            nMgr.cancelAll();

                            // Clears the three stored preference files. commit writes
                            // synchronously, so the data is gone before the login screen starts.
                            getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                            // Opens the login screen and finishes the host activity, so back does
                            // not return to this page.
                            Intent intent = new Intent(getActivity(), Login_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else
                        {
                            // A single-button dialog with the someerrore message; its callback
                            // does nothing, so pressing the button only dismisses it.
                            SingleButtonFragment singleButtonFragment = new
                                    SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),
                                    new DialogInterfaces()
                                    {
                                        @Override
                                        public void dialoginterface(String tag)
                                        {

                                        }
                                    });
                            // Not cancelable, so the user has to press its button to close it.
                            singleButtonFragment.setCancelable(false);
                            // Shown through this fragment's FragmentManager with an empty tag.
                            singleButtonFragment.show(getFragmentManager(), "");
                        }
                    }

            }

            // Called for network or conversion failures, when no HTTP response could be read.
            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t)
            {
                // A reply that arrives after the fragment has detached is dropped, which also
                // skips hiding the dialog.
                if (getActivity() == null) return;

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // The same non-cancelable error dialog as for non-unauthorised HTTP errors; the
                // user stays on this screen.
                SingleButtonFragment singleButtonFragment = new
                        SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),
                        new DialogInterfaces()
                        {
                            @Override
                            public void dialoginterface(String tag)
                            {

                            }
                        });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });

    }

    // Reformats a server date for display in the current app language.
    public String DateFormate(String date)
    {
        // Parses the value as yyyy-MM-dd with the fixed English locale, then formats it as
        // dd/MM/yyyy for English or MMM/yyyy/dd otherwise, and uppercases the result. The input
        // must begin with the date; anything after it is ignored by parse.
        String newDate;
        SimpleDateFormat textSDF;
        SimpleDateFormat textSDF2;
        // Server input pattern; both language branches parse with it.
        final String DATE_FORMAT_1 = "yyyy-MM-dd";
        final String DATE_FORMAT_2 = "MMM/yyyy/dd";
        // The language comes from the resources' configuration locale, so it follows the app
        // language rather than the device default.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
        {
            textSDF = new SimpleDateFormat(DATE_FORMAT_1, locale);
        } else
        {
            textSDF = new SimpleDateFormat(DATE_FORMAT_1, locale);
        }
        // Starts as null; a parse failure leaves it null for the format call below.
        Date dot_date = null;
        try
        {
            // parse reads only as much text as the pattern needs, so trailing time text is
            // ignored.
            dot_date = textSDF.parse(date);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
        {
            // English output uses day, month and year as two, two and four digits separated by
            // slashes.
            textSDF2 = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else
        {
            // Other languages get an English month abbreviation, then year and day, separated by
            // slashes.
            textSDF2 = new SimpleDateFormat(DATE_FORMAT_2, locale);
        }

        // Uppercasing only affects the month letters of the non-English form, for example giving
        // MAR instead of Mar.
        newDate = textSDF2.format(dot_date).toUpperCase();
        return newDate;
    }


    /**
     * Runs before onCreateView in the fragment lifecycle, so both fields set here are ready before
     * the request and the click handlers use them.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The host must implement HomeItemInterface, or this cast throws ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
        // The host must be a BusinessHome_Activity; the user record is taken from its field at
        // attach time.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

}
