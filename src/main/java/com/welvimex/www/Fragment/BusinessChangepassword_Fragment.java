/*
 * Lets a signed-in business user change their password. The host activity supplies the user record
 * when the fragment attaches, and onCreateView binds the views and installs the listeners. The
 * confirm button runs a chain of local checks before ChangePassword sends the old and new
 * passwords with the user's bearer token through Retrofit. The focus-loss listeners only mark the
 * new and confirm fields with a tick or cross icon; the button click repeats the checks and is
 * what blocks the request. The response leads to one of three outcomes: a result dialog, a forced
 * sign-out on an unauthorised status, or a generic error dialog.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.PasswordValidator;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessChangepassword_Fragment extends Fragment{

    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    /**
     * Business user record taken from BusinessHome_Activity in onAttach. ChangePassword reads its
     * id and api_token, so data.user_details must be populated before the confirm button is
     * pressed.
     */
    User userbusinessResponce;

    @BindView(R.id.edt_oldpassword)
    MaterialEditText edt_oldpassword;

    @BindView(R.id.edt_newpassword)
    MaterialEditText edt_newpassword;

    @BindView(R.id.edt_confirmpassword)
    MaterialEditText edt_confirmpassword;

    @BindView(R.id.ll_confirmchanges)
    LinearLayout ll_confirmchanges;

    @BindView(R.id.img_pass)
    ImageView img_pass;

    @BindView(R.id.img_confirmpass)
    ImageView img_confirmpass;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.rl_mainlayout)
    RelativeLayout rl_mainlayout;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Created in onCreateView and shared by the focus listener and the confirm click, so both
     * apply the same rule beyond the minimum length.
     */
    private PasswordValidator passwordValidator;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts need the host to be BusinessHome_Activity, and that class must also implement
        // HomeItemInterface. Any other host throws ClassCastException here.
        homeItemInterface = (HomeItemInterface) activity;

        //get business user detail from the host activity
        userbusinessResponce=((BusinessHome_Activity)activity).userbusinessResponce;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businesschangepassword, container, false);

        // Fills every @BindView field from the inflated view. clickEvents relies on this having
        // run, otherwise each listener would touch a null field.
        ButterKnife.bind(this, view);

        // setStatusBarColor exists only from API 21, so older devices keep their current status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // The cast holds only if the app's Application class is GlobalClass. It supplies the
        // connectivity check, bearer prefix, success code and unauthorised status used below.
        globalClass=(GlobalClass)getActivity().getApplicationContext();

        passwordValidator=new PasswordValidator();

        clickEvents();
        return view;
    }

    public void clickEvents(){

        //----------Return back------------------
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        //-------------validation of User new password----------------
        edt_newpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Checks run only when the field loses focus (b is false). Example: 'abc12' fails
                // the length check and shows the cross, while 'abcdefgh' passes length and its
                // icon then depends on passwordValidator alone.
                if(b==false) {
                    // Empty and short input get the same cross icon and no message text. The icon
                    // is the only feedback until the button is pressed.
                    if (edt_newpassword.getText().toString().trim().length() == 0) {
                        img_pass.setImageResource(R.drawable.icon_cancel);

                    }else if(edt_newpassword.getText().toString().trim().length()<8){
                        img_pass.setImageResource(R.drawable.icon_cancel);
                    }
                    else if (!passwordValidator.validate(edt_newpassword.getText().toString().trim())) {
                        img_pass.setImageResource(R.drawable.icon_cancel);

                    } else {
                        img_pass.setImageResource(R.drawable.icon_true);
                    }
                }
            }
        });

        //-------------validation of User confirm password----------------
        edt_confirmpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == false) {
                    // Compares untrimmed text, unlike the button handler. So 'abcdefgh ' against
                    // 'abcdefgh' shows a cross here, yet passes when the button is pressed.
                    if (edt_newpassword.getText().toString().equals(edt_confirmpassword.getText().toString())) {
                        img_confirmpass.setImageResource(R.drawable.icon_true);

                    } else {
                        img_confirmpass.setImageResource(R.drawable.icon_cancel);
                    }
                }
            }
        });

        //------------------Consume clicks on the main layout---------------
        rl_mainlayout.setOnClickListener(new View.OnClickListener() {
            // An empty listener still makes the layout clickable, so taps end here instead of
            // reaching views below it.
            @Override
            public void onClick(View view) {

            }
        });

        //---------------Perform change password operation---------------------
        ll_confirmchanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForegroundColorSpan foregroundColorSpan;
                foregroundColorSpan = new ForegroundColorSpan(Color.RED);

                // The old, new and confirm passwords are all trimmed. Trailing spaces typed into
                // both the new and confirm fields therefore still pass the match check below.
                String str_oldpass=edt_oldpassword.getText().toString().trim();
                String str_newpass=edt_newpassword.getText().toString().trim();
                String str_confirmpass=edt_confirmpassword.getText().toString().trim();
                // Checks run in a fixed order and only the first failure is reported: old empty,
                // new empty, new shorter than 8, confirm empty, validator rule, then mismatch. So
                // 'abc' with an empty confirm field reports the length error. A weak new password
                // reports the rule dialog even if the two fields also differ.
                if (str_oldpass.length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenterold));
                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);
                    // Focus moves before setError so the error shows on the field the user must
                    // fix.
                    edt_oldpassword.requestFocus();
                    edt_oldpassword.setError(ssbuilder);
                }else if (str_newpass.length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenternew));
                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);
                    edt_newpassword.requestFocus();
                    edt_newpassword.setError(ssbuilder);
                } else if(str_newpass.length()<8){
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordlengthless));
                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);
                    edt_newpassword.requestFocus();
                    edt_newpassword.setError(ssbuilder);
                }else if (str_confirmpass.length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenterconfirm));
                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);
                    edt_confirmpassword.requestFocus();
                    edt_confirmpassword.setError(ssbuilder);
                } else if (!passwordValidator.validate(str_newpass)) {
                    // Rule and mismatch failures use a one-button dialog whose callback does
                    // nothing, so closing it leaves the form as it was.
                    SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getString(R.string.passwordrequiredchar), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ref_no) {

                        }
                    });
                    dialogFragment.show(getFragmentManager(), "");

                } else if (!str_newpass.equals(str_confirmpass)) {
                    SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getString(R.string.passwordentersame), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ref_no) {

                        }
                    });
                    dialogFragment.show(getFragmentManager(), "");

                } else {
                    // Without a connection the no-internet layout is shown and no request is made.
                    // A later press with a connection hides it again before calling
                    // ChangePassword.
                    if (!globalClass.checkInternetConnection()) {
                        rl_no_internet.setVisibility(View.VISIBLE);
                    } else {
                        rl_no_internet.setVisibility(View.GONE);
                        ChangePassword();
                    }
                }
            }
        });
    }

    //----------------Webservice call for change password-----------------
    public void ChangePassword() {

        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // The auth value is the GlobalClass bearer prefix followed by the stored api_token, and
        // ServiceGenerator receives it when the service is built.
        String token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;

        Webservicecall sendAPICall = ServiceGenerator.createService(Webservicecall.class, token);
        // Old and new passwords are re-read from the fields and trimmed, matching what the click
        // handler validated. The confirm field is not sent.
        Call<ForgotPassword_data> request = sendAPICall.BusinessChangePassword(userbusinessResponce.data.user_details.id,edt_oldpassword.getText().toString().trim(), edt_newpassword.getText().toString().trim());

        request.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // The response can arrive after the user has left. With no activity attached the
                // method returns before any step that needs one.
                if (getActivity() == null) return;
                ForgotPassword_data forgotPassword_data = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                // A non-null body picks the dialog by its code, trimmed and compared
                // case-insensitively with str_successcode. Both dialogs show the server's msg.
                if (forgotPassword_data != null) {

                    if(forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)){
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String ref_no) {
                                // Only the success dialog's button leaves the screen, returning to
                                // the previous one.
                                getActivity().onBackPressed();
                            }
                        });
                        dialogFragment.show(getFragmentManager(), "");
                    }else {
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String ref_no) {

                            }
                        });
                        dialogFragment.show(getFragmentManager(), "");
                    }

                } else if(response.code()==globalClass.HTTPUNAUTHORISE) {

                    //cancel all push notification
                    NotificationManager notificationManager =(NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // An unauthorised status with no body ends the session. Notifications are
                    // cleared, then the three business preference files are wiped with a
                    // synchronous commit before the login screen starts and this activity
                    // finishes.
                    notificationManager.cancelAll();

                    //clear all shared preference data
                    getActivity().getSharedPreferences("businessdetail",Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("business_status",Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("purchase_credit",Context.MODE_PRIVATE).edit().clear().commit();

                    Intent intent=new Intent(getActivity(), Login_Activity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
                else {
                    SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ref_no) {

                        }
                    });
                    // Not cancelable, so the generic error must be closed with its button.
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                // A network or parsing failure gets the same non-cancelable generic error as an
                // unexpected status. Here the progress dialog is hidden after the error dialog is
                // shown.
                SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String ref_no) {

                    }
                });
                dialogFragment.setCancelable(false);
                dialogFragment.show(getFragmentManager(), "");
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

            }
        });
    }

}
