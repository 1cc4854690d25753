/*
 * Shows a two-column grid of influencer categories for a business user and routes taps to
 * influencer lists, search, the navigation drawer and a country picker. onCreateView binds the
 * views, may forward straight to an influencer list depending on the launch intent or the fragment
 * arguments, starts the category request and wires the click handlers. Both Retrofit callbacks
 * share one error policy: an HTTP 401 clears three preference files and returns to login, and
 * other failures show a non-cancelable error dialog. The chosen country is kept in GlobalClass and
 * also saved to the "CountryDialog" preferences.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessCategoryLists_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.CountrySelection_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.InfluencerCategory.Category_data;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessCategories_Fragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView, so these view fields are null before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    @BindView(R.id.img_menu)
    ImageView img_menu;

    @BindView(R.id.rl_allinfluencer)
    RelativeLayout rl_allinfluencer;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_countrydialog)
    LinearLayout ll_countrydialog;

    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;

    /**
     * Created anew, with two columns, on each successful category response.
     */
    private GridLayoutManager lLayout;
    BusinessCategoryLists_Adapter adapter;
    GlobalClass globalClass;
    /**
     * Replaced by the server's category list on success and handed to the adapter.
     */
    List<categories_list> array_category = new ArrayList<>();

    int width = 0;
    int height = 0;
    private Rect rect;
    HomeItemInterface homeItemInterface;
    MainData mainData;
    User userbusinessResponce;

    /**
     * Reused by each country fetch: cleared, then given a local "All Countries" entry at index 0
     * followed by the server's countries.
     */
    List<categories_list> list_country = new ArrayList<>();
    /**
     * A JSON array of availability values, sent as-is as the filter for the country request.
     */
    String str_type = "[\"Available\",\"ComingSoon\"]";
    int position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        // Must run before any bound view is touched, including inside categoryapi_Call and
        // clickEvent below.
        ButterKnife.bind(this, view);
        // The application object is cast to GlobalClass, which holds the connectivity check, the
        // shared preferences, the success and 401 codes, and the current country selection.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // When the activity was opened with an "influencerdetail" extra, the host is told at once
        // to show that influencer's list. homeItemInterface is already set here because onAttach
        // runs before onCreateView.
        if (getActivity().getIntent().hasExtra("influencerdetail")) {
            MainData mainData = new MainData();
            mainData.str_influencerid = getActivity().getIntent().getStringExtra("influencerid");
            mainData.influtype = "All";
            mainData.str_notitype = "influencerdetail";
            homeItemInterface.homeitem("InfluencerList", mainData, null);
        }

        // The category list is requested each time the view is created.
        categoryapi_Call();

        final Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("data");
            // A "firsttime" argument is rewritten to "other" before being forwarded, with
            // influtype "All", so the host opens the full influencer list with that data no longer
            // marked as first time.
            if (mainData.str_type.trim().equalsIgnoreCase("firsttime")) {
                mainData.str_type = "other";
                mainData.influtype = "All";
                homeItemInterface.homeitem("InfluencerList", mainData, null);
            }
        }
        clickEvent();
        return view;
    }

    /**
     * Either shows the offline panel or shows the main panel and fetches categories; no request is
     * made while offline.
     */
    public void categoryapi_Call() {
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
            rl_allinfluencer.setVisibility(View.GONE);
        } else {
            rl_allinfluencer.setVisibility(View.VISIBLE);
            rl_no_internet.setVisibility(View.GONE);
            Category();
        }
    }

    public void clickEvent() {

        // The handler is empty, but setting it makes the layout clickable, so taps on blank areas
        // stop at this view.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The same connectivity check as categoryapi_Call guards the country request.
        ll_countrydialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                    rl_allinfluencer.setVisibility(View.GONE);
                } else {
                    rl_allinfluencer.setVisibility(View.VISIBLE);
                    rl_no_internet.setVisibility(View.GONE);
                    AvilableCountry();
                }
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search is opened with no data.
                homeItemInterface.homeitem("InfluencerSearchList", null, null);
            }
        });

        // The cast assumes the host is BusinessHome_Activity and throws ClassCastException
        // otherwise.
        img_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BusinessHome_Activity) getActivity()).openDrawer();
            }
        });

        rl_allinfluencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainData mainData = new MainData();
                mainData.influtype = "All";
                homeItemInterface.homeitem("InfluencerList", mainData, null);
            }
        });
        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BusinessHome_Activity) getActivity()).openDrawer();
            }
        });
    }

    /**
     * Loads the category list in the language stored under "Language", defaulting to "en", and
     * fills the grid on success.
     */
    public void Category() {
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<Category_data> call = webservicecall.influencercategory(globalClass.shp.getString("Language", "en"));
        call.enqueue(new Callback<Category_data>() {
            @Override
            public void onResponse(Call<Category_data> call, retrofit2.Response<Category_data> response) {
                // The callback can arrive after the fragment has been detached, when getActivity()
                // is null and every later line would fail.
                if (getActivity() == null) return;
                Category_data categoryData = response.body();
                if (categoryData != null) {
                    // The code is trimmed and compared without case, so " SUCCESS " matches
                    // "success".
                    if (categoryData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        array_category = categoryData.data.categories;

                        lLayout = new GridLayoutManager(getActivity(), 2);
                        recycler_view.setHasFixedSize(true);
                        recycler_view.setLayoutManager(lLayout);
                        // The adapter receives homeItemInterface, so tapping a category can
                        // navigate through the host.
                        adapter = new BusinessCategoryLists_Adapter(getActivity(), array_category, globalClass, homeItemInterface);
                        recycler_view.setAdapter(adapter);
                    } else {
                        // A response that parses but has a non-success code hides the list and
                        // shows the empty-data panel.
                        rl_allinfluencer.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    // session expired: clear stored business data and return to login
                    NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Pending notifications for the signed-out session are removed.
                    manager.cancelAll();
                    // commit writes synchronously, so the stored session is gone before the login
                    // screen starts.
                    getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    // Finishing the activity keeps Back from returning to the signed-out screen.
                    getActivity().finish();
                } else {
                    // Other HTTP errors show a dialog that cannot be dismissed by Back or an
                    // outside tap; its callback does nothing.
                    SingleButtonFragment alert = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String message) {

                        }
                    });
                    alert.setCancelable(false);
                    alert.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Category_data> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment alert = new SingleButtonFragment(getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String message) {

                    }
                });
                alert.setCancelable(false);
                alert.show(getFragmentManager(), "");
            }
        });
    }


    /**
     * Fetches countries matching str_type and opens a picker whose choice is written to
     * GlobalClass and to preferences.
     */
    public void AvilableCountry() {
        Log.e("str_country", "str_country " + str_type);
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class);
        Call<Industry> call = webservicecall.getAvalibaleCountry(str_type, globalClass.shp.getString("Language", "en"));
        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, retrofit2.Response<Industry> response) {
                if (getActivity() == null) return;
                Industry countryData = response.body();
                Log.e("request", "request " + response.raw().request().url());
                if (countryData != null) {
                    // A non-success code in a parsed body shows nothing at all.
                    if (countryData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Clearing first keeps repeated opens from stacking duplicate entries.
                        list_country.clear();
                        categories_list countrydata = new categories_list();
                        countrydata.v_name = "All Countries";
                        countrydata.e_availability = "Available";
                        countrydata.id = "";
                        // Index 0 always holds the local entry, so server countries start at
                        // position 1; for example, the third server country is at position 3.
                        list_country.add(0, countrydata);
                        list_country.addAll(countryData.data.countries);

                        // The dialog is given the current id and position so it can mark the
                        // existing selection.
                        CountrySelection_Dialog alert = new CountrySelection_Dialog(list_country, globalClass.str_countryid, globalClass.position, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String message) {
                                Log.e("message", "message " + message);
                                // message is "<countryid> <position>"
                                String[] spilt = message.split(" ");
                                globalClass.str_countryid = spilt[0];
                                globalClass.position = Integer.parseInt(spilt[1]);


                                // commit() writes synchronously, so the selection is on disk
                                // before the dialog closes.
                                SharedPreferences.Editor sharedPreferences = getActivity().getSharedPreferences("CountryDialog", Context.MODE_PRIVATE).edit();
                                sharedPreferences.putString("countryid", globalClass.str_countryid);
                                sharedPreferences.putInt("position", globalClass.position);
                                sharedPreferences.commit();
                            }
                        });
                        alert.show(getFragmentManager(), "");
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    // session expired: clear stored business data and return to login
                    NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                    getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                    Intent i = new Intent(getActivity(), Login_Activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    SingleButtonFragment alert = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String message) {

                        }
                    });
                    alert.setCancelable(false);
                    alert.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment alert = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String message) {

                    }
                });
                alert.setCancelable(false);
                alert.show(getFragmentManager(), "");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
