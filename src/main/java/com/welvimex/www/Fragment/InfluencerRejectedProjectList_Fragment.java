/*
 * Shows the logged-in influencer's cancelled projects in a vertical list. onCreateView binds the
 * views and reads the stored influencer record from preferences. If the device is online, it then
 * requests the list with that record's token and id. The response either fills the RecyclerView,
 * shows the no-data view, logs the user out on an unauthorised status, or shows an error dialog.
 * The host activity must be an InfluencerHome_Activity that also implements HomeItemInterface,
 * because both casts are made on it.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.InfluencerRejectedProjectRecyclerview_Adapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerRejectedProjectList_Fragment extends Fragment {
   @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.recycler_rejectedprojects)
    RecyclerView recycler_rejectedprojects;
    /**
     * Cast from the application context in onCreateView, so the app's Application class must be
     * GlobalClass.
     */
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;
    /**
     * Parsed from the "influencer" JSON in the "influencerdetail" preferences. It supplies the
     * bearer token and user id for the request.
     */
    User userinfluencerResponce;
    InfluencerRejectedProjectRecyclerview_Adapter influencerRejectedProjectRecyclerview_adapter;
    /**
     * Assigned in onAttach, which runs before onCreateView, so it is already set when the adapter
     * receives it.
     */
    HomeItemInterface homeItemInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview_influencerrejectedprojectslist = inflater.inflate(R.layout.fragment_businessrejectedprojectlist, container, false);
        ButterKnife.bind(this, rootview_influencerrejectedprojectslist);

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Must run before getRejectedProjectList, which reads the token and id from
        // userinfluencerResponce.
        InfluencerResponce();

        clickEvents();

        // When offline, only the banner is shown and no request is made; nothing here retries
        // later.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getRejectedProjectList();
        }
        return rootview_influencerrejectedprojectslist;
    }

    public void InfluencerResponce(){
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        userinfluencerResponce = new Gson().fromJson(sharedpreferences.getString("influencer", ""), User.class);
    }

    // API call for getting the all canceled projects list
    public void getRejectedProjectList(){
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // The header value is globalClass.str_bearer followed by the stored api_token.
        String bearer_token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, bearer_token);
        Call<PendingProject> call = webservicecall.getInfluencerCancelProjectList(userinfluencerResponce.data.user_details.id);
        call.enqueue(new Callback<PendingProject>() {
            @Override
            public void onResponse(Call<PendingProject> call, Response<PendingProject> response) {
                // The reply can arrive after the fragment is detached. Returning here avoids
                // casting or using a null activity.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                PendingProject pendingProject = response.body();
                // Retrofit leaves body() null for non-2xx replies, so a null body is then split by
                // status code.
                if (pendingProject != null) {
                    // The trimmed code is compared to str_successcode ignoring case. Any other
                    // code in a parsed body shows the no-data view instead of a list.
                    if (pendingProject.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // A new adapter and layout manager are built on each successful load,
                        // replacing any previous ones.
                        influencerRejectedProjectRecyclerview_adapter = new InfluencerRejectedProjectRecyclerview_Adapter(getActivity(),
                                pendingProject.data.projects, globalClass, homeItemInterface, userinfluencerResponce.data.user_details.id);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        recycler_rejectedprojects.setHasFixedSize(true);
                        recycler_rejectedprojects.setLayoutManager(linearLayoutManager);
                        recycler_rejectedprojects.setItemAnimator(new DefaultItemAnimator());
                        recycler_rejectedprojects.setAdapter(influencerRejectedProjectRecyclerview_adapter);
                    } else {
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else if(response.code() == globalClass.HTTPUNAUTHORISE) {
                    // Unauthorised: clear all notifications and wipe the three influencer
                    // preference files. commit() writes synchronously, so the login screen starts
                    // with the stored session already removed.
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();

                    getActivity().getSharedPreferences("influencerdetail",Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement",Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status",Context.MODE_PRIVATE).edit().clear().commit();
                    Intent intent = new Intent(getActivity(), Login_Activity.class);
                    startActivity(intent);
                    // Finishing the host activity keeps the user from navigating back into the
                    // logged-out home screen.
                    getActivity().finish();
                } else {
                    // Any other failure shows a non-cancelable dialog with a generic error string.
                    // Its callback does nothing, so the list simply stays empty.
                    final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<PendingProject> call, Throwable t) {
                // Network or parse failures get the same detach guard and generic error dialog as
                // error status codes.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    public void clickEvents(){
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement HomeItemInterface.
        homeItemInterface = (HomeItemInterface) activity;
    }
}
