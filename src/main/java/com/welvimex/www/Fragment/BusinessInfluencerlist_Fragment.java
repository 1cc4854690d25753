/*
 * Shows a business user a grid of influencers, either all of them or one category, filtered by a
 * country id held in globalClass, plus a featured-influencer card with a favourite star and
 * follower counts per network. onCreateView binds the views and reads the MainData argument. It
 * then fetches the account's credit balance and the list, and decides whether to show the help
 * pager. The credit result and the "purchase_credit", "CountryDialog" and default preferences
 * together decide whether a country picker or a purchase-credit prompt opens; picking a country
 * rewrites globalClass.str_countryid and reloads the list. Navigation goes through the host's
 * HomeItemInterface, and an HTTP unauthorised answer clears stored business data and returns to
 * login.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessInfluencerList_Adapter;
import com.welvimex.www.Adapter.BusinessInfluencerlistHelpAdapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.BusinessPurcheseCredit_Dialog;
import com.welvimex.www.Dialog.CountrySelection_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.InfluencerList.Influencerlist;
import com.welvimex.www.Model_class.InfluencerList.Infulencer_array;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by BusinessHome_Activity, because onAttach casts the host both to
 * HomeItemInterface and to BusinessHome_Activity. The arguments bundle is expected to hold a
 * Serializable MainData under the key "data".
 */
public class BusinessInfluencerlist_Fragment extends Fragment {

    /**
     * Credit balance string from the credits call. It stays empty until that response arrives, and
     * AvilableCountry checks for emptiness before parsing it, so a picker opened earlier never
     * prompts for purchase.
     */
    String mAppexCredit = "";

    /**
     * Application object cast in onCreateView; it holds the shared str_countryid and position that
     * the picker writes and both list calls read.
     */
    GlobalClass globalClass;

    /**
     * Navigation sink taken from the host in onAttach; screens are chosen by string keys such as
     * "InfluencerDetail", "AddCredit" and "InfluencerSearchList".
     */
    HomeItemInterface homeItemInterface;

