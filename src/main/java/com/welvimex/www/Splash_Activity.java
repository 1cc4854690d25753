/*
 * Shows an animated splash screen while the app restores its session, then routes to the right
 * start screen. onCreate starts the GIF, fetches the Firebase token and empties the folder at
 * globalClass.targetPath. It also loads the saved country and device id and, when online, asks the
 * server for the current status of any saved business or influencer login. Those asynchronous
 * calls write their results into SharedPreferences files, and onAnimationCompleted later reads the
 * same files to choose the next activity. Because the two run independently, a slow or failed call
 * leaves routing with the values saved on an earlier launch.
 */
package com.welvimex.www;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.UserStatus;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the GIF's AnimationListener, so navigation waits for onAnimationCompleted.
 */
public class Splash_Activity extends Activity implements AnimationListener
{
    /**
     * Filled in by ButterKnife.bind in onCreate through Splash_Activity_ViewBinding, so it is
     * usable only after that call.
     */
    @BindView(R.id.gif_imageview)
    GifImageView gif_imageview;
    GifDrawable gifFromResource;
    GlobalClass globalClass;
    /**
     * Parsed from the saved influencerdetail JSON; it is null when nothing is saved, and then no
     * status call is made.
     */
    User userinfluencerResponce;
    /**
     * sharedpreferences is reassigned by both BusinessResponse and InfluencerResponce, so it
     * points at whichever of them ran last.
     */
    SharedPreferences sharedpreferences_status_influencer,sharedpreferences,sharedpreferences_status_business,sharedPreferences_agreement;
    /**
     * Parsed from the saved businessdetail JSON by BusinessResponse.
     */
    User userbusinessResponce;
    /**
     * Fixed English locale for the dd/MM/yyyy format and parse, so neither depends on the device's
     * language.
     */
    Locale  locale = new Locale("en");



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        ButterKnife.bind(this);
        globalClass = (GlobalClass) getApplicationContext();

