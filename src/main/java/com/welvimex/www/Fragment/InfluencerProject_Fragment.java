/*
 * Shows an influencer's projects in three stacked lists, Pending, Confirm and Completed, inside
 * one outer scroll view, and can show a swipeable tutorial pager on top of them. onAttach takes
 * the navigation callback and the logged-in user from the host activity. onCreateView binds the
 * views and starts the load, which checks connectivity and then fetches every project with the
 * user's bearer token. The reply drives three steps in order: routing from a tapped notification,
 * the choice of tutorial, and the filling or hiding of each list. Each tutorial page scrolls the
 * main view to its list, and seen-flags in the default preferences decide which tutorials still
 * appear.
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

import com.welvimex.www.Adapter.CompletprojectRecycleview_Adapter;
import com.welvimex.www.Adapter.ConfirmprojectRecycleview_Adapter;
import com.welvimex.www.Adapter.InfluencerProjectHelpAdapter;
import com.welvimex.www.Adapter.InfluencerProjectHelpAdapterfive;
import com.welvimex.www.Adapter.InfluencerProjectHelpAdapterfour;
import com.welvimex.www.Adapter.InfluencerProjectHelpAdapterone;
import com.welvimex.www.Adapter.InfluencerProjectHelpAdaptersix;
import com.welvimex.www.Adapter.InfluencerProjectHelpAdapterthree;
import com.welvimex.www.Adapter.InfluencerProjectHelpAdaptertwo;
import com.welvimex.www.Adapter.InfluencerProjectwithofferHelpAdapter;
import com.welvimex.www.Adapter.InfluencerProjectwithofferHelpAdapterfour;
import com.welvimex.www.Adapter.InfluencerProjectwithofferHelpAdapterone;
import com.welvimex.www.Adapter.InfluencerProjectwithofferHelpAdaptertwo;
import com.welvimex.www.Adapter.PendingprojectRecycleview_Adapter;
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
import com.welvimex.www.Model_class.InfluencerAllProject;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerProject_Fragment extends Fragment {
    /**
     * Tap target that hands the rejected-projects key to the host; it carries no project data.
     */
    @BindView(R.id.canceledproject)
    ImageView canceledproject;
    /**
     * Row that opens the full completed list. getAllProject hides it whenever the Completed list
     * comes back empty and shows it otherwise, so it is only reachable while there is at least one
     * completed project.
     */
    @BindView(R.id.ll_completedProject)
    LinearLayout ll_completedProject;
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;
    /**
     * Replaced with a new instance on each call to getCompleteProjectList; the pending and confirm
     * adapters below follow the same rule in their own methods.
     */
    CompletprojectRecycleview_Adapter completeproject_adapter;
    /**
     * Set in onAttach from the host. Screen changes within the home go through its homeitem method
     * with a screen key, an optional MainData and a third argument that is null at every call in
     * this file; the same object is also handed to each list adapter.
     */
    HomeItemInterface homeItemInterface;
    /**
     * The application object, cast from getApplicationContext. It supplies the connectivity check,
     * the bearer prefix, the success code, the unauthorised status code and the status and type of
     * a project opened from a notification, so all of these are shared across screens.
     */
    GlobalClass globalClass;
    /**
     * Static, so it holds the pager of whichever instance ran onCreateView last. It is found with
     * findViewById rather than bound. Each tutorial branch gives it a new adapter and page
     * listener and makes it visible; when no branch runs, it keeps the state the layout gave it.
     */
    public static VerticalViewPager viewPager;
    /**
     * Completed list. Like the other two lists, its nested scrolling is switched off so that
     * scrollMain moves the whole page.
     */
    @BindView(R.id.completerecycler_view)
    RecyclerView completerecycler_view;
    /**
     * Shown when the connectivity check fails; no request is made then, so the lists keep whatever
     * the layout gave them.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    /**
     * Shown, with scrollMain hidden, in two cases: all three lists are empty, or the reply's own
     * code differs from the success code.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    ConfirmprojectRecycleview_Adapter confirmproject_adapter;
    /**
     * Confirm list; it gets its adapter only when the Confirm list in the reply has items.
     */
    @BindView(R.id.confirmrecycler_view)
    RecyclerView confirmrecycler_view;
    /**
     * Pending list. Besides showing pending projects, its laid-out children are read by the offer
     * tutorials to find the offered row's position.
     */
    @BindView(R.id.pendingrecycler_view)
    RecyclerView pendingrecycler_view;
    PendingprojectRecycleview_Adapter pendingproject_adapter;
    /**
     * Title above the Completed list. Its getTop() is the scroll target of every tutorial page
     * that points at completed projects.
     */
    @BindView(R.id.ll_completed_title)
    LinearLayout ll_completed_title;
    /**
     * Title above the Pending list and the scroll target of each tutorial's first page when
     * Pending has items.
     */
    @BindView(R.id.ll_pending_title)
    LinearLayout ll_pending_title;
    /**
     * Title above the Confirm list; every tutorial page about confirmed projects scrolls to its
     * top.
     */
    @BindView(R.id.ll_approve_title)
    LinearLayout ll_approve_title;
    /**
     * Container made visible together with the pager; it is passed, with scrollMain, to every help
     * adapter.
     */
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * The logged-in user, copied from the host in onAttach. Its data.user_details.id selects whose
     * projects are fetched and is passed to each list adapter, and its api_token is appended to
     * the bearer prefix for the request.
     */
    User userinfluencerResponce;
    /**
     * Becomes "true" once a Pending project with is_offer "true" is found. Nothing in this class
     * resets it; an instance loads only once (onCreateView, as the home only adds screens above
     * it), so no later load sees it.
     */
    String str_withoffer = "";
    /**
     * The index of the first offered Pending project. It starts at 0 and, like
     * str_withoffer, keeps its last value across loads.
     */
    int offerposition = 0;
    /**
     * Share button; clickEvent picks one of two invitation texts from the saved status.
     */
    @BindView(R.id.img_shareapp)
    ImageView img_shareapp;
    /**
     * Reassigned on every share tap from the influencer_status file, the same file the 401 path
     * clears.
     */
    SharedPreferences sharedpreferences_status_influencer;
    /**
     * Outer scroll view around the three lists. Every tutorial page moves it with scrollTo, and it
     * is hidden when the no-data layout shows.
     */
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    /**
     * Tap target that opens the host's navigation drawer.
     */
    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;

    /**
     * Runs after onAttach, so homeItemInterface and userinfluencerResponce are already set when
     * the load starts below. The layout is inflated without attaching it to container, as a
     * fragment must, and the framework adds the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerproject, container, false);
        // Must run before any bound field is used; the nested-scrolling calls, the load and the
        // click handlers all depend on it.
        ButterKnife.bind(this, view);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // Valid only because the manifest's application class is GlobalClass; any other
        // application class makes this cast throw.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Looked up in the freshly inflated view and cast to the app's VerticalViewPager, which
        // the layout must declare under this id.
        viewPager = (VerticalViewPager) view.findViewById(R.id.viewPager);
        // Turned off on all three lists so that a drag inside a list scrolls the outer page
        // instead of being handled as a separate nested scroll.
        pendingrecycler_view.setNestedScrollingEnabled(false);
        confirmrecycler_view.setNestedScrollingEnabled(false);
        completerecycler_view.setNestedScrollingEnabled(false);
        // Starts the load before the click listeners are wired. The reply arrives later on the
        // main thread, after onCreateView has returned and the view is attached.
        Allprojectlistcall_Call();
        clickEvent();
        return view;
    }

    /**
     * Gate for the server call. Offline, it only shows rl_no_internet, makes no request and never
     * shows the progress dialog. Online, it first hides that layout, so a later call clears an
     * earlier offline state, then fetches.
     */
    public void Allprojectlistcall_Call() {
        // check internet connection
        if (!globalClass.checkInternetConnection()) {
            // Show no internet layout
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            // hide no internet layout
            rl_no_internet.setVisibility(View.GONE);
            // Call get all list server call
            getAllProject();
        }
    }

    /**
     * Posting defers the work until after the pending layout pass, so the scroll uses final sizes.
     * In that run, fullScroll(FOCUS_UP) moves scrollView to its top and linearLayout is set to
     * GONE.
     */
    public void scrollUp(final ScrollView scrollView, final LinearLayout linearLayout) {

        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                linearLayout.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Wires the tap handlers. Two of them use homeItemInterface from onAttach, and the drawer
     * handler casts the host to InfluencerHome_Activity.
     */
    public void clickEvent() {
        img_shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An exception while reading the status, building the intent or starting the
                // chooser is printed and swallowed, so a failed share leaves the screen unchanged.
                try {
                    // Reads the saved status fresh on every tap, so a status saved elsewhere after
                    // the screen opened is picked up.
                    sharedpreferences_status_influencer = getActivity().getSharedPreferences("influencer_status",
                            Context.MODE_PRIVATE);
                    // The match trims and ignores case, so " approved " counts as Approved. A
                    // missing key reads as the empty string and takes the else branch.
                    if (sharedpreferences_status_influencer.getString("status", "").trim().equalsIgnoreCase("Approved")) {
                        // Approved influencers share an invitation to book projects with them
                        // personally; both branches send plain text with the same subject and
                        // store link.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "https://play.google.com/store/apps/details?id=com.welvimex.www";
                        String shareSubText = "Guess what? You can now book projects with me through Appex! Download it now: ";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Appex");
                        // The sent text is a newline, the sentence, the store link directly after
                        // it, then two newlines.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n" + shareSubText + shareBody + "\n\n");
                        // createChooser shows the system picker on each tap instead of reusing a
                        // default app.
                        startActivity(Intent.createChooser(sharingIntent, "Share"));
                    } else {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "https://play.google.com/store/apps/details?id=com.welvimex.www";
                        String shareSubText = "Guess what? You can now book projects with your favorite influencers through Appex! Download it now: ";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Appex");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n" + shareSubText + shareBody + "\n\n");
                        startActivity(Intent.createChooser(sharingIntent, "Share"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Works only when the host is InfluencerHome_Activity, because openDrawer is reached
        // through this cast.
        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InfluencerHome_Activity) getActivity()).openDrawer();
            }
        });
        // Registering a listener, even an empty one, makes the layout clickable, so taps on its
        // area are consumed here instead of reaching views underneath.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Sends only the InfluencerRejectedProjects key; the host decides what to show, and no
        // MainData goes with it.
        canceledproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeItemInterface.homeitem("InfluencerRejectedProjects", null, null);
            }
        });
        // Sends InfluencerCompletedProjects with no data; as the row is hidden when Completed is
        // empty, this key is only sent while that list has items.
        ll_completedProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeItemInterface.homeitem("InfluencerCompletedProjects", null, null);
            }
        });
    }

    /**
     * @method getAllProject
     * call and get all influencer list
     */
    public void getAllProject() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // The progress dialog shown just above is hidden in onResponse and in onFailure, after
        // each one's detach check.
        Log.e("user_details", "user_details" + " id " + userinfluencerResponce.data.user_details.id);
        Log.e("api_token", "api_token" + " " + globalClass.str_bearer + "***");
        // ServiceGenerator receives the bearer prefix joined directly to the user's api_token, so
        // any space between them must already be part of str_bearer. The service is built anew on
        // each load.
        Webservicecall apiService =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token);
        // The request names the user by id. The reply holds three lists, data.projects.Pending,
        // Confirm and Completed, all with the same item type.
        Call<InfluencerAllProject> call = apiService.geAllListinfluencer(userinfluencerResponce.data.user_details.id);
        // Retrofit on Android delivers both callbacks on the main thread. That makes the view
        // changes below legal; a reply that arrives after the fragment has left its activity is
        // dropped, since getActivity() is then null.
        call.enqueue(new Callback<InfluencerAllProject>() {
            @Override
            public void onResponse(Call<InfluencerAllProject> call, Response<InfluencerAllProject> response) {
                if (getActivity() == null) return;
                // Retrofit gives a null body for a non-2xx status; that case goes to the else
                // branch further down, which tells 401 apart from other errors.
                final InfluencerAllProject allproject_response = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                /**
                 * @desc handle notification if click notification then
                 * compare project status and list according to project status
                 * move screen according to project screen
                 */
                if (getActivity().getIntent().hasExtra("notification")) {
                    // Notification routing runs before the body is checked, so it happens even
                    // when the body is null or carries a failure code. The project id comes from
                    // the launching intent, and status and type from globalClass; a status
                    // matching none of Pending, Confirm or Completed opens nothing and keeps the
                    // extra.
                    MainData mainData = new MainData();
                    mainData.projectid = getActivity().getIntent().getStringExtra("str_projectid");
                    // A Pending project opens a detail screen chosen by type: exactly Fix, after
                    // trim and ignoring case, gives ProjectDetailFix, and anything else, including
                    // an empty type, gives ProjectDetailFlexible.
                    if (globalClass.str_projectstatus.trim().equalsIgnoreCase("Pending")) {
                        if (globalClass.str_projecttype.trim().equalsIgnoreCase("Fix")) {
                            homeItemInterface.homeitem("ProjectDetailFix", mainData, null);
                        } else {
                            homeItemInterface.homeitem("ProjectDetailFlexible", mainData, null);
                        }
                        // Removing the extra stops a later reply from opening the same detail
                        // again, because each reply reads the activity's intent anew.
                        getActivity().getIntent().removeExtra("notification");
                    } else if (globalClass.str_projectstatus.trim().equalsIgnoreCase("Confirm")) {
                        // Confirm projects use the CompeletdProjectDetail keys, chosen by type in
                        // the same way as for Pending.
                        if (globalClass.str_projecttype.trim().equalsIgnoreCase("Fix")) {
                            homeItemInterface.homeitem("CompeletdProjectDetailFix", mainData, null);
                        } else {
                            homeItemInterface.homeitem("CompeletdProjectDetailFlexible", mainData, null);
                        }
                        getActivity().getIntent().removeExtra("notification");
                    } else if (globalClass.str_projectstatus.trim().equalsIgnoreCase("Completed")) {
                        // mainData is not passed on and the "notification" extra is kept: the
                        // completed list reads the project id from the intent, opens its detail
                        // and removes the extra itself.
                        mainData.str_project_id = getActivity().getIntent().getStringExtra("str_projectid");
                        homeItemInterface.homeitem("InfluencerCompletedProjects", null, null);
                    }
                }

                // From here on the body is non-null; a null body can only reach the HTTP status
                // checks below.
                if (allproject_response != null) {
                    // The reply's own code, trimmed and compared without case, must equal the
                    // success code in globalClass; otherwise the screen falls back to the no-data
                    // layout even though HTTP succeeded.
                    if (allproject_response.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Stops at the first offered Pending project. If the offer sits at index
                        // 2, offerposition becomes 2. With no offer, both fields keep their
                        // earlier values.
                        for (int i = 0; i < allproject_response.data.projects.Pending.size(); i++) {
                            if (allproject_response.data.projects.Pending.get(i).is_offer.trim().equalsIgnoreCase("true")) {
                                str_withoffer = "true";
                                offerposition = i;
                                break;
                            }
                        }
                        // The tutorial is chosen before the lists get adapters. Its scroll targets
                        // are read later, in posted runnables or on page changes, so they see the
                        // lists after layout.
                        if (str_withoffer.trim().equalsIgnoreCase("true")) {  // Called if a pending project has an offer
                            /**
                             * @setTutorialwithoffer
                             * check number of conditions as per list
                             * according to the list data show tutorial
                             */
                            setTutorialwithoffer(allproject_response, offerposition);

                        } else {
                            // Used when the scan found no offered Pending project; none of its
                            // pages reads a row position.
                            setTutorial(allproject_response);
                        }
                        // When all three lists are empty, neither tutorial method matches any
                        // branch, so no tutorial appears and only the no-data layout shows.
                        if (allproject_response.data.projects.Pending.size() == 0 &&
                                allproject_response.data.projects.Confirm.size() == 0 &&
                                allproject_response.data.projects.Completed.size() == 0) {
                            scrollMain.setVisibility(View.GONE);
                            rl_nodatafound.setVisibility(View.VISIBLE);
                        } else {
                            // Each list is handled on its own: an empty one hides its title and
                            // RecyclerView, a non-empty one shows both and gets a new adapter.
                            // Example: 2 Pending, 0 Confirm and 1 Completed show the Pending and
                            // Completed sections and hide Confirm.
                            if (allproject_response.data.projects.Pending.size() == 0) {
                                ll_pending_title.setVisibility(View.GONE);
                                pendingrecycler_view.setVisibility(View.GONE);
                            } else {
                                // Visibility is set in both directions, so each section matches
                                // this reply whatever state it had before.
                                ll_pending_title.setVisibility(View.VISIBLE);
                                pendingrecycler_view.setVisibility(View.VISIBLE);
                                getPendingProjectList(allproject_response.data.projects.Pending);
                            }
                            if (allproject_response.data.projects.Confirm.size() == 0) {// if confirm size zero then hide confirm title and recyclerview
                                ll_approve_title.setVisibility(View.GONE);
                                confirmrecycler_view.setVisibility(View.GONE);
                            } else {
                                ll_approve_title.setVisibility(View.VISIBLE);
                                confirmrecycler_view.setVisibility(View.VISIBLE);
                                // create confirm project list
                                getConfirmProjectList(allproject_response.data.projects.Confirm);
                            }
                            // Completed also drives ll_completedProject, tying the link to the
                            // full completed list to there being at least one completed project.
                            if (allproject_response.data.projects.Completed.size() == 0) {// if completed size zero then hide completed title and recyclerview
                                ll_completed_title.setVisibility(View.GONE);
                                completerecycler_view.setVisibility(View.GONE);
                                ll_completedProject.setVisibility(View.GONE);
                            } else {
                                ll_completed_title.setVisibility(View.VISIBLE);
                                completerecycler_view.setVisibility(View.VISIBLE);
                                ll_completedProject.setVisibility(View.VISIBLE);
                                // create completed project list
                                getCompleteProjectList(allproject_response.data.projects.Completed);
                            }
                        }
                    } else {
                        // A reply whose code is not the success code is shown like an empty
                        // account: the lists are hidden and no error dialog appears.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // HTTP 401, compared with globalClass.HTTPUNAUTHORISE, signs the user out: all
                    // notifications are cancelled, the three influencer preference files are
                    // cleared, the login screen starts and this activity finishes. commit() writes
                    // synchronously, so the files are empty before login begins; the default
                    // preferences with the tutorial flags are left as they are.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        SharedPreferences.Editor preferences = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit();
                        preferences.clear();
                        preferences.commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Any other failed status shows a non-cancelable single-button error
                        // dialog whose callback does nothing, so the screen behind it stays as it
                        // was.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String type) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<InfluencerAllProject> call, Throwable t) {
                // onFailure covers errors with no HTTP reply, such as a lost connection or a
                // timeout, and shows the same error dialog as a failed status.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String type) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * @method setTutorialwithoffer
     * shows the tutorial pages matching the non-empty project lists
     * and the tutorial flags that are not yet set
     * @param allproject_response list
     * @param offerwithposition project get offer then its position
     */
    public void setTutorialwithoffer(InfluencerAllProject allproject_response, final int offerwithposition) {
        // Outer branches test which lists have items, from all three down to one; inner branches
        // test the seen flags pendingproject, confirmproject and completedproject and fall back to
        // smaller adapters as flags get set. Example: all three lists present and only
        // pendingproject set picks InfluencerProjectHelpAdapterthree. offerwithposition is final
        // because the page listeners capture it.
        if (allproject_response.data.projects.Pending.size() != 0 && allproject_response.data.projects.Confirm.size() != 0 && allproject_response.data.projects.Completed.size() != 0) {
            // All three names read the one default preferences file, so only the key picks the
            // flag; nothing in this class writes these flags.
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statusapprove = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statuscompleted = PreferenceManager.getDefaultSharedPreferences(getActivity());
            Log.e("pendingproject", "pendingproject " + statuspending.getBoolean("projectthree", false));
            // All three flags unset: the largest offer tutorial, opened at the Pending title.
            if (!statuspending.getBoolean("pendingproject", false) && !statusapprove.getBoolean("confirmproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                // Posted so that getTop() is read after layout; read earlier, before the first
                // layout pass, it could still be 0.
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                // Each help adapter gets the child fragment manager, scrollMain and ll_view; which
                // adapter is chosen decides what the pages show.
                InfluencerProjectwithofferHelpAdapter helpAdapter = new InfluencerProjectwithofferHelpAdapter(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);

                // The listener is attached after setAdapter and reports only later selections,
                // which is why the first page's scroll is posted separately above. Here pages map
                // to: 0 Pending title, 1 offered row, 2 and 3 Confirm title, 4 no scroll, 5
                // Completed title.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());

                                }
                            });
                        } else if (i == 1) {
                            // y is read when page 1 is selected, not when the tutorial is set up,
                            // so it reflects the list's layout at that moment.
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            // getChildAt counts only the rows the RecyclerView has laid out; the
                            // row read is the offered project's.
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    // ScrollView clamps scrollTo to its content, so a row at y 250
                                    // gives -150 and the view stops at the top, while a row at y
                                    // 1000 scrolls to 600.
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });

                        } else if (i == 4) {

                        } else if (i == 5) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false) && !statusapprove.getBoolean("confirmproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdapterone helpAdapter = new InfluencerProjectwithofferHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                // The first scroll is posted after the adapter is set here; both orders work
                // because the runnable runs after layout either way.
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdaptertwo helpAdapter = new InfluencerProjectwithofferHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statusapprove.getBoolean("confirmproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterthree helpAdapter = new InfluencerProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdapterfour helpAdapter = new InfluencerProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statusapprove.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Pending.size() != 0 && allproject_response.data.projects.Confirm.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statusapprove = PreferenceManager.getDefaultSharedPreferences(getActivity());
            Log.e("pendingproject", "pendingproject " + statuspending.getBoolean("projectthree", false));
            // Both unset: offer adapter one, with the same page mapping as when Completed is seen
            // in the three-list case.
            if (!statuspending.getBoolean("pendingproject", false) && !statusapprove.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdapterone helpAdapter = new InfluencerProjectwithofferHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdapterfour helpAdapter = new InfluencerProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statusapprove.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Pending.size() != 0 && allproject_response.data.projects.Completed.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statuscompleted = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Neither flag is set. Pages: 0 is Pending, 1 is the offer row, 2 and 3 are the
            // Completed title.
            if (!statuspending.getBoolean("pendingproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdaptertwo helpAdapter = new InfluencerProjectwithofferHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    // As in the other offer tutorials, this page scrolls to
                                    // 400 px above the offered row.
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdapterfour helpAdapter = new InfluencerProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Confirm.size() != 0 && allproject_response.data.projects.Completed.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statuscompleted = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // statuspending reads the confirmproject key here; as both names share one preferences
            // file, only the key matters.
            if (!statuspending.getBoolean("confirmproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterthree helpAdapter = new InfluencerProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Pending.size() != 0) {
            SharedPreferences status = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if (status.getBoolean("pendingproject", false)) {

            } else {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectwithofferHelpAdapterfour helpAdapter = new InfluencerProjectwithofferHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            Log.e("onScrolllist", "onScrolllist " + offerwithposition);
                            final float y = pendingrecycler_view.getChildAt(offerwithposition).getY();
                            Log.e("onScrolllisty", "onScrolllisty=== " + y);
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ((int) y - 400));
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Confirm.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if (statuspending.getBoolean("confirmproject", false)) {

            } else {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

            }
        } else if (allproject_response.data.projects.Completed.size() != 0) {
            SharedPreferences status = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if (status.getBoolean("completedproject", false)) {

            } else {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }
    }

    /**
     * @method setTutorial
     * shows the tutorial pages matching the non-empty project lists
     * and the tutorial flags that are not yet set
     * @param allproject_response
     */
    public void setTutorial(InfluencerAllProject allproject_response) {
        // Same ladder of list and flag tests as setTutorialwithoffer, but with non-offer adapters
        // and no page that reads a row position, so pendingrecycler_view's children are never
        // read. Example: only Pending and Completed present with neither flag set picks adapter
        // two.
        if (allproject_response.data.projects.Pending.size() != 0 && allproject_response.data.projects.Confirm.size() != 0 && allproject_response.data.projects.Completed.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statusapprove = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statuscompleted = PreferenceManager.getDefaultSharedPreferences(getActivity());
            Log.e("pendingproject", "pendingproject " + statuspending.getBoolean("projectthree", false));
            // All flags unset: the listener maps 0 to the Pending title, 1 and 2 to the Confirm
            // title, 3 to no scroll, and 4 to the Completed title.
            if (!statuspending.getBoolean("pendingproject", false) && !statusapprove.getBoolean("confirmproject", false) && !statuscompleted.getBoolean("completedproject", false)) {

                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapter adapter = new InfluencerProjectHelpAdapter(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(adapter);

                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 3) {

                        } else if (i == 4) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false) && !statusapprove.getBoolean("confirmproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterone helpAdapter = new InfluencerProjectHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptertwo helpAdapter = new InfluencerProjectHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statusapprove.getBoolean("confirmproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterthree helpAdapter = new InfluencerProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false)) {
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfour helpAdapter = new InfluencerProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statusapprove.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Pending.size() != 0 && allproject_response.data.projects.Confirm.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statusapprove = PreferenceManager.getDefaultSharedPreferences(getActivity());
            Log.e("pendingproject", "pendingproject " + statuspending.getBoolean("projectthree", false));
            // Both unset: pages 0 Pending title, 1 and 2 Confirm title.
            if (!statuspending.getBoolean("pendingproject", false) && !statusapprove.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterone helpAdapter = new InfluencerProjectHelpAdapterone(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfour helpAdapter = new InfluencerProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statusapprove.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Pending.size() != 0 && allproject_response.data.projects.Completed.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statuscompleted = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Neither seen: pages 0 Pending title, 1 and 2 Completed title.
            if (!statuspending.getBoolean("pendingproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptertwo helpAdapter = new InfluencerProjectHelpAdaptertwo(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("pendingproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfour helpAdapter = new InfluencerProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Confirm.size() != 0 && allproject_response.data.projects.Completed.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences statuscompleted = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // statuspending reads the confirmproject key; only the key matters, as both names
            // share one preferences file.
            if (!statuspending.getBoolean("confirmproject", false) && !statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterthree helpAdapter = new InfluencerProjectHelpAdapterthree(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 1) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        } else if (i == 2) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        } else if (i == 3) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuspending.getBoolean("confirmproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (!statuscompleted.getBoolean("completedproject", false)) {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Pending.size() != 0) {
            SharedPreferences status = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if (status.getBoolean("pendingproject", false)) {

            } else {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_pending_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfour helpAdapter = new InfluencerProjectHelpAdapterfour(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_pending_title.getTop());
                                }
                            });

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

            }
        } else if (allproject_response.data.projects.Confirm.size() != 0) {
            SharedPreferences statuspending = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if (statuspending.getBoolean("confirmproject", false)) {

            } else {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_approve_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                InfluencerProjectHelpAdapterfive helpAdapter = new InfluencerProjectHelpAdapterfive(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_approve_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        } else if (allproject_response.data.projects.Completed.size() != 0) {
            final SharedPreferences status = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if (status.getBoolean("completedproject", false)) {

            } else {
                scrollMain.post(new Runnable() {
                    public void run() {
                        scrollMain.scrollTo(0, ll_completed_title.getTop());
                    }
                });
                ll_view.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);

                InfluencerProjectHelpAdaptersix helpAdapter = new InfluencerProjectHelpAdaptersix(getChildFragmentManager(), scrollMain, ll_view);
                viewPager.setAdapter(helpAdapter);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (i == 0) {
                            scrollMain.post(new Runnable() {
                                public void run() {
                                    scrollMain.scrollTo(0, ll_completed_title.getTop());
                                }
                            });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }
    }

    /**
     * @param pendingProject_data set pending project Data into adapter for show data into recycleview
     * @method getPendingProjectList
     * method for make a pending project list using recycleview adapter
     */
    public void getPendingProjectList(List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> pendingProject_data) {
        // Each call builds a new adapter and a new layout manager and animator, so a later load
        // shows only the new list. The adapter also gets homeItemInterface for opening a project
        // and the user's id.
        pendingproject_adapter = new PendingprojectRecycleview_Adapter(getActivity(), pendingProject_data, globalClass, homeItemInterface,
                userinfluencerResponce.data.user_details.id);
        // LinearLayoutManager lays rows out vertically by default.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // setHasFixedSize(true) tells the RecyclerView that changes in adapter content do not
        // change its own size, so it need not re-measure itself on item updates.
        pendingrecycler_view.setHasFixedSize(true);
        pendingrecycler_view.setLayoutManager(layoutManager);
        pendingrecycler_view.setItemAnimator(new DefaultItemAnimator());
        pendingrecycler_view.setAdapter(pendingproject_adapter);
    }

    /**
     * @param confirmProject_data set confirm project Data into adapter for show data into recycleview
     * @method getConfirmProjectList
     * method for make a confirm project list using recycleview adapter
     */
    public void getConfirmProjectList(List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> confirmProject_data) {
        // Same setup as the pending list, with the confirm adapter; all three lists share one item
        // type.
        confirmproject_adapter = new ConfirmprojectRecycleview_Adapter(getActivity(), confirmProject_data, globalClass, homeItemInterface,
                userinfluencerResponce.data.user_details.id);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        confirmrecycler_view.setHasFixedSize(true);
        confirmrecycler_view.setLayoutManager(layoutManager);
        confirmrecycler_view.setItemAnimator(new DefaultItemAnimator());
        confirmrecycler_view.setAdapter(confirmproject_adapter);
    }

    /**
     * @param completedProject_data set completed project Data into adapter for show data into recycleview
     * @method getCompleteProjectList
     * method for make a completed project list using recycleview adapter
     */
    public void getCompleteProjectList(List<InfluencerAllProject.PendingProject_data.AllProject.AllProjects> completedProject_data) {
        // Same setup again, with the completed adapter; the user id is passed the same way.
        completeproject_adapter = new CompletprojectRecycleview_Adapter(getActivity(), completedProject_data, globalClass, homeItemInterface,
                userinfluencerResponce.data.user_details.id);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        completerecycler_view.setHasFixedSize(true);
        completerecycler_view.setLayoutManager(layoutManager);
        completerecycler_view.setItemAnimator(new DefaultItemAnimator());
        completerecycler_view.setAdapter(completeproject_adapter);
    }

    /**
     * Runs before onCreateView, so both fields are ready for the first load and the click
     * handlers. The casts need the host to implement HomeItemInterface and to be an
     * InfluencerHome_Activity. The user object is copied at attach time, so a user the host
     * replaces later is not seen until the next attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userinfluencerResponce=((InfluencerHome_Activity) activity).userinfluencerResponce;
    }


}
