/*
 * Shows a business user's pending project. On creation it loads the project summary with the
 * user's bearer token and fills the header texts, the five step images and one block of rows per
 * influencer. It shows a Finalize action only when the influencers' sub-statuses and chosen dates
 * allow it. Finalize fetches the business's credit balance and compares it with the grand total
 * kept from the summary, either moving on or asking what to do. Cancel confirms in a dialog, then
 * posts a cancel request. All navigation goes through the host activity, which onAttach also reads
 * for the signed-in user, so onAttach must run before any request.
 */
package com.welvimex.www.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ProjectSummaryRows;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.ThreeButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.R;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import com.welvimex.www.Adapter.BusinessOfferHelpAdapter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinessPendingProjectDetail_fragment extends Fragment {
    int pos = 0;
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    /**
     * Taken from the "data" argument's projectid; stays empty without arguments, and is sent with
     * the summary and cancel requests and placed in each counter-offer payload.
     */
    String str_projectid = "";
    /**
     * Static, so it outlives this instance and is visible by class name; ButterKnife cannot bind
     * static fields, so onCreateView looks it up by id, and onDestroyView clears it.
     */
    public static VerticalViewPager viewPager;
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_finalizeproject)
    LinearLayout ll_finalizeproject;
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_newtable)
    TextView txt_newtable;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    @BindView(R.id.txt_placeorderdate)
    TextView txt_placeorderdate;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_totalamount)
    TextView txt_totalamount;
    /**
     * The argument object as received; forwarded unchanged when the user proceeds to the
     * approved-project detail.
     */
    MainData datapass;
    /**
     * Copied from the host activity in onAttach; its user_details id and api_token feed every
     * request here, so it must be set before onCreateView starts the summary call.
     */
    User userbusinessResponce;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    String str_type = "";
    /**
     * Filled by SetDataTweet with the name, total, formatted placed-on date, id and order number
     * of the loaded project.
     */
    MainData mainData;
    /**
     * "Finalize" while the Finalize action is visible and empty otherwise; the counter-offer rows
     * pass it on to the offer screen.
     */
    String id = "", str_finilizebutton = "";
    /**
     * Fixed English locale for both parsing and formatting in DateFormate, so digits and month
     * names do not follow the device language.
     */
    Locale locale = new Locale("en");
    /**
     * iscounteroffer stays true until the first counter-offer row is built; the other three flags
     * are recomputed from the influencers on each successful summary load.
     */
    boolean iscounteroffer = true, isInfluencer = false, isBusiness = false, isNotselectdate = false;
    String str_projectname = "";

    /**
     * Grand total as the server sent it; empty until a summary loads, and parsed as a double when
     * Finalize checks the balance.
     */
    String mProjectTotal = "";
    double projectTotal = 0.0, appexcredit = 0.0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businesspendingprojectdetail, container, false);
        // Binding must come before clickEvent and the summary call, since both use the bound
        // views.
        ButterKnife.bind(this, v);
        Log.e("Pendingdata", "pendingdata");

        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The application object must be a GlobalClass; it supplies the connectivity check, the
        // bearer prefix, success code and amount formatting.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        viewPager = (VerticalViewPager) v.findViewById(R.id.viewPager);
        Bundle bundle = getArguments();
        if (bundle != null) {
            datapass = (MainData) bundle.getSerializable("data");
            str_projectid = datapass.projectid;
        }

        clickEvent();

        // Offline, only the banner is shown and no summary is requested, so the texts, steps and
        // Finalize keep their layout defaults.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            SetDataTweet();
        }


        return v;
    }

    /**
     * Attaches the screen's click listeners; called once per created view.
     */
    public void clickEvent() {
        // An empty listener still makes the layout clickable, so taps on its blank area are
        // consumed there instead of reaching views underneath.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });
        // Unlike Cancel, Finalize does not check connectivity first; a network failure only hides
        // the progress dialog.
        ll_finalizeproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetAppexCredits();

            }
        });


        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    // Whatever string the dialog passes back, the callback cancels the project, so
                    // the dialog itself must decide when to call it.
                    Cancel_Dialog cancel_dialog = new Cancel_Dialog(new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String result) {
                            CancelProject();
                        }
                    });
                    cancel_dialog.show(getFragmentManager(), "");
                    cancel_dialog.setCancelable(false);
                }
            }
        });
    }

    /**
     * Fetches the business's balance, then chooses the next screen by comparing it with the
     * summary total. Example: total "150.500" and balance "100" give 150.5 > 100, so the
     * three-button dialog appears; a balance of "150.5" is not lower, so it moves straight to the
     * approved-project detail.
     */
    public void GetAppexCredits() {
        // Reset so a value from an earlier attempt is not reused if this response never arrives.
        projectTotal = 0.0;
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        String mAccessToken = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Call<GetAppexCredits> getStoresCall = ServiceGenerator.createService(Webservicecall.class, mAccessToken).getAppexCredits(userbusinessResponce.data.user_details.id);
        getStoresCall.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(@NonNull Call<GetAppexCredits> call, @NonNull Response<GetAppexCredits> response) {
                // The response may arrive after the fragment is detached; returning here avoids
                // calling into a missing activity.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                final GetAppexCredits getAppexCredits = response.body();
                if (getAppexCredits != null) {
                    // With any other code the progress dialog is closed and nothing else happens.
                    if (getAppexCredits.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        projectTotal = Double.parseDouble(mProjectTotal);
                        appexcredit = Double.parseDouble(getAppexCredits.data.total_balance);

                        if (projectTotal > appexcredit) {
                            ThreeButtonFragment threeButtonFragment = new ThreeButtonFragment(getString(R.string.appexcreditislowerthanprojectcost), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String response) {
                                    // "yes" proceeds despite the low balance, "no" leaves the user
                                    // on this screen, and "add_credit" opens the add-credit flow.
                                    if (response.trim().equalsIgnoreCase("yes"))
                                        homeItemInterface.homeitem("AfterApprovelProjectDetail", datapass, null);
                                    else if (response.trim().equalsIgnoreCase("no")) {

                                    } else if (response.trim().equalsIgnoreCase("add_credit")) {
                                        globalClass.str_banktransfer = "PendingProject";
                                        MainData mainData = new MainData();
                                        // The add-credit screen gets a fresh MainData carrying
                                        // only the grand total as str_grandtotal.
                                        mainData.str_grandtotal = mProjectTotal;
                                        homeItemInterface.homeitem("AddCredit", mainData, null);
                                    }
                                }
                            });
                            threeButtonFragment.setCancelable(false);
                            threeButtonFragment.show(getFragmentManager(), "");
                        } else {
                            homeItemInterface.homeitem("AfterApprovelProjectDetail", datapass, null);
                        }

                    }
                } else {
                    // A null body, from an error status or an unparsable reply, gives the generic
                    // error dialog.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String response) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetAppexCredits> call, @NonNull Throwable t) {
                // On a network failure only the progress dialog is closed; no message is shown.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });

    }

    /**
     * Posts the cancel request with the "CancelOrder" action and the stored language, "en" when
     * none is saved; unlike the other requests it sends no bearer token.
     */
    public void CancelProject() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Call<ForgotPassword_data> getStoresCall = ServiceGenerator.createService(Webservicecall.class).CancelProject(userbusinessResponce.data.user_details.id, str_projectid, "CancelOrder", globalClass.shp.getString("Language",  "en"));
        getStoresCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPassword_data> call, @NonNull Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                final ForgotPassword_data forgotPassword_data = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (forgotPassword_data != null) {
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // On success it moves to the project list with no payload; a non-success
                        // code only closes the progress dialog.
                        homeItemInterface.homeitem("Project", null, null);
                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String response) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForgotPassword_data> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String response) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Requests the project summary for the signed-in business user and draws it as the completed
     * project detail does: the order details, then for each influencer a coloured name row
     * followed by one row per ordered item. The influencers' sub-statuses give the status line and
     * the five step images, and decide whether the project can be finalized: only when every
     * influencer has answered (none waits on the admin or the influencer) and the dates are
     * chosen. Keeps what the Finalize action reads: the grand total in mProjectTotal and the
     * project name. An influencer who answered with a counter offer gets a row that opens it on
     * the offer screen; the first such row is the one the offer tutorial points at.
     */
    public void SetDataTweet() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // Requested for the signed-in user and str_projectid; the response is handled on the main
        // thread by Retrofit's Android callback.
        Call<BusinessProjectSummary> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id, str_projectid);
        call.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(@NonNull Call<BusinessProjectSummary> call, @NonNull Response<BusinessProjectSummary> response) {
                if (getActivity() == null) return;
                BusinessProjectSummary responceproject = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (responceproject != null) {
                    if (responceproject.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Stored first because the Finalize action and the counter-offer rows read
                        // these fields later, at click time.
                        str_projectname = responceproject.data.v_name;
                        mProjectTotal = responceproject.data.order.f_grand_total;

                        txt_name.setText(responceproject.data.v_name);
                        // The header date comes from the shared ProjectSummaryRows helper, while
                        // mainData below uses this class's DateFormate.
                        txt_placeorderdate.setText(getResources().getString(R.string.txt_placedon) + " " + ProjectSummaryRows.PlacedOnDate(getResources(), responceproject.data.order.d_order_place_date));
                        txt_projectname.setText(getResources().getString(R.string.txt_project) + " " + responceproject.data.v_name);
                        txt_ordernumber.setText(getResources().getString(R.string.txt_order_number) + " " + responceproject.data.order.v_order_number);
                        // The total is shown with thousands separators and a " KD" suffix; the raw
                        // string is kept separately in mProjectTotal.
                        txt_totalamount.setText(getResources().getString(R.string.txt_total_of) + " " + globalClass.addCommaInAmount(responceproject.data.order.f_grand_total) + " KD");

                        mainData = new MainData();
                        mainData.str_project_name = responceproject.data.v_name;
                        mainData.str_ordertotal = responceproject.data.order.f_grand_total;
                        mainData.str_date_placedon = DateFormate(responceproject.data.order.d_order_place_date);
                        mainData.str_project_id = responceproject.data.id;
                        mainData.str_orderno = responceproject.data.order.v_order_number;

                        // Who the project waits on: the admin, an influencer, or the business.
                        boolean isAdmin = false;
                        // Reset before the loop so a reload does not keep flags from an earlier
                        // summary.
                        isInfluencer = false;
                        isBusiness = false;
                        isNotselectdate = false;
                        for (int inf = 0; inf < responceproject.data.order.order_influencers.size(); inf++) {
                            String sub_status = responceproject.data.order.order_influencers.get(inf).e_sub_status.trim();
                            if (sub_status.equalsIgnoreCase("Admin")) {
                                isAdmin = true;
                            } else if (sub_status.equalsIgnoreCase("Influencer")) {
                                isInfluencer = true;
                            } else if (sub_status.equalsIgnoreCase("Business")) {
                                isBusiness = true;
                            }
                            // Dates matter only for influencers whose date type is not "Fix"; one
                            // item among them with a blank d_selected_date is enough to set
                            // isNotselectdate.
                            if (!responceproject.data.order.order_influencers.get(inf).e_date_time_type.trim().equalsIgnoreCase("Fix")) {
                                for (int i = 0; i < responceproject.data.order.order_influencers.get(inf).order_influencer_item.size(); i++) {
                                    if (IsBlank(responceproject.data.order.order_influencers.get(inf).order_influencer_item.get(i).d_selected_date)) {
                                        isNotselectdate = true;
                                    }
                                }
                            }
                        }
                        // Steps: created, sent to the admin, influencer approval, business
                        // confirmation and payment, confirmed. The earliest step anyone is on is the
                        // project's step.
                        int step;
                        // Example: sub-statuses Business and Influencer set isInfluencer, so step
                        // is 3: img1 and img2 are blue, img3 red, img4 and img5 round. With no
                        // influencers all flags are false and step is 4.
                        if (isAdmin) {
                            step = 2;
                            txt_status.setText(getResources().getString(R.string.txt_status) + " " + getResources().getString(R.string.sendorder));
                        } else if (isInfluencer) {
                            step = 3;
                            txt_status.setText(getResources().getString(R.string.txt_status) + " " + getResources().getString(R.string.influencerapproval));
                        } else {
                            step = 4;
                            txt_status.setText(getResources().getString(R.string.txt_status) + " " + getResources().getString(R.string.captionconfirmpay));
                        }
                        ImageView[] steps = {img1, img2, img3, img4, img5};
                        for (int i = 0; i < steps.length; i++) {
                            if (i + 1 < step) {
                                steps[i].setImageDrawable(getResources().getDrawable(R.drawable.progressbar_bule_full_icon));
                            } else if (i + 1 == step) {
                                steps[i].setImageDrawable(getResources().getDrawable(R.drawable.progressbar_red_full_icon));
                            } else {
                                steps[i].setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round));
                            }
                        }
                        // At least one "Business" sub-status is also required, so an empty
                        // influencer list or only unrecognised statuses keep Finalize hidden.
                        if (!isAdmin && !isInfluencer && isBusiness && !isNotselectdate) {
                            str_finilizebutton = "Finalize";
                            ll_finalizeproject.setVisibility(View.VISIBLE);
                        } else {
                            str_finilizebutton = "";
                            ll_finalizeproject.setVisibility(View.GONE);
                        }

                        // Each entry adds its rows to ll_inflencername after the flags and
                        // str_finilizebutton are settled.
                        for (int inf = 0; inf < responceproject.data.order.order_influencers.size(); inf++) {
                            AddInfluencerRows(responceproject, inf);
                        }
                    } else {
                        // A reply with a non-success code hides the whole scroll content and shows
                        // the no-data view.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    // The session has ended: the same logout as the other business screens.
                    NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Clears the app's notifications and the three business preference files
                    // before the login screen opens.
                    nMgr.cancelAll();
                    getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                    startActivity(new Intent(getActivity(), Login_Activity.class));
                    // Finishing the host means back does not return to the logged-out screens.
                    getActivity().finish();
                } else {
                    // Any other null body, such as a server error status, shows the generic error
                    // dialog.
                    ShowError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BusinessProjectSummary> call, @NonNull Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                ShowError();
            }
        });
    }

    /**
     * Shows the generic error text in a non-cancelable single-button dialog whose answer is
     * ignored.
     */
    private void ShowError() {
        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
            @Override
            public void dialoginterface(String response) {

            }
        });
        singleButtonFragment.setCancelable(false);
        singleButtonFragment.show(getFragmentManager(), "");
    }

    /**
     * True for null, empty or whitespace-only strings; used for both selected dates and previous
     * totals.
     */
    private boolean IsBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * Adds the name and item rows of influencer entry inf (as the confirmed or completed detail
     * does). An influencer who answered with a new total (the business's earlier total kept in
     * f_previous_total) gets a row that opens the counter offer.
     */
    private void AddInfluencerRows(BusinessProjectSummary project, int inf) {
        final BusinessProjectSummary.BusinessProjectSummary_data.BusinessProjectSummary_order.BusinessProjectSummary_order_influencers influencer = project.data.order.order_influencers.get(inf);
        // The order-level previous total, sent with the offer alongside the influencer's own
        // previous total.
        final String order_previous_total = project.data.order.f_previous_total;
        // The shared helper draws the coloured name row and the item rows; this method adds only
        // the counter-offer row.
        ProjectSummaryRows.AddInfluencerRows(getActivity(), globalClass, ll_inflencername, project, inf);

        // Totals are compared as numbers, so "100" and "100.0" count as equal and get no row,
        // while "100" and "120.000" do.
        if (influencer.e_sub_status.trim().equalsIgnoreCase("Business") && !IsBlank(influencer.f_previous_total)
                && Double.parseDouble(influencer.f_previous_total) != Double.parseDouble(influencer.f_total)) {
            // The counter-offer heading appears as soon as any influencer gets such a row and is
            // not hidden again here.
            txt_newtable.setVisibility(View.VISIBLE);
            LinearLayout ll_lable = new LinearLayout(getActivity());
            LinearLayout.LayoutParams lableParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lableParams.setMargins(globalClass.getValue(40), globalClass.getValue(10), globalClass.getValue(40), 0);
            ll_lable.setLayoutParams(lableParams);
            ll_lable.setOrientation(LinearLayout.VERTICAL);
            TextView txt_offer = new FontSansBold(getActivity());
            txt_offer.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            txt_offer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text16));
            txt_offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
            txt_offer.setText(getResources().getString(R.string.biz_viewcounteroffer) + " " + globalClass.addCommaInAmount(influencer.f_total) + " KD");
            ll_lable.addView(txt_offer);
            ll_lable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payload is built at click time, so mProjectTotal and str_finilizebutton
                    // reflect the latest summary load.
                    MainData offer = new MainData();
                    offer.projectid = str_projectid;
                    offer.str_influencerid = influencer.influencer_details.id;
                    offer.str_total = influencer.f_total;
                    offer.str_businessprivioustotal = influencer.f_previous_total;
                    offer.str_influencerpart = influencer.f_influencer_part;
                    offer.str_appexrate = influencer.f_appex_rate;
                    offer.str_privioustotal = order_previous_total;
                    offer.str_mtotal = mProjectTotal;
                    offer.str_finilizebutton = str_finilizebutton;
                    homeItemInterface.homeitem("BusinessOffer", offer, null);
                }
            });
            ll_inflencername.addView(ll_lable);
            // The tutorial is shown once, on the first counter offer.
            if (iscounteroffer) {
                iscounteroffer = false;
                SetTutorial(ll_lable);
            }
        }
    }

    // Review- scroll to top method to scroll the screeen to top
    public void scrollUp(final ScrollView scrollView, final LinearLayout layout) {
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                layout.setVisibility(View.GONE);
            }
        });
    }

    // Review- auto scroll for tutorail
    public void SetTutorial(LinearLayout ll_lable) {
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("offerbutton", false)) {
            ll_view.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            ll_view.setVisibility(View.VISIBLE);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // The offset depends on screen height in pixels: 2560 or more adds 1850, 1776 to 2559
            // adds 1600, 1100 to 1775 adds 1050, 960 to 1099 adds 1400, and below 960 there is no
            // scroll.
            if (height >= 2560) {
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted so ll_lable has been laid out and getTop returns its real
                        // position.
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1850);
                    }
                });
            } else if (height >= 1776) {
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1600);
                    }
                });
            } else if (height >= 1100) {
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1050);
                    }
                });
            } else if (height >= 960) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1400);
                    }
                });
            }
            viewPager.setVisibility(View.VISIBLE);
            // The adapter gets the scroll view and overlay, and uses the child fragment manager so
            // its pages live inside this fragment.
            BusinessOfferHelpAdapter offerHelpAdapter = new BusinessOfferHelpAdapter(getChildFragmentManager(), scrollMain, ll_view);
            viewPager.setAdapter(offerHelpAdapter);
        }
    }

    /**
     * Turns a yyyy-MM-dd string into dd/MM/yyyy when the app's configured language is English,
     * otherwise MMM/yyyy/dd with an English month abbreviation; the result is uppercased, so a
     * month prints as, for example, "MAR".
     */
    public String DateFormate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date sourcedate = null;
        try {
            sourcedate = inputFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat outFormat;
        // The format choice follows the configuration locale, while both formatters still use the
        // fixed English locale field.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
        outFormat =  new SimpleDateFormat("dd/MM/yyyy", locale);
        }else {
            outFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        return outFormat.format(sourcedate).toUpperCase();

    }

    @Override
    public void onDestroyView() {
        // Cleared only if the static field still points at this view's pager, so a newer instance
        // that has set its own pager keeps it.
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement HomeItemInterface and be a BusinessHome_Activity; otherwise
        // these casts throw when the fragment attaches.
        homeItemInterface = (HomeItemInterface) activity;
            userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

}
