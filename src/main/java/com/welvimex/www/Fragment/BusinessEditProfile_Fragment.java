/*
 * Loads the signed-in business's profile from the server, fills an edit form with it, and sends
 * the edited values back as an update. The user object taken from the host activity in onAttach
 * supplies the user id and API token for both requests, so onAttach must run before onCreateView
 * starts the load. Once the profile arrives, two more requests fetch the industry and country
 * catalogs, and these turn the stored ids into display names. The same catalogs feed the picker
 * dialogs, which stay inert until their list has arrived. Tapping the submit label validates the
 * form, builds a JSON array of social links and calls BusinessUpdate with the profile fields the
 * form does not show.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Country_Dialog;
import com.welvimex.www.Dialog.Industry_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Business.Business;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.Mideamodel;
import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment hosted only by BusinessHome_Activity, since every request casts getActivity() to it to
 * show and hide the progress dialog.
 */
public class BusinessEditProfile_Fragment extends Fragment {

    //region Variable decleartion

    Industry industry;
    /**
     * Country catalog response, parsed with the Industry model and read through data.countries; it
     * stays null until Country gets a body, and until then the country picker ignores taps.
     */
    Industry countryResponse;
    /**
     * Application object, cast in onCreateView; it supplies the connectivity check, bearer prefix,
     * success code, social URL prefixes and push token.
     */
    GlobalClass globalClass;
    /**
     * Set in onAttach by casting the activity, so a host that does not implement HomeItemInterface
     * fails there with a ClassCastException.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Server id of the chosen industry sent in the update; seeded from the loaded profile and
     * replaced when the user picks in the dialog.
     */
    public String industryId = "";
    /**
     * Server id of the chosen country, seeded and replaced the same way as industryId.
     */
    public String str_countryid = "";
    /**
     * Copied from the loaded profile and passed back unchanged in BusinessUpdate; it stays empty
     * if the detail load never succeeds.
     */
    public String str_usertype = "";
    public String str_email = "";
    public String str_devicetype = "";
    /**
     * Shared user object read from the host activity in onAttach; its user_details id and
     * api_token build every authenticated request here.
     */
    User userbusinessResponce;
    /**
     * List position of the selected industry as a string, not its server id; for example "2" for
     * the third entry, and it is passed to the dialog to preselect that row.
     */
    String str_id = "";
    String str_name = "";
    /**
     * List position of the selected country as a string, used the same way as str_id.
     */
    String str_cid = "";
    String str_cname = "";
    /**
     * Bio character count taken at the latest text change, used to compute the remaining count.
     */
    int length;

    /**
     * Social link entries rebuilt from the four link fields on every submit tap.
     */
    ArrayList<Mideamodel> array_midea = new ArrayList<>();

    SharedPreferences sharedpreferences;

    /**
     * Banner shown instead of loading or submitting when there is no connection.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.edt_companyname)
    MaterialEditText edt_companyname;

    @BindView(R.id.edt_companybio)
    EditText edt_companybio;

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
     * Acts as the submit button: its tap validates the form and sends the update.
     */
    @BindView(R.id.txt_partappex)
    TextView txt_partappex;

    /**
     * Validation treats empty label text as "no industry chosen", so this label carries both the
     * display name and the selection state.
     */
    @BindView(R.id.txt_companyindustries)
    TextView txt_companyindustries;

    /**
     * Country label; validation reads its text the same way as the industry label's.
     */
    @BindView(R.id.txt_country)
    TextView txt_country;

    /**
     * Shows how many of the 150 bio characters remain.
     */
    @BindView(R.id.txt_char)
    TextView txt_char;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    //endregion

