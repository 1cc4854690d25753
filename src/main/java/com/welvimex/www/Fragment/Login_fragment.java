/*
 * Runs the login screen: it checks the email and password fields, posts the credentials, saves the
 * returned user as JSON in a prefs file chosen by user type, then makes a second, token-authorized
 * status request. That status request decides whether to open the home screen or the
 * signup-complete screen for an influencer or a business account. Shared state lives in the
 * GlobalClass application object (bearer prefix, success code, token, device id, language,
 * country) and in several SharedPreferences files written along the way. onAttach must run before
 * any click, and onCreateView binds the views before clickEvents wires them. A bundled video loops
 * in the background and resumes from where it paused.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.BusinessSignupComplete_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ForgotPasswordDialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.InfluencerSignupComplete_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.LoginInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.UserStatus;
import com.welvimex.www.R;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must be a Login_Activity that implements LoginInterface, because onAttach
 * casts to the interface and every network callback casts getActivity() to Login_Activity to hide
 * the progress dialog.
 */
public class Login_fragment extends Fragment
{
    @BindView(R.id.txt_login)
    TextView txt_login;

    @BindView(R.id.txt_forgotpassword)
    TextView txt_forgotpassword;

    @BindView(R.id.edit_email)
    MaterialEditText edit_email;

    @BindView(R.id.edit_password)
    MaterialEditText edit_password;

    @BindView(R.id.videoview)
    VideoView videoView;

    @BindView(R.id.txt_signup)
    TextView txt_signup;

    @BindView(R.id.rl_mainlayout)
    RelativeLayout rl_mainlayout;

    /**
     * The application object, cast from the application context, supplies the bearer prefix,
     * success code, push token, device id and language code, and receives the saved country
     * selection.
     */
    GlobalClass globalClass;

    /**
     * Playback offset in milliseconds, saved in onPause and restored in onResume; it starts at 0,
     * so the first resume plays from the beginning.
     */
    int stopPosition = 0;

    /**
     * Set in onAttach; the sign-up link forwards to it with the key "signup".
     */
    LoginInterface loginInterface;

    User userinfluencerResponce, userbusinessResponce;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+";

    /**
     * Points at whichever user-detail prefs file (influencerdetail or businessdetail) the last
     * successful login wrote to.
     */
    SharedPreferences sharedpreferences;

    /**
     * These handles are reassigned from the business_status and influencer_status prefs files each
     * time a login or status response arrives.
     */
    SharedPreferences sharedpreferences_status_business;
    SharedPreferences sharedpreferences_status_influencer;

