/*
 * Shows an influencer the outcome of a pending or rejected signup, using the signup record and
 * status that earlier screens saved in the "influencerdetail" and "influencer_status" preference
 * files. attachBaseContext applies the saved language first. onCreate then binds the views,
 * InfluencerResponce reads the stored data and decides which panels show, and clickEvents wires
 * the three buttons. The contact-admin button passes the stored name, email and status text to
 * Contactus_Activity. The explore button opens InfluencerHome_Activity, and the cancel button
 * wipes both preference files and returns to LanguageActivity.
 */
package com.welvimex.www;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.google.gson.Gson;

public class InfluencerSignupComplete_Activity extends Activity {

    /**
     * Localized status text sent to the contact screen; it stays empty when the stored status is
     * neither Pending nor Reject.
     */
    String userStatus="";
    GlobalClass globalClass;
    @BindView(R.id.layout_contactadmin) LinearLayout layout_contactadmin;
    @BindView(R.id.layout_exploreappex) LinearLayout layout_exploreappex;
    @BindView(R.id.title_two) TextView title_two;
    @BindView(R.id.iv_cancel) ImageView iv_cancel;
    User userinfluencerResponce;

    SharedPreferences sharedpreferences,sharedpreferences_status_influencer;
    /**
     * Read from "days" in the status preferences, defaulting to 0 when absent; its one use is the
     * comparison with 3 in the pending case.
     */
    long days=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_influencersignupcomplete);
        // Must run after setContentView so the generated binding can find the four views in the
        // inflated layout; both calls that follow use those fields.
        ButterKnife.bind(this);
        globalClass = (GlobalClass) getApplicationContext();
        InfluencerResponce();
        clickEvents();
    }


    public void InfluencerResponce(){
        sharedpreferences = getSharedPreferences("influencerdetail",
                Context.MODE_PRIVATE);

        sharedpreferences_status_influencer=getSharedPreferences("influencer_status",
                Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = sharedpreferences.getString("influencer", "");
        // Parses the stored signup record; the contact-admin handler later reads data.user_details
        // from it.
        userinfluencerResponce = gson.fromJson(json, User.class);

        Log.e("in sign com status=",sharedpreferences_status_influencer.getString("status", ""));
        days = sharedpreferences_status_influencer.getLong("days", 0);
        // The status match ignores surrounding spaces and case, so " pending " counts. Example:
        // Pending with days 5 shows contact-admin and hides cancel, while days 0 or a missing
        // value hides contact-admin instead. Any other status leaves the visibilities the layout
        // defines.
        if(sharedpreferences_status_influencer.getString("status", "").trim().equalsIgnoreCase("Pending")){
            if(days>3){
                layout_contactadmin.setVisibility(View.VISIBLE);
                iv_cancel.setVisibility(View.GONE);
            }else {
                layout_contactadmin.setVisibility(View.GONE);
            }
            userStatus=getResources().getString(R.string.pending_status);
        }else if(sharedpreferences_status_influencer.getString("status", "").trim().equalsIgnoreCase("Reject")){
            layout_exploreappex.setVisibility(View.GONE);
            userStatus=getResources().getString(R.string.reject_status);
            title_two.setText(getResources().getString(R.string.reject_user_message));
        }
    }

    public void clickEvents(){
        layout_contactadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("usertype","Influencer");
                bundle.putString("userstatus",userStatus);
                // The display name is the first and last name joined by one space.
                bundle.putString("username",userinfluencerResponce.data.user_details.v_first_name+" "+userinfluencerResponce.data.user_details.v_last_name);
                bundle.putString("useremail",userinfluencerResponce.data.user_details.v_email_id);
                Intent intent = new Intent(InfluencerSignupComplete_Activity.this, Contactus_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        layout_exploreappex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent switchActivityIntent = new Intent(InfluencerSignupComplete_Activity.this, InfluencerHome_Activity.class);
                startActivity(switchActivityIntent);
                // Finishing removes this screen, so pressing back from the home screen does not
                // return here.
                finish();
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously, so the signup record and the status are both gone
                // before LanguageActivity starts and the user begins again from language
                // selection.
                sharedpreferences.edit().clear().commit();
                sharedpreferences_status_influencer.edit().clear().commit();

                Intent switchActivityIntent = new Intent(InfluencerSignupComplete_Activity.this, LanguageActivity.class);
                startActivity(switchActivityIntent);
                finish();

            }
        });

    }


    @Override
    protected void attachBaseContext(Context context) {
        // Runs before onCreate, so globalClass is assigned here from the incoming context rather
        // than later.
        globalClass = (GlobalClass) context.getApplicationContext();

        // On API 24 and newer the base context is wrapped with the saved "Language" value,
        // defaulting to "en"; older versions get the context unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String language=globalClass.shp.getString("Language", "en");

            super.attachBaseContext(GlobalClass.wrap(context, language));
        }else {
            super.attachBaseContext(context);
        }
    }
}
