/*
 * Shows the summary of one rejected order and lets the business user reorder it. On creation the
 * project id comes from the MainData argument, and with a connection getRejectedProjectDetail
 * fetches the summary. The summary fills four header texts, then builds one coloured name strip
 * per influencer entry, each followed by one row per ordered item, grouped under per-type headers
 * with running numbers. Reorder sends the same project id and, on success, stores the new project
 * id in GlobalClass and asks the host to open the influencer list. Both requests need the user and
 * host callback that onAttach sets first.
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

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.RejectProjectDetail;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that only works inside BusinessHome_Activity. onAttach casts the host to that class and
 * to HomeItemInterface, and every callback casts getActivity() to it to show or hide the progress
 * dialog. Bound views are injected by ButterKnife in onCreateView, so none of the annotated fields
 * below may be used before that bind call.
 */
public class BusinessRejectedProjectDetail_Fragment extends Fragment {

    /**
     * Tapping this starts Reorder, but only after clickEvent re-checks connectivity at tap time.
     */
    @BindView(R.id.ll_reorderwithdifferentinf)
    LinearLayout ll_reorderwithdifferentinf;

    /**
     * Back button; clickEvent hands the tap to the host's onBackPressed.
     */
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Offline overlay. It is made visible instead of loading whenever
     * globalClass.checkInternetConnection() is false, both at creation and on a reorder tap, and
     * hidden again once a check passes.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /**
     * Container that getRejectedProjectDetail appends to: per influencer entry, a name strip, then
     * one wrapper per item row. Nothing here removes its children, so the built list expects the
     * freshly inflated, empty container.
     */
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;

    /**
     * Hidden, together with the no-data panel below being shown, when the summary answer has a
     * body whose code is not the success code.
     */
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    /**
     * Field for the placed-on line of the header. Inside the item loop a local variable with the
     * same name refers to each row's own date view and hides this field there.
     */
    @BindView(R.id.txt_date)
    TextView txt_date;

    /**
     * Receives the grand total line built in the summary callback, with its literal " KD" suffix.
     */
    @BindView(R.id.txt_grndtotal)
    TextView txt_grndtotal;

    @BindView(R.id.txt_projectname)
    TextView txt_projectname;

    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;

