/*
 * Shows a business user's projects in four sections (Created, Pending, Confirmed, Completed)
 * inside one scroll view, with a paged help overlay that scrolls the view to each section.
 * onAttach takes the user and the navigation callback from the host activity, and onCreateView
 * binds the views and starts the load. getAllProject fetches all four lists in one Retrofit call,
 * sets up the overlay through setOfferwithTutorial or setTutorial, and then fills the four
 * RecyclerViews. Which overlay pages appear depends on which sections have items and on which of
 * three default-preference flags are still false. When the activity intent carries a notification
 * extra, each list reply also fetches that project through getProjectDetail and routes to its
 * screen. An unauthorised reply to either request clears the stored session and opens login.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessCompletprojectRecycleview_Adapter;
import com.welvimex.www.Adapter.BusinessConfirmprojectRecycleview_Adapter;
import com.welvimex.www.Adapter.BusinessCreatedprojectRecycleview_Adapter;
import com.welvimex.www.Adapter.BusinessPendingprojectRecycleview_Adapter;
import com.welvimex.www.Adapter.BusinessProjectHelpAdapter;
import com.welvimex.www.Adapter.BusinessProjectHelpAdapterfive;
import com.welvimex.www.Adapter.BusinessProjectHelpAdapterfour;
import com.welvimex.www.Adapter.BusinessProjectHelpAdapterone;
import com.welvimex.www.Adapter.BusinessProjectHelpAdaptersix;
import com.welvimex.www.Adapter.BusinessProjectHelpAdapterthree;
import com.welvimex.www.Adapter.BusinessProjectHelpAdaptertwo;
import com.welvimex.www.Adapter.BusinessProjectwithofferHelpAdapter;
import com.welvimex.www.Adapter.BusinessProjectwithofferHelpAdapterfour;
import com.welvimex.www.Adapter.BusinessProjectwithofferHelpAdapterone;
import com.welvimex.www.Adapter.BusinessProjectwithofferHelpAdaptertwo;
import com.welvimex.www.Adapter.BusinessProjecwithoffertHelpAdaptertwo;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.InfluencerAllProject;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host must be a BusinessHome_Activity that also implements HomeItemInterface, because
 * onAttach casts the activity to both types and any other host throws ClassCastException. The
 * bound views are valid only between onCreateView and onDestroyView. The network callbacks can
 * arrive later than that, so each one first checks getActivity.
 */
