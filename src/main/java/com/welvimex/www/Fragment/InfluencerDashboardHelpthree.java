/*
 * Shows the last dashboard help page for an influencer. Tapping its 'got it' text records in
 * default preferences that the help was seen, then checks the stored agreement answer. When no
 * answer is stored, or the stored answer is "No", it opens a terms and privacy dialog whose button
 * labels lead to emailing a copy, accepting the terms, or declining. Each server call builds a
 * bearer header from the user record that the host activity held at attach time, and handles the
 * result in a Retrofit callback. Declining signs the user out: offline by wiping the three
 * influencer stores and opening login, online through the logout call, which also clears help
 * flags and resets the language.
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
 * The host must be InfluencerHome_Activity and must implement HomeItemInterface, because onAttach
 * casts the activity to both types.
 */
public class InfluencerDashboardHelpthree extends Fragment {
    /**
     * Filled by the generated view binding during ButterKnife.bind, so it stays null until
     * onCreateView has run.
     */
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    /**
     * Application object cast in onCreateView; it supplies the bearer prefix, the success code,
     * the connectivity check, the device id and the language preferences used below.
     */
    GlobalClass globalClass;
    /**
     * Assigned only in InfluencerResponce; AcceptTermsConditions later writes through it, so
     * acceptance relies on InfluencerResponce having run first.
     */
    SharedPreferences sharedPreferences_agreement;
    SharedPreferences sharedpreferences;

