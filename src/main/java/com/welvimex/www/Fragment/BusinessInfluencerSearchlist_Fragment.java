/*
 * Lets a business user search for influencers. A filter panel collects platforms, countries,
 * categories, a price range and a follower range, and either the keyword box or the Apply button
 * sends them to the search service and fills a list with the results. onCreateView binds the
 * views, sizes category icons from the screen height and, when online, starts the country and
 * category requests; each response builds tappable views that add or remove ids in shared lists.
 * Platform icons, seekbars and those views all write into fields that SearchList reads at call
 * time. onAttach must run first, because it supplies the user whose API token SearchList sends.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessSearchList_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.InfluencerCategory.Category_data;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.InfluencerList.Influencerlist;
import com.welvimex.www.Model_class.InfluencerList.Infulencer_array;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The filter panel (scroll_main) and the result list (recycler_view) take turns on screen: the
 * filter icon shows the panel and hides the list, and Apply or a search response does the reverse.
 */
public class BusinessInfluencerSearchlist_Fragment extends Fragment {

    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;

    @BindView(R.id.img_filter)
    ImageView img_filter;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.img_eventcover)
    ImageView img_eventcover;

    @BindView(R.id.img_eventhost)
    ImageView img_eventhost;

    @BindView(R.id.img_packageone)
    ImageView img_packageone;

    @BindView(R.id.img_packagetwo)
    ImageView img_packagetwo;

    @BindView(R.id.txt_rate)
    TextView txt_rate;

    @BindView(R.id.range_post)
    CrystalRangeSeekbar range_post;

    @BindView(R.id.txt_platform)
    TextView txt_platform;

    @BindView(R.id.range_paltform)
    CrystalRangeSeekbar range_paltform;

    @BindView(R.id.btn_apply)
    Button btn_apply;

    @BindView(R.id.img_twitter)
    ImageView img_twitter;

    @BindView(R.id.img_instagram)
    ImageView img_instagram;

    @BindView(R.id.img_snapchat)
    ImageView img_snapchat;

    @BindView(R.id.img_youtube)
    ImageView img_youtube;

    @BindView(R.id.img_blog)
    ImageView img_blog;

    @BindView(R.id.scroll_main)
    ScrollView scroll_main;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    @BindView(R.id.edt_searchkeyword)
    MaterialEditText edt_searchkeyword;

    @BindView(R.id.ll_country)
    LinearLayout ll_country;

    @BindView(R.id.ll_category)
    LinearLayout ll_category;

    @BindView(R.id.ll_categorysecond)
    LinearLayout ll_categorysecond;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    /**
     * Set in onAttach from the host activity; SearchList reads data.user_details.api_token from
     * it, so a search made before attachment would fail.
     */
    User userbusinessResponce;

    GlobalClass globalClass;

    /**
     * Taken from the host activity in onAttach and handed unchanged to each new
     * BusinessSearchList_Adapter.
     */
    HomeItemInterface homeItemInterface;
    MainData mainData;

    /**
     * Filled from the country response; its items carry the isCategory flag that CountryaddView
     * toggles to track selection.
     */
    List<categories_list> list_country = new ArrayList<>();
    List<categories_list> list_category = new ArrayList<>();

    BusinessSearchList_Adapter adapter;

    /**
     * Ids of the selected categories, in tap order; SearchList sends the list's toString form,
     * e.g. ["4","9"] becomes "[4, 9]".
     */
    List<String> list_categoryid = new ArrayList<>();
    /**
     * Ids of the selected available countries, built and sent the same way as list_categoryid.
     */
    List<String> list_countryid = new ArrayList<>();

    /**
     * Platform and service names picked from the icons, e.g. "Twitter" or "Package1", in tap
     * order; SearchList sends it as a JSON array string such as ["Twitter","Website"].
     */
    List<String> list_platform = new ArrayList<>();

    /**
     * JSON array text listing both availability values, sent with the country request so that
     * countries marked coming soon come back as well.
     */
    String str_type = "[\"Available\",\"ComingSoon\"]";

    /**
     * Holds the last search response body, or null if the body could not be read.
     */
    Influencerlist influencer;

    /**
     * Pixel size of each category icon, chosen in onCreateView; screens shorter than 800 pixels
     * leave both at 0.
     */
    int width = 0, height = 0;

    /**
     * One flag per filter icon; each flag stays in step with whether its name is in list_platform
     * and with the icon's tint colour.
     */
    boolean isTwitter = false;
    boolean isInstagram = false;
    boolean isSnapchat = false;
    boolean isYoutube = false;
    boolean isBlog = false;
    boolean isEventhost = false;
    boolean isEventcover = false;
    boolean isPackageone = false;
    boolean isPackagetwo = false;

    String str_search = "";
    /**
     * Empty until the price seekbar moves, so a search made before that sends empty strings for
     * both bounds.
     */
    String str_minpost = "", str_maxpost = "";

    /**
     * Empty until the follower seekbar moves; after that they hold the shifted values described in
     * that listener.
     */
    String str_minconnecteduser = "", str_maxconnecteduser = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencersearchlist, container, false);
        // Bind must come before any use of the annotated fields below, or they are still null.
        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }

        // The application object is cast to GlobalClass, which supplies the connectivity check,
        // the shared preferences, the success code and the URL prefixes used below.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        edt_searchkeyword.setText("");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it opens for the cleared keyword box when the screen
        // appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // category icon size depends on the screen height
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        // Thresholds are checked from tallest down; e.g. a screen 1920 pixels high fails the 2560
        // test and passes 1776, so icons are 80 by 80.
        if (screenHeight >= 2560) {
            width = 100;
            height = 100;
        } else if (screenHeight >= 1776) {
            width = 80;
            height = 80;
        } else if (screenHeight >= 1100) {
            width = 60;
            height = 60;
        } else if (screenHeight >= 800) {
            width = 50;
            height = 50;
        }

        // Countries and categories load only when online; when offline both rows stay empty until
        // the view is created again.
        if (globalClass.checkInternetConnection()) {
            AvilableCountry();
            Category();
        }
        // Listeners are attached whether or not the lists loaded, so platform and range filters
        // still work offline.
        clickEvents();

        return view;
    }

    public void clickEvents() {

        // An empty listener still makes the layout clickable, so taps on its background are
        // consumed here.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BusinessHome_Activity) getActivity()).openDrawer();
            }
        });

        // Each platform icon follows the same toggle: flip its flag, tint it colorfour when
        // selected or colorsix when not, and add or remove its name in list_platform.
        img_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTwitter) {
                    isTwitter = false;
                    img_twitter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    // remove(Object) drops one matching entry; the flag guarantees the name was
                    // added once before.
                    list_platform.remove("Twitter");
                } else {
                    isTwitter = true;
                    img_twitter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("Twitter");
                }
            }
        });

        img_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstagram) {
                    isInstagram = false;
                    img_instagram.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("Instagram");
                } else {
                    isInstagram = true;
                    img_instagram.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("Instagram");
                }
            }
        });

        img_snapchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSnapchat) {
                    isSnapchat = false;
                    img_snapchat.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("Snapchat");
                } else {
                    isSnapchat = true;
                    img_snapchat.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("Snapchat");
                }
            }
        });

        img_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isYoutube) {
                    isYoutube = false;
                    img_youtube.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("YouTube");
                } else {
                    isYoutube = true;
                    img_youtube.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("YouTube");
                }
            }
        });

        img_blog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlog) {
                    isBlog = false;
                    img_blog.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("Website");
                } else {
                    isBlog = true;
                    img_blog.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("Website");
                }
            }
        });

        img_eventhost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEventhost) {
                    isEventhost = false;
                    img_eventhost.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("EventHosting");
                } else {
                    isEventhost = true;
                    img_eventhost.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("EventHosting");
                }
            }
        });

        img_eventcover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEventcover) {
                    isEventcover = false;
                    img_eventcover.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("EventCoverage");
                } else {
                    isEventcover = true;
                    img_eventcover.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("EventCoverage");
                }
            }
        });

        img_packageone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPackageone) {
                    isPackageone = false;
                    img_packageone.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("Package1");
                } else {
                    isPackageone = true;
                    img_packageone.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("Package1");
                }
            }
        });

        img_packagetwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPackagetwo) {
                    isPackagetwo = false;
                    img_packagetwo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    list_platform.remove("Package2");
                } else {
                    isPackagetwo = true;
                    img_packagetwo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    list_platform.add("Package2");
                }
            }
        });

        // Apply hides the filter panel and searches with the current trimmed keyword, which may be
        // empty.
        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scroll_main.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                SearchList(edt_searchkeyword.getText().toString().trim());
            }
        });

        edt_searchkeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // With no connection the banner is shown and no request is made for this
                // keystroke.
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);

                    // Each change that leaves non-blank text starts a new search, so fast typing
                    // sends one request per keystroke; clearing the box only hides the list.
                    if (edt_searchkeyword.getText().toString().trim().length() != 0) {
                        SearchList(edt_searchkeyword.getText().toString().trim());
                        str_search = edt_searchkeyword.getText().toString().trim();
                    } else {
                        recycler_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows the filter panel in place of the results and hides the keyboard through the host
        // activity.
        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scroll_main.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
                rl_nodatafound.setVisibility(View.GONE);
                ((BusinessHome_Activity) getActivity()).HideKeyboard();

                // Posting defers the scroll until after the visibility change is laid out;
                // ScrollView clamps the negative target, so the panel ends at its top.
                scroll_main.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll_main.scrollTo(0, scroll_main.getTop() - 500);
                    }
                });
            }
        });

        // Stores the chosen price bounds as text for SearchList and updates the label; e.g. 10 and
        // 500 show "10KD - 500KD", while a max of 9999 or more adds "+".
        range_post.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                str_minpost = String.valueOf(minValue);
                str_maxpost = String.valueOf(maxValue);
                // Integer.parseInt needs the seekbar to report whole numbers; a decimal string
                // would throw here.
                if (Integer.parseInt(String.valueOf(maxValue)) < 9999) {
                    txt_rate.setText(minValue + "KD - " + maxValue + "KD");
                } else {
                    txt_rate.setText(minValue + "KD - " + maxValue + "KD+");
                }
            }
        });

        range_paltform.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {


                // The seekbar's 0 to 2995000 stand for 5000 to 3000000 followers: both ends are
                // shifted up by 5000 before they are stored and shown. For example, a thumb at 0
                // sends "5000" and labels "withSuffixnew(5000) - …". Both values must be whole
                // numbers, because Integer.parseInt throws on anything else.
                str_minconnecteduser = String.valueOf(Integer.parseInt(String.valueOf(minValue)) + 5000);
                str_maxconnecteduser = String.valueOf(Integer.parseInt(String.valueOf(maxValue)) + 5000);

                // Same shifted minimum as str_minconnecteduser, kept as an int for formatting the
                // label.
                int minFollowers = Integer.parseInt(String.valueOf(minValue)) + 5000;

                // Once the maximum thumb reaches 2991000 or more, the label gets a trailing "+" so
                // the top of the range reads as open-ended. This affects only the text.
                if (Integer.parseInt(String.valueOf(maxValue)) < 2991000) {
                    txt_platform.setText(globalClass.withSuffixnew(Long.valueOf(minFollowers)) + " - " + globalClass.withSuffixnew(Long.parseLong(str_maxconnecteduser)));
                } else {
                    txt_platform.setText(globalClass.withSuffixnew(Long.valueOf(minFollowers)) + " - " + globalClass.withSuffixnew(Long.parseLong(str_maxconnecteduser)) + "+");
                }

            }
        });

    }

    /**
     * Builds one search request from the keyword and every filter field, shows the search progress
     * dialog, and on success replaces the list adapter with the returned influencers.
     */
    public void SearchList(String str_searchkey) {

        // Snapshot of the selected platforms taken now; taps made after this do not change the
        // request in flight.
        JSONArray json = new JSONArray(list_platform);

        ((BusinessHome_Activity) getActivity()).showProgressDialogsearch();
        String str_bearer = globalClass.str_bearer;
        String str_token = userbusinessResponce.data.user_details.api_token;

        // The second argument joins the bearer prefix from GlobalClass with the user's API token.
        Webservicecall webRequest = ServiceGenerator.createService(Webservicecall.class, str_bearer + str_token);
        Call<Influencerlist> call = webRequest.InfluencerCountrywiseSearchlist(str_searchkey, list_countryid.toString(), list_categoryid.toString(), json.toString(), str_minpost, str_maxpost, str_maxconnecteduser, str_minconnecteduser);

        call.enqueue(new Callback<Influencerlist>() {
            @Override
            public void onResponse(Call<Influencerlist> call, Response<Influencerlist> response) {
                // The response can arrive after the fragment is detached; returning early avoids
                // calling methods on a null activity.
                if (getActivity() == null) return;
                influencer = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialogsearch();
                if (influencer != null) {
                    // A body whose code differs from the success code is treated as no results:
                    // the list is hidden and the empty-state view shown.
                    if (influencer.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        recycler_view.setVisibility(View.VISIBLE);
                        rl_nodatafound.setVisibility(View.GONE);
                        SearchListRecycle(influencer.data.influencers);
                    } else {
                        recycler_view.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A missing body with an unauthorised status ends the session: notifications
                    // are cancelled, three stored preference files are cleared, and the login
                    // screen replaces this activity. Any other missing body leaves the screen as
                    // it is, apart from the hidden progress dialog.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        // commit writes each cleared file synchronously, so the data is gone
                        // before the login screen starts.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }

            }

            @Override
            public void onFailure(Call<Influencerlist> call, Throwable t) {
                // On a network failure only the progress dialog is hidden; no message is shown.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialogsearch();
            }
        });

    }

    /**
     * Makes a fresh adapter, with a new MainData and the icon size from onCreateView, for each
     * result set and attaches it, so earlier results and scroll position are discarded.
     */
    public void SearchListRecycle(List<Infulencer_array> list) {
        ((BusinessHome_Activity) getActivity()).hideProgressDialog();

        mainData = new MainData();
        adapter = new BusinessSearchList_Adapter(getActivity(), list, globalClass, mainData, homeItemInterface, width, height);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(adapter);
    }


    /**
     * Requests the country list in the stored language, defaulting to "en", and on success
     * rebuilds the country row; failures show a one-button error dialog whose button does nothing
     * extra.
     */
    public void AvilableCountry() {
        Webservicecall webRequest = ServiceGenerator.createService(Webservicecall.class);
        Call<Industry> call = webRequest.getAvalibaleCountry(str_type, globalClass.shp.getString("Language", "en"));

        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> response) {
                if (getActivity() == null) return;
                Industry country = response.body();

                if (country != null) {
                    if (country.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Clearing first keeps a repeated load from duplicating countries in the
                        // list.
                        list_country.clear();
                        list_country.addAll(country.data.countries);
                        Log.e("country.data.countries", "country.data.countries " + country.data.countries.size());
                        // Passes the field itself, so taps on the views change the same items that
                        // list_country holds.
                        CountryaddView(list_country);
                    }
                } else {
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // The dialog cannot be dismissed by tapping outside it, because
                        // setCancelable(false) is applied before show.
                        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_click) {

                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    }
                }

            }

            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_click) {

                    }
                });
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), "");
            }
        });


    }

    /**
     * Replaces the row's children with one text view per country; coming-soon entries get a suffix
     * and ignore taps, and available ones toggle selection.
     */
    public void CountryaddView(List<categories_list> list_country) {
        ll_country.removeAllViews();
        for (int i = 0; i < list_country.size(); i++) {
            final FontSansBold txt_countryname = new FontSansBold(getActivity());
            txt_countryname.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            txt_countryname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            txt_countryname.setText(list_country.get(i).v_name);
            txt_countryname.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

            // Both branches use the same colorsix colour, so only the suffix tells coming-soon
            // countries apart before selection.
            if (list_country.get(i).e_availability.trim().equalsIgnoreCase("Available")) {
                txt_countryname.setText(list_country.get(i).v_name);
                txt_countryname.setTextColor(getResources().getColor(R.color.colorsix));
            } else {
                txt_countryname.setText(list_country.get(i).v_name + " " + getActivity().getResources().getString(R.string.comming_soon));
                txt_countryname.setTextColor(getResources().getColor(R.color.colorsix));
            }

            // Copied into a final local so the listener can read this index after the loop moves
            // on.
            final int finalI = i;
            txt_countryname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The model item's isCategory flag records selection, so the view's colour and
                    // list_countryid change together on each tap.
                    if (list_country.get(finalI).e_availability.trim().equalsIgnoreCase("Available")) {
                        if (list_country.get(finalI).isCategory) {
                            list_country.get(finalI).isCategory = false;
                            list_countryid.remove(list_country.get(finalI).id);
                            txt_countryname.setTextColor(getResources().getColor(R.color.colorsix));
                        } else {
                            list_country.get(finalI).isCategory = true;
                            list_countryid.add(list_country.get(finalI).id);
                            txt_countryname.setTextColor(getResources().getColor(R.color.colorfour));
                        }
                    }
                }
            });

            ll_country.addView(txt_countryname);
        }
    }


    /**
     * Requests influencer categories in the stored language and hands them to CategoryaddView;
     * error handling matches the country request.
     */
    public void Category() {

        Webservicecall webRequest = ServiceGenerator.createService(Webservicecall.class);
        Call<Category_data> call = webRequest.influencercategory(globalClass.shp.getString("Language", "en"));

        call.enqueue(new Callback<Category_data>() {
            @Override
            public void onResponse(Call<Category_data> call, Response<Category_data> response) {
                if (getActivity() == null) return;
                Category_data categoryData = response.body();

                if (categoryData != null) {
                    if (categoryData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The category list goes to CategoryaddView directly and is not stored in
                        // list_category, so the views' listeners keep it alive.
                        CategoryaddView(categoryData.data.categories);
                    }
                } else {
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_click) {

                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    }
                }

            }

            @Override
            public void onFailure(Call<Category_data> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_click) {

                    }
                });
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Rebuilds both icon rows from the list; each icon loads from the GlobalClass icon prefix plus
     * its image name, starts tinted colorsix, and toggles selection on tap.
     */
    public void CategoryaddView(final List<categories_list> categories) {
        ll_category.removeAllViews();
        ll_categorysecond.removeAllViews();
        // Converts 15 dp to pixels; e.g. at density 3 this is 45, used for the side margins, while
        // the top margin stays 15 raw pixels.
        int fifteen_dp = (int) (15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < categories.size(); i++) {

            // Uses the width and height set in onCreateView, so icons keep a fixed pixel size on
            // every screen in the same height band.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(fifteen_dp, 15, fifteen_dp, 0);

            final ImageView image = new ImageView(getActivity());
            image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
            image.setLayoutParams(params);

            Glide.with(getActivity()).load(globalClass.str_categoryicon + categories.get(i).v_icon_image).into(image);

            final int finalI = i;
            // The tag holds the item's position in categories.
            image.setTag(finalI);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (categories.get(finalI).isCategory) {
                        categories.get(finalI).isCategory = false;
                        // Tint, the isCategory flag and list_categoryid change together, so a
                        // second tap undoes the first.
                        list_categoryid.remove(categories.get(finalI).id);
                        image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorsix));
                    } else {
                        categories.get(finalI).isCategory = true;
                        list_categoryid.add(categories.get(finalI).id);
                        image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorfour));
                    }

                }
            });

            // first five icons go in the first row, the rest in the second
            if (i <= 4) {
                ll_category.addView(image);
            } else {
                ll_categorysecond.addView(image);
            }
        }
    }

    /**
     * This Activity overload runs before onCreateView, so both fields are ready before any
     * listener or request uses them.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement HomeItemInterface and be a BusinessHome_Activity; otherwise
        // these casts throw ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
