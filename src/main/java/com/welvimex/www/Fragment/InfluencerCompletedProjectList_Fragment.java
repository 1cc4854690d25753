/*
 * Lists the signed-in influencer's completed projects. onAttach stores the host as a
 * HomeItemInterface. onCreateView then binds the views, sets the back handler and parses the
 * stored influencer JSON. When the device is online, it requests the list using that user's bearer
 * token and id. In the response callback, a pending notification extra first routes once to the
 * project detail screen. After that, a success code fills the RecyclerView, any other code shows
 * the no-data panel, and a null body shows an error dialog. The host must implement
 * HomeItemInterface and be an InfluencerHome_Activity.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.welvimex.www.Adapter.InfluencerCompletedProjectRecyclerview_Adapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerCompletedProjectList_Fragment extends Fragment {
    @BindView(R.id.recycler_completedprojects)
    RecyclerView recycler_completedprojects;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;
    /**
     * Parsed from preferences by InfluencerResponce. It must be set before
     * getCompletedProjectList, which reads the api_token and id from it.
     */
    User userinfluencerResponce;
    InfluencerCompletedProjectRecyclerview_Adapter influencerCompletedProjectRecyclerview_adapter;
    /**
     * Assigned in onAttach, which runs before onCreateView. It is used both for the notification
     * redirect and by the adapter it is passed to.
     */
    HomeItemInterface homeItemInterface;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businesscompletedprojectlist, container, false);
        ButterKnife.bind(this, view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        clickEvents();
        // This call has to come before getCompletedProjectList, since the request is built from
        // the user it parses.
        InfluencerResponce();

        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getCompletedProjectList();
        }

        return view;
    }

    /**
     * Reads the JSON stored under "influencer" in the "influencerdetail" preferences. The about
     * screen's unauthorized handler clears that same store.
     */
    public void InfluencerResponce() {
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String Influencer = sharedpreferences.getString("influencer", "");
        userinfluencerResponce = gson.fromJson(Influencer, User.class);
    }

    public void getCompletedProjectList() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // The prefix from globalClass is concatenated directly with the token, so any separator
        // between the two must be part of the prefix.
        String auth_key = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, auth_key);
        // The list is requested for the stored user's id, and the same id is later handed to the
        // adapter.
        Call<PendingProject> call = webservicecall.getInfluencerCompletedProjectList(userinfluencerResponce.data.user_details.id);
        call.enqueue(new Callback<PendingProject>() {
            @Override
            public void onResponse(Call<PendingProject> call, Response<PendingProject> response) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                PendingProject responce = response.body();
                // Opened from a notification: jump straight to the project detail once
                if (getActivity().getIntent().hasExtra("notification")) {
                    // Only the project id from the "str_projectid" extra is filled in. The detail
                    // screen is chosen by the "InfluencerCompletedProjectDetail" key.
                    MainData mainData = new MainData();
                    mainData.str_project_id = getActivity().getIntent().getStringExtra("str_projectid");
                    // This runs before the body is checked, so the redirect happens even when the
                    // response body is null.
                    homeItemInterface.homeitem("InfluencerCompletedProjectDetail", mainData, null);
                    // Removing the extra means a later response, for example after this fragment
                    // is recreated, does not redirect again.
                    getActivity().getIntent().removeExtra("notification");
                }

                if (responce!=null) {
                    if (responce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // A new adapter is built for each successful response, from the returned
                        // projects, the global helpers, the navigation interface and the user id.
                        influencerCompletedProjectRecyclerview_adapter = new InfluencerCompletedProjectRecyclerview_Adapter(getActivity(), responce.data.projects, globalClass, homeItemInterface, userinfluencerResponce.data.user_details.id);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        // setHasFixedSize tells the RecyclerView that adapter changes do not alter
                        // its own size, which lets it skip full relayouts.
                        recycler_completedprojects.setHasFixedSize(true);
                        recycler_completedprojects.setLayoutManager(mLayoutManager);
                        recycler_completedprojects.setItemAnimator(new DefaultItemAnimator());
                        recycler_completedprojects.setAdapter(influencerCompletedProjectRecyclerview_adapter);
                    } else {
                        // Any code other than the success code is shown as "no data": the panel
                        // appears and the list is hidden.
                        rl_nodatafound.setVisibility(View.VISIBLE);
                        recycler_completedprojects.setVisibility(View.GONE);
                    }
                } else {
                    // A null body always ends here. This screen has no unauthorized-status branch,
                    // unlike the about screen.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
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
                // Network or parsing failures end with the same non-cancelable error dialog after
                // the progress dialog is hidden.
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

    public void clickEvents() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host does not implement HomeItemInterface.
        // Since onAttach runs before onCreateView, the field is set before any request can
        // respond.
        homeItemInterface = (HomeItemInterface) activity;
    }
}
