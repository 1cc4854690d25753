/*
 * Shows an about-page text on the influencer side. onCreateView inflates and binds the layout,
 * tints the status bar, wires the click handlers and, only when a connection is available,
 * requests the content in the stored language. The Retrofit callback hides the host's progress
 * dialog and then does one of three things: it writes the description into the text view on a
 * success code; it signs the user out when the body is null and the status is unauthorized; or it
 * shows a non-cancelable error dialog. The host activity must be InfluencerHome_Activity, because
 * the fragment casts to it to show and hide the progress dialog.
 */
package com.welvimex.www.Fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Cmsdata.CmsData;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerAboutappex_Fragment extends Fragment {
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.txt_aboutappex)
    TextView txt_aboutappex;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Application object, cast in onCreateView. It supplies the connectivity check, the shared
     * preferences, the success code and the unauthorized status code.
     */
    GlobalClass globalClass;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aboutappex, container, false);
        // Binding must run before clickEvent and the visibility changes below, since both read the
        // bound fields.
        ButterKnife.bind(this, view);

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        clickEvent();

        // Offline, the no-internet panel is shown and no request is made. Nothing in this fragment
        // retries once the connection returns.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getAboutAppexDetail();
        }

        return view;
    }

    /**
     * The request carries no auth token, only a language code read from the "Language" preference,
     * which defaults to "en" when it is unset. Each callback path hides the progress dialog that
     * is shown here.
     */
    public void getAboutAppexDetail() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        String str_lang = globalClass.shp.getString("Language", "en");
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<CmsData> call = webservicecall.getAboutAppexDetail(str_lang);
        call.enqueue(new Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                // getActivity() is null once the fragment has detached, and every later step in
                // this callback needs it.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                CmsData objaboutappex = response.body();
                // If the body is present but its code is not the success code, the text stays
                // unchanged and no error is shown.
                if (objaboutappex!=null) {
                    // Trimming and comparing without regard to case means surrounding spaces or
                    // letter case in the returned code do not affect the match.
                    if (objaboutappex.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        txt_aboutappex.setText(objaboutappex.data.cmsscreens.t_description);
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    // Session rejected: clear stored influencer data and return to login
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // cancelAll removes every notification this app has posted, before the stored
                    // session data is wiped.
                    notificationManager.cancelAll();
                    // commit writes synchronously, so all three preference stores are empty before
                    // the login activity starts.
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    // Finishing the host removes it from the back stack, so pressing back on the
                    // login screen does not return here.
                    getActivity().finish();
                } else {
                    // Reached for a null body with any status other than unauthorized. The
                    // dialog's callback is empty, so closing the dialog triggers nothing further.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });

                    // The dialog is non-cancelable, so back presses and outside taps do not close
                    // it.
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                // Transport failures, such as no network or a timeout, end here with the same
                // generic error dialog.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }
                });

                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Back is delegated to the activity's back handling, which pops this screen or closes the
     * activity.
     */
    public void clickEvent() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Consumes clicks so they don't reach views underneath
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