    /**
     * Both are overwritten at the start of every influencer entry in the summary loop. str_type
     * decides fixed-date or range text for each row of that entry, and id selects which entries
     * count toward a type header.
     */
    String str_type = "",id="";
    /**
     * Argument read from the bundle key "data"; only its str_project_id is used.
     */
    MainData mainData;
    /**
     * Application object, cast in onCreateView. Besides helpers it holds the shared strings the
     * summary loop uses as per-entry grouping state, and the project id and origin that Reorder
     * writes for the next screen.
     */
    GlobalClass globalClass;
    /**
     * Logged-in business user copied from the host in onAttach. user_details.id goes into both
     * requests, and api_token into the summary request's header.
     */
    User userbusinessResponce;
    /**
     * Host navigation callback set in onAttach; only Reorder calls it, and only on a success code.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Running number shown after each row title. The type blocks set it to 1 when a header is
     * shown or a new sub-media title starts, and increment it when a row repeats the previous
     * title.
     */
    int pos=0;
    /**
     * Project id sent by both requests. It keeps its empty initial value when no MainData argument
     * arrives.
     */
    String str_projectid = "";
    /**
     * Fixed English locale used by every SimpleDateFormat here. Parsing of the server's dates and
     * the output month abbreviations do not follow the device locale.
     */
    Locale locale= new Locale("en");
    /**
     * Order matters: the layout is inflated and bound, then the project id is read, then the
     * summary is either requested or replaced by the offline overlay, and last the click listeners
     * are wired. The id must be set before getRejectedProjectDetail, because that call reads
     * str_projectid when it builds the request.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_business_rejectedproject_detail, container, false);
        // Bound fields stay null until this call, so it must come before any use of rl_no_internet
        // or the other views below.
        ButterKnife.bind(this, v);

        // Window.setStatusBarColor exists only from API 21 (LOLLIPOP), hence the guard. Older
        // devices keep the theme's status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The cast succeeds only if the application class is GlobalClass; otherwise a
        // ClassCastException ends creation here.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle = this.getArguments();
        // With no arguments, or a null "data" entry, str_projectid keeps its initial value.
        if (bundle != null)
        {
            mainData = (MainData) bundle.getSerializable("data");
            if (mainData!=null)
            {
                str_projectid = mainData.str_project_id;
            }
        }

        // Offline at creation means the summary is never requested by this fragment. The only
        // later connectivity check is the reorder tap, and that one calls Reorder, not the summary
        // request.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getRejectedProjectDetail();
        }
        // Listeners are wired in both branches, so the back button also works while the offline
        // overlay is shown.
        clickEvent();
        return v;
    }

    /**
     * Asks the server to reorder the rejected project, sending the user id, str_projectid and the
     * stored "Language" preference. The host's progress dialog is shown first, and every callback
     * path that gets past the detach guard hides it. A body with a success code records the
     * returned project id and origin, then navigates to the influencer list. A body with any other
     * code only closes the dialog.
     */
    public void Reorder()
    {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();
        Webservicecall postService = ServiceGenerator.createService(Webservicecall.class);
        // Language is read from globalClass.shp under the key "Language", falling back to "en"
        // when the key is absent.
        Call<RejectProjectDetail> call = postService.ReorderProject(userbusinessResponce.data.user_details.id,str_projectid,globalClass.shp.getString("Language","en"));
        // enqueue returns at once; Retrofit delivers the callbacks later on the main thread, when
        // the fragment may already be detached.
        call.enqueue(new Callback<RejectProjectDetail>() {
            @Override
            public void onResponse(Call<RejectProjectDetail> call, Response<RejectProjectDetail> response) {
                // A late answer after detach is dropped before any view, resource or host access,
                // since getActivity() would be null for each of them.
                if (getActivity() == null) return;
                // Retrofit gives a null body for unsuccessful HTTP statuses. That null case is
                // split by status code in the else branch below.
                RejectProjectDetail rejectProjectDetail=response.body();
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                // Hiding the dialog before any checks guarantees it closes whichever branch
                // follows.
                if (rejectProjectDetail!=null)
                {
                    // The code is compared after trimming and ignoring case, so surrounding spaces
                    // or case differences in the server's code still match
                    // globalClass.str_successcode.
                    if (rejectProjectDetail.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        // Navigation below passes only a MainData with influtype, so the new
                        // project id and the "Rejected" origin marker travel to the next screen
                        // through these GlobalClass fields. They must be set before homeitem is
                        // called.
                        globalClass.str_projectId=rejectProjectDetail.data.project_details.id;
                        globalClass.str_fromwhere="Rejected";
                        Log.e("str_projectid","str_projectid "+globalClass.str_projectId);
                        // Fresh MainData whose only set field is influtype "All". homeitem
                        // receives the key "InfluencerList", this object and null.
                        MainData influencerListData=new MainData();
                        influencerListData.influtype="All";
                        homeItemInterface.homeitem("InfluencerList",influencerListData,null);
                    }
                }
                else {
                    // Unauthorised with no body: all of the app's notifications are cancelled and
                    // three business preference files are cleared. commit() writes synchronously,
                    // so the data is gone before Login_Activity starts. The host is finished so
                    // Back cannot return to it.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager notificationManager=(NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Any other bodiless status shows a one-button dialog with the generic
                        // someerrore text. Its callback is empty, so confirming only dismisses it
                        // and the fragment stays as it was.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String msg) {

                            }
                        });
                        // Not cancelable, so touching outside or pressing Back does not dismiss
                        // it; the button is the only way out.
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }

                }

            }

            @Override
            public void onFailure(Call<RejectProjectDetail> call, Throwable t) {
                // Transport failure, with no HTTP response at all: same detach guard, then the
                // dialog is hidden and the same generic error dialog is shown.
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String msg) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });

    }


    /**
     * Back defers to the host's onBackPressed, so the result depends on the host's back stack.
     * Reorder re-checks connectivity when tapped, rather than relying on the check in
     * onCreateView, because the connection may have changed since.
     */
    public void clickEvent() {

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });


        ll_reorderwithdifferentinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline on tap: only the overlay is shown and no request is made. A later tap
                // while online hides the overlay again before calling Reorder.
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    Reorder();
                }
            }
        });

    }

    /**
     * Requests the project summary with an authorization value built from globalClass.str_bearer
     * and the user's api_token, then fills the screen. A body with a success code fills the four
     * header texts and builds the influencer and item rows. A body with any other code swaps the
     * scroll view for the no-data panel. A bodiless 401 logs out. Other bodiless answers and
     * transport failures only hide the progress dialog, leaving the unfilled layout on screen.
     */
    public void getRejectedProjectDetail() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // str_bearer and api_token are concatenated directly, so any separator between scheme and
        // token must already be part of str_bearer.
        Webservicecall callApiservice = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // Sends the user id and str_projectid. Unlike Reorder, this request carries no language
        // value.
        final Call<BusinessProjectSummary> call = callApiservice.getBusinessorderrejectprojectsummry(userbusinessResponce.data.user_details.id, str_projectid);
        call.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                if (getActivity() == null) return;
                // The callback works through getActivity(), so it drops a response that arrives
                // after the fragment has left its activity.
                BusinessProjectSummary businessProjectSummary = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                if (businessProjectSummary != null) {
                    if (businessProjectSummary.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The place date is split on spaces and only the first token is parsed, so
                        // a value shaped like yyyy-MM-dd HH:mm:ss is reduced to its yyyy-MM-dd
                        // part before parsing.
                        String[] placeDateParts = businessProjectSummary.data.order.d_order_place_date.trim().split(" ");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
                        Date date=null;
                        // A parse failure is only printed to the log.
                        try {
                            date = sdf.parse(placeDateParts[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // When the configuration's language is English the result is day,
                        // abbreviated month with a trailing dot, then year (dd MMM. yyyy); any
                        // other language gets MMM/yyyy/dd. Both formatters use the English locale
                        // field and the result is upper-cased, so a month abbreviated Mar prints
                        // as MAR in either form.
                        String str_convertdate=getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")?new SimpleDateFormat("dd MMM. yyyy",locale).format(date).toUpperCase():new SimpleDateFormat("MMM/yyyy/dd",locale).format(date).toUpperCase();

                        // Each header label is a localized prefix from resources, one space, then
                        // the server's value.
                        txt_projectname.setText(getResources().getString(R.string.projectname)+" "+businessProjectSummary.data.v_name);
                        txt_date.setText(getActivity().getResources().getString(R.string.txt_placedon)+" "+str_convertdate);
                        txt_ordernumber.setText(getResources().getString(R.string.txt_order_number)+" "+businessProjectSummary.data.order.v_order_number);
                        // The grand total goes through globalClass.addCommaInAmount and is then
                        // followed by the literal " KD".
                        txt_grndtotal.setText(getActivity().getResources().getString(R.string.txt_total_of)+" "+globalClass.addCommaInAmount(businessProjectSummary.data.order.f_grand_total)+" KD");

                        // One pass per order_influencers entry, in the server's list order. The
                        // grouping below only remembers earlier rows, so headers and numbers
                        // depend on how the server orders entries and items.
                        for (int i = 0; i < businessProjectSummary.data.order.order_influencers.size(); i++)
                        {
                            // All eighteen grouping strings in GlobalClass are cleared at the
                            // start of each entry. So every type header appears again for the next
                            // influencer entry, and no title match carries over from the previous
                            // one. Each of the nine types uses a pair: the name2 string records
                            // that the type's header has been shown, and the name1 string holds
                            // the last sub-media title seen for that type.
                            globalClass.str_medianame2="";
                            globalClass.str_instamedianame2="";
                            globalClass.str_snapmedianame2="";
                            globalClass.str_youtubemedianame2="";
                            globalClass.str_websitemedianame2="";
                            globalClass.str_eventcovermedianame2="";
                            globalClass.str_eventhostmedianame2="";
                            globalClass.str_packageonemedianame2="";
                            globalClass.str_packagetwomedianame2="";
                            globalClass.str_medianame1 = "";
                            globalClass.str_instamedianame1="";
                            globalClass.str_snapmedianame1 = "";
                            globalClass.str_youtubemedianame1 = "";
                            globalClass.str_websitemedianame1="";
                            globalClass.str_eventcovermedianame1 = "";
                            globalClass.str_eventhostmedianame1 = "";
                            globalClass.str_packageonemedianame1 = "";
                            globalClass.str_packagetwomedianame1 = "";
                            // Influencer id of this entry. Header counts below add up the items of
                            // every entry with this same id, not only this entry's items.
                            id=businessProjectSummary.data.order.order_influencers.get(i).influencer_details.id;
                            // This value sets the date text for all rows of the entry: "Fix",
                            // after trimming and ignoring case, uses d_selected_date; any other
                            // value uses the from/to range.
                            str_type = businessProjectSummary.data.order.order_influencers.get(i).e_date_time_type;

                            // Name strip: full width, wrap height, vertical, coloured colorsix
                            // (the same colour the status bar gets in onCreateView), with 5 px
                            // padding at top and bottom.
                            LinearLayout ll_mainnotinf = new LinearLayout(getActivity());
                            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // These first params are replaced three lines below by llParam, which
                            // carries the top margin from globalClass.getValue(20). Only llParam
                            // takes effect.
                            ll_mainnotinf.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            ll_mainnotinf.setPadding(0, 5, 0, 5);
                            llParam.setMargins(0, globalClass.getValue(20), 0, 0);
                            ll_mainnotinf.setLayoutParams(llParam);
                            ll_mainnotinf.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                            ll_mainnotinf.setOrientation(LinearLayout.VERTICAL);

                            // Bold name label in white. Its size is read with getDimension, which
                            // already returns pixels, so COMPLEX_UNIT_PX applies it without
                            // scaling it a second time. The left margin comes from
                            // globalClass.getValue(40).
                            FontSansBold ll_infname = new FontSansBold(getActivity());
                            LinearLayout.LayoutParams llParamss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            llParamss.setMargins(globalClass.getValue(40), 0, 0, 0);
                            ll_infname.setLayoutParams(llParamss);
                            ll_infname.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                            ll_infname.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                            // A v_show_name that is non-empty after trimming is shown as is.
                            // Otherwise v_first_name and v_last_name are joined with one space.
                            if (businessProjectSummary.data.order.order_influencers.get(i).influencer_details.v_show_name.trim().length() != 0) {
                                ll_infname.setText(businessProjectSummary.data.order.order_influencers.get(i).influencer_details.v_show_name);
                            } else {
                                ll_infname.setText(businessProjectSummary.data.order.order_influencers.get(i).influencer_details.v_first_name + " " + businessProjectSummary.data.order.order_influencers.get(i).influencer_details.v_last_name);

                            }
                            // The strip is added to ll_inflencername before this entry's item
                            // rows, so each influencer's rows follow its own name.
                            ll_mainnotinf.addView(ll_infname);
                            ll_inflencername.addView(ll_mainnotinf);


                            // One inflater, taken from the activity, serves all rows of this
                            // entry.
                            LayoutInflater inflaters = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Each ordered item becomes one raw_projectsummary row inside its own
                            // vertical wrapper. The nine type blocks below are separate ifs, so
                            // each row is tested against every block, and the block whose type
                            // equals the item's trimmed e_type sets the row's texts.
                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.size(); l++) {
                                LinearLayout mainlayout = new LinearLayout(getActivity());
                                mainlayout.setOrientation(LinearLayout.VERTICAL);

                                // Inflated with a null parent, so the layout params on the row's
                                // XML root are not applied. The wrapper gives it default
                                // LinearLayout params when the row is added.
                                View vi = inflaters.inflate(R.layout.raw_projectsummary, null);
                                final TextView txt_header = (TextView) vi.findViewById(R.id.txt_header);
                                final TextView txt_count = (TextView) vi.findViewById(R.id.txt_count);
                                final TextView txt_type = (TextView) vi.findViewById(R.id.txt_type);
                                // This local is the row's own date view and hides the txt_date
                                // field for the rest of the loop body.
                                final TextView txt_date = (TextView) vi.findViewById(R.id.txt_date);

                                // Grouping pattern, repeated for every type below. The first row
                                // of a type in an entry shows a header with that type's item count
                                // and starts numbering at 1. Later rows hide the header, and
                                // either continue the number (same sub-media title as the last row
                                // of that type) or restart at 1 (new title). Example: rows Twitter
                                // A, Twitter A, Twitter B give the header "Twitter (3)" on the
                                // first row, then titles "A 1", "A 2", "B 1".
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                    // str_medianame2 holds the trimmed e_type once this entry's
                                    // Twitter header has been shown. It was cleared at the start
                                    // of the entry, so the first Twitter row always takes the
                                    // header branch.
                                    if (globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter")) {
                                        txt_header.setVisibility(View.GONE);
                                        // Titles are compared ignoring case, with only the stored
                                        // side trimmed.
                                        if (globalClass.str_medianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // Same title as the previous Twitter row: the number
                                            // advances. For example, the third consecutive row of
                                            // one title reads "title 3".
                                            pos++;
                                            // txt_count is hidden in every branch of every block;
                                            // the running number is shown only as the suffix of
                                            // txt_type.
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            // Fixed form: the DateFormate result of
                                            // d_selected_date, a space, then e_time_session passed
                                            // through globalClass.getTimeArabicEnglish.
                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " "+globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                // Range form: the txt_between prefix, the from date,
                                                // txt_to, a line break followed by a space, the to
                                                // date, then the time session. Both dates go through
                                                // DateFormate.
                                                txt_date.setText(getResources().getString(R.string.txt_between)  + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                            }
                                         else {
                                            // A different title under an already shown header
                                            // restarts the number at 1 and becomes the title the
                                            // next row is compared with.
                                            pos = 1;
                                            globalClass.str_medianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between)+" " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        // First Twitter row of the entry: the header becomes
                                        // visible, the type and title are remembered, and
                                        // numbering starts at 1.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_medianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        // Header count: every Twitter item across all entries
                                        // whose influencer id equals id. Example: two entries for
                                        // one influencer with 2 and 1 such items both show "(3)",
                                        // because the grouping strings are cleared between entries
                                        // and each entry shows its own header.
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // The header shows the stored e_type exactly as the server
                                        // sent it, apart from trimming; it is not a localized
                                        // string.
                                        txt_header.setText(globalClass.str_medianame2+" ("+cnt+")");
                                        // The title is stored after counting here, while the later
                                        // blocks store it before counting; the order does not
                                        // change the result.
                                        globalClass.str_medianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }


                                // Same grouping as the Twitter block, with its own pair
                                // str_instamedianame2 and str_instamedianame1. The stored type is
                                // compared here without trim, which still matches because only
                                // trimmed values are ever stored.
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                    if (globalClass.str_instamedianame2.equalsIgnoreCase("Instagram")) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // pos is one field shared by all type blocks, so this
                                            // increment adds to whatever value the previous row
                                            // left, whichever type that row had.
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }else{
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_instamedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Marks the Instagram header as shown for this entry and
                                        // records the title for the next row's comparison, before
                                        // counting the items for the header.
                                        globalClass.str_instamedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_instamedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // cnt ends up at least 1, since the current item has this
                                        // type and its own entry carries this id.
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram"))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // Header text is the stored, trimmed e_type plus the count
                                        // in parentheses; a count of 4 shows as "(4)" after the
                                        // type.
                                        txt_header.setText(globalClass.str_instamedianame2+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }


                                // Snapchat rows keep their state in str_snapmedianame2 and
                                // str_snapmedianame1. Titles match ignoring case, so a stored
                                // "Story" and an incoming "story" continue the same number.
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                    if (globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat")) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            // New title under the Snapchat header: numbering
                                            // restarts at 1 and the title is stored for the next
                                            // row.
                                            pos = 1;
                                            globalClass.str_snapmedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Stored trimmed, so later comparisons against the literal
                                        // "Snapchat" work even if the server padded the type.
                                        globalClass.str_snapmedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_snapmedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // Count across all entries with this influencer id, as in
                                        // the blocks above.
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat"))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        txt_header.setText(globalClass.str_snapmedianame2+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }else{
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }


                                // Youtube rows use the pair str_youtubemedianame2 and
                                // str_youtubemedianame1, with the same header, count and numbering
                                // rules as the blocks above.
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                    if (globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube")) {
                                        txt_header.setVisibility(View.GONE);
                                        // Only the immediately preceding Youtube title is
                                        // remembered. Titles X, Y, X number as 1, 1, 1, not as a
                                        // continuation of the first X.
                                        if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_youtubemedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Marks the header as shown, so the entry's remaining
                                        // Youtube rows skip it.
                                        globalClass.str_youtubemedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_youtubemedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube"))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // The header shows the type as the server spelled it, plus
                                        // the influencer's Youtube item count.
                                        txt_header.setText(globalClass.str_youtubemedianame2+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }else{
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }



                                // Blog rows keep their state in the str_websitemedianame pair; the
                                // match literal is "Blog", and the header shows the type as sent.
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                    if (globalClass.str_websitemedianame2.equalsIgnoreCase("Blog")) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            // For a non-"Fix" entry, the Blog row's date reads
                                            // between, from date, to, then on a new line the to
                                            // date and the session, each date as dd/MM/yyyy.
                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between)+ " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_websitemedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between)+ " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // First Blog row of the entry: the header is shown and
                                        // this row's number is 1.
                                        globalClass.str_websitemedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_websitemedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog"))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // The count covers Blog items of every entry with the same
                                        // influencer id.
                                        txt_header.setText(globalClass.str_websitemedianame2+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }else{
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }


                                // From this block on, the header label comes from a string
                                // resource rather than the server's e_type, so it follows the
                                // app's current language. Matching still uses the literal
                                // "EventCoverage".
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                    // The stored value is the trimmed server e_type, compared with
                                    // the same literal, ignoring case.
                                    if (globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage")) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between)+ " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_eventcovermedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between)+ " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Records that the event coverage header has been shown
                                        // for this entry.
                                        globalClass.str_eventcovermedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_eventcovermedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage"))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // Label from R.string.event_coverage plus the count; a
                                        // count of 2 gives the label followed by " (2)".
                                        txt_header.setText(getString(R.string.event_coverage)+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }else{
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }


                                // Same shape as the event coverage block, with its own pair
                                // str_eventhostmedianame2 and str_eventhostmedianame1 and the
                                // literal "EventHosting".
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                    if (globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting")) {
                                        txt_header.setVisibility(View.GONE);
                                        // Same event-hosting title as the previous such row: the
                                        // number continues from pos.
                                        if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " +globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " +globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_eventhostmedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between)+ " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // First event hosting row of this entry: the header is
                                        // shown and numbering starts at 1.
                                        globalClass.str_eventhostmedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_eventhostmedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting"))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // Header label from R.string.event_hosting with the
                                        // influencer's event hosting count.
                                        txt_header.setText(getString(R.string.event_hosting)+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }else{
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }


                                // The type to match is read from R.string.Package1, so the matched
                                // value is whatever that resource resolves to in the active
                                // configuration. The header label uses a different resource,
                                // R.string.packageone.
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                    // The stored trimmed e_type is compared with the same resource
                                    // string, ignoring case.
                                    if (globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " +globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_packageonemedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Stores the server's trimmed e_type, which already
                                        // matched the resource value above, so the next row's
                                        // check at the top of this block succeeds.
                                        globalClass.str_packageonemedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_packageonemedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    // The count uses the same resource value as the
                                                    // match, so header count and matched rows agree.
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // Header label from R.string.packageone plus the count.
                                        txt_header.setText(getString(R.string.packageone)+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }else{
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }


                                // Second package type: the match value comes from
                                // R.string.Package2 and the state from the str_packagetwomedianame
                                // pair, with the same rules as the first package block.
                                if (businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                    // Once set for this entry, the header stays hidden for every
                                    // later row of the second package type.
                                    if (globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_packagetwomedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " +  globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_packagetwomedianame2 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_packagetwomedianame1 = businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int cnt=0;
                                        for (int k = 0; k < businessProjectSummary.data.order.order_influencers.size(); k++) {
                                            if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(k).influencer_details.id)) {
                                                for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.size(); m++) {
                                                    // Items are counted against the R.string.Package2
                                                    // value across all entries with this influencer id.
                                                    if (businessProjectSummary.data.order.order_influencers.get(k).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                                    {
                                                        cnt++;
                                                    }
                                                }
                                            }
                                        }
                                        // Header label from R.string.packagetwo with the count in
                                        // parentheses.
                                        txt_header.setText(getString(R.string.packagetwo)+" ("+cnt+")");
                                        txt_type.setText(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix"))
                                        {
                                            txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_selected_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }else{
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_from_date) + " " + getResources().getString(R.string.txt_to) + "\n " + DateFormate(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).d_to_date) + " " + globalClass.getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(i).order_influencer_item.get(l).e_time_session));
                                        }
                                    }
                                }

                                // Each wrapped row is appended straight to ll_inflencername, after
                                // the entry's name strip and its earlier rows, in item order.
                                mainlayout.addView(vi);
                                ll_inflencername.addView(mainlayout);
                            }
                        }

                    } else {
                        // A body with a non-success code hides the whole summary and shows the
                        // no-data panel. The header texts are set only in the success branch, so
                        // they are not filled in this case.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only 401 is acted on for a bodiless summary answer. Any other status leaves
                    // the screen as inflated, with the dialog already hidden.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        // Same logout sequence as in Reorder: notifications cancelled, the
                        // businessdetail, business_status and purchase_credit files cleared with
                        // commit(), then login started and the host finished.
                        NotificationManager notificationManager=(NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                }
            }

            // Transport failure only closes the progress dialog, after the detach guard; no
            // message is shown and nothing retries.
            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }



    /**
     * Converts a server date beginning with yyyy-MM-dd into dd/MM/yyyy, with the English locale.
     * Year, month and day are reordered to day/month/year. parse(String) stops at the end of the
     * pattern, so a trailing time part is ignored. SimpleDateFormat is lenient by default, so an
     * out-of-range day or month rolls into the following period instead of failing. Upper-casing
     * changes nothing in this all-digit output.
     */
    public String DateFormate(String date) {
        Date sourcedate = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd",locale);
        try {
            sourcedate = inputFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy",locale);
        return outFormat.format(sourcedate).toUpperCase();
    }


    /**
     * Runs before onCreateView in the fragment lifecycle, so the user and callback are set before
     * either request. Both casts require a BusinessHome_Activity that implements
     * HomeItemInterface; any other host throws ClassCastException here. The user reference is
     * copied once per attach, so a later reassignment of the host's field is not seen until the
     * next attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        BusinessHome_Activity mainActivity = (BusinessHome_Activity) activity;
        userbusinessResponce = mainActivity.userbusinessResponce;
        homeItemInterface= (HomeItemInterface) activity;
    }
}
