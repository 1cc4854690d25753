/*
 * Shows a business user's order summary for one project and lets them add influencers, cancel the
 * project or send the order for influencer approval. onAttach takes the logged-in user and the
 * navigation callback from the host activity. onCreateView then reads the project id from the
 * arguments, wires the buttons and, when online, starts a two-step request chain: CalculatePrice
 * asks the server to recalculate amounts, and on a success code SetDataTweet fetches the summary
 * and fills the totals plus one block of rows per influencer. Rows are grouped by media type
 * through tracker strings kept on the shared application object and the running pos counter, both
 * reset as the loops move on. An unauthorised reply to either summary request clears stored
 * preferences and returns to the login screen.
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
import android.view.Window;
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
import com.welvimex.www.Dialog.BusinessOrderConfirmationDialogFragment;
import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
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
 * Must be attached to a BusinessHome_Activity that also implements HomeItemInterface. onAttach
 * casts the activity to both types, and every request casts getActivity() to BusinessHome_Activity
 * to show and hide its progress dialog, so any other host fails with a ClassCastException.
 */
public class BusinessCreatedOrderProjectSummary_Fragment extends Fragment
{
    /**
     * Bound by ButterKnife in onCreateView. Its click hands back navigation to the host activity's
     * onBackPressed, so the behaviour depends on the host's back stack.
     */
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Holds f_appex_rate_in_percentage joined with the appexrate label. SetDataTweet puts the
     * percentage before the label for Arabic and after it for any other language.
     */
    @BindView(R.id.txt_setrate)
    TextView txt_setrate;

    /**
     * Filled from f_grand_total after addCommaInAmount, followed by a space and the kd string
     * resource.
     */
    @BindView(R.id.txt_grandtotal)
    TextView txt_grandtotal;

    /**
     * Filled from f_appex_rate, formatted the same way as the grand total.
     */
    @BindView(R.id.txt_rate)
    TextView txt_rate;

    /**
     * Filled from f_total. Its parent row ll_total receives new layout params inside the
     * influencer loop.
     */
    @BindView(R.id.txt_total)
    TextView txt_total;

    /**
     * SetDataTweet replaces its layout params on each influencer pass with side margins of
     * getValue(40) and a top margin of getValue(15). The values do not depend on the loop, so
     * every pass sets the same result.
     */
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    @BindView(R.id.ll_grandtotal)
    LinearLayout ll_grandtotal;

    /**
     * Shares one LayoutParams object (params3) with ll_deliverycharge, ll_grandtotal and the
     * influencer name text; that object is re-created on each influencer pass.
     */
    @BindView(R.id.ll_appexrate)
    LinearLayout ll_appexrate;


    /**
     * Container that receives, for each influencer, a coloured name header followed by one
     * inflated row per ordered item. SetDataTweet only appends children to it, in the order the
     * data lists them.
     */
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;

    /**
     * Made visible by SetDataTweet when the summary holds at least one influencer, and hidden when
     * the summary reply carries a non-success code.
     */
    @BindView(R.id.ll_main)
    LinearLayout ll_main;


    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;

    @BindView(R.id.txt_eventhost)
    TextView txt_eventhost;


    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;

    @BindView(R.id.txt_eventcover)
    TextView txt_eventcover;


    @BindView(R.id.ll_website)
    LinearLayout ll_website;

    @BindView(R.id.txt_website)
    TextView txt_website;


    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;

    @BindView(R.id.txt_youtube)
    TextView txt_youtube;


    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;

    @BindView(R.id.txt_snapchat)
    TextView txt_snapchat;


    @BindView(R.id.ll_instagarm)
    LinearLayout ll_instagarm;

    @BindView(R.id.txt_instagram)
    TextView txt_instagram;


    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;

    @BindView(R.id.txt_twitter)
    TextView txt_twitter;

    /**
     * Application object, cast in onCreateView. It supplies the connectivity check, the success
     * code, the unauthorised HTTP code, the bearer prefix, the language preference, amount
     * formatting and the media tracker strings that SetDataTweet resets and updates.
     */
    GlobalClass globalClass;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    /**
     * Hidden when f_delivery_charge is the string "0"; otherwise it is shown with the formatted
     * charge.
     */
    @BindView(R.id.ll_deliverycharge)
    LinearLayout ll_deliverycharge;

    @BindView(R.id.txt_deliverycharge)
    TextView txt_deliverycharge;


    /**
     * Deserialised from the "datapass" argument. It stays null when the fragment has no arguments,
     * and the strings below then keep their empty defaults.
     */
    Datapass datapass;

    String str_influencerid = "";
    /**
     * Project key sent with every request in this class and copied to globalClass.str_projectId
     * before moving to the influencer list. It is empty if no arguments were given.
     */
    String str_projectid = "";

