/*
 * A fragment that collects a small-business signup form and submits it to the server. Tapping the
 * submit label builds a JSON array from the four optional media fields. It then runs a fixed chain
 * of checks in which the first failure shows one error and stops. If every check passes, it posts
 * the form together with the email and password from the MainData argument. A successful response
 * is stored in preferences and triggers a status lookup, which opens either the business home
 * screen or the signup-complete screen. The industry and country labels fetch their lists on every
 * tap and record the picked position, name and server id in fields that the signup call reads
 * later.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.BusinessSignupComplete_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.InstagramValidator;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.SnapchatValidator;
import com.welvimex.www.Comman_class.TwitterValidator;
import com.welvimex.www.Comman_class.WebsiteValidator;
import com.welvimex.www.Dialog.Country_Dialog;
import com.welvimex.www.Dialog.Industry_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.LoginInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Mideamodel;
import com.welvimex.www.Model_class.UserStatus;
import com.welvimex.www.R;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement LoginInterface, because onAttach casts to it. It must also be a
 * Login_Activity, because every network method casts to that type to show or hide the progress
 * dialog. Any other host fails with ClassCastException.
 */
public class Smallbusiness_fragment extends Fragment {
    /**
     * This is the application object, cast in onCreateView. Its members used here are the font
     * helper, the connectivity check, the success code, the URL and bearer prefixes, the token,
     * the device id, the language code and the shared preferences shp.
     */
    GlobalClass globalClass;
    /**
     * Assigned in onAttach, so it is set before onCreateView wires the privacy and terms clicks
     * that call it.
     */
    LoginInterface loginInterface;

    @BindView(R.id.edt_companyname)
    MaterialEditText edt_companyname;

    @BindView(R.id.edt_adress)
    MaterialEditText edt_adress;

    @BindView(R.id.edt_city)
    MaterialEditText edt_city;

    @BindView(R.id.edt_postalcode)
    MaterialEditText edt_postalcode;

    @BindView(R.id.edt_contactperson)
    MaterialEditText edt_contactperson;

    @BindView(R.id.edt_phonenumber)
    MaterialEditText edt_phonenumber;

    @BindView(R.id.edt_instagram)
    MaterialEditText edt_instagram;

    @BindView(R.id.edt_snapchat)
    MaterialEditText edt_snapchat;

    @BindView(R.id.edt_twitter)
    MaterialEditText edt_twitter;

    @BindView(R.id.edt_website)
    MaterialEditText edt_website;

    /**
     * Required only when the matching choice (Influencer or Other) is selected. BusinessSignup
     * then appends a suffix to the typed text and sends the result as the "heard about" value.
     */
    @BindView(R.id.edt_influename)
    EditText edt_influename;

    @BindView(R.id.edt_other)
    EditText edt_other;

    /**
     * Checked last in the submit chain, so the terms message appears only after every other field
     * passes.
     */
    @BindView(R.id.chk_terms)
    CheckBox chk_terms;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    /**
     * Shows how many characters remain out of 150 for the company bio, refreshed on each change in
     * the bio text.
     */
    @BindView(R.id.txt_char)
    TextView txt_char;

    /**
     * Only the picker callback in Industry writes this text, so an empty label is how submit
     * detects that no industry was chosen.
     */
    @BindView(R.id.txt_companyindustries)
    TextView txt_companyindustries;

    /**
     * Only the Country picker callback writes this text, and the submit chain treats an empty
     * label as no country chosen.
     */
    @BindView(R.id.txt_country)
    TextView txt_country;

    @BindView(R.id.edt_companybio)
    EditText edt_companybio;

    @BindView(R.id.ll_terms)
    LinearLayout ll_terms;

    @BindView(R.id.ll_privacy)
    LinearLayout ll_privacy;

    /**
     * Acts as the submit button, and all validation and the signup call start from its click
     * listener.
     */
    @BindView(R.id.txt_partappex)
    TextView txt_partappex;

    /**
     * These six images, down to img_other, act as one radio group. Each click shows the selected
     * drawable on its own image, resets the other five, and overwrites str_hearappex.
     */
    @BindView(R.id.img_social)
    ImageView img_social;