    /**
     * Copied from the host activity in onAttach and never reread; every token and user id sent by
     * this fragment comes from this record.
     */
    User userinfluencerResponce;
    HomeItemInterface homeItemInterface;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerdashboardhelpthree, container, false);
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Must follow ButterKnife.bind, because clickEvents dereferences txt_gotit.
        clickEvents();
        return view;
    }

    public void clickEvents() {

        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                // Stored in default preferences, separate from the named influencer stores; Logout
                // removes this key again along with the other help flags.
                editor.putBoolean("dashboardhelp", true);

                // apply writes asynchronously, unlike the commit calls used elsewhere in this
                // fragment.
                editor.apply();
                InfluencerDashBoard_Fragment influencerDashBoard_fragment = new InfluencerDashBoard_Fragment();
                influencerDashBoard_fragment.GoneViewpager();
                // The agreement check starts only after the flag is saved, so even a declined
                // dialog leaves the help marked as seen until Logout removes the flag.
                InfluencerResponce();
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // obtain the HomeItemInterface object when the fragment is attached
        homeItemInterface = (HomeItemInterface) activity;
        // Read once at attach time; if the host is any other activity, this cast throws
        // ClassCastException.
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

    public void InfluencerResponce() {

        // After acceptance this store holds "Yes" under "agreement"; a missing key reads as "",
        // which leads to the else branch.
        sharedPreferences_agreement = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);

        // A trimmed length of 0 means that no answer has been stored yet.
        if (sharedPreferences_agreement.getString("agreement", "").trim().length() != 0) {

            // Only "No" in any letter case reopens the dialog here; any other non-empty value,
            // such as "Yes", shows nothing.
            if (sharedPreferences_agreement.getString("agreement", "").trim().equalsIgnoreCase("No")) {

                // The bearer prefix is joined directly to the api token with no separator added;
                // for example, a prefix "Bearer " and a token "abc" give "Bearer abc".
                String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
                final InfluencerTC_and_PricacyPolicy_Dialog influencerTC_and_pricacyPolicy_dialog = new InfluencerTC_and_PricacyPolicy_Dialog(homeItemInterface,
                        userinfluencerResponce.data.user_details.id,
                        token, globalClass,
                        new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String string) {
                                // Button labels are compared ignoring case. In this branch, Email
                                // and Accept do nothing when offline, with no message shown.
                                if (string.equalsIgnoreCase("Email")) {
                                    if (globalClass.checkInternetConnection()) {
                                        EmailACopy();
                                    }

                                } else if (string.equalsIgnoreCase("Accept")) {
                                    if (globalClass.checkInternetConnection()) {
                                        AcceptTermsConditions();
                                    }

                                } else if (string.equalsIgnoreCase("Decline")) {

                                    // Offline, the logout request cannot be sent, so the three
                                    // stores are cleared locally and login opens. The help flags
                                    // and the language setting keep their values.
                                    if (!globalClass.checkInternetConnection()) {
                                        SharedPreferences prefere = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                                        prefere.edit().clear().commit();

                                        SharedPreferences agree_shared = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                                        agree_shared.edit().clear().commit();

                                        SharedPreferences pre_instatus = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                                        pre_instatus.edit().clear().commit();

                                        Intent local_intent = new Intent(getActivity(), Login_Activity.class);
                                        startActivity(local_intent);
                                        getActivity().finish();

                                    } else if (globalClass.checkInternetConnection()) {
                                        Logout();
                                    }
                                }
                            }
                        });
                influencerTC_and_pricacyPolicy_dialog.setCancelable(false);
                // setCancelable(false) stops back presses and outside touches from dismissing the
                // dialog, so it closes only through the dialog's own handling.
                influencerTC_and_pricacyPolicy_dialog.show(getFragmentManager(), "");
            }
        } else {

            // Reached when no agreement answer is stored. The same dialog is shown, but its
            // listener differs from the one above.
            String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
            InfluencerTC_and_PricacyPolicy_Dialog influencerTC_and_pricacyPolicy_dialog = new InfluencerTC_and_PricacyPolicy_Dialog(homeItemInterface,
                    userinfluencerResponce.data.user_details.id,
                    token, globalClass,
                    new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String string) {
                            // Unlike the branch above, Email and Accept here send their requests
                            // without checking connectivity first.
                            if (string.equalsIgnoreCase("Email")) {
                                EmailACopy();
                            } else if (string.equalsIgnoreCase("Accept")) {
                                AcceptTermsConditions();
                            } else if (string.equalsIgnoreCase("Decline")) {
                                if (!globalClass.checkInternetConnection()) {
                                    // When offline, the three influencer stores are wiped locally.
                                    SharedPreferences prefere = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                                    prefere.edit().clear().commit();

                                    SharedPreferences agree_shared = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                                    agree_shared.edit().clear().commit();

                                    SharedPreferences pre_instatus = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                                    pre_instatus.edit().clear().commit();

                                    // Finishing the current activity after the launch keeps it off
                                    // the back stack behind the login screen.
                                    Intent local_intent = new Intent(getActivity(), Login_Activity.class);
                                    startActivity(local_intent);
                                    getActivity().finish();

                                } else {
                                    // Online decline goes through the server logout, which clears
                                    // the same stores plus the help flags.
                                    Logout();
                                }
                            }
                        }
                    });
            influencerTC_and_pricacyPolicy_dialog.setCancelable(false);
            influencerTC_and_pricacyPolicy_dialog.show(getFragmentManager(), "");
        }

    }


    /**
     * Sends a "Yes" answer for the user id. On a success code it stores "Yes" locally, so the next
     * InfluencerResponce shows no dialog.
     */
    public void AcceptTermsConditions() {

        String header = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, header);
        // enqueue runs the request off the main thread; on Android, Retrofit delivers both
        // callbacks on the main thread.
        webservicecall.AcceptTermsCondition(userinfluencerResponce.data.user_details.id, "Yes").enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // Retrofit returns a null body for non-2xx responses and for empty bodies, and
                // both show the generic error dialog below.
                ForgotPassword_data forgotPassword_data = response.body();
                if (forgotPassword_data != null) {
                    // Any code other than str_successcode is ignored, with no message and no
                    // stored answer.
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Writes through the field set in InfluencerResponce; the callback does
                        // not reread the store.
                        SharedPreferences.Editor editor = sharedPreferences_agreement.edit();
                        editor.putString("agreement", "Yes");
                        editor.commit();

                    }

                } else {
                    // The fragment may have been detached while the request was in flight, and
                    // getActivity() then returns null.
                    if (getActivity() == null) return;
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),
                            new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String string) {

                                }
                            });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // onFailure covers network errors and body conversion failures; a detached
                // fragment skips the dialog.
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),
                        new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String string) {
                            }
                        });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Asks the server to email the terms to the user id. Only a success code shows the server's
     * own msg text.
     */
    public void EmailACopy() {
        String header = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, header);
        webservicecall.SendEmail(userinfluencerResponce.data.user_details.id).enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data forgotPassword_data = response.body();

                if (forgotPassword_data != null) {
                    // A non-null body with any other code closes silently.
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String string) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    // A null body, from a non-2xx status or an empty response, shows the generic
                    // error string.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),
                            new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String string) {
                                }
                            });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),
                        new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String string) {
                            }
                        });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }


    /**
     * Signs out on the server for this device id. On any non-null reply it wipes local influencer
     * state and restarts at language selection.
     */
    public void Logout() {
        String header = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, header);
        // The callbacks dereference getActivity(), so they drop a response that arrives after the
        // fragment has left its activity.
        webservicecall.InLogout(globalClass.deviceid).enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;

                ForgotPassword_data forgotPassword_data = response.body();

                // Only body presence is checked, not the code field, so a reply with any code
                // still signs out locally.
                if (forgotPassword_data != null) {

                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Removes every notification this app has posted, so none stay visible after
                    // sign-out.
                    notificationManager.cancelAll();

                    SharedPreferences prefere = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                    // commit writes synchronously, so the stores are empty before the next
                    // activity starts.
                    prefere.edit().clear().commit();

                    SharedPreferences agree_shared = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                    agree_shared.edit().clear().commit();

                    SharedPreferences pre_instatus = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                    pre_instatus.edit().clear().commit();

                    // clear the help screen flags
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("dashboardhelp").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("posthelp").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("projectsummary").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("pendingproject").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("confirmproject").commit();
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("completedproject").commit();


                    // reset language when logout
                    globalClass.shp.edit().putString("Language", "en").commit();
                    // The stored preference and the in-memory code are both reset, so the whole
                    // process uses English immediately.
                    globalClass.languagecode = "en";


                    // Server sign-out ends at LanguageActivity, while offline decline ends at
                    // Login_Activity.
                    Intent local_intent = new Intent(getActivity(), LanguageActivity.class);
                    startActivity(local_intent);
                    getActivity().finish();

                }else {

                    // A null body leaves all local state untouched and only shows the generic
                    // error.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String string) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");

                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // A network failure also leaves the user signed in locally.
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String string) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

}
