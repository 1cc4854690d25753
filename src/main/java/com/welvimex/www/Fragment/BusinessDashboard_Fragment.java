/*
 * Shows the business user's dashboard: the company name, the user's credit balance fetched from
 * the server, and six tiles that each ask the hosting activity to open another screen. onAttach
 * first takes the listener and the logged-in user from BusinessHome_Activity. onCreateView then
 * binds the views, colours the status bar, fills in the name, wires the tiles and, when online,
 * calls GetAppexCredits. That request runs asynchronously while the activity's progress dialog is
 * shown. Its callback writes the balance, logs the user out on an unauthorised status, or shows an
 * error dialog.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by a BusinessHome_Activity that also implements HomeItemInterface, because
 * onAttach and the progress dialog calls cast the activity to both.
 */
public class BusinessDashboard_Fragment extends Fragment {
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.ll_favourite)
    LinearLayout ll_favourite;
    @BindView(R.id.ll_projects)
    LinearLayout ll_projects;
    @BindView(R.id.ll_addcredit)
    LinearLayout ll_addcredit;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.txt_businessname)
    TextView txt_businessname;
    @BindView(R.id.txt_appex_credit)
    TextView txt_appex_credit;
    /**
     * Set in onAttach to the hosting activity. Every tile click goes through it.
     */
    HomeItemInterface homeItemInterface;
    /**
     * The logged-in business user, shared from the activity. It supplies the company name, the API
     * token and the user id.
     */
    User userbusinessResponce;
    GlobalClass globalClass;

    /**
     * Needs onAttach to have run first. userbusinessResponce and its data.user_details must be
     * non-null, or setting the company name throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessdashboard, container, false);
        ButterKnife.bind(this, view);
        // The application object is cast to GlobalClass, so the app's Application class must be
        // that type.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        txt_businessname.setText(userbusinessResponce.data.user_details.v_company_name);
        clickEvent();
        // When offline, no request is made and txt_appex_credit keeps whatever the layout shows.
        if (globalClass.checkInternetConnection()) {
            GetAppexCredits();
        }
        return view;
    }

    /**
     * Shows the activity's progress dialog, then requests the credit balance for the user's id.
     * The request is authenticated with the bearer prefix plus the user's api_token. Every
     * callback path that still has an activity hides the dialog again.
     */
    public void GetAppexCredits() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall api = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<GetAppexCredits> userResponceCall = api.getAppexCredits(userbusinessResponce.data.user_details.id);
        userResponceCall.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(Call<GetAppexCredits> call, Response<GetAppexCredits> response) {
                // The callback can arrive after the fragment is detached. Without an activity
                // there is nothing to update, and the casts below would fail.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                GetAppexCredits userResponceObject = response.body();
                if (userResponceObject != null) {
                    // A body with any other code is ignored: the dialog is hidden, but the balance
                    // text stays unchanged.
                    if (userResponceObject.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Example: a total_balance of "1500" is above zero, so the text is the
                        // comma-formatted amount, then " KD ", then the credit label. A balance of
                        // "0" or "-20" shows "0 KD " followed by the label.
                        if (Double.parseDouble(userResponceObject.data.total_balance) > 0) {
                            txt_appex_credit.setText(globalClass.addCommaInAmount(userResponceObject.data.total_balance) + " KD " + getResources().getString(R.string.appexcredit));
                        } else {
                            txt_appex_credit.setText("0 KD " + getResources().getString(R.string.appexcredit));
                        }
                    }
                } else {
                    // A null body with the unauthorised status means the server rejected the
                    // credentials, so the session is torn down.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        // Clears three preference files after cancelling all notifications. commit
                        // writes each clear synchronously, before the login screen starts.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        // Finishing the activity keeps back navigation from returning to this
                        // dashboard after the session is cleared.
                        getActivity().finish();
                    } else {
                        // Any other null-body response shows a generic error. The dialog's
                        // callback is empty, so its button only closes it.
                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String id) {
                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t) {
                // A network failure only hides the dialog. No message is shown and the balance
                // text is left as it was.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Each tile passes a fixed screen key to homeItemInterface, and the activity decides what each
     * key opens.
     */
    public void clickEvent() {
        ll_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the categories tile sends a data object, with its type set to "other".
                MainData maindata = new MainData();
                maindata.str_type = "other";
                homeItemInterface.homeitem("Categories", maindata, null);
            }
        });
        ll_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("FavouriteInfluencerList", null, null);
            }
        });
        ll_projects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("Project", null, null);
            }
        });
        ll_addcredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored on the shared GlobalClass, so the value outlives this fragment and is
                // visible to later screens that read str_banktransfer.
                globalClass.str_banktransfer = "DashBoard";
                homeItemInterface.homeitem("AddCredit", null, null);
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerSearchList", null, null);
            }
        });
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("Setting", null, null);
            }
        });
    }

    /**
     * Runs before onCreateView, which relies on both fields set here. The activity must be a
     * BusinessHome_Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
