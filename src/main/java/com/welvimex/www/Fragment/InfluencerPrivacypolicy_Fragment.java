/*
 * Shows the influencer privacy-policy text inside a WebView, fetched from the server as an HTML
 * fragment, and lets the user ask the server to email them a copy. onAttach takes the logged-in
 * user object from the host activity. onCreateView binds the views, tints the status bar and
 * starts the policy request only when a connection is reported. clickEvent then wires the back and
 * email buttons. Both requests show the host's progress dialog before enqueuing and hide it in
 * each callback that still finds an attached activity.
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
import android.view.Window;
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
 * The bound fields are package-visible because the generated binding class in this package assigns
 * them directly. They are null until onCreateView binds them.
 */
public class InfluencerPrivacypolicy_Fragment extends Fragment {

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
     * Cast from the application context in onCreateView. It supplies the connectivity check, the
     * success code, the bearer prefix, the unauthorised status code and the preferences the
     * language is read from.
     */
    GlobalClass globalClass;
    /**
     * Taken from the host activity in onAttach. SendMailCopy reads api_token and id from its
     * data.user_details, so both must be non-null before the email button is pressed.
     */
    User userinfluencerResponce;
    SharedPreferences sharedpreferences;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must be an InfluencerHome_Activity, or this cast throws ClassCastException.
        // Only the reference held at attach time is kept, so a later reassignment of the
        // activity's field is not seen here.
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacypolicy, container, false);
        ButterKnife.bind(this, view);

        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }


        // Must be set before GetTPrivacypolicy or SendMailCopy runs, since both read it.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Without a connection no request is made and the no-internet panel stays shown. Nothing
        // in this fragment retries when the connection returns.
        if (globalClass.checkInternetConnection()==true)
        {
            rl_no_internet.setVisibility(View.GONE);
            GetTPrivacypolicy();
        }
        else
        {
            rl_no_internet.setVisibility(View.VISIBLE);
        }
        // Click handlers are wired in both branches, so back and email-a-copy also work offline.
        // An offline email request ends in onFailure's error dialog.
        clickEvent();
        return view;
    }

    public void  clickEvent()
    {
       ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Delegates to the host's back handling rather than removing this fragment itself.
                getActivity().onBackPressed();
            }
        });

        ll_emailacopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            SendMailCopy();
            }
        });


    }

    /**
     * The auth header value is the bearer prefix joined directly to the token. For example, a
     * prefix "Bearer " and a token "abc" give "Bearer abc".
     */
    public void SendMailCopy() {

        ((InfluencerHome_Activity)getActivity()).showProgressDialog();


        String str_bearer = globalClass.str_bearer;
        String token = userinfluencerResponce.data.user_details.api_token;

        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_bearer + token);


        Call<ForgotPassword_data> userCall_data = webservicecall.sendInfPrivacyPolicyEmailCopy(userinfluencerResponce.data.user_details.id);


        userCall_data.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {

                ForgotPassword_data responce_data = response.body();
                // The reply can arrive after the fragment has left its activity. Returning here
                // skips all UI work, including hiding the progress dialog.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();

                // A 2xx body whose code is not the success code also shows its message.
                if (responce_data != null) {
                    if (responce_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        Toast.makeText(getActivity(), responce_data.msg, Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(getActivity(), responce_data.msg, Toast.LENGTH_LONG).show();
                    }
                }else {
                    // Any null body, whatever the HTTP status, shows the generic error dialog.
                    // Unlike GetTPrivacypolicy, this method has no unauthorised branch.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String check) {
                        }
                    });
                    // Back and outside touches cannot dismiss it, and the empty callback means its
                    // button press triggers nothing further here.
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();

                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String check) {
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }


        });
    }

    /**
     * The service is created without a token argument, unlike SendMailCopy.
     */
    public void GetTPrivacypolicy() {

        ((InfluencerHome_Activity)getActivity()).showProgressDialog();


        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);


        Log.e("!!globalClass.shp", globalClass.shp.getString("Language", "en"));
        Log.e("@@globalClass.shp", globalClass.languagecode);
        // The language comes from the "Language" preference, falling back to "en" when it is
        // unset. It does not come from globalClass.languagecode, which is only logged above.
        Call<CmsData> userCall_data = webservicecall.getPrivacypolicy(globalClass.shp.getString("Language", "en"));


        userCall_data.enqueue(new Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {

                CmsData responce_data = response.body();
                if (getActivity() == null) return;

                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();

                if (responce_data != null) {

                    // Success is decided by the body's code field, trimmed and compared
                    // case-insensitively with the global success code. A 2xx reply with any other
                    // code shows the no-data panel instead of the page.
                    if (responce_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        String mimeType = "text/html";
                        String encoding = "UTF-8";
                        String languageString = "";

                        // The font is chosen from the device locale's language, not from the saved
                        // preference. Only "ar" selects the FrutigerRegular face; every other
                        // language gets open-sanssemibold. Both are justified.
                        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            languageString = "<html><head><style type=\"text/css\">@font-face {font-family: FrutigerRegular;" +
                                    "src: url(\"file:///android_asset/FrutigerRegular.ttf\")}" +
                                    "body {font-family: FrutigerRegular;text-align: justify;}" +
                                    "</style></head><body>";
                        } else {
                            languageString = "<html><head><style type=\"text/css\">@font-face {font-family: open-sanssemibold;" +
                                    "src: url(\"file:///android_asset/open-sanssemibold.ttf\")}" +
                                    "body {font-family: open-sanssemibold;text-align: justify;}" +
                                    "</style></head><body>";
                        }

                        // t_description is inserted as raw HTML between the styled head and the
                        // closing tags. For example, a description "<p>Hi</p>" ends as
                        // "...<body><p>Hi</p></body></html>".
                        String text = languageString + responce_data.data.cmsscreens.t_description + "</body></html>";
                        webview.getSettings().setLoadsImagesAutomatically(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                        // The MIME type and encoding apply to the assembled string. No base URL or
                        // history URL is supplied.
                        webview.loadDataWithBaseURL(null, text, mimeType, encoding, null);


                    } else {
                        // The WebView is hidden so only the no-data panel is shown.
                        rl_nodatafound.setVisibility(View.VISIBLE);
                        webview.setVisibility(View.GONE);

                    }

                } else {
                    // response.code() still carries the HTTP status when body() is null, so the
                    // unauthorised case can be told apart from other errors here.
                    if (response.code()==globalClass.HTTPUNAUTHORISE) {

                        // Session no longer valid: clear stored influencer data and go back to login
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        // commit() writes synchronously, so all three preference files are empty
                        // before the login screen starts.
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        // Finishing the host keeps back from the login screen from returning to
                        // this signed-out screen.
                        getActivity().finish();
                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String check) {
                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                if (getActivity() == null) return;

                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();

                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String check) {
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }


        });
    }


}
