/*
 * A help screen whose skip link records that the dashboard help was seen and then decides whether
 * to show the terms and privacy dialog to the influencer. The user object and the callback
 * interface come from the host activity in onAttach, and the application's GlobalClass supplies
 * the bearer prefix, success code, device id and connectivity check. The dialog's Email, Accept
 * and Decline tags lead to three Retrofit calls, EmailACopy, AcceptTermsConditions and Logout,
 * which all build the same bearer token and show a one-button error dialog on a null body or a
 * failed call. Session state lives in three private preference files plus help flags in the
 * default preferences, and Decline or Logout clears them.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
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
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must be an InfluencerHome_Activity that also implements HomeItemInterface, or
 * the casts in onAttach throw ClassCastException.
 */
public class InfluencerDashboardHelpone extends Fragment
{
    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until the view is inflated.
     */
    @BindView(R.id.txt_skip)
    TextView txt_skip;

    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    /**
     * The host activity's user object. Every network method reads data.user_details.api_token and
     * id from it, so it and those nested fields must be non-null before any dialog action runs.
     */
    User userinfluencerResponce;

    SharedPreferences sharedpreferences;

    /**
     * Assigned only in InfluencerResponce. AcceptTermsConditions writes through this field, so
     * that method relies on InfluencerResponce having run first.
     */
    SharedPreferences sharedPreferences_agreement;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public InfluencerDashboardHelpone()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_influencerdashboardhelpone, container, false);
        // Binding must follow inflation and come before clickEvents, which dereferences txt_skip.
        ButterKnife.bind(this, rootView);
        // The cast only works if the manifest's application class is GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        clickEvents();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so both fields are set before the skip link can be
        // tapped.
        this.homeItemInterface = (HomeItemInterface) activity;
        userinfluencerResponce = ((InfluencerHome_Activity)activity).userinfluencerResponce;
    }

    public void clickEvents()
    {
        txt_skip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag goes in the default preferences with an asynchronous apply. Logout
                // later removes this same key, so the help shows again after signing back in.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("dashboardhelp", true);
                editor.apply();

                InfluencerDashBoard_Fragment fragment = new InfluencerDashBoard_Fragment();
                fragment.GoneViewpager();
                InfluencerResponce();
            }
        });
    }

    /**
     * Chooses by the stored agreement value. If it is missing or blank, or equals "No" after
     * trimming and ignoring case, the dialog is shown. Any other non-blank value, such as "Yes",
     * shows nothing.
     */
    public void InfluencerResponce()
    {
        sharedPreferences_agreement = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
        // The default "" makes a missing key count as blank and fall through to the else branch.
        if (sharedPreferences_agreement.getString("agreement", "").trim().length() != 0)
        {
            if (sharedPreferences_agreement.getString("agreement", "").trim().equalsIgnoreCase("No"))
            {
                // The header value is str_bearer followed directly by the user's api_token.
                // EmailACopy, AcceptTermsConditions and Logout build the same string.
                String tokenbearer = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
                InfluencerTC_and_PricacyPolicy_Dialog bottomDialog = new InfluencerTC_and_PricacyPolicy_Dialog(
                        homeItemInterface, userinfluencerResponce.data.user_details.id, tokenbearer, globalClass,
                        new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String tag) {
                                // In this branch Email and Accept only run with a connection.
                                // Offline, the tap does nothing.
                                if (tag.equalsIgnoreCase("Email")) {
                                    if (globalClass.checkInternetConnection())
                                    {
                                        EmailACopy();
                                    }
                                } else if (tag.equalsIgnoreCase("Accept")) {
                                    if (globalClass.checkInternetConnection())
                                    {
                                        AcceptTermsConditions();
                                    }
                                } else if (tag.equalsIgnoreCase("Decline")) {
                                    // When offline, Decline clears the local session and returns
                                    // to login without contacting the server. When online, Logout
                                    // performs the server call and the wider cleanup.
                                    if (!globalClass.checkInternetConnection()) {
                                        SharedPreferences preferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                                        // commit writes synchronously, so the files are already
                                        // empty when Login_Activity starts.
                                        preferences.edit().clear().commit();

                                        SharedPreferences preferences_agreement = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                                        preferences_agreement.edit().clear().commit();

                                        SharedPreferences preferences_status = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                                        preferences_status.edit().clear().commit();

                                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                                        startActivity(intent);
                                        getActivity().finish();
                                    } else if (globalClass.checkInternetConnection()) {
                                        Logout();
                                    }
                                }
                            }
                        });
                // With cancelling disabled, back and outside touches do not dismiss the dialog, so
                // the user has to choose one of its actions.
                bottomDialog.setCancelable(false);
                bottomDialog.show(getFragmentManager(), "");
            }
        }
        else
        {
            // A blank or missing agreement shows the same dialog, but here Email and Accept call
            // the network without checking connectivity first.
            String tokenbearer = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
            InfluencerTC_and_PricacyPolicy_Dialog bottomDialog = new InfluencerTC_and_PricacyPolicy_Dialog(
                    homeItemInterface, userinfluencerResponce.data.user_details.id, tokenbearer, globalClass,
                    new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String tag) {
                            if (tag.equalsIgnoreCase("Email")) {
                                EmailACopy();
                            } else if (tag.equalsIgnoreCase("Accept")) {
                                AcceptTermsConditions();
                            } else if (tag.equalsIgnoreCase("Decline")) {
                                // Offline, the detail, agreement and status files are cleared,
                                // as in the "No" branch.
                                if (!globalClass.checkInternetConnection()) {
                                    SharedPreferences preferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                                    preferences.edit().clear().commit();
                                    SharedPreferences preferences_agreement = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                                    preferences_agreement.edit().clear().commit();
                                    SharedPreferences preferences_status = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                                    preferences_status.edit().clear().commit();
                                    Intent intent = new Intent(getActivity(), Login_Activity.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                } else {
                                    Logout();
                                }
                            }
                        }
                    });
            bottomDialog.setCancelable(false);
            bottomDialog.show(getFragmentManager(), "");
        }
    }

    //=================================      Accept Terms & Conditions      ====================================

    public void AcceptTermsConditions()
    {
        // Sends "Yes" for the user's id. Only a success code stores agreement=Yes locally, and
        // after that InfluencerResponce no longer shows the dialog.
        String tooken = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, tooken);

        String response_for_AcceptTermsCondition = "Yes";
        Call<ForgotPassword_data> call = webservicecall.AcceptTermsCondition(userinfluencerResponce.data.user_details.id, response_for_AcceptTermsCondition);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
                // Retrofit's body() is null for non-2xx responses or an empty body, and that case
                // takes the error dialog below.
                ForgotPassword_data tc_privacy_responce = response.body();

                if (tc_privacy_responce != null)
                {
                    // The code is trimmed and compared ignoring case. A non-success code leaves
                    // the preference unchanged and shows nothing.
                    if (tc_privacy_responce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        SharedPreferences.Editor editor = sharedPreferences_agreement.edit();
                        editor.putString("agreement", "Yes");
                        editor.commit();

                    }
                } else {
                    // The fragment may have detached while the call was running, and getResources
                    // needs a live activity.
                    if (getActivity() == null) return;
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String tag) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t)
            {
                // The guard returns early so that no dialog is built against a detached fragment.
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String tag) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }


    /**
     * Asks the server to email a copy for the user id. On a success code it shows the server's
     * msg. Any other code shows nothing.
     */
    public void EmailACopy() {
        String tooken = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, tooken);

        Call<ForgotPassword_data> call = webservicecall.SendEmail(userinfluencerResponce.data.user_details.id);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // The guard comes first here because the success branch also shows a dialog
                // through getFragmentManager.
                if (getActivity() == null) return;
                ForgotPassword_data tc_privacy_responce = response.body();

                if (tc_privacy_responce != null) {
                    if (tc_privacy_responce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The message text comes straight from the response rather than from a
                        // string resource.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(tc_privacy_responce.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String tag) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String tag) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // Same detach guard as the other failure handlers.
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String tag) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Sends the device id rather than the user id. Any non-null body counts as logged out,
     * whatever its code.
     */
    public void Logout() {
        String tooken = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, tooken);

        String device_id = globalClass.deviceid;

        Call<ForgotPassword_data> call = webservicecall.InLogout(device_id);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // This runs before any preference access, because every cleanup step below needs
                // the activity.
                if (getActivity() == null) return;
                ForgotPassword_data forgotPassword_data = response.body();
                if (forgotPassword_data != null) {

                    ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

                    // Clears the same three files as the offline Decline path, after all
                    // notifications have been cancelled.
                    SharedPreferences preferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                    preferences.edit().clear().commit();

                    SharedPreferences preferences_agreement = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                    preferences_agreement.edit().clear().commit();

                    SharedPreferences preferences_status = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                    preferences_status.edit().clear().commit();

                    // Removes six help flags, one editor each, including dashboardhelp set by the
                    // skip link. Each help screen then appears again for the next user.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.remove("dashboardhelp").commit();

                    editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.remove("posthelp").commit();

                    editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.remove("projectsummary").commit();

                    editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.remove("pendingproject").commit();

                    editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.remove("confirmproject").commit();

                    editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.remove("completedproject").commit();

                    // Resets both the stored value and the in-memory field to "en", so the running
                    // process and the next launch agree.
                    globalClass.shp.edit().putString("Language", "en").commit();
                    globalClass.languagecode = "en";

                    // An online logout lands on LanguageActivity, while an offline Decline goes to
                    // Login_Activity.
                    Intent intent = new Intent(getActivity(), LanguageActivity.class);
                    startActivity(intent);
                    getActivity().finish();


                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String tag) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // The guard returns early if the activity is gone before showing the error dialog.
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String tag) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }
}