    /**
     * The influencer_agreement prefs file, which holds the agreement flag from the influencer
     * status call.
     */
    SharedPreferences sharedPreferences_agreement;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);

        // The application object must be a GlobalClass, or this cast throws.
        globalClass=(GlobalClass)getActivity().getApplicationContext();

        // Binding has to come before any use of the annotated views below, including the font
        // setup and clickEvents.
        ButterKnife.bind(this, rootView);

        // An Arabic locale gets a different bold typeface on the login button.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            globalClass.fontset(txt_login,"frutigerbold.ttf");
        }
        else
            {

            globalClass.fontset(txt_login,"open-sansbold.ttf");
        }

        // This android.resource URI points the VideoView at the bundled raw video.
        Uri uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.signup_final);

        videoView.setVideoURI(uri);

        videoView.start();

        // Copies the saved country choice into GlobalClass before any request runs.
        getPositionCountry();

        clickEvents();

        return rootView;
    }
    /**
     * Reads the CountryDialog prefs file and defaults to an empty id and position 0 when nothing
     * has been saved yet.
     */
    public void getPositionCountry()
    {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("CountryDialog",getActivity().MODE_PRIVATE);
        globalClass.str_countryid = sharedPreferences.getString("countryid", "");
        globalClass.position = sharedPreferences.getInt("position", 0);
        Log.e("str_countryid","globalClass.str_countryid  "+globalClass.str_countryid);
        Log.e("position","globalClass.position  "+globalClass.position);
    }

    /**
     * This is the second step after a business login. It fetches the signup status with the API
     * token from the login response and stores it. It then opens BusinessHome_Activity for
     * Approved or Pending, or BusinessSignupComplete_Activity for anything else, and finishes the
     * login activity.
     */
    public void GetBusinessUserStatus(String userid,String Token)
    {

        // The Authorization value is the GlobalClass bearer prefix followed by the token.
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class,globalClass.str_bearer+Token);

        Call<UserStatus> callQuery = apiService.getBusinessUserStatus(userid);
        callQuery.enqueue(new Callback<UserStatus>()
        {
            @Override
            public void onResponse(Call<UserStatus> call, final Response<UserStatus> response)
            {
                final UserStatus userStatus = response.body();

                // A null body, from a non-2xx or unparsable response, shows the generic error
                // dialog.
                if (userStatus != null)
                {
                    // A non-success code neither stores nor navigates; only the progress dialog is
                    // hidden.
                    if (userStatus.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", getActivity().MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedpreferences_status_business.edit();

                        editor.putString("status", userStatus.data.business_status.e_signup_status);

                        // commit() writes before returning, so the status is on disk before the
                        // next activity starts.
                        editor.commit();

                        // Saves the current language code into GlobalClass's shared prefs.
                        globalClass.shp.edit().putString("Language",globalClass.languagecode).commit();

                        // Matching is trimmed and case-insensitive. Any other status, including an
                        // empty string, goes to the signup-complete screen.
                        if (!userStatus.data.business_status.e_signup_status.trim().equalsIgnoreCase("Approved") && (!userStatus.data.business_status.e_signup_status.trim().equalsIgnoreCase("Pending")))
                        {
                            Intent intent = new Intent(getActivity(), BusinessSignupComplete_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                        else
                            {
                            // Sets is_infludetailfirst_time to true in the default prefs before
                            // the business home screen opens; apply() saves it asynchronously.
                            SharedPreferences.Editor pref1 = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                            pref1.putBoolean("is_infludetailfirst_time", true);
                            pref1.apply();
                            Intent intent = new Intent(getActivity(), BusinessHome_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                    ((Login_Activity) getActivity()).hideProgressDialog();
                }
                else
                    {
                    ((Login_Activity) getActivity()).hideProgressDialog();
                    SingleButtonFragment alertDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String flag_value) {

                        }
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.show(getFragmentManager(), "");
                }
            }

            // Network or conversion failures hide the progress dialog and show the generic error.
            @Override
            public void onFailure(Call<UserStatus> call, Throwable t)
            {
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment alertDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String flag_value) {

                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Formats epoch milliseconds as dd/MM/yyyy in the default time zone, and returns the literal
     * xx if formatting throws.
     */
    private String getDate(long milliSeconds)
    {
        try
        {
            String dateFormat = "dd/MM/yyyy";
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            return formatter.format(new Date(milliSeconds));
        }
        catch (Exception e)
        {}
        return "xx";
    }

    /**
     * Returns whole days between the two dates by dividing the millisecond gap by 86,400,000. For
     * example, two midnights four days apart differ by 345,600,000 ms, which gives 4. Division
     * truncates toward zero, so an end date before the start gives zero or a negative count. Only
     * days is returned from the computed parts.
     */
    public long printDifference(Date startDate, Date endDate)
    {
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : "+ endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long  days = different / daysInMilli;
        different = different % daysInMilli;

        long hours = different / hoursInMilli;
        different = different % hoursInMilli;

        long minutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long seconds = different / secondsInMilli;

        return  days;
    }
    /**
     * This is the second step after an influencer login. It stores the signup status, the
     * agreement flag and the days since signup, then routes the user. Approved goes to
     * InfluencerHome_Activity, Pending depends on the day count, and anything else goes to
     * InfluencerSignupComplete_Activity.
     */
    public void GetInfluencerUserStatus(String userid,String Token)
    {
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class,globalClass.str_bearer+Token);

        Call<UserStatus> callQuery = apiService.getInfluencerUserStatus(userid);
        callQuery.enqueue(new Callback<UserStatus>()
        {
            @Override
            public void onResponse(Call<UserStatus> call, final Response<UserStatus> response)
            {
                final UserStatus list = response.body();

                if (list != null)
                {
                    if (list.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        sharedpreferences_status_influencer = getActivity().getSharedPreferences("influencer_status", getActivity().MODE_PRIVATE);
                        sharedPreferences_agreement = getActivity().getSharedPreferences("influencer_agreement", getActivity().MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedpreferences_status_influencer.edit();
                        editor.putString("status", list.data.influencer_status.e_signup_status);
                        editor.commit();

                        SharedPreferences.Editor editor1 = sharedPreferences_agreement.edit();
                        editor1.putString("agreement",list.data.influencer_status.e_agrement_accepted);
                        editor1.commit();

                        // created_at_timestamp is treated as seconds and scaled to milliseconds;
                        // it must be numeric, or Long.parseLong throws.
                        long timestampLong = (long)Long.parseLong(list.data.influencer_status.created_at_timestamp)*1000;

                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Date started_datecountry = new Date();
                        Date end_datedate_month = new Date();

                        // Both dates pass through dd/MM/yyyy text and back, which drops the time
                        // of day, so the count is in calendar days. Signing up late one evening
                        // and logging in the next morning gives 1.
                        try
                        {
                            started_datecountry = sdf.parse(getDate(timestampLong));
                            end_datedate_month = sdf.parse(sdf.format(new Date()));

                        } catch (ParseException e) {
                            // If parsing fails, the affected date keeps the current instant from
                            // new Date().
                            e.printStackTrace();
                        }
                        long df = printDifference(started_datecountry, end_datedate_month);

                        // Reuses the influencer_status editor, so days is saved in the same file
                        // as status.
                        editor.putLong("days", df);
                        editor.commit();
                        globalClass.shp.edit().putString("Language",globalClass.languagecode).commit();

                        // Approved opens home whatever the day count.
                        if (list.data.influencer_status.e_signup_status.trim().equalsIgnoreCase("Approved"))
                        {
                            Intent intent = new Intent(getActivity(), InfluencerHome_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                        else if(list.data.influencer_status.e_signup_status.trim().equalsIgnoreCase("Pending"))
                        {
                            // pending accounts may use the home screen for up to 3 days after signup
                            if (df > 3)
                            {
                                // A df of 4 or more lands here; a df of 3 or less, such as 0 on
                                // the signup day, opens home below.
                                Intent intent = new Intent(getActivity(), InfluencerSignupComplete_Activity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                            else
                                {
                                    Intent intent = new Intent(getActivity(), InfluencerHome_Activity.class);
                                    startActivity(intent);
                                    getActivity().finish();
                            }
                        }
                        else
                            {
                            Intent intent = new Intent(getActivity(), InfluencerSignupComplete_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                    ((Login_Activity) getActivity()).hideProgressDialog();
                }
                else
                    {
                    ((Login_Activity) getActivity()).hideProgressDialog();
                    SingleButtonFragment alertDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String flag_value) {

                        }
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.show(getFragmentManager(), "");
                }
            }

            // On this path a failure only hides the progress dialog and shows no message.
            @Override
            public void onFailure(Call<UserStatus> call, Throwable t)
            {
                ((Login_Activity) getActivity()).hideProgressDialog();
            }
        });
    }
    /**
     * Wires every listener; it is called once from onCreateView after binding.
     */
    public void clickEvents()
    {
        // Reloading the same URI and starting again on completion makes the background video loop.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer arg0)
            {
                Uri media_video = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.signup_final);
                videoView.setVideoURI(media_video);
                videoView.start();
            }
        });

        txt_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the switch to sign-up to the host activity, with a null second argument.
                loginInterface.loginInterface("signup", null);
            }
        });

        txt_forgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog callback is empty, so nothing further happens here when the dialog
                // reports back.
                ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String flag_value) {

                    }
                });
                forgotPasswordDialog.show(getFragmentManager(), null);
            }
        });

        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Checks run in order (empty email, email format, empty password) and stop at the
                // first failure, which gets the focus and the error text.
                ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);

                if(edit_email.getText().toString().trim().length()==0)
                {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailenter));
                    ssbuilder.setSpan(fgcspan, 0, 0, 0);
                    edit_email.requestFocus();
                    edit_email.setError(ssbuilder);
                }
                else if(!Patterns.EMAIL_ADDRESS.matcher(edit_email.getText().toString().trim()).matches())
                {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailinvalid));
                    ssbuilder.setSpan(fgcspan, 0, 0, 0);
                    edit_email.requestFocus();
                    edit_email.setError(ssbuilder);
                }
                else if(edit_password.getText().toString().trim().length()==0)
                {
                    // Reached when the trimmed password is empty, so a password made only of
                    // spaces is rejected too.
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenter));
                    ssbuilder.setSpan(fgcspan, 0, 0, 0);
                    edit_password.requestFocus();
                    edit_password.setError(ssbuilder);
                }
                else
                    {
                    // An offline device gets a non-cancelable notice, sends no request and keeps
                    // the button enabled.
                    if (!globalClass.checkInternetConnection())
                    {
                        SingleButtonFragment alertDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String flag_value) {

                            }
                        });
                        alertDialog.setCancelable(false);
                        alertDialog.show(getFragmentManager(), "");
                    }
                    else
                        {

                        // With the button disabled, repeated taps cannot start a second request
                        // until Login's callbacks enable it again.
                        txt_login.setEnabled(false);
                        ((Login_Activity) getActivity()).showProgressDialog();
                        Login();
                    }
                }
            }
        });
    }
    /**
     * Sends the trimmed email and password along with the platform "Android", the push token, the
     * version string "1.0", the device id and the language. On success it saves the whole
     * response, then chains to the matching status call, which hides the progress dialog and
     * navigates.
     */
    public void Login()
    {
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class);

        Call<User> callQuery = apiService.Login(edit_email.getText().toString().trim(), edit_password.getText().toString().trim(), "Android", globalClass.token, "1.0", globalClass.deviceid,globalClass.languagecode);
        callQuery.enqueue(new Callback<User>()
        {
            @Override
            public void onResponse(Call<User> call, final Response<User> response)
            {
                final User user = response.body();

                if (user != null)
                {
                    if (user.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        sharedpreferences_status_influencer = getActivity().getSharedPreferences("influencer_status", getActivity().MODE_PRIVATE);
                        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", getActivity().MODE_PRIVATE);
                        // Only an e_user_type of Influencer (trimmed, any case) takes this branch;
                        // every other type is handled as a business.
                        if(user.data.user_details.e_user_type.trim().equalsIgnoreCase("Influencer"))
                        {
                            sharedpreferences = getActivity().getSharedPreferences("influencerdetail", getActivity().MODE_PRIVATE);
                            SharedPreferences.Editor mPrefsEditor1 = sharedpreferences.edit();
                            // The whole User response is serialized with Gson, so readers of
                            // influencerdetail have to parse it back as a User.
                            String json1 = new Gson().toJson(user);
                            mPrefsEditor1.putString("influencer", json1);
                            mPrefsEditor1.commit();
                            GetInfluencerUserStatus(user.data.user_details.id,user.data.user_details.api_token);
                        }
                        else
                            {
                            sharedpreferences = getActivity().getSharedPreferences("businessdetail", getActivity().MODE_PRIVATE);
                            SharedPreferences.Editor mPrefsEditor = sharedpreferences.edit();
                            String json = new Gson().toJson(user);
                            mPrefsEditor.putString("business", json);
                            mPrefsEditor.commit();
                            GetBusinessUserStatus(user.data.user_details.id,user.data.user_details.api_token);
                        }
                    }
                    else
                        {
                        // A non-success code shows the server's msg text.
                        SingleButtonFragment alertDialog = new SingleButtonFragment(user.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String flag_value) {

                            }
                        });
                        alertDialog.setCancelable(false);
                        alertDialog.show(getFragmentManager(), "");
                        ((Login_Activity) getActivity()).hideProgressDialog();
                    }
                }
                else
                    {
                    SingleButtonFragment alertDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String flag_value) {

                        }
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.show(getFragmentManager(), "");
                    ((Login_Activity) getActivity()).hideProgressDialog();
                }
                // Runs after every response, including success, so the button is enabled again
                // while the status request is still pending.
                txt_login.setEnabled(true);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t)
            {
                ((Login_Activity) getActivity()).hideProgressDialog();
                txt_login.setEnabled(true);
                SingleButtonFragment alertDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String flag_value) {

                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Saves the offset before pausing so onResume can continue from it.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        stopPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Seeks to the saved offset and restarts playback.
        videoView.seekTo(stopPosition);
        videoView.start();
    }

    /**
     * The cast throws ClassCastException when the host does not implement LoginInterface, so that
     * requirement fails on attach rather than on the first sign-up tap.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        loginInterface = (LoginInterface) activity;
    }
}
