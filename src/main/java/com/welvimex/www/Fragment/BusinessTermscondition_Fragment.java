/*
 * Shows the business terms-and-conditions text in a WebView and lets the user ask the server to
 * email a copy of it. onAttach takes the logged-in user from the host BusinessHome_Activity.
 * onCreateView then binds the views, tints the status bar, and either shows the no-internet panel
 * or starts the CMS request. Both network calls show the activity's progress dialog and hide it in
 * their callbacks. Each call treats its result the same way: a parsed body is checked against the
 * success code, a missing body with the unauthorised HTTP status logs the user out, and any other
 * missing body or a transport failure shows a non-cancelable error dialog.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The host activity must be a BusinessHome_Activity, because onAttach and both requests cast
 * getActivity() to it.
 */
public class BusinessTermscondition_Fragment extends Fragment {
    /**
     * Application-wide helper that supplies the connectivity check, the bearer prefix, the success
     * code, the unauthorised status code and the shared preferences read as shp.
     */
    GlobalClass globalClass;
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
    /**
     * Set in onAttach from the host activity. SendMailCopy reads the api_token and user id from
     * data.user_details.
     */
    User userbusinessResponce;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.termscondition, container, false);
        // The @BindView fields stay null until this call, so it must run before the connectivity
        // branch and clickEvent touch any view.
        ButterKnife.bind(this, view);

        // setStatusBarColor exists only from API 21, so the call is guarded and the NewApi lint
        // warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // This cast works only if the app's Application class is GlobalClass; otherwise it throws
        // ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // When offline, only the no-internet panel is shown and no request is made; nothing in
        // this class retries later on its own.
        if(!globalClass.checkInternetConnection()){
            rl_no_internet.setVisibility(View.VISIBLE);
        }else{
            rl_no_internet.setVisibility(View.GONE);
            GetTermscondition();
        }

        // Listeners are attached whatever the connectivity is, so the back button still works on
        // the offline panel.
        clickEvent();
        return view;
    }

    public void clickEvent(){
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back navigation to the activity, which decides whether to pop a fragment
                // or close.
                getActivity().onBackPressed();
            }
        });

    ll_emailacopy.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        // Connectivity is checked again on every tap. When offline, the tap only reveals the
        // no-internet panel and sends nothing.
        if(!globalClass.checkInternetConnection()){
            rl_no_internet.setVisibility(View.VISIBLE);
        }else{
        SendMailCopy();
        }
        }
    });
    }

    /**
     * Sends an authenticated request asking the server to email the terms to the current business
     * user. The result arrives asynchronously in the callback below.
     */
    public void SendMailCopy(){
        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        String str_bearer = globalClass.str_bearer;
        String api_token = userbusinessResponce.data.user_details.api_token;
        // The prefix and the token are joined with no separator, so any space between them must
        // already be part of str_bearer.
        String bearer_token = (str_bearer + api_token);
        // The user id is the only argument. The reply is read as ForgotPassword_data only for its
        // code and msg fields.
        Call<ForgotPassword_data> call = ServiceGenerator.createService(Webservicecall.class,bearer_token). sendBusinessTermsAndConditionsEmailCopy(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<ForgotPassword_data>() {
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // The callback can run after the fragment has detached. getActivity() is then
                // null, so returning here prevents a NullPointerException on the casts below.
                if (getActivity() == null) return;
                ForgotPassword_data sendmail = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // Retrofit fills body() only for successful HTTP responses. Error statuses
                // therefore fall through to the response.code() check.
                if (sendmail != null) {

                    // The code is trimmed and compared ignoring case. A parsed body with any other
                    // code shows nothing at all.
                    if (sendmail.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        Toast.makeText(getActivity(),sendmail.msg,Toast.LENGTH_LONG).show();
                    }

                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {

                    // Session expiry: clear all of this app's notifications, wipe the three
                    // business preference files, open the login screen and finish the host.
                    NotificationManager mNotificationManager;
                    mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancelAll();

                    SharedPreferences preferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                    // commit() writes synchronously, so the stored business details are gone
                    // before Login_Activity starts.
                    preferences.edit().clear().commit();

                    SharedPreferences preferences1 = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                    preferences1.edit().clear().commit();

                    SharedPreferences preferences2 = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                    preferences2.edit().clear().commit();

                    Intent intent = new Intent(getActivity(), Login_Activity.class);
                    startActivity(intent);
                    // Finishing the host removes it from the back stack, so pressing back on the
                    // login screen cannot return to the logged-in screens.
                    getActivity().finish();

                } else {

                    // The dialog's callback does nothing, so dismissing it only closes the dialog.
                    SingleButtonFragment someerrore = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String response) {
                        }
                    });
                    // Not cancelable: back or an outside touch will not dismiss it; only its own
                    // button can.
                    someerrore.setCancelable(false);
                    someerrore.show(getFragmentManager(), "");

                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // This also covers network errors and failures to parse the body; the same detach
                // guard applies.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment someerrore = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String response) {

                    }
                });
                someerrore.setCancelable(false);
                someerrore.show(getFragmentManager(), "");

            }
        });
    }

    /**
     * Loads the terms text for the language stored in preferences. It uses the service without a
     * bearer token, so it works before userbusinessResponce is read.
     */
    public void GetTermscondition(){
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The language code comes from the "Language" preference and falls back to "en" when it is
        // not set.
        Call<CmsData> call = ServiceGenerator.createService(Webservicecall.class). getBusTermscondition(globalClass.shp.getString("Language","en"));
        call.enqueue(new Callback<CmsData>() {
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                if (getActivity() == null) return;
                CmsData cms = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (cms != null) {
                    // On success the text is rendered. Any other code hides the WebView and shows
                    // the no-data panel instead.
                    if (cms.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        String htmlmessage="";
                        // The font template is chosen by the device locale's language, not by the
                        // stored "Language" preference. "ar" gets FrutigerRegular; every other
                        // language gets open-sanssemibold, both loaded from app assets.
                        if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
                            htmlmessage="<html><head>" +
                                    "<style type=\"text/css\">@font-face {font-family: FrutigerRegular;src: url(\"file:///android_asset/FrutigerRegular.ttf\")}body {font-family: FrutigerRegular;text-align: justify;}</style>" +
                                    "</head><body>";
                        }else{
                            htmlmessage="<html><head>" +
                                    "<style type=\"text/css\">@font-face {" +
                                    "font-family: open-sanssemibold;src: url" +
                                    "(\"file:///android_asset/open-sanssemibold" +
                                    ".ttf\")}body {font-family: " +
                                    "open-sanssemibold;text-align: justify;}" +
                                    "</style>" +
                                    "</head><body>";
                        }
                        // The server's description is inserted between the template and the
                        // closing tags as it comes, so its markup is rendered as HTML.
                        String htmlPage=htmlmessage+cms.data.cmsscreens.t_description+"</body></html>";
                        webview.getSettings().setLoadsImagesAutomatically(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        // The page is passed as a string with a null base URL and a null history
                        // URL. The UTF-8 encoding keeps non-Latin text such as Arabic intact.
                        webview.loadDataWithBaseURL(null,htmlPage, "text/html", "UTF-8", null);

                    }else{
                        // A response with a body but a non-success code is shown as "no data"
                        // rather than as an error dialog.
                        webview.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }

                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {

                    // Same logout sequence as in SendMailCopy: notifications cleared, preference
                    // files wiped, login opened, host finished.
                    NotificationManager mNotificationManager;
                    mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancelAll();

                    SharedPreferences preferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                    preferences.edit().clear().commit();

                    SharedPreferences preferences1 = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                    preferences1.edit().clear().commit();

                    SharedPreferences preferences2 = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                    preferences2.edit().clear().commit();

                    Intent intent = new Intent(getActivity(), Login_Activity.class);
                    startActivity(intent);
                    getActivity().finish();

                } else {

                    // Reached when there is no body and the status is not the unauthorised code,
                    // for example a server error.
                    SingleButtonFragment someerrore = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String response) {
                        }
                    });
                    someerrore.setCancelable(false);
                    someerrore.show(getFragmentManager(), "");

                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // Same non-cancelable generic error dialog as in the response branch.
                SingleButtonFragment someerrore = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String response) {

                    }
                });
                someerrore.setCancelable(false);
                someerrore.show(getFragmentManager(), "");

            }
        });
    }

   /**
    * Runs before onCreateView, so the user object is already present by the time the email button
    * can be tapped.
    */
   @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copies the activity's field reference once; later reassignments on the activity are not
        // seen by this fragment.
        userbusinessResponce=((BusinessHome_Activity)activity).userbusinessResponce;
    }

}
