/*
 * Shows either the terms and conditions or the privacy policy as server-supplied HTML in a
 * WebView. attachBaseContext applies the stored language. onCreate then checks connectivity and
 * uses the "terms" extra to choose a fetch; for terms, globalClass.isBusiness picks the business
 * or general endpoint. Each fetch shows a progress dialog, hides it when answered, and on the
 * success code wraps the description in a styled HTML page chosen by whether the locale is Arabic.
 * Failures and other codes leave the WebView empty.
 */
package com.welvimex.www;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.Cmsdata.CmsData;

import retrofit2.Call;
import retrofit2.Response;

public class Termscondition_Activity extends AppCompatActivity {
    GlobalClass globalClass;
    /**
     * Latest progress dialog, shared by the three fetch methods and replaced on each show.
     */
    ProgressDialogFragment progressDialogFragment;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txt_terms)
    TextView txt_terms;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termscondition);
        ButterKnife.bind(this);

        globalClass = (GlobalClass) getApplicationContext();

        // With no connection, a dialog appears whose button does nothing. No content is requested,
        // so the page stays empty.
        if (!globalClass.checkInternetConnection()) {
            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                @Override
                public void dialoginterface(String value) {

                }
            });
            singleButtonFragment.setCancelable(false);
            singleButtonFragment.show(getSupportFragmentManager(), "");
        } else {
            Intent intent = getIntent();
            // Only the presence of the "terms" extra matters, not its value. Without it, the
            // privacy policy loads.
            if (intent.hasExtra("terms")) {
                // The title is set right after the request is queued, before any answer arrives.
                if (globalClass.isBusiness) {
                    GetBusTermscondition();
                } else {
                    GetTermscondition();
                }
                txt_terms.setText(getResources().getString(R.string.termscondition));

            } else {
                txt_terms.setText(getResources().getString(R.string.privacypolicy));
                GetTPrivacypolicy();
            }
        }
    }

    /**
     * Fetches the privacy policy for globalClass.languagecode and shows it as styled HTML. Nothing
     * is displayed for a null body or a code other than str_successcode, and a failure only
     * dismisses the progress dialog.
     */
    public void GetTPrivacypolicy() {
        showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        webservicecall.getPrivacypolicy(globalClass.languagecode).enqueue(new retrofit2.Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                CmsData cmsData = response.body();
                hideProgressDialog();
                if (cmsData != null && cmsData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                    String ltr = "<html><head>" + "<style type=\"text/css\">@font-face {font-family: open-sanssemibold;src: url(\"file:///android_asset/open-sanssemibold.ttf\")}body {font-family: open-sanssemibold;color: #043a6e;font-size: 18;text-align: justify;}</style></head><body>";
                    String rtl = "<html><head>" + "<style type=\"text/css\">@font-face {font-family: FrutigerRegular;src: url(\"file:///android_asset/FrutigerRegular.ttf\")}body {font-family: FrutigerRegular;color: #043a6e;font-size: 18;text-align: justify;}</style></head><body>";

                    String currentlanguage = getResources().getConfiguration().locale.getLanguage();
                    String htmlbegin;
                    // Only the language code "ar" selects the second head; every other language
                    // uses the first.
                    if (currentlanguage.equalsIgnoreCase("ar")) {
                        htmlbegin = rtl;

                    } else {
                        htmlbegin = ltr;
                    }

                    // The server's description goes between the head and the closing tags as raw
                    // HTML, without escaping.
                    String myHtmlString = htmlbegin + cmsData.data.cmsscreens.t_description + "</body></html>";
                    Log.e("myHtmlString", "myHtmlString " + myHtmlString);

                    webview.getSettings().setLoadsImagesAutomatically(true);
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                    // Loads the string as UTF-8 HTML with no base URL and no history URL.
                    webview.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {

                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as GetTPrivacypolicy against the general terms endpoint. The only other difference
     * is font size 22 in both heads.
     */
    public void GetTermscondition() {
        showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        webservicecall.getInfTermscondition(globalClass.languagecode).enqueue(new retrofit2.Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                CmsData cmsData = response.body();
                hideProgressDialog();
                if (cmsData != null && cmsData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                    String ltr = "<html><head>" + "<style type=\"text/css\">@font-face {font-family: open-sanssemibold;src: url(\"file:///android_asset/open-sanssemibold.ttf\")}body {font-family: open-sanssemibold;color: #043a6e;font-size: 22;text-align: justify;}</style></head><body>";
                    String rtl = "<html><head>" + "<style type=\"text/css\">@font-face {font-family: FrutigerRegular;src: url(\"file:///android_asset/FrutigerRegular.ttf\")}body {font-family: FrutigerRegular;color: #043a6e;font-size: 22;text-align: justify;}</style></head><body>";

                    String currentlanguage = getResources().getConfiguration().locale.getLanguage();
                    String htmlbegin;
                    if (currentlanguage.equalsIgnoreCase("ar")) {
                        htmlbegin = rtl;

                    } else {
                        htmlbegin = ltr;
                    }

                    String myHtmlString = htmlbegin + cmsData.data.cmsscreens.t_description + "</body></html>";
                    Log.e("myHtmlString", "myHtmlString " + myHtmlString);

                    webview.getSettings().setLoadsImagesAutomatically(true);
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                    webview.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {

                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow against the business terms endpoint with font size 18. The nested null and code
     * checks act like the combined condition in the other two methods, and the HTML is not logged.
     */
    public void GetBusTermscondition() {
        showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        webservicecall.getBusTermscondition(globalClass.languagecode).enqueue(new retrofit2.Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                CmsData cmsData = response.body();
                hideProgressDialog();
                if (cmsData != null) {

                    if (cmsData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        String ltr = "<html><head>" + "<style type=\"text/css\">@font-face {font-family: open-sanssemibold;src: url(\"file:///android_asset/open-sanssemibold.ttf\")}body {font-family: open-sanssemibold;color: #043a6e;font-size: 18;text-align: justify;}</style></head><body>";
                        String rtl = "<html><head>" + "<style type=\"text/css\">@font-face {font-family: FrutigerRegular;src: url(\"file:///android_asset/FrutigerRegular.ttf\")}body {font-family: FrutigerRegular;color: #043a6e;font-size: 18;text-align: justify;}</style></head><body>";

                        String currentlanguage = getResources().getConfiguration().locale.getLanguage();
                        String htmlbegin;
                        if (currentlanguage.equalsIgnoreCase("ar")) {
                            htmlbegin = rtl;

                        } else {
                            htmlbegin = ltr;
                        }

                        String myHtmlString = htmlbegin + cmsData.data.cmsscreens.t_description + "</body></html>";

                        webview.getSettings().setLoadsImagesAutomatically(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                        webview.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {

                hideProgressDialog();
            }
        });
    }

    /**
     * Each call creates a new non-cancelable dialog and overwrites the previous reference.
     */
    public void showProgressDialog() {
        progressDialogFragment = new ProgressDialogFragment("");
        progressDialogFragment.show(getFragmentManager(), "");
        progressDialogFragment.setCancelable(false);
    }

    /**
     * Dismisses the latest dialog if there is one, and silently drops any exception.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        globalClass = (GlobalClass) newBase.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(GlobalClass.wrap(newBase, globalClass.shp.getString("Language", "en")));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