    /**
     * Id of the featured influencer from the latest category-list response. Addfavourite and
     * Deletefavourite send it, so the star acts on whichever influencer was featured last, and it
     * is empty before any featured card appears.
     */
    public String str_influencerid = "";
    /**
     * Logged-in business account copied from the host in onAttach. Its api_token, prefixed by
     * globalClass.str_bearer, authorises every call here except the country list, and its id
     * identifies the user.
     */
    User userbusinessResponce;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.rl_featured)
    RelativeLayout rl_featured;

    @BindView(R.id.img_influencerphoto)
    ImageView img_influencerphoto;

    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;

    @BindView(R.id.ll_insta)
    LinearLayout ll_insta;

    @BindView(R.id.ll_snap)
    LinearLayout ll_snap;

    @BindView(R.id.txt_twittercount)
    TextView txt_twittercount;

    @BindView(R.id.txt_instacount)
    TextView txt_instacount;

    @BindView(R.id.txt_snapcount)
    TextView txt_snapcount;

    @BindView(R.id.img_twiter)
    ImageView img_twiter;

    @BindView(R.id.img_instagram)
    ImageView img_instagram;

    @BindView(R.id.img_snap)
    ImageView img_snap;

    @BindView(R.id.ll_favourite)
    LinearLayout ll_favourite;

    @BindView(R.id.img_favourite)
    ImageView img_favourite;

    @BindView(R.id.txt_influencername)
    TextView txt_influencername;
    private GridLayoutManager lLayout;
    public BusinessInfluencerList_Adapter adapter;

    /**
     * Last list response, replaced by each list call; the featured-card click reads the featured
     * id from it.
     */
    Influencerlist influencerlist;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /**
     * Favourite state of the featured influencer. It is set from the list response and changed
     * only after a successful add or delete call; the star click uses it to choose between adding
     * and deleting.
     */
    boolean isFavourite;

    /**
     * Reassigned to the "purchase_credit" preferences inside callbacks; an "isdisplay" value that
     * is empty or "yes" enables the purchase and first-run picker prompts.
     */
    SharedPreferences sharedpreferences;

    @BindView(R.id.txt_categoryname)
    TextView txt_categoryname;

    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_countrydialog)
    LinearLayout ll_countrydialog;

    /**
     * "business_status" preferences; the status "Approved" gates both purchase-credit prompts. It
     * is assigned in onCreateView after setInfluencerList has enqueued the credits call, which is
     * in time because Retrofit delivers those callbacks on the main thread after onCreateView
     * returns.
     */
    SharedPreferences sharedpreferences_status_business;
    /**
     * Arguments payload. influtype "All" selects the full list; any other value selects the
     * category given by str_categoryid and str_categoryname. A str_notitype of "influencerdetail"
     * forwards to the detail screen after the full list loads and suppresses the first credit
     * prompt.
     */
    MainData mainData;

    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;

    @BindView(R.id.txt_youtubecount)
    TextView txt_youtubecount;

    @BindView(R.id.img_youtube)
    ImageView img_youtube;

    /**
     * Countries offered in the picker; cleared and rebuilt on each AvilableCountry success, so
     * repeated opens don't duplicate entries.
     */
    List<categories_list> list_country = new ArrayList<>();

    /**
     * JSON array of the availability values sent to the country endpoint, so both available and
     * coming-soon countries come back.
     */
    String str_type = "[\"Available\",\"ComingSoon\"]";

    /**
     * Static, so one pager reference is shared by every instance of this fragment. onDestroyView
     * clears it only while it still points at this view's pager, so a newer instance's pager is
     * kept.
     */
    public static VerticalViewPager viewPager;

    int position = 0;


    /**
     * Order matters here. ButterKnife.bind must run before setInfluencerList touches views, and
     * setInfluencerList must run before readLocation because it loads the mainData that the help
     * adapter receives. globalClass.isBack is reset to false each time the view is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerlist, container, false);
        // Window.setStatusBarColor exists only from API 21, hence the Lollipop check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        globalClass.isBack = false;
        ButterKnife.bind(this, view);
        viewPager = view.findViewById(R.id.viewPager);
        // Nested scrolling starts disabled; GridInfluencer turns it on again on API 23 and up once
        // a list arrives.
        recycler_view.setNestedScrollingEnabled(false);

        Log.e("BusinessInfluencerlist", "BusinessInfluencerlist_Fragment");
        setInfluencerList();

        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
        Log.e("status==", "status===== " + sharedpreferences_status_business.getString("status", ""));
        readLocation();
        clickEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Compares references so that only this instance's pager is cleared. The check runs before
        // super.onDestroyView, while getView() still returns this fragment's view.
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows the help pager until the default-preferences flag "influencerlist" is true; while it
     * is false, the pager gets a BusinessInfluencerlistHelpAdapter built with mainData and the
     * recycler view. The same flag also gates the credit and country prompts in GetAppexCredits,
     * so those wait until the flag is set.
     */
    private void readLocation() {
        SharedPreferences preferences_location = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Log.e("preferences", "preferences " + preferences_location.getBoolean("influencerlist", false));
        if (preferences_location.getBoolean("influencerlist", false)) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            BusinessInfluencerlistHelpAdapter vpAdapter = new BusinessInfluencerlistHelpAdapter(getChildFragmentManager(), mainData, recycler_view);
            viewPager.setAdapter(vpAdapter);
        }
    }

    /**
     * Hides the shared static pager without touching the "influencerlist" flag, so readLocation
     * shows help again on the next view unless that flag has been set elsewhere.
     */
    public void backEvent() {
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Fetches the balance and, when it is zero or less, may open the country picker or the
     * purchase prompt. This is skipped when coming from an "influencerdetail" notification or
     * while the help flag is unset. With prompts enabled ("isdisplay" empty or "yes"), the first
     * run sets "firsttime" and opens the picker, which can itself prompt for purchase; later runs
     * show the purchase dialog only for "Approved" status. With prompts disabled, only the
     * first-run picker opens. Network failures are ignored.
     */
    public void GetAppexCredits() {
        Call<GetAppexCredits> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getAppexCredits(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(Call<GetAppexCredits> call, Response<GetAppexCredits> response) {
                // The callback may arrive after the fragment has detached, when getActivity() is
                // null, and every branch below needs the activity.
                if (getActivity() == null) return;

                GetAppexCredits modal = response.body();
                if (modal != null) {
                    if (modal.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // total_balance must be a numeric string, because Double.parseDouble
                        // throws for anything else. For "0.00" the value is 0.0 and the prompt
                        // branch runs; for "12.5" nothing more happens.
                        mAppexCredit = modal.data.total_balance;

                        if (Double.parseDouble(mAppexCredit) <= 0) {

                            if (!mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")) {
                                sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                                SharedPreferences preferences_location = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                if (preferences_location.getBoolean("influencerlist", false)) {
                                    SharedPreferences sharedPreferencesCountry = getActivity().getSharedPreferences("CountryDialog", Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor editor1 = sharedPreferencesCountry.edit();
                                    // "firsttime" stays false until the country picker has been
                                    // opened once from this path; after that, later zero-balance
                                    // loads skip the picker.
                                    boolean isfirst = sharedPreferencesCountry.getBoolean("firsttime", false);

                                    if (sharedpreferences.getString("isdisplay", "").trim().length() == 0 || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes")) {

                                        Log.e("CountryDialog", "CountryDialog " + isfirst);
                                        if (!isfirst) {
                                            Log.e("CountryDialog", "CountryDialog==== " + isfirst);
                                            // The flag is marked and committed before the country
                                            // request is sent, so the picker is attempted only
                                            // once even if that request fails.
                                            editor1.putBoolean("firsttime", true);
                                            editor1.commit();
                                            AvilableCountry();
                                        } else {
                                            // The purchase prompt is non-cancelable. Its callback
                                            // records "InfluencerList" in
                                            // globalClass.str_banktransfer and then routes to
                                            // "AddCredit".
                                            if (sharedpreferences_status_business.getString("status", "").equalsIgnoreCase("Approved")) {
                                                BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                                    @Override
                                                    public void dialoginterface(String Response) {
                                                        globalClass.str_banktransfer = "InfluencerList";
                                                        homeItemInterface.homeitem("AddCredit", null, null);
                                                    }
                                                });
                                                dialog.show(getFragmentManager(), "");
                                                dialog.setCancelable(false);
                                            }
                                        }
                                    } else {
                                        // With the purchase prompt switched off, the country
                                        // picker still opens once on the first run.
                                        if (!isfirst) {
                                            editor1.putBoolean("firsttime", true);
                                            editor1.commit();
                                            AvilableCountry();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A null body, as for a non-2xx response, only shows the generic error dialog
                    // here; unlike the list and country calls, there is no logout handling.
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String Response) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t) {

            }
        });

    }


    /**
     * Reads MainData from the arguments, starts the credit check, then loads either all
     * influencers (drawer button shown, title from resources) or one category (back button shown,
     * category name as title). Without arguments it does nothing and mainData stays null.
     */
    public void setInfluencerList() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("data");
            Log.e("mainData.influtype", "mainData.influtype||||||  " + mainData.influtype);
            GetAppexCredits();
            if (mainData.influtype.trim().equalsIgnoreCase("All")) {
                Log.e("str_projectid", "str_projectid " + globalClass.str_projectId);
                txt_categoryname.setText(getResources().getString(R.string.influencers));
                Allinfluencer_Call();
                ll_drawer.setVisibility(View.VISIBLE);
                ll_back.setVisibility(View.GONE);
            } else {
                CategoryWiseinfluencer_Call();
                ll_drawer.setVisibility(View.GONE);
                ll_back.setVisibility(View.VISIBLE);
                txt_categoryname.setText(mainData.str_categoryname);
            }
        }
    }

    /**
     * Same branching as setInfluencerList but without the credit call. The country picker uses it
     * to reload after a new country is chosen, so picking a country does not re-trigger the credit
     * prompts.
     */
    public void setInfluencerListnew() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("data");
            if (mainData.influtype.trim().equalsIgnoreCase("All")) {
                Log.e("str_projectid", "str_projectid " + globalClass.str_projectId);
                txt_categoryname.setText(getResources().getString(R.string.influencers));
                ll_drawer.setVisibility(View.VISIBLE);
                ll_back.setVisibility(View.GONE);
                Allinfluencer_Call();
            } else {
                CategoryWiseinfluencer_Call();
                ll_drawer.setVisibility(View.GONE);
                ll_back.setVisibility(View.VISIBLE);
                txt_categoryname.setText(mainData.str_categoryname);
            }
        }
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host is not a BusinessHome_Activity
        // implementing HomeItemInterface; the user object is captured once, at attach time.
        homeItemInterface = (HomeItemInterface) context;
        userbusinessResponce = ((BusinessHome_Activity) context).userbusinessResponce;
    }

    /**
     * When offline, the no-internet layout is shown and nothing is requested; otherwise it is
     * hidden and the list for mainData.str_categoryid is fetched.
     */
    public void CategoryWiseinfluencer_Call() {

        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            GetInfluencer_list(mainData.str_categoryid);
        }
    }

    /**
     * Same offline gate as CategoryWiseinfluencer_Call, but it fetches the list for all categories
     * in the current country.
     */
    public void Allinfluencer_Call() {
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            GetAllInfluencer_list();
        }
    }

    /**
     * Registers every click listener once per view. The listeners read fields such as
     * influencerlist and isFavourite at click time, not at registration.
     */
    public void clickEvent() {
        rl_featured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh MainData carries only the featured id, so the detail screen gets none of
                // the current category or notification fields.
                MainData mainData = new MainData();
                mainData.str_influencerid = influencerlist.data.featured_influencer.id;
                homeItemInterface.homeitem("InfluencerDetail", mainData, null);
            }
        });

        // Registering a listener makes this layout clickable, so taps on its empty area are
        // consumed here.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown only for category lists; it defers to the activity's back handling.
                getActivity().onBackPressed();
            }
        });

        // Opening the picker by hand skips the "firsttime" bookkeeping, though AvilableCountry can
        // still show the purchase prompt alongside the picker.
        ll_countrydialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    AvilableCountry();
                }
            }
        });

        ll_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    // Chooses the call from the cached flag; the icon and the flag change only
                    // when the server confirms.
                    if (isFavourite) {
                        Deletefavourite(img_favourite);
                    } else {
                        Addfavourite(img_favourite);
                    }
                }
            }
        });

        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BusinessHome_Activity) getActivity()).openDrawer();
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search opens with no data passed, so it does not inherit the current category or
                // country selection from this screen.
                homeItemInterface.homeitem("InfluencerSearchList", null, null);
            }
        });
    }


    /**
     * Marks str_influencerid as a favourite of the current user, sending the influencer id first
     * and the user id second, the reverse of Deletefavourite's argument order. A null body returns
     * silently and a network failure is only logged, so the star keeps its old state in both
     * cases; a non-success code shows the server's msg.
     */
    public void Addfavourite(final ImageView img_favourite) {
        Call<ForgotPassword_data> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getFavouriteInfluencerlist(str_influencerid, userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data modal = response.body();
                if (modal == null) {
                    return;
                }
                if (modal.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    Log.e("inflencerlist", "Influencer list is " + modal.code);
                    img_favourite.setImageResource(R.drawable.icon_star_fill);
                    isFavourite = true;
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(modal.msg, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String Response) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                Log.e("Throwable", "Throwable " + t.toString());
            }
        });

    }

    /**
     * Loads the selectable countries without an auth header, using str_type and the stored
     * "Language" (default "en"). On success it may first show the purchase prompt, then opens the
     * picker. A chosen country is stored in globalClass, the list is reloaded and the choice is
     * persisted to the "CountryDialog" preferences.
     */
    public void AvilableCountry() {

        Call<Industry> call1 = ServiceGenerator.createService(Webservicecall.class).getAvalibaleCountry(str_type, globalClass.shp.getString("Language", "en"));
        call1.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                Industry modal = response.body();
                Log.e("request", "request " + response.raw().request().url());
                if (modal != null) {
                    if (modal.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);


                        /**************show purchase dialog when no credit is left*********/
                        if (sharedpreferences.getString("isdisplay", "").trim().length() == 0 || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes")) {
                            if (sharedpreferences_status_business.getString("status", "").equalsIgnoreCase("Approved")) {
                                // The length check keeps Double.parseDouble away from the empty
                                // default. An empty mAppexCredit means the credits response has
                                // not arrived yet, so no prompt is shown.
                                if (mAppexCredit.trim().length() > 0 && Double.parseDouble(mAppexCredit) <= 0) {
                                    BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String Response) {
                                            globalClass.str_banktransfer = "InfluencerList";
                                            homeItemInterface.homeitem("AddCredit", null, null);
                                        }
                                    });
                                    dialog.show(getFragmentManager(), "");
                                    dialog.setCancelable(false);
                                }
                            }
                        }
                        // The list is rebuilt with an "All Countries" entry at index 0 whose id is
                        // empty, so the server country at index k of modal.data.countries sits at
                        // picker position k + 1; the first server country, for example, is
                        // position 1.
                        list_country.clear();
                        categories_list select_country = new categories_list();
                        select_country.v_name = "All Countries";
                        select_country.e_availability = "Available";
                        select_country.id = "";
                        list_country.add(0, select_country);
                        list_country.addAll(modal.data.countries);
                        CountrySelection_Dialog dialog = new CountrySelection_Dialog(list_country, globalClass.str_countryid, globalClass.position, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String Response) {
                                Log.e("message", "message " + Response);
                                // Response is expected to hold the country id and the position
                                // separated by a single space, so "7 3" sets str_countryid to "7"
                                // and position to 3. A missing second token throws
                                // ArrayIndexOutOfBoundsException, and a non-numeric one throws
                                // NumberFormatException.
                                String[] msg = Response.split(" ");
                                globalClass.str_countryid = msg[0];
                                globalClass.position = Integer.parseInt(msg[1]);
                                // The reload runs before the choice is persisted; both read the
                                // new globalClass values.
                                setInfluencerListnew();
                                SharedPreferences sharedPreferencesCountry = getActivity().getSharedPreferences("CountryDialog", Context.MODE_PRIVATE);
                                final SharedPreferences.Editor editor1 = sharedPreferencesCountry.edit();
                                editor1.putString("countryid", globalClass.str_countryid);
                                editor1.putInt("position", globalClass.position);
                                editor1.commit();
                            }
                        });
                        dialog.show(getFragmentManager(), "");
                    }
                } else {

                    // On HTTP unauthorised, all of the app's notifications are cancelled, the
                    // "businessdetail", "business_status" and "purchase_credit" preferences are
                    // cleared with commit, and Login_Activity starts while the host finishes. The
                    // "CountryDialog" and default preferences are kept, so the country choice and
                    // first-run flags survive a new login.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        SharedPreferences preferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        preferences.edit().clear().commit();
                        SharedPreferences preferences1 = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        preferences1.edit().clear().commit();
                        SharedPreferences preferences2 = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                        preferences2.edit().clear().commit();
                        Intent mainIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(mainIntent);
                        getActivity().finish();
                    } else {
                        SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String Response) {
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                // A transport failure shows the generic error dialog, unlike the credit call,
                // which stays silent on failure.
                if (getActivity() == null) return;
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String Response) {
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Removes the favourite, sending the user id first and the influencer id second. Success sets
     * the empty star and clears isFavourite; the other outcomes mirror Addfavourite.
     */
    public void Deletefavourite(final ImageView img_favourite) {
        Call<ForgotPassword_data> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getUnFavouriteInfluencerlist(userbusinessResponce.data.user_details.id, str_influencerid);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data modal = response.body();
                if (modal == null) {
                    return;
                }
                if (modal.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    Log.e("inflencerlist", "Delete Influencer list is " + modal.code);
                    img_favourite.setImageResource(R.drawable.icon_star);
                    isFavourite = false;
                } else {
                    SingleButtonFragment dialog = new SingleButtonFragment(modal.msg, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String Response) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                Log.e("Throwable", "Throwable " + t.toString());
            }
        });

    }

    /**
     * get category wise influencer list
     */
    public void GetInfluencer_list(String str_categoryid) {
        // Filters by the given category id and by globalClass.str_countryid. The host's progress
        // dialog opens here, and both callbacks hide it once the fragment is still attached.
        Log.e("str_categoryid", "str_categoryid " + str_categoryid);
        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // The request captures the country id current at call time; a later picker choice starts a
        // new request rather than altering this one.
        Call<Influencerlist> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getInfluencerlist(str_categoryid, globalClass.str_countryid);
        call.enqueue(new Callback<Influencerlist>() {
            @Override
            public void onResponse(Call<Influencerlist> call, Response<Influencerlist> response) {
                if (getActivity() == null) return;
                influencerlist = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // A null body returns with the grid unchanged: no no-data view and no logout,
                // unlike GetAllInfluencer_list's unauthorised handling.
                if (influencerlist == null) {
                    return;
                }
                Log.e("inflencerlist", "Influencer list is " + influencerlist.code);
                Log.e("msg", "msg list is " + influencerlist.msg);
                if (influencerlist.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    Log.e("inflencerlist", "Influencer list is " + influencerlist.code);
                    recycler_view.setVisibility(View.VISIBLE);
                    rl_nodatafound.setVisibility(View.GONE);
                    // The featured card and every network row are hidden first, so rows from an
                    // earlier featured influencer don't remain; matching rows are shown again
                    // below.
                    rl_featured.setVisibility(View.GONE);
                    ll_twitter.setVisibility(View.GONE);
                    ll_insta.setVisibility(View.GONE);
                    ll_snap.setVisibility(View.GONE);
                    ll_youtube.setVisibility(View.GONE);
                    GridInfluencer(influencerlist.data.influencers);

                    if (response.body().data.featured_influencer != null) {
                        Log.e("featured", "featured");
                    }
                    if (influencerlist.data.featured_influencer != null) {
                        // The card, the star state and str_influencerid are set only when the
                        // featured entry has an id; the name and network counts below are filled
                        // even without one, but they stay inside the hidden card.
                        if (influencerlist.data.featured_influencer.id != null) {
                            rl_featured.setVisibility(View.VISIBLE);

                            if (influencerlist.data.featured_influencer.e_is_business_influencer_favorites.trim().equalsIgnoreCase("Yes")) {
                                isFavourite = true;
                                img_favourite.setImageResource(R.drawable.icon_star_fill);
                            } else {
                                isFavourite = false;
                                img_favourite.setImageResource(R.drawable.icon_star);
                            }

                            str_influencerid = influencerlist.data.featured_influencer.id;

                            // The image URL is globalClass.str_influencerCoverimage followed by
                            // v_profile_image, resized to 250 by 250 and center-cropped.
                            Glide.with(getActivity())
                                    .load(globalClass.str_influencerCoverimage + influencerlist.data.featured_influencer.v_profile_image)
                                    .override(250, 250)
                                    .centerCrop()
                                    .into(img_influencerphoto);
                        }

                        Log.e("featured", "visible");

                        txt_influencername.setText(influencerlist.data.featured_influencer.v_first_name + "\n" + influencerlist.data.featured_influencer.v_last_name);

                        // Each network entry's type is trimmed and matched case-insensitively
                        // against Twitter, Instagram, Snapchat and Youtube. Other types are
                        // ignored, and a repeated type overwrites the earlier count.
                        for (int i = 0; i < influencerlist.data.featured_influencer.internet_media.size(); i++) {
                            if (influencerlist.data.featured_influencer.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter")) {
                                img_twiter.setVisibility(View.VISIBLE);
                                txt_twittercount.setVisibility(View.VISIBLE);
                                ll_twitter.setVisibility(View.VISIBLE);
                                // i_connected_users must parse as a long. When
                                // globalClass.withSuffix returns "count", the raw string is shown;
                                // otherwise the text from globalClass.spilitWithzero is shown. The
                                // same rule repeats for each network below.
                                if (globalClass.withSuffix(Long.parseLong(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_twittercount.setText(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_twittercount.setText(globalClass.spilitWithzero(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users));
                                }
                            }

                            if (influencerlist.data.featured_influencer.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram")) {
                                img_instagram.setVisibility(View.VISIBLE);
                                txt_instacount.setVisibility(View.VISIBLE);
                                ll_insta.setVisibility(View.VISIBLE);
                                if (globalClass.withSuffix(Long.parseLong(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_instacount.setText(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_instacount.setText(globalClass.spilitWithzero(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users));
                                }
                            }
                            if (influencerlist.data.featured_influencer.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat")) {
                                img_snap.setVisibility(View.VISIBLE);
                                txt_snapcount.setVisibility(View.VISIBLE);
                                ll_snap.setVisibility(View.VISIBLE);
                                if (globalClass.withSuffix(Long.parseLong(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_snapcount.setText(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_snapcount.setText(globalClass.spilitWithzero(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users));
                                }
                            }
                            if (influencerlist.data.featured_influencer.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Youtube")) {
                                img_youtube.setVisibility(View.VISIBLE);
                                txt_youtubecount.setVisibility(View.VISIBLE);
                                ll_youtube.setVisibility(View.VISIBLE);

                                if (globalClass.withSuffix(Long.parseLong(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_youtubecount.setText(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_youtubecount.setText(globalClass.spilitWithzero(influencerlist.data.featured_influencer.internet_media.get(i).i_connected_users));
                                }
                            }
                        }
                    }
                } else {
                    // A non-success code hides the grid and the featured card and shows the
                    // no-influencer message instead.
                    recycler_view.setVisibility(View.GONE);
                    rl_featured.setVisibility(View.GONE);
                    rl_nodatafound.setVisibility(View.VISIBLE);
                    txt_nodata.setText(getActivity().getResources().getString(R.string.no_influencer_added));
                }
            }

            @Override
            public void onFailure(Call<Influencerlist> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                Log.e("Throwable", "Throwable " + t.toString());

            }
        });
    }


    /**
     * Loads influencers of every category for globalClass.str_countryid. It never touches the
     * featured card, so the card's visibility stays as the layout or an earlier category load left
     * it.
     */
    public void GetAllInfluencer_list() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Call<Influencerlist> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getAllInfluencerlist(globalClass.str_countryid);
        call.enqueue(new Callback<Influencerlist>() {
            @Override
            public void onResponse(Call<Influencerlist> call, Response<Influencerlist> response) {
                if (getActivity() == null) return;
                influencerlist = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (influencerlist != null) {
                    if (influencerlist.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        recycler_view.setVisibility(View.VISIBLE);
                        rl_nodatafound.setVisibility(View.GONE);
                        GridInfluencer(influencerlist.data.influencers);
                        // The forward happens on every successful load with that notitype,
                        // including reloads after a country change, since setInfluencerListnew
                        // re-reads mainData from the arguments.
                        if (mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")) {
                            homeItemInterface.homeitem("InfluencerDetail", mainData, null);
                        }
                    } else {
                        recycler_view.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                        txt_nodata.setText(getActivity().getResources().getString(R.string.no_influencer_added));
                    }
                } else {
                    // Same logout sequence as in AvilableCountry; any other null-body case does
                    // nothing and leaves the previous grid in place.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        SharedPreferences preferences = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        preferences.edit().clear().commit();
                        SharedPreferences preferences1 = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        preferences1.edit().clear().commit();
                        SharedPreferences preferences2 = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                        preferences2.edit().clear().commit();
                        Intent mainIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(mainIntent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Influencerlist> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                Log.e("Throwable", "Throwable " + t.toString());
            }
        });
    }


    /**
     * Shuffles the influencers and shows them in a two-column grid.
     */
    public void GridInfluencer(List<Infulencer_array> infulencer_lists) {

        for (int i = 0; i < infulencer_lists.size(); i++) {
            Infulencer_array u = infulencer_lists.get(i);
        }
        // The shuffle works on the caller's list in place, so influencerlist.data.influencers is
        // reordered too, and each load shows a new order.
        Collections.shuffle(infulencer_lists);
        // A new layout manager and adapter are created on every load rather than updating the old
        // adapter; the public adapter field always refers to the latest one.
        lLayout = new GridLayoutManager(getActivity(), 2);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(lLayout);
        // Runs only above LOLLIPOP_MR1 (API 22), that is on API 23 and up; below that, nested
        // scrolling stays disabled as set in onCreateView.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //Enabling the property of scroll
            recycler_view.setNestedScrollingEnabled(true);
        }
        // The adapter receives the full authorization string (str_bearer plus api_token), the user
        // id, the navigation interface and mainData, so it can make its own calls and navigate.
        adapter = new BusinessInfluencerList_Adapter((AppCompatActivity) getActivity(), infulencer_lists, globalClass, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token, userbusinessResponce.data.user_details.id, homeItemInterface, mainData);
        recycler_view.setAdapter(adapter);
    }
}