    @BindView(R.id.img_google)
    ImageView img_google;

    @BindView(R.id.img_work)
    ImageView img_work;

    @BindView(R.id.img_friend)
    ImageView img_friend;

    @BindView(R.id.img_influe)
    ImageView img_influe;

    @BindView(R.id.img_other)
    ImageView img_other;

    @BindView(R.id.txt_business)
    TextView txt_business;

    @BindView(R.id.txt_signup)
    TextView txt_signup;

    /**
     * Read from the "data" argument. BusinessSignup reads its email and password directly, so the
     * fragment has to be created with that argument before submit can work.
     */
    MainData mainData;
    /**
     * The bio length last measured by the text watcher, used only to compute the
     * remaining-character count.
     */
    int length;
    /**
     * Both handles are assigned inside network callbacks: the status one in GetBusinessUserStatus,
     * the other in BusinessSignup.
     */
    SharedPreferences sharedpreferences_status_business,sharedpreferences;
    /**
     * Rebuilt on every submit tap. It is cleared first, so repeated taps never pile up duplicate
     * entries.
     */
    ArrayList<Mideamodel> array_midea = new ArrayList<>();
    /**
     * The position string and name of the last picked industry. Both are passed into
     * Industry_Dialog each time it opens, and both stay empty until the first pick.
     */
    String str_id = "";
    String str_name = "";
    /**
     * The same pair for the country picker, passed into Country_Dialog on each open.
     */
    String str_cid = "";
    String str_cname = "";
    /**
     * The server ids of the chosen industry and country, sent in the signup call. They stay empty
     * until a pick is made.
     */
    String str_industryid = "", str_countryid = "";
    /**
     * Holds one of six fixed labels set by the image clicks. It stays empty until one is tapped,
     * and an empty value blocks submit.
     */
    String str_hearappex = "";

