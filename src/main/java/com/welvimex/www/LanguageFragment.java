/*
 * Settings screen where a signed-in user switches between English and Arabic; its menu button
 * expects the host to be InfluencerHome_Activity. On creation it reapplies the saved "Language"
 * preference to mark the current choice. A tap on a language saves and applies the new locale in
 * changeLanguage, then setLanguage sends it to the server for either the business or the
 * influencer account. Whatever the server answers, the dialog is hidden and the host activity
 * restarts, so every view inflates again in the new language.
 */
package com.welvimex.www;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.google.gson.Gson;

import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageFragment extends Fragment implements View.OnClickListener {


    TextView tv_arabic,tv_english;
    ImageView iv_cancel,img_menu,iv_arabic,iv_english;
    GlobalClass globalClass;
    ProgressDialogFragment progressDialogFragment=null;
    SharedPreferences sharedpreferences;
    /**
     * Account kind from the "type" argument: "business" selects the business endpoint and stored
     * record, and anything else selects the influencer ones.
     */
    String type="";
    ConstraintLayout cl_main;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView=inflater.inflate(R.layout.fragment_language, container, false);
        init(rootView);
        onClickEvents();
        // Runs after init because changeLanguage uses globalClass and the views that init assigns;
        // it stores the same value again and sets the check icons.
        changeLanguage(globalClass.shp.getString("Language","en"));

        return rootView;

    }
    private void init(View rootView)
    {
        tv_english=(TextView)rootView.findViewById(R.id.tv_english);
        tv_arabic=(TextView)rootView.findViewById(R.id.tv_arabic);

        iv_arabic=(ImageView)rootView.findViewById(R.id.iv_arabic);
        iv_english=(ImageView)rootView.findViewById(R.id.iv_english);

        cl_main=(ConstraintLayout)rootView.findViewById(R.id.cl_main);
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        img_menu=(ImageView)rootView.findViewById(R.id.img_menu);
        Bundle bundle=getArguments();
        if(bundle!=null){
            // Without arguments, type stays empty and setLanguage takes the influencer branch.
            type=bundle.getString("type");
        }

    }
    private void onClickEvents()
    {
        tv_english.setOnClickListener(this);
        tv_arabic.setOnClickListener(this);
        // cl_main is registered too, but onClick has no case for it, so taps there do nothing.
        cl_main.setOnClickListener(this);
        img_menu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.img_menu:
                ((InfluencerHome_Activity)getActivity()).openDrawer();
                break;
            case R.id.tv_english:
                // The dialog is shown before the request starts and is hidden in either callback.
                showProgressDialog();

                // changeLanguage must commit the new code first, because setLanguage sends the
                // value it reads back from shp.
                changeLanguage("en");
                setLanguage();
                break;

            case R.id.tv_arabic:
                showProgressDialog();

                changeLanguage("ar");
                setLanguage();

                break;
        }

    }
    public void setLanguage(){

        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<ResponseBody> call;
        // Business and influencer accounts use separate preference files, JSON keys and endpoints;
        // both send the stored user_details.id with the saved language code.
        if(type.equalsIgnoreCase("business")){
            sharedpreferences = getActivity().getSharedPreferences("businessdetail",
                    Context.MODE_PRIVATE);
            Gson gson = new Gson();
            User userbusinessResponce = new User();
            String json = sharedpreferences.getString("business", "");
            // The new User is replaced by the parsed record, whose data.user_details.id the
            // request needs.
            userbusinessResponce = gson.fromJson(json, User.class);
            call = webservicecall.setLanguageBusiness(userbusinessResponce.data.user_details.id, globalClass.shp.getString("Language", "en"));

        }else {
            sharedpreferences = getActivity().getSharedPreferences("influencerdetail",
                    Context.MODE_PRIVATE);
            Gson gson = new Gson();
            User userinfluencerResponce = new User();
            String json = sharedpreferences.getString("influencer", "");
            userinfluencerResponce = gson.fromJson(json, User.class);
            call = webservicecall.setLanguageInfluencer(userinfluencerResponce.data.user_details.id, globalClass.shp.getString("Language", "en"));

        }

        // Both outcomes close the dialog and restart the activity, so the new locale stays applied
        // locally. onResponse fires for any HTTP reply, error statuses included; a failure also
        // tells the user.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgressDialog();
                refreshFragment();

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                hideProgressDialog();
                Toast.makeText(getActivity(), R.string.someerrore, Toast.LENGTH_SHORT).show();
                refreshFragment();
            }
        });
    }
    public void showProgressDialog(){
        // Each call creates a new dialog and drops the reference to any earlier one, so
        // hideProgressDialog dismisses only the latest.
        progressDialogFragment = new ProgressDialogFragment("");
        progressDialogFragment.show(getActivity().getFragmentManager(), "");
        // Not cancelable, so the user cannot close it while the request is pending.
        progressDialogFragment.setCancelable(false);

    }
    public void hideProgressDialog(){

        // An exception thrown by dismiss is caught and ignored.
        try{
            if(progressDialogFragment!=null){
                progressDialogFragment.dismiss();
            }
        }
        catch (Exception e){}

    }
    public  void refreshFragment() {
        // Finishes the host and starts it again with its own intent, so the activity and this
        // fragment are rebuilt under the new configuration.
        getActivity().finish();
        startActivity(getActivity().getIntent());
    }
    /**
     * Example: "ar" puts icon_path on the Arabic row and icon_not_path on the English row, and
     * "en" does the reverse; both labels are bold either way. The method then commits the code to
     * shp, applies Locale("ar") as the default and to the application's resources, and returns the
     * display name, which callers ignore.
     */
    private String changeLanguage(String languageCode) {
        SpannableString content_arabic = new SpannableString(tv_arabic.getText().toString());
        SpannableString content_english = new SpannableString(tv_english.getText().toString());
        if(languageCode.equalsIgnoreCase("en")){
            content_arabic.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, content_arabic.length(), 0);
            tv_arabic.setText(content_arabic);

            content_english.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, content_english.length(), 0);
            tv_english.setText(content_english);
            iv_arabic.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_path));
            iv_english.setImageDrawable(getResources().getDrawable(R.drawable.icon_path));
        }else {
            content_arabic.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, content_arabic.length(), 0);
            tv_arabic.setText(content_arabic);

            content_english.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, content_english.length(), 0);
            tv_english.setText(content_english);
            iv_arabic.setImageDrawable(getResources().getDrawable(R.drawable.icon_path));
            iv_english.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_path));
        }



        // commit writes synchronously, so the value is stored before setLanguage reads it and
        // before the activity restarts.
        SharedPreferences.Editor editor = globalClass.shp.edit();
        editor.putString("Language", languageCode);
        editor.commit();
        languageCode = globalClass.shp.getString("Language", languageCode);

        //e.g. languageCode = "fr";
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        // Applies the locale to the application object's Resources rather than the fragment's
        // activity.
        globalClass.getResources().updateConfiguration(config, globalClass.getResources().getDisplayMetrics());
        String displayLanguage = globalClass.getResources().getConfiguration().locale.getDisplayName();
        System.out.println(displayLanguage);
        return displayLanguage;
    }

}
