/*
 * Shows the influencer terms and conditions in a WebView and lets the user ask the server to email
 * a copy. onAttach takes the logged-in user from the hosting InfluencerHome_Activity. onCreateView
 * binds the views, tints the status bar and, when online, fetches the terms for the stored
 * language; clickEvent then wires the back and email buttons. Both requests run asynchronously
 * through Retrofit: each shows the activity's progress dialog before enqueueing and hides it in
 * any callback that still finds an attached activity. When the terms request gets a response whose
 * status equals globalClass.HTTPUNAUTHORISE, the user is logged out by clearing stored influencer
 * data and opening the login screen.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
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
 * Must be hosted by InfluencerHome_Activity, because onAttach and both request methods cast the
 * activity to that class.
 */
public class InfluencerTermscondition_Fragment  extends Fragment {
    @BindView(R.id.ll_emailacopy) LinearLayout ll_emailacopy;
    @BindView(R.id.webview) WebView webview;
    /**
     * Set in onCreateView from the application context, which must be a GlobalClass. The click
     * listeners and both request methods read it, so they depend on onCreateView having run.
     */
    GlobalClass globalClass;
    @BindView(R.id.rl_no_internet) RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound) RelativeLayout rl_nodatafound;
    @BindView(R.id.ll_back) LinearLayout ll_back;
    SharedPreferences sharedpreferences;
    /**
     * Taken from the host in onAttach. Supplies the user id and api_token for the email request,
     * and is assigned nowhere else in this class.
     */
    User userinfluencerResponce;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.termscondition, container, false);

        // Must come before any use of the @BindView fields; until then they are null.
        ButterKnife.bind(this, view);

        //********** Status Bar Color *********
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));

        globalClass=(GlobalClass)getActivity().getApplicationContext();

        //**************Check Internet connection Or not********************

        if (!globalClass.checkInternetConnection()) {

            rl_no_internet.setVisibility(View.VISIBLE);
        }
        else {

            rl_no_internet.setVisibility(View.GONE);
            GetTermscondition();
        }
        clickEvent();
        return view;
    }
    public void clickEvent(){
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is delegated to the activity, so the activity's own back handling decides
                // where the user goes.
                getActivity().onBackPressed();
            }
        });

        ll_emailacopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //**************Check Internet connection Or not********************
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    SendMailCopy();
                }
            }
        });
    }
    /**
     * Asks the server to email the terms to the current user.
     * userinfluencerResponce.data.user_details must be set, since its id is the request argument
     * and its api_token, prefixed with globalClass.str_bearer, is the auth value handed to
     * ServiceGenerator.
     */
    public void SendMailCopy() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        //Creating an object of our api interface
        Webservicecall api = ServiceGenerator.createService(Webservicecall.class,globalClass.str_bearer+userinfluencerResponce.data.user_details.api_token);


        //defining the call
        Call<ForgotPassword_data> call = api.sendInfTermsAndConditionsEmailCopy(
                userinfluencerResponce.data.user_details.id);
        //calling the api
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // The response can arrive after the fragment has left its activity. Returning here
                // keeps the code below from dereferencing a null activity.
                if (getActivity() == null) return;
                ForgotPassword_data resource = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                if (resource != null) {
                    // The code is trimmed and compared ignoring case, so surrounding spaces or
                    // letter case in resource.code do not change the outcome.
                    if (resource.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        Toast.makeText(getActivity(), resource.msg,Toast.LENGTH_LONG).show();

                    }

                } else {
                    // Retrofit gives a null body for a non-2xx status or an empty body, and this
                    // branch shows the generic error dialog for both. Unlike the terms request,
                    // there is no logout on an unauthorised status here.
                    SingleButtonFragment alert = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String status) {
                        }
                    });
                    // Not cancelable, so the user must dismiss it with its button. The empty
                    // callback means dismissing does nothing further.
                    alert.setCancelable(false);
                    alert.show(getFragmentManager(), "");

                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment alert = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String status) {
                    }
                });
                alert.setCancelable(false);
                alert.show(getFragmentManager(), "");

            }
        });
    }
    /**
     * Fetches the terms without an auth token, in the language stored under "Language" in
     * globalClass.shp, falling back to "en" when nothing is stored.
     */
    public void GetTermscondition() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        //Creating an object of our api interface
        Webservicecall api = ServiceGenerator.createService(Webservicecall.class);
        // Logs both the stored language and globalClass.languagecode at error level; only the
        // stored value is sent with the request.
        Log.e("!!globalClass.shp", globalClass.shp.getString("Language", "en"));
        Log.e("@@globalClass.shp", globalClass.languagecode);
        //defining the call
        Call<CmsData> call = api.getInfTermscondition(globalClass.shp.getString("Language", "en"));

        //calling the api
        call.enqueue(new Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                if (getActivity() == null) return;
                CmsData resource = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                if (resource != null) {
                    if (resource.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        String head;
                        // The font follows the device configuration's language, not the stored
                        // language sent with the request, so the two can differ. For "ar" the page
                        // uses the FrutigerRegular asset font; any other language uses
                        // open-sanssemibold. Both justify the body text.
                        String currentLocale = getResources().getConfiguration().locale.getLanguage();
                        if (currentLocale.equalsIgnoreCase("ar")) {
                            head = "<html><head>"
                                    + "<style type=\"text/css\">@font-face {font-family: FrutigerRegular;src: url(\"file:///android_asset/FrutigerRegular.ttf\")}body {font-family: FrutigerRegular;text-align: justify;}</style>"
                                    + "</head><body>";
                        } else {
                            head = "<html><head>"
                                    + "<style type=\"text/css\">@font-face {font-family: open-sanssemibold;src: url(\"file:///android_asset/open-sanssemibold.ttf\")}body {font-family: open-sanssemibold;text-align: justify;}</style>"
                                    + "</head><body>";
                        }
                        // The server description is inserted as raw HTML between the style header
                        // and the closing tags. Java string concatenation would turn a null
                        // description into the text "null".
                        String description = resource.data.cmsscreens.t_description;
                        String closingTags = "</body></html>";
                        String mimeType = "text/html";
                        String encoding = "UTF-8";
                        String htmlcontent = head+description+closingTags;

                        webview.getSettings().setLoadsImagesAutomatically(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                        webview.loadDataWithBaseURL(null, htmlcontent, mimeType, encoding, null);

                    } else {
                        // A response with a non-success code hides the WebView and shows the
                        // no-data panel instead of an error dialog.
                        webview.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }

                } else {


                    // Treated as an expired session: all notifications are cancelled, and the
                    // three influencer preference files are cleared synchronously with commit. The
                    // login screen then opens and this activity finishes, so the user must sign in
                    // again.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        SharedPreferences preferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                        preferences.edit().clear().commit();
                        SharedPreferences influencer_agreement = getActivity().getSharedPreferences("influencer_agreement",Context.MODE_PRIVATE);
                        influencer_agreement.edit().clear().commit();
                        SharedPreferences influencer_status = getActivity().getSharedPreferences("influencer_status",Context.MODE_PRIVATE);
                        influencer_status.edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    else {
                        // Any other failed status falls back to the same generic error dialog used
                        // for network failures.
                        SingleButtonFragment alert = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String status) {
                            }
                        });
                        alert.setCancelable(false);
                        alert.show(getFragmentManager(), "");
                    }
                }
            }
            // Covers network and conversion failures. Like onResponse, it calls getActivity() and
            // getFragmentManager(), so it returns at once when the fragment has left its activity.
            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                SingleButtonFragment alert = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String status) {
                    }
                });
                alert.setCancelable(false);
                alert.show(getFragmentManager(), "");

            }
        });
    }

    /**
     * Runs before onCreateView, so userinfluencerResponce is already set by the time the email
     * button can be tapped.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        userinfluencerResponce=((InfluencerHome_Activity)activity).userinfluencerResponce;
    }
}