    /**
     * Running number appended to each item title. It is one field shared by all media blocks and
     * all influencers, so pos++ continues from whatever the previous row left, whatever that row's
     * type, and a new title resets it to 1.
     */
    int pos = 0;

    /**
     * Overlay shown instead of any request when the connectivity check fails, both at creation and
     * when the approval button is tapped.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /**
     * Shown when the summary has no influencers or the summary reply has a non-success code.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    List<BusinessProjectSummary.BusinessProjectSummary_data.BusinessProjectSummary_order.BusinessProjectSummary_order_influencers.BusinessProjectSummary_orderitem.BusinessProjectSummary_orderitemmaster.BusinessProjectSummary_internetmedia> instaarray = new ArrayList<>();
    List<String> str_insta = new ArrayList<>();

    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    @BindView(R.id.ll_ordersend)
    LinearLayout ll_ordersend;
    /**
     * Logged-in business user, taken from the host in onAttach. Its data.user_details.id goes into
     * every request, and its api_token builds the bearer header for the two token-authenticated
     * calls.
     */
    User userbusinessResponce;

    @BindView(R.id.ll_addanotherinfluencer)
    LinearLayout ll_addanotherinfluencer;

    /**
     * The host activity, cast in onAttach. homeitem(key, data, extra) is how this screen asks for
     * navigation, with keys InfluencerList and Project used here; the confirmation dialog also
     * receives it.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Copied from datapass.total when arguments are present.
     */
    String str_total;

    /**
     * e_date_time_type of the influencer being drawn. "Fix" (trimmed, any case) selects a single
     * selected date for each row; any other value selects a from/to range.
     */
    String str_type = "";
    /**
     * Influencer id of the current loop entry. Header counts add up items of a type across every
     * influencer entry whose id matches it, ignoring case.
     */
    String id = "";

    String str_projectname = "";

    /**
     * Shown only when the summary has influencers. Its tap re-checks connectivity and then places
     * the order.
     */
    @BindView(R.id.ll_influencerapprove)
    LinearLayout ll_influencerapprove;

    /**
     * Shown on any successful summary reply. Its tap asks for confirmation before CancelProject
     * runs.
     */
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;

    /**
     * Fixed English locale for parsing and formatting dates, so parsing the server format and
     * printing day, month and year do not follow the device language.
     */
    Locale locale = new Locale("en");

