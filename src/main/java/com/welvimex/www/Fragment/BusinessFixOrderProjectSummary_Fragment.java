/*
 * Shows the cost breakdown and posting schedule of one project order, and lets the business user
 * place it for influencer approval, cancel it, or go back to add another influencer. Once the view
 * exists and the device is online, CalculatePrice asks the server to calculate the project's
 * amounts. Only on a success code does SetDataTweet fetch the summary, fill the totals and append
 * name and item rows to ll_inflencername. The host activity supplies the user, the progress dialog
 * and HomeItemInterface navigation. GlobalClass holds shared state such as the project id, the
 * back flag, per-type row trackers and the measurements readLocation stores for the help pager.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessProjectCreateSummaryHelpAdapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.BusinessOrderConfirmationDialogFragment;
import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every network method here reads userbusinessResponce and globalClass, so onAttach and
 * onCreateView must run before any of them. onAttach casts the host to both HomeItemInterface and
 * BusinessHome_Activity, so a host that is not both fails with a ClassCastException at attach
 * time. IOnFocusListenable supplies onWindowFocusChanged, which is the only caller of
 * readLocation.
 */
public class BusinessFixOrderProjectSummary_Fragment extends Fragment implements IOnFocusListenable {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.txt_eventcover)
    TextView txt_eventcover;
    @BindView(R.id.txt_eventhost)
    TextView txt_eventhost;
    @BindView(R.id.txt_snapchat)
    TextView txt_snapchat;
    @BindView(R.id.txt_twitter)
    TextView txt_twitter;
    @BindView(R.id.txt_instagram)
    TextView txt_instagram;
    @BindView(R.id.txt_youtube)
    TextView txt_youtube;
    @BindView(R.id.txt_website)
    TextView txt_website;
    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;
    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;
    @BindView(R.id.ll_instagarm)
    LinearLayout ll_instagarm;
    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;
    @BindView(R.id.ll_website)
    LinearLayout ll_website;
    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;
    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;
    @BindView(R.id.txt_grandtotal)
    TextView txt_grandtotal;
    @BindView(R.id.txt_rate)
    TextView txt_rate;
    @BindView(R.id.txt_setrate)
    TextView txt_setrate;
    @BindView(R.id.ll_addanotherinfluencer)
    LinearLayout ll_addanotherinfluencer;
    /**
     * Offline banner. It is made visible instead of loading when onCreateView finds no connection,
     * and again when the approve button is pressed offline. It is hidden when a connection check
     * passes in either of those two places.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    /**
     * Container that SetDataTweet fills at runtime. For each influencer it gets a coloured name
     * row, followed by one wrapped raw_projectsummary row per ordered item, appended in response
     * order. Rows are only ever added here, never removed, so a second successful SetDataTweet on
     * the same view would append a second set of rows.
     */
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    /**
     * Shown, with scrollMain hidden, when the summary request returns a body whose code is not the
     * success code.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    /**
     * ll_grandtotal, ll_deliverycharge, ll_appexrate and ll_total receive new LayoutParams from
     * SetDataTweet once per influencer. Their XML margins are therefore replaced at runtime by a
     * left inset of globalClass.getValue(40), plus a top inset of getValue(15) for ll_total.
     */
    @BindView(R.id.ll_grandtotal)
    LinearLayout ll_grandtotal;
    @BindView(R.id.txt_deliverycharge)
    TextView txt_deliverycharge;
    /**
     * Hidden when the order's delivery charge string is exactly 0 after trimming; otherwise shown
     * with the formatted amount.
     */
    @BindView(R.id.ll_deliverycharge)
    LinearLayout ll_deliverycharge;
    @BindView(R.id.ll_appexrate)
    LinearLayout ll_appexrate;
    /**
     * Scroll container of the whole summary. readLocation scrolls it to the bottom and reads its
     * first child's height as the total content height.
     */
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    /**
     * Measured by a one-shot layout listener in readLocation, which stores its height in
     * globalClass.viewHeight.
     */
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    /**
     * Serves two roles. Its click places the order, and readLocation stores its position in the
     * window in globalClass.xprojectsummary and yprojectsummary.
     */
    @BindView(R.id.ll_influencerapprove)
    LinearLayout ll_influencerapprove;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;
    /**
     * Static, so it always refers to the help pager from the most recent onCreateView of any
     * instance of this fragment, until onDestroyView of that view clears it.
     */
    public static VerticalViewPager viewPager;
    /**
     * Arguments object read from the bundle key datapass. onCreateView copies its influencer id,
     * project id and total into the string fields of this fragment.
     */
    Datapass datapass;
    /**
     * Application object cast to GlobalClass. Besides helpers such as checkInternetConnection,
     * addCommaInAmount and getValue, it is where this fragment reads and writes values shared with
     * other screens: project id, back flag, success and unauthorized codes, bearer prefix, row
     * trackers and help-pager geometry.
     */
    GlobalClass globalClass;
    /**
     * Copied from datapass.total when arguments exist. The totals on screen are written from the
     * summary response, not from this field.
     */
    String str_total;

    /**
     * Empty public no-argument constructor, which the platform needs to re-create the fragment
     * from saved state. Input data arrives through the arguments bundle instead.
     */
    public BusinessFixOrderProjectSummary_Fragment() {
    }

    /**
     * Logged-in business user, taken from the host in onAttach. Its user_details id is sent with
     * every request. Its api_token, prefixed with globalClass.str_bearer, authenticates the
     * place-order and summary requests.
     */
    User userbusinessResponce;
    /**
     * Both fields start as empty strings and stay empty when no arguments are given. In that case
     * str_projectid goes to the server as an empty project id in each request.
     */
    String str_influencerid = "", str_projectid = "";
    String str_projectname = "";

    /**
     * Host navigation callback. Calling homeitem with the key InfluencerList and a MainData whose
     * influtype is All is the route used after tapping add-another-influencer and after a
     * successful cancel.
     */
    HomeItemInterface homeItemInterface;

    /**
     * super.onDestroyView is called last, so getView still returns this fragment's root while the
     * pager comparison runs.
     */
    @Override
    public void onDestroyView() {
        // This is an identity comparison. If another instance created its view later, the static
        // field already refers to that newer pager, so the check fails and the newer pager is left
        // in place.
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    /**
     * Deprecated Activity overload of onAttach. Both references are taken here because
     * onCreateView, the click handlers and the request builders read them directly.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws a ClassCastException unless the host implements HomeItemInterface.
        homeItemInterface = (HomeItemInterface) activity;
        // Copies the host's reference to its user object. The host must have set it before
        // attaching this fragment, because every request dereferences its data.user_details.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

    /**
     * Builds the view, binds fields, reads arguments, wires clicks and, when online, starts the
     * CalculatePrice then SetDataTweet chain. The returned view holds no order rows until that
     * chain succeeds asynchronously.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_businessfixorderprojectsummary, container, false);
        // Binds the @BindView fields to this rootview. Every later method that touches those
        // fields relies on this having run first.
        ButterKnife.bind(this, rootview);
        // Window.setStatusBarColor exists from API 21 onward, hence the version guard. Older
        // devices keep their existing status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The application context is cast to GlobalClass, so the application class must be
        // GlobalClass or a subclass of it.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Overwrites the static pager with this view's pager. readLocation later sets its
        // visibility and adapter through that static reference.
        viewPager = (VerticalViewPager) rootview.findViewById(R.id.viewPager);
        Bundle bundle = getArguments();
        // Without arguments, datapass stays null and the id fields stay empty. With arguments, the
        // bundle is expected to hold a Datapass under the key datapass.
        if (bundle != null) {
            datapass = (Datapass) bundle.getSerializable("datapass");
            str_influencerid = datapass.influencer_id;
            str_projectid = datapass.project_id;
            str_total = datapass.total;
        }
        // Listeners are attached before any request starts, so they exist whether or not the
        // device is online.
        clickEvent();
        // When offline at creation, no request is made and the banner is shown. Nothing else in
        // this fragment retries the calculation afterwards; only the approve button repeats the
        // connection check.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            CalculatePrice();
        }
        return rootview;
    }

    /**
     * Runs readLocation on every call, whether focus was gained or lost, because hasFocus is not
     * consulted. Each call re-reads the preference and, while help is still pending, attaches a
     * fresh adapter.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Now you can get the width and height from content view
        readLocation();
    }

    /**
     * Decides whether to show the vertical help pager over the summary, based on the default
     * SharedPreferences flag projectsumary. Before showing it, the method records scroll-content
     * height, the height of ll_second and the window position of the approve button in GlobalClass
     * fields.
     */
    private void readLocation() {
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Log.e("preferences", "preferences " + sharedpreferences.getBoolean("projectsumary", false));
        // The flag defaults to false, so the pager is shown until some other code writes
        // projectsumary as true. This method only reads the flag.
        if (sharedpreferences.getBoolean("projectsumary", false)) {
            viewPager.setVisibility(View.GONE);
        } else {
            // fullScroll is posted to the scroll view's message queue, so it runs after work
            // already queued, such as a pending layout. FOCUS_DOWN moves the view to the bottom of
            // its content.
            scrollMain.post(new Runnable() {
                @Override
                public void run() {
                    scrollMain.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
            // The listener is registered only while the observer is alive, because adding a
            // listener to a dead ViewTreeObserver throws an IllegalStateException.
            ViewTreeObserver vto = ll_second.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself on its first call, so the height is
                                // captured once per registration rather than on every later
                                // layout. Removal goes through the view's current observer, since
                                // the one captured earlier may no longer be alive.
                                ll_second.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                // The width is only logged; the height is the value kept, in
                                // globalClass.viewHeight.
                                int viewWidth = ll_second.getWidth();
                                globalClass.viewHeight = ll_second.getHeight();
                                Log.e("viewWidth", "viewWidth " + viewWidth);
                                Log.e("viewHeight", "viewHeight " + globalClass.viewHeight);
                            }
                        });
            }
            // getLocationInWindow fills index 0 with x and index 1 with y, in window pixels. The
            // values are read synchronously here, before the posted fullScroll has had a chance to
            // run.
            int[] locationInWindow = new int[2];
            ll_influencerapprove.getLocationInWindow(locationInWindow);
            Log.e("locationInWindow[0]", "locationInWindow[0] " + locationInWindow[0]);
            Log.e("locationInWindow[1]", "locationInWindow[1] " + locationInWindow[1]);
            // A ScrollView hosts a single direct child, so child 0's height is the full height of
            // the scrollable content, not just its visible part.
            globalClass.totalHeight = scrollMain.getChildAt(0).getHeight();
            globalClass.xprojectsummary = locationInWindow[0];
            globalClass.yprojectsummary = locationInWindow[1];
            Log.e("locationInWindow[0]", "locationInWindow[0] " + locationInWindow[0] + " Height " + globalClass.totalHeight);
            Log.e("locationInWindow[1]", "locationInWindow[1] " + locationInWindow[1]);
            // The pager is made visible only after the coordinates are stored, and this branch
            // gives it a new adapter on every call.
            viewPager.setVisibility(View.VISIBLE);
            // The adapter is built on getChildFragmentManager, which ties any fragments it manages
            // to this fragment rather than to the activity.
            BusinessProjectCreateSummaryHelpAdapter adapter = new BusinessProjectCreateSummaryHelpAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Asks the server to compute all amounts for str_projectid, sending action CalculateAllAmounts
     * and the saved Language preference (default en). On a success code it chains into
     * SetDataTweet. The figures on screen come from that second call, not from this response.
     */
    public void CalculatePrice() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The service is created without a bearer token, unlike the place-order and summary calls.
        // This request carries only the user id, project id, action and language.
        Webservicecall serviceinterface = ServiceGenerator.createService(Webservicecall.class);
        Call<ForgotPassword_data> calr = serviceinterface.CalculatePayment(userbusinessResponce.data.user_details.id, str_projectid, "CalculateAllAmounts", globalClass.shp.getString("Language", "en"));
        // Asynchronous call; its callbacks run after the request completes, so the fragment may no
        // longer be attached by then, and they return at once when it is not.
        calr.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                // Retrofit returns a null body for responses that are not successful, which is why
                // a null record is handled below as a status-level failure.
                final ForgotPassword_data record = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (record != null) {
                    // The code is trimmed and compared with globalClass.str_successcode, ignoring
                    // case. Any other code ends here: the progress dialog is hidden and nothing
                    // else is shown.
                    if (record.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // SetDataTweet shows the progress dialog again, so between the two calls
                        // the dialog hides and then reappears.
                        SetDataTweet();
                    }
                } else {
                    // For the unauthorized status, local session data is cleared and the user is
                    // sent to login instead of seeing the error dialog.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        // Cancels every notification this app has posted before logging out.
                        NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.cancelAll();
                        // commit writes synchronously, so the three preference files are already
                        // empty when Login_Activity starts. Only these files are cleared; the
                        // default preferences that hold projectsumary are left untouched.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        // finish follows startActivity, so the login screen replaces the host
                        // activity rather than sitting on top of it.
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Any other status without a body, such as a server error, shows the
                        // generic error dialog.
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                showErrorDialog();
            }
        });
    }

    /**
     * Attaches listeners to the five clickable views. It is called once per onCreateView, after
     * binding, so every reference points into the current view.
     */
    public void clickEvent() {

        // The empty listener makes the root clickable, so touches on it are consumed here instead
        // of reaching views behind this fragment.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's back handling, so the back stack kept by the host
                // decides where the user lands.
                getActivity().onBackPressed();
            }
        });
        ll_addanotherinfluencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                {
                    // isBack is reset before navigating. The approve button and a successful
                    // cancel also set it to false.
                    globalClass.isBack = false;
                    // Stores the current project id globally before moving to the influencer list.
                    // PlaceOrder_SendforInfluencerApproval clears this field to an empty string on
                    // success.
                    globalClass.str_projectId = str_projectid;
                    MainData mainData = new MainData();
                    mainData.influtype = "All";
                    // The third argument is null here and in CancelProject; the only data passed
                    // is MainData with influtype All.
                    homeItemInterface.homeitem("InfluencerList", mainData, null);
                }
            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whatever string the dialog passes, invoking this callback starts CancelProject.
                // The server call happens only through this path, after the dialog reports back.
                Cancel_Dialog newFragment = new Cancel_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                        CancelProject();
                    }
                });
                // Shown on getFragmentManager with an empty tag. setCancelable(false) follows
                // straight after show, so back presses and outside touches do not close the
                // dialog.
                newFragment.show(getFragmentManager(), "");
                newFragment.setCancelable(false);

            }
        });
        ll_influencerapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The connection is checked again at click time because it can differ from its
                // state in onCreateView. When offline, the banner is shown and the order is not
                // sent.
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);

                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    // isBack goes false before the request is sent, whatever the request's
                    // outcome.
                    globalClass.isBack = false;
                    PlaceOrder_SendforInfluencerApproval();
                }
            }
        });
    }

    /**
     * Sends action CancelOrder for the project and, on a success code, returns to the influencer
     * list with influtype All. Unlike CalculatePrice and PlaceOrder_SendforInfluencerApproval, a
     * null body here shows the error dialog for every status, with no logout branch.
     */
    public void CancelProject() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall serviceinterface = ServiceGenerator.createService(Webservicecall.class);
        // No bearer token is used; the user id, project id, action and saved language make up the
        // request.
        Call<ForgotPassword_data> calr = serviceinterface.CancelProject(userbusinessResponce.data.user_details.id, str_projectid, "CancelOrder", globalClass.shp.getString("Language", "en"));
        calr.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                final ForgotPassword_data record = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (record != null) {
                    // A body with any other code is dropped: the progress dialog closes and the
                    // user stays on this screen with no message.
                    if (record.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        MainData mainData = new MainData();
                        // globalClass.str_projectId is left as it was, unlike the
                        // add-another-influencer path, which sets it before navigating.
                        globalClass.isBack = false;
                        mainData.influtype = "All";
                        homeItemInterface.homeitem("InfluencerList", mainData, null);
                    }
                } else {

                    showErrorDialog();
                }


            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                showErrorDialog();
            }
        });
    }
    /**
     * Places the order with action PlaceOrder, authenticated by the bearer prefix joined to the
     * user's api token. On success it clears the global project id and shows the order
     * confirmation dialog.
     */
    public void PlaceOrder_SendforInfluencerApproval() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        String str_bearer = globalClass.str_bearer, api_token = userbusinessResponce.data.user_details.api_token;
        // str_bearer and the token are concatenated as they are; no separator is added between
        // them here.
        Webservicecall serviceinterface = ServiceGenerator.createService(Webservicecall.class, str_bearer + api_token);
        // Unlike the other three requests, no language value is sent.
        Call<ForgotPassword_data> calr = serviceinterface.placeOrder_sendfor_InfluencerApproval(userbusinessResponce.data.user_details.id, str_projectid, "PlaceOrder");
        calr.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                ForgotPassword_data forgotPassword_data = response.body();
                if (forgotPassword_data != null) {
                    // The comparison runs in the reverse direction from the other calls and
                    // without trim. A null code therefore makes equalsIgnoreCase return false and
                    // lands in the error branch, and a code with surrounding spaces fails as well.
                    if (globalClass.str_successcode.equalsIgnoreCase(forgotPassword_data.code)) {
                        // Cleared to an empty string once the order is placed; the
                        // add-another-influencer click is what sets it.
                        globalClass.str_projectId = "";
                        // The dialog receives the same HomeItemInterface, so any navigation it
                        // performs after confirmation goes through the host, not this fragment.
                        BusinessOrderConfirmationDialogFragment confirmationDialog = new BusinessOrderConfirmationDialogFragment(homeItemInterface);
                        confirmationDialog.show(getFragmentManager(), null);
                        confirmationDialog.setCancelable(false);
                    } else {
                        // A well-formed body with a non-success code shows the generic error here,
                        // whereas CalculatePrice and CancelProject stay silent in that case.
                        showErrorDialog();
                    }
                } else {
                    // The same logout sequence as in CalculatePrice: notifications cancelled,
                    // three preference files cleared with commit, login started, host finished.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                showErrorDialog();
            }
        });
    }
    /**
     * Running item number appended to each sub-media title. SetDataTweet sets it to 1 when a
     * header or a new title starts, and increments it when a row repeats the previous title of the
     * same type. It is a single field shared by all types, so its value carries over from one
     * branch to the next.
     */
    int pos = 0;
    List<BusinessProjectSummary.BusinessProjectSummary_data.BusinessProjectSummary_order.BusinessProjectSummary_order_influencers.BusinessProjectSummary_orderitem.BusinessProjectSummary_orderitemmaster.BusinessProjectSummary_internetmedia> instaarray = new ArrayList<>();
    List<String> str_insta = new ArrayList<>();

    /**
     * Fetches the project order summary with bearer authentication, writes the rate and totals
     * into the fixed views, then builds the influencer and item rows. A body with a non-success
     * code switches the screen to the no-data view instead.
     */
    public void SetDataTweet() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        String str_bearer = globalClass.str_bearer;
        String api_token = userbusinessResponce.data.user_details.api_token;
        Webservicecall serviceinterface = ServiceGenerator.createService(Webservicecall.class, str_bearer + api_token);
        // Only the user id and project id are sent; the response shape is BusinessProjectSummary
        // rather than ForgotPassword_data.
        Call<BusinessProjectSummary> calr = serviceinterface.getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id, str_projectid);
        calr.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                if (getActivity() == null) return;
                final BusinessProjectSummary record = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (record != null) {
                    if (record.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // For Arabic, the percentage comes before the label; for every other
                        // language it comes after. For example, a rate of 10 yields 10% followed
                        // by the label, versus the label followed by 10%.
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            txt_setrate.setText(record.data.order.f_appex_rate_in_percentage + "% " + getResources().getString(R.string.appexrate));
                        } else {
                            txt_setrate.setText(getResources().getString(R.string.appexrate) + " " + record.data.order.f_appex_rate_in_percentage+ "%");
                        }

                        // Amounts arrive as strings and pass through addCommaInAmount before the
                        // kd unit string is appended. Grand total, rate and total are shown
                        // unconditionally.
                        txt_grandtotal.setText(globalClass.addCommaInAmount(record.data.order.f_grand_total) + " " + getResources().getString(R.string.kd));
                        txt_rate.setText(globalClass.addCommaInAmount(record.data.order.f_appex_rate) + " " + getResources().getString(R.string.kd));
                        txt_total.setText(globalClass.addCommaInAmount(record.data.order.f_total) + " " + getResources().getString(R.string.kd));
                        // Only the exact text 0 after trimming hides the row. A value such as
                        // 0.000 fails this equality and is still shown, formatted.
                        if (record.data.order.f_delivery_charge.trim().equalsIgnoreCase("0")) {
                            ll_deliverycharge.setVisibility(View.GONE);
                        } else {
                            ll_deliverycharge.setVisibility(View.VISIBLE);
                            txt_deliverycharge.setText(globalClass.addCommaInAmount(record.data.order.f_delivery_charge) + " " + getResources().getString(R.string.kd));
                        }
                        str_projectname = record.data.v_name;
                        // Influencers are rendered in response order. For each one, a name row is
                        // appended and then its items, so ll_inflencername holds name and item
                        // blocks one after another.
                        for (int i = 0; i < record.data.order.order_influencers.size(); i++) {
                            // All eighteen trackers are reset to empty for every influencer: one
                            // header marker and one last title for each of the nine types. Each
                            // influencer's first item of a type therefore gets its own header
                            // again.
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
                            // id and str_type are fields, so the item branches can read the
                            // current influencer's id for the header count and its date mode, Fix
                            // or range.
                            id = record.data.order.order_influencers.get(i).influencer_details.id;
                            str_type = record.data.order.order_influencers.get(i).e_date_time_type;
                            // Name row: vertical, padded 5 px top and bottom, coloured colorsix,
                            // with a top margin of globalClass.getValue(20). The second
                            // setLayoutParams call replaces the first.
                            LinearLayout llrow = new LinearLayout(getActivity());
                            LinearLayout.LayoutParams linearparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            llrow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            llrow.setPadding(0, 5, 0, 5);
                            linearparms.setMargins(0, globalClass.getValue(20), 0, 0);
                            llrow.setLayoutParams(linearparms);
                            llrow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                            LinearLayout.LayoutParams linearparms12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Re-applied for each influencer with the same values, giving ll_total
                            // a left margin of getValue(40) and a top margin of getValue(15).
                            linearparms12.setMargins(globalClass.getValue(40), globalClass.getValue(15), 0, 0);
                            ll_total.setLayoutParams(linearparms12);
                            llrow.setOrientation(LinearLayout.VERTICAL);
                            FontSansBold textView = new FontSansBold(getActivity());
                            LinearLayout.LayoutParams linearparms1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // One LayoutParams instance is shared by ll_appexrate,
                            // ll_deliverycharge, ll_grandtotal and the name text, so any later
                            // change to it would shift all four.
                            linearparms1.setMargins(globalClass.getValue(40), 0, 0, 0);
                            ll_appexrate.setLayoutParams(linearparms1);
                            ll_deliverycharge.setLayoutParams(linearparms1);
                            ll_grandtotal.setLayoutParams(linearparms1);
                            textView.setLayoutParams(linearparms1);
                            // getDimension already returns pixels, so the size is applied with
                            // COMPLEX_UNIT_PX to avoid scaling it a second time.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            // v_show_name is used when it has any non-space character. Otherwise
                            // the first and last names are joined with one space; for example, a
                            // blank show name with first name A and last name B gives A B.
                            if (record.data.order.order_influencers.get(i).influencer_details.v_show_name.trim().length() != 0) {
                                textView.setText(record.data.order.order_influencers.get(i).influencer_details.v_show_name);
                            } else {
                                textView.setText(record.data.order.order_influencers.get(i).influencer_details.v_first_name + " " + record.data.order.order_influencers.get(i).influencer_details.v_last_name);
                            }
                            llrow.addView(textView);

                            // The name row is added before any item rows of this influencer, which
                            // keeps each block of items below its own name.
                            ll_inflencername.addView(llrow);


                            // The inflater is fetched once per influencer and reused for each of
                            // its items.
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE);

                            // Items are visited in response order. Each is tested against nine
                            // types in turn, and an item matching none of them still adds its row,
                            // showing the layout's own default texts.
                            for (int j = 0; j < record.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {

                                // Each item row is the inflated raw_projectsummary wrapped in its
                                // own vertical LinearLayout, and it is the wrapper that joins
                                // ll_inflencername.
                                LinearLayout ll = new LinearLayout(getActivity());
                                ll.setOrientation(LinearLayout.VERTICAL);
                                // Inflated with a null parent, so layout_ attributes on the XML
                                // root are ignored and the wrapper's default params apply.
                                View vi = inflater.inflate(R.layout.raw_projectsummary, null);
                                TextView txt_header = (TextView) vi.findViewById(R.id.txt_header);
                                TextView txt_count = (TextView) vi.findViewById(R.id.txt_count);
                                TextView txt_type = (TextView) vi.findViewById(R.id.txt_type);
                                TextView txt_date = (TextView) vi.findViewById(R.id.txt_date);
                                // The pattern repeated for each type: the first item of a type
                                // within an influencer shows a header with the count and starts
                                // numbering, and later items hide the header. Within one
                                // influencer, items of this type titled A, A, B produce labels A
                                // 1, A 2, B 1 under a single header.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                    // A non-empty str_medianame2 means this influencer already has
                                    // a header for this type, so the current row hides its own.
                                    if (globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter")) {
                                        txt_header.setVisibility(View.GONE);
                                        // The same title as the previous row of this type
                                        // continues the numbering. A different title restarts at 1
                                        // and becomes the new title to match.
                                        if (globalClass.str_medianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            // txt_count is hidden in every branch; the number the
                                            // user sees is the one appended to txt_type.
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            // Fix shows the selected date followed by the session.
                                            // Any other str_type shows a two-line range built from
                                            // the between and to strings, with the from and to
                                            // dates each followed by the same session text.
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " "
                                                        + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            // New title under an existing header: numbering
                                            // restarts and str_medianame1 takes the new title.
                                            pos = 1;
                                            globalClass.str_medianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " "
                                                        + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First item of this type for the influencer: the header
                                        // is shown, the trimmed type is remembered, and numbering
                                        // starts at 1.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_medianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        int i1 = 0;
                                        // Counts items of this type across every order_influencers
                                        // entry whose influencer id equals the current one,
                                        // ignoring case. The header shows that total; for example,
                                        // three matching items give the suffix (3).
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }

                                        // The header text is the trimmed e_type as received from
                                        // the server, followed by the count in parentheses.
                                        txt_header.setText(globalClass.str_medianame2 + " (" + i1 + ")");


                                        // The title is stored so the next row of this type can
                                        // tell whether to continue the numbering.
                                        globalClass.str_medianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " "
                                                    + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // Same header and numbering pattern as the block above, with
                                // str_instamedianame2 as the header marker and str_instamedianame1
                                // as the last title.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                    // The marker is compared without trim; it is set only from a
                                    // trimmed e_type or reset to empty, so untrimmed text cannot
                                    // reach it.
                                    if (globalClass.str_instamedianame2.equalsIgnoreCase("Instagram")) {
                                        txt_header.setVisibility(View.GONE);
                                        // The stored title is trimmed but the incoming v_title is
                                        // not, so a title with surrounding spaces counts as
                                        // different and restarts numbering at 1.
                                        if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " "
                                                        + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));


                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            // New title within an already headed type: numbering
                                            // restarts. For example, after A 1 and A 2, a row
                                            // titled C shows C 1.
                                            pos = 1;
                                            globalClass.str_instamedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_instamedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_instamedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        // Same influencer-id count as in the first type, here
                                        // counting this block's type.
                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }
                                        // The header label is the server's e_type text, not a
                                        // string resource.
                                        txt_header.setText(globalClass.str_instamedianame2 + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                        } else {
                                            // Logs the two formatted range dates; the text
                                            // displayed is built separately in the next statement.
                                            Log.i("dateFormate1", "DateFormate1: " + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + "\n" +
                                                    DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date));

                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // Same pattern again, keyed on str_snapmedianame2 for the header
                                // and str_snapmedianame1 for the last title.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                    if (globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat")) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // pos is not kept per type. For two types X and Y,
                                            // items X A, X A, Y C, X A number as A 1, A 2, C 1, A
                                            // 2, because the last row increments the 1 left behind
                                            // by C.
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            // Different title from the last one of this type: pos
                                            // returns to 1 and str_snapmedianame1 takes the new
                                            // title.
                                            pos = 1;
                                            globalClass.str_snapmedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First item of this type for the influencer: both
                                        // trackers are set before the count runs, so the header
                                        // uses the freshly stored type text.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_snapmedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_snapmedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        // i1 starts at 0 for each header, and the count walks the
                                        // whole influencer list, not just the current entry.
                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }

                                        // Header shows the trimmed server type with the count in
                                        // parentheses.
                                        txt_header.setText(globalClass.str_snapmedianame2 + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // Same pattern, with str_youtubemedianame2 and
                                // str_youtubemedianame1 as trackers for this type.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                    if (globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube")) {
                                        txt_header.setVisibility(View.GONE);
                                        // Equal titles, compared ignoring case, continue the count
                                        // from pos; otherwise the else branch restarts it.
                                        if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            // Numbering restarts at 1 for a new title under an
                                            // existing header of this type.
                                            pos = 1;
                                            globalClass.str_youtubemedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First row of this type for this influencer gets the
                                        // visible header and becomes item 1.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_youtubemedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_youtubemedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }

                                        // Header label built from the stored, trimmed server type
                                        // plus the count.
                                        txt_header.setText(globalClass.str_youtubemedianame2 + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // Blog items use the str_websitemedianame2 and
                                // str_websitemedianame1 trackers, with the same header and
                                // numbering pattern as the other types.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                    if (globalClass.str_websitemedianame2.equalsIgnoreCase("Blog")) {
                                        txt_header.setVisibility(View.GONE);
                                        // The previous Blog title decides whether pos increments
                                        // or resets, exactly as in the other types.
                                        if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            // New Blog title under an existing header: pos
                                            // restarts at 1 and the title is stored for the next
                                            // comparison.
                                            pos = 1;
                                            globalClass.str_websitemedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First Blog item for this influencer: the header is shown
                                        // and both Blog trackers are set.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_websitemedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_websitemedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }

                                        // Header shows the server's trimmed type text with the
                                        // number of Blog items for this influencer id.
                                        txt_header.setText(globalClass.str_websitemedianame2 + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // EventCoverage items follow the same pattern with the
                                // str_eventcovermedianame trackers. Their header label is a
                                // localized string rather than the raw type.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                    if (globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage")) {
                                        txt_header.setVisibility(View.GONE);
                                        // Repeated title continues the numbering, changed title
                                        // restarts it, as in the other types.
                                        if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_eventcovermedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First EventCoverage item for this influencer: header
                                        // visible, trackers set, pos back to 1.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_eventcovermedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_eventcovermedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }

                                        // The header label comes from the event_coverage resource,
                                        // so it follows the app language, while the count still
                                        // comes from the server data.
                                        txt_header.setText(getResources().getString(R.string.event_coverage) + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // EventHosting items follow the same pattern with the
                                // str_eventhostmedianame trackers and a localized header label.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                    if (globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting")) {
                                        txt_header.setVisibility(View.GONE);
                                        // Same continue-or-restart decision on the sub-media title
                                        // as the other types.
                                        if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_eventhostmedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First EventHosting item for this influencer: header
                                        // visible, trackers set, numbering at 1.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_eventhostmedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_eventhostmedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }

                                        // The header label comes from the event_hosting resource
                                        // rather than the server's type text.
                                        txt_header.setText(getResources().getString(R.string.event_hosting) + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // Package types are matched against the Package1 string resource
                                // rather than a literal, so matching depends on that resource's
                                // value in the current locale.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                    // The header marker is compared with the same resource value
                                    // that the type test used.
                                    if (globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            pos = 1;
                                            globalClass.str_packageonemedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First item of this package type for the influencer: the
                                        // header is shown and the trimmed server type is stored as
                                        // the marker.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_packageonemedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_packageonemedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        // The count also compares each e_type against the Package1
                                        // resource, so it agrees with the type test above.
                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }

                                        // The header label comes from the packageone resource,
                                        // which is separate from the Package1 value used for
                                        // matching.
                                        txt_header.setText(getString(R.string.packageone) + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }
                                // The second package type mirrors the first, matched against the
                                // Package2 resource and tracked with the str_packagetwomedianame
                                // fields.
                                if (record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                    if (globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                        txt_header.setVisibility(View.GONE);
                                        if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos++;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText(pos + "");
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " "
                                                        + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        } else {
                                            // New title under an existing header of this package
                                            // type: numbering restarts at 1.
                                            pos = 1;
                                            globalClass.str_packagetwomedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (str_type.trim().equalsIgnoreCase("Fix")) {
                                                txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " "
                                                        + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                            } else {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                                + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                                + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                                + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                );
                                            }
                                        }
                                    } else {
                                        // First item of this package type for the influencer:
                                        // header visible and trackers set before counting.
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_packagetwomedianame2 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;
                                        globalClass.str_packagetwomedianame1 = record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        int i1 = 0;
                                        for (int i2 = 0; i2 < record.data.order.order_influencers.size(); i2++) {
                                            if (id.equalsIgnoreCase(record.data.order.order_influencers.get(i2).influencer_details.id)) {
                                                for (int j1 = 0; j1 < record.data.order.order_influencers.get(i2).order_influencer_item.size(); j1++) {
                                                    if (record.data.order.order_influencers.get(i2).order_influencer_item.get(j1).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                                        i1++;
                                                    }
                                                }
                                            }
                                        }
                                        // The header label comes from the packagetwo resource,
                                        // followed by the count of matching items for this
                                        // influencer id.
                                        txt_header.setText(getString(R.string.packagetwo) + " " + "(" + i1 + ")");
                                        txt_type.setText(record.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (str_type.trim().equalsIgnoreCase("Fix")) {
                                            txt_date.setText(DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " "
                                                    + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));

                                        } else {
                                            txt_date.setText(getResources().getString(R.string.txt_between) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                                            + "\n" + " " + getResources().getString(R.string.txt_to) + " "
                                                            + DateFormate(record.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date) + " "
                                                            + getTimeArabicEnglish(record.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)
                                            );
                                        }
                                    }
                                }


                                // The inflated row goes into its wrapper, whichever branch filled
                                // it, including when no branch matched.
                                ll.addView(vi);

                                // Each wrapper is appended directly after the previous row, so
                                // items stay in server order beneath their influencer's name.
                                ll_inflencername.addView(ll);


                            }


                        }

                    } else {
                        // A body with a non-success code hides the whole summary and shows the
                        // no-data panel; none of the totals above were written in this case.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The same logout sequence as the other calls, used for an unauthorized status
                    // with no body.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                // Network or conversion failure: the progress dialog is hidden, the generic error
                // shown, and the rows and totals are left unfilled.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                showErrorDialog();
            }
        });
    }

    /**
     * Current influencer's id and date-time type, set at the start of each influencer iteration in
     * SetDataTweet and read by the item branches.
     */
    String id = "";
    String str_type = "";

    /**
     * English locale used for both parsing and formatting, so the year-month-day input parses and
     * the output digits stay ASCII whatever the device language.
     */
    Locale locale = new Locale("en");
    /**
     * Turns a year-month-day string into day/month/year text. DateFormat.parse(String) reads from
     * the start of the text and ignores trailing characters, so a value with a time part after the
     * date still parses.
     */
    public String DateFormate(String datestring) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date1 = null;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13 roll
            // over into the following year instead of failing. A parse that does fail is only
            // logged, leaving date1 null.
            date1 = inputFormat.parse(datestring);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat;
        // Both branches build the same dd/MM/yyyy pattern, so the output does not depend on the
        // interface language.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            outputFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            outputFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        }
        // The pattern produces only digits and slashes, so toUpperCase leaves the text unchanged.
        String newString = outputFormat.format(date1).toUpperCase();
        Log.i("dateFormate", "DateFormate: " + newString);
        return newString;
    }

    /**
     * Prepares a session name for display. In an Arabic locale, the five known English names,
     * matched ignoring case, become their Arabic text; unknown names, and every value in other
     * locales, come back unchanged.
     */
    public String getTimeArabicEnglish(String time) {
        // The language is read from the current resource configuration, the same check
        // SetDataTweet uses to order the rate label.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            // Matching ignores case, so morning and MORNING both map, while a value with
            // surrounding spaces does not match and passes through unchanged.
            if (time.equalsIgnoreCase("Morning")) {
                time = "الصباح";
            } else if (time.equalsIgnoreCase("Afternoon")) {
                time = "بعد الظهر";

            } else if (time.equalsIgnoreCase("Evening")) {
                time = "المساء";
            } else if (time.equalsIgnoreCase("Night")) {
                time = "الليل";
            } else if (time.equalsIgnoreCase("Peak")) {
                time = "وقت الذروة";

            }
        }

        // Returns the replaced text, or the original argument when nothing matched.
        return time;
    }



    /** The generic error dialog. Not cancelable, so the user has to press its button to dismiss it. */
    private void showErrorDialog() {
        // The message comes from the someerrore string, and the callback is empty, so pressing the
        // button only closes the dialog. getActivity must be non-null here; the request callbacks
        // check this before calling.
        SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
            @Override
            public void dialoginterface(String str) {
            }
        });
        errorDialog.setCancelable(false);
        errorDialog.show(getFragmentManager(), "");
    }
}
