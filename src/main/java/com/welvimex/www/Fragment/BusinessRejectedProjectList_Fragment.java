/*
 * Shows the signed-in business user's rejected projects as a vertical list fetched from the
 * server. onAttach runs first and stores the host activity as the navigation callback, along with
 * the user record whose token and id the request sends. onCreateView binds the views and tints the
 * status bar. It then shows the no-internet panel when there is no connection, and otherwise calls
 * getRejectedProjectList. That response fills the RecyclerView, shows the no-data panel, signs the
 * user out on an unauthorised status, or shows an error dialog.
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

import com.welvimex.www.Adapter.BusinessRejectedProjectRecyclerview_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.LanguageActivity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessRejectedProjectList_Fragment extends Fragment {
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.recycler_rejectedprojects)
    RecyclerView recycler_rejectedprojects;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    /**
     * Application object cast in onCreateView; it supplies the connectivity check, the bearer
     * prefix, the success code and the unauthorised status code.
     */
    GlobalClass globalClass;
    /**
     * Copied from the host activity in onAttach; the request reads its token and id, so it must be
     * set before getRejectedProjectList runs.
     */
    User userbusinessResponce;

    /**
     * The host activity, used to open the detail screen and handed to the adapter so list rows can
     * navigate too.
     */
    HomeItemInterface homeItemInterface;

    /**
     * Replaced with a new adapter on every successful response rather than updated in place.
     */
    BusinessRejectedProjectRecyclerview_Adapter businessRejectedProjectRecyclerview_adapter;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_businessrejectedprojectlist, container, false);
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // The cast succeeds only if the app's Application class is GlobalClass; otherwise it
        // throws ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // Listeners are set before the connection check, so the back button works even when the
        // list is never loaded.
        clickEvents();
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getRejectedProjectList();
        }

        return view;
    }

    public void getRejectedProjectList() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The Authorization value is the bearer prefix joined directly to the token, with no
        // separator added here.
        String str_auth = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        ServiceGenerator.createService(Webservicecall.class, str_auth).
                getBusinessCancelProjectList(userbusinessResponce.data.user_details.id).
                enqueue(new Callback<PendingProject>() {
                    @Override
                    public void onResponse(Call<PendingProject> call, Response<PendingProject> response) {
                        // The callback can arrive after the fragment has detached; getActivity is
                        // then null, and every step below needs the activity.
                        if (getActivity() == null) return;
                        ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                        PendingProject rejectedProjects = response.body();
                        // When the screen was opened from a notification, the detail screen for
                        // the intent's project id is opened, whatever the response was. Removing
                        // the flag makes a later reload open the list without jumping to the
                        // detail again.
                        if (getActivity().getIntent().hasExtra("notification")) {
                            MainData mdata = new MainData();
                            mdata.str_project_id = getActivity().getIntent().getStringExtra("str_projectid");

                            homeItemInterface.homeitem("BusinessRejectedProjectDetail", mdata, null);
                            getActivity().getIntent().removeExtra("notification");
                        }
                        // Retrofit leaves the body null for a non-2xx status or an empty body, so
                        // the status code decides between the two branches below.
                        if (rejectedProjects != null) {
                            // The server code is trimmed and compared ignoring case, so " SUCCESS
                            // " would match a success code of "success".
                            if (rejectedProjects.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                                businessRejectedProjectRecyclerview_adapter = new BusinessRejectedProjectRecyclerview_Adapter(getActivity(), rejectedProjects.data.projects, globalClass, homeItemInterface);
                                LinearLayoutManager Linear = new LinearLayoutManager(getActivity());
                                recycler_rejectedprojects.setHasFixedSize(true);
                                recycler_rejectedprojects.setLayoutManager(Linear);
                                recycler_rejectedprojects.setItemAnimator(new DefaultItemAnimator());
                                recycler_rejectedprojects.setAdapter(businessRejectedProjectRecyclerview_adapter);
                            } else {
                                rl_nodatafound.setVisibility(View.VISIBLE);
                            }
                        } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancelAll();

                            getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                            startActivity(new Intent(getActivity(), LanguageActivity.class));
                            getActivity().finish();
                        } else {

                            // The dialog cannot be cancelled and its callback is empty, so
                            // dismissing it only closes it and leaves the list empty.
                            SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String str_dismiss) {

                                }
                            });
                            dialogFragment.setCancelable(false);
                            dialogFragment.show(getFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<PendingProject> call, Throwable t) {
                        // Runs on network errors or when the body cannot be converted; it hides
                        // the progress dialog and shows the same generic error.
                        if (getActivity() == null) return;
                        ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_dismiss) {

                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                });

    }

    public void clickEvents() {

        // Setting a listener makes the root layout clickable, so taps on empty space are consumed
        // here rather than passing to whatever lies behind it.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Do not remove this
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Runs before onCreateView. Both casts throw ClassCastException unless the host is a
     * BusinessHome_Activity that implements HomeItemInterface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