    InstagramValidator instagramValidator;
    SnapchatValidator snapchatValidator;
    TwitterValidator twitterValidator;
    WebsiteValidator websiteValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_smallbusiness, container, false);

        // Binding must come before fontset and clickEvent, since both use the bound views and
        // would hit null fields without it.
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21, so older devices skip the tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // The application class must be GlobalClass, or this cast throws.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        //set fonts for arabic or other languages
        final String lang = getResources().getConfiguration().locale.getLanguage();
        // Arabic gets the Frutiger faces, and every other language falls back to the Open Sans
        // faces. The same three labels are styled in both branches.
        if (lang.equalsIgnoreCase("ar")) {
            globalClass.fontset(txt_business, "frutigerbold.ttf");
            globalClass.fontset(txt_signup,"FrutigerRegular.ttf");
            globalClass.fontset(txt_partappex,"frutigerbold.ttf");
        } else {
            globalClass.fontset(txt_business, "open-sansbold.ttf");
            globalClass.fontset(txt_signup,"open-sanssemibold.ttf");
            globalClass.fontset(txt_partappex,"open-sansbold.ttf");
        }


        instagramValidator= new InstagramValidator();
        snapchatValidator = new SnapchatValidator();
        twitterValidator = new TwitterValidator();
        websiteValidator = new WebsiteValidator();

        // getArguments returns null when the fragment was created without a bundle. In that case
        // mainData keeps its default null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("data");
        }
        // Listeners are attached after binding and font setup, once per view creation.
        clickEvent();
        return view;
    }

    /**
     * Registers every click and text listener for the form. It must run after ButterKnife.bind,
     * because it reads the bound fields immediately.
     */
    public void clickEvent() {

        img_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_social.setImageResource(R.drawable.checkbox_selected);
                img_google.setImageResource(R.drawable.checkbox);
                img_work.setImageResource(R.drawable.checkbox);
                img_friend.setImageResource(R.drawable.checkbox);
                img_influe.setImageResource(R.drawable.checkbox);
                img_other.setImageResource(R.drawable.checkbox);
                // This label is sent as is for four of the choices. The submit checks compare it
                // case-insensitively with "Influencer" and "Other".
                str_hearappex = "Social Media";
            }
        });
        img_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_social.setImageResource(R.drawable.checkbox);
                img_google.setImageResource(R.drawable.checkbox_selected);
                img_work.setImageResource(R.drawable.checkbox);
                img_friend.setImageResource(R.drawable.checkbox);
                img_influe.setImageResource(R.drawable.checkbox);
                img_other.setImageResource(R.drawable.checkbox);
                str_hearappex = "Google Search";
            }
        });
        img_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_social.setImageResource(R.drawable.checkbox);
                img_google.setImageResource(R.drawable.checkbox);
                img_work.setImageResource(R.drawable.checkbox_selected);
                img_friend.setImageResource(R.drawable.checkbox);
                img_influe.setImageResource(R.drawable.checkbox);
                img_other.setImageResource(R.drawable.checkbox);
                str_hearappex = "Work";
            }
        });
        img_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_social.setImageResource(R.drawable.checkbox);
                img_google.setImageResource(R.drawable.checkbox);
                img_work.setImageResource(R.drawable.checkbox);
                img_friend.setImageResource(R.drawable.checkbox_selected);
                img_influe.setImageResource(R.drawable.checkbox);
                img_other.setImageResource(R.drawable.checkbox);
                str_hearappex = "Friends";
            }
        });
        img_influe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_social.setImageResource(R.drawable.checkbox);
                img_google.setImageResource(R.drawable.checkbox);
                img_work.setImageResource(R.drawable.checkbox);
                img_friend.setImageResource(R.drawable.checkbox);
                img_influe.setImageResource(R.drawable.checkbox_selected);
                img_other.setImageResource(R.drawable.checkbox);
                // Choosing this label makes edt_influename mandatory in the submit chain.
                str_hearappex = "Influencer";
            }
        });
        img_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_social.setImageResource(R.drawable.checkbox);
                img_google.setImageResource(R.drawable.checkbox);
                img_work.setImageResource(R.drawable.checkbox);
                img_friend.setImageResource(R.drawable.checkbox);
                img_influe.setImageResource(R.drawable.checkbox);
                img_other.setImageResource(R.drawable.checkbox_selected);
                // Choosing this label makes edt_other mandatory in the submit chain.
                str_hearappex = "Other";
            }
        });

        //consume clicks on the main layout
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Keeps the remaining-character hint current while the bio is edited. Only onTextChanged
        // does any work.
        edt_companybio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is read from the whole field, not from the start, before and count
                // arguments. For example, 40 typed characters give 150 − 40 = 110.
                length = edt_companybio.length();
                String str_rem = String.valueOf(150 - length);
                String lang = getResources().getConfiguration().locale.getLanguage();
                // English shows the label, a line break, the number and a unit. Other languages
                // place the number directly before a single resource string.
                if (lang.equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + "\n" + str_rem + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(str_rem + getResources().getString(R.string.txt_max_char));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The host receives the key "PrivacyPolicy" with a null payload and decides what to open.
        ll_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginInterface.loginInterface("PrivacyPolicy", null);
            }
        });

        ll_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the host is called, so whatever handles "Termscondition"
                // already sees it as true.
                globalClass.isBusiness = true;
                loginInterface.loginInterface("Termscondition", null);
            }
        });

        // The media array is built before any check runs, so it is recomputed even on taps that
        // fail validation.
        txt_partappex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps the list equal to the currently filled fields, with no
                // leftovers from an earlier tap.
                array_midea.clear();
                JSONArray array_medea = new JSONArray();
                // The red span colors the error text set on the fields below.
                ForegroundColorSpan fgs = new ForegroundColorSpan(Color.RED);
                // Each of the four media fields adds one entry only when its trimmed text is
                // non-empty. For this field, the url is the global prefix followed by the handle,
                // so "shop" becomes str_insta + "shop".
                if (edt_instagram.getText().toString().trim().length() != 0) {
                    Mideamodel medea = new Mideamodel();
                    medea.medea_type = "Instagram";
                    medea.url = globalClass.str_insta + edt_instagram.getText().toString().trim();
                    medea.user_name = edt_instagram.getText().toString().trim();
                    array_midea.add(medea);
                }
                if (edt_snapchat.getText().toString().trim().length() != 0) {
                    Mideamodel medea = new Mideamodel();
                    medea.medea_type = "Snapchat";
                    // This entry carries only the user name, with an empty url.
                    medea.url = "";
                    medea.user_name = edt_snapchat.getText().toString().trim();
                    array_midea.add(medea);
                }
                if (edt_twitter.getText().toString().trim().length() != 0) {
                    Mideamodel medea = new Mideamodel();
                    medea.medea_type = "Twitter";
                    // The url is formed the same way as above, but with the str_twitter prefix.
                    medea.url = globalClass.str_twitter + edt_twitter.getText().toString().trim();
                    medea.user_name = edt_twitter.getText().toString().trim();
                    array_midea.add(medea);
                }
                // A website entry is the reverse of a handle: the typed text becomes the url, and
                // the user name is empty.
                if (edt_website.getText().toString().trim().length() != 0) {
                    Mideamodel medea = new Mideamodel();
                    medea.medea_type = "Website";
                    medea.url = edt_website.getText().toString().trim();
                    medea.user_name = "";
                    array_midea.add(medea);
                }
                // Each model becomes an object with the keys e_internet_media_type,
                // v_internet_media_user_name and v_url. Entries keep the field order: first field,
                // second field, third field, website, skipping any that were empty.
                for (int i = 0; i < array_midea.size(); i++) {
                    try {
                        JSONObject medea = new JSONObject();
                        medea.put("e_internet_media_type", array_midea.get(i).medea_type);
                        medea.put("v_internet_media_user_name", array_midea.get(i).user_name);
                        medea.put("v_url", array_midea.get(i).url);
                        array_medea.put(medea);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only the first failing check in this chain shows a message. The order is company
                // name, bio, industry, country, contact person, empty phone, short phone, at least
                // one media field, heard-about choice, influencer name, other text, terms, and
                // finally the connection.
                if(edt_companyname.getText().toString().trim().length() == 0){
                    SpannableStringBuilder snackbarbuilder = new SpannableStringBuilder(getActivity().getString(R.string.companyenter));
                    snackbarbuilder.setSpan(fgs, 0, 0, 0);
                    edt_companyname.requestFocus();
                    edt_companyname.setError(snackbarbuilder);
                }else if(edt_companybio.getText().toString().trim().length() == 0){
                    SpannableStringBuilder snackbarbuilder = new SpannableStringBuilder(getActivity().getString(R.string.companybiodataenter));
                    // This is the one error whose red span covers the whole message, from index 0
                    // to its length.
                    snackbarbuilder.setSpan(fgs, 0, snackbarbuilder.length(), 0);
                    edt_companybio.requestFocus();
                    edt_companybio.setError(snackbarbuilder);
                }else if(txt_companyindustries.getText().toString().trim().length() == 0){
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.companyindustryselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }else if(txt_country.getText().toString().trim().length() == 0){
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.countryselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }else if(edt_contactperson.getText().toString().trim().length() == 0){
                    SpannableStringBuilder snackbarbuilder = new SpannableStringBuilder(getActivity().getString(R.string.contactpersonenter));
                    snackbarbuilder.setSpan(fgs, 0, 0, 0);
                    edt_contactperson.requestFocus();
                    edt_contactperson.setError(snackbarbuilder);
                }else if(edt_phonenumber.getText().toString().trim().length() == 0){
                    SpannableStringBuilder snackbarbuilder = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberenter));
                    snackbarbuilder.setSpan(fgs, 0, 0, 0);
                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(snackbarbuilder);
                }else if(edt_phonenumber.getText().toString().trim().length() < 5){
                    SpannableStringBuilder snackbarbuilder = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberlength));
                    snackbarbuilder.setSpan(fgs, 0, 0, 0);
                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(snackbarbuilder);
                }else if(edt_instagram.getText().toString().trim().length() == 0 && edt_snapchat.getText().toString().trim().length() == 0 && edt_twitter.getText().toString().trim().length() == 0 && edt_website.getText().toString().trim().length() == 0){
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.enteratleastonesocialmedia), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }else if(str_hearappex.trim().length() == 0){
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getString(R.string.selectitem), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }else if(str_hearappex.trim().equalsIgnoreCase("Influencer") && edt_influename.getText().toString().trim().length() == 0){
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getString(R.string.enterinfluname), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }else if(str_hearappex.trim().equalsIgnoreCase("Other") && edt_other.getText().toString().trim().length() == 0){
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getString(R.string.enterotherword), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }else if(chk_terms.isChecked() == false){
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.accepttermsquestion), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }else{
                    // Connectivity is checked only after every field passes. The media array is
                    // handed over as its JSON text, for example "[]" form never occurs here, since
                    // the media check already required one entry.
                    if (globalClass.checkInternetConnection()) {
                        BusinessSignup(array_medea.toString());
                    } else {
                        SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show(getFragmentManager(), "");
                    }
                }

            }
        });

        // The industry list is fetched from the server on every tap and is not cached, so the
        // picker always shows the current server list.
        txt_companyindustries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.checkInternetConnection()) {
                    Industry();
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }
        });
        // Like the industry label, each tap fetches the country list anew when a connection
        // exists.
        txt_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.checkInternetConnection()) {
                    Country();
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }
        });
    }

    /**
     * Called after a successful signup with the new user's id and API token. The token is sent
     * with the global bearer prefix, and the progress dialog shown here is hidden in the
     * callbacks.
     */
    public void GetBusinessUserStatus(String id, String token) {
        ((Login_Activity) getActivity()).showProgressDialog();
        String str_token = globalClass.str_bearer + token;
        ServiceGenerator.createService(Webservicecall.class, str_token).getBusinessUserStatus(id).enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                ((Login_Activity) getActivity()).hideProgressDialog();
                // Retrofit returns a null body for a non-successful HTTP response. That case falls
                // into the generic error branch below.
                UserStatus data = response.body();
                if (data != null) {
                    // The language code is saved to the shared preferences on any non-null body,
                    // before the response code is checked.
                    globalClass.shp.edit().putString("Language", globalClass.languagecode).commit();
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Stores the signup status under "status" in the private "business_status"
                        // file. commit writes synchronously, so the value is saved before the next
                        // activity starts.
                        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences_status_business.edit();
                        editor.putString("status", data.data.business_status.e_signup_status);
                        editor.commit();

                        // Only "Approved", compared case-insensitively after trimming, leads to
                        // the home screen and sets is_infludetailfirst_time to true. Any other
                        // status opens the signup-complete screen.
                        if (data.data.business_status.e_signup_status.trim().equalsIgnoreCase("Approved")) {
                            SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                            editor1.putBoolean("is_infludetailfirst_time", true);
                            editor1.apply();
                            Intent i = new Intent(getActivity(), BusinessHome_Activity.class);
                            startActivity(i);
                            // Finishing the host activity removes the signup flow from the back
                            // stack, so Back does not return to this form.
                            getActivity().finish();
                        } else {
                            Intent i = new Intent(getActivity(), BusinessSignupComplete_Activity.class);
                            startActivity(i);
                            getActivity().finish();
                        }

                    }
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                // The fragment may have been detached by the time the request fails. Returning
                // here avoids using a null activity.
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Builds the "heard about" value, then posts every form field. The address, city and postal
     * code have no checks and are sent even when empty.
     */
    public void BusinessSignup(final String social_internet) {
        // This starts as the plain label, which is what gets sent for the four choices that need
        // no typed text.
        String str_hear = str_hearappex;
        if(str_hearappex.trim().equalsIgnoreCase("Influencer")){
            // The value sent is a copy with the typed name plus a suffix, e.g. "Influencer"
            // becomes "Jo(Influencer)". The field itself keeps the plain choice, so a second call
            // after a failed signup uses the current name again.
            str_hear = edt_influename.getText().toString() + "(Influencer)";
        }else if(str_hearappex.trim().equalsIgnoreCase("Other")){
            // The typed text is used untrimmed, followed by the suffix. For example, "Radio"
            // becomes "Radio(Other)".
            str_hear = edt_other.getText().toString() + "(Other)";
        }
        ((Login_Activity) getActivity()).showProgressDialog();
        // The email and password come from mainData, and the industry and country ids from the
        // picker fields. The account type "SmallBusiness" and platform "Android" are fixed. The
        // token, device id and language code come from globalClass.
        ServiceGenerator.createService(Webservicecall.class).BusinessSignup(mainData.str_email.trim(), mainData.str_password.trim(),
                edt_companyname.getText().toString().trim(), edt_companybio.getText().toString().trim(), str_industryid, str_countryid, edt_adress.getText().toString().trim(),
                edt_city.getText().toString().trim(), edt_postalcode.getText().toString().trim(), edt_contactperson.getText().toString().trim(), edt_phonenumber.getText().toString().trim()
                , social_internet, "SmallBusiness", globalClass.token, "Android", globalClass.deviceid, str_hear,globalClass.languagecode).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Skip everything if the fragment has detached, since the progress dialog and the
                // preferences both need the activity.
                if (getActivity() == null) return;
                User data = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The whole response is stored as Gson JSON under "business" in
                        // "businessdetail" before the status call. It is therefore saved whichever
                        // screen the status leads to.
                        sharedpreferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("business", new Gson().toJson(data));
                        editor.commit();
                        // This chains straight into the status lookup with the id and token from
                        // the response, which shows a new progress dialog.
                        GetBusinessUserStatus(data.data.user_details.id, data.data.user_details.api_token);
                    }else{
                        // On a non-success code, the server's own msg text is shown unchanged.
                        SingleButtonFragment dialog = new SingleButtonFragment(data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show(getFragmentManager(), "");
                    }
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Loads the industries in the current language code. The picker opens only on a non-null body
     * whose code matches the success code.
     */
    public void Industry() {
        ((Login_Activity) getActivity()).showProgressDialog();
        ServiceGenerator.createService(Webservicecall.class).industry(globalClass.languagecode).enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                final Industry data = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The current str_id and str_name are passed in, so each new dialog
                        // receives the previous pick.
                        Industry_Dialog industry_dialog_dialog = new Industry_Dialog(data.data.industries, str_id, str_name, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {
                                // The dialog returns the chosen position as a string. It is kept
                                // as str_id for reopening the dialog and parsed as the list index;
                                // the industry's own id is what signup sends. A non-numeric value
                                // would throw NumberFormatException here.
                                str_id = str;
                                // All three values come from the same list entry. For example,
                                // picking position "2" stores industries[2]'s name for display and
                                // its id for signup.
                                str_name = data.data.industries.get(Integer.parseInt(str)).v_name;
                                str_industryid = data.data.industries.get(Integer.parseInt(str)).id;
                                txt_companyindustries.setText(data.data.industries.get(Integer.parseInt(str)).v_name);
                            }
                        });
                        // The picker can be dismissed without choosing. In that case the earlier
                        // selection fields stay as they were.
                        industry_dialog_dialog.show(getFragmentManager(), null);
                        industry_dialog_dialog.setCancelable(true);
                    }
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Works like Industry but calls getCountries. The response reuses the Industry model type and
     * reads its countries list instead of industries.
     */
    public void Country() {
        ((Login_Activity) getActivity()).showProgressDialog();
        ServiceGenerator.createService(Webservicecall.class).getCountries(globalClass.languagecode).enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                final Industry data = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        Country_Dialog country_dialog = new Country_Dialog(data.data.countries, str_cid, str_cname, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {
                                // Same rule as the industry picker: the returned position string
                                // becomes str_cid and is parsed as the index into countries, so it
                                // must be a decimal position within that list.
                                str_cid = str;
                                // The name goes to the label and to str_cname, and the id goes to
                                // str_countryid, which the signup call sends.
                                str_cname = data.data.countries.get(Integer.parseInt(str)).v_name;
                                str_countryid = data.data.countries.get(Integer.parseInt(str)).id;
                                txt_country.setText(data.data.countries.get(Integer.parseInt(str)).v_name);
                            }
                        });
                        // The picker can be cancelled, which leaves the last country choice
                        // untouched.
                        country_dialog.show(getFragmentManager(), null);
                        country_dialog.setCancelable(true);
                    }
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity is cast to LoginInterface when the fragment attaches, so a host
        // without that interface fails here with ClassCastException.
        loginInterface = (LoginInterface) activity;
    }
}