    //region Define oncreateview

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_businesseditprofile, container, false);

        // Binding must come first, because getBusinessDetail and clickEvents both touch bound
        // views.
        ButterKnife.bind(this, v);
        // Status bar colouring exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // Only works if the app's Application class is GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Starts the profile load; it relies on userbusinessResponce having been set in onAttach.
        getBusinessDetail();
        clickEvents();


        return v;
    }

    //endregion

    //region Define getBusinessDetail

    public void getBusinessDetail() {
        // When offline only the banner appears; nothing here retries later.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            GetbusinessDetail();
        }
    }

    //endregion

    //region Define showDialog

    public void showDialog() {
        // The callback is empty, so the dialog's button triggers no further action.
        SingleButtonFragment contactAdminDialog = new SingleButtonFragment(getString(R.string.pleasecontactadminforchange), new DialogInterfaces() {
            @Override
            public void dialoginterface(String id) {
            }
        });
        contactAdminDialog.show(getFragmentManager(), "");
    }

    //endregion

    //region Define clickevents

    public void clickEvents() {
        // Tapping a social field or the company name opens the contact-admin notice, but submit
        // still reads whatever text these fields hold.
        edt_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        edt_snapchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        edt_twitter.setOnClickListener(new View.OnClickListener() {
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

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        edt_companyname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // Updates the remaining-character counter as the bio changes.
        edt_companybio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the widget's length after the change has been applied, so the count
                // includes the new text.
                length = edt_companybio.length();
                // 37 typed characters give "113"; past 150 the value goes negative.
                final String res = String.valueOf(150 - length);
                // English puts the label on one line and the count with its unit below; other
                // locales prefix the count to a single localized string.
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + res + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(res + getResources().getString(R.string.txt_max_char));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txt_companyindustries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The catalog arrives only after Industry's callback runs, so early taps do
                // nothing.
                if (industry == null) {
                    return;
                }
                // Passing the current position and name lets the dialog highlight the existing
                // choice.
                Industry_Dialog industry_dialog = new Industry_Dialog(industry.data.industries, str_id, str_name, new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String id) {
                        // The dialog returns a list position as a string, which is parsed back to
                        // an index to read the name and server id; a non-numeric value would throw
                        // NumberFormatException.
                        str_id = id;
                        str_name = industry.data.industries.get(Integer.parseInt(id)).v_name;
                        industryId = industry.data.industries.get(Integer.parseInt(id)).id;
                        txt_companyindustries.setText(industry.data.industries.get(Integer.parseInt(id)).v_name);
                    }
                });
                industry_dialog.show(getFragmentManager(), null);
                industry_dialog.setCancelable(true);
            }
        });

        txt_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the industry picker, waiting for the country catalog.
                if (countryResponse == null) {
                    return;
                }
                Country_Dialog country_dialog = new Country_Dialog(countryResponse.data.countries, str_cid, str_cname, new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String id) {
                        // Stores the position for preselection next time and the server id for the
                        // update request.
                        str_cid = id;
                        str_cname = countryResponse.data.countries.get(Integer.parseInt(id)).v_name;
                        str_countryid = countryResponse.data.countries.get(Integer.parseInt(id)).id;
                        txt_country.setText(countryResponse.data.countries.get(Integer.parseInt(id)).v_name);
                    }
                });
                country_dialog.show(getFragmentManager(), null);
                country_dialog.setCancelable(true);
            }
        });

        txt_partappex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cleared first so repeated taps do not pile up duplicate entries.
                array_midea.clear();
                JSONArray ary_midea = new JSONArray();
                // Only non-blank fields become entries. Instagram's URL is the global prefix plus
                // the trimmed handle, so handle "shop" becomes prefix + "shop".
                if (edt_instagram.getText().toString().trim().length() != 0) {
                    Mideamodel obj_midea = new Mideamodel();
                    obj_midea.medea_type = "Instagram";
                    obj_midea.url = globalClass.str_insta + edt_instagram.getText().toString().trim();
                    obj_midea.user_name = edt_instagram.getText().toString().trim();
                    array_midea.add(obj_midea);
                }
                // Snapchat keeps only the user name and sends an empty URL.
                if (edt_snapchat.getText().toString().trim().length() != 0) {
                    Mideamodel obj_midea = new Mideamodel();
                    obj_midea.medea_type = "Snapchat";
                    obj_midea.url = "";
                    obj_midea.user_name = edt_snapchat.getText().toString().trim();
                    array_midea.add(obj_midea);

                }
                // Twitter is built like Instagram, using the Twitter prefix.
                if (edt_twitter.getText().toString().trim().length() != 0) {
                    Mideamodel obj_midea = new Mideamodel();
                    obj_midea.medea_type = "Twitter";
                    obj_midea.url = globalClass.str_twitter + edt_twitter.getText().toString().trim();
                    obj_midea.user_name = edt_twitter.getText().toString().trim();
                    array_midea.add(obj_midea);
                }
                // A website is sent as a URL with an empty user name.
                if (edt_website.getText().toString().trim().length() != 0) {
                    Mideamodel obj_midea = new Mideamodel();
                    obj_midea.medea_type = "Website";
                    obj_midea.url = edt_website.getText().toString().trim();
                    obj_midea.user_name = "";
                    array_midea.add(obj_midea);

                }

                // Each entry becomes an object with three keys, in the order Instagram, Snapchat,
                // Twitter, Website; if put throws, the trace is printed and that entry is left out
                // of the array.
                for (int i = 0; i < array_midea.size(); i++) {
                    try {
                        JSONObject jb = new JSONObject();
                        jb.put("e_internet_media_type", array_midea.get(i).medea_type);
                        jb.put("v_internet_media_user_name", array_midea.get(i).user_name);
                        jb.put("v_url", array_midea.get(i).url);
                        ary_midea.put(jb);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // One red span object is shared by whichever error message gets shown.
                ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
                // Checks run in order and stop at the first failure, so only one error shows per
                // tap; the media JSON above is built even when validation fails.
                if (edt_companyname.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.companyenter));
                    ssbuilder.setSpan(fgcspan, 0, 0, 0);
                    edt_companyname.requestFocus();
                    edt_companyname.setError(ssbuilder);
                } else if (edt_companybio.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.companybiodataenter));
                    // Colours the whole message red.
                    ssbuilder.setSpan(fgcspan, 0, ssbuilder.length(), 0);
                    edt_companybio.requestFocus();
                    edt_companybio.setError(ssbuilder);
                } else if (txt_companyindustries.getText().toString().trim().length() == 0) {
                    SingleButtonFragment selectIndustryDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.companyindustryselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String id) {
                        }
                    });
                    selectIndustryDialog.setCancelable(false);
                    selectIndustryDialog.show(getFragmentManager(), "");
                } else if (txt_country.getText().toString().trim().length() == 0) {
                    SingleButtonFragment selectCountryDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.countryselect), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String id) {
                        }
                    });
                    selectCountryDialog.setCancelable(false);
                    selectCountryDialog.show(getFragmentManager(), "");
                } else if (edt_phonenumber.getText().toString().trim().length() == 0) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.phonenumberenter));
                    ssbuilder.setSpan(fgcspan, 0, 0, 0);
                    edt_phonenumber.requestFocus();
                    edt_phonenumber.setError(ssbuilder);
                } else {
                    // Connectivity is checked again at submit time, because it may have changed
                    // since the load.
                    if (!globalClass.checkInternetConnection()) {
                        rl_no_internet.setVisibility(View.VISIBLE);
                    } else {
                        rl_no_internet.setVisibility(View.GONE);
                        // The media array goes as a JSON string, for example
                        // [{"e_internet_media_type":"Website","v_internet_media_user_name":"","v_url":"..."}].
                        BusinessUpdate(ary_midea.toString());
                    }

                }
            }
        });

    }

    //endregion

    //region Define BusinessUpdate

    public void BusinessUpdate(String midea) {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // Authorization value is the global bearer prefix followed by the user's API token.
        String token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        // Email, user type and device type come from the loaded profile rather than the form;
        // industry and country ids come from the picker state.
        Call<User> call = ServiceGenerator.createService(Webservicecall.class, token).
                BusinessUpdate(userbusinessResponce.data.user_details.id, str_email, edt_companyname.getText().toString().trim(),
                        edt_companybio.getText().toString().trim(), industryId, str_countryid,
                        edt_adress.getText().toString().trim(), edt_city.getText().toString().trim(),
                        edt_postalcode.getText().toString().trim(), edt_contactperson.getText().toString().trim(),
                        edt_phonenumber.getText().toString().trim(), midea, str_usertype, globalClass.token, str_devicetype);
        // Asynchronous; Retrofit on Android delivers these callbacks on the main thread, so they
        // can touch views directly.
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, final Response<User> response) {
                // The fragment may have been detached while the request ran; then all UI work is
                // skipped.
                if (getActivity() == null) return;
                // Body is null for non-2xx responses or an empty body, and that case goes to the
                // generic error dialog.
                User usersignup = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (usersignup != null) {
                    // On the success code, the shared user object's country_name is set to the
                    // displayed country and the server message is shown; any other code shows
                    // nothing further.
                    if (usersignup.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        userbusinessResponce.data.user_details.country_name = txt_country.getText().toString().trim();
                        SingleButtonFragment messageDialog = new SingleButtonFragment(usersignup.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String id) {
                                // Leaves the form once the user acknowledges the success message.
                                getActivity().onBackPressed();
                            }
                        });

                        messageDialog.show(getFragmentManager(), "");

                    }

                } else {
                    SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String id) {
                        }
                    });
                    errorDialog.setCancelable(false);
                    errorDialog.show(getFragmentManager(), "");
                }
            }

            // Transport failures, such as no network, timeouts or unparsable bodies, end here.
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String id) {
                    }
                });
                errorDialog.setCancelable(false);
                errorDialog.show(getFragmentManager(), "");
            }
        });
    }

    //endregion

    //region Define getbusinessdetail

    public void GetbusinessDetail() {

        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // Same bearer construction as BusinessUpdate.
        String token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        // Fetches the profile by the user id held in the shared user object.
        Call<Business> call = ServiceGenerator.createService(Webservicecall.class, token).getBusinessDetail(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Business>() {
            @Override
            public void onResponse(Call<Business> call, Response<Business> response) {
                // Skips all UI work if the fragment is no longer attached.
                if (getActivity() == null) return;
                if (getActivity() == null) {
                    return;
                }
                Business businesslogin = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (businesslogin != null) {
                    // Profile data fills the form only when the code matches the success code.
                    if (businesslogin.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        edt_companyname.setText(businesslogin.data.business_details.v_company_name);
                        edt_companybio.setText(businesslogin.data.business_details.t_company_bio);
                        edt_adress.setText(businesslogin.data.business_details.t_address);
                        edt_city.setText(businesslogin.data.business_details.v_city_name);
                        edt_contactperson.setText(businesslogin.data.business_details.v_contact_person_name);
                        edt_phonenumber.setText(businesslogin.data.business_details.v_phone_number);
                        edt_postalcode.setText(businesslogin.data.business_details.v_post_code);
                        // Seeding the ids and pass-through fields lets the user submit without
                        // touching the pickers.
                        industryId = businesslogin.data.business_details.i_company_industry_id;
                        str_email = businesslogin.data.business_details.v_email_id;
                        str_usertype = businesslogin.data.business_details.e_user_type;
                        str_devicetype = businesslogin.data.business_details.e_device_type;
                        str_countryid = businesslogin.data.business_details.i_country_id;
                        // These two calls start separate requests, and each label fills in when
                        // its own response arrives, in either order.
                        Industry(businesslogin.data.business_details.i_company_industry_id);
                        Country(businesslogin.data.business_details.i_country_id);

                        // Media entries are matched by type, ignoring case. Website fills from
                        // v_url and the others from the user name; unknown types are ignored, and
                        // a later entry of the same type overwrites an earlier one.
                        for (int i = 0; i < businesslogin.data.business_details.internet_media.size(); i++) {
                            if (businesslogin.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat")) {
                                edt_snapchat.setText(businesslogin.data.business_details.internet_media.get(i).v_internet_media_user_name);
                            } else if (businesslogin.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter")) {
                                edt_twitter.setText(businesslogin.data.business_details.internet_media.get(i).v_internet_media_user_name);
                            } else if (businesslogin.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website")) {
                                edt_website.setText(businesslogin.data.business_details.internet_media.get(i).v_url);
                            } else if (businesslogin.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram")) {
                                edt_instagram.setText(businesslogin.data.business_details.internet_media.get(i).v_internet_media_user_name);
                            }
                        }
                    }

                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {

                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    // commit writes synchronously, so the three preference files are cleared
                    // before the login screen starts.
                    getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String id) {
                        }
                    });
                    errorDialog.setCancelable(false);
                    errorDialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Business> call, Throwable t) {
                // Same detach guard as onResponse, before the progress dialog is hidden.
                if (getActivity() == null) {
                    return;
                }
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String id) {
                    }
                });
                errorDialog.setCancelable(false);
                errorDialog.show(getFragmentManager(), "");
            }
        });
    }

    //endregion

    //region Define industry

    public void Industry(final String industry_id) {
        // Catalog request needs no token; the language comes from stored preferences and defaults
        // to "en".
        Call<Industry> call = ServiceGenerator.createService(Webservicecall.class).industry(globalClass.shp.getString("Language", "en"));
        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                // Stored whenever a body exists, even with a non-success code, and that alone
                // enables the industry picker.
                industry = response.body();
                if (industry != null) {
                    if (industry.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Scans for the entry whose id matches the profile's and records its
                        // position and name. There is no break, so the last match wins; with no
                        // match the label stays empty and validation blocks submit until the user
                        // picks.
                        for (int i = 0; i < industry.data.industries.size(); i++) {
                            if (industry.data.industries.get(i).id.trim().equalsIgnoreCase(industry_id.trim())) {
                                str_name = industry.data.industries.get(i).v_name;
                                str_id = String.valueOf(i);
                                txt_companyindustries.setText(industry.data.industries.get(i).v_name);
                            }
                        }

                    }

                } else {
                    SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String id) {
                        }
                    });
                    errorDialog.setCancelable(false);
                    errorDialog.show(getFragmentManager(), "");

                }
            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String id) {
                    }
                });
                errorDialog.setCancelable(false);
                errorDialog.show(getFragmentManager(), "");
            }
        });
    }

    //endregion

    //region Define country

    public void Country(final String countryid) {
        // Country catalog, fetched like the industry catalog and using the same response model.
        Call<Industry> call = ServiceGenerator.createService(Webservicecall.class).getCountries(globalClass.shp.getString("Language", "en"));
        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                countryResponse = response.body();

                if (countryResponse != null) {
                    if (countryResponse.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Same matching as in Industry: position and name of the last entry whose
                        // id equals the profile's country id.
                        for (int i = 0; i < countryResponse.data.countries.size(); i++) {
                            if (countryResponse.data.countries.get(i).id.trim().equalsIgnoreCase(countryid.trim())) {
                                str_cid = String.valueOf(i);
                                str_cname = countryResponse.data.countries.get(i).v_name;
                                txt_country.setText(countryResponse.data.countries.get(i).v_name);
                            }
                        }

                    }

                } else {
                    SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String id) {
                        }
                    });
                    errorDialog.setCancelable(false);
                    errorDialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment errorDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String id) {
                    }
                });
                errorDialog.setCancelable(false);
                errorDialog.show(getFragmentManager(), "");
            }
        });
    }

    //endregion

    //region onAttach

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement HomeItemInterface.
        homeItemInterface = (HomeItemInterface) activity;
        // Grabs the activity's user object here so onCreateView can immediately build
        // authenticated requests from it.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;

    }

    //endregion
}
