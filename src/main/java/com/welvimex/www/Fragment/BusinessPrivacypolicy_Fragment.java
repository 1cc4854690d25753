/*
 * Shows the business privacy policy in a web view and lets the user request an emailed copy.
 * onAttach copies the host activity's user object. onCreateView binds the views and, when the
 * connection check passes, starts the policy request; the email button repeats that check before
 * sending. Both requests use Retrofit enqueue, so results arrive in callbacks that first return if
 * the fragment has no activity, then hide the host's progress dialog. A missing body shows a
 * non-cancelable error dialog, except that an unauthorised policy response clears the stored
 * business data and returns to the login screen.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Cmsdata.CmsData;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host must be a BusinessHome_Activity, because the fragment casts getActivity() to it for the
 * progress dialog and reads the user from it in onAttach.
 */
public class BusinessPrivacypolicy_Fragment extends Fragment {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_emailacopy)
    LinearLayout ll_emailacopy;
    GlobalClass globalClass;
    /**
     * Filled in onAttach, which runs before onCreateView, and read only by SendMailCopy for the
     * bearer token and the user id.
     */
    User userbusinessResponce;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacypolicy, container, false);
        ButterKnife.bind(this, view);

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }


        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // With no connection only the no-internet panel is shown and no request is made; the click
        // listeners below are still installed.
        if (globalClass.checkInternetConnection() == false) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            /*call the privacy policy service*/
            rl_no_internet.setVisibility(View.GONE);
            GetTPrivacypolicy();
        }
        clickEvent();
        return view;


    }

    public void clickEvent() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        ll_emailacopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection is checked again on each tap, so a lost connection shows the
                // no-internet panel instead of sending.
                if (globalClass.checkInternetConnection() == false) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    SendMailCopy();
                }
            }
        });

    }

    public void SendMailCopy() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The token is the bearer prefix from GlobalClass joined to the stored api_token, so this
        // call is authenticated, while the policy fetch below is not.
        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall serviceCall = ServiceGenerator.createService(Webservicecall.class, str_token);
        Call<ForgotPassword_data> sendcopy = serviceCall.sendBusinessPrivacyPolicyEmailCopy(userbusinessResponce.data.user_details.id);
        sendcopy.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                ForgotPassword_data data = response.body();
                // Callbacks can arrive after the fragment is detached; returning here avoids using
                // a null activity.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    // A body with a non-success code also shows its message to the user.
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        Toast.makeText(getActivity(), data.msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), data.msg, Toast.LENGTH_LONG).show();
                    }


                } else {
                    // A null body, as Retrofit gives for a non-2xx status, shows a generic error
                    // dialog whose callback does nothing.
                    String msg = getActivity().getResources().getString(R.string.someerrore);
                    SingleButtonFragment dialog = new SingleButtonFragment(msg, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    // Back presses and taps outside the dialog do not dismiss it.
                    dialog.setCancelable(false);

                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // Network errors and failures in reading the response land here and get the same
                // generic dialog as a null body.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                String msg = getActivity().getResources().getString(R.string.someerrore);
                SingleButtonFragment dialog = new SingleButtonFragment(msg, new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }
                });
                dialog.setCancelable(false);

                dialog.show(getFragmentManager(), "");
            }
        });
    }

    /*get the privacy policy data*/
    public void GetTPrivacypolicy() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The service is created without a token. The saved "Language" preference picks the
        // language of the policy text and falls back to "en" when it is unset.
        Webservicecall serviceCall = ServiceGenerator.createService(Webservicecall.class);
        Log.e("globalClass.shp", globalClass.shp.getString("Language", "en"));
        Call<CmsData> getprivacy = serviceCall.getPrivacypolicy(globalClass.shp.getString("Language", "en"));
        getprivacy.enqueue(new Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                CmsData data = response.body();
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    // The server code is trimmed and compared ignoring case, so surrounding spaces
                    // or letter case do not cause a mismatch.
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        String mimeType = "text/html";
                        String encoding = "UTF-8";
                        String htmlText;
                        WebSettings webSettings = webview.getSettings();
                        // The font follows the device locale, not the saved Language preference:
                        // Arabic gets FrutigerRegular and every other language gets
                        // open-sanssemibold, both from the app's assets.
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            htmlText = "<html><head><style type=\"text/css\">@font-face {font-family: FrutigerRegular;" +
                                    "src: url(\"file:///android_asset/FrutigerRegular.ttf\")}body {font-family: FrutigerRegular;" +
                                    "text-align: justify;}</style></head><body>";
                        } else {
                            htmlText = "<html><head><style type=\"text/css\">@font-face {font-family: open-sanssemibold;" +
                                    "src: url(\"file:///android_asset/open-sanssemibold.ttf\")}body {font-family: open-sanssemibold;" +
                                    "text-align: justify;}</style></head><body>";

                        }
                        // The server's description goes in as raw HTML inside the styled body, and
                        // the closing tags finish the document.
                        htmlText = htmlText + data.data.cmsscreens.t_description + "</body></html>";
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                        // The assembled string is loaded directly as text/html in UTF-8, with no
                        // base URL and no history URL.
                        webview.loadDataWithBaseURL(null, htmlText, mimeType, encoding, null);

                    } else {
                        // A body with a non-success code replaces the web view with the no-data
                        // panel.
                        rl_nodatafound.setVisibility(View.VISIBLE);
                        webview.setVisibility(View.GONE);
                    }

                } else {
                    // An unauthorised status with no body ends the session. Notifications are
                    // cancelled and the three business preference files are cleared with commit,
                    // which writes synchronously, before the login screen starts and this activity
                    // finishes.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        startActivity(new Intent(getActivity(), Login_Activity.class));
                        getActivity().finish();
                    } else {
                        String msg = getActivity().getResources().getString(R.string.someerrore);
                        SingleButtonFragment dialog = new SingleButtonFragment(msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }
                        });
                        dialog.setCancelable(false);

                        dialog.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                String msg = getActivity().getResources().getString(R.string.someerrore);
                SingleButtonFragment dialog = new SingleButtonFragment(msg, new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }
                });
                dialog.setCancelable(false);

                dialog.show(getFragmentManager(), "");
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This runs before onCreateView, so the user object is in place before any tap can reach
        // SendMailCopy; the cast throws if the host is another activity type.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
