/*
 * Shows the signed-in influencer's profile from the server, lets them edit the personal fields,
 * and posts the edited profile back. Social media checkboxes, social fields and category
 * checkboxes only show an admin-contact dialog when clicked, and any toggle is put back. On
 * creation, InfluencerResponce loads the stored user, whose token and id GetInDetail then uses to
 * fill the form. GetInDetail's response calls Country with the profile's country id, and that
 * response calls Category, which builds the category rows from the categories GetInDetail stored.
 * The confirm button builds two JSON arrays, validates the fields in a fixed order and calls
 * inUpdateProfile; every request sends the user to login on an unauthorised response.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.NameValidator;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Country_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.InfluencerCategory.Category_data;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.InfluencerList.Influencercategory_array;
import com.welvimex.www.Model_class.Mideamodel;
import com.welvimex.www.R;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the date picker's listener so the picker opened from the birthdate field reports the
 * chosen day back to onDateSet.
 */
public class InfluencerEditProfile_Fragment extends Fragment implements DatePickerDialog.OnDateSetListener{
    /**
     * Set in onAttach from the host activity.
     */
    HomeItemInterface homeItemInterface;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.edt_firstname)
    MaterialEditText edt_firstname;
    @BindView(R.id.edt_middlename)
    MaterialEditText edt_middlename;
    @BindView(R.id.edt_lastname)
    MaterialEditText edt_lastname;
    @BindView(R.id.edt_showname)
    MaterialEditText edt_showname;
    @BindView(R.id.edt_phonenumber)
    MaterialEditText edt_phonenumber;
    @BindView(R.id.txt_birthdate)
    TextView txt_birthdate;
    @BindView(R.id.txt_country)
    TextView txt_country;
    @BindView(R.id.edt_address)
    MaterialEditText edt_address;
    @BindView(R.id.edt_city)
    MaterialEditText edt_city;
    @BindView(R.id.edt_postcode)
    MaterialEditText edt_postcode;
    @BindView(R.id.edt_description)
    EditText edt_description;
    /**
     * Shows how many of the 300 description characters remain; the description watcher rewrites it
     * on every change.
     */
    @BindView(R.id.txt_char)
    TextView txt_char;
    /**
     * The five social checkboxes are filled from the server profile, and setChecked puts back any
     * user toggle.
     */
    @BindView(R.id.chk_insta)
    CheckBox chk_insta;
    @BindView(R.id.edt_instagarme)
    MaterialEditText edt_instagarme;
    @BindView(R.id.edt_instafollowers)
    MaterialEditText edt_instafollowers;
    @BindView(R.id.chk_snap)
    CheckBox chk_snap;
    @BindView(R.id.edt_snapchatuser)
    MaterialEditText edt_snapchatuser;
    @BindView(R.id.edt_snapvisit)
    MaterialEditText edt_snapvisit;
    @BindView(R.id.chk_tweet)
    CheckBox chk_tweet;
    @BindView(R.id.edt_twitteruser)
    MaterialEditText edt_twitteruser;
    @BindView(R.id.edt_twittfollower)
    MaterialEditText edt_twittfollower;
    @BindView(R.id.chk_youtube)
    CheckBox chk_youtube;
    @BindView(R.id.edt_youtube)
    MaterialEditText edt_youtube;
    @BindView(R.id.edt_youtubesubscriber)
    MaterialEditText edt_youtubesubscriber;
    @BindView(R.id.chk_website)
    CheckBox chk_website;
    @BindView(R.id.edt_website)
    MaterialEditText edt_website;
    @BindView(R.id.edt_websiteview)
    MaterialEditText edt_websiteview;
    /**
     * Clicking this builds the update payload, validates the form and, if every check passes,
     * calls inUpdateProfile.
     */
    @BindView(R.id.ll_confirm_changes)
    LinearLayout ll_confirm_changes;
    /**
     * Parent for the category rows that addCategory inflates, one row per server category.
     */
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    /**
     * Made visible instead of sending a request when the connection check fails, and hidden again
     * once a check passes.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    GlobalClass globalClass;
    /**
     * Server ids of the categories the profile already has, collected by addCategory and sent as
     * i_category_id objects. Category clicks are put back, so user taps do not change this list.
     */
    ArrayList<String> category_id = new ArrayList<>();
    /**
     * Full category list from the server, as returned by Category.
     */
    List<categories_list> array_category = new ArrayList<>();
    /**
     * Server id of the chosen country, sent in the update. GetInDetail sets it from the profile,
     * and the country dialog replaces it.
     */
    String str_countryid = "";
    /**
     * Email from the loaded profile; no field edits it, so inUpdateProfile posts back the loaded
     * value.
     */
    String str_emailid = "";
    NameValidator nameValidator;
    /**
     * Social entries built from the fields on each confirm click, one per service that has a
     * non-empty name or URL.
     */
    ArrayList<Mideamodel> array_midea = new ArrayList<>();
    List<categories_list> mCountries = new ArrayList<>();
    /**
     * Categories attached to the loaded profile. GetInDetail sets it before Country is called, and
     * Category is started from Country, so addCategory sees the loaded list.
     */
    List<Influencercategory_array> mInCat_array = new ArrayList<>();
    /**
     * Description length last measured by the text watcher.
     */
    int length;
    int count = 0;
    SharedPreferences sharedpreferences;
    /**
     * Stored login user whose api_token and id authorise GetInDetail and inUpdateProfile;
     * InfluencerResponce must load it before either runs.
     */
    User userinfluencerResponce;
    /**
     * Index of the chosen country within the country list, kept as a string and not as a server
     * id. If the profile's country is third in the list, this becomes "2". It is given to
     * Country_Dialog as the current selection.
     */
    String str_cid = "";
    /**
     * Name of the chosen country, passed to Country_Dialog together with the index.
     */
    String str_cname = "";
    /**
     * A fixed English locale keeps date parsing and formatting the same whatever the device
     * language, so "dd/MM/yyyy" text reads back the same way it was written.
     */
    Locale locale = new Locale("en");

    /**
     * The order of calls matters: views are bound first, then the stored user is loaded, because
     * GetInDetail reads its token and id right away; listeners are attached last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.influencer_editprofile, container, false);
        ButterKnife.bind(this, v);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.colorsix));
        }
        nameValidator = new NameValidator();
        // The application object is the app's GlobalClass, which holds the shared prefixes, codes,
        // token and connection check used below.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        InfluencerResponce();
        GetInDetail();
        clickEvent();
        return v;
    }

    /**
     * Shows the same admin-contact dialog that the locked social fields show.
     */
    public void itemClicked(View view) {
        showDialog();
    }

    /**
     * Opens a one-button dialog telling the user to contact the admin; its confirm callback does
     * nothing.
     */
    public void showDialog() {
        SingleButtonFragment sbf = new SingleButtonFragment(getString(R.string.pleasecontactadminforchange), new DialogInterfaces() {
            @Override
            public void dialoginterface(String ok) {

            }
        });
        sbf.show(getFragmentManager(), "");
    }

    // Undoes the user's toggle and tells them that changes go through the admin
    public void setChecked(CheckBox chk) {
        // A CheckBox has already changed state when its click listener runs, so flipping it here
        // restores the state from before the tap.
        if (chk.isChecked()) {
            chk.setChecked(false);
        } else {
            chk.setChecked(true);
        }
        showDialog();
    }

    /**
     * Attaches every listener to the bound views, so ButterKnife.bind must have run first.
     */
    public void clickEvent() {
        edt_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Remaining count is 300 minus the current length, so 120 typed characters show
                // "180".
                length = edt_description.length();
                String max = String.valueOf(300 - length);
                // English puts the label, a line break, the number and a unit; other languages put
                // the number before one combined string.
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + max + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(max + getResources().getString(R.string.txt_max_char));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The five social checkboxes all route to setChecked, which puts the toggle back and shows
        // the admin dialog.
        chk_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked((CheckBox) view);
            }
        });
        chk_snap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked((CheckBox) view);
            }
        });
        chk_tweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked((CheckBox) view);
            }
        });
        chk_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked((CheckBox) view);
            }
        });
        chk_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked((CheckBox) view);
            }
        });
        // A click on any social user name, follower, URL or view field opens the admin-contact
        // dialog.
        edt_instagarme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_instafollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_snapvisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_snapchatuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_twitteruser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_twittfollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_youtubesubscriber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        edt_websiteview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves through the activity's own back handling, the same path used after a
                // successful update.
                getActivity().onBackPressed();
            }
        });
        txt_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The country list needs the network; with no connection only the offline layout
                // is shown.
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    // The "dialog" argument makes Country open the picker instead of looking up an
                    // id.
                    Country("dialog");
                }
            }
        });
        txt_birthdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yesterday is both the default day and the latest day allowed, so today and later
                // days cannot be picked.
                final Calendar comparisonCalender = Calendar.getInstance();
                comparisonCalender.add(Calendar.DATE, -1);
                if (txt_birthdate.getText().toString().trim().length() == 0) {
                    DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerEditProfile_Fragment.this, comparisonCalender.get(Calendar.YEAR), comparisonCalender.get(Calendar.MONTH), comparisonCalender.get(Calendar.DATE));
                    dpd.setLocale(locale);
                    dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                    dpd.setMaxDate(comparisonCalender);
                    dpd.show(getFragmentManager(), "Datepickerdialog");
                } else {
                    // Splits the displayed "dd/MM/yyyy" text: "05/03/1990" gives year 1990, month
                    // 2 (the picker counts months from zero) and day 5. This relies on the layout
                    // written by GetInDetail and onDateSet.
                    String[] str_date = txt_birthdate.getText().toString().trim().split("/");
                    DatePickerDialog dpd = DatePickerDialog.newInstance(InfluencerEditProfile_Fragment.this, Integer.parseInt(str_date[2]), Integer.parseInt(str_date[1]) - 1, Integer.parseInt(str_date[0]));
                    dpd.setLocale(locale);
                    dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                    dpd.setMaxDate(comparisonCalender);
                    dpd.show(getFragmentManager(), "Datepickerdialog");
                }
            }
        });
        ll_confirm_changes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so repeated confirm clicks do not pile up earlier entries.
                array_midea.clear();
                JSONArray json_media = new JSONArray();
                // Each service is included only when its user name, or for Website its URL, is
                // non-empty, in the order Instagram, Snapchat, Twitter, Website, YouTube.
                if (edt_instagarme.getText().toString().trim().length() != 0) {
                    Mideamodel mm = new Mideamodel();
                    mm.medea_type = "Instagram";
                    // The URL is the GlobalClass prefix for the service plus the user name.
                    // Snapchat sends an empty URL, and Website sends the typed address as its URL
                    // with an empty user name.
                    mm.url = globalClass.str_insta + edt_instagarme.getText().toString().trim();
                    mm.connected_user = edt_instafollowers.getText().toString().trim();
                    mm.user_name = edt_instagarme.getText().toString().trim();
                    array_midea.add(mm);
                }
                if (edt_snapchatuser.getText().toString().trim().length() != 0) {
                    Mideamodel mm = new Mideamodel();
                    mm.medea_type = "Snapchat";
                    mm.url = "";
                    mm.connected_user = edt_snapvisit.getText().toString().trim();
                    mm.user_name = edt_snapchatuser.getText().toString().trim();
                    array_midea.add(mm);
                }
                if (edt_twitteruser.getText().toString().trim().length() != 0) {
                    Mideamodel mm = new Mideamodel();
                    mm.medea_type = "Twitter";
                    mm.url = globalClass.str_twitter + edt_twitteruser.getText().toString().trim();
                    mm.connected_user = edt_twittfollower.getText().toString().trim();
                    mm.user_name = edt_twitteruser.getText().toString().trim();
                    array_midea.add(mm);
                }
                if (edt_website.getText().toString().trim().length() != 0) {
                    Mideamodel mm = new Mideamodel();
                    mm.medea_type = "Website";
                    mm.connected_user = edt_websiteview.getText().toString().trim();
                    mm.url = edt_website.getText().toString().trim();
                    mm.user_name = "";
                    array_midea.add(mm);
                }
                if (edt_youtube.getText().toString().trim().length() != 0) {
                    Mideamodel mm = new Mideamodel();
                    mm.medea_type = "YouTube";
                    mm.url = globalClass.str_youtube + edt_youtube.getText().toString().trim();
                    mm.connected_user = edt_youtubesubscriber.getText().toString().trim();
                    mm.user_name = edt_youtube.getText().toString().trim();
                    array_midea.add(mm);
                }
                // Each entry becomes one object with the server's four media keys, and the
                // follower text is sent as typed.
                for (int i = 0; i < array_midea.size(); i++) {
                    try {
                        JSONObject jsonMedia = new JSONObject();
                        jsonMedia.put("e_internet_media_type", array_midea.get(i).medea_type);
                        jsonMedia.put("v_internet_media_user_name", array_midea.get(i).user_name);
                        jsonMedia.put("v_url", array_midea.get(i).url);
                        jsonMedia.put("i_connected_users", array_midea.get(i).connected_user);
                        json_media.put(jsonMedia);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Category ids become objects with a single i_category_id key, in the order
                // addCategory collected them.
                JSONArray json_category = new JSONArray();
                for (int i = 0; i < category_id.size(); i++) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("i_category_id", category_id.get(i));
                        json_category.put(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Checks run in a fixed order and only the first failure is reported. Empty first,
                // last and show names come first, then first or last names shorter than two
                // characters, then NameValidator, then birthdate, phone and description. A first
                // name of "A" passes the empty check and fails the length check with
                // firstnameinvalid.
                ForegroundColorSpan fgcspan_error = new ForegroundColorSpan(Color.RED);
                if (edt_firstname.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder_firstname = new SpannableStringBuilder(getActivity().getString(R.string.firstnameenter));
                    ssbuilder_firstname.setSpan(fgcspan_error, 0, 0, 0);
                    edt_firstname.requestFocus();
                    edt_firstname.setError(ssbuilder_firstname);
                } else if (edt_lastname.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder_lastname = new SpannableStringBuilder(getActivity().getString(R.string.lastnameenter));
                    ssbuilder_lastname.setSpan(fgcspan_error, 0, 0, 0);
                    edt_lastname.requestFocus();
                    edt_lastname.setError(ssbuilder_lastname);
                } else if (edt_showname.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder_show = new SpannableStringBuilder(getActivity().getString(R.string.shownameenter));
                    ssbuilder_show.setSpan(fgcspan_error, 0, 0, 0);
                    edt_showname.requestFocus();
                    edt_showname.setError(ssbuilder_show);
                } else if (edt_firstname.getText().toString().trim().length() < 2) {
                    SpannableStringBuilder ssbuilder_fname_valid = new SpannableStringBuilder(getActivity().getString(R.string.firstnameinvalid));
                    ssbuilder_fname_valid.setSpan(fgcspan_error, 0, 0, 0);
                    edt_firstname.requestFocus();
                    edt_firstname.setError(ssbuilder_fname_valid);
                } else if (edt_lastname.getText().toString().trim().length() < 2) {
                    SpannableStringBuilder ssbuilder_lastname_valid = new SpannableStringBuilder(getActivity().getString(R.string.lastnameinvalid));
                    ssbuilder_lastname_valid.setSpan(fgcspan_error, 0, 0, 0);
                    edt_lastname.requestFocus();
                    edt_lastname.setError(ssbuilder_lastname_valid);
                } else if (!nameValidator.validate(edt_firstname.getText().toString().trim())) {
                    SpannableStringBuilder ssbuilder_firstname = new SpannableStringBuilder(getActivity().getString(R.string.firstnameinvalid));
                    ssbuilder_firstname.setSpan(fgcspan_error, 0, 0, 0);
                    edt_firstname.requestFocus();
                    edt_firstname.setError(ssbuilder_firstname);
                } else if (!nameValidator.validate(edt_lastname.getText().toString().trim())) {
                    SpannableStringBuilder ssbuilder_lastname = new SpannableStringBuilder(getActivity().getString(R.string.lastnameinvalid));
                    ssbuilder_lastname.setSpan(fgcspan_error, 0, 0, 0);
                    edt_lastname.requestFocus();
                    edt_lastname.setError(ssbuilder_lastname);
                } else if (txt_birthdate.getText().toString().trim().length() == 0) {
                    SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.birthdateenter), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ok) {

                        }
                    });
                    sbf.setCancelable(false);
                    sbf.show(getFragmentManager(), "");
                } else if (edt_phonenumber.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder_phone = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberenter));
                    ssbuilder_phone.setSpan(fgcspan_error, 0, 0, 0);
                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(ssbuilder_phone);
                } else if (edt_description.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder_description = new SpannableStringBuilder(getActivity().getString(R.string.descriptionenter));
                    ssbuilder_description.setSpan(fgcspan_error, 0, ssbuilder_description.length(), 0);
                    edt_description.requestFocus();
                    edt_description.setError(ssbuilder_description);
                } else {
                    // The connection is checked only after the form is valid, so a bad form shows
                    // its error even when offline.
                    if (!globalClass.checkInternetConnection()) {
                        rl_no_internet.setVisibility(View.VISIBLE);
                    } else {
                        rl_no_internet.setVisibility(View.GONE);
                        // Both arrays are sent as JSON text in their own parameters.
                        inUpdateProfile(json_media.toString(), json_category.toString());
                    }
                }
            }
        });
    }

    /**
     * Requests the full profile with the bearer prefix plus the stored api_token, then copies it
     * into the form while the progress dialog is shown.
     */
    public void GetInDetail() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        String loginToken = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, loginToken);
        Call<Influencer> getInDetail = webservicecall.getInDetail(userinfluencerResponce.data.user_details.id);
        getInDetail.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                // If the fragment has left its activity by the time the reply arrives, it returns
                // before touching any views or the activity.
                if (getActivity() == null) {
                    return;
                }
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                Influencer mInDetail = response.body();
                if (mInDetail != null) {
                    // Fields are filled only on the success code; a body with any other code
                    // leaves the form empty with the progress dialog hidden.
                    if (mInDetail.code.equalsIgnoreCase(globalClass.str_successcode)) {
                        mInCat_array = mInDetail.data.influencer_details.influencer_category;
                        edt_firstname.setText(mInDetail.data.influencer_details.v_first_name);
                        edt_middlename.setText(mInDetail.data.influencer_details.v_middle_name);
                        edt_lastname.setText(mInDetail.data.influencer_details.v_last_name);
                        edt_showname.setText(mInDetail.data.influencer_details.v_show_name);
                        // A date containing "0000" counts as no birthdate, so the field stays
                        // empty and the confirm check asks for one.
                        if (!mInDetail.data.influencer_details.d_date_of_birth.contains("0000")) {
                            // The server date yyyy-MM-dd is shown as dd/MM/yyyy in both languages,
                            // so "1990-03-05" becomes "05/03/1990". Both the birthdate click handler
                            // and inUpdateProfile depend on that layout.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
                            Date birthDate = null;
                            try {
                                birthDate = (sdf.parse(mInDetail.data.influencer_details.d_date_of_birth));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                                sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                            } else {
                                sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
                            }
                            txt_birthdate.setText(sdf.format(birthDate));
                        }
                        // The country id is kept for the update, and Country with this id then
                        // looks up the country name and starts the category load.
                        str_countryid = mInDetail.data.influencer_details.i_country_id;
                        edt_phonenumber.setText(mInDetail.data.influencer_details.v_phone_number);
                        Country(mInDetail.data.influencer_details.i_country_id + "");
                        str_emailid = mInDetail.data.influencer_details.v_email_id;
                        edt_address.setText(mInDetail.data.influencer_details.t_address);
                        edt_city.setText(mInDetail.data.influencer_details.v_city_name);
                        edt_postcode.setText(mInDetail.data.influencer_details.v_post_code);
                        edt_description.setText(mInDetail.data.influencer_details.t_description);
                        // Media types are compared trimmed and case-insensitively, so "Youtube"
                        // matches the "YouTube" sent on update. Website fills its URL, not a user
                        // name, and a later entry of the same type overwrites an earlier one.
                        for (int k = 0; k < mInDetail.data.influencer_details.internet_media.size(); k++) {
                            if ((mInDetail.data.influencer_details.internet_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Twitter"))) {
                                chk_tweet.setChecked(true);
                                edt_twitteruser.setText(mInDetail.data.influencer_details.internet_media.get(k).v_internet_media_user_name);
                                edt_twittfollower.setText(mInDetail.data.influencer_details.internet_media.get(k).i_connected_users);
                            } else if ((mInDetail.data.influencer_details.internet_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Instagram"))) {
                                chk_insta.setChecked(true);
                                edt_instagarme.setText(mInDetail.data.influencer_details.internet_media.get(k).v_internet_media_user_name);
                                edt_instafollowers.setText(mInDetail.data.influencer_details.internet_media.get(k).i_connected_users);
                            } else if ((mInDetail.data.influencer_details.internet_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Snapchat"))) {
                                chk_snap.setChecked(true);
                                edt_snapchatuser.setText(mInDetail.data.influencer_details.internet_media.get(k).v_internet_media_user_name);
                                edt_snapvisit.setText(mInDetail.data.influencer_details.internet_media.get(k).i_connected_users);
                            } else if ((mInDetail.data.influencer_details.internet_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Youtube"))) {
                                chk_youtube.setChecked(true);
                                edt_youtube.setText(mInDetail.data.influencer_details.internet_media.get(k).v_internet_media_user_name);
                                edt_youtubesubscriber.setText(mInDetail.data.influencer_details.internet_media.get(k).i_connected_users);
                            } else if ((mInDetail.data.influencer_details.internet_media.get(k).e_internet_media_type.trim().equalsIgnoreCase("Website"))) {
                                chk_website.setChecked(true);
                                edt_website.setText(mInDetail.data.influencer_details.internet_media.get(k).v_url);
                                edt_websiteview.setText(mInDetail.data.influencer_details.internet_media.get(k).i_connected_users);
                            }
                        }
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.cancelAll();
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ok) {

                        }
                    });
                    sbf.setCancelable(false);
                    sbf.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String ok) {

                    }
                });
                sbf.setCancelable(false);
                sbf.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Reads the user JSON saved under "influencer" in "influencerdetail", the same file the
     * unauthorised handlers clear, and converts it with Gson.
     */
    public void InfluencerResponce() {
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonInfluencer_Present = sharedpreferences.getString("influencer", "");
        userinfluencerResponce = gson.fromJson(jsonInfluencer_Present, User.class);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat parseFormat = new SimpleDateFormat("d/M/yyyy", locale);
        Date dateobj = null;
        try {
            dateobj = (parseFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = null;
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
        }
        txt_birthdate.setText(sdf.format(dateobj));
        opentimepicker();
    }

    public void opentimepicker() {
    }

    /**
     * Loads the country list in the saved language (default "en") without a login token. The
     * argument is either "dialog", which opens the picker, or a country id, which is looked up.
     */
    public void Country(final String CountryName) {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<Industry> getCountries = webservicecall.getCountries(globalClass.shp.getString("Language", "en"));
        getCountries.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                Industry getCountriesResponce = response.body();
                if (getCountriesResponce != null) {
                    if (getCountriesResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        mCountries.clear();
                        mCountries = getCountriesResponce.data.countries;
                        // In id mode the matching country fills the name, the index and the field;
                        // if no id matches, these keep their old values.
                        if (!CountryName.trim().equalsIgnoreCase("dialog")) {
                            // Categories are requested only in id mode, which GetInDetail starts,
                            // so opening the picker later does not add a second set of category
                            // rows.
                            Category();
                            for (int j = 0; j < getCountriesResponce.data.countries.size(); j++) {
                                if (CountryName.trim().equalsIgnoreCase(getCountriesResponce.data.countries.get(j).id)) {
                                    str_cid = String.valueOf(j);
                                    str_cname = getCountriesResponce.data.countries.get(j).v_name;
                                    txt_country.setText(getCountriesResponce.data.countries.get(j).v_name);
                                    break;
                                }
                            }
                        } else {
                            if (getCountriesResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                                // The dialog gets the current index and name to show the
                                // selection. It reports the chosen position as a string, which is
                                // parsed back to an index: "4" picks the fifth country and sets
                                // its name, field text and server id.
                                Country_Dialog country_dialog = new Country_Dialog(getCountriesResponce.data.countries, str_cid, str_cname, new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String position) {
                                        str_cid = position;
                                        str_cname = getCountriesResponce.data.countries.get(Integer.parseInt(position)).v_name;
                                        txt_country.setText(getCountriesResponce.data.countries.get(Integer.parseInt(position)).v_name);
                                        str_countryid = getCountriesResponce.data.countries.get(Integer.parseInt(position)).id;
                                    }
                                });
                                country_dialog.show(getFragmentManager(), null);
                                country_dialog.setCancelable(true);
                            }
                        }
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.cancelAll();
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ok) {

                        }
                    });
                    sbf.setCancelable(false);
                    sbf.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String ok) {

                    }
                });
                sbf.setCancelable(false);
                sbf.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Inflates one row per category and ticks it when its trimmed id matches, ignoring case, one
     * of the profile's categories. Each match also adds the id to category_id. Rows and ids are
     * appended without clearing, so every call adds another full set.
     */
    public void addCategory(List<categories_list> categroy) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < categroy.size(); i++) {
            View view = layoutInflater.inflate(R.layout.raw_influencercategories, null);
            TextView txt_category = (TextView) view.findViewById(R.id.txt_category);
            CheckBox chk_category = (CheckBox) view.findViewById(R.id.chk_category);
            txt_category.setText(categroy.get(i).v_name);
            if (mInCat_array.size() > 0) {
                for (int j = 0; j < mInCat_array.size(); j++) {
                    if (categroy.get(i).id.trim().equalsIgnoreCase(mInCat_array.get(j).category.id)) {
                        chk_category.setChecked(true);
                        category_id.add(mInCat_array.get(j).category.id);
                        count++;
                    }
                }
            }
            ll_category.addView(view);
            // A row's checkbox goes through setChecked, so a tap is put back and category_id does
            // not change.
            chk_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setChecked(chk_category);
                }
            });
        }
    }

    /**
     * Requests the category list in the saved language without a token, then hands it to
     * addCategory.
     */
    public void Category() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<Category_data> influencercategory = webservicecall.influencercategory(globalClass.shp.getString("Language", "en"));
        influencercategory.enqueue(new Callback<Category_data>() {
            @Override
            public void onResponse(Call<Category_data> call, Response<Category_data> response) {
                if (getActivity() == null) return;
                Category_data mCategory_data = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                if (mCategory_data != null) {
                    if (mCategory_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Stored and built only on the success code; any other code leaves the
                        // category area empty.
                        array_category = mCategory_data.data.categories;
                        addCategory(array_category);
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.cancelAll();
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ok) {

                        }
                    });
                    sbf.setCancelable(false);
                    sbf.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Category_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String ok) {

                    }
                });
                sbf.setCancelable(false);
                sbf.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * In both languages, converts the displayed dd/MM/yyyy birthdate to the server's yyyy-MM-dd, so
     * "05/03/1990" becomes "1990-03-05". It then posts every personal field with the device token,
     * the platform name "Android" and the two JSON arrays.
     */
    public void inUpdateProfile(String socialdata, String category) {
        // Parses with the same "dd/MM/yyyy" pattern and fixed locale that GetInDetail and
        // onDateSet use to write the field, so the text reads back correctly.
        SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        Date date = null;
        try {
            date = parseFormat.parse(txt_birthdate.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = null;
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        }
        String datestr = sdf.format(date);
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // Uses the same bearer token and user id as GetInDetail.
        String loginToken = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, loginToken);
        // Arguments are passed by position and must match the order declared in Webservicecall;
        // optional fields such as middle name, address, city and post code are sent even when
        // empty.
        Call<Influencer> updateInProfileDetail = webservicecall.updateInProfileDetail(userinfluencerResponce.data.user_details.id, str_countryid, edt_firstname.getText().toString(), edt_middlename.getText().toString(), edt_lastname.getText().toString(), edt_showname.getText().toString(), edt_city.getText().toString(), edt_address.getText().toString(), edt_phonenumber.getText().toString(), edt_postcode.getText().toString(), edt_description.getText().toString(), datestr, str_emailid, globalClass.token, "Android", socialdata, category);
        updateInProfileDetail.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                Influencer mInfluencer = response.body();
                if (mInfluencer != null) {
                    // On success the server's message is shown, and confirming it returns to the
                    // previous screen; a body with any other code shows nothing more.
                    if (mInfluencer.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        SingleButtonFragment sbf = new SingleButtonFragment(mInfluencer.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String ok) {
                                getActivity().onBackPressed();
                            }
                        });
                        sbf.show(getFragmentManager(), "");
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.cancelAll();
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String ok) {

                        }
                    });
                    sbf.setCancelable(false);
                    sbf.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment sbf = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String ok) {

                    }
                });
                sbf.setCancelable(false);
                sbf.show(getFragmentManager(), "");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
    }

}
