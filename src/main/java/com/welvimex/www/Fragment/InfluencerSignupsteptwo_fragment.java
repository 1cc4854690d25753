/*
 * Runs the second step of influencer signup. It binds the form, loads the category list from the
 * server, and lets the user pick a profile photo, country, birth date, media entries and a
 * heard-about answer. One tap on txt_partappex checks all of it in a fixed order and then sends a
 * multipart signup request. On success the returned user is saved as JSON, and a status call
 * finishes the host activity into either InfluencerHome_Activity or
 * InfluencerSignupComplete_Activity. State passes between callbacks through fields: category_id
 * and count for chosen categories, str_countryid for the country, str_hearappex for the answer,
 * and photo and filePost for the image that gets uploaded. The host must be a Login_Activity that
 * implements LoginInterface, and mainData must arrive in the arguments before submission.
 */
package com.welvimex.www.Fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.InstagramValidator;
import com.welvimex.www.Comman_class.NameValidator;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.SnapchatValidator;
import com.welvimex.www.Comman_class.TwitterValidator;
import com.welvimex.www.Comman_class.WebsiteValidator;
import com.welvimex.www.Comman_class.YoutubeValidator;
import com.welvimex.www.Dialog.CameraDialogFragment;
import com.welvimex.www.Dialog.Country_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.InfluencerSignupComplete_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.LoginInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.InfluencerCategory.Category_data;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Mideamodel;
import com.welvimex.www.Model_class.UserStatus;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDateSetListener so that the date picker opened from txt_birthdate reports the
 * chosen date back to onDateSet on this same instance.
 */
