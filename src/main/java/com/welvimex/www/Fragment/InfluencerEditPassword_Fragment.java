/*
 * Lets a logged-in influencer change their password: the fields for the old, new and confirm
 * passwords are checked on the device, and once they pass, the change is sent to the server.
 * onCreateView binds the views, loads the stored user through InfluencerResponce and then sets the
 * listeners in clickEvent. That order matters, because updatePassword reads userinfluencerResponce
 * and globalClass. The listeners that run when focus leaves a field only switch a tick or cross
 * icon, while the confirm button runs the full chain of checks. The Retrofit callback shows the
 * server's message in a SingleButtonFragment, and on success, closing that dialog navigates back.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.MyEditView;
import com.welvimex.www.Comman_class.PasswordValidator;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerEditPassword_Fragment extends Fragment {
    @BindView(R.id.ll_confirm_changes)
    LinearLayout ll_confirm_changes;
    @BindView(R.id.edt_oldpassword)
    MyEditView edt_oldpassword;
    @BindView(R.id.edt_newpassword)
    MyEditView edt_newpassword;
    @BindView(R.id.edt_confirmpassword)
    MyEditView edt_confirmpassword;
    @BindView(R.id.img_pass)
    ImageView img_pass;
    @BindView(R.id.rl_mainlayout)
    RelativeLayout rl_mainlayout;
    @BindView(R.id.img_confirmpass)
    ImageView img_confirmpass;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Applied to the new password only after the separate check for a minimum length of 8.
     */
    private PasswordValidator passwordValidator;
    /**
     * Set in onAttach by casting the host activity, which must implement HomeItemInterface or the
     * cast throws.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Stored user read from preferences by InfluencerResponce; updatePassword takes the api token
     * and user id from it.
     */
    User userinfluencerResponce;
    SharedPreferences sharedpreferences;
    /**
     * Application object, which supplies the bearer prefix, the success code and the connectivity
     * check.
     */
    GlobalClass globalClass;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.influencer_editpassword, container, false);
        // Must follow inflate, since it fills the @BindView fields from this view, and clickEvent
        // dereferences those fields.
        ButterKnife.bind(this, view);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        passwordValidator = new PasswordValidator();
        // The cast throws unless the app's Application class is GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        InfluencerResponce();
        clickEvent();

        return view;
    }

    public void clickEvent() {

        // An empty listener makes the root layout consume taps, so they do not reach views lying
        // under this fragment.
        rl_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        edt_newpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is true when the field gains focus, so the icon changes only when focus leaves
                // it.
                if (!b) {
                    // Trimmed text is checked: "   " counts as empty and gets a cross, and
                    // "Pass12" gets a cross because its length of 6 is below 8.
                    if (edt_newpassword.getText().toString().trim().length() != 0) {
                        if (edt_newpassword.getText().toString().trim().length() < 8) {
                            img_pass.setImageResource(R.drawable.icon_cancel);

                        } else {
                            if (!passwordValidator.validate(edt_newpassword.getText().toString().trim())) {
                                img_pass.setImageResource(R.drawable.icon_cancel);
                            } else {
                                img_pass.setImageResource(R.drawable.icon_true);
                            }

                        }
                    } else {
                        img_pass.setImageResource(R.drawable.icon_cancel);
                    }
                }
            }
        });
        edt_confirmpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // Only the icon reacts here; the confirm button checks the match again before
                    // anything is sent.
                    if (edt_newpassword.getText().toString().equals(edt_confirmpassword.getText().toString())) {
                        img_confirmpass.setImageResource(R.drawable.icon_true);
                    } else {
                        img_confirmpass.setImageResource(R.drawable.icon_cancel);
                    }
                }
            }
        });
        ll_confirm_changes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // One red span serves whichever error is shown, since only one branch runs per
                // tap.
                ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);

                // All three are trimmed, as login and signup trim passwords: new and confirm
                // "Pass1234 " both become "Pass1234" and match below.
                String str_oldpassword = edt_oldpassword.getText().toString().trim();
                String str_newpassword = edt_newpassword.getText().toString().trim();
                String str_confirmpassword = edt_confirmpassword.getText().toString().trim();

                // The checks run in a fixed order and stop at the first failure, focusing that
                // field: old empty, new empty, new shorter than 8, confirm empty, then the
                // validator's character rules, and last the match. For example, old "abc", new
                // "Pass12" and confirm "" stop at the length check, because 6 is less than 8,
                // before confirm is looked at.
                if (str_oldpassword.length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenterold));
                    // The span covers the whole message, so the error text in the field's popup is
                    // red.
                    ssbuilder.setSpan(fgcspan, 0, ssbuilder.length(), 0);
                    edt_oldpassword.requestFocus();
                    edt_oldpassword.setError(ssbuilder);
                } else if (str_newpassword.length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenternew));
                    ssbuilder.setSpan(fgcspan, 0, ssbuilder.length(), 0);
                    edt_newpassword.requestFocus();
                    edt_newpassword.setError(ssbuilder);

                } else if (str_newpassword.length() < 8) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordlengthless));
                    ssbuilder.setSpan(fgcspan, 0, ssbuilder.length(), 0);
                    edt_newpassword.requestFocus();
                    edt_newpassword.setError(ssbuilder);

                } else if (str_confirmpassword.length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenterconfirm));
                    ssbuilder.setSpan(fgcspan, 0, ssbuilder.length(), 0);
                    edt_confirmpassword.requestFocus();
                    edt_confirmpassword.setError(ssbuilder);

                } else if (!passwordValidator.validate(str_newpassword)) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getString(R.string.passwordrequiredchar), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String action) {
                        }
                    });
                    singleButtonFragment.show(getFragmentManager(), "");

                } else {

                    if (str_newpassword.equals(str_confirmpassword)) {
                        // Without a connection only the banner shows and no request is made; the
                        // banner is hidden again on the next tap that finds a connection.
                        if (!globalClass.checkInternetConnection()) {
                            rl_no_internet.setVisibility(View.VISIBLE);
                        } else {
                            rl_no_internet.setVisibility(View.GONE);
                            updatePassword();
                        }
                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getString(R.string.passwordentersame), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {
                            }
                        });
                        singleButtonFragment.show(getFragmentManager(), "");
                    }

                }
            }
        });
    }


    /**
     * Requires userinfluencerResponce to be loaded. The request sends the field text trimmed, as
     * checked above.
     */
    private void updatePassword() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // The auth value is the bearer prefix joined directly to the user's api token, with no
        // separator added here.
        String str_bearer = globalClass.str_bearer;
        String str_api_token = userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_bearer + str_api_token);
        // Sends the user id, the old password and the new password; the confirm field is not sent
        // because it was matched on the device.
        Call<ForgotPassword_data> call = webservicecall.inUpdatePassword(userinfluencerResponce.data.user_details.id, edt_oldpassword.getText().toString().trim(),
                edt_newpassword.getText().toString().trim());
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // The response can arrive after the fragment has been detached, and with no host
                // activity there is nothing to hide or show, so the callback returns.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                // Retrofit gives a null body for a non-2xx response, which ends up in the generic
                // error dialog below.
                ForgotPassword_data forgotPassword_data = response.body();
                if (forgotPassword_data != null) {
                    // The status code is trimmed and compared with globalClass.str_successcode
                    // ignoring case, so " Success" would match "success".
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {
                                // On success, dismissing the message returns the user to the
                                // previous screen.
                                getActivity().onBackPressed();
                            }
                        });
                        singleButtonFragment.show(getFragmentManager(), "");
                    } else {
                        // A code other than success shows the server's message and leaves the form
                        // as it is, so the user can correct it.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String action) {
                            }
                        });
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String action) {

                        }
                    });
                    // Not cancelable, so the user must press the dialog's button to close it.
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // Same guard as in onResponse, since a failure can also arrive after the fragment
                // is detached.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String action) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });

    }

    public void InfluencerResponce() {
        // MODE_PRIVATE is a private preferences file. The user is stored as JSON under the key
        // "influencer".
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Parsed again on each call, replacing any earlier userinfluencerResponce.
        userinfluencerResponce = gson.fromJson(sharedpreferences.getString("influencer", ""), User.class);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes attaching fail early with a ClassCastException if the host does not
        // implement HomeItemInterface.
        homeItemInterface = (HomeItemInterface) activity;
    }

}
