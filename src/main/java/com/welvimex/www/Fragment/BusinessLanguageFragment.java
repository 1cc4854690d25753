/*
 * Lets a user pick English or Arabic, marking the current choice with a check icon, and applies it
 * app-wide. A tap stores the code in the global preferences, switches the default locale and the
 * application Resources, then reports the choice to the server for either the business or the
 * influencer account, chosen by the "type" argument. Whatever the server replies, the activity is
 * finished and restarted so every screen inflates again in the new language. The menu icon instead
 * opens the host's drawer, which needs a BusinessHome_Activity host.
 */
package com.welvimex.www.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.R;
import com.google.gson.Gson;

import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessLanguageFragment extends Fragment implements View.OnClickListener {
    GlobalClass globalClass;
    TextView tv_arabic, tv_english;
    ImageView iv_cancel, iv_arabic, iv_english,img_menu;
    ConstraintLayout cl_main;
    /**
     * Read from the "type" argument; "business" in any case picks the business endpoint and
     * account, anything else the influencer ones.
     */
    String type = "";
    SharedPreferences sharedpreferences;
    /**
     * Set by showProgressDialog and dismissed by hideProgressDialog in both network callbacks.
     */
    ProgressDialogFragment progressDialogFragment = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        init(view);
        onClickEvents();
        // On opening, the saved language, or "en" if none, is applied again, which also rewrites
        // the preference and the Resources configuration.
        changeLanguage(globalClass.shp.getString("Language", "en"));
        return view;
    }


    private void init(View view) {
        tv_english = view.findViewById(R.id.tv_english);
        tv_arabic = view.findViewById(R.id.tv_arabic);
        iv_arabic = view.findViewById(R.id.iv_arabic);
        iv_english = view.findViewById(R.id.iv_english);
        cl_main = view.findViewById(R.id.cl_main);
        // The global class is fetched here, before onCreateView uses its preferences.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        img_menu = view.findViewById(R.id.img_menu);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    private void onClickEvents() {
        tv_english.setOnClickListener(this);
        tv_arabic.setOnClickListener(this);
        // cl_main has no case in onClick, so taps on it do nothing there.
        cl_main.setOnClickListener(this);
        img_menu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_english:
                // changeLanguage must run before setLanguage, because setLanguage reads the code
                // that changeLanguage has just committed.
                showProgressDialog();
                changeLanguage("en");
                setLanguage();
                break;
            case R.id.tv_arabic:
                showProgressDialog();
                changeLanguage("ar");
                setLanguage();
                break;
            case R.id.img_menu:
                ((BusinessHome_Activity)getActivity()).openDrawer();
                break;
        }
    }

    public void setLanguage() {
        Call<ResponseBody> call;
        // This service is created without a bearer token; only the stored user id and language go
        // with the request.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        if (type.equalsIgnoreCase("business")) {
            sharedpreferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
            User userResponse = new User();
            Gson gson = new Gson();
            // The account is read back from the JSON saved under "businessdetail"; the request
            // needs its user_details.id.
            String json = sharedpreferences.getString("business", "");
            userResponse = gson.fromJson(json, User.class);
            String id = userResponse.data.user_details.id;
            call = webservicecall.setLanguageBusiness(id, globalClass.shp.getString("Language", "en"));
        } else {
            sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
            User userResponse = new User();
            Gson gson = new Gson();
            String json = sharedpreferences.getString("influencer", "");
            userResponse = gson.fromJson(json, User.class);
            String id = userResponse.data.user_details.id;
            call = webservicecall.setLanguageInfluencer(id, globalClass.shp.getString("Language", "en"));
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any HTTP response, success or not, restarts the activity. A failure tells the
                // user and also restarts it, so the new locale stays applied locally.
                hideProgressDialog();
                refreshFragment();

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getActivity() == null) return;
                hideProgressDialog();
                Toast.makeText(getActivity(), R.string.someerrore, Toast.LENGTH_SHORT).show();
                refreshFragment();
            }
        });
    }

    public void showProgressDialog() {
        // The dialog goes through the activity's platform fragment manager and cannot be cancelled
        // by the user, so it stays until a network callback hides it.
        progressDialogFragment = new ProgressDialogFragment("");
        progressDialogFragment.show(getActivity().getFragmentManager(), "");
        progressDialogFragment.setCancelable(false);

    }

    public void hideProgressDialog() {
        // Any exception from dismiss is swallowed, so a dialog that can no longer be dismissed
        // does not crash the callback.
        try {
            if (progressDialogFragment != null)
                progressDialogFragment.dismiss();
        } catch (Exception ex) {
        }

    }

    /**
     * Restarts the host with its original intent, so layouts and strings load again under the new
     * configuration.
     */
    public void refreshFragment() {
        getActivity().finish();
        startActivity(getActivity().getIntent());
    }

    /**
     * For "en" the English icon gets icon_path and the Arabic one icon_not_path, for any other
     * code the reverse, while both labels are set bold in either case; it then stores and applies
     * lang and returns the locale's display name.
     */
    private String changeLanguage(String lang) {
        SpannableString arabicLabel = new SpannableString(tv_arabic.getText().toString());
        SpannableString englishLabel = new SpannableString(tv_english.getText().toString());
        if (lang.equalsIgnoreCase("en")) {
            arabicLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, arabicLabel.length(), 0);
            tv_arabic.setText(arabicLabel);
            englishLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, englishLabel.length(), 0);
            tv_english.setText(englishLabel);
            iv_arabic.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_path));
            iv_english.setImageDrawable(getResources().getDrawable(R.drawable.icon_path));
        } else {
            arabicLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, arabicLabel.length(), 0);
            tv_arabic.setText(arabicLabel);
            englishLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, englishLabel.length(), 0);
            tv_english.setText(englishLabel);
            iv_arabic.setImageDrawable(getResources().getDrawable(R.drawable.icon_path));
            iv_english.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_path));
        }
        SharedPreferences.Editor editor = globalClass.shp.edit();
        editor.putString("Language", lang);
        // commit writes synchronously, so the read below and the later request see the new value
        // at once.
        editor.commit();
        String language = globalClass.shp.getString("Language", lang);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // API 24 and later use setLocale; older releases set the locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            config.setLocale(locale);
        else
            config.locale = locale;
        globalClass.getResources().updateConfiguration(config, globalClass.getResources().getDisplayMetrics());
        // The display name is taken after the update, for example "English" for "en".
        lang = globalClass.getResources().getConfiguration().locale.getDisplayName();
        System.out.println(lang);
        return lang;
    }
}