public class InfluencerSignupsteptwo_fragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * ButterKnife.bind in onCreateView fills every view field below, so none of them may be
     * touched before that call. Each id must exist in the fragment_influencer layout or
     * ButterKnife raises an error when binding.
     */
    @BindView(R.id.chk_insta)
    CheckBox chk_insta;
    @BindView(R.id.chk_snap)
    CheckBox chk_snap;
    @BindView(R.id.chk_terms)
    CheckBox chk_terms;
    @BindView(R.id.chk_tweet)
    CheckBox chk_tweet;
    @BindView(R.id.chk_website)
    CheckBox chk_website;
    @BindView(R.id.chk_youtube)
    CheckBox chk_youtube;
    @BindView(R.id.edt_address)
    MaterialEditText edt_address;
    @BindView(R.id.edt_city)
    MaterialEditText edt_city;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.edt_firstname)
    MaterialEditText edt_firstname;
    @BindView(R.id.edt_influename)
    EditText edt_influename;
    @BindView(R.id.edt_instafollowers)
    MaterialEditText edt_instafollowers;
    @BindView(R.id.edt_instagarme)
    MaterialEditText edt_instagarme;
    @BindView(R.id.edt_lastname)
    MaterialEditText edt_lastname;
    @BindView(R.id.edt_middlename)
    MaterialEditText edt_middlename;
    @BindView(R.id.edt_other)
    EditText edt_other;
    @BindView(R.id.edt_phonenumber)
    MaterialEditText edt_phonenumber;
    @BindView(R.id.edt_postcode)
    MaterialEditText edt_postcode;
    @BindView(R.id.edt_showname)
    MaterialEditText edt_showname;
    @BindView(R.id.edt_snapchatuser)
    MaterialEditText edt_snapchatuser;
    @BindView(R.id.edt_snapvisit)
    MaterialEditText edt_snapvisit;
    @BindView(R.id.edt_twitteruser)
    MaterialEditText edt_twitteruser;
    @BindView(R.id.edt_twittfollower)
    MaterialEditText edt_twittfollower;
    @BindView(R.id.edt_website)
    MaterialEditText edt_website;
    @BindView(R.id.edt_websiteview)
    MaterialEditText edt_websiteview;
    @BindView(R.id.edt_youtube)
    MaterialEditText edt_youtube;
    @BindView(R.id.edt_youtubesubscriber)
    MaterialEditText edt_youtubesubscriber;
    @BindView(R.id.img_friend)
    ImageView img_friend;
    @BindView(R.id.img_google)
    ImageView img_google;
    @BindView(R.id.img_influe)
    ImageView img_influe;
    @BindView(R.id.img_other)
    ImageView img_other;
    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.img_social)
    ImageView img_social;
    @BindView(R.id.img_work)
    ImageView img_work;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.ll_imgprofile)
    LinearLayout ll_imgprofile;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.ll_privacy)
    LinearLayout ll_privacy;
    @BindView(R.id.ll_terms)
    LinearLayout ll_terms;
    /**
     * Holds the birth date as dd/MM/yyyy text. The birth date click handler splits it on "/" to
     * reopen the picker, and InfluencerLogin parses it with that pattern, so both depend on this
     * exact text layout.
     */
    @BindView(R.id.txt_birthdate)
    TextView txt_birthdate;
    @BindView(R.id.txt_char)
    TextView txt_char;
    /**
     * Shows only the chosen country's name. Validation checks that this text is not empty, while
     * the value actually sent to the server is str_countryid.
     */
    @BindView(R.id.txt_country)
    TextView txt_country;
    @BindView(R.id.txt_influencer)
    TextView txt_influencer;
    /**
     * Tapping this view runs the whole validation chain and, if every check passes, the signup
     * request (see the listener in clickEvent).
     */
    @BindView(R.id.txt_partappex)
    TextView txt_partappex;
    @BindView(R.id.txt_signup)
    TextView txt_signup;
    GlobalClass globalClass;
    /**
     * filePost starts as the globalClass.targetPath directory and is replaced by the saved image
     * file once a photo is accepted. InfluencerLogin uploads whatever file it points to, and the
     * success path deletes that file.
     */
    File filePost, filepro;
    /**
     * Assigned in onAttach from the host activity. The privacy and terms rows pass their requests
     * to the host through it.
     */
    LoginInterface loginInterface;
    InstagramValidator instagramValidator;
    SnapchatValidator snapchatValidator;
    TwitterValidator twitterValidator;
    YoutubeValidator youtubeValidator;
    WebsiteValidator websiteValidator;
    NameValidator nameValidator;
    /**
     * Ids of the checked categories, in the order they were checked. Only the addCategory
     * listeners add or remove entries. The submit handler turns the list into the o_category JSON
     * array and requires between one and four entries.
     */
    ArrayList<String> category_id = new ArrayList<>();
    /**
     * Category list returned by the server. addCategory builds one checkbox row per entry.
     */
    List<categories_list> array_category = new ArrayList<>();
    /**
     * Rebuilt on every submit tap from the media fields whose name text is not empty.
     */
    ArrayList<Mideamodel> array_midea = new ArrayList<>();
    /**
     * Preference files written after a successful signup: "influencerdetail" holds the user JSON
     * and "influencer_status" holds the signup status.
     */
    SharedPreferences sharedpreferences, sharedpreferences_status_influencer;
    /**
     * A fixed English locale, used for the date picker and for parsing and formatting the birth
     * date, so the date text keeps the English locale's form whatever the device language is.
     */
    Locale locale = new Locale("en");
    /**
     * Server id of the chosen country, sent as i_country_id. It stays empty until the country
     * dialog returns a choice.
     */
    String str_countryid = "";
    /**
     * Number of categories currently checked. The category listeners keep it equal to
     * category_id.size() and use it to cap the choice at four.
     */
    int count = 0;
    /**
     * Position of the last chosen country, stored as text, and its name. Both are passed back into
     * Country_Dialog the next time the dialog opens.
     */
    String str_cid = "";
    String str_cname = "";
    /**
     * Label of the heard-about option that was picked. While it is empty, submission stops at the
     * heard-about check. "Influencer" and "Other" also require their text field to be filled.
     */
    String str_hearappex = "";
    /**
     * Current description length, written by the description text watcher to compute the remaining
     * count.
     */
    int length;
    /**
     * Data from signup step one, taken from the arguments. InfluencerLogin reads its email and
     * password, so it must be set before submission.
     */
    MainData mainData;
    /**
     * The accepted profile bitmap. Null means no usable photo yet, and the submit handler then
     * stops at its very first check.
     */
    Bitmap photo;
    File mainfile;
    /**
     * MediaStore entry created just before the camera is launched. onActivityResult reads the
     * captured picture back from it under request code 0, so it must survive until that result
     * arrives.
     */
    Uri imageUri = null;

    /**
     * Inflates and binds the form, sets the status bar color and fonts, builds the validators and
     * listeners, loads categories when online, reads the step-one data and makes sure the image
     * directory exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_influencer, container, false);
        ButterKnife.bind(this, rootView);
        // setStatusBarColor only exists from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(),
                    R.color.colorfour));
        }
        // The application object must be a GlobalClass or this cast throws. All the shared
        // prefixes, tokens and paths used later come from it.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Arabic screens pass the Frutiger font files to fontset and all other languages pass the
        // Open Sans ones, for the same three headings.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            globalClass.fontset(txt_influencer, "frutigerbold.ttf");
            globalClass.fontset(txt_signup, "FrutigerRegular.ttf");
            globalClass.fontset(txt_partappex, "frutigerbold.ttf");
        } else {
            globalClass.fontset(txt_influencer, "open-sansbold.ttf");
            globalClass.fontset(txt_signup, "open-sanssemibold.ttf");
            globalClass.fontset(txt_partappex, "open-sansbold.ttf");
        }
        instagramValidator = new InstagramValidator();
        snapchatValidator = new SnapchatValidator();
        twitterValidator = new TwitterValidator();
        youtubeValidator = new YoutubeValidator();
        websiteValidator = new WebsiteValidator();
        nameValidator = new NameValidator();
        // Listeners are attached whether or not the connection check below passes, so the form
        // stays interactive when offline.
        clickEvent();
        // Without a connection only a message dialog appears and Category() is never called.
        // Because onCreateView is the only caller, no category rows are built and the category
        // check later blocks submission.
        if (!globalClass.checkInternetConnection()) {
            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                @Override
                public void dialoginterface(String str_value) {

                }
            });
            singleButtonFragment.setCancelable(false);
            singleButtonFragment.show(getFragmentManager(), "");
        } else {
            Category();
        }
        // Step-one data arrives as a Serializable under "data". If there are no arguments,
        // mainData stays null.
        Bundle bundel = getArguments();
        if (bundel != null) {
            mainData = (MainData) bundel.getSerializable("data");
        }
        // The target directory is created here before copyFile ever writes influencer.jpg into it.
        // mkdirs also creates any missing parent directories.
        filePost = new File(globalClass.targetPath);
        if (!filePost.exists()) {
            filePost.mkdirs();
        }
        return rootView;
    }

    /**
     * Attaches every form listener. onCreateView calls it once, after binding, because each
     * listener refers to bound views.
     */
    public void clickEvent() {
        // The six heard-about images act as one single-choice group. Each tap shows the selected
        // drawable on the tapped image, resets the other five, and stores a fixed label in
        // str_hearappex. Picking "Influencer" or "Other" means the matching text field must be
        // filled before submission.
        img_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_social.setImageResource(R.drawable.checkbox_selected);
                img_google.setImageResource(R.drawable.checkbox);
                img_work.setImageResource(R.drawable.checkbox);
                img_friend.setImageResource(R.drawable.checkbox);
                img_influe.setImageResource(R.drawable.checkbox);
                img_other.setImageResource(R.drawable.checkbox);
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
                str_hearappex = "Other";
            }
        });
        // On every change the watcher shows how many of 300 characters remain. For example, with
        // 20 typed characters an English screen shows the txt_max string, a line break, then "280"
        // and txt_ch. Other languages put "280" directly before txt_max_char. This listener only
        // displays the count and sets no limit.
        edt_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                length = edt_description.length();
                String length_text = String.valueOf(300 - length);
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + "\n" + length_text + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(length_text + "" + getResources().getString(R.string.txt_max_char));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each media checkbox enables or disables its pair of fields. Disabling does not clear any
        // text. The submit handler collects every entry whose name text is not empty, whether or
        // not its box is checked.
        chk_insta.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edt_instagarme.setEnabled(true);
                    edt_instafollowers.setEnabled(true);
                } else {
                    edt_instagarme.setEnabled(false);
                    edt_instafollowers.setEnabled(false);
                }
            }
        });
        chk_snap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edt_snapchatuser.setEnabled(true);
                    edt_snapvisit.setEnabled(true);
                } else {
                    edt_snapchatuser.setEnabled(false);
                    edt_snapvisit.setEnabled(false);
                }
            }
        });
        chk_tweet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edt_twitteruser.setEnabled(true);
                    edt_twittfollower.setEnabled(true);
                } else {
                    edt_twitteruser.setEnabled(false);
                    edt_twittfollower.setEnabled(false);
                }
            }
        });
        chk_youtube.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edt_youtube.setEnabled(true);
                    edt_youtubesubscriber.setEnabled(true);
                } else {
                    edt_youtube.setEnabled(false);
                    edt_youtubesubscriber.setEnabled(false);
                }
            }
        });
        chk_website.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edt_website.setEnabled(true);
                    edt_websiteview.setEnabled(true);
                } else {
                    edt_website.setEnabled(false);
                    edt_websiteview.setEnabled(false);
                }
            }
        });
        // Registering a listener makes the layout clickable, so taps on the background are
        // consumed here and do nothing.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Passes "PrivacyPolicy" with a null argument to the host activity through LoginInterface.
        ll_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginInterface.loginInterface("PrivacyPolicy",null);
            }
        });
        // globalClass.isBusiness is set to false before the host receives "Termscondition", so the
        // host sees the flag already cleared when it handles the request.
        ll_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.isBusiness = false;
                loginInterface.loginInterface("Termscondition",null);
            }
        });
        // Checks the connection first. Country() then fetches the list and opens the picker dialog
        // only once the response arrives.
        txt_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!globalClass.checkInternetConnection()) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else {
                    Country();
                }

            }
        });
        // Builds both JSON payloads first, then runs one if-else chain in which only the first
        // failing check reports, so each tap shows at most one error. InfluencerLogin runs only
        // when every check passes, and it receives the two arrays as strings.
        txt_partappex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared on every tap so that repeated taps do not pile up duplicate media
                // entries.
                array_midea.clear();
                JSONArray media_array = new JSONArray();
                ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
                // Each entry is added only when its name field has text. The URL is the matching
                // globalClass prefix followed by the trimmed name. The Snapchat entry gets an
                // empty URL. The website entry uses the field text as the URL and sends an empty
                // user name.
                if (edt_instagarme.getText().toString().trim().length() != 0) {
                    Mideamodel mideamodel = new Mideamodel();
                    mideamodel.medea_type = "Instagram";
                    mideamodel.url = globalClass.str_insta + edt_instagarme.getText().toString().trim();
                    mideamodel.connected_user = edt_instafollowers.getText().toString().trim();
                    mideamodel.user_name = edt_instagarme.getText().toString().trim();
                    array_midea.add(mideamodel);

                }
                if (edt_snapchatuser.getText().toString().trim().length() != 0) {
                    Mideamodel mideamodel = new Mideamodel();
                    mideamodel.medea_type = "Snapchat";
                    mideamodel.url = "";
                    mideamodel.connected_user = edt_snapvisit.getText().toString().trim();
                    mideamodel.user_name = edt_snapchatuser.getText().toString().trim();
                    array_midea.add(mideamodel);
                }
                if (edt_twitteruser.getText().toString().trim().length() != 0) {
                    Mideamodel mideamodel = new Mideamodel();
                    mideamodel.medea_type = "Twitter";
                    mideamodel.url = globalClass.str_twitter + edt_twitteruser.getText().toString().trim();
                    mideamodel.connected_user = edt_twittfollower.getText().toString().trim();
                    mideamodel.user_name = edt_twitteruser.getText().toString().trim();
                    array_midea.add(mideamodel);
                }
                if (edt_website.getText().toString().trim().length() != 0) {
                    Mideamodel mideamodel = new Mideamodel();
                    mideamodel.medea_type = "Website";
                    mideamodel.connected_user = edt_websiteview.getText().toString().trim();
                    mideamodel.url = edt_website.getText().toString().trim();
                    mideamodel.user_name = "";
                    array_midea.add(mideamodel);
                }
                if (edt_youtube.getText().toString().trim().length() != 0) {
                    Mideamodel mideamodel = new Mideamodel();
                    mideamodel.medea_type = "YouTube";
                    mideamodel.url = globalClass.str_youtube + edt_youtube.getText().toString().trim();
                    mideamodel.connected_user = edt_youtubesubscriber.getText().toString().trim();
                    mideamodel.user_name = edt_youtube.getText().toString().trim();
                    array_midea.add(mideamodel);
                }
                // Each entry becomes one object with four keys, and the follower count is sent as
                // the text typed. For example, one website entry produces a one-element array
                // whose v_url holds the website text. A JSONException is only printed, and that
                // entry is left out.
                for (int i = 0; i < array_midea.size(); i++) {
                    try {
                        JSONObject list_object = new JSONObject();
                        list_object.put("e_internet_media_type", array_midea.get(i).medea_type);
                        list_object.put("v_internet_media_user_name", array_midea.get(i).user_name);
                        list_object.put("v_url", array_midea.get(i).url);
                        list_object.put("i_connected_users", array_midea.get(i).connected_user);
                        media_array.put(list_object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // Each chosen id is wrapped as an object with the single key i_category_id, so two
                // checked categories give a two-element array.
                JSONArray category_array = new JSONArray();
                for (int i = 0; i < category_id.size(); i++) {
                    try {
                        JSONObject list_object = new JSONObject();
                        list_object.put("i_category_id", category_id.get(i));
                        category_array.put(list_object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The photo check comes first: with no accepted image, nothing else is examined.
                if (photo == null) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.profilephotoselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (edt_firstname.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderfirstname = new SpannableStringBuilder(getActivity().getString(R.string.firstnameenter));
                    ssbuilderfirstname.setSpan(fgcspan, 0, 0, 0);
                    edt_firstname.requestFocus();
                    edt_firstname.setError(ssbuilderfirstname);
                } else if (edt_lastname.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder_lastname = new SpannableStringBuilder(getActivity().getString(R.string.lastnameenter));
                    ssbuilder_lastname.setSpan(fgcspan, 0, 0, 0);
                    edt_lastname.requestFocus();
                    edt_lastname.setError(ssbuilder_lastname);
                } else if (edt_showname.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuildershowname = new SpannableStringBuilder(getActivity().getString(R.string.shownameenter));
                    ssbuildershowname.setSpan(fgcspan, 0, 0, 0);
                    edt_showname.requestFocus();
                    edt_showname.setError(ssbuildershowname);
                } else if (edt_firstname.getText().toString().trim().length() < 2) {
                    SpannableStringBuilder ssbuilderfirstnamelength = new SpannableStringBuilder(getActivity().getString(R.string.firstnameinvalid));
                    ssbuilderfirstnamelength.setSpan(fgcspan, 0, 0, 0);
                    edt_firstname.requestFocus();
                    edt_firstname.setError(ssbuilderfirstnamelength);
                } else if (edt_lastname.getText().toString().trim().length() < 2) {
                    SpannableStringBuilder ssbuilderlastnamelength = new SpannableStringBuilder(getActivity().getString(R.string.lastnameinvalid));
                    ssbuilderlastnamelength.setSpan(fgcspan, 0, 0, 0);
                    edt_lastname.requestFocus();
                    edt_lastname.setError(ssbuilderlastnamelength);
                } else if (!nameValidator.validate(edt_firstname.getText().toString().trim())) {
                    SpannableStringBuilder ssbuilderfirstname_valid = new SpannableStringBuilder(getActivity().getString(R.string.firstnameinvalid));
                    ssbuilderfirstname_valid.setSpan(fgcspan, 0, 0, 0);
                    edt_firstname.requestFocus();
                    edt_firstname.setError(ssbuilderfirstname_valid);
                } else if (!nameValidator.validate(edt_lastname.getText().toString().trim())) {
                    SpannableStringBuilder ssbuilder_lastnamevalid = new SpannableStringBuilder(getActivity().getString(R.string.lastnameinvalid));
                    ssbuilder_lastnamevalid.setSpan(fgcspan, 0, 0, 0);
                    edt_lastname.requestFocus();
                    edt_lastname.setError(ssbuilder_lastnamevalid);
                } else if (txt_country.getText().toString().trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.countryselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (txt_birthdate.getText().toString().trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.birthdateenter), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (edt_phonenumber.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderphone = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberenter));
                    ssbuilderphone.setSpan(fgcspan, 0, 0, 0);
                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(ssbuilderphone);
                } else if (edt_phonenumber.getText().toString().trim().length() < 5) {
                    SpannableStringBuilder ssbuilderphonelen = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberlength));
                    ssbuilderphonelen.setSpan(fgcspan, 0, 0, 0);
                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(ssbuilderphonelen);
                } else if (edt_description.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderdescription = new SpannableStringBuilder(getActivity().getString(R.string.descriptionenter));
                    ssbuilderdescription.setSpan(fgcspan, 0, ssbuilderdescription.length(), 0);
                    edt_description.requestFocus();
                    edt_description.setError(ssbuilderdescription);
                } else if (edt_instagarme.getText().toString().trim().length() == 0 && edt_snapchatuser.getText().toString().trim().length() == 0
                        && edt_twitteruser.getText().toString().trim().length() == 0 && edt_website.getText().toString().trim().length() == 0
                        && edt_youtube.getText().toString().trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.enteratleastonesocialmedia), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (chk_insta.isChecked() && edt_instagarme.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderinta = new SpannableStringBuilder(getActivity().getString(R.string.instagramusernameenter));
                    ssbuilderinta.setSpan(fgcspan, 0, 0, 0);
                    edt_instagarme.requestFocus();
                    edt_instagarme.setError(ssbuilderinta);
                } else if (chk_insta.isChecked() && edt_instafollowers.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderfollowerinsta = new SpannableStringBuilder(getActivity().getString(R.string.instagramfollowerenter));
                    ssbuilderfollowerinsta.setSpan(fgcspan, 0, 0, 0);
                    edt_instafollowers.requestFocus();
                    edt_instafollowers.setError(ssbuilderfollowerinsta);
                } else if (chk_snap.isChecked() && edt_snapchatuser.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuildersnapchat = new SpannableStringBuilder(getActivity().getString(R.string.snapchatusernameenter));
                    ssbuildersnapchat.setSpan(fgcspan, 0, 0, 0);
                    edt_snapchatuser.requestFocus();
                    edt_snapchatuser.setError(ssbuildersnapchat);
                } else if (chk_snap.isChecked() && edt_snapvisit.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderfollower_snap = new SpannableStringBuilder(getActivity().getString(R.string.snapchatfollowerenter));
                    ssbuilderfollower_snap.setSpan(fgcspan, 0, 0, 0);
                    edt_snapvisit.requestFocus();
                    edt_snapvisit.setError(ssbuilderfollower_snap);
                } else if (chk_tweet.isChecked() && edt_twitteruser.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuildertwitter = new SpannableStringBuilder(getActivity().getString(R.string.twitterusernameenter));
                    ssbuildertwitter.setSpan(fgcspan, 0, 0, 0);
                    edt_twitteruser.requestFocus();
                    edt_twitteruser.setError(ssbuildertwitter);
                } else if (chk_tweet.isChecked() && edt_twittfollower.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderfollowertweet = new SpannableStringBuilder(getActivity().getString(R.string.twitterfollowerenter));
                    ssbuilderfollowertweet.setSpan(fgcspan, 0, 0, 0);
                    edt_twittfollower.requestFocus();
                    edt_twittfollower.setError(ssbuilderfollowertweet);
                } else if (chk_website.isChecked() && edt_website.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderwebsite = new SpannableStringBuilder(getActivity().getString(R.string.websiteurlenter));
                    ssbuilderwebsite.setSpan(fgcspan, 0, 0, 0);
                    edt_website.requestFocus();
                    edt_website.setError(ssbuilderwebsite);
                } else if (chk_website.isChecked() && edt_websiteview.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderwebsitedisplay = new SpannableStringBuilder(getActivity().getString(R.string.websitefollowerenter));
                    ssbuilderwebsitedisplay.setSpan(fgcspan, 0, 0, 0);
                    edt_websiteview.requestFocus();
                    edt_websiteview.setError(ssbuilderwebsitedisplay);
                } else if (chk_youtube.isChecked() && edt_youtube.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderyoutube = new SpannableStringBuilder(getActivity().getString(R.string.youtubeusernameenter));
                    ssbuilderyoutube.setSpan(fgcspan, 0, 0, 0);
                    edt_youtube.requestFocus();
                    edt_youtube.setError(ssbuilderyoutube);
                } else if (chk_youtube.isChecked() && edt_youtubesubscriber.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilderfollower_tube = new SpannableStringBuilder(getActivity().getString(R.string.youtubefollowerenter));
                    ssbuilderfollower_tube.setSpan(fgcspan, 0, 0, 0);
                    edt_youtubesubscriber.requestFocus();
                    edt_youtubesubscriber.setError(ssbuilderfollower_tube);
                } else if (chk_website.isChecked() && !websiteValidator.validate(edt_website.getText().toString().trim())) {
                    SpannableStringBuilder ssbuilder_websitetube = new SpannableStringBuilder(getActivity().getString(R.string.websiteurlinvalid));
                    ssbuilder_websitetube.setSpan(fgcspan, 0, 0, 0);
                    edt_website.requestFocus();
                    edt_website.setError(ssbuilder_websitetube);
                } else if (category_id.size() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getString(R.string.pleaseselectcategory), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (category_id.size() > 4) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getString(R.string.pleaseselectfourcategory), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (str_hearappex.trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getString(R.string.selectitem), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (str_hearappex.trim().equalsIgnoreCase("Influencer") && edt_influename.getText().toString().trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getString(R.string.enterinfluname), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (str_hearappex.trim().equalsIgnoreCase("Other") && edt_other.getText().toString().trim().length() == 0) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getString(R.string.enterotherword), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (!chk_terms.isChecked()) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.accepttermsquestion), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else if (!globalClass.checkInternetConnection()) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                } else {
                    // Only reached when every check above has passed, with both payloads
                    // serialized to JSON text.
                    InfluencerLogin(media_array.toString(), category_array.toString());
                }

            }
        });

        // Opens CameraDialogFragment. A callback value of "Camera" takes the camera path, and any
        // other value takes the gallery path. On API 23 and above, missing permissions are
        // requested first: codes 10 (storage and camera), 11 (storage only) and 12 (camera only)
        // for the camera path, and code 13 for the gallery path. onRequestPermissionsResult
        // resumes the same action under those codes.
        ll_imgprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CameraDialogFragment cameraDialogFragment = new CameraDialogFragment(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {
                        if (str_value.equals("Camera")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                int hasWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                int hasCAMERA = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

                                if (hasWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED &&
                                        hasCAMERA != PackageManager.PERMISSION_GRANTED) {

                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10);
                                } else if (hasWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {

                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                                } else if (hasCAMERA != PackageManager.PERMISSION_GRANTED) {

                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 12);
                                } else {

                                    // Creates an empty MediaStore image row and passes its URI to
                                    // the camera as EXTRA_OUTPUT, so the captured picture is
                                    // written there. onActivityResult reads it back from imageUri
                                    // under request code 0. The grant flags let the camera app
                                    // read and write that URI.
                                    ContentValues values = new ContentValues();
                                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                                    imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


                                    startActivityForResult(intent, 0);

                                }
                            } else {

                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                                imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                startActivityForResult(intent, 0);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                int hasWriteStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
                                } else {
                                    // The gallery pick asks for any image type inside a chooser
                                    // titled with txt_profile_pic. onActivityResult handles the
                                    // returned URI under request code 1.
                                    Intent intent = new Intent();
                                    intent.setType("image/*");
                                    intent.setAction(Intent.ACTION_PICK);
                                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.txt_profile_pic)), 1);
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_PICK);
                                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.txt_profile_pic)), 1);
                            }

                        }
                    }
                });
                cameraDialogFragment.show(getFragmentManager(), "");
            }
        });
        txt_birthdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the maximum date and the default date are yesterday. When a date is already
                // shown, the text is split on "/" as day/month/year, the form onDateSet writes in
                // both languages, so "05/03/1995" reopens at year 1995, month index 2, day 5.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -1);
                if (txt_birthdate.getText().toString().trim().length() == 0) {
                    DatePickerDialog dpd = DatePickerDialog.newInstance(
                            InfluencerSignupsteptwo_fragment.this,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    dpd.setLocale(locale);
                    dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                    dpd.setMaxDate(calendar);
                    dpd.show(getFragmentManager(), "Datepickerdialog");
                } else {
                    String sdate = txt_birthdate.getText().toString().trim();
                    final String[] sarray = sdate.split("/");
                    // The label must hold three numeric parts separated by slashes, or parseInt or
                    // the array index throws. In this class, onDateSet is the only code that
                    // writes the label.
                    DatePickerDialog dpd = DatePickerDialog.newInstance(
                            InfluencerSignupsteptwo_fragment.this,
                            Integer.parseInt(sarray[2]),
                            Integer.parseInt(sarray[1]) - 1,
                            Integer.parseInt(sarray[0])
                    );
                    dpd.setLocale(locale);
                    dpd.setAccentColor(getResources().getColor(R.color.colorsix));
                    dpd.setMaxDate(calendar);
                    dpd.show(getFragmentManager(), "Datepickerdialog");
                }

            }
        });

    }

    /**
     * Resumes the photo flow after a permission prompt, using the request codes set by the image
     * listener. When permission is granted, it starts the same camera or gallery intent that would
     * have run directly. When it is denied, a settings dialog appears only if the rationale is no
     * longer offered, and otherwise nothing happens.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10 asked for two permissions, so the results are read at index 0 for storage and
        // index 1 for camera, in the order they were requested.
        if (requestCode == 10) {
            boolean write_external_permission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean camera_permission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (write_external_permission && camera_permission) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


                startActivityForResult(intent, 0);
            } else {

                // The rationale flag is ANDed over every denied permission. One denied permission
                // that no longer shows a rationale is enough to open the settings dialog.
                boolean showRationale = true;
                for (int i = 0, len = permissions.length; i < len; i++) {
                    showRationale = showRationale && (grantResults[i] == PackageManager.PERMISSION_GRANTED
                            || shouldShowRequestPermissionRationale(permissions[i]));
                }

                // "Never ask again" was chosen: point the user to the app settings
                if (!showRationale) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.camera_write_storage_permission_denied_message));
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's details screen in system settings. onActivityResult
                            // has no branch for request code 100, so coming back from settings
                            // does nothing until the user taps the photo area again.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 100);
                        }
                    });
                    builder.create().show();
                }
            }
        } else if (requestCode == 11) {
            boolean write_external_permission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (write_external_permission) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


                startActivityForResult(intent, 0);
            } else {

                boolean showRationale = true;
                for (int i = 0, len = permissions.length; i < len; i++) {
                    showRationale = showRationale && shouldShowRequestPermissionRationale(permissions[i]);
                }
                if (!showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.write_storage_permission_denied_message));
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 100);
                        }
                    });
                    builder.create().show();
                }
            }
        } else if (requestCode == 12) {
            boolean camera_permission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (camera_permission) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


                startActivityForResult(intent, 0);
            } else {
                boolean showRationale = true;
                for (int i = 0, len = permissions.length; i < len; i++) {
                    showRationale = showRationale && shouldShowRequestPermissionRationale(permissions[i]);
                }
                if (!showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.camera_storage_permission_denied_message));
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 100);
                        }
                    });
                    builder.create().show();
                }
            }
        } else if (requestCode == 13) {
            boolean storage_permission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (storage_permission) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Choose Profile Pic"), 1);

            } else {
                boolean showRationale = true;
                for (int i = 0, len = permissions.length; i < len; i++) {
                    showRationale = showRationale && shouldShowRequestPermissionRationale(permissions[i]);
                }
                if (!showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.write_storage_permission_denied_message));
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 100);
                        }
                    });
                    builder.create().show();
                }
            }
        }
    }

    /**
     * Called after a successful signup with the new user's id and API token, which is sent with
     * the globalClass.str_bearer prefix. On a success code it stores the language code in
     * globalClass.shp and the signup status under "influencer_status", then finishes the host.
     * "Approved", in any case, opens InfluencerHome_Activity, and every other status opens
     * InfluencerSignupComplete_Activity. A body with any other code only hides the progress
     * dialog.
     */
    public void GetInfluencerUserStatus(String str_userid, String str_token) {
        ((Login_Activity) getActivity()).showProgressDialog();
        String str_bearer = globalClass.str_bearer;
        Webservicecall api = ServiceGenerator.createService(Webservicecall.class, str_bearer + str_token);
        Call<UserStatus> responsecall = api.getInfluencerUserStatus(str_userid);
        responsecall.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                ((Login_Activity) getActivity()).hideProgressDialog();
                UserStatus userStatus = response.body();
                if (userStatus != null) {
                    if (userStatus.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // commit() writes synchronously, so both preference values are on disk
                        // before the host activity is finished below.
                        globalClass.shp.edit().putString("Language", globalClass.languagecode).commit();

                        sharedpreferences_status_influencer = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences_status_influencer.edit();
                        editor.putString("status", userStatus.data.influencer_status.e_signup_status);
                        editor.commit();
                        if (userStatus.data.influencer_status.e_signup_status.trim().equalsIgnoreCase("Approved")) {
                            Intent intent = new Intent(getActivity(), InfluencerHome_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Intent intent = new Intent(getActivity(), InfluencerSignupComplete_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                // Stops when the fragment is no longer attached, because everything below needs
                // the activity.
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Fetches countries for globalClass.languagecode. On a success code it opens Country_Dialog
     * with the list and the previous choice. A body with another code only hides the progress
     * dialog, and a null body or a failure shows the generic error dialog.
     */
    public void Country() {
        ((Login_Activity) getActivity()).showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<Industry> call = webservicecall.getCountries(globalClass.languagecode);
        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                final Industry countries = response.body();
                ((Login_Activity)getActivity()).hideProgressDialog();
                if (countries != null) {
                    if (countries.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // The dialog returns the chosen position as text. For example, "3" selects
                        // the fourth country, whose name and id are then stored and shown. The
                        // value must parse as an index inside the list, or parseInt or get throws.
                        Country_Dialog countryDialog = new Country_Dialog(countries.data.countries,str_cid,str_cname, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_value) {
                                str_cid = str_value;
                                str_cname = countries.data.countries.get(Integer.parseInt(str_value)).v_name;
                                str_countryid = countries.data.countries.get(Integer.parseInt(str_value)).id;
                                txt_country.setText(countries.data.countries.get(Integer.parseInt(str_value)).v_name);
                            }
                        });
                        countryDialog.show(getFragmentManager(), null);
                        countryDialog.setCancelable(true);
                    }
                } else {

                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Builds and sends the multipart signup request from the form, the step-one email and
     * password, and globalClass device data. A success code leads on to GetInfluencerUserStatus.
     * Another code shows the server's msg, and a null body or a failure shows the generic error.
     */
    public void InfluencerLogin(String str_media, String str_category) {
        // The free-text answer is sent with its label appended, and str_hearappex keeps the label.
        // For example, "Sam" with "Influencer" selected becomes "Sam(Influencer)".
        String str_heard = str_hearappex;
        if (str_hearappex.trim().equalsIgnoreCase("Influencer")) {
            str_heard = edt_influename.getText().toString() + "(" + "Influencer" + ")";
        } else if (str_hearappex.trim().equalsIgnoreCase("Other")) {
            str_heard = edt_other.getText().toString() + "(" + "Other" + ")";
        }
        // The upload part is named v_profile_image and carries filePost's own file name. After a
        // photo is accepted, onActivityResult points filePost at influencer.jpg under targetPath.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), filePost);
        MultipartBody.Part body = MultipartBody.Part.createFormData("v_profile_image", filePost.getName(), requestFile);
        // Every text part uses the multipart/form-data media type. Middle name, address, city and
        // postcode may be sent empty because no check requires them.
        RequestBody i_country_id = RequestBody.create(MediaType.parse("multipart/form-data"), str_countryid);
        // mainData must have been supplied in the arguments, or reading its email here throws.
        RequestBody v_email = RequestBody.create(MediaType.parse("multipart/form-data"), mainData.str_email);
        RequestBody v_password = RequestBody.create(MediaType.parse("multipart/form-data"), mainData.str_password);
        RequestBody v_first_name = RequestBody.create(MediaType.parse("multipart/form-data"), edt_firstname.getText().toString().trim());
        RequestBody v_middle_name = RequestBody.create(MediaType.parse("multipart/form-data"), edt_middlename.getText().toString().trim());
        RequestBody v_last_name = RequestBody.create(MediaType.parse("multipart/form-data"), edt_lastname.getText().toString().trim());
        RequestBody v_show_name = RequestBody.create(MediaType.parse("multipart/form-data"), edt_showname.getText().toString().trim());
        // The birth date text is parsed as dd/MM/yyyy. In both languages it is re-sent as yyyy-MM-dd,
        // so "05/03/1995" becomes "1995-03-05".
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = sdf.parse(txt_birthdate.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String format = null;
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd", locale).format(date);
        }

        RequestBody d_birthdate = RequestBody.create(MediaType.parse("multipart/form-data"), format);
        RequestBody v_mobile_number = RequestBody.create(MediaType.parse("multipart/form-data"), edt_phonenumber.getText().toString().trim());
        RequestBody v_address = RequestBody.create(MediaType.parse("multipart/form-data"), edt_address.getText().toString().trim());
        RequestBody v_city = RequestBody.create(MediaType.parse("multipart/form-data"), edt_city.getText().toString().trim());
        RequestBody v_postal_code = RequestBody.create(MediaType.parse("multipart/form-data"), edt_postcode.getText().toString().trim());
        RequestBody v_description = RequestBody.create(MediaType.parse("multipart/form-data"), edt_description.getText().toString().trim());
        RequestBody o_media = RequestBody.create(MediaType.parse("multipart/form-data"), str_media);
        RequestBody o_category = RequestBody.create(MediaType.parse("multipart/form-data"), str_category);
        // Device token and device id come from globalClass, and the device type is always the
        // literal "Android".
        RequestBody v_device_token = RequestBody.create(MediaType.parse("multipart/form-data"), globalClass.token);
        RequestBody v_device_type = RequestBody.create(MediaType.parse("multipart/form-data"), "Android");
        RequestBody v_device_id = RequestBody.create(MediaType.parse("multipart/form-data"), globalClass.deviceid);
        RequestBody v_heard_about_us = RequestBody.create(MediaType.parse("multipart/form-data"), str_heard);
        ((Login_Activity) getActivity()).showProgressDialog();
        // Unlike the status call, this service is created without a bearer token, because the user
        // has no token until signup succeeds.
        Webservicecall api = ServiceGenerator.createService(Webservicecall.class);
        // The arguments are positional, so their order must match the INfluencerSignup declaration
        // in Webservicecall. The language code is passed last as a plain string.
        Call<User> responsecall = api.INfluencerSignup(i_country_id,body, v_email, v_password, v_first_name, v_middle_name,
                v_last_name, v_show_name, d_birthdate, v_mobile_number, v_address, v_city, v_postal_code, v_description,
                o_media, o_category, v_device_token, v_device_type, v_device_id, v_heard_about_us,globalClass.languagecode);
        responsecall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Stops when the fragment is detached, because everything below needs the
                // activity.
                if (getActivity() == null) return;
                User user = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();
                if (user != null) {
                    // On success, the whole User object is stored as Gson JSON under "influencer"
                    // in "influencerdetail". The uploaded image file is deleted, and then the
                    // status is fetched with the id and api_token from user_details.
                    if (user.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(user);
                        editor.putString("influencer", json);
                        editor.commit();
                        new File(filePost.toString()).delete();
                        GetInfluencerUserStatus(user.data.user_details.id, user.data.user_details.api_token);
                    } else {
                        // The server's own msg text is shown for a response that carries a
                        // non-success code.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(user.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_value) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_value) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }

        });

    }

    /**
     * Appends one inflated raw_influencercategories row per category to ll_category, with no
     * clearing of earlier rows. Each checkbox keeps count and category_id in step. For example,
     * with four boxes checked, a fifth check calls setChecked(false). That call re-enters this
     * listener with isChecked false, remove finds no such id and returns false, so count stays at
     * 4 and a toast explains the limit.
     */
    public void addCategory(final List<categories_list> category_list) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < category_list.size(); i++) {
            final int finalPosition = i;
            View convertView = inflater.inflate(R.layout.raw_influencercategories, null);
            TextView txt_category = (TextView) convertView.findViewById(R.id.txt_category);
            final CheckBox chk_category = (CheckBox) convertView.findViewById(R.id.chk_category);
            txt_category.setText(category_list.get(i).v_name);
            ll_category.addView(convertView);
            chk_category.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked == true) {
                        if (count < 4) {
                            count = count + 1;
                            category_id.add(category_list.get(finalPosition).id);
                        } else {
                            chk_category.setChecked(false);
                            Toast.makeText(getActivity(), getActivity().getString(R.string.pleaseselectfourcategory), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // remove(Object) drops the first equal id and returns false when it is
                        // absent, so count only falls for an id that was actually added.
                        if (category_id.remove(category_list.get(finalPosition).id)) {
                            count = count - 1;
                        }
                    }

                }
            });


        }
    }

    /**
     * Fetches the category list for globalClass.languagecode and builds the rows on a success
     * code. A body with another code does nothing beyond hiding the progress dialog.
     */
    public void Category() {
        ((Login_Activity) getActivity()).showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<Category_data> call = webservicecall.influencercategory(globalClass.languagecode);
        call.enqueue(new Callback<Category_data>() {
            @Override
            public void onResponse(Call<Category_data> call, Response<Category_data> response) {
                if (getActivity() == null) return;
                Category_data categoryData = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();
                if (categoryData != null) {
                    if (categoryData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        array_category = categoryData.data.categories;
                        addCategory(array_category);
                    }
                } else {
                    // When the body is null and the HTTP status equals
                    // globalClass.HTTPUNAUTHORISE, all notifications are cancelled. The three
                    // influencer preference files are cleared and Login_Activity is started fresh
                    // before the host finishes. Any other null body shows the generic error
                    // instead.
                    if (response.code() == (globalClass.HTTPUNAUTHORISE)) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        SharedPreferences detailPreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                        detailPreferences.edit().clear().commit();

                        SharedPreferences agreementPreferences = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                        agreementPreferences.edit().clear().commit();

                        SharedPreferences statusPreferences = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                        statusPreferences.edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();

                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_value) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }


            }

            @Override
            public void onFailure(Call<Category_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }

        });
    }

    /**
     * monthOfYear is zero-based, so 5 / index 2 / 1995 builds "5/3/1995". This string is parsed
     * with the English locale. Screens in both languages show "05/03/1995".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String dateString = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy", locale);
        Date strDate = null;
        try {
            strDate = sdf.parse(dateString);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        String format = null;
        // Both branches format the date as dd/MM/yyyy. The non-English branch pins the English
        // locale, while the English branch uses the device default.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            format = new SimpleDateFormat("dd/MM/yyyy").format(strDate);
        } else {
            format = new SimpleDateFormat("dd/MM/yyyy", locale).format(strDate);
        }

        txt_birthdate.setText(format);
    }

    /**
     * Handles the two image results. Code 0 reads the camera picture from imageUri, and code 1
     * reads the URI returned by the gallery. Either way, an accepted image is shown in
     * img_profile, written to influencer.jpg by copyFile, and filePost is pointed at that file.
     * Other codes, including 100 from settings, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // photo is cleared again when the image cannot be read or the size check below rejects it.
            photo = null;
            try {
                photo = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An image is rejected only when both sides are at most 200: 200x150 is rejected, but
            // 201x150 is accepted. The camera path checks the full-size bitmap without resizing
            // it.
            if (photo == null || (photo.getHeight() <= 200 && photo.getWidth() <= 200)) {
                photo = null;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.selectimgeabove), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            } else {
                // Glide loads directly from the camera URI. skipMemoryCache(true) keeps a new
                // picture from being served from Glide's memory cache.
                Glide.with(getActivity()).load(imageUri).dontAnimate().centerCrop().skipMemoryCache(true).into(img_profile);
                try {
                    copyFile(photo, "influencer.jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Points filePost at the same targetPath plus influencer.jpg file that copyFile
                // has just written.
                filePost = new File(globalClass.targetPath + "influencer.jpg");
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {

            Uri pickedImageUri = data.getData();
            photo = null;
            try {
                photo = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), pickedImageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // For the gallery path, the resized bitmap is what gets checked and stored. For
            // example, a 1920x1080 picture becomes 600x337 and is accepted. photo keeps the
            // original bitmap, which only serves as the non-null marker for the submit check.
            Bitmap mainbitmap = photo == null ? null : getResizedBitmap(photo, 300);
            if (mainbitmap == null || (mainbitmap.getHeight() <= 200 && mainbitmap.getWidth() <= 200)) {
                photo = null;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.selectimgeabove), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_value) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            } else {
                // The resized bitmap is inserted into MediaStore so that Glide can load it by URI.
                // The same bitmap is also written to influencer.jpg for upload.
                Uri bmpUri = getImageUri(mainbitmap);
                try {
                    copyFile(mainbitmap, "influencer.jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Glide.with(getActivity()).load(bmpUri).dontAnimate().centerCrop().skipMemoryCache(true).into(img_profile);
                filePost = new File(globalClass.targetPath + "influencer.jpg");
            }

        }
    }

    /**
     * Writes the bitmap into targetPath under the given name and makes filePost that file,
     * replacing any earlier one. PNG is lossless, so the quality value of 70 does not affect the
     * output. The host activity's result is then set to RESULT_OK with an empty intent.
     */
    public void copyFile(Bitmap bitmap, String filename) throws IOException {
        filePost = new File(globalClass.targetPath, filename);
        //create a new file, specifying the path, and the filename
        //which we want to save the file as.
        OutputStream outputStream = new FileOutputStream(filePost);
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, outputStream);
        outputStream.close();
        Intent resultIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
    }

    /**
     * Inserts the bitmap into the MediaStore image collection with the title "Title" and parses
     * the returned content path into a URI for Glide.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Width is set to 600 and height follows the ratio, truncated: 1200x800 becomes 600x400, and a
     * portrait 1080x1920 becomes 600x1066. 800x500 keeps its size because its height is under 600.
     * A scaled copy is returned even when the size does not change.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // Only images of at least 600x600 are scaled, to a width of 600 keeping the aspect ratio
        if (width > 200 || height > 200) {
            if (width >= 600 && height >= 600) {
                float bitmapRatio = (float) width / (float) height;
                if (bitmapRatio > 0) {
                    width = 600;
                    height = (int) (width / bitmapRatio);
                } else {
                    height = 600;
                    width = (int) (height * bitmapRatio);
                }
            }
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * The host activity must implement LoginInterface, or this cast throws when the fragment
     * attaches. The privacy and terms listeners depend on this reference.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        loginInterface = (LoginInterface) activity;
    }
}