        // The token arrives asynchronously and is stored only on success. The listener is scoped
        // to this activity, so a result that arrives after the activity stops is dropped.
        FirebaseInstanceId.getInstance().getInstanceId()
        .addOnSuccessListener(this,new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        Log.e("newToken", newToken);
                        globalClass.token = newToken;
                    }
                });
        // The status bar colour can only be set from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setStatusBarColor(ContextCompat.getColor(Splash_Activity.this, R.color.colorfour));
        }

        gif_imageview.setImageResource(R.drawable.splsh);

        // The cast relies on the resource decoding as a GIF. Starting it and attaching this
        // listener is what eventually triggers routing.
        gifFromResource = (GifDrawable) gif_imageview.getDrawable();
        gifFromResource.start();
        gifFromResource.addAnimationListener(this);


        // Deletes the files directly inside the target folder. list() returns null when the folder
        // cannot be read, and delete() leaves any non-empty subfolder in place.
        File differentPath=new File(globalClass.targetPath);
        if(differentPath.isDirectory())
        {
            String[] children=differentPath.list();
            if(children!=null)
            {
                for (int i=0;i<children.length;++i)
                {
                    new File(differentPath,children[i]).delete();
                }
            }
        }


        getPositionCountry();

        globalClass.deviceid = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);


        // Offline launches skip both status refreshes and route on the stored status alone.
        if (globalClass.checkInternetConnection())
        {
            // Both run when both logins are saved; each calls the server only if its JSON is
            // present.
            BusinessResponse();
            InfluencerResponce();
        }

        // Started whether or not the device is online.
        startService(new Intent(this, RegistrationIntentService.class));

    }

    /**
     * Copies the country chosen earlier into globalClass, defaulting to an empty id and position 0
     * when none was saved.
     */
    public void getPositionCountry()
    {
        SharedPreferences shared = getSharedPreferences("CountryDialog", Context.MODE_PRIVATE);

        globalClass.str_countryid = (shared.getString("countryid","" ));
        globalClass.position = (shared.getInt("position", 0));
        Log.e("str_countryid", "globalClass.str_countryid  "+globalClass.str_countryid);
        Log.e("position", "globalClass.position  "+globalClass.position);

    }


    /**
     * Gson returns null for an empty string, so the blank check below keeps
     * GetInfluencerUserStatus from dereferencing a null user.
     */
    public void InfluencerResponce()
    {
        sharedpreferences = getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        userinfluencerResponce = gson.fromJson(sharedpreferences.getString("influencer", ""), User.class);

        if (sharedpreferences.getString("influencer", "").trim().length()!= 0)
        {
            Log.e("Get Business User", "Status");
            GetInfluencerUserStatus();
        }

    }
    /**
     * Same pattern as InfluencerResponce, for the business login stored in businessdetail.
     */
    public void BusinessResponse()
    {
        sharedpreferences = getSharedPreferences("businessdetail", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        userbusinessResponce = gson.fromJson(sharedpreferences.getString("business", ""), User.class);
        if (sharedpreferences.getString("business", "").trim().length() != 0)
        {
            Log.e("Get Influencer User", "Status");
            GetBusinessUserStatus();
        }
    }

    /**
     * Calls the business status endpoint with a bearer header built from the saved api_token. A
     * success code stores the signup status under business_status/status for onAnimationCompleted.
     * The inactive code cancels every notification, clears the business login, status and
     * purchase_credit preferences and sends the user to LanguageActivity. Any other code, an empty
     * body or a network failure changes nothing.
     */
    public void GetBusinessUserStatus()
    {
        Webservicecall webservicecall;

        webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> userCall = webservicecall.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        userCall.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                UserStatus registrationOutputResponce = response.body();
                if (registrationOutputResponce != null)
                 {

                     Log.e("statuscode","statuscode "+registrationOutputResponce.code);

                    if (registrationOutputResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {

                        sharedpreferences_status_business  = getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefsEditor = sharedpreferences_status_business.edit();
                        prefsEditor.putString("status", registrationOutputResponce.data.business_status.e_signup_status);
                        // commit() writes synchronously, so a later onAnimationCompleted sees the
                        // new status.
                        prefsEditor.commit();
                        Log.e("Status saved b==",registrationOutputResponce.data.business_status.e_signup_status);

                    }
                    else if (registrationOutputResponce.code.trim().equalsIgnoreCase(globalClass.str_userinactive))
                    {
                        NotificationManager notificationmanager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationmanager.cancelAll();
                        SharedPreferences sharedpreferences_clear = getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        sharedpreferences_clear.edit().clear().commit();
                        SharedPreferences sharedpreferences_business_status = getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        sharedpreferences_business_status.edit().clear().commit();
                        SharedPreferences purchase_credit_pref = getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                        purchase_credit_pref.edit().clear().commit();
                        startActivity(new Intent(Splash_Activity.this,
                                LanguageActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {

            }
        });

    }

    /**
     * Influencer version of GetBusinessUserStatus. On success it also stores the agreement flag
     * and how many whole days have passed since the account was created. On the inactive code it
     * clears the influencer login, status and agreement preferences.
     */
    public void GetInfluencerUserStatus()
    {
        Webservicecall webservicecall;

        webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token);
        Call<UserStatus> userCall = webservicecall.getInfluencerUserStatus(userinfluencerResponce.data.user_details.id);
        userCall.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                UserStatus registrationOutputResponce = response.body();
                if (registrationOutputResponce != null)
                {

                    Log.e("statuscode","statuscode "+registrationOutputResponce.code);
                    if (registrationOutputResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {

                        sharedpreferences_status_influencer  = getSharedPreferences("influencer_status", 0);
                        sharedPreferences_agreement  = getSharedPreferences("influencer_agreement", 0);

                        SharedPreferences.Editor prefsEditor = sharedpreferences_status_influencer.edit();
                        prefsEditor.putString("status", registrationOutputResponce.data.influencer_status.e_signup_status);



                        long previous_time;
                        // created_at_timestamp is seconds since the epoch as text; multiplying by
                        // 1000 gives the milliseconds Date expects, e.g. "86400" becomes
                        // 86,400,000.
                        previous_time = Long.parseLong(registrationOutputResponce.data.influencer_status.created_at_timestamp);
                        previous_time = previous_time*1000;


                        long timeInMillis = previous_time;
                        Log.e("Timestamp in date==",getDate(timeInMillis));


                        // Both instants are formatted to dd/MM/yyyy and parsed back, which drops
                        // the time of day, so the difference counts calendar days. An account
                        // created late on one day and checked early three days later gives 3, not
                        // 2.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                        Date date = new Date();
                        Date date1 = new Date();
                        // If a parse fails, that Date keeps the value it got from new Date(). When
                        // both stay near now, the stored difference is 0.
                        try
                        {
                            date = sdf.parse(getDate(timeInMillis));
                            date1 = sdf.parse(sdf.format(new Date()));
                        } catch (ParseException e)
                        {
                            e.printStackTrace();
                        }



                        long diff = printDifference(date,date1);
                        // Status and days are written in one commit and read together in
                        // onAnimationCompleted.
                        prefsEditor.putLong("days", diff);
                        prefsEditor.commit();



                        SharedPreferences.Editor agreement = sharedPreferences_agreement.edit();

                        // The agreement flag is stored separately, in influencer_agreement.
                        agreement.putString("agreement", registrationOutputResponce.data.influencer_status.e_agrement_accepted);
                        agreement.commit();

                        Log.e("Status saved i==",registrationOutputResponce.data.influencer_status.e_signup_status);

                    }
                    else if (registrationOutputResponce.code.trim().equalsIgnoreCase(globalClass.str_userinactive))
                    {

                        NotificationManager notificationmanager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationmanager.cancelAll();


                        SharedPreferences sharedpreferences_clear = getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                        sharedpreferences_clear.edit().clear().commit();

                        SharedPreferences sharedpreferences_inf = getSharedPreferences("influencer_agreement", 0);
                        sharedpreferences_inf.edit().clear().commit();

                        SharedPreferences sharedpreferences_in_status = getSharedPreferences("influencer_status", 0);
                        sharedpreferences_in_status.edit().clear().commit();


                        startActivity(new Intent(Splash_Activity.this,
                                LanguageActivity.class));
                        finish();
                    }


                }
            }

            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {

            }
        });

    }

    /**
     * Returns the whole days between the two dates, truncated toward zero: 3 days 5 hours gives 3,
     * and a start after the end gives a negative count. Only elapsedDays is returned.
     */
    public long printDifference(Date startDate, Date
            endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;
        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;
        long elapsedSeconds = different / secondsInMilli;
        return (long) (elapsedDays);
    }

    /**
     * Formats epoch milliseconds as dd/MM/yyyy in the default time zone. The caller cannot parse
     * the "xx" fallback, so that case lands in its ParseException path.
     */
    private String getDate(long timeStamp){

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
            Date netDate = (new Date(timeStamp));
            return sdf.format(netDate);
        } catch(Exception ex) {
            return "xx";
        }
    }

    /**
     * A saved business login is checked before an influencer one, so the business login wins when
     * both exist. changeLanguage runs before any logged-in screen starts, and with neither login
     * saved, LanguageActivity opens.
     */
    @Override
    public void onAnimationCompleted(int loopNumber) {


        // sharedpreferences_in reads the business login and sharedpreferences_b the influencer
        // login.
        SharedPreferences sharedpreferences_in = getSharedPreferences("businessdetail", 0);
        SharedPreferences sharedpreferences_b = getSharedPreferences("influencerdetail", 0);
        sharedpreferences_status_influencer = getSharedPreferences("influencer_status", 0);
        sharedpreferences_status_business = getSharedPreferences("business_status", 0);

        if (sharedpreferences_in.getString("business", "").trim().length()!= 0)
        {
            changeLanguage();

            // Approved and Pending both let a business into home. Any other value, including no
            // saved status, goes to BusinessSignupComplete_Activity.
            if (sharedpreferences_status_business.getString("status", "").trim().equalsIgnoreCase("Approved") || sharedpreferences_status_business.getString("status", "").trim().equalsIgnoreCase("Pending"))
            {
                Intent intent = new Intent(Splash_Activity.this, BusinessHome_Activity.class);
                startActivity(intent);
                finish();

            }
            else
            {
                Intent intent = new Intent(Splash_Activity.this, BusinessSignupComplete_Activity.class);
                startActivity(intent);
                finish();

            }
        }
        else if (sharedpreferences_b.getString("influencer", "").trim().length() != 0)
        {
            changeLanguage();

            if (sharedpreferences_status_influencer.getString("status", "").trim().equalsIgnoreCase("Approved"))
            {
                Intent intent = new Intent(Splash_Activity.this, InfluencerHome_Activity.class);
                startActivity(intent);
                finish();

            }
            else if (sharedpreferences_status_influencer.getString("status", "").trim().equalsIgnoreCase("Pending"))
            {


                // A pending influencer keeps home access for up to 3 days after creation: days 3
                // opens home, and days 4 opens InfluencerSignupComplete_Activity. A missing value
                // reads as 0, which opens home.
                long same_days = sharedpreferences_status_influencer.getLong("days",0);
                if (same_days > 3)
                {
                    Intent intent = new Intent(Splash_Activity.this, InfluencerSignupComplete_Activity.class);
                    startActivity(intent);
                    finish();
                }
                else
                {
                    Intent intent = new Intent(Splash_Activity.this, InfluencerHome_Activity.class);
                    startActivity(intent);
                    finish();
                }


            }
            else
            {
                // Any other influencer status, including none saved, goes to the signup-complete
                // screen.
                Intent intent = new Intent(Splash_Activity.this, InfluencerSignupComplete_Activity.class);
                startActivity(intent);
                finish();
            }
        }

        else
        {
            Intent intent = new Intent(Splash_Activity.this, LanguageActivity.class);
            startActivity(intent);
            finish();
        }

    }
    /**
     * Reads the saved language, defaulting to "en", keeps it as globalClass.languagecode (what the
     * calls send) and applies it as the process default locale and to these resources.
     */
    private String changeLanguage() {
        String lang;
        lang = globalClass.shp.getString("Language", "en");
        globalClass.languagecode = lang;
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // Configuration.setLocale is used from Nougat on; older releases set the locale field
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        String lanValue = getResources().getConfiguration().locale.getDisplayName();
        System.out.println(lanValue);
        return lanValue;
    }
}