    /**
     * Inflates the layout, binds views, reads arguments, wires clicks, then starts loading only if
     * online. The request chain fills the screen asynchronously, so the view returned here shows
     * only layout defaults at first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_businesscreatedprojectsummary, container, false);
        // Binding must come before clickEvent and any visibility change, because every @BindView
        // field is null until this call.
        ButterKnife.bind(this, view);

        // setStatusBarColor exists from API 21, so older devices keep their default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The cast assumes GlobalClass is the application class; any other application object
        // throws ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        Bundle bundle = this.getArguments();
        // Without arguments, datapass stays null and str_projectid stays empty, so requests go out
        // with an empty project id.
        if (bundle != null)
        {
            datapass = (Datapass) bundle.getSerializable("datapass");
            str_influencerid = datapass.influencer_id;
            str_projectid = datapass.project_id;
            str_total = datapass.total;
        }

        // Listeners are set whether or not the device is online, so back, add and cancel respond
        // even while the no-internet overlay is shown.
        clickEvent();

        // When offline, the overlay is shown and nothing is requested. Nothing in this class
        // retries later, so the summary stays empty until the fragment view is created again.
        if (!globalClass.checkInternetConnection())
        {
            rl_no_internet.setVisibility(View.VISIBLE);
        }
        else
        {
            rl_no_internet.setVisibility(View.GONE);
            // Starts the chain CalculatePrice, then SetDataTweet. The summary request runs only
            // after the recalculation reply carries the success code.
            CalculatePrice();
        }
        return view;
    }


    /**
     * Registers the five click handlers. It must run after ButterKnife.bind, and the handlers read
     * str_projectid and userbusinessResponce when tapped, not when registered.
     */
    public void clickEvent()
    {

        // An empty listener still makes the layout clickable, so taps on empty parts of the screen
        // are consumed here instead of reaching views behind the fragment.
        ll_mainlayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getActivity().onBackPressed();
            }
        });

        ll_addanotherinfluencer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The project id is parked on the application object so later screens can attach
                // influencers to this project. PlaceOrder_SendforInfluencerApproval empties it
                // again after a successful order.
                globalClass.str_projectId = str_projectid;
                MainData mainData = new MainData();
                // A fresh MainData carries only the "All" influencer filter for the list screen.
                mainData.influtype = "All";
                // The third argument is null; the host decides what the InfluencerList key opens.
                homeItemInterface.homeitem("InfluencerList",mainData,null);

            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog callback ignores its message and cancels at once, so any path in
                // Cancel_Dialog that calls dialoginterface cancels the project.
                Cancel_Dialog cancel_dialog = new Cancel_Dialog(new DialogInterfaces()
                {
                    @Override
                    public void dialoginterface(String strMessage)
                    {
                        CancelProject();
                    }
                });
                // An empty tag is used. setCancelable(false) after show keeps back presses and
                // outside taps from dismissing the confirmation.
                cancel_dialog.show(getFragmentManager(),"");
                cancel_dialog.setCancelable(false);
            }
        });

        ll_influencerapprove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Connectivity is checked again at tap time because it may have changed since
                // onCreateView. A failed check only shows the overlay and sends nothing.
                if (!globalClass.checkInternetConnection())
                {
                    rl_no_internet.setVisibility(View.VISIBLE);
                }
                else
                {
                    rl_no_internet.setVisibility(View.GONE);

                    PlaceOrder_SendforInfluencerApproval();
                }

            }
        });


    }


    /**
     * Sends the CancelOrder action for this project with the user id and the saved Language
     * preference ("en" when unset), without a bearer header. On a success code it navigates to the
     * Project screen. Any other reply, or a transport failure, only hides the progress dialog and
     * shows no message.
     */
    public void CancelProject()
    {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        // createService is called without a token here, as in CalculatePrice. The summary and
        // place-order calls use the two-argument form that carries the bearer header.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);

        Call<ForgotPassword_data> call = webservicecall.CancelProject(userbusinessResponce.data.user_details.id,
                str_projectid,"CancelOrder",globalClass.shp.getString("Language","en"));

        call.enqueue(new Callback<ForgotPassword_data>()
        {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
               // If the fragment was detached before the reply, it returns at once and leaves the
               // departed activity's progress dialog untouched.
               if (getActivity() == null) return;
               ForgotPassword_data forgotPassword_data = response.body();
               ((BusinessHome_Activity)getActivity()).hideProgressDialog();

               // The null check comes first, so an empty body skips navigation. The code is
               // trimmed and compared, ignoring case, with the configured success code.
               if (forgotPassword_data != null && forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode))
               {
                 homeItemInterface.homeitem("Project",null,null);
               }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t)
            {
                // Failures are silent apart from closing the progress dialog.
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

            }
        });

    }


    /**
     * Places the order for influencer approval through a bearer-authenticated service. Success
     * clears the shared project id and opens a non-cancelable confirmation dialog. A null body, a
     * non-success code or a transport failure all show the generic error dialog; unlike the two
     * summary requests, an unauthorised reply here is handled like any other error.
     */
    public void PlaceOrder_SendforInfluencerApproval()
    {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // The header value is the configured bearer prefix followed by the user's api_token,
        // handed to ServiceGenerator for this service.
        String str_bearer = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class,str_bearer);

        // "PlaceOrder" is the action value for this endpoint; unlike the other two plain requests,
        // no language is sent.
        Call<ForgotPassword_data> call = webservicecall.placeOrder_sendfor_InfluencerApproval(userbusinessResponce.data.user_details.id,
                str_projectid,"PlaceOrder");

        call.enqueue(new Callback<ForgotPassword_data>()
        {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                ForgotPassword_data forgotPassword_data = response.body();

                // The success code is the receiver of equalsIgnoreCase, so a null code in the body
                // compares false and leads to the error dialog. The code is not trimmed here,
                // unlike the other replies.
                if (forgotPassword_data != null && globalClass.str_successcode.equalsIgnoreCase(forgotPassword_data.code))
                {
                    // Clearing the id ends the add-influencer flow started by
                    // ll_addanotherinfluencer, so later influencer picks no longer target this
                    // project.
                    globalClass.str_projectId="";
                    // The dialog receives the host callback so it can navigate by itself;
                    // setCancelable(false) makes its buttons the only way to leave it.
                    BusinessOrderConfirmationDialogFragment fragment = new BusinessOrderConfirmationDialogFragment(homeItemInterface);
                    fragment.show(getFragmentManager(), null);
                    fragment.setCancelable(false);

                }
                else
                {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t)
            {
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                showErrorDialog();
            }
        });
    }

    /**
     * Asks the server to run CalculateAllAmounts for this project, sending the user id and the
     * saved Language preference with no bearer header. The reply body is read only for its code: a
     * success code starts SetDataTweet, which then shows the recalculated figures. Any other code
     * quietly stops the chain with only the progress dialog closed.
     */
    public void CalculatePrice()
    {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);

        Call<ForgotPassword_data> call = webservicecall.CalculatePayment(userbusinessResponce.data.user_details.id,
                str_projectid,"CalculateAllAmounts",globalClass.shp.getString("Language","en"));

        call.enqueue(new Callback<ForgotPassword_data>()
        {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
                if (getActivity() == null) return;
                // Retrofit leaves body() null for non-2xx replies, which routes those to the
                // status-code check below instead of the code comparison.
                ForgotPassword_data forgotPassword_data = response.body();
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                if (forgotPassword_data != null)
                {
                    // A body with a non-success code does nothing more, so the screen stays empty
                    // and no error dialog appears.
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        SetDataTweet();

                    }
                }
                else
                {
                    // An unauthorised status logs the business user out. It cancels notifications,
                    // clears three preference files, starts the login screen and finishes the host
                    // so back cannot return to it.
                    if (response.code() == globalClass.HTTPUNAUTHORISE)
                    {
                        NotificationManager nm = (NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.cancelAll();

                        // commit() writes synchronously, so the stored business details are gone
                        // before the login activity starts.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    else
                    {
                        // Any other failed status gets the generic error dialog.
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t)
            {
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                showErrorDialog();

            }
        });
    }



    /** The non-cancelable generic error dialog, whose button only closes it. */
    private void showErrorDialog()
    {
        // The message comes from the someerrore string resource. getActivity() must be non-null
        // here; each caller returns early when detached before reaching this method.
        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces()
        {
            @Override
            public void dialoginterface(String strMessage)
            {
            }
        });
        fragment.setCancelable(false);
        fragment.show(getFragmentManager(), "");
    }

    /**
     * Loads the order summary through the bearer-authenticated service and builds the screen from
     * it: totals first, then for each influencer a name header and one row per ordered item. Rows
     * are grouped by media type through the globalClass tracker strings, which record the type
     * already headed and the last title numbered, together with the pos field. A non-success code
     * shows the no-data view, and an unauthorised status logs the user out as in CalculatePrice.
     */
    public void SetDataTweet()
    {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // Debug output of the project id and the bearer prefix to the error log.
        Log.e("str_projectid", "str_projectid " + str_projectid);
        Log.e("str_bearer", "str_bearer " + globalClass.str_bearer);

        String str_bearer = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        // The two-argument createService form carries the bearer header for
        // getBusinessorderprojectsummry.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_bearer);
        Call<BusinessProjectSummary> call = webservicecall.getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id,
                str_projectid);

        call.enqueue(new Callback<BusinessProjectSummary>()
        {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response)
            {
                if (getActivity() == null) return;
                BusinessProjectSummary businessProjectSummary = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                if (businessProjectSummary != null)
                {
                    // The code is trimmed before the match against globalClass.str_successcode,
                    // which ignores case.
                    if (businessProjectSummary.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {

                        // Add-influencer and cancel appear on any successful reply, including an
                        // empty influencer list, so a project without influencers can still be
                        // extended or cancelled.
                        ll_addanotherinfluencer.setVisibility(View.VISIBLE);
                        ll_cancel.setVisibility(View.VISIBLE);

                        // With no influencers, only the no-data overlay is shown; ll_main and the
                        // approval button keep their layout visibility.
                        if (businessProjectSummary.data.order.order_influencers.size() == 0)
                        {
                            rl_nodatafound.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            ll_main.setVisibility(View.VISIBLE);
                            ll_influencerapprove.setVisibility(View.VISIBLE);


                            // The check is an exact string match after trim. "0" hides the row,
                            // but a value such as "0.00" still shows it with that amount.
                            if (businessProjectSummary.data.order.f_delivery_charge.trim().equalsIgnoreCase("0"))
                            {
                                ll_deliverycharge.setVisibility(View.GONE);

                            }
                            else
                            {
                                ll_deliverycharge.setVisibility(View.VISIBLE);

                                // Amount text is addCommaInAmount's output followed by a space and
                                // the kd string; the three totals below use the same pattern.
                                txt_deliverycharge.setText(globalClass.addCommaInAmount(businessProjectSummary.data.order.f_delivery_charge) + " " + getResources().getString(R.string.kd));

                            }

                            // For example, with a percentage of 10 the text reads "10% " plus the
                            // label in Arabic, and the label plus " 10%" in any other language.
                            if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
                            {
                                txt_setrate.setText(businessProjectSummary.data.order.f_appex_rate_in_percentage + "% " + getResources().getString(R.string.appexrate));
                            }
                            else
                            {
                                txt_setrate.setText(getResources().getString(R.string.appexrate) + " " + businessProjectSummary.data.order.f_appex_rate_in_percentage + "%");
                            }

                            txt_grandtotal.setText(globalClass.addCommaInAmount(businessProjectSummary.data.order.f_grand_total) + " " + getResources().getString(R.string.kd));

                            txt_rate.setText(globalClass.addCommaInAmount(businessProjectSummary.data.order.f_appex_rate) + " " + getResources().getString(R.string.kd));

                            txt_total.setText(globalClass.addCommaInAmount(businessProjectSummary.data.order.f_total) + " " + getResources().getString(R.string.kd));

                            // Project name kept from data.v_name.
                            str_projectname = businessProjectSummary.data.v_name;

                            // One pass per influencer entry. Each pass appends its header and item
                            // rows to ll_inflencername in list order.
                            for (int j = 0; j < businessProjectSummary.data.order.order_influencers.size(); j++)
                            {
                                // All eighteen tracker strings are cleared at the start of every
                                // influencer. The first item of each type for this influencer
                                // therefore shows a fresh header, even if an earlier influencer
                                // had the same type.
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

                                // id and str_type are fields, so the count loops and date text
                                // further down see this influencer's values.
                                id = businessProjectSummary.data.order.order_influencers.get(j).influencer_details.id;

                                str_type = businessProjectSummary.data.order.order_influencers.get(j).e_date_time_type;

                                // Header strip for this influencer: full width, wrapped height,
                                // vertical, with the colorsix background also used for the status
                                // bar.
                                LinearLayout ll_influencername = new LinearLayout(getActivity());
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                // These first params are replaced three lines later by params,
                                // which adds a getValue(20) top margin.
                                ll_influencername.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                // Padding is in raw pixels: 5 above and 5 below.
                                ll_influencername.setPadding(0, 5, 0, 5);
                                params.setMargins(0, globalClass.getValue(20), 0, 0);
                                ll_influencername.setLayoutParams(params);
                                ll_influencername.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                                ll_influencername.setOrientation(LinearLayout.VERTICAL);

                                FontSansBold txt_infulencername = new FontSansBold(getActivity());

                                // params4 and params3 are rebuilt on every influencer pass and
                                // applied to the static total rows. Their values never depend on
                                // the loop, so each pass sets the same margins.
                                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params4.setMargins(globalClass.getValue(40), globalClass.getValue(15), globalClass.getValue(40), 0);
                                ll_total.setLayoutParams(params4);


                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params3.setMargins(globalClass.getValue(40), 0, globalClass.getValue(40), 0);
                                ll_appexrate.setLayoutParams(params3);
                                // One LayoutParams object is shared by three total rows and the
                                // influencer name, giving all of them getValue(40) side margins
                                // and no top margin.
                                ll_deliverycharge.setLayoutParams(params3);
                                ll_grandtotal.setLayoutParams(params3);
                                txt_infulencername.setLayoutParams(params3);

                                // textAlignment needs API 17. VIEW_START aligns the name to the
                                // start side of the layout direction, which is the right side in a
                                // right-to-left layout.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    txt_infulencername.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                }

                                // getDimension already returns pixels, so the size is set in
                                // COMPLEX_UNIT_PX to avoid scaling it a second time.
                                txt_infulencername.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                                txt_infulencername.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));



                                // The display name wins when it has any non-blank character.
                                // Otherwise first and last name are joined with a space: a blank
                                // v_show_name with names A and B gives "A B".
                                if (businessProjectSummary.data.order.order_influencers.get(j).influencer_details.v_show_name.trim().length() != 0)
                                {
                                    txt_infulencername.setText(businessProjectSummary.data.order.order_influencers.get(j).influencer_details.v_show_name);
                                }
                                else
                                {
                                    txt_infulencername.setText(businessProjectSummary.data.order.order_influencers.get(j).influencer_details.v_first_name + " "
                                            + businessProjectSummary.data.order.order_influencers.get(j).influencer_details.v_last_name);

                                }

                                // The header goes into ll_inflencername before the item loop, so
                                // this influencer's rows follow directly beneath it.
                                ll_influencername.addView(txt_infulencername);
                                ll_inflencername.addView(ll_influencername);


                                // Fetched once per influencer and reused for each of its item
                                // rows.
                                LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                // One row per ordered item. Each row passes through every
                                // media-type block below, and a row whose e_type matches none of
                                // them is still added with the texts from the raw_projectsummary
                                // layout.
                                for (int k = 0; k < businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.size(); k++)
                                {
                                    LinearLayout linearLayout = new LinearLayout(getActivity());
                                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                                    // Inflated with a null parent, so layout params declared on
                                    // the row's root in XML are not applied. The row is wrapped in
                                    // its own vertical LinearLayout instead.
                                    View view1 = layoutInflater.inflate(R.layout.raw_projectsummary, null);


                                    // txt_header shows the type and its item count on the first
                                    // row of a type, txt_type shows the title with pos, and
                                    // txt_date shows the schedule. txt_count is hidden in every
                                    // branch.
                                    TextView txt_header = (TextView) view1.findViewById(R.id.txt_header);
                                    TextView txt_count = (TextView) view1.findViewById(R.id.txt_count);
                                    TextView txt_type = (TextView) view1.findViewById(R.id.txt_type);
                                    TextView txt_date = (TextView) view1.findViewById(R.id.txt_date);

                                    // The first item of each media type shows a header with the number of items of that type;
                                    // following items of the same title are numbered on.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                    {
                                        // str_medianame2 holds the type already headed for this
                                        // influencer, and str_medianame1 holds the last title
                                        // seen. For example, three Twitter items titled X, X, Y
                                        // give a header "Twitter (3)" above "X 1", then "X 2",
                                        // then "Y 1" without a header.
                                        if (globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter"))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // A title equal to the previous one (tracker trimmed,
                                            // case ignored) continues its numbering.
                                            if (globalClass.str_medianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                // pos grows from the value left by the previous row,
                                                // whichever block set it.
                                                pos++;
                                                // txt_count stays hidden; the number it receives is
                                                // visible only in txt_type.
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                // For "Fix", the date line is the selected date plus
                                                // the session. Otherwise it is the between label,
                                                // the from date and session, a line break, then the
                                                // to label, the to date and the same session again;
                                                // every block below builds its date line this way.
                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }

                                            }
                                            else
                                            {
                                                // A different title restarts numbering at 1 within
                                                // the type already headed.
                                                pos = 1;

                                                for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                                {
                                                    if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                    {
                                                        for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                        {
                                                            if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                                            {
                                                                businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title
                                                                        .equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.sub_internet_media_master.v_title);
                                                            }
                                                        }
                                                    }
                                                }
                                                // Recording the title here lets the next row with
                                                // the same title take the pos++ branch.
                                                globalClass.str_medianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));


                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }

                                            }

                                        }
                                        else
                                        {
                                            // First Twitter row for this influencer: the header is
                                            // shown and both trackers are set, so later Twitter
                                            // rows skip the header.
                                            txt_header.setVisibility(View.VISIBLE);
                                            globalClass.str_medianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();
                                            pos = 1;

                                            // count covers Twitter items in every influencer entry
                                            // with the same id, not only entry j. With one entry
                                            // per id, it equals that entry's Twitter item total.
                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter"))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            // The header uses e_type as the server sent it,
                                            // trimmed, so its spelling and case follow the data,
                                            // e.g. "Twitter (3)".
                                            txt_header.setText(globalClass.str_medianame2 + " (" + count + ")");
                                            globalClass.str_medianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }

                                        }

                                    }


                                    // Same grouping as the Twitter block, with str_instamedianame2
                                    // and str_instamedianame1 as trackers and Instagram items
                                    // counted for the header.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram"))
                                    {

                                        // Compared untrimmed; the tracker is only ever assigned an
                                        // empty string or a trimmed e_type.
                                        if (globalClass.str_instamedianame2.equalsIgnoreCase("Instagram"))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // A matching title continues numbering from pos.
                                            if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }
                                            else
                                            {

                                                // A new Instagram title restarts numbering and
                                                // becomes the tracked title.
                                                pos = 1;

                                                globalClass.str_instamedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            // First Instagram row of this influencer: the header
                                            // is shown, type and title are recorded and numbering
                                            // starts at 1.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_instamedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_instamedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            // Counts Instagram items across entries that share
                                            // this influencer id, as in the Twitter block.
                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram"))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            // For example, two Instagram items give "Instagram
                                            // (2)" when the server sends that spelling.
                                            txt_header.setText(globalClass.str_instamedianame2 + " (" + count + ")");


                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }

                                        }
                                    }


                                    // Snapchat rows follow the same header and numbering scheme,
                                    // using the snap trackers.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat"))
                                    {
                                        if (globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat"))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // A repeated Snapchat title keeps counting with pos++.
                                            if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }
                                            else
                                            {

                                                // A new Snapchat title starts again at 1 and is
                                                // stored as the last title.
                                                pos = 1;

                                                globalClass.str_snapmedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            // First Snapchat row of this influencer gets the
                                            // header and sets both snap trackers.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_snapmedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_snapmedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            // The header count includes Snapchat items of every
                                            // entry with the same influencer id.
                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat"))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            txt_header.setText(globalClass.str_snapmedianame2 + " (" + count + ")");


                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }

                                    // Youtube rows use the youtube trackers with the same rules as
                                    // the blocks above.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube"))
                                    {
                                        if (globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube"))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // The same Youtube title as the previous one raises
                                            // pos.
                                            if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }

                                            }
                                            else
                                            {

                                                // A different Youtube title restarts numbering and
                                                // replaces the tracked title.
                                                pos = 1;

                                                globalClass.str_youtubemedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));
                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            // First Youtube row for this influencer shows the
                                            // header and records type and title.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_youtubemedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_youtubemedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            int count = 0;

                                            // Counts Youtube items across all entries whose
                                            // influencer id matches id.
                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube"))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            txt_header.setText(globalClass.str_youtubemedianame2 + " (" + count + ")");

                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }

                                    // Blog items use the str_websitemedianame trackers. The header
                                    // text is the trimmed e_type, e.g. "Blog (1)".
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog"))
                                    {
                                        if (globalClass.str_websitemedianame2.equalsIgnoreCase("Blog"))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // A repeated Blog title continues the number.
                                            if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }
                                            else
                                            {

                                                // A new Blog title restarts at 1.
                                                pos = 1;

                                                globalClass.str_websitemedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            // First Blog row for this influencer shows the header
                                            // and sets both website trackers.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_websitemedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_websitemedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            // Counts Blog items across entries with the same
                                            // influencer id.
                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog"))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            txt_header.setText(globalClass.str_websitemedianame2 + " (" + count + ")");


                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }

                                    // Same scheme with the eventcover trackers, but the header
                                    // label comes from the event_coverage string resource instead
                                    // of the raw e_type, so it follows the app language.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage"))
                                    {
                                        if (globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage"))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // A repeated EventCoverage title continues numbering.
                                            if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }
                                            else
                                            {

                                                // A new EventCoverage title restarts at 1.
                                                pos = 1;

                                                globalClass.str_eventcovermedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            // First EventCoverage row shows the header and records
                                            // type and title.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_eventcovermedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_eventcovermedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage"))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            // Only the count in brackets comes from the data here;
                                            // the label is the localised resource.
                                            txt_header.setText(getResources().getString(R.string.event_coverage) + " (" + count + ")");


                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }

                                    // EventHosting rows use the eventhost trackers; the header
                                    // label comes from the event_hosting string resource.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting"))
                                    {
                                        if (globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting"))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // A repeated EventHosting title continues numbering.
                                            if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }
                                            else
                                            {

                                                // A new EventHosting title restarts at 1.
                                                pos = 1;

                                                globalClass.str_eventhostmedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            // First EventHosting row shows the header and records
                                            // type and title.
                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_eventhostmedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_eventhostmedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting"))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }


                                            // The label is localised and the count follows in
                                            // brackets, e.g. a count of 2 gives the resource text
                                            // followed by " (2)".
                                            txt_header.setText(getResources().getString(R.string.event_hosting) + " (" + count + ")");

                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));


                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                        }
                                    }


                                    // e_type is matched against the Package1 string resource,
                                    // which Android resolves for the current configuration. A row
                                    // therefore matches only if the server value equals that
                                    // resource in the active language.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                    {

                                        // The tracker holds the trimmed e_type, so this comparison
                                        // succeeds after the first Package1 row of the influencer.
                                        if (globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;
                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));
                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));
                                                }
                                            }
                                            else
                                            {

                                                // A new title within Package1 restarts numbering at
                                                // 1.
                                                pos = 1;

                                                globalClass.str_packageonemedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));
                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_packageonemedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_packageonemedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            // The count uses the same resource value for matching
                                            // as the block condition above.
                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            // The header label comes from packageone, a different
                                            // resource from the Package1 value used for matching.
                                            txt_header.setText(getString(R.string.packageone) + " (" + count + ")");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));
                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }

                                        }

                                    }

                                    // Package2 rows work like Package1, matched against the
                                    // Package2 resource and tracked with the packagetwo strings.
                                    if (businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                    {

                                        if (globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                        {

                                            txt_header.setVisibility(View.GONE);

                                            // A repeated Package2 title continues numbering.
                                            if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title))
                                            {
                                                pos++;

                                                txt_count.setVisibility(View.GONE);
                                                txt_count.setText("" + pos);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));


                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }
                                            else
                                            {

                                                // A new Package2 title restarts at 1.
                                                pos = 1;

                                                globalClass.str_packagetwomedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                                txt_count.setVisibility(View.GONE);
                                                txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                                if (str_type.trim().equalsIgnoreCase("Fix"))
                                                {
                                                    txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                                else
                                                {
                                                    txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                            + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                                }
                                            }

                                        }
                                        else
                                        {

                                            txt_header.setVisibility(View.VISIBLE);

                                            globalClass.str_packagetwomedianame2 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.e_type.trim();

                                            pos = 1;
                                            globalClass.str_packagetwomedianame1 = businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);

                                            // Counts Package2 items across entries with the same
                                            // influencer id.
                                            int count = 0;

                                            for (int l = 0; l < businessProjectSummary.data.order.order_influencers.size(); l++)
                                            {
                                                if (id.equalsIgnoreCase(businessProjectSummary.data.order.order_influencers.get(l).influencer_details.id))
                                                {
                                                    for (int m = 0; m < businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.size(); m++)
                                                    {
                                                        if (businessProjectSummary.data.order.order_influencers.get(l).order_influencer_item.get(m).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                                                        {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            // The header label comes from the packagetwo resource,
                                            // followed by the bracketed count.
                                            txt_header.setText(getString(R.string.packagetwo) + " (" + count + ")");
                                            txt_type.setText(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                            if (str_type.trim().equalsIgnoreCase("Fix"))
                                            {
                                                txt_date.setText(DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_selected_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }
                                            else
                                            {
                                                txt_date.setText(getResources().getString(R.string.txt_between) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_from_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session) + "\n "
                                                        + getResources().getString(R.string.txt_to) + " " + DateFormate(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).d_to_date) + " " + getTimeArabicEnglish(businessProjectSummary.data.order.order_influencers.get(j).order_influencer_item.get(k).e_time_session));

                                            }

                                        }

                                    }


                                    // Each row gets its own wrapper and is appended after the rows
                                    // before it, so ll_inflencername ends up as header, rows,
                                    // header, rows in data order.
                                    linearLayout.addView(view1);
                                    ll_inflencername.addView(linearLayout);

                                } //order_influencer_item
                            } //order_influencers
                        }
                    }
                    else
                    {
                        // A reply with a non-success code hides the main area and shows the
                        // no-data overlay, without an error dialog.
                        ll_main.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                   // A null body with the unauthorised status triggers the same logout as
                   // CalculatePrice; other statuses get the error dialog.
                   if (response.code() == globalClass.HTTPUNAUTHORISE)
                   {
                       NotificationManager nm = (NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                       nm.cancelAll();

                       getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                       getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                       getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                       Intent intent = new Intent(getActivity(), Login_Activity.class);
                       startActivity(intent);
                       getActivity().finish();
                   }
                   else
                   {
                       showErrorDialog();
                   }
                }
            }

            // A transport failure here gets the same error dialog as in CalculatePrice.
            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t)
            {
                // A detached fragment ignores the failure; otherwise the progress dialog closes
                // and the error dialog opens.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                showErrorDialog();
            }
        });

    }

    /**
     * Turns a server date in yyyy-MM-dd form into dd/MM/yyyy, parsing and printing both with the
     * fixed English locale. An input with year Y, month M and day D comes out as D/M/Y, with
     * two-digit day and month.
     */
    public String DateFormate(String strDate)
    {
        SimpleDateFormat formatterAPI = new SimpleDateFormat("yyyy-MM-dd",locale);
        Date sDate = null;
        try
        {
            // A new formatter is built on each call. parse(String) reads from the start of the
            // text, so characters after a valid date are ignored, and text that does not start
            // with a date throws.
            sDate = formatterAPI.parse(strDate);
        }
        catch (Exception e)
        {
            // On a parse failure the stack trace is printed and sDate stays null.
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = null;
        // Both branches build the same pattern, so the output does not change with the UI
        // language.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
        {
            outputFormat = new SimpleDateFormat("dd/MM/yyyy",locale);
        }
        else
        {
            outputFormat = new SimpleDateFormat("dd/MM/yyyy",locale);
        }

        // Uppercasing leaves the all-digit result as it is.
        String actualDate = (outputFormat.format(sDate)).toUpperCase();


        // Logs each formatted date at info level under the dateCreateProject tag.
        Log.i("dateCreateProject", "DateFormate: " + actualDate);
        return actualDate;
    }


    /**
     * This Activity overload runs before onCreateView, so homeItemInterface and
     * userbusinessResponce are set before clickEvent and CalculatePrice use them. The user object
     * reference is read once here; if the host later assigns a new object to its
     * userbusinessResponce field, this fragment keeps the old reference.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement HomeItemInterface.
        homeItemInterface = (HomeItemInterface)activity;
        userbusinessResponce = ((BusinessHome_Activity)activity).userbusinessResponce;

    }

    /**
     * Maps a session name to Arabic when the UI language is "ar". In any other language, or for a
     * value outside the five known names, the input is returned unchanged. Matching ignores case
     * but not surrounding spaces. In Arabic a null input throws, since equalsIgnoreCase is called
     * on it; elsewhere null comes back and concatenates into the date line as "null".
     */
    public String getTimeArabicEnglish(String strEngTime)
    {
        String returnValue  = strEngTime;
        // The language comes from the resources configuration, the same check SetDataTweet uses
        // for the rate label.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            if (strEngTime.equalsIgnoreCase("Morning"))
            {
                returnValue = "الصباح";
            }
            else if (strEngTime.equalsIgnoreCase("Afternoon"))
            {
                returnValue = "بعد الظهر";
            }
            else if (strEngTime.equalsIgnoreCase("Evening"))
            {
                returnValue = "المساء";
            }
            else if (strEngTime.equalsIgnoreCase("Night"))
            {
                // Night has its own text, distinct from Evening.
                returnValue = "الليل";
            }
            else if (strEngTime.equalsIgnoreCase("Peak"))
            {
                returnValue = "وقت الذروة";
            }
        }

        // Holds either the mapped Arabic text or the untouched input.
        return returnValue;
    }
}
