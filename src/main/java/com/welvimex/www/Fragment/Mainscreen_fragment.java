/*
 * Shows a welcome screen with login and sign-up buttons and restyles it from a server response.
 * onCreateView binds the views and picks button fonts by device language. It then either shows a
 * no-connection dialog or starts the asynchronous Attribute request, and wires the click handlers
 * in both cases. Taps are forwarded through LoginInterface, which onAttach captures, and Attribute
 * drives the host's progress dialog, so the host must be a Login_Activity that implements
 * LoginInterface.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.LoginInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Attribute.Attribute_data;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Mainscreen_fragment extends Fragment {
    LoginInterface loginInterface;
    @BindView(R.id.img_mainscreen)
    ImageView img_mainscreen;
    @BindView(R.id.txt_signup)
    TextView txt_signup;
    @BindView(R.id.txt_login)
    TextView txt_login;
    @BindView(R.id.rl_mainlayout)
    RelativeLayout rl_mainlayout;
    @BindView(R.id.txt_one)
    TextView txt_one;
    /**
     * Application object that supplies the fonts, the connectivity check, the language code, the
     * success code and the image URL prefix.
     */
    GlobalClass globalClass;

    public Mainscreen_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainscreen, container, false);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Must come before the font calls below, since the @BindView fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, view);
        // Only the language part of the locale is compared, so "ar" matches any Arabic region;
        // every other language gets the Open Sans bold file.
        String languageToLoad = getResources().getConfiguration().locale.getLanguage();
        if (languageToLoad.equalsIgnoreCase("ar")) {
            globalClass.fontset(txt_login, "frutigerbold.ttf");
            globalClass.fontset(txt_signup, "frutigerbold.ttf");
        } else {
            globalClass.fontset(txt_login, "open-sansbold.ttf");
            globalClass.fontset(txt_signup, "open-sansbold.ttf");
        }
        // With no connection the request is skipped and a non-cancelable dialog with an empty
        // callback is shown, so the views keep their layout defaults.
        if (!globalClass.checkInternetConnection()) {
            SingleButtonFragment dilog = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                @Override
                public void dialoginterface(String str_sateus) {
                }
            });
            dilog.setCancelable(false);
            dilog.show(getFragmentManager(), "");
        } else
            Attribute();

        clickEvent();
        return view;

    }

    public void clickEvent() {
        // An empty listener still makes the layout clickable, so taps on it are consumed instead
        // of reaching views behind it.
        rl_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        txt_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the action key differs between the two buttons; both pass null as the
                // second argument.
                loginInterface.loginInterface("signup", null);

            }
        });

        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginInterface.loginInterface("login", null);
            }
        });
    }

    /**
     * Shows the host's progress dialog, then sends globalClass.languagecode to the
     * welcome-attribute endpoint. The callbacks run later, so each branch that runs with an
     * attached activity hides the dialog itself.
     */
    public void Attribute() {
        ((Login_Activity)getActivity()).showProgressDialog();
        final Webservicecall service = ServiceGenerator.createService(Webservicecall.class);
        Call<Attribute_data> call = service.getWelcomeAttribute(globalClass.languagecode);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                // The callback may arrive after the fragment is detached; getActivity() is then
                // null and nothing is touched.
                if (getActivity() == null) return;
                Attribute_data data = response.body();
                if (data != null) {
                    // If the trimmed code differs from the success code, ignoring case, the
                    // progress dialog is hidden and no message is shown.
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The URL is the stored prefix plus the returned file name, e.g. prefix
                        // "P/" and "bg.png" give "P/bg.png".
                        Glide.with(getActivity()).load(globalClass.str_attribute + data.data.design_attributes.BackGroundImage).into(img_mainscreen);
                        txt_one.setText(data.data.design_attributes.Message);
                        // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
                        // IllegalArgumentException for a string it cannot parse.
                        txt_login.setBackgroundColor(Color.parseColor(data.data.design_attributes.LoginButtonColor));
                        txt_signup.setBackgroundColor(Color.parseColor(data.data.design_attributes.SignUpButtonColor));
                        ((Login_Activity)getActivity()).hideProgressDialog();

                    } else {
                        ((Login_Activity)getActivity()).hideProgressDialog();
                    }
                } else {
                    ((Login_Activity)getActivity()).hideProgressDialog();
                    // Retrofit gives a null body for non-2xx statuses; that case lands here and
                    // shows a generic error dialog.
                    SingleButtonFragment dilog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_sateus) {
                        }
                    });
                    dilog.setCancelable(false);
                    dilog.show(getFragmentManager(), "");
                }
            }
            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {
                // Network or conversion errors end the same way as a null body.
                if (getActivity() == null) return;
                ((Login_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment dilog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_sateus) {
                    }
                });
                dilog.setCancelable(false);
                dilog.show(getFragmentManager(), "");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement LoginInterface.
        loginInterface = (LoginInterface) activity;
    }
}
