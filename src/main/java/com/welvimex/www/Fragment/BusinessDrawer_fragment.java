/*
 * Builds the business user's navigation drawer and turns each row tap into a call on the host
 * activity. onCreateView inflates the layout and lets ButterKnife fill the eight row fields. It
 * then takes the shared GlobalClass and parses the saved business user from the "businessdetail"
 * preferences, and only after that wires the click listeners. onAttach must run first, because
 * every row except logout forwards a screen name through the HomeItemInterface it stores. Logout
 * closes the drawer and asks for confirmation, then wipes local session data and reaches
 * LanguageActivity either directly when offline or after a server call using the token parsed
 * earlier.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Logout_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.LanguageActivity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessDrawer_fragment extends Fragment {


    /**
     * Each row field is filled by ButterKnife.bind in onCreateView from the fragment_drawer layout
     * and stays null until then.
     */
    @BindView(R.id.ll_dashboard)
    LinearLayout ll_dashboard;

    @BindView(R.id.ll_category)
    LinearLayout ll_category;

    @BindView(R.id.ll_favourite)
    LinearLayout ll_favourite;

    @BindView(R.id.ll_projects)
    LinearLayout ll_projects;

    @BindView(R.id.ll_addcredit)
    LinearLayout ll_addcredit;

    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;

    @BindView(R.id.ll_language)
    LinearLayout ll_language;

    @BindView(R.id.ll_logout)
    LinearLayout ll_logout;

    SharedPreferences sharedpreferences;
    /**
     * Holds the user parsed in BusinessResponce; Logout reads its api_token, so it must be set
     * before a logout request is built.
     */
    User  userbusinessResponce;

    /**
     * Set in onAttach by casting the host activity, so the host must implement HomeItemInterface
     * or attaching throws ClassCastException.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Shared application object; this fragment reads the bearer prefix, device id and connectivity
     * check from it and writes the bank transfer marker and scroll flags.
     */
    GlobalClass globalClass;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this, rootView);
        // The application context is cast to GlobalClass, which only works when the app's
        // Application class is GlobalClass.
        globalClass=(GlobalClass) getActivity().getApplicationContext();

        // Parsed before the listeners are attached, so the user object already exists by the time
        // any logout can reach Logout().
        BusinessResponce();

        clickEvent();


        return rootView;

    }

    /**
     * Attaches one listener per row; each passes a fixed screen name to homeitem, with a MainData
     * argument only for categories and null as the third argument every time.
     */
    public void clickEvent()
    {
        ll_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                homeItemInterface.homeitem("Dashboard",null,null);
            }
        });

        ll_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Categories is the one row that sends a payload: a fresh MainData whose str_type
                // is "other".
                MainData mainData=new MainData();
                mainData.str_type="other";
                homeItemInterface.homeitem("Categories",mainData,null);
            }
        });

        ll_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                homeItemInterface.homeitem("FavouriteInfluencerList",null,null);
            }
        });

        ll_projects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                homeItemInterface.homeitem("Project",null,null);
            }
        });

        ll_addcredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The marker is written to the shared GlobalClass before homeitem, so it is
                // already set when the host handles the AddCredit request.
                globalClass.str_banktransfer="Dashboard";
                homeItemInterface.homeitem("AddCredit",null,null);
            }
        });

        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                homeItemInterface.homeitem("Setting",null,null);
            }
        });


        ll_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeItemInterface.homeitem("language",null,null);
            }
        });

        // Closing the drawer casts the host to BusinessHome_Activity, so logout only works inside
        // that activity; the dialog is made non-cancelable so back or outside taps cannot dismiss
        // it.
        ll_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ((BusinessHome_Activity)getActivity()).closeDrawer();
                Logout_Dialog dialog = new Logout_Dialog(new DialogInterfaces() {
                    // The string passed back by the dialog is not read; any call of this callback
                    // starts the logout cleanup.
                    @Override
                    public void dialoginterface(String str) {

                        // dismiss all notifications
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        SharedPreferences preferences=getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor=
                                preferences.edit();
                        // Clearing "businessdetail" removes the saved "business" JSON, but Logout
                        // still has the token because it reads userbusinessResponce, already
                        // parsed into memory. commit() writes synchronously, so the data is gone
                        // before any navigation.
                        editor.clear().commit();


                        SharedPreferences preferencesstatus = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editorstatus = preferencesstatus.edit();
                        editorstatus.clear().commit();

                        SharedPreferences purchaseCredit = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                        SharedPreferences.Editor  purchaseeditor = purchaseCredit.edit();
                        purchaseeditor.clear().commit();

                        // From the default preferences only these named keys are removed, one edit
                        // and commit each; other default keys survive, unlike the named files
                        // above that are cleared whole.
                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("influencerlist")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("influencerdetail")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("projectcreate")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("projectsumary")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("projectcaption")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("pendingproject")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("confirmproject")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("completedproject")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("offerbutton")
                                .commit();

                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit()
                                .remove("is_infludetailfirst_time")
                                .commit();

                        // The "CountryDialog" file is emptied the same way, here with clear and
                        // commit as separate statements.
                        SharedPreferences  preferencescountry = getActivity().getSharedPreferences("CountryDialog", Context.MODE_PRIVATE);
                        SharedPreferences.Editor  editorcountry = preferencescountry.edit();
                        editorcountry.clear();
                        editorcountry.commit();

                        // Resets three scroll flags on the shared GlobalClass so they do not carry
                        // over to what is shown after logout in this process.
                        globalClass.isScrolldetail=false;
                        globalClass.isScrollproject=false;
                        globalClass.isScrollprojectapprove=false;

                        // Offline, the server call is skipped and the user goes straight to
                        // LanguageActivity, since local data is already gone. Online, Logout sends
                        // the request and navigates from its callbacks.
                        if(!globalClass.checkInternetConnection())
                        {
                            Intent intent=new Intent(getActivity(),LanguageActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                        else
                            Logout();

                    }
                });
                dialog.show(getFragmentManager(),"");
                dialog.setCancelable(false);
            }
        });
    }

    /**
     * Reads the JSON stored under "business" in "businessdetail" and parses it into a User. When
     * the key is absent, the empty default makes Gson return null, leaving userbusinessResponce
     * null.
     */
    public void BusinessResponce()
    {
         sharedpreferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);

        //Get The value of User response.
        String strresponce = sharedpreferences.getString("business", "");

        userbusinessResponce=new Gson().fromJson(strresponce, User.class);

    }

    /**
     * Builds a Webservicecall whose auth value is globalClass.str_bearer followed by the saved
     * api_token, then sends the device id to the logout endpoint asynchronously. Every outcome
     * ends at LanguageActivity, either directly or after an error dialog.
     */
    public void Logout()
    {
        String str_bearer=globalClass.str_bearer;
        String token=userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_bearer+token);
        String str_device=globalClass.deviceid;
        Call<ForgotPassword_data> call=service.Logout(str_device);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // The callback can arrive after the fragment is detached; getActivity() is then
                // null and the navigation below would throw, so nothing is done.
                if (getActivity() == null) return;

                ForgotPassword_data data=response.body();
                // A null body, such as from an unsuccessful response, shows the generic error and
                // then returns to LanguageActivity. The local session is already cleared by this point.
                if(data!=null)
                {
                    Intent intent=new Intent(getActivity(),LanguageActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
                else
                {
                    // The callback returns to LanguageActivity, since the local session is already cleared.
                    SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                            Intent intent=new Intent(getActivity(),LanguageActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });

                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");

                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // A network or conversion failure shows the same generic error as a null body, and
                // dismissing that dialog is the only way on to LanguageActivity.
                if (getActivity() == null) return;

                SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                        Intent intent=new Intent(getActivity(),LanguageActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(),"");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface=(HomeItemInterface) activity;
    }
}
