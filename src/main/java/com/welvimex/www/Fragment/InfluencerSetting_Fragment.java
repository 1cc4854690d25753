/*
 * Runs the influencer settings screen. On creation it reads the stored user JSON, shows a
 * no-internet banner or fetches the notification setting from the server, and wires every click
 * listener. The on/off label flips a local flag and sends the new value, while the other rows ask
 * the host activity, through HomeItemInterface, to open a screen named by a string. Logout and an
 * unauthorized reply both clear the stored influencer preferences before leaving for another
 * activity. onAttach must supply the interface, and InfluencerResponce must run before any
 * request, because each request reads the user's token and id.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Notification.Notification_setting;
import com.welvimex.www.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerSetting_Fragment extends Fragment {

    /**
     * The application object cast to GlobalClass. It supplies the connectivity check, the bearer
     * prefix, the device id, the unauthorized status code, the shared preferences used for
     * language, and the current language code.
     */
    GlobalClass globalClass;
    /**
     * The host activity, stored in onAttach. Every navigation row calls homeitem on it with a
     * screen name and two null arguments.
     */
    HomeItemInterface homeItemInterface;
    SharedPreferences sharedpreferences;
    /**
     * The user parsed from the "influencer" entry of the "influencerdetail" preferences. Its
     * api_token builds each request's auth header, and its id identifies the user to the
     * notification endpoints.
     */
    User userinfluencerResponce;

    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;
    @BindView(R.id.txt_onoff)
    TextView txt_onoff;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_editprofileimage)
    LinearLayout ll_editprofileimage;
    @BindView(R.id.ll_editprofile)
    LinearLayout ll_editprofile;
    @BindView(R.id.ll_editpassword)
    LinearLayout ll_editpassword;
    @BindView(R.id.ll_aboutappex)
    LinearLayout ll_aboutappex;
    @BindView(R.id.ll_termscondition)
    LinearLayout ll_termscondition;
    @BindView(R.id.ll_privacypolicy)
    LinearLayout ll_privacypolicy;
    @BindView(R.id.ll_logout)
    LinearLayout ll_logout;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.ll_tutorial)
    LinearLayout ll_tutorial;

    /**
     * Tracks whether the toggle currently shows on. It starts false and is set from the server
     * reply or flipped by a tap, and the next tap reads it to pick the opposite value.
     */
    boolean noti_onoff = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Butter Knife must bind the fields before anything below touches a view.
        View view = inflater.inflate(R.layout.fragment_influencersetting, container, false);
        ButterKnife.bind(this, view);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The cast throws unless the application class is GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Must run before getNotificationSetting, which reads the token and id from the parsed
        // user.
        InfluencerResponce();
        // When offline, the banner is shown and no fetch is made, so the toggle keeps its layout
        // text and noti_onoff stays false.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);

        } else {
            rl_no_internet.setVisibility(View.GONE);
            getNotificationSetting();
        }

        // Listeners are wired on both paths, so taps work even while the banner is shown.
        clickEvent();

        return view;
    }

    /**
     * Builds an authenticated service from the bearer prefix plus the user's token and asks for
     * this user's notification setting. The reply is handled asynchronously on the callback.
     */
    public void getNotificationSetting() {
        String value = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class, value);
        Call<Notification_setting> call = apiService.getInNotiSetting(userinfluencerResponce.data.user_details.id);
        call.enqueue(new Callback<Notification_setting>() {
            @Override
            public void onResponse(Call<Notification_setting> call, Response<Notification_setting> response) {
                // The reply can arrive after the fragment has left its activity; without this
                // check, the resource and activity calls below would have nothing to act on.
                if (getActivity() == null) return;

                Notification_setting notification_setting = response.body();
                if (notification_setting != null) {
                    // Only the value "Yes", compared ignoring case, shows on with the blue
                    // background; any other value shows off with the red one.
                    if (notification_setting.data.e_is_send_notification.equalsIgnoreCase("Yes")) {
                        noti_onoff = true;
                        txt_onoff.setText(getResources().getText(R.string.on));
                        txt_onoff.setBackgroundDrawable(getResources().getDrawable(R.drawable.blueround));
                    } else {
                        noti_onoff = false;
                        txt_onoff.setText(getResources().getText(R.string.off));
                        txt_onoff.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundbutton_red));
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent intent = new Intent(getActivity(), Login_Activity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String clickpostion) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Notification_setting> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String clickpostion) {
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Must run after binding, since every view used here is a bound field.
     */
    public void clickEvent() {
        // Assumes the host is InfluencerHome_Activity; any other host makes this cast throw on
        // tap.
        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InfluencerHome_Activity) getActivity()).openDrawer();
            }
        });
        // Setting a listener makes the layout clickable, so it takes taps on its area even though
        // the handler is empty.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ll_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the same seven default-preference keys that logout removes, then opens
                // the dashboard through the host.
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("dashboardhelp").commit();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("posthelp").commit();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("projectsummary").commit();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("pendingproject").commit();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("confirmproject").commit();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("completedproject").commit();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("offerscreen").commit();
                homeItemInterface.homeitem("InfluencerDashBoard", null, null);

            }
        });
        txt_onoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, only a message appears; the flag, label and server value stay as
                // they were.
                if (!globalClass.checkInternetConnection()) {

                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String clickpostion) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");

                } else {

                    // The label, background and flag change before the request is sent, and the
                    // request's callbacks do not change them back. For example, with noti_onoff
                    // false a tap shows on, sets true and sends "Yes".
                    if (!noti_onoff) {
                        txt_onoff.setText(getResources().getText(R.string.on));
                        txt_onoff.setBackgroundDrawable(getResources().getDrawable(R.drawable.blueround));
                        noti_onoff = true;
                        updateNotificationSetting("Yes");

                    } else {
                        txt_onoff.setText(getResources().getText(R.string.off));
                        txt_onoff.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundbutton_red));
                        noti_onoff = false;
                        updateNotificationSetting("No");
                    }
                }
            }
        });
        // Each row below only names a screen for the host to open, passing null for both extra
        // arguments.
        ll_editprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerEditProfile", null, null);
            }
        });


        ll_editprofileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerEditProfileImage", null, null);
            }
        });
        ll_editpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerEditPassword", null, null);
            }
        });
        ll_aboutappex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerAboutappex", null, null);
            }
        });
        ll_termscondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerTermscondition", null, null);
            }
        });
        ll_privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerPrivacypolicy", null, null);
            }
        });
        // The dialog's callback ignores the option name it receives, so whenever the dialog
        // invokes it the logout steps below run.
        ll_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logout_Dialog logout_frahment = new Logout_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String optionname) {
                        // Local cleanup happens first and does not depend on the network:
                        // notifications, the three influencer preference files, and the seven
                        // screen keys.
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("dashboardhelp").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("posthelp").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("projectsummary").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("pendingproject").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("confirmproject").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("completedproject").commit();
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("offerscreen").commit();
                        // When offline, the server logout is skipped and the language screen opens
                        // directly, so the stored language is left unchanged on this path.
                        if (!globalClass.checkInternetConnection()) {
                            Intent intent = new Intent(getActivity(), LanguageActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Logout();
                        }
                    }
                });
                logout_frahment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Reads the JSON stored under "influencer" in the "influencerdetail" file, the same file that
     * logout and an unauthorized reply clear, and maps it to User with Gson.
     */
    public void InfluencerResponce() {
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        Gson gsonValue = new Gson();
        userinfluencerResponce = gsonValue.fromJson(sharedpreferences.getString("influencer", ""), User.class);
    }

    /**
     * Tells the server to end the session for this device id, authenticated with the user's token.
     * It is reached only from the logout dialog after local data has been cleared.
     */
    public void Logout() {
        String value = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class, value);
        Call<ForgotPassword_data> call = apiService.InLogout(globalClass.deviceid);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data login_data = response.body();
                // On a successful body the language is reset to "en" in both stored preferences
                // and the in-memory code, then the language screen replaces this activity.
                if (login_data != null) {
                    globalClass.shp.edit().putString("Language", "en").commit();
                    globalClass.languagecode = "en";
                    Intent intent = new Intent(getActivity(), LanguageActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String clickpostion) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String clickpostion) {
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }


    /**
     * Sends the user's id and the status string, "Yes" or "No" as passed by the toggle, to the
     * update endpoint. The screen was already changed by the caller.
     */
    public void updateNotificationSetting(String status) {
        String value = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class, value);
        Call<Notification_setting> call = apiService.inUpdateNotiSetting(userinfluencerResponce.data.user_details.id, status);
        call.enqueue(new Callback<Notification_setting>() {
            @Override
            public void onResponse(Call<Notification_setting> call, Response<Notification_setting> response) {

                Notification_setting status = response.body();
            }

            @Override
            public void onFailure(Call<Notification_setting> call, Throwable t) {
            }
        });
    }


    /**
     * Runs before onCreateView. The cast throws if the host activity does not implement
     * HomeItemInterface.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeItemInterface = (HomeItemInterface) context;
    }
}
