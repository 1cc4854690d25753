/*
 * Shows the about text fetched from the server, with a back button and a no-internet overlay.
 * onCreateView binds the views, tints the status bar and wires clicks, then either shows the
 * overlay or calls getAboutAppexDetail. That method shows the host's progress dialog and requests
 * CmsData in the saved language. Its callback hides the progress dialog and then does one of three
 * things: on a success code it fills txt_aboutappex, on an unauthorised HTTP code it logs out, and
 * otherwise it shows an error dialog. The host must be BusinessHome_Activity, because the progress
 * calls cast to it.
 */
package com.welvimex.www.Fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Cmsdata.CmsData;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessAboutappex_Fragment extends Fragment {
    //.......getting butterknife object for the view binding........//
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    GlobalClass globalClass;
    //....connect internet...
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.txt_aboutappex)
    TextView txt_aboutappex;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.fragment_aboutappex, container, false);
        //bind view with the butterknife
        ButterKnife.bind(this, rootview);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version guard; older devices
            // keep the default bar colour.
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The application object must be a GlobalClass or this cast throws; it supplies the
        // connectivity check, the preferences and the status codes used below.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        //............click event.........
        clickEvent();

        if (!globalClass.checkInternetConnection()) {
            //...visible the layout of noInterrnet....
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            //...gone the layout of noInterrnet....
            rl_no_internet.setVisibility(View.GONE);
            getAboutAppexDetail();
        }
        return rootview;

    }

    //...........method for calling API................
    public void getAboutAppexDetail() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        // The language comes from the stored "Language" preference and falls back to "en" when
        // none is saved.
        Call<CmsData> cmsDataCall = webservicecall.getAboutAppexDetail(globalClass.shp.getString("Language","en"));
        cmsDataCall.enqueue(new Callback<CmsData>() {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response) {
                // The reply can arrive after the fragment has been detached; returning early
                // avoids calling into a null activity.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                CmsData cmsData = response.body();
                if (cmsData != null) {
                    // The code is trimmed and matched case-insensitively; any other code in a
                    // non-null body leaves the text unchanged and shows no message.
                    if (cmsData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        //...setdata
                        txt_aboutappex.setText(cmsData.data.cmsscreens.t_description);

                    }
                } else {
                    // A null body with the unauthorised HTTP code is treated as a logout:
                    // notifications are cancelled, three preference files are wiped and Login is
                    // opened.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        //....shared preferance clear...
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        //...intent open
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        // Finishing the host removes it from the back stack, so pressing back on
                        // the login screen does not return here.
                        getActivity().finish();
                    } else {
                        //...error msg show
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {

                            }
                        });
                        // The dialog is not cancelable, so a back press or a touch outside cannot
                        // close it; the empty callback ignores the chosen action.
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<CmsData> call, Throwable t) {
                // Network and parsing failures arrive here, and the same detach guard runs before
                // the progress dialog is hidden.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String action) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }


    //................method for clickevent......................
    public void clickEvent() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over to the activity's back handling, which decides whether to pop this
                // fragment or close the screen.
                getActivity().onBackPressed();
            }
        });
        // An empty listener still makes the layout clickable, so taps on it are consumed instead
        // of reaching views underneath.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
