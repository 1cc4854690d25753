/*
 * Loads a business user's project list with one Retrofit request and shows it in a RecyclerView.
 * onAttach takes the click interface and the logged-in user from the host activity. onCreateView
 * binds the views and, when online, calls getRejectedProjectList. Its callback fills the list,
 * shows the no-data panel, ends the session on an unauthorised status, or shows an error dialog. A
 * notification extra on the host's intent makes the callback open the project detail screen once.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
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

import com.welvimex.www.Adapter.BusinessCompletedProjectRecyclerview_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessCompletedProjectList_Fragment extends Fragment {
    /**
     * Application object cast in onCreateView; it supplies the connectivity check, bearer prefix,
     * success code and unauthorised status used by the request.
     */
    GlobalClass globalClass;
    /**
     * Host activity cast in onAttach; it is passed to the adapter and used to open the detail
     * screen, so the host must implement it.
     */
    HomeItemInterface homeItemInterface;
    @BindView(R.id.recycler_completedprojects)
    RecyclerView recycler_completedprojects;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.ll_back)LinearLayout ll_back;
    BusinessCompletedProjectRecyclerview_Adapter businessCompletedProjectRecyclerview_adapter;
    /**
     * Logged-in business user read from the host in onAttach; its data.user_details supplies the
     * token and id for the request, so it must be set before the view is created.
     */
    User userbusinessResponce;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the host is a BusinessHome_Activity that
        // implements HomeItemInterface.
        homeItemInterface= (HomeItemInterface) activity;
        userbusinessResponce=((BusinessHome_Activity)activity).userbusinessResponce;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.fragment_businesscompletedprojectlist, container, false);
        // Binding must come before clickEvents and the visibility calls, which dereference the
        // bound fields.
        ButterKnife.bind(this, root_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        clickEvents();
        // Offline, only the no-internet panel shows and no request is sent; nothing here retries
        // when the connection returns.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getRejectedProjectList();
        }

        return root_view;
    }
    /**
     * Shows the progress dialog and sends the list request asynchronously; each callback hides it
     * again unless the fragment has already left its activity.
     */
    public void getRejectedProjectList(){
        ((BusinessHome_Activity)getActivity()).showProgressDialog();
        // The authorisation value is globalClass.str_bearer followed by the user's API token.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<PendingProject> completedlistCall = webservicecall.getBusinessRejected_OR_CompletedProjectList(userbusinessResponce.data.user_details.id);
        completedlistCall.enqueue(new Callback<PendingProject>() {
            @Override
            public void onResponse(Call<PendingProject> call, Response<PendingProject> response) {
                // The response can arrive after the fragment has left its activity; returning
                // early avoids calls on a null activity.
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                PendingProject completeproject = response.body();
                // This runs before the result check, so a notification launch opens the detail for
                // str_projectid even if the list fails; removing the extra stops later loads from
                // reopening it.
                if(getActivity().getIntent().hasExtra("notification")){
                    MainData mainData=new MainData();
                    mainData.projectid=getActivity().getIntent().getStringExtra("str_projectid");
                    homeItemInterface.homeitem("BusinessCompletedProjectDetail",mainData,null);
                    getActivity().getIntent().removeExtra("notification");
                }
                if (completeproject != null) {
                    // The code is trimmed and compared case-insensitively to the success code; any
                    // other code counts as no data.
                    if (completeproject.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Each successful response gets a new adapter over data.projects, and the
                        // layout manager and animator are set again with it.
                        businessCompletedProjectRecyclerview_adapter = new BusinessCompletedProjectRecyclerview_Adapter(getActivity(), completeproject.data.projects, globalClass,homeItemInterface);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        recycler_completedprojects.setHasFixedSize(true);
                        recycler_completedprojects.setLayoutManager(linearLayoutManager);
                        recycler_completedprojects.setItemAnimator(new DefaultItemAnimator());
                        recycler_completedprojects.setAdapter(businessCompletedProjectRecyclerview_adapter);
                    } else {
                        rl_nodatafound.setVisibility(View.VISIBLE);
                        recycler_completedprojects.setVisibility(View.GONE);
                    }

                } else {
                    // A response with no parsable body and an unauthorised HTTP status ends the
                    // session: notifications are cancelled, the three preference files are
                    // cleared, and the login screen is started.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager manager= (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.cancelAll();

                        (getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE)).edit().clear().commit();
                        (getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE)).edit().clear().commit();
                        (getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE)).edit().clear().commit();
                        Intent mainIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(mainIntent);
                        // Finishing the host keeps Back from returning to a screen that needs the
                        // cleared session.
                        getActivity().finish();
                    } else {
                        // Any other response with no body shows a generic error dialog that Back
                        // or an outside touch can't dismiss; its callback does nothing.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String type) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<PendingProject> call, Throwable t) {
                // Same detached-fragment guard as onResponse; this path covers network or
                // conversion failures and shows the same error dialog.
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String type) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });

    }
    /**
     * Wires the header back row to the activity's back handling, so it behaves like the system
     * Back button.
     */
    public void clickEvents(){
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }
}