public class BusinessProject_Fragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView, so it is null before that call. Besides showing the
     * pending list, its attached child rows are read by the offer help pages to find the vertical
     * position of the offered project.
     */
    @BindView(R.id.pendingrecycler_view)
    RecyclerView pendingrecycler_view;

    /**
     * Each section title is hidden together with its list when a successful load returns that
     * section empty. The getTop values of the titles are the scroll targets the help pages use.
     */
    @BindView(R.id.ll_pending_title)
    LinearLayout ll_pending_title;

    @BindView(R.id.ll_confirmed_title)
    LinearLayout ll_confirmed_title;

    @BindView(R.id.ll_completed_title)
    LinearLayout ll_completed_title;

    /**
     * Created has no help page of its own. The offer listeners only hide or restore the created
     * list, which moves the sections below it.
     */
    @BindView(R.id.ll_created_title)
    LinearLayout ll_created_title;


    /**
     * Like the other three lists, this one gets a fresh adapter and layout manager on every
     * successful load.
     */
    @BindView(R.id.confirmrecycler_view)
    RecyclerView confirmrecycler_view;

    @BindView(R.id.completerecycler_view)
    RecyclerView completerecycler_view;

    @BindView(R.id.createdrecycler_view)
    RecyclerView createdrecycler_view;

    /**
     * Application object, cast from getApplicationContext in onCreateView. It supplies the
     * connectivity check, the bearer prefix, the success code, the unauthorised status number and
     * the str_projectstatus string shared beyond this fragment.
     */
    GlobalClass globalClass;
    /**
     * The four adapter fields keep only the most recent adapter, because each successful load
     * replaces them through the matching get...ProjectList method.
     */
    BusinessCreatedprojectRecycleview_Adapter createdproject_adapter;
    BusinessPendingprojectRecycleview_Adapter pendingproject_adapter;
    BusinessConfirmprojectRecycleview_Adapter confirmproject_adapter;
    BusinessCompletprojectRecycleview_Adapter completeproject_adapter;


    //-------------Home Interface--------
    HomeItemInterface homeItemInterface;

    /**
     * Tapping it asks the host activity to open its drawer.
     */
    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;

    /**
     * Shown only while the Completed list has items. Tapping it asks the host for the completed
     * projects screen with no data.
     */
    @BindView(R.id.ll_completedProject)
    LinearLayout ll_completedProject;

    /**
     * Tapping it opens the host's influencer list with influtype set to "All".
     */
    @BindView(R.id.img_addproject)
    ImageView img_addproject;


    /**
     * Cleared at the start of each successful load and set to "true" when a pending project
     * carries an offer.
     */
    String str_withoffer="";

    /**
     * Static, so the reference belongs to the class rather than to one fragment instance. Each
     * onCreateView overwrites it with the pager from the newly inflated layout, and onDestroyView
     * clears it while it still holds this fragment's pager.
     */
    public static VerticalViewPager viewPager;

    /**
     * Copied from the host in onAttach, which runs before onCreateView, so getAllProject can read
     * it. Both requests take the user id and api_token from data.user_details, so that object must
     * be filled before the first load.
     */
    User userbusinessResponce;

    /**
     * Overlay container for the help pager. Every help branch makes it visible and passes it to
     * its help adapter together with scrollMain, and scrollUp hides it again.
     */
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    /**
     * Outer scroll container holding all four sections. The help pages move it with scrollTo,
     * either to a section title or to the row of an offered project.
     */
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    /**
     * Root layout of the fragment. clickEvent gives it a listener that does nothing.
     */
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;

    /**
     * Shown, while scrollMain is hidden, when the list reply carries a code other than the success
     * code.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    /**
     * Shown instead of loading when the connectivity check fails. The next check that passes hides
     * it again.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /**
     * Tapping it asks the host for the rejected projects screen with no data.
     */
    @BindView(R.id.canceledproject)
    ImageView canceledproject;


    /**
     * Child index later passed to the offer page. It stays 0 until the loop in getAllProject finds
     * a pending project with an offer, and like str_withoffer it is reset at the start of each load.
     */
    int offerposition=0;



    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_businessproject, container, false);
        // Binds every @BindView field above from the freshly inflated view. It throws if a bound
        // id is missing from the layout.
        ButterKnife.bind(this, view);
        // setStatusBarColor exists only from API 21, so older devices keep their current status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }


        Log.e("BusinessProject", "BusinessProject_Fragment");

        // The cast requires the application class to be GlobalClass. Every request and check in
        // this fragment reads from this object.
        globalClass = (GlobalClass)getActivity().getApplicationContext();
        // Looked up directly rather than bound, and stored in the static field that onDestroyView
        // later clears.
        viewPager = (VerticalViewPager)view.findViewById(R.id.viewPager);

        // Nested scrolling is turned off on all four lists, which sit inside scrollMain and are
        // scrolled as part of it.
        pendingrecycler_view.setNestedScrollingEnabled(false);
        confirmrecycler_view.setNestedScrollingEnabled(false);
        completerecycler_view.setNestedScrollingEnabled(false);
        createdrecycler_view.setNestedScrollingEnabled(false);


        // Runs the connectivity check and, if it passes, the request. The reply arrives
        // asynchronously, after this method has already returned the view.
        Allprojectlistcall_Call();


        // Listeners are attached once per view and do not wait for the load to finish.
        clickEvent();



        return view;
    }

    /**
     * The activity is cast twice: once to the navigation interface, and once to
     * BusinessHome_Activity to read its user. The user is read only here, so a user object
     * replaced on the activity later is not seen until the fragment attaches again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        homeItemInterface=(HomeItemInterface)activity;
        userbusinessResponce = ((BusinessHome_Activity)activity).userbusinessResponce;

    }

    /**
     * The comparison is by identity with the pager found in this fragment's own view, so nothing
     * is cleared when getView returns null or when the static field already points at another
     * instance's pager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
    }


    /**
     * Both steps are posted to the scroll view's message queue, so they run after the current work
     * on the UI thread. fullScroll with FOCUS_UP moves to the top of the content, and the help
     * overlay is hidden in the same step.
     */
    public void scrollUp(final ScrollView scrollView,final LinearLayout ll_view) {


        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                ll_view.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Chooses between the no-internet panel and getAllProject. When there is no connection nothing
     * is requested, and the lists keep whatever they showed before.
     */
    public void Allprojectlistcall_Call() {


        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getAllProject();
        }
    }

    /**
     * Sets the click handlers once per view. Apart from the drawer and the root layout, every
     * handler routes through homeItemInterface.homeitem with a screen key.
     */
    public void clickEvent() {

        // The empty listener makes the root clickable, so a tap that reaches it stops there
        // instead of passing to views behind the fragment.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


        img_addproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The MainData carries influtype "All" to whatever screen the host opens for the
                // "InfluencerList" key.
                MainData mainData = new MainData();
                mainData.influtype="All";

                homeItemInterface.homeitem("InfluencerList",mainData,null);

            }
        });

        // This handler casts getActivity again to reach openDrawer, so it also depends on the
        // BusinessHome_Activity host.
        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BusinessHome_Activity)getActivity()).openDrawer();


            }
        });

        // null data, unlike getProjectDetail, which sends the same key with a project id when it
        // routes from a notification.
        ll_completedProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                homeItemInterface.homeitem("BusinessCompletedProjects",null,null);


            }
        });

        // Same screen key that getProjectDetail uses for cancelled projects, but here with no
        // data.
        canceledproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                homeItemInterface.homeitem("BusinessRejectedProjects",null,null);


            }
        });
    }


    /**
     * Needs userbusinessResponce from onAttach and globalClass from onCreateView. It shows the
     * host's progress dialog, builds an authorised service from str_bearer followed by the user's
     * api_token, and enqueues the list request for the user's id. On a reply or failure received
     * while still attached, the dialog is hidden before anything else happens.
     */
    public void getAllProject() {


        // Reading data.user_details here throws if the user object from the host has no data or
        // user_details.
        Log.e("user_details","user_details id "+userbusinessResponce.data.user_details.id);



        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // A new service is built for each request from the current token, so a token changed on
        // the user object is picked up on the next load.
        Webservicecall getResponse = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer+userbusinessResponce.data.user_details.api_token);
        Call<InfluencerAllProject> responseBodyCall = getResponse.geAllListBusiness(userbusinessResponce.data.user_details.id );

        // enqueue runs the request off the main thread, and Retrofit delivers onResponse or
        // onFailure on the Android main thread. That is why the callbacks can touch views
        // directly.
        responseBodyCall.enqueue(new Callback<InfluencerAllProject>() {

            @Override
            public void onResponse(Call<InfluencerAllProject> call, Response<InfluencerAllProject> response) {
                // The reply can arrive after the fragment has detached. getActivity is then null
                // and the whole reply is ignored.
                if (getActivity() == null) return;

                // Retrofit returns a null body for non-2xx replies, which sends the flow to the
                // status-code branch further down.
                final InfluencerAllProject influencerallProject = response.body();

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();


                // Runs on every response, before the body is checked, so a project opened from a
                // notification is looked up even when the list request itself failed or was
                // unauthorised. The extra is removed by getProjectDetail or by the list it opens.
                if (getActivity().getIntent().hasExtra("notification")) {
                    String str_projectid;
                    str_projectid = getActivity().getIntent().getStringExtra("str_projectid");

                    // getStringExtra returns null when str_projectid is absent, and that value is
                    // passed on unchanged as the project id.
                    getProjectDetail(str_projectid);
                }

                if (influencerallProject != null) {
                    // Only a code equal to str_successcode, ignoring case and surrounding spaces,
                    // fills the lists. code must not be null, because trim is called on it.
                    if (influencerallProject.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        // Both values are reset so that a reload whose pending list has no offer
                        // does not keep the offer state from an earlier load.
                        str_withoffer="";
                        offerposition=0;

                        // offerposition is one past the index of the first pending project with an offer
                        for (int i = 0;i<influencerallProject.data.projects.Pending.size();i++){

                            // is_offer is compared as text, so "TRUE" or " true " also count, and
                            // every is_offer checked must be non-null. With flags "false",
                            // "false", "true" the loop stops at index 2 and offerposition becomes
                            // 3.
                            if (influencerallProject.data.projects.Pending.get(i).is_offer.trim().equalsIgnoreCase("true")) {

                                str_withoffer="true";

                                offerposition = i+1;
                                break;
                            }

                        }

                        // The help overlay is set up before the lists are bound below. Its scroll
                        // positions are read only in posted runnables and page callbacks, and both
                        // run after this callback has finished binding.
                        if (str_withoffer.trim().equalsIgnoreCase("true")){

                            setOfferwithTutorial(influencerallProject,offerposition);
                        }else {

                            setTutorial(influencerallProject);
                        }

                        // Each section is hidden, title and list together, when it is empty. A
                        // non-empty section is made visible explicitly because an earlier load or
                        // an offer help page may have hidden it.
                        if (influencerallProject.data.projects.Created.size()==0){

                            ll_created_title.setVisibility(View.GONE);
                            createdrecycler_view.setVisibility(View.GONE);

                        }else {
                            ll_created_title.setVisibility(View.VISIBLE);
                            createdrecycler_view.setVisibility(View.VISIBLE);

                            // The created adapter also receives the user id and the navigation
                            // interface.
                            getCreatedProjectList(influencerallProject.data.projects.Created);

                        }


                        if (influencerallProject.data.projects.Pending.size()==0){

                            ll_pending_title.setVisibility(View.GONE);
                            pendingrecycler_view.setVisibility(View.GONE);

                        }else {

                            ll_pending_title.setVisibility(View.VISIBLE);
                            pendingrecycler_view.setVisibility(View.VISIBLE);

                            // Only the pending adapter is handed scrollMain as well, besides the
                            // user id.
                            getPendingProjectList(influencerallProject.data.projects.Pending);
                        }

                        if (influencerallProject.data.projects.Confirm.size()==0){

                            ll_confirmed_title.setVisibility(View.GONE);
                            confirmrecycler_view.setVisibility(View.GONE);


                        }else {

                            ll_confirmed_title.setVisibility(View.VISIBLE);
                            confirmrecycler_view.setVisibility(View.VISIBLE);

                            getConfirmProjectList(influencerallProject.data.projects.Confirm);


                        }

                        // Completed also controls the separate link to the completed projects
                        // screen, which is hidden or shown together with the section.
                        if (influencerallProject.data.projects.Completed.size()==0){

                            ll_completed_title.setVisibility(View.GONE);
                            completerecycler_view.setVisibility(View.GONE);
                            ll_completedProject.setVisibility(View.GONE);

                        }else {

                            ll_completed_title.setVisibility(View.VISIBLE);
                            completerecycler_view.setVisibility(View.VISIBLE);

                            ll_completedProject.setVisibility(View.VISIBLE);


                            getCompleteProjectList(influencerallProject.data.projects.Completed);


                        }

                    } else {

                        // A reply with a non-success code replaces the whole scroll area with the
                        // no-data panel instead of showing empty sections.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);

                    }

                } else {

                    // A null body with the unauthorised status ends the session. All notifications
                    // are cancelled, three preference files are cleared, login is opened and the
                    // host activity is finished.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        SharedPreferences userpreferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        // commit writes synchronously, so each cleared file is saved before the
                        // login screen is started.
                        userpreferences.edit().clear().commit();

                        SharedPreferences pref = getActivity().getSharedPreferences("business_status",Context.MODE_PRIVATE);
                        pref.edit().clear().commit();

                        SharedPreferences pref_credit = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                        pref_credit.edit().clear().commit();


                        // Finishing the host removes it from the back stack, so pressing back on
                        // the login screen does not return here.
                        startActivity(new Intent(getActivity(), Login_Activity.class));
                        getActivity().finish();
                    } else {

                        // Any other failed status shows a single-button dialog with the generic
                        // error text. Its callback does nothing here.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {

                            @Override
                            public void dialoginterface(String str_msg) {

                            }
                        });
                        // Not cancellable, so a tap outside the dialog or the back key does not
                        // dismiss it.
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");


                    }


                }


            }

            // A network or conversion failure shows the same generic error dialog and does no
            // retry. The notification lookup also does not run, because that happens only in
            // onResponse.
            @Override
            public void onFailure(Call<InfluencerAllProject> call, Throwable t) {
                if (getActivity() == null) return;

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {

                    @Override
                    public void dialoginterface(String str_msg) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");


            }


        });

    }

    /**
     * Called from getAllProject only when a pending project has an offer, so Pending has at least
     * one item whenever it runs. The outer branch depends on which of Pending, Confirm and
     * Completed have items; Created is ignored. The inner branch depends on which of the
     * pendingproject, confirmproject and completedproject flags in the default preferences are
     * still false, and a missing key counts as false. Each inner branch shows ll_view and the
     * pager, sets a help adapter, posts an initial scroll and installs a page listener. Nothing is
     * shown when every flag that is checked is true.
     */
    public void setOfferwithTutorial(InfluencerAllProject influencerallProject,int offerwithposition) {


        // All three sections have items. Seven inner cases are tested in order, from all three
        // flags false down to one, and the first combination that matches wins. Example: pending
        // true, confirm false, completed false fails the first three tests and matches the confirm
        // and completed case.
        if (influencerallProject.data.projects.Pending.size() != 0 && influencerallProject.data.projects.Confirm.size() != 0 && influencerallProject.data.projects.Completed.size() != 0) {



            // All three names refer to the same default preferences file; only the key read from
            // each one differs.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            // Logs the stored value of the projectthree key. No condition below reads that key.
            Log.e("pendingproject", "pendingproject " + sharedPreferencesPendingproject.getBoolean("projectthree", false));

            // All three flags are false, so the full offer help adapter is used and the walk
            // starts at the pending title.
            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesConfirmproject.getBoolean("confirmproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {


                // Posted so the title's top is read when the runnable runs, after this method and
                // the list binding that follows it in getAllProject.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                // Makes the overlay visible before the pager inside it is filled.
                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                // Built on getChildFragmentManager, so its page fragments are children of this
                // fragment and are removed with it. It also receives scrollMain and ll_view.
                BusinessProjectwithofferHelpAdapter mPagerAdapter = new BusinessProjectwithofferHelpAdapter(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(mPagerAdapter);
                // setOnPageChangeListener holds a single listener, so each load replaces the
                // previous listener instead of adding another. onPageSelected does not fire for
                // the first page when an adapter is set, which is why the initial scroll above is
                // posted separately.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        // Page 0 restores the Created list that page 1 hides, then returns to the
                        // pending title.
                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            // offerwithposition is the parameter captured by this listener, so a
                            // later load that changes offerposition does not affect the listener
                            // already installed.
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);


                            // Hiding the Created list removes it from layout and moves the
                            // sections below it upward while this page is shown. Pages 0, 2 and 3
                            // make it visible again; pages 4 and 5 do not.
                            createdrecycler_view.setVisibility(View.GONE);




                            pendingrecycler_view.setVisibility(View.VISIBLE);
                            // getChildAt indexes the child views the RecyclerView currently has
                            // attached, not adapter positions, and returns null past the last one.
                            // With offerposition 3, the fourth attached row is used.
                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                // getY is the row's top inside the RecyclerView plus any
                                // translation. It is used directly as scrollMain's offset minus
                                // 200 pixels, so a row at y 900 scrolls scrollMain to 700.
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);


                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            } else {

                                // When no such row is attached, this branch alone falls back to
                                // the fixed offset 3510. The other offer listeners leave the
                                // scroll unchanged in that case.
                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0, 3510);
                                    }
                                });




                            }
                        } else if (position==2){


                            // Pages 2 and 3 both restore the Created list and scroll to the
                            // confirmed title.
                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });

                        }else if (position == 3){


                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });

                        }else if (position ==4){



                        }else if (position ==5){


                           // Page 5 scrolls to the completed title. Page 4 does nothing.
                           scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            } else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                // The completed flag is already true and the pending and confirm flags are false,
                // so this case covers only the pending and confirmed parts, using offer adapter
                // one.
                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectwithofferHelpAdapterone adapterone = new BusinessProjectwithofferHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterone);



                // Here the initial scroll is posted after the adapter is set. That changes
                // nothing, because the runnable runs only after this method returns.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });




                // Same page plan as the full offer listener up to page 3: page 0 goes to the
                // pending title, page 1 to the offered row, and pages 2 and 3 to the confirmed
                // title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            // There is no fallback here: if the row at offerwithposition is not
                            // attached, the scroll stays where it is.
                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }



                        } else if (position==2){


                            // Restores Created, which page 1 hid, before the scroll to the
                            // confirmed title is posted.
                            createdrecycler_view.setVisibility(View.VISIBLE);


                        scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });

                        }else if (position == 3){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });
                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            } else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // The confirm flag is true and the pending and completed flags are false. This
                // uses BusinessProjecwithoffertHelpAdaptertwo, whose later pages target the
                // completed title instead of the confirmed one.
                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjecwithoffertHelpAdaptertwo adaptertwo = new BusinessProjecwithoffertHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptertwo);

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                // Page 0 goes to the pending title and page 1 to the offered row with Created
                // hidden. Pages 2 and 3 restore Created and go to the completed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            // No fallback offset: when the row is not attached, this page leaves
                            // the scroll unchanged.
                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }



                        }else if (position== 2){


                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }else if (position == 3){


                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            } else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // The pending flag is true and the confirm and completed flags are false, so the
                // plain help adapter three is used. It has no offer page, and the initial scroll
                // goes to the confirmed title.
                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterthree adapterthree = new BusinessProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterthree);

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                // This listener never changes the Created list's visibility. Pages 0 and 1 go to
                // the confirmed title, and pages 2 and 3 go to the completed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        } else if (position==2){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }else if (position == 3){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                // Only the pending flag is false, so offer adapter four is used, starting at the
                // pending title.
                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectwithofferHelpAdapterfour adapterfour = new BusinessProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });



                // Page 0 goes to the pending title, and page 1 hides Created and looks for the
                // offered row. Page 2 only restores Created, without scrolling.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }


                        }else if (position ==2){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                        }



                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                // Only the confirm flag is false, so adapter five is used. Here the scroll is
                // posted before the overlay and adapter are set, which makes no difference because
                // the runnable runs after this method returns.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                // Only page 0 is handled, scrolling to the confirmed title. Any other page leaves
                // the scroll as it is.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {



                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // Only the completed flag is false, so adapter six is used and it scrolls to the
                // completed title.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });

                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                // Handles only page 0, which returns to the completed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position ==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }

                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }



        } else if (influencerallProject.data.projects.Pending.size() != 0 && influencerallProject.data.projects.Confirm.size() != 0) {

            // Pending and Confirm have items and Completed is empty. The completed flag is not
            // read, and three inner cases follow in the same order as above.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            Log.e("pendingproject", "pendingproject " + sharedPreferencesPendingproject.getBoolean("projectthree", false));

            // Both flags false selects offer adapter one, the same class used for this flag pair
            // when all three sections have items.
            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {


                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);


               viewPager.setVisibility(View.VISIBLE);

                BusinessProjectwithofferHelpAdapterone adapterone = new BusinessProjectwithofferHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterone);

                // Identical page plan to the listener used for offer adapter one in the
                // three-section case: pending, offered row, then confirmed twice.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            // When the row is missing, the page does nothing.
                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }


                        } else if (position==2){


                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });

                        }else if (position == 3){


                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });

                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }  else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                // The pending flag is false and the confirm flag is true, so offer adapter four is
                // used, starting at the pending title.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


               viewPager.setVisibility(View.VISIBLE);

                BusinessProjectwithofferHelpAdapterfour adapterfour = new BusinessProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                // Page 0 goes to the pending title and page 1 to the offered row. Page 2 only
                // restores Created.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }


                        }else if (position ==2){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                        }



                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                // Only the confirm flag is false, so adapter five is used, with a single handled
                // page at the confirmed title.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }

        } else if (influencerallProject.data.projects.Pending.size() != 0 && influencerallProject.data.projects.Completed.size() != 0) {

            // Pending and Completed have items and Confirm is empty, so the confirm flag is not
            // read.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            // Both flags false uses BusinessProjectwithofferHelpAdaptertwo, a different class from
            // the one used for the same flag pair when all three sections have items.
            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectwithofferHelpAdaptertwo adaptertwo = new BusinessProjectwithofferHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptertwo);


                // Page 0 goes to the pending title and page 1 to the offered row with Created
                // hidden. Pages 2 and 3 restore Created and go to the completed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }



                        }else if (position== 2){


                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }else if (position == 3){


                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }  else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                // Only the pending flag is false, so offer adapter four is used, as in the other
                // branches where only that flag is unset.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectwithofferHelpAdapterfour adapterfour = new BusinessProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }


                        }else if (position ==2){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                        }



                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // Only the completed flag is false, so adapter six is used, with one handled page
                // at the completed title.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position ==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }

        } else if (influencerallProject.data.projects.Confirm.size() != 0 && influencerallProject.data.projects.Completed.size() != 0) {

            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterthree adapterthree = new BusinessProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterthree);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        } else if (position==2){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }else if (position == 3){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }

                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            } else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }else if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position ==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }

        } else if (influencerallProject.data.projects.Pending.size() != 0) {

            // Only Pending has items, so the pending flag alone decides whether offer adapter four
            // is shown. If that flag is true, nothing is shown.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());

            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectwithofferHelpAdapterfour adapterfour = new BusinessProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                // Same three-page handling as the other uses of offer adapter four: pending title,
                // offered row, then restore Created.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            createdrecycler_view.setVisibility(View.GONE);


                            if (pendingrecycler_view.getChildAt(offerwithposition) != null) {
                                final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                                Log.e("onScrolllisty", "onScrolllisty=== " + y);

                                scrollMain.post(new Runnable() {
                                    public void run() {
                                        scrollMain.scrollTo(0,(int) y - 200);
                                    }
                                });
                            }


                        }else if (position ==2){

                            createdrecycler_view.setVisibility(View.VISIBLE);


                        }



                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }

        } else if (influencerallProject.data.projects.Confirm.size() != 0) {

            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());

            if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }

        }else if (influencerallProject.data.projects.Completed.size() != 0) {

            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());

            if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {



                        if (position ==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }

        }


    }
    /**
     * Used when no pending project has an offer, including when Pending is empty. It follows the
     * same outer and inner branch order as setOfferwithTutorial, but uses the plain help adapters,
     * and its listeners only scroll to section titles without changing the Created list's
     * visibility. When Pending, Confirm and Completed are all empty, no overlay is shown, whatever
     * the flags say.
     */
    public void setTutorial(InfluencerAllProject influencerallProject) {


        // All three sections have items. Example: pending false, confirm true, completed true
        // fails every two- and three-flag test and lands in the pending-only case with adapter
        // four.
        if (influencerallProject.data.projects.Pending.size() != 0 && influencerallProject.data.projects.Confirm.size() != 0 && influencerallProject.data.projects.Completed.size() != 0) {



            // Same default preferences file three times; only the key read from each differs.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            // Logs the projectthree key, which no condition below reads.
            Log.e("pendingproject", "pendingproject " + sharedPreferencesPendingproject.getBoolean("projectthree", false));

            // All three flags are false, so the full help adapter is used, starting at the pending
            // title.
            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesConfirmproject.getBoolean("confirmproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {


                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapter mPagerAdapter = new BusinessProjectHelpAdapter(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(mPagerAdapter);
                // Page 0 goes to the pending title, pages 1 and 2 to the confirmed title, and page
                // 4 to the completed title. Page 3 leaves the scroll unchanged.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){



                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {



                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        } else if (position==2){



                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }else if (position == 3){



                        }else if (position ==4){



                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            } else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                // The completed flag is true and the pending and confirm flags are false, so help
                // adapter one is used, covering the pending and confirmed parts.
                ll_view.setVisibility(View.VISIBLE);


               viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterone adapterone = new BusinessProjectHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterone);



                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });




                // Page 0 goes to the pending title, and pages 1 and 2 go to the confirmed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });



                        } else if (position==2){


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });

                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            } else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // The confirm flag is true and the pending and completed flags are false, so help
                // adapter two is used.
                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptertwo adaptertwo = new BusinessProjectHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptertwo);

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                // Page 0 goes to the pending title, and pages 1 and 2 go to the completed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });



                        }else if (position== 2){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            } else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // The pending flag is true and the confirm and completed flags are false, so help
                // adapter three is used, starting at the confirmed title.
                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterthree adapterthree = new BusinessProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterthree);

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                // Pages 0 and 1 go to the confirmed title, and pages 2 and 3 go to the completed
                // title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });

                        } else if (position==2){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }else if (position == 3){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                // Only the pending flag is false, so help adapter four is used. Its listener
                // handles only page 0.
                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfour adapterfour = new BusinessProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });



                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }




                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                // Only the confirm flag is false, so help adapter five is used. The scroll is
                // posted first but still runs after this method returns.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {



                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // Only the completed flag is false, so help adapter six is used, scrolling to the
                // completed title.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });

                ll_view.setVisibility(View.VISIBLE);



                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }



        } else if (influencerallProject.data.projects.Pending.size() != 0 && influencerallProject.data.projects.Confirm.size() != 0) {

            // Pending and Confirm have items and Completed is empty. The completed flag is not
            // read.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            Log.e("pendingproject", "pendingproject " + sharedPreferencesPendingproject.getBoolean("projectthree", false));

            // Both flags false selects help adapter one, with pending first and then confirmed
            // pages.
            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {


                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterone adapterone = new BusinessProjectHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterone);

                // Page 0 goes to the pending title, and pages 1 and 2 go to the confirmed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });



                        } else if (position==2){


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }  else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                // The pending flag is false and the confirm flag is true, so help adapter four is
                // used with one handled page.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfour adapterfour = new BusinessProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }



                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                // Only the confirm flag is false, so help adapter five is used with one handled
                // page.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {



                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }

        } else if (influencerallProject.data.projects.Pending.size() != 0 && influencerallProject.data.projects.Completed.size() != 0) {

            // Pending and Completed have items and Confirm is empty. The confirm flag is not read.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            // Both flags false selects help adapter two, the same class used for this pair when
            // all three sections have items.
            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptertwo adaptertwo = new BusinessProjectHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptertwo);


                // Page 0 goes to the pending title, and pages 1 and 2 go to the completed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }
                        else if (position == 1) {

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });



                        }else if (position== 2){


                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }  else if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                // Only the pending flag is false, so help adapter four is used.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });



                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfour adapterfour = new BusinessProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }

                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }
            else if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // Only the completed flag is false, so help adapter six is used.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position ==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }

        } else if (influencerallProject.data.projects.Confirm.size() != 0 && influencerallProject.data.projects.Completed.size() != 0) {

            // Confirm and Completed have items and Pending is empty, which happens here whenever
            // no pending project exists at all.
            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());


            // Both flags false selects help adapter three, starting at the confirmed title.
            if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false) && !sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());

                    }
                });

                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterthree adapterthree = new BusinessProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterthree);

                // Pages 0 and 1 go to the confirmed title, and pages 2 and 3 go to the completed
                // title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());

                                }
                            });

                        }
                        else if (position == 1) {

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());

                                }
                            });

                        } else if (position==2){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());

                                }
                            });


                        }else if (position == 3){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());

                                }
                            });



                        }


                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            } else if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                // Only the confirm flag is false, so help adapter five is used.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                 viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }else if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                // Only the completed flag is false, so help adapter six is used.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                        if (position ==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }

        } else if (influencerallProject.data.projects.Pending.size() != 0) {

            // Only Pending has items, and none of them carries an offer. The pending flag alone
            // decides whether help adapter four is shown.
            SharedPreferences sharedPreferencesPendingproject = PreferenceManager.getDefaultSharedPreferences(getActivity());

            if (!sharedPreferencesPendingproject.getBoolean("pendingproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfour adapterfour = new BusinessProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfour);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });


                        }



                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            }

        } else if (influencerallProject.data.projects.Confirm.size() != 0) {

            // Only Confirm has items, so the confirm flag decides whether help adapter five is
            // shown.
            SharedPreferences sharedPreferencesConfirmproject = PreferenceManager.getDefaultSharedPreferences(getActivity());

            if (!sharedPreferencesConfirmproject.getBoolean("confirmproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdapterfive adapterfive = new BusinessProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapterfive);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {


                        if (position==0){
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_confirmed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }

        }else if (influencerallProject.data.projects.Completed.size() != 0) {

            // Only Completed has items, so the completed flag decides whether help adapter six is
            // shown.
            SharedPreferences sharedPreferencesCompletedproject = PreferenceManager.getDefaultSharedPreferences(getActivity());

            if (!sharedPreferencesCompletedproject.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });


                ll_view.setVisibility(View.VISIBLE);


                viewPager.setVisibility(View.VISIBLE);

                BusinessProjectHelpAdaptersix adaptersix = new BusinessProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adaptersix);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {



                        if (position ==0){

                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });


                        }
                    }

                    @Override

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }

        }


    }



    /**
     * Builds a new adapter on every call and hands it the user id and the navigation interface.
     * setHasFixedSize(true) tells the RecyclerView that changes to the adapter's contents do not
     * change the list's own size.
     */
    public void getCreatedProjectList(List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> allcreatedproject_list) {

        createdproject_adapter = new BusinessCreatedprojectRecycleview_Adapter(getActivity(), allcreatedproject_list,globalClass, homeItemInterface, userbusinessResponce.data.user_details.id);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // These layout calls run before setAdapter, so the list has its layout manager by the time
        // it receives data.
        createdrecycler_view.setHasFixedSize(true);
        createdrecycler_view.setLayoutManager(mLayoutManager);
        createdrecycler_view.setItemAnimator(new DefaultItemAnimator());
        createdrecycler_view.setAdapter(createdproject_adapter);

    }


    /**
     * Same setup as the created list, except that the adapter also receives scrollMain. The help
     * pages later read this list's attached rows by index.
     */
    public void getPendingProjectList(List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> allpendingproject_list) {

        pendingproject_adapter = new BusinessPendingprojectRecycleview_Adapter(getActivity(), allpendingproject_list,globalClass, homeItemInterface, userbusinessResponce.data.user_details.id,scrollMain);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        pendingrecycler_view.setHasFixedSize(true);
        pendingrecycler_view.setLayoutManager(mLayoutManager);
        pendingrecycler_view.setItemAnimator(new DefaultItemAnimator());
        pendingrecycler_view.setAdapter(pendingproject_adapter);

    }


    /**
     * The confirmed adapter gets neither the user id nor the scroll view, only the context, data,
     * globalClass and navigation interface.
     */
    public void getConfirmProjectList(List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> allconfirmproject_list) {

        confirmproject_adapter = new BusinessConfirmprojectRecycleview_Adapter(getActivity(), allconfirmproject_list,globalClass, homeItemInterface);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        confirmrecycler_view.setHasFixedSize(true);
        confirmrecycler_view.setLayoutManager(mLayoutManager);
        confirmrecycler_view.setItemAnimator(new DefaultItemAnimator());
        confirmrecycler_view.setAdapter(confirmproject_adapter);


    }

    /**
     * Same setup as the confirmed list. The completed list's visibility and the completed-projects
     * link are set by getAllProject before this is called.
     */
    public void getCompleteProjectList(List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> allcompleteproject_list) {

        completeproject_adapter = new BusinessCompletprojectRecycleview_Adapter(getActivity(), allcompleteproject_list,globalClass, homeItemInterface);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        completerecycler_view.setHasFixedSize(true);
        completerecycler_view.setLayoutManager(mLayoutManager);
        completerecycler_view.setItemAnimator(new DefaultItemAnimator());
        completerecycler_view.setAdapter(completeproject_adapter);


    }

    /**
     * Called only from getAllProject's onResponse, with the project id taken from the intent. On
     * success it stores the project's status on the shared globalClass and, while the notification
     * extra is present, routes by that status. It shows no progress dialog and no error dialog.
     */
    public void getProjectDetail(String str_projectid) {

        Webservicecall getResponse = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer+userbusinessResponce.data.user_details.api_token);
        // Asks for the summary of one project for the current user's id, with the same bearer
        // header as the list request.
        Call<BusinessProjectSummary> responseBodyCall = getResponse.getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id,str_projectid);

        responseBodyCall.enqueue(new Callback<BusinessProjectSummary>() {

            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                if (getActivity() == null) return;

                // body() is null for any non-2xx reply, which leads to the unauthorised check
                // below.
                final BusinessProjectSummary influencerorderprojectsummry = response.body();

                // No progress dialog holds the user here, so the screen may be gone.
                if (getActivity() == null) {
                    return;
                }

                if (influencerorderprojectsummry != null) {

                    // A reply with a non-success code does nothing, so the notification extra
                    // stays and the next list reply asks again.
                    if (influencerorderprojectsummry.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Stored on the application object before any routing, so the status is
                        // kept even when no branch below matches.
                        globalClass.str_projectstatus = influencerorderprojectsummry.data.e_projects_status;

                        // Routing happens only while the notification extra is present. A status
                        // other than the four below routes nowhere and leaves the extra in place.
                        if (getActivity().getIntent().hasExtra("notification")) {

                            MainData mainData = new MainData();
                            // The id is read again from the intent rather than taken from the
                            // parameter.
                            mainData.projectid = getActivity().getIntent().getStringExtra("str_projectid");

                            // Status is compared ignoring case and surrounding spaces; "Pending"
                            // opens the pending detail screen.
                            if (globalClass.str_projectstatus.trim().equalsIgnoreCase("Pending")) {

                                homeItemInterface.homeitem("PendingProjectDetail",mainData,null);
                                // Removing the extra stops the next getAllProject from routing
                                // here again. The Cancel and Completed branches below leave it
                                // for the list they open, which forwards to the project and
                                // removes it.
                                getActivity().getIntent().removeExtra("notification");

                            } else if (globalClass.str_projectstatus.trim().equalsIgnoreCase("Confirm")) {

                                // project_type "Confirm" goes to the shared confirmed-or-completed
                                // detail screen, and the extra is removed right after.
                                mainData.project_type="Confirm";
                                homeItemInterface.homeitem("BusinessConfirmedORCompletedDetail",mainData,null);
                                getActivity().getIntent().removeExtra("notification");

                            } else if (globalClass.str_projectstatus.trim().equalsIgnoreCase("Cancel")) {


                                // Cancelled projects send the id in str_project_id, not projectid,
                                // to the rejected list screen.
                                mainData.str_project_id = getActivity().getIntent().getStringExtra("str_projectid");

                                homeItemInterface.homeitem("BusinessRejectedProjects",mainData,null);

                            } else if (globalClass.str_projectstatus.trim().equalsIgnoreCase("Completed")) {


                                // Completed projects also use str_project_id, sent to the
                                // completed list screen.
                                mainData.str_project_id = getActivity().getIntent().getStringExtra("str_projectid");

                                homeItemInterface.homeitem("BusinessCompletedProjects",mainData,null);


                            }

                        }

                    }



                } else {

                    // Same session reset as the list request: notifications cancelled, the three
                    // preference files cleared, login opened and the host finished.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();

                        SharedPreferences userpreferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        userpreferences.edit().clear().commit();

                        SharedPreferences pref = getActivity().getSharedPreferences("business_status",Context.MODE_PRIVATE);
                        pref.edit().clear().commit();

                        SharedPreferences pref_credit = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                        pref_credit.edit().clear().commit();


                        startActivity(new Intent(getActivity(), Login_Activity.class));
                        getActivity().finish();
                    }


                }


            }

            // A failure is ignored without feedback. The notification extra stays in place, so the
            // next getAllProject reply requests this project again.
            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {

            }
        });
    }

}
