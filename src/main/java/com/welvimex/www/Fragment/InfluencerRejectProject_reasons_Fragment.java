/*
 * A screen where an influencer picks a reason for rejecting an order or project and sends that
 * rejection to the server. onCreateView fills the order summary from the serializable "maindata"
 * argument and restores the signed-in user from shared preferences. It then wires the clicks and,
 * when online, loads the rejection reasons into mReasons. Tapping the reason field opens a dialog
 * over that list and writes the chosen text back into txt_reason. Confirming sends the user id,
 * order id and reason text, and after a successful reply the host activity switches to "Project".
 * InfluencerResponce must run before either network call, because both read the API token and user
 * id it sets.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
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
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ReasonOfRejection_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.RejectProject.RejectProjectReasons;
import com.welvimex.www.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerRejectProject_reasons_Fragment extends Fragment {

    /**
     * Application object that supplies the bearer prefix, the success code, the unauthorised HTTP
     * code and the connectivity check.
     */
    GlobalClass globalClass;
    @BindView(R.id.txt_reason)
    TextView txt_reason;
    @BindView(R.id.ll_confirm_rejection)
    LinearLayout ll_confirm_rejection;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_hedername)
    TextView txt_hedername;
    @BindView(R.id.txt_totalamount)
    TextView txt_totalamount;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    /**
     * Created empty in onCreateView and refilled by getReasons. The reason dialog receives this
     * list, so a dialog opened offline or before the reply arrives has no server reasons.
     */
    ArrayList<String> mReasons;
    /**
     * Order summary taken from the arguments. Its id is what the reject request sends.
     */
    MainData mainData;
    SharedPreferences sharedpreferences;
    /**
     * The host activity, cast in onAttach, used to move to the project list after a successful
     * rejection.
     */
    HomeItemInterface homeItemInterface;
    /**
     * User parsed from the JSON stored in preferences. Both requests take the API token and user
     * id from it.
     */
    User userinfluencerResponce;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_influencer_rejectproject_reason, container, false);
        ButterKnife.bind(this, view);
        // setStatusBarColor exists only from Lollipop onward, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The cast only works if the app's Application class is GlobalClass, otherwise it throws
        // ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        mReasons=new ArrayList<>();
        Bundle bundle=getArguments();
        // Without arguments mainData stays null and the summary views keep the text from the
        // layout.
        if(bundle!=null){
            mainData = (MainData) bundle.getSerializable("maindata");
            txt_totalamount.setText(mainData.str_ordertotal);
            txt_name.setText(mainData.name);
            txt_hedername.setText(mainData.topname);
            txt_description.setText(mainData.description);

        }
        // Must come before getReasons, which reads the token from the user restored here.
        InfluencerResponce();
        clickEvent();
        // When offline this shows the no-internet panel and skips the fetch, so mReasons stays
        // empty.
        if (!globalClass.checkInternetConnection())
            rl_no_internet.setVisibility(View.VISIBLE);
        else {
            rl_no_internet.setVisibility(View.GONE);
            getReasons();
        }
        return view;
    }

    public void InfluencerResponce() {
        // Reads the user JSON kept under key "influencer" in the "influencerdetail" file and lets
        // Gson turn it into a User.
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsoninfluencer = sharedpreferences.getString("influencer", "");
        userinfluencerResponce = gson.fromJson(jsoninfluencer, User.class);
    }





    /**
     * Back and cancel behave the same: both hand the event to the activity's back handling.
     */
    public void clickEvent(){
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        txt_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // The dialog's callback gets the chosen reason, or an empty string for no
                        // choice. In that case the placeholder text is put back, so the check in
                        // InfluencerConfirm_RejectOrder_Project still treats the reason as
                        // missing.
                        new ReasonOfRejection_Dialog(mReasons, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String s) {
                                if (!s.equalsIgnoreCase("")) {
                                    txt_reason.setText(s);

                                } else {
                                    txt_reason.setText(getResources().getString(R.string.reasonofrejection));
                                }
                            }
                        }).show(getFragmentManager(), "");

            }

        });
        ll_confirm_rejection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InfluencerConfirm_RejectOrder_Project();
            }
        });


    }

    public void getReasons() {
        // Clearing first keeps a repeated call from adding the same reasons twice.
        mReasons.clear();

        ((InfluencerHome_Activity)getActivity()).showProgressDialog();
        // The value passed to createService is the prefix followed directly by the token, so any
        // separator has to be part of str_bearer.
        String bearer = globalClass.str_bearer;
        String api_token = userinfluencerResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class, bearer + api_token);
        Call<RejectProjectReasons> call = service.getRejectProjectReasons();
        call.enqueue(new Callback<RejectProjectReasons>() {
            @Override
            public void onResponse(Call<RejectProjectReasons> call, Response<RejectProjectReasons> response) {
                // The reply can arrive after the fragment has left its activity. Returning here
                // avoids calling the activity when there is none.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                // Retrofit gives a null body for non-2xx replies, so the else branch handles HTTP
                // errors.
                RejectProjectReasons responceuser = response.body();
                if (responceuser != null) {

                    // The server code is compared to the success code ignoring case. A reply with
                    // any other code adds no reasons and shows nothing.
                    if (globalClass.str_successcode.equalsIgnoreCase(responceuser.code)) {

                        // Appends each reason's t_message in the order the server sent them.
                        for(int i=0;i<responceuser.data.reject_reason.size();i++)
                            mReasons.add(responceuser.data.reject_reason.get(i).t_message);



                    }

                } else {
                    // On an unauthorised reply the session is dropped. All notifications are
                    // cancelled, the three influencer preference files are cleared with commit so
                    // the clearing finishes before the login screen starts, and this activity is
                    // finished.
                    if (response.code() ==globalClass.HTTPUNAUTHORISE) {
                        android.app.NotificationManager notificationManager =
                                (android.app.NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();

                    } else {
                        // Any other HTTP error shows a generic dialog that can't be cancelled and
                        // whose button does nothing more.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String s) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<RejectProjectReasons> call, Throwable t) {
                // Covers network errors and replies that could not be converted. The progress
                // dialog is hidden and the same generic error is shown.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String s) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });

    }

    public void InfluencerConfirm_RejectOrder_Project() {
        // A reason counts as unchosen while the field still shows the placeholder string, the same
        // text the dialog callback restores.
        if(txt_reason.getText().toString().equalsIgnoreCase(getResources().getString(R.string.reasonofrejection))){
            Toast.makeText(getActivity(), "Please Select Reason.", Toast.LENGTH_LONG).show();
        }
        else {
            ((InfluencerHome_Activity)getActivity()).showProgressDialog();
            String bearer = globalClass.str_bearer;
            String api_token = userinfluencerResponce.data.user_details.api_token;
            Webservicecall service = ServiceGenerator.createService(Webservicecall.class, bearer + api_token);
            // Sends the user id, the order id from mainData, the fixed action "RejectOrder" and
            // the reason text as it is displayed.
            Call<ForgotPassword_data> call = service.rejectOrder_Project(userinfluencerResponce.data.user_details.id, mainData.id, "RejectOrder", txt_reason.getText().toString());
            call.enqueue(new Callback<ForgotPassword_data>() {
                @Override
                public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                    if (getActivity() == null) return;
                    ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                    ForgotPassword_data responceuser = response.body();
                    if (responceuser != null) {

                        if (globalClass.str_successcode.equalsIgnoreCase(responceuser.code)) {

                            // The thank-you dialog stays cancelable. Only its button callback
                            // sends the host to the "Project" item, so dismissing it any other way
                            // keeps this screen.
                            new SingleButtonFragment(getString(R.string.response_sendtobusinessthankyou), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String s) {
                                    homeItemInterface.homeitem("Project", null, null);
                                }
                            }).show(getFragmentManager(), "");


                        } else {
                            // When the server answers but with a failure code, its own msg is
                            // shown instead of the generic error.
                            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(responceuser.msg, new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String s) {

                                }
                            });
                            singleButtonFragment.setCancelable(false);
                            singleButtonFragment.show(getFragmentManager(), "");
                        }

                    } else {
                        // The unauthorised handling is the same as in getReasons: notifications
                        // are cancelled, the three preference files are cleared, and the login
                        // screen opens.
                        if (response.code() == globalClass.HTTPUNAUTHORISE) {
                            android.app.NotificationManager notificationManager =
                                    (android.app.NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancelAll();
                            getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                            Intent intent = new Intent(getActivity(), Login_Activity.class);
                            startActivity(intent);
                            getActivity().finish();

                        } else {
                            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String s) {

                                }
                            });
                            singleButtonFragment.setCancelable(false);
                            singleButtonFragment.show(getFragmentManager(), "");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                    if (getActivity() == null) return;
                    ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String s) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            });

        }
    }


    /**
     * Uses the Activity overload of onAttach. The host must implement HomeItemInterface or the
     * cast throws ClassCastException.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeItemInterface = (HomeItemInterface) context;
    }

}
