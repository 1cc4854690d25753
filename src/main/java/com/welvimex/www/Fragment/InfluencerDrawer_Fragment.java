/*
 * Builds the influencer side drawer. Five rows ask the hosting activity, through
 * HomeItemInterface.homeitem, to show a screen named by a key string, and the sixth starts
 * sign-out. When the view is built, the stored influencer is parsed from JSON, so its token stays
 * in memory after logout clears the preference files. Sign-out wipes local data first, then goes
 * straight to LanguageActivity when offline or calls the server through Logout when online.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Logout_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.LanguageActivity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerDrawer_Fragment extends Fragment {

    @BindView(R.id.ll_dashboard)
    LinearLayout ll_dashboard;
    @BindView(R.id.ll_postfeed)
    LinearLayout ll_postfeed;
    @BindView(R.id.ll_projects)
    LinearLayout ll_projects;
    @BindView(R.id.ll_language)
    LinearLayout ll_language;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ll_logout)
    LinearLayout ll_logout;
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    /**
     * A single instance is reused for every post feed click; only str_postfeed is set on it here.
     */
    MainData mainData;
    /**
     * Parsed once in onCreateView and never refreshed, so Logout uses the token as it was stored
     * at that time.
     */
    User userinfluencerResponce;
    SharedPreferences sharedpreferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.influencer_fragment_drawer, container, false);
        ButterKnife.bind(this, root);
        // The application context must be a GlobalClass, or this cast throws ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        mainData = new MainData();
        // Must run before any logout click, because Logout reads the token from the user parsed
        // here.
        InfluencerResponce();
        clickEvent();
        return root;
    }

    public void clickEvent()
    {
        ll_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the key string, with no data, for the host activity to match.
                homeItemInterface.homeitem("InfluencerDashBoard",null,null);
            }
        });
        ll_postfeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The post feed always opens with str_postfeed set to "today".
                mainData.str_postfeed = "today";
                homeItemInterface.homeitem("InfluencerPost",mainData,null);
            }
        });

        ll_projects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("Project",null,null);
            }
        });

        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerSetting",null,null);
            }
        });

        ll_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("language",null,null);
            }
        });

        ll_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((InfluencerHome_Activity)getActivity()).drawer_layout.closeDrawers();
                // click_item is not checked, so any callback from this dialog signs out. The line
                // above closes the drawer through the host's drawer_layout, which requires the
                // host to be an InfluencerHome_Activity.
                Logout_Dialog logout_dialog = new Logout_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String click_item) {

                        NotificationManager notificationManager =
                                (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        // Local data is wiped before the connection check, so both paths leave no
                        // stored session. The userinfluencerResponce field still holds the token
                        // that Logout needs.
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("dashboardhelp").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("posthelp").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("projectsummary").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("pendingproject").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("confirmproject").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("completedproject").commit();
                        // Seven keys are removed from the default preferences here, including
                        // "offerscreen".
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("offerscreen").commit();

                        // Offline, no server call is made and the stored language is left
                        // unchanged; only the online success path resets it to "en".
                        if(!globalClass.checkInternetConnection())
                        {
                            Intent intent = new Intent(getActivity(),LanguageActivity.class);
                            startActivity(intent);

                            getActivity().finish();
                        }else {
                            Logout();
                        }
                    }
                });
                logout_dialog.show(getFragmentManager(),"");
                logout_dialog.setCancelable(false);

            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface)activity;
    }

    /**
     * Reads the "influencer" JSON from the "influencerdetail" file and maps it to User with Gson.
     * Logout requires the result to be non-null, with data.user_details filled in.
     */
    public void InfluencerResponce()
    {
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);

        userinfluencerResponce = new Gson().fromJson(sharedpreferences.getString("influencer",""),User.class);
    }

    /**
     * Any non-null body counts as success. The language is reset to "en" and LanguageActivity
     * replaces this screen. A null body or a failure shows the generic error, then LanguageActivity
     * replaces this screen too, since the local session is already cleared. The callbacks call
     * getActivity(), so they drop a reply that arrives after the fragment has left its activity.
     */
    public void Logout()
    {
        // The token is the GlobalClass bearer prefix joined directly to the stored api token.
        String bearer_token = globalClass.str_bearer+userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class,bearer_token);

        webservicecall.InLogout(globalClass.deviceid).enqueue(new Callback<ForgotPassword_data>() {
            @Override public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;

                ForgotPassword_data forgotPassword_data = response.body();

                if(forgotPassword_data != null)
                {
                    // Storing "en" and copying it to languagecode returns the app to English
                    // before the language screen opens.
                    globalClass.shp.edit().putString("Language","en").commit();
                    globalClass.languagecode = globalClass.shp.getString("Language","");
                    Intent intent = new Intent(getActivity(),LanguageActivity.class);
                    startActivity(intent);

                    getActivity().finish();

                }
                else {

                    // The dialog's only action moves on to LanguageActivity, so the user is never
                    // left on a screen whose local session is already cleared.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override public void dialoginterface(String click_item) {

                            Intent intent = new Intent(getActivity(),LanguageActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                    singleButtonFragment.setCancelable(false);

                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;

                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override public void dialoginterface(String click_item) {

                        Intent intent = new Intent(getActivity(),LanguageActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                singleButtonFragment.setCancelable(false);

                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }
}
