/*
 * Lets a business or influencer user send a message to the admin. onCreate prefills subject, email
 * and name from the intent extras, loads both stored users from preferences and wires the
 * listeners. The send button validates the message and posts it through the Retrofit service,
 * choosing the business or influencer endpoint and credentials by the "usertype" extra. A success
 * response shows a one-button dialog whose button closes the screen; other responses and failures
 * show nothing.
 */
package com.welvimex.www;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class Contactus_Activity extends AppCompatActivity {
    @BindView(R.id.ll_contactus)
    LinearLayout ll_contactus;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.edt_subject)
    EditText edt_subject;
    @BindView(R.id.edt_message)
    EditText edt_message;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.txt_char)
    TextView txt_char;

    /**
     * Current message length, refreshed by the text watcher and used only to compute the remaining
     * count.
     */
    int length;
    GlobalClass globalClass;
    User userbusinessResponce, userinfluencerResponce;
    SharedPreferences sharedpreferences;

    /**
     * Filled from extras; userType selects the endpoint in sendContactUsInformation, and
     * userstatus is sent as the message subject.
     */
    String userType = "", userstatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        ButterKnife.bind(this);
        globalClass = (GlobalClass) getApplicationContext();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            userType = extras.getString("usertype");
            userstatus = extras.getString("userstatus");
            edt_subject.setText(userstatus.trim());
            String useremail = extras.getString("useremail");
            edt_email.setText(useremail);
            String username = extras.getString("username");
            edt_name.setText(username);
        }
        // Both users are loaded whatever userType is, so each branch of sendContactUsInformation
        // finds its record ready. sharedpreferences ends up pointing at "influencerdetail" because
        // InfluencerResponce runs second.
        BusinessResponse();
        InfluencerResponce();
        clickEvent();
    }

    public void BusinessResponse() {
        sharedpreferences = getSharedPreferences("businessdetail", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        // Reads the business user JSON stored under "business", with "" as the default when the
        // key is absent.
        String json = sharedpreferences.getString("business", "");
        userbusinessResponce = gson.fromJson(json, User.class);
    }

    public void InfluencerResponce() {
        sharedpreferences = getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = sharedpreferences.getString("influencer", "");
        // Gson turns the stored JSON into a User; the default "" applies when "influencer" was
        // never saved.
        userinfluencerResponce = gson.fromJson(json, User.class);
    }

    public void clickEvent() {

        edt_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Switches the window to resize for the keyboard once the message box gains
                    // focus; the mode is not reset when focus leaves.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        });

        edt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                length = edt_message.length();
                // Remaining count against 300; for example, 120 typed characters give 300 - 120 =
                // 180.
                String txt_entercharclimit = String.valueOf(300 - length);
                // For English the number sits between the txt_max and txt_ch strings; other
                // languages put the number first, followed by txt_max_char.
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max)+ " " +txt_entercharclimit+" "+ getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(txt_entercharclimit + getResources().getString(R.string.txt_max_char));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_contactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendContactUsInformation();

            }
        });
    }

    public void sendContactUsInformation() {
        ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
        // Uses the trimmed length, so a message of only spaces is rejected; the red span colors
        // the error text shown on the field.
        if (edt_message.getText().toString().trim().length() == 0) {

            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.entermessage));
            ssbuilder.setSpan(fgcspan, 0, ssbuilder.length(), 0);
            edt_message.requestFocus();
            edt_message.setError(ssbuilder);
        } else {
            // Any userType other than Business or Influencer, including the empty default when no
            // extras came, sends nothing.
            if (userType.trim().equalsIgnoreCase("Business")) {

                // The header value is globalClass.str_bearer followed by the stored api_token. The
                // request carries the user id, userstatus as subject and the untrimmed message;
                // edits to the subject, name and email fields are not sent.
                Call<ForgotPassword_data> call1 = ServiceGenerator
                        .createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token)
                        .sendBusinessContactUsInfo(userbusinessResponce.data.user_details.id, userstatus, edt_message.getText().toString());
                call1.enqueue(new retrofit2.Callback<ForgotPassword_data>() {
                    @Override
                    public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                        ForgotPassword_data log_data = response.body();
                        // Success needs a body whose trimmed code equals str_successcode, ignoring
                        // case; any other reply leaves the form open with no message.
                        if (log_data != null && log_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                            SingleButtonFragment newFragment = new SingleButtonFragment(log_data.msg, new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String text) {
                                    // Tapping the dialog's button ends the contact screen.
                                    finish();
                                }
                            });
                            newFragment.show(getSupportFragmentManager(), "");
                        }
                    }

                    // Network or conversion failures are ignored, so the user sees no feedback.
                    @Override
                    public void onFailure(Call<ForgotPassword_data> call, Throwable t) {

                    }
                });
            } else {
                if (userType.trim().equalsIgnoreCase("Influencer")) {
                    // Same request as the business branch, but with the influencer token, id and
                    // endpoint.
                    Call<ForgotPassword_data> call1 = ServiceGenerator
                            .createService(Webservicecall.class, globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token)
                            .sendInfluencerContactUsInfo(userinfluencerResponce.data.user_details.id, userstatus, edt_message.getText().toString());
                    call1.enqueue(new retrofit2.Callback<ForgotPassword_data>() {
                        @Override
                        public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                            ForgotPassword_data log_data = response.body();
                            if (log_data != null && log_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                                SingleButtonFragment newFragment = new SingleButtonFragment(log_data.msg, new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String text) {
                                        finish();
                                    }
                                });
                                newFragment.show(getSupportFragmentManager(), "");
                            }
                        }

                        @Override
                        public void onFailure(Call<ForgotPassword_data> call, Throwable t) {

                        }
                    });
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Runs before onCreate, so globalClass is set here to read the saved language; onCreate
        // assigns it again.
        globalClass = (GlobalClass) newBase.getApplicationContext();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            super.attachBaseContext(GlobalClass.wrap(newBase, globalClass.shp.getString("Language", "en")));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
