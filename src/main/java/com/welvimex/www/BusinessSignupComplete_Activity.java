/*
 * Shows the end-of-signup screen for a business account, with texts and actions picked from the
 * "status" string stored in the "business_status" preferences. onCreate binds the views, tints the
 * status bar on Lollipop and later, wires the click listeners and then loads the stored business
 * user and status. With a Pending status the main button moves on to BusinessHome_Activity and the
 * cancel icon is hidden. With any other status the button opens Contactus_Activity with the
 * company name, email and a status label, and the cancel icon erases both preference files and
 * returns to LanguageActivity.
 */
package com.welvimex.www;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.google.gson.Gson;

public class BusinessSignupComplete_Activity extends Activity {
    @BindView(R.id.layout_contactadmin)
    LinearLayout layout_contactadmin;
    @BindView(R.id.txt_explore_contactadmin)
    TextView txt_explore_contactadmin;
    @BindView(R.id.title_two)
    TextView title_two;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    /**
     * Both are set in BusinessResponse: "businessdetail" holds the user as JSON under "business",
     * and "business_status" holds the review state under "status".
     */
    SharedPreferences sharedpreferences, sharedpreferences_status_business;
    User userbusinessResponce;
    GlobalClass globalClass;
    /**
     * Localized status label passed to the contact screen; it stays empty when the stored status
     * is neither Pending nor Reject.
     */
    String userStatus = "";
    Context mContex = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signupcomplete);
        ButterKnife.bind(this);
        mContex = BusinessSignupComplete_Activity.this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // change the status bar color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorfour));
        }
        globalClass = (GlobalClass) getApplicationContext();
        // The listeners read the preference fields and userStatus only when tapped, which is after
        // BusinessResponse below has filled them.
        clickEvents();
        BusinessResponse();
    }

    public void BusinessResponse() {
        sharedpreferences = getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
        sharedpreferences_status_business = getSharedPreferences("business_status", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = sharedpreferences.getString("business", "");
        userbusinessResponce = gson.fromJson(json, User.class);
        // Matching trims and ignores case, so " pending " counts as Pending. A missing status
        // reads as "" and leaves the layout's default texts and the cancel icon as they are.
        if (sharedpreferences_status_business.getString("status", "").trim().equalsIgnoreCase("Pending")) {
            txt_explore_contactadmin.setText(getString(R.string.explore_appex));
            iv_cancel.setVisibility(View.GONE);
            userStatus = getResources().getString(R.string.pending_status);
        } else {
            if (sharedpreferences_status_business.getString("status", "").trim().equalsIgnoreCase("Reject")) {
                txt_explore_contactadmin.setText(getString(R.string.contact_admin));
                userStatus = getResources().getString(R.string.reject_status);

                title_two.setText(getResources().getString(R.string.reject_user_message));
            }
        }
    }
    public void clickEvents() {

        layout_contactadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read again from preferences at tap time instead of using
                // userStatus.
                if (sharedpreferences_status_business.getString("status", "").trim().equalsIgnoreCase("Pending")) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContex).edit();
                    // Written to the default preferences, not to the two files that the cancel
                    // icon clears, so this flag survives a cancel.
                    editor.putBoolean("is_infludetailfirst_time", true);
                    editor.apply();
                    Intent signup_complete = new Intent(BusinessSignupComplete_Activity.this, BusinessHome_Activity.class);
                    startActivity(signup_complete);
                    finish();
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("usertype", "Business");
                    extras.putString("userstatus", userStatus);
                    extras.putString("username", userbusinessResponce.data.user_details.v_company_name);
                    extras.putString("useremail", userbusinessResponce.data.user_details.v_email_id);

                    Intent signup_complete = new Intent(BusinessSignupComplete_Activity.this, Contactus_Activity.class);
                    signup_complete.putExtras(extras);
                    startActivity(signup_complete);
                }

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // commit writes synchronously, so both files are empty before LanguageActivity
                // starts.
                sharedpreferences.edit().clear().commit();
                sharedpreferences_status_business.edit().clear().commit();
                Intent intent = new Intent(BusinessSignupComplete_Activity.this, LanguageActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Runs before onCreate, so the application object is fetched here to read the saved
        // "Language" value, default "en"; only N and later get the wrapped context.
        globalClass = (GlobalClass) newBase.getApplicationContext();
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            super.attachBaseContext(GlobalClass.wrap(newBase,globalClass.shp.getString("Language","en")));
        }else{
            super.attachBaseContext(newBase);
        }
    }
}
