/*
 * Builds the influencer home dashboard from the user object that the host activity supplies in
 * onAttach, and fills it with today's and upcoming post counts and a pending project count fetched
 * from web calls. onCreateView picks the start path from launch extras and the dashboardhelp
 * preference. That path shows either a help pager or, once help is flagged, the terms dialog,
 * whose Email, Accept and Decline actions call EmailACopy, AcceptTermsConditions and Logout.
 * GetInfluencerCount builds two lists, lays them out in rows through TodaysPost and UpcomingPost,
 * pads the panels by screen height and then chains GetInfluencerPendingCount. onResume reloads the
 * cover image through GetInDetail. Each request sends the shared bearer prefix plus the user's
 * api_token, and most callbacks return early once getActivity() is null.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.InfluencerHelpAdapter;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.InfluencerTC_and_PricacyPolicy_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.LanguageActivity;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.InfluencerDashboardCount;
import com.welvimex.www.Model_class.InfluencerProjectDetail.InfluencerProjectDetailFirst;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.PostCount;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosted only by InfluencerHome_Activity, which onAttach casts to both HomeItemInterface and
 * InfluencerHome_Activity, so any other host throws ClassCastException on attach. The ButterKnife
 * fields below stay null until bind runs in onCreateView.
 */
public class InfluencerDashBoard_Fragment extends Fragment {
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ll_manageproject)
    LinearLayout ll_manageproject;
    @BindView(R.id.img_full)
    ImageView img_full;
    @BindView(R.id.txt_infname)
    FontSansBold txt_infname;
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    private GridLayoutManager lLayout;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_todayspost)
    LinearLayout ll_todayspost;
    @BindView(R.id.ll_upcomingpost)
    LinearLayout ll_upcomingpost;
    @BindView(R.id.txt_pendingproject)
    TextView txt_pendingproject;
    @BindView(R.id.ll_todaysfirstraw)
    LinearLayout ll_todaysfirstraw;
    @BindView(R.id.ll_todayssecondraw)
    LinearLayout ll_todayssecondraw;
    @BindView(R.id.ll_todaysthirdraw)
    LinearLayout ll_todaysthirdraw;
    @BindView(R.id.ll_upcomingfirstraw)
    LinearLayout ll_upcomingfirstraw;
    @BindView(R.id.ll_upcomingsecondraw)
    LinearLayout ll_upcomingsecondraw;
    /**
     * Application-wide object cast from the application context. It supplies the bearer prefix,
     * the success code, the connectivity check, the device id and the cover image prefix, and it
     * receives the project status, the project type and today's entry count.
     */
    GlobalClass globalClass;
    /**
     * Today's per-platform counts in a fixed platform order, with absent platforms skipped.
     * TodaysPost lays them out and their size is copied to globalClass.size.
     */
    List<PostCount> array_count = new ArrayList<>();
    /**
     * This field is static, so all instances share one reference, and each onCreateView replaces
     * it with the newest view's pager. onDestroyView clears it while it still holds this view's.
     */
    public static VerticalViewPager viewPager;
    /**
     * Upcoming counts, filled the same way but with a different icon set, and laid out by
     * UpcomingPost.
     */
    List<PostCount> array_upcomingcount = new ArrayList<>();
    SharedPreferences sharedpreferences;
    /**
     * The logged-in user, taken from the host activity in onAttach. Each web call reads its
     * api_token and most also read its user id from data.user_details, so it must be set before
     * onCreateView runs.
     */
    User userinfluencerResponce;
    /**
     * Navigation callback, which is the host activity itself. homeitem takes a destination key and
     * an optional MainData.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Recreated in each onCreateView. The post panels store the chosen feed in it before handing
     * it on.
     */
    MainData mMainData;
    /**
     * Assigned only in InfluencerResponce. AcceptTermsConditions writes through it, which works
     * because Accept can only be reached from the dialog that method opens.
     */
    SharedPreferences sharedPreferences_agreement;
    /**
     * Holds the same reference as userinfluencerResponce, since both are copied in onAttach.
     * getProjectDetail reads this one.
     */
    User userinfluencerResponcenew;

    /**
     * Runs after onAttach, so the user and navigation fields are already set. It starts at most
     * one counts request, may start a project detail request on the notification path, and may
     * open the agreement dialog on the help-flagged path.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.influencer_dashboard, container, false);
        // Binding must come before any use of the annotated views below, because it fills them
        // from this view's hierarchy.
        ButterKnife.bind(this, view);
        // Requires GlobalClass to be the manifest's application class, or the cast throws.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        mMainData = new MainData();
        // Written to the static field, so GoneViewpager and the count callback act on whichever
        // dashboard view was created last.
        viewPager = (VerticalViewPager) view.findViewById(R.id.viewPager);
        Log.e("InfluencerDashBoard", "InfluencerDashBoard");
        // Launch extras pick the starting point. A notification loads the project named by
        // str_projectid, but only when online. postdetail goes straight to InfluencerPost through
        // the interface set in onAttach, once: the extra is removed so later dashboards stay.
        if (getActivity().getIntent().hasExtra("notification")) {
            // Only launches from a notification get this background colour. The colour changes
            // even offline, when the project request is skipped.
            ll_mainlayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
            if (globalClass.checkInternetConnection()) {
                getProjectDetail(getActivity().getIntent().getStringExtra("str_projectid"));
            }
        } else if (getActivity().getIntent().hasExtra("postdetail")) {
            getActivity().getIntent().removeExtra("postdetail");
            homeItemInterface.homeitem("InfluencerPost", null, null);
        }

        // The dashboardhelp flag in default preferences selects between two modes. When it is
        // false the help pager is shown; when it is true the pager is hidden and the agreement
        // check runs. A missing key reads as false, so a new install, or one after Logout removed
        // the key, shows help.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Log.e("preferences", "preferences " + preferences.getBoolean("dashboardhelp", false));
        if (preferences.getBoolean("dashboardhelp", false)) {
            viewPager.setVisibility(View.GONE);

        } else {
            // The scroll to the bottom is posted rather than called directly, so it runs on a
            // later main-thread pass after the current layout work.
            scrollMain.post(new Runnable() {
                @Override
                public void run() {
                    scrollMain.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
            viewPager.setVisibility(View.VISIBLE);
            // The child fragment manager ties the help pages to this fragment's lifecycle. A new
            // adapter is set on every view creation.
            InfluencerHelpAdapter adapter = new InfluencerHelpAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
        }

        // Tested again rather than folded into the branch above, and the effect is the same: the
        // agreement dialog never opens while the help pager is being shown.
        if (preferences.getBoolean("dashboardhelp", false)) {
            InfluencerResponce();
        }

        // Throws if the activity's user has no data or user_details. The displayed name comes from
        // v_show_name.
        txt_infname.setText(userinfluencerResponce.data.user_details.v_show_name);
        // Listeners are set on every view creation because the bound views are new each time.
        clickEvent();
        // Offline, only the no-internet layout shows and no count request is sent. The cover image
        // request in onResume is not gated by this check.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
            scrollMain.setVisibility(View.GONE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            scrollMain.setVisibility(View.VISIBLE);
            // Counts are requested only from here, so each recreation of this fragment's view
            // sends a fresh request.
            GetInfluencerCount();
        }
        return view;
    }


    /**
     * Adds 70dp of bottom padding to both post panels, but only when the display reports a pixel
     * height of at least 2750; shorter displays keep the layout's padding. GetInfluencerCount
     * picks this method when today has three or fewer entries, which fit in one row.
     */
    public void setViewHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // Converts dp to pixels with rounding. At density 3.0, 70 * 3.0 + 0.5 = 210.5, which the
        // cast truncates to 210 pixels.
        int int_pixel = (int) (70 * getResources().getDisplayMetrics().density + 0.5f);
        Log.e("height", "height000000 " + height);
        if(height >= 2750){
            Log.e("padding", "padding " + int_pixel);
            // setPadding replaces all four sides, so any left, top or right padding from the
            // layout becomes zero.
            ll_todayspost.setPadding(0, 0, 0, int_pixel);
            ll_upcomingpost.setPadding(0, 0, 0, int_pixel);
        }


    }

    /**
     * Same as setViewHeight but with 50dp, and used when today has four to six entries, which take
     * two rows. With seven or more entries neither padding method is called.
     */
    public void setViewHeightnew() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // At density 2.75, 50 * 2.75 + 0.5 = 138.0, which gives 138 pixels.
        int int_pixel = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        Log.e("height", "height000000 " + height);
        if(height >= 2750){
            Log.e("padding", "padding " + int_pixel);
            ll_todayspost.setPadding(0, 0, 0, int_pixel);
            ll_upcomingpost.setPadding(0, 0, 0, int_pixel);
        }


    }

    /**
     * Public, and acts on the static field rather than on this instance's own view, so it hides
     * the pager of the dashboard created last.
     */
    public void GoneViewpager() {
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Opens the non-cancelable terms dialog depending on the stored agreement value. A missing or
     * blank value opens it, "No" in any letter case opens it, and any other value, such as the
     * "Yes" written by AcceptTermsConditions, opens nothing. The two dialog callbacks differ:
     * after "No", Email and Accept are skipped when offline, while for a blank value they always
     * send.
     */
    public void InfluencerResponce(){
        sharedPreferences_agreement = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
        // Both tests trim the value first, so " no " counts as No and a whitespace-only value
        // counts as blank.
        if (!(sharedPreferences_agreement.getString("agreement", "").trim().length() == 0)){
            if(sharedPreferences_agreement.getString("agreement", "").trim().equalsIgnoreCase("No")){
                // The dialog receives the navigation callback, the user id, the full bearer string
                // and globalClass, and reports the button pressed as an action string.
                String str_bearer = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
                InfluencerTC_and_PricacyPolicy_Dialog TC_and_PricacyPolicy_dialog = new InfluencerTC_and_PricacyPolicy_Dialog(homeItemInterface, userinfluencerResponce.data.user_details.id,str_bearer,globalClass, new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String action) {

                        if(action.equalsIgnoreCase("Email")){
                            if (globalClass.checkInternetConnection()) {
                                EmailACopy();
                            }
                        }else if(action.equalsIgnoreCase("Accept")){
                            if (globalClass.checkInternetConnection()) {
                                AcceptTermsConditions();
                            }
                        }else if(action.equalsIgnoreCase("Decline")){
                            // An online decline goes through the server logout. Offline, it clears
                            // the three local preference files and returns to login without any
                            // server call.
                            if (globalClass.checkInternetConnection()) {
                                Logout();

                            }else {
                                // commit writes synchronously, so the cleared files are on disk
                                // before the login activity starts.
                                getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                                getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                                getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                                Intent i = new Intent(getActivity(), Login_Activity.class);
                                startActivity(i);
                                // Finishing takes the dashboard activity off the back stack, so
                                // back does not return to it.
                                getActivity().finish();
                            }
                        }
                    }
                });
                // Back presses and outside touches do not dismiss the dialog.
                TC_and_PricacyPolicy_dialog.setCancelable(false);
                TC_and_PricacyPolicy_dialog.show(getFragmentManager(), "");

            }
        }else{
            String str_bearer = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
            InfluencerTC_and_PricacyPolicy_Dialog TC_and_PricacyPolicy_dialog = new InfluencerTC_and_PricacyPolicy_Dialog(homeItemInterface, userinfluencerResponce.data.user_details.id,str_bearer,globalClass, new DialogInterfaces() {
                @Override
                public void dialoginterface(String action) {

                    // Unlike the "No" branch, these two actions send their request without a
                    // connectivity check.
                    if(action.equalsIgnoreCase("Email")){
                            EmailACopy();
                    }else if(action.equalsIgnoreCase("Accept")){
                            AcceptTermsConditions();
                    }else if(action.equalsIgnoreCase("Decline")){
                            // An offline decline clears the three local session files before
                            // returning to login. An online decline goes through Logout.
                            if (!globalClass.checkInternetConnection()) {
                                getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                                getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                                getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                                Intent i = new Intent(getActivity(), Login_Activity.class);
                                startActivity(i);
                                getActivity().finish();
                            }else{
                                Logout();
                            }
                    }
                }
            });
            TC_and_PricacyPolicy_dialog.setCancelable(false);
            TC_and_PricacyPolicy_dialog.show(getFragmentManager(), "");

        }

    }

    /**
     * Tells the server the user accepted by sending the user id with "Yes". On a success code it
     * stores agreement "Yes", so later InfluencerResponce calls open no dialog. A non-success code
     * changes nothing and shows nothing. A missing body or a failed call shows the generic error
     * dialog.
     */
    public void AcceptTermsConditions(){
        String str_bearer = globalClass.str_bearer;
        str_bearer += userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<ForgotPassword_data> call = webservice.AcceptTermsCondition(userinfluencerResponce.data.user_details.id,"Yes");

        // enqueue sends the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so dialogs and views can be touched directly.
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // Retrofit returns a null body for non-2xx replies or empty content, and that case
                // falls to the error branch.
                ForgotPassword_data mForgotPassword_data = response.body();
                SingleButtonFragment singlebuttondialogfragment;
                if (mForgotPassword_data != null) {
                    if (mForgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        SharedPreferences.Editor agreement = sharedPreferences_agreement.edit();
                        agreement.putString("agreement", "Yes");
                        agreement.commit();
                    }
                } else {
                    // The activity check here covers only the error branch; the success branch
                    // touches only preferences.
                    if (getActivity() == null) return;

                    // The callback passed to the error dialog ignores the action, so closing the
                    // dialog has no further effect.
                    singlebuttondialogfragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String action) {

                        }
                    });
                    singlebuttondialogfragment.setCancelable(false);
                    singlebuttondialogfragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // The call can fail after the fragment has left its activity, and in that case no
                // dialog is shown.
                if (getActivity() == null) return;
                SingleButtonFragment singlebuttondialogfragment =
                        new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                singlebuttondialogfragment.setCancelable(false);
                singlebuttondialogfragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Sends the user id through the SendEmail call. On a success code the server's msg is shown in
     * a one-button dialog. A non-success code shows nothing, and a missing body or a failure shows
     * the generic error.
     */
    public void EmailACopy(){
        String str_bearer = globalClass.str_bearer;
        str_bearer += userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<ForgotPassword_data> call = webservice.SendEmail(userinfluencerResponce.data.user_details.id);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data mForgotPassword_data = response.body();

                if (mForgotPassword_data != null) {
                    if (mForgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // The dialog text is the message from the server, not a local string.
                        SingleButtonFragment singlebuttondialogfragment = new SingleButtonFragment((mForgotPassword_data.msg), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                        singlebuttondialogfragment.setCancelable(false);
                        singlebuttondialogfragment.show(getFragmentManager(), "");
                    }
                } else {

                    SingleButtonFragment singlebuttondialogfragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String action) {

                        }
                    });
                    singlebuttondialogfragment.setCancelable(false);
                    singlebuttondialogfragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singlebuttondialogfragment =
                        new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                singlebuttondialogfragment.setCancelable(false);
                singlebuttondialogfragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Sends the device id to the logout call, and any non-null body counts as done whatever its
     * code. Notifications are cancelled, the three influencer preference files are cleared, seven
     * flags are removed, the language is reset and the app restarts at LanguageActivity. A null
     * body or a failure leaves everything in place and shows the generic error.
     */
    public void Logout(){
        String str_bearer = globalClass.str_bearer;
        str_bearer += userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<ForgotPassword_data> call = webservice.InLogout(globalClass.deviceid);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data mForgotPassword_data = response.body();

                if (mForgotPassword_data != null) {
                    // cancelAll removes every notification this app has posted.
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();

                    // Removing dashboardhelp makes the next dashboard show the help pager again,
                    // since a missing key reads as false. Each remove uses its own editor and
                    // commit.
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("dashboardhelp").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("posthelp").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("projectsummary").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("pendingproject").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("confirmproject").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("completedproject").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("offerscreen").commit();


                    // Both the stored language and the in-memory language code are reset to "en",
                    // so the screens that follow use it until a new choice is made.
                    globalClass.shp.edit().putString("Language", "en").commit();
                    globalClass.languagecode = "en";
                    // Unlike the offline decline, which opens Login_Activity, this path starts at
                    // language selection.
                    Intent i = new Intent(getActivity(), LanguageActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }else {

                    SingleButtonFragment singlebuttondialogfragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String action) {

                        }
                    });
                    singlebuttondialogfragment.setCancelable(false);
                    singlebuttondialogfragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singlebuttondialogfragment =
                        new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                singlebuttondialogfragment.setCancelable(false);
                singlebuttondialogfragment.show(getFragmentManager(), "");
            }
        });
    }


    /**
     * Wires the dashboard panels to navigation keys passed to homeItemInterface. Only the two post
     * panels send MainData.
     */
    public void clickEvent() {

        // An empty listener makes the main layout clickable, so taps on its bare areas are
        // consumed there instead of reaching views behind it.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeItemInterface.homeitem("InfluencerSetting", null, null);
            }
        });
        ll_todayspost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both post panels share one MainData instance. The feed value, "today" here and
                // "upcomming" below, is set right before each hand-off, so it always matches the
                // panel tapped.
                mMainData.str_postfeed = "today";
                homeItemInterface.homeitem("InfluencerTodayPost", mMainData, null);
            }
        });
        ll_manageproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeItemInterface.homeitem("Project", null, null);
            }
        });
        ll_upcomingpost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMainData.str_postfeed = "upcomming";
                homeItemInterface.homeitem("InfluencerUpcomingPost", mMainData, null);
            }
        });
    }

    /**
     * Runs on every resume, including the first one after onCreateView, so the cover image reloads
     * each time the dashboard returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetInDetail();
    }

    /**
     * Fetches the influencer details and, on a success code, loads the profile image path appended
     * to the cover image prefix into img_full. A non-success code leaves the image as it is, and a
     * null body or a failure shows the generic error.
     */
    public void GetInDetail() {
        String str_bearer = globalClass.str_bearer;
        str_bearer += userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<Influencer> call = webservice.getInDetail(userinfluencerResponce.data.user_details.id);

        call.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                if (getActivity() == null) return;
                Influencer influencerDetail = response.body();

                if (influencerDetail != null) {
                    if (influencerDetail.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Glide.with(getActivity()) ties the load to the activity's lifecycle. The
                        // activity check at the top of onResponse ensures it never receives null.
                        Glide.with(getActivity()).load(globalClass.str_influencerCoverimage + influencerDetail.data.influencer_details.v_profile_image).into(img_full);
                    }
                } else {

                    SingleButtonFragment singlebuttondialogfragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String action) {

                        }
                    });
                    singlebuttondialogfragment.setCancelable(false);
                    singlebuttondialogfragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singlebuttondialogfragment =
                        new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                singlebuttondialogfragment.setCancelable(false);
                singlebuttondialogfragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Fetches today's and upcoming counts, builds one PostCount per platform present, lays them
     * out and then starts the pending count request. Platforms are checked in a fixed order
     * (Twitter, Snapchat, Instagram, Blog, YouTube, EventHosting, EventCoverage, Package1,
     * Package2) and any null field is skipped. List positions and row placement therefore depend
     * on which fields the server sent.
     */
    public void GetInfluencerCount() {
        String str_bearer = globalClass.str_bearer;
        str_bearer += userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<InfluencerDashboardCount> call = webservice.getInfluencerCount(userinfluencerResponce.data.user_details.id);

        call.enqueue(new Callback<InfluencerDashboardCount>() {
            @Override
            public void onResponse(Call<InfluencerDashboardCount> call, Response<InfluencerDashboardCount> response) {
                if (getActivity() == null) return;
                InfluencerDashboardCount mInfluencerDashboardCount = response.body();
                PostCount mPostCount;

                if (mInfluencerDashboardCount != null) {
                    if (mInfluencerDashboardCount.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The lists are fields, kept when onCreateView runs again on this
                        // fragment; each reply fills them anew.
                        array_count.clear();
                        array_upcomingcount.clear();

                        // Example: if only Snapchat, YouTube and Package2 are sent, array_count
                        // holds three entries at indices 0 to 2. All three go in the first row,
                        // and setViewHeight runs.
                        if (mInfluencerDashboardCount.data.today.Twitter != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.Twitter;
                            mPostCount.image = R.drawable.icon_wight_twitter;
                            mPostCount.str_name = "Twitter";
                            array_count.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.today.Snapchat != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.Snapchat;
                            mPostCount.str_name = "Snapchat";
                            mPostCount.image = R.drawable.icon_wight_snapchat;
                            array_count.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.today.Instagram != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.Instagram;
                            mPostCount.str_name = "Instagram";
                            mPostCount.image = R.drawable.icon_wight_instagram;
                            array_count.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.today.Blog != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.Blog;
                            mPostCount.str_name = "Blog";
                            mPostCount.image = R.drawable.icon_wight_blog;
                            array_count.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.today.YouTube != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.YouTube;
                            mPostCount.str_name = "YouTube";
                            mPostCount.image = R.drawable.icon_wight_youtube;
                            array_count.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.today.EventHosting != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.EventHosting;
                            mPostCount.str_name = "EventHosting";
                            mPostCount.image = R.drawable.icon_wight_event_hosting;
                            array_count.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.today.EventCoverage != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.EventCoverage;
                            mPostCount.str_name = "EventCoverage";
                            mPostCount.image = R.drawable.icon_wight_event_coverage;
                            array_count.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.today.Package1 != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.Package1;
                            mPostCount.str_name = "Package1";
                            mPostCount.image = R.drawable.packageonewhitesmall;
                            array_count.add(mPostCount);
                        }
                        // Package1 and Package2 use the same icon in each section, so only their
                        // counts tell those two cells apart.
                        if (mInfluencerDashboardCount.data.today.Package2 != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.today.Package2;
                            mPostCount.str_name = "Package2";
                            mPostCount.image = R.drawable.packageonewhitesmall;
                            array_count.add(mPostCount);
                        }

                        // Today's rows are drawn before the upcoming list is built, and both lists
                        // stay in their fields afterwards.
                        TodaysPost(array_count);
                        if (mInfluencerDashboardCount.data.upcomming.Twitter != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.Twitter;
                            mPostCount.image = R.drawable.icon_twitter;
                            mPostCount.str_name = "Twitter";
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.Snapchat != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.Snapchat;
                            mPostCount.str_name = "Snapchat";
                            mPostCount.image = R.drawable.icon_snapchat;
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.Instagram != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.Instagram;
                            mPostCount.str_name = "Instagram";
                            mPostCount.image = R.drawable.icon_instagram;
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.Blog != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.Blog;
                            mPostCount.str_name = "Blog";
                            mPostCount.image = R.drawable.icon_blog;
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.YouTube != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.YouTube;
                            mPostCount.str_name = "YouTube";
                            mPostCount.image = R.drawable.icon_youtub;
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.EventHosting != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.EventHosting;
                            mPostCount.str_name = "EventHosting";
                            mPostCount.image = R.drawable.icon_wight_event_hosting_small;
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.EventCoverage != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.EventCoverage;
                            mPostCount.str_name = "EventCoverage";
                            mPostCount.image = R.drawable.icon_wight_event_coverage_small;
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.Package1 != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.Package1;
                            mPostCount.str_name = "Package1";
                            mPostCount.image = R.drawable.packageonewhitesmallnew;
                            array_upcomingcount.add(mPostCount);
                        }
                        if (mInfluencerDashboardCount.data.upcomming.Package2 != null) {
                            mPostCount = new PostCount();
                            mPostCount.str_count = mInfluencerDashboardCount.data.upcomming.Package2;
                            mPostCount.str_name = "Package2";
                            mPostCount.image = R.drawable.packageonewhitesmallnew;
                            array_upcomingcount.add(mPostCount);
                        }
                        // Today's entry count is copied onto the shared GlobalClass object.
                        globalClass.size = array_count.size();
                        UpcomingPost(array_upcomingcount);
                        // The pending count is requested only after the counts reply succeeds. A
                        // failed or non-success counts reply leaves txt_pendingproject with its
                        // layout text.
                        GetInfluencerPendingCount();

                        // The row count drives the padding. One to three entries take one row and
                        // get 70dp, four to six take two rows and get 50dp, and seven to nine take
                        // three rows and get no padding. Zero entries also fall into the first
                        // case.
                        if (array_count.size() <= 3) {
                            setViewHeight();
                        } else if (array_count.size() <= 6) {
                            setViewHeightnew();
                        }

                        // Checked again after the rows are added. When help is flagged the pager
                        // is hidden again; otherwise the scroll to the bottom is repeated, because
                        // the new rows changed the content height.
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        if (preferences.getBoolean("dashboardhelp", false)) {
                            viewPager.setVisibility(View.GONE);
                        } else {
                            scrollMain.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollMain.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }

                    }
                } else {

                    // A null body, for example from a non-2xx reply, shows the generic error,
                    // while a non-success code is ignored.
                    SingleButtonFragment singlebuttondialogfragment =
                            new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String action) {

                                }
                            });
                    singlebuttondialogfragment.setCancelable(false);
                    singlebuttondialogfragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<InfluencerDashboardCount> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singlebuttondialogfragment =
                        new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                singlebuttondialogfragment.setCancelable(false);
                singlebuttondialogfragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Inflates one raw_postcount cell per entry, sets its icon and count text, and places cells
     * three per row: indices 0 to 2 in the first row, 3 to 5 in the second, and 6 and up in the
     * third. With nine entries, indices 6, 7 and 8 land in the third row.
     */
    public void TodaysPost(List<PostCount> list) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i = 0; i < list.size(); i++) {
            // Inflated with a null root, so layout_ attributes on the cell's root element are
            // dropped. addView then gives the cell the row's default layout parameters.
            View mView = inflater.inflate(R.layout.raw_postcount, null, false);
            ImageView img_platform = (ImageView) mView.findViewById(R.id.img_platform);
            TextView txt_count = (TextView) mView.findViewById(R.id.txt_count);
            img_platform.setImageResource(list.get(i).image);
            txt_count.setText(list.get(i).str_count);

            if(i <= 2){
                ll_todaysfirstraw.addView(mView);
            }else if (i <= 5){
                ll_todayssecondraw.addView(mView);
            }else{
                ll_todaysthirdraw.addView(mView);
            }
        }
    }

    /**
     * Same as TodaysPost but with raw_upcomingpostcount cells and five per row: indices 0 to 4 go
     * in the first row and 5 and up in the second. With nine entries the second row gets four.
     */
    public void UpcomingPost(List<PostCount> list) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i = 0; i < list.size(); i++) {
            View mView = inflater.inflate(R.layout.raw_upcomingpostcount, null, false);
            ImageView img_platform = (ImageView) mView.findViewById(R.id.img_platform);
            TextView txt_count = (TextView) mView.findViewById(R.id.txt_count);
            img_platform.setImageResource(list.get(i).image);
            txt_count.setText(list.get(i).str_count);

            if(i <= 4){
                ll_upcomingfirstraw.addView(mView);
            }else{
                ll_upcomingsecondraw.addView(mView);
            }
        }
    }

    /**
     * Requests the project count for status "Pending" and shows it as the number, a space and the
     * localized pending label, so a project_count of 4 gives "4 " followed by that label. A
     * non-success code leaves the text unchanged, and a null body or a failure shows the generic
     * error.
     */
    public void GetInfluencerPendingCount(){
        String str_bearer = globalClass.str_bearer;
        str_bearer += userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<InfluencerDashboardCount> call = webservice.getInfluencerPendingCount(userinfluencerResponce.data.user_details.id,"Pending");

        call.enqueue(new Callback<InfluencerDashboardCount>() {
            @Override
            public void onResponse(Call<InfluencerDashboardCount> call, Response<InfluencerDashboardCount> response) {
                if (getActivity() == null) return;
                InfluencerDashboardCount mInfluencerDashboardCount = response.body();

                if (mInfluencerDashboardCount != null) {
                    if (mInfluencerDashboardCount.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // getResources works here only because of the activity check at the top of
                        // onResponse, since a detached fragment throws on this call.
                        txt_pendingproject.setText(mInfluencerDashboardCount.data.project_count + " " + getResources().getString(R.string.pending));
                    }
                } else {

                    SingleButtonFragment singlebuttondialogfragment =
                            new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String action) {

                                }
                            });
                    singlebuttondialogfragment.setCancelable(false);
                    singlebuttondialogfragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<InfluencerDashboardCount> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singlebuttondialogfragment =
                        new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                singlebuttondialogfragment.setCancelable(false);
                singlebuttondialogfragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Runs before onCreateView and copies from the host the navigation callback and the user
     * object. Both user fields get the reference read once here, so a later reassignment of the
     * activity's field is not seen.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userinfluencerResponcenew = ((InfluencerHome_Activity) activity).userinfluencerResponce;
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

    @Override
    public void onDestroyView() {
        // getView still returns this view inside onDestroyView, so the lookup finds this view's
        // own pager. If a newer view has already replaced the static field, that newer pager is
        // kept.
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    /**
     * Loads one project for a notification launch, with the activity's progress dialog shown until
     * a reply or a failure arrives. On a success code it stores the project status and the order's
     * date-time type on globalClass and then navigates to "Project". Any other reply or a failure
     * hides the progress dialog and shows no error.
     */
    public void getProjectDetail(String id) {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        String str_bearer = globalClass.str_bearer;
        str_bearer += userinfluencerResponcenew.data.user_details.api_token;
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<InfluencerProjectDetailFirst> call = webservice.getProjectDetailinfluencer(userinfluencerResponcenew.data.user_details.id, id);

        call.enqueue(new Callback<InfluencerProjectDetailFirst>() {
            @Override
            public void onResponse(Call<InfluencerProjectDetailFirst> call, Response<InfluencerProjectDetailFirst> response) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                InfluencerProjectDetailFirst mInfluencerProjectDetailFirst = response.body();

                if (mInfluencerProjectDetailFirst != null) {
                    if (mInfluencerProjectDetailFirst.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Both values are set before navigating, so they are already in place when
                        // the Project destination opens.
                        globalClass.str_projectstatus = mInfluencerProjectDetailFirst.data.e_projects_status;
                        globalClass.str_projecttype = mInfluencerProjectDetailFirst.data.order.order_influencer.e_date_time_type;
                        homeItemInterface.homeitem("Project", null, null);
                    }
                }

            }

            @Override
            public void onFailure(Call<InfluencerProjectDetailFirst> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }
}
