/*
 * Shows one of two CMS pages, terms and conditions or privacy policy, in a WebView, and lets the
 * user ask for an email copy of that same page. The choice rests only on whether the "terms"
 * intent extra is present, and both onCreate and SendMailCopy test it the same way. Each request
 * shows a progress dialog, runs asynchronously through Retrofit, and hides the dialog in every
 * branch of its callbacks. The saved "Language" preference, "en" by default, picks the language of
 * the fetched content and, on Android N and later, the locale of the activity's context.
 */
package com.welvimex.www;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.Cmsdata.CmsData;
import com.welvimex.www.Model_class.ForgotPassword_data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows either the terms and conditions or the privacy policy in a WebView, chosen by the "terms"
 * intent extra. The email row requests a copy of the page shown.
 */
public class InfluencerDashboardTermscondition_Activity extends AppCompatActivity {
    /**
     * First assigned in attachBaseContext, which runs before onCreate. It supplies the
     * connectivity check, the shared preferences and the success code.
     */
    GlobalClass globalClass;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txt_terms)
    TextView txt_terms;
    @BindView(R.id.ll_emailcopy)
    LinearLayout ll_emailcopy;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    /**
     * Holds only the dialog shown most recently, so hideProgressDialog dismisses whichever
     * instance is stored at that moment.
     */
    ProgressDialogFragment progressDialogFragment;
    /**
     * These start as "", but getStringExtra returns null when an extra is absent, so they can
     * become null when the device is online.
     */
    String userid = "", bearer_token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsconditiondashboard);
        // This must follow setContentView, because the generated binding looks up the four views
        // in the content that was just inflated.
        ButterKnife.bind(this);
        globalClass = (GlobalClass) getApplicationContext();
        // When offline, nothing is fetched, the title is never set, and userid and bearer_token stay "".
        // The click listener is still registered below.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);

        } else {
            userid = getIntent().getStringExtra("userid");
            bearer_token = getIntent().getStringExtra("device");
            // Only the presence of "terms" counts here; its value is never read.
            if (getIntent().hasExtra("terms")) {

                GetTermscondition();
                txt_terms.setText(getResources().getString(R.string.termscondition));
            } else {
                txt_terms.setText(getResources().getString(R.string.privacypolicy));
                GetTPrivacypolicy();

            }


        }
        clickEvent();
    }

    public void clickEvent() {
        ll_emailcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again at click time, because the state seen in onCreate
                // may have changed since.
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);

                } else {
                    SendMailCopy();

                }
            }
        });
    }

    public void SendMailCopy() {
        // Every branch of both callbacks below calls hideProgressDialog, so the dialog cannot stay
        // on screen.
        showProgressDialog();
        // Unlike the CMS calls, this service is created with the bearer token that the "device" extra brings.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, bearer_token);
        // The endpoint follows the same "terms" test as onCreate, so the copy that is emailed
        // matches the page on screen.
        Call<ForgotPassword_data> forgotPassword_dataCall = getIntent().hasExtra("terms") ? webservicecall.sendInfTermsAndConditionsEmailCopy(userid) : webservicecall.sendInfPrivacyPolicyEmailCopy(userid);
        forgotPassword_dataCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // Retrofit returns a null body for non-2xx responses, so HTTP errors end up in the
                // error dialog below.
                ForgotPassword_data data = response.body();
                hideProgressDialog();
                if (data != null) {
                    // If the code is not the success code, the dialog is hidden and nothing else
                    // is shown.
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_LONG).show();

                    }
                } else {
                    // The listener does nothing, so the dialog only informs the user. With
                    // setCancelable(false), back presses and outside touches cannot dismiss it.
                    final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String position) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getSupportFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // Network errors and parse failures reach this path, and they show the same error
                // dialog as a null body.
                hideProgressDialog();
                final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String position) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getSupportFragmentManager(), "");
            }
        });


    }

    public void GetTPrivacypolicy() {
        showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        // The page is requested in the saved app language, and "en" is used when no language is
        // stored.
        Call<CmsData> cmsDataCall = webservicecall.getPrivacypolicy(globalClass.shp.getString("Language", "en"));
        cmsDataCall.enqueue(new Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                CmsData data = response.body();

                if (data != null && data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar");
                    String htmlEnd = "</body></html>";
                    // The description is appended to the closing tags only; no head or style block
                    // is put in front of it here.
                    String descriptionhtml = data.data.cmsscreens.t_description + htmlEnd;

                    webview.getSettings().setLoadsImagesAutomatically(true);
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                    // The HTML string is loaded directly as text/html in UTF-8, with no base URL
                    // and no history URL.
                    webview.loadDataWithBaseURL(null, descriptionhtml, "text/html", "UTF-8", null);
                    hideProgressDialog();
                } else {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                hideProgressDialog();
            }
        });
    }

    public void GetTermscondition() {
        showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        // This uses the same language preference as the privacy policy request, but calls the
        // terms endpoint.
        Call<CmsData> cmsDataCall = webservicecall.getInfTermscondition(globalClass.shp.getString("Language", "en"));
        cmsDataCall.enqueue(new Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                CmsData data = response.body();

                if (data != null && data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    String LANGUAGE = getResources().getConfiguration().locale.getLanguage();
                    // Arabic text uses the Frutiger font, everything else Open Sans
                    if (LANGUAGE.equalsIgnoreCase("ar")) {
                        LANGUAGE = "FrutigerRegular";

                    } else {
                        LANGUAGE = "open-sanssemibold";

                    }
                    String htmlbegin = "<html><head><style type=\"text/css\">@font-face {" +
                            "font-family: " + LANGUAGE + ";" +
                            "src: url(\"file:///android_asset/" + LANGUAGE + ".ttf\")" + "}" +
                            "body {" +
                            "font-family: " + LANGUAGE + ";" +
                            "color: #043a6e;" +
                            "font-size: 18;" +
                            "text-align: justify;" +

                            "}</style></head>" +
                            "<body>";
                    String htmlEnd = "</body></html>";
                    // The server's description HTML is placed between the styled head and the
                    // closing tags.
                    String descriptionhtml = htmlbegin + data.data.cmsscreens.t_description + htmlEnd;

                    webview.getSettings().setLoadsImagesAutomatically(true);
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                    webview.loadDataWithBaseURL(null, descriptionhtml, "text/html", "UTF-8", null);
                    hideProgressDialog();
                } else {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                hideProgressDialog();
            }
        });
    }

    /**
     * A new fragment is created on each call and shown through the platform fragment manager,
     * while the error dialogs use the support manager.
     */
    public void showProgressDialog() {
        progressDialogFragment = new ProgressDialogFragment("");
        progressDialogFragment.show(getFragmentManager(), "");
        progressDialogFragment.setCancelable(false);
    }

    /**
     * The null check covers a hide that happens before any show. Any exception thrown by dismiss
     * is discarded.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();

            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the preferences can already be read here to choose the
        // locale.
        globalClass = (GlobalClass) newBase.getApplicationContext();
        // Only on N and later is the context wrapped with the saved language; on older versions
        // the base context is passed on unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newBase = GlobalClass.wrap(newBase, globalClass.shp.getString("Language", "en"));
            super.attachBaseContext(newBase);

        } else {
            super.attachBaseContext(newBase);

        }

    }
}
