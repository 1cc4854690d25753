/*
 * Drives a corporate business signup form: it inflates the form, binds its views, picks fonts by
 * locale and reads the signup email and password from the "data" argument. clickEvent wires every
 * interaction, including a single-choice "how did you hear" group that writes str_hearappex, a bio
 * character counter, and industry and country pickers whose server lists fill the id fields sent
 * at signup. The submit tap builds a JSON array of media entries, checks the fields in a fixed
 * order and, if all pass and the device is online, calls BusinessSignup. A successful signup saves
 * the user as JSON and chains GetBusinessUserStatus, which opens one of two activities by signup
 * status and finishes the host. The host activity is cast to both LoginInterface and
 * Login_Activity, so it must be a Login_Activity that implements LoginInterface.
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

public class Corporate_fragment extends Fragment {

    @BindView(R.id.edt_adress)
    MaterialEditText edt_adress;

    @BindView(R.id.txt_signup)
    TextView txt_signup;


    @BindView(R.id.edt_companybio)
    EditText edt_companybio;

    @BindView(R.id.edt_companyname)
    MaterialEditText edt_companyname;


    @BindView(R.id.txt_partappex)
    TextView txt_partappex;

    @BindView(R.id.edt_city)
    MaterialEditText edt_city;

    @BindView(R.id.edt_contactperson)
    MaterialEditText edt_contactperson;

    @BindView(R.id.edt_instagram)
    MaterialEditText edt_instagram;

    @BindView(R.id.txt_corporate)
    TextView txt_corporate;

    @BindView(R.id.img_google)
    ImageView img_google;


    @BindView(R.id.edt_other)
    EditText edt_other;

    @BindView(R.id.img_influe)
    ImageView img_influe;

    @BindView(R.id.edt_influename)
    EditText edt_influename;


    @BindView(R.id.img_other)
    ImageView img_other;

    @BindView(R.id.img_friend)
    ImageView img_friend;

    @BindView(R.id.edt_postalcode)
    MaterialEditText edt_postalcode;

    @BindView(R.id.edt_website)
    MaterialEditText edt_website;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    @BindView(R.id.edt_phonenumber)
    MaterialEditText edt_phonenumber;

    @BindView(R.id.img_work)
    ImageView img_work;

    @BindView(R.id.edt_snapchat)
    MaterialEditText edt_snapchat;

    @BindView(R.id.txt_char)
    TextView txt_char;

    @BindView(R.id.edt_twitter)
    MaterialEditText edt_twitter;

    @BindView(R.id.img_social)
    ImageView img_social;

    /**
     * The application object cast to GlobalClass. It supplies the fonts, URL and bearer prefixes,
     * success code, push token, device id, language code and connectivity check used throughout.
     */
    GlobalClass globalClass;

    @BindView(R.id.txt_companyindustries)
    TextView txt_companyindustries;

    @BindView(R.id.txt_country)
    TextView txt_country;

    WebsiteValidator websiteValidator;

    /**
     * Holds the bio length last measured by the text watcher; it is rewritten on every edit.
     */
    int length;

    TwitterValidator twitterValidator;

    SnapchatValidator snapchatValidator;

    InstagramValidator instagramValidator;

    @BindView(R.id.ll_privacy)
    LinearLayout ll_privacy;


    @BindView(R.id.ll_terms)
    LinearLayout ll_terms;

    /**
     * Set in onAttach from the host activity; the privacy and terms taps send their requests
     * through it.
     */
    LoginInterface loginInterface;

    @BindView(R.id.chk_terms)
    CheckBox chk_terms;

    /**
     * The index, as a string, and the name of the industry last chosen. Both are handed back to
     * Industry_Dialog each time it opens.
     */
    String str_id="",str_name="";

    /**
     * Read from the "data" argument and stays null without one. BusinessSignup reads its email and
     * password, so the fragment needs that argument before submit.
     */
    MainData mainData;

    /**
     * Two preference files, "businessdetail" and "business_status", opened only inside the network
     * callbacks.
     */
    SharedPreferences sharedpreferences,sharedpreferences_status_business;
    /**
     * Media entries for the current submit. It is cleared at the start of each submit tap and
     * rebuilt from the four media fields.
     */
    ArrayList<Mideamodel> array_midea=new ArrayList<>();

    /**
     * The industry and country ids are the server ids sent at signup. str_hearappex holds the
     * current "how heard" label and stays empty until an option is tapped, which the validation
     * rejects.
     */
    String str_industryid="",str_countryid="",str_hearappex="";

    /**
     * The country counterparts of str_id and str_name: the picked list index as a string and its
     * display name.
     */
    String str_cid="",str_cname="";



    public Corporate_fragment() {
        // Required empty public constructor
    }


    /**
     * Builds the view and prepares shared state in a fixed order: inflate, bind, status bar
     * colour, global object, fonts, argument data, then listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_corporate, container, false);

        // Binding must come before any use of the annotated fields; the font calls and clickEvent
        // below dereference them.
        ButterKnife.bind(this,view);


        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

        {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // Casting the application context requires the app's Application class to be GlobalClass,
        // otherwise this throws ClassCastException.
        globalClass=(GlobalClass)getActivity().getApplicationContext();

        // Arabic ("ar") gets the Frutiger fonts and any other language gets the open-sans family;
        // only the three header and button texts are styled.
        if( getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {

            globalClass.fontset(txt_corporate,"frutigerbold.ttf");
            globalClass.fontset(txt_signup,"FrutigerRegular.ttf");
            globalClass.fontset(txt_partappex,"frutigerbold.ttf");


        }
        else {
            globalClass.fontset(txt_corporate,"open-sansbold.ttf");
            globalClass.fontset(txt_signup,"open-sanssemibold.ttf");
            globalClass.fontset(txt_partappex,"open-sansbold.ttf");


        }

        instagramValidator = new InstagramValidator();

        snapchatValidator=new SnapchatValidator();

        twitterValidator=new TwitterValidator();

        websiteValidator=new WebsiteValidator();



        // Without arguments mainData stays null; nothing here reports that.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("data");
        }

        // Called after binding because every listener it installs is set on a bound view.
        clickEvent();

        return view;
    }

    /**
     * Installs all listeners; it keeps no state of its own, and the listeners share the fragment's
     * fields.
     */
    public void clickEvent()
    {


        // The six images act as one single-choice group. Each listener marks itself selected,
        // resets the other five to the plain checkbox and stores its label. The labels
        // "Influencer" and "Other" are matched in the submit checks and in BusinessSignup, so
        // renaming them requires changing those checks too.
        img_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_social.setImageResource(R.drawable.checkbox_selected);

                img_google.setImageResource(R.drawable.checkbox);
                img_work.setImageResource(R.drawable.checkbox);
                img_friend.setImageResource(R.drawable.checkbox);
                img_influe.setImageResource(R.drawable.checkbox);
                img_other.setImageResource(R.drawable.checkbox);

                str_hearappex="Social Media";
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

                str_hearappex="Google Search";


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
                str_hearappex="Work";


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
                str_hearappex="Friends";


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
                str_hearappex="Influencer";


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
                str_hearappex="Other";


            }
        });

        // An empty listener still makes the layout clickable, so touches that land on it are
        // consumed by it.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Only onTextChanged does work. It recomputes the remaining count on each edit rather than
        // tracking the deltas.
        edt_companybio.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


                // EditText.length() returns the current text length. For example, a bio of 40
                // characters gives 40 here.
                length = edt_companybio.length();



                // With 40 characters this gives "110". The value goes negative only if the field
                // holds more than 150 characters.
                String totalchar= String.valueOf(150-length);


                // English shows the label, a newline, the count and a unit string; any other
                // language shows the count followed by one combined string.
                if( getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
                {

                    txt_char.setText(getResources().getString(R.string.txt_max)+" \n"+totalchar+" "+getResources().getString(R.string.txt_ch));
                }

                else {

                    txt_char.setText(totalchar+getResources().getString(R.string.txt_max_char));
                }

            }
        });

        // The privacy page is requested from the host with the key "PrivacyPolicy" and no payload.
        ll_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginInterface.loginInterface("PrivacyPolicy",null);
            }
        });

        ll_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The global isBusiness flag is set before the terms request reaches the host; the
                // privacy tap leaves the flag unchanged.
                globalClass.isBusiness=true;
                loginInterface.loginInterface("Termscondition",null);
            }
        });

        // Submit: it first builds the media JSON from whatever is typed, then runs the checks.
        // Only the final else branch contacts the server.
        txt_partappex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Clearing first keeps repeated taps from piling up duplicate entries.
                array_midea.clear();

                JSONArray array = new JSONArray();

                // One red span is created per tap and shared by all the error messages below.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);

                // Entries are added in a fixed order (Instagram, Snapchat, Twitter, Website) and
                // only for non-blank trimmed fields. The Instagram and Twitter urls are the global
                // prefix plus the handle, Snapchat gets an empty url, and Website gets an empty
                // user name with the typed text as its url.
                if(edt_instagram.getText().toString().trim().length()!=0)
                {
                    Mideamodel mideamodel=new Mideamodel();
                    mideamodel.medea_type="Instagram";
                    mideamodel.url=globalClass.str_insta+edt_instagram.getText().toString().trim();
                    mideamodel.user_name=edt_instagram.getText().toString().trim();
                    array_midea.add(mideamodel);
                }
                if(edt_snapchat.getText().toString().trim().length()!=0)
                {
                    Mideamodel mideamodel=new Mideamodel();
                    mideamodel.medea_type="Snapchat";
                    mideamodel.url="";
                    mideamodel.user_name=edt_snapchat.getText().toString().trim();
                    array_midea.add(mideamodel);
                }
                if(edt_twitter.getText().toString().trim().length()!=0)
                {
                    Mideamodel mideamodel=new Mideamodel();
                    mideamodel.medea_type="Twitter";
                    mideamodel.url=globalClass.str_twitter+edt_twitter.getText().toString().trim();
                    mideamodel.user_name=edt_twitter.getText().toString().trim();
                    array_midea.add(mideamodel);
                }
                if(edt_website.getText().toString().trim().length()!=0)
                {
                    Mideamodel mideamodel=new Mideamodel();
                    mideamodel.medea_type="Website";
                    mideamodel.url=edt_website.getText().toString().trim();
                    mideamodel.user_name="";
                    array_midea.add(mideamodel);
                }

                // Each entry becomes one object. For example, Twitter handle "acme" gives
                // {"e_internet_media_type":"Twitter","v_internet_media_user_name":"acme","v_url":str_twitter+"acme"}.
                // A JSONException only prints its stack trace and leaves that entry out.
                for(int i=0;i<array_midea.size();i++)
                {
                    try {

                        JSONObject projobj = new JSONObject();
                        projobj.put("e_internet_media_type", array_midea.get(i).medea_type);
                        projobj.put("v_internet_media_user_name", array_midea.get(i).user_name);
                        projobj.put("v_url", array_midea.get(i).url);
                        array.put(projobj);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The checks run in order and the first failure stops the chain: company name,
                // bio, industry, country, contact person, phone empty, phone too short, all media
                // blank, heard choice, influencer name, other text, terms. Address, city and
                // postal code are sent without any check.
                if(edt_companyname.getText().toString().trim().length()==0)
                {

                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.companyenter));

                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);

                    // Focus moves to the field before setError, so the error is shown on the field
                    // the user has to fix.
                    edt_companyname.requestFocus();
                    edt_companyname.setError(ssbuilder);

                }
                else if(edt_companybio.getText().toString().trim().length()==0)
                {

                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.companybiodataenter));

                    ssbuilder.setSpan(foregroundColorSpan, 0, ssbuilder.length(), 0);

                    edt_companybio.requestFocus();
                    edt_companybio.setError(ssbuilder);


                }
                else if(txt_companyindustries.getText().toString().trim().length()==0)
                {

                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.companyindustryselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");

                }

                else if(txt_country.getText().toString().trim().length()==0)
                {

                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.countryselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");

                }

                else if(edt_contactperson.getText().toString().trim().length()==0)
                {

                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.contactpersonenter));

                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);

                    edt_contactperson.requestFocus();
                    edt_contactperson.setError(ssbuilder);


                }

                else if(edt_phonenumber.getText().toString().trim().length()==0)
                {

                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberenter));

                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);

                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(ssbuilder);


                }
                else if(edt_phonenumber.getText().toString().trim().length()<5)
                {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberlength));

                    ssbuilder.setSpan(foregroundColorSpan, 0, 0, 0);

                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(ssbuilder);

                }
                else if((edt_instagram.getText().toString().trim().length()==0)&&(edt_snapchat.getText().toString().trim().length()==0)&&(edt_twitter.getText().toString().trim().length()==0)&&(edt_website.getText().toString().trim().length()==0))
                {

                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.enteratleastonesocialmedia), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");


                }


                else if(str_hearappex.trim().length()==0)
                {
                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getString(R.string.selectitem), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");


                }

                else if((str_hearappex.trim().equalsIgnoreCase("Influencer"))&&(edt_influename.getText().toString().trim().length()==0))
                {
                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getString(R.string.enterinfluname), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");

                }
                else if((str_hearappex.trim().equalsIgnoreCase("Other"))&&(edt_other.getText().toString().trim().length()==0))
                {
                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getString(R.string.enterotherword), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");

                }

                else if(!chk_terms.isChecked())
                {

                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.accepttermsquestion), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");
                }

                else
                {

                    // Connectivity is checked only at this point; the JSON built at the top of
                    // this tap is passed as a string.
                    boolean isInternet = globalClass.checkInternetConnection();
                    // check for Internet status
                    if (isInternet) {


                        BusinessSignup(array.toString());

                    } else {

                        final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String cid) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(),"");

                    }
                }

            }
        });


        // The industry list is fetched again on every tap while online; offline, only a message is
        // shown.
        txt_companyindustries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                boolean isInternet = globalClass.checkInternetConnection();
                // check for Internet status
                if (isInternet) {


                    Industry();

                } else {

                    final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String cid) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");

                }

            }
        });


        // The country picker follows the same pattern as the industry picker, with its own
        // selection fields.
        txt_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isInternet = globalClass.checkInternetConnection();
                // check for Internet status
                if (isInternet) {


                    Country();

                } else {

                    final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String cid) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");

                }
            }
        });
    }

    /**
     * Runs after a successful signup with the new user's id and API token. With a success code,
     * the server's signup status is saved and the user is sent to the business home if "Approved",
     * or to the signup-complete screen for any other status, and the host is finished either way.
     * With a non-success code, the progress dialog is only hidden.
     */
    public  void GetBusinessUserStatus(final String userid, String api_token) {

        ((Login_Activity)getActivity()).showProgressDialog();

        // The header value is the global bearer prefix followed by the token, for example
        // str_bearer + "t1" for token "t1".
        String bearertoken=globalClass.str_bearer+api_token;

        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,bearertoken);

        Call<UserStatus> call = service.getBusinessUserStatus(userid);

        call.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {

                ((Login_Activity)getActivity()).hideProgressDialog();

                UserStatus userStatus = response.body();
                if (userStatus != null) {

                    // The language code is saved to the global preferences for any non-null body,
                    // before the result code is checked.
                    globalClass.shp.edit().putString("Language",globalClass.languagecode).commit();


                    if (userStatus.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // commit() writes synchronously, so the status is on disk before an
                        // activity is started below.
                        sharedpreferences_status_business=getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedpreferences_status_business.edit();

                        editor.putString("status",userStatus.data.business_status.e_signup_status);
                        editor.commit();

                        // The match ignores case after trimming, so "approved " also counts as
                        // approved.
                        if(userStatus.data.business_status.e_signup_status.trim().equalsIgnoreCase("Approved"))
                        {

                            // This flag is written to the default preferences only on the approved
                            // path.
                            SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                            editor2.putBoolean("is_infludetailfirst_time", true);
                            editor2.apply();

                            Intent intent=new Intent(getActivity(),BusinessHome_Activity.class);
                            startActivity(intent);
                            // Finishing the host removes the login screen from the back stack on
                            // both paths.
                            getActivity().finish();

                        }
                        else
                        {
                            Intent intent=new Intent(getActivity(),BusinessSignupComplete_Activity.class);
                            startActivity(intent);
                            getActivity().finish();


                        }


                    }
                }
                else {
                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");
                }

            }

            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                // If the fragment has been detached, it returns before touching the activity or
                // showing a dialog.
                if (getActivity() == null) return;
                ((Login_Activity)getActivity()).hideProgressDialog();
                final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String name) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(),"");            }
        });
    }

    /**
     * Sends the signup request. The array parameter is the media JSON string, every form field is
     * trimmed, and the account type, platform, push token, device id, chosen "heard" text and
     * language code go with it.
     */
    public void BusinessSignup(String array) {

        // The value sent is a copy: "abc" in the influencer field is sent as "abc(Influencer)",
        // and str_hearappex keeps the plain choice for a later submit. The name is not trimmed.
        String str_hear = str_hearappex;
        if (str_hearappex.trim().equalsIgnoreCase("Influencer"))
        {
            str_hear = edt_influename.getText().toString()+"(Influencer)";

        }

        else if (str_hearappex.trim().equalsIgnoreCase("Other"))
        {

            str_hear = edt_other.getText().toString()+"(Other)";

        }

        ((Login_Activity) getActivity()).showProgressDialog();

        // Unlike the status call, this service is created without a bearer token.
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class);
        Call<User> call = service.BusinessSignup(mainData.str_email.trim(),
                mainData.str_password.trim(),
                edt_companyname.getText().toString().trim(),
                edt_companybio.getText().toString().trim(), str_industryid,
                str_countryid,
                edt_adress.getText().toString().trim(),
                edt_city.getText().toString().trim(),
                edt_postalcode.getText().toString().trim(),
                edt_contactperson.getText().toString().trim(), edt_phonenumber.getText().toString().trim(), array,"CorporateBusiness", globalClass.token,
                "Android", globalClass.deviceid, str_hear,globalClass.languagecode);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A response that arrives after detach is dropped before any UI work.
                if (getActivity() == null) return;

                User user = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();


                if (user != null) {
                    // On success the whole User is stored as JSON under "business" before the
                    // status call, so it stays saved even if that call fails. The new id and token
                    // then feed GetBusinessUserStatus.
                    if (user.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        sharedpreferences=getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedpreferences.edit();

                        Gson gson = new Gson();
                        String json = gson.toJson(user);
                        editor.putString("business", json);
                        editor.commit();

                        GetBusinessUserStatus(user.data.user_details.id,user.data.user_details.api_token);

                    }
                    else
                    {
                        // A non-success code shows the server's msg text unchanged.
                        final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(user.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String name) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(),"");
                    }
                }
                else {
                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");
                }

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String name) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(),"");
            }
        });

    }


    /**
     * Loads the industry list in the current language code and, on a success code, opens
     * Industry_Dialog with it. The dialog's result updates the three industry fields and the
     * visible text. With a non-success code, no dialog appears.
     */
    public void Industry() {

        ((Login_Activity) getActivity()).showProgressDialog();

        Webservicecall service = ServiceGenerator.createService(Webservicecall.class);
        // The language chosen on LanguageActivity, as Country() sends it.
        Call<Industry> call = service.industry(globalClass.languagecode);
        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;

                final Industry industry = response.body();

                ((Login_Activity)getActivity()).hideProgressDialog();

                if(industry!=null)
                {
                    if (industry.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // The previous index and name are passed in so the dialog receives the
                        // last choice; the callback overwrites both.
                        final Industry_Dialog industry_dialog= new Industry_Dialog(industry.data.industries,str_id,str_name, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String cid) {

                                // The dialog returns a list index as a string. For example, "2"
                                // selects the third industry: its v_name is shown and stored, and
                                // its id becomes str_industryid. Integer.parseInt throws
                                // NumberFormatException on text that is not a number.
                                str_id=cid;

                                str_name=industry.data.industries.get(Integer.parseInt(str_id)).v_name;

                                txt_companyindustries.setText(industry.data.industries.get(Integer.parseInt(str_id)).v_name);

                                str_industryid=industry.data.industries.get(Integer.parseInt(str_id)).id;

                            }
                        });
                        industry_dialog.show(getFragmentManager(), null);
                        // The picker can be dismissed without a choice, which leaves the earlier
                        // selection and text unchanged.
                        industry_dialog.setCancelable(true);
                    }
                }
                else {

                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");                }




            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String name) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(),"");            }
        });

    }


    /**
     * Mirrors Industry for countries. The response type is the same Industry model, and its
     * data.countries list is used instead.
     */
    public void Country() {

        ((Login_Activity) getActivity()).showProgressDialog();

        Webservicecall service = ServiceGenerator.createService(Webservicecall.class);
        Call<Industry> call = service.getCountries(globalClass.languagecode);
        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;

                final Industry industry = response.body();

                ((Login_Activity)getActivity()).hideProgressDialog();

                if(industry!=null)
                {
                    if (industry.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Receives the previous country index and name, just as the industry
                        // dialog receives str_id and str_name.
                        final Country_Dialog country_dialog= new Country_Dialog(industry.data.countries,str_cid,str_cname,new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String cid) {

                                // The same index scheme: cid "0" selects the first country, whose
                                // v_name fills txt_country and whose id becomes str_countryid.
                                str_cid=cid;

                                str_cname=industry.data.countries.get(Integer.parseInt(str_cid)).v_name;

                                txt_country.setText(industry.data.countries.get(Integer.parseInt(str_cid)).v_name);

                                str_countryid=industry.data.countries.get(Integer.parseInt(str_cid)).id;

                            }
                        });
                        country_dialog.show(getFragmentManager(), null);
                        country_dialog.setCancelable(true);
                    }
                }
                else {

                    final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String name) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");
                }




            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                final SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String name) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(),"");            }
        });

    }


    /**
     * The host is cast to LoginInterface here, so a host that does not implement it throws
     * ClassCastException on attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        loginInterface=(LoginInterface)activity;
    }

}
