/*
 * Shows a business user an influencer's offer on a project and lets them finalize or cancel it.
 * The totals shown at the top come from the MainData passed as the "data" argument. The
 * influencer's media links, follower counts and priced items are fetched from the BusinessOffer
 * web service. Each non-empty price list gets its own RecyclerView adapter. Finalizing first loads
 * the user's credit balance and compares it with the project total before navigating through
 * HomeItemInterface, while cancelling asks for confirmation and then posts a cancel request.
 * onAttach must run before any of this, because it supplies the navigation callback and the
 * logged-in user whose id and token every request and adapter uses.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.EventCoverPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.EventHostPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.InstaPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.PackageoneRecycleview_Adapter;
import com.welvimex.www.Adapter.PackagetwoRecycleview_Adapter;
import com.welvimex.www.Adapter.SnapPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.TweetPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.WebsitePriceRecycleview_Adapter;
import com.welvimex.www.Adapter.YoutubePriceRecycleview_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.ThreeButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that must be hosted by BusinessHome_Activity. onAttach and every request method cast
 * getActivity() to that class, so any other host throws ClassCastException.
 */
public class BusinessPriceOffer_Fragment extends Fragment {
    @BindView(R.id.ll_eightth)
    LinearLayout ll_eightth;
    @BindView(R.id.ll_nineth)
    LinearLayout ll_nineth;
    @BindView(R.id.txt_counteroffer)
    TextView txt_counteroffer;
    @BindView(R.id.txt_offer)
    TextView txt_offer;
    @BindView(R.id.packagetworecycler_view)
    RecyclerView packagetworecycler_view;
    @BindView(R.id.packageonerecycler_view)
    RecyclerView packageonerecycler_view;
    @BindView(R.id.eventhostrecycler_view)
    RecyclerView eventhostrecycler_view;
    @BindView(R.id.txt_five)
    TextView txt_five;
    @BindView(R.id.txt_four)
    TextView txt_four;
    @BindView(R.id.blogrecycler_view)
    RecyclerView blogrecycler_view;
    @BindView(R.id.eventcoveragerecycler_view)
    RecyclerView eventcoveragerecycler_view;
    @BindView(R.id.txt_grandtotal)
    TextView txt_grandtotal;
    @BindView(R.id.youtuberecycler_view)
    RecyclerView youtuberecycler_view;
    @BindView(R.id.snaprecycler_view)
    RecyclerView snaprecycler_view;
    @BindView(R.id.instarecycler_view)
    RecyclerView instarecycler_view;
    @BindView(R.id.twitrecycler_view)
    RecyclerView twitrecycler_view;
    @BindView(R.id.txt_third)
    TextView txt_third;
    @BindView(R.id.img_four)
    ImageView img_four;
    @BindView(R.id.img_website)
    ImageView img_website;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.txt_two)
    TextView txt_two;
    @BindView(R.id.img_first)
    ImageView img_first;
    @BindView(R.id.txt_first)
    TextView txt_first;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ll_fifth)
    LinearLayout ll_fifth;
    @BindView(R.id.ll_sixth)
    LinearLayout ll_sixth;
    @BindView(R.id.ll_seventh)
    LinearLayout ll_seventh;
    Datapass datapass;
    @BindView(R.id.ll_finalizeproject)
    LinearLayout ll_finalizeproject;
    @BindView(R.id.ll_main)
    RelativeLayout ll_main;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    /**
     * Application object cast to GlobalClass. It provides the connection check, the amount and
     * count formatters, the success code, the bearer prefix and the per-channel lists that
     * onCreateView resets.
     */
    GlobalClass globalClass;
    /**
     * Set to the host activity in onAttach. homeitem(key, data, null) switches screens by key
     * string: "AfterApprovelProjectDetail", "AddCredit" or "Project".
     */
    HomeItemInterface homeItemInterface;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    ImageView image = null;
    /**
     * Copied from the host activity in onAttach. Its data.user_details id, api_token and
     * e_user_type are read by every request and adapter, so a null value here makes those calls
     * throw.
     */
    User userbusinessResponce;
    public boolean isInsta = false;
    List<MainData> twit_quation = new ArrayList<>();
    /**
     * Latest body of the BusinessOffer response, or null if the body could not be read.
     */
    public Influencer infludata;
    TweetPriceRecycleview_Adapter twitadapter;
    public InstaPriceRecycleview_Adapter instaadapter;
    SnapPriceRecycleview_Adapter snapadapter;
    YoutubePriceRecycleview_Adapter youtubeadapter;
    WebsitePriceRecycleview_Adapter websiteadapter;
    EventCoverPriceRecycleview_Adapter eventcoveradapter;
    EventHostPriceRecycleview_Adapter eventhostadapter;
    PackageoneRecycleview_Adapter packageoneadapter;
    PackagetwoRecycleview_Adapter packagetwoadapter;
    /**
     * Influencer id from the arguments. Together with str_projectId it selects the offer requested
     * in InfluencerDetail.
     */
    String str_influencerid = "";
    /**
     * Icon size chosen by Influencerdetail_Call from the screen height. It stays 0 on screens
     * shorter than 800 pixels.
     */
    int width = 0;
    int height = 0;
    /**
     * Profile links filled from internet_media in InfluencerDetail. They stay empty until a
     * matching media type arrives, and the click handlers ignore empty links.
     */
    String str_twinturl = "";
    String str_instaurl = "";
    String str_youtubeurl = "";
    String str_website = "";
    /**
     * AppexPartAmount from the offer response, passed as the last argument to every price adapter.
     * It is assigned before any adapter is built in the same response handler.
     */
    String str_appexpart = "";
    String str_name = "";
    String str_description = "";
    boolean isSelectedTweet = false;
    boolean isSelectedInsta = false;
    boolean isSelectedSnap = false;
    boolean isSelectedYoutube = false;
    boolean isSelectedWebsite = false;
    boolean isSelectedEventcover = false;
    boolean isSelectedEventhost = false;
    boolean isSelectedPackage1 = false;
    boolean isSelectedPackage2 = false;
    String str_lessprice = "";
    /**
     * Project id from the arguments, used by both the offer request and the cancel request.
     */
    String str_projectId = "";
    String str_influencerpart = "";
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    @BindView(R.id.txt_appexpart)
    TextView txt_appexpart;
    /**
     * Counter-offer amount shown in txt_counteroffer.
     */
    String str_totals = "";
    String str_total = "";
    @BindView(R.id.txt_edititem)
    TextView txt_edititem;
    /**
     * Earlier offer amount shown in txt_offer.
     */
    String str_businessprivioustotal = "";
    /**
     * Label that decides whether the finalize button is shown. Only "Finalize", compared ignoring
     * case and surrounding spaces, makes it visible.
     */
    String str_finilizebutton = "";
    List<MainData> continuesend_array = new ArrayList<>();
    MainData main_continuedata;
    boolean isFavourite;
    MainData mainData;
    MainData mainDataPrice;
    /**
     * Grand total shown in txt_grandtotal. GetAppexCredits parses it as a double, so a non-numeric
     * value throws NumberFormatException inside the response callback.
     */
    String mProjectTotal = "";
    String str_totalmain = "";
    /**
     * Rate shown in txt_appexpart.
     */
    String str_appexrate = "";
    String str_privioustotal = "";
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_businessoffer, container, false);
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Binding must happen before any @BindView field is used. Until this call every bound view
        // is null.
        ButterKnife.bind(this, view);
        mainDataPrice = new MainData();
        // Without arguments, all ids and totals stay empty strings, no amount text is set, and the
        // finalize button keeps the visibility from the layout.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The argument must be a Serializable MainData. If it is missing, mainData is null and
            // the next line throws.
            mainData = (MainData) bundle.getSerializable("data");
            str_projectId = mainData.projectid;
            str_influencerpart = mainData.str_influencerpart;
            str_totals = mainData.str_total;
            str_influencerid = mainData.str_influencerid;
            str_totalmain=mainData.str_total;
            str_businessprivioustotal = mainData.str_businessprivioustotal;
            str_finilizebutton = mainData.str_finilizebutton;
            mProjectTotal=mainData.str_mtotal;
            str_appexrate=mainData.str_appexrate;
            str_privioustotal=mainData.str_privioustotal;
            // Every amount is formatted with addCommaInAmount and followed by the currency string
            // R.string.kd.
            txt_offer.setText(globalClass.addCommaInAmount(str_businessprivioustotal) + " " + getActivity().getResources().getString(R.string.kd));
            txt_counteroffer.setText(globalClass.addCommaInAmount(str_totals) + " " + getActivity().getResources().getString(R.string.kd));
            txt_grandtotal.setText(globalClass.addCommaInAmount(mProjectTotal) + " " + getActivity().getResources().getString(R.string.kd));
            txt_appexpart.setText(globalClass.addCommaInAmount(str_appexrate) + " " + getActivity().getResources().getString(R.string.kd));
            // trim and equalsIgnoreCase make " finalize " match and show the button, while
            // "Finalized" does not match and hides it. A null label would throw here.
            if (str_finilizebutton.trim().equalsIgnoreCase("Finalize")) {
                ll_finalizeproject.setVisibility(View.VISIBLE);
            } else {
                ll_finalizeproject.setVisibility(View.GONE);
            }
        }
        // These lists live on the shared application object, so they are replaced every time this
        // view is created. This keeps entries left by an earlier screen from carrying into this
        // one.
        globalClass.array_main = new ArrayList<>();
        globalClass.array_insta = new ArrayList<>();
        globalClass.array_snap = new ArrayList<>();
        globalClass.array_youtube = new ArrayList<>();
        globalClass.array_website = new ArrayList<>();
        globalClass.array_eventcover = new ArrayList<>();
        globalClass.array_eventhost = new ArrayList<>();
        globalClass.array_packageone = new ArrayList<>();
        globalClass.array_packagetwo = new ArrayList<>();
        datapass = new Datapass();
        // Nested scrolling is turned off so each list scrolls together with the enclosing
        // ScrollView instead of scrolling on its own.
        twitrecycler_view.setNestedScrollingEnabled(false);
        instarecycler_view.setNestedScrollingEnabled(false);
        snaprecycler_view.setNestedScrollingEnabled(false);
        youtuberecycler_view.setNestedScrollingEnabled(false);
        blogrecycler_view.setNestedScrollingEnabled(false);
        eventcoveragerecycler_view.setNestedScrollingEnabled(false);
        eventhostrecycler_view.setNestedScrollingEnabled(false);
        packageonerecycler_view.setNestedScrollingEnabled(false);
        packagetworecycler_view.setNestedScrollingEnabled(false);
        // The offer request is asynchronous. The listeners below are registered before its
        // response can arrive, and the lists are filled later in the callback.
        Influencerdetail_Call();
        clickEvent();
        return view;
    }

    public void Influencerdetail_Call() {
        // Display.getSize gives the usable screen size in pixels. Only the height is used to
        // choose a bucket.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;

        int screenHeight = size.y;
        // Buckets are checked from the largest down. For example, a height of 1920 fails the 2560
        // check and passes 1776, giving 80 by 80. A height of 2560 or more gives 100, and 1200
        // gives 60.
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
        // When offline, the no-internet overlay is shown and no request is made. Nothing here
        // retries, so only another call to this method loads the data.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            InfluencerDetail();
        }
    }

    /**
     * Parsed grand total and credit balance from the latest credit check.
     */
    double projectTotal = 0.0;
    double appexcredit = 0.0;
    /**
     * Checks whether the user's credit balance covers the project total before moving on to the
     * next project screen. It warns with a three-choice dialog when the balance is too low.
     */
    public void GetAppexCredits() {
        // Reset so that a failed or non-success response leaves no total from an earlier check.
        projectTotal=0.0;
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The authenticated service is built from the GlobalClass bearer prefix followed by the
        // user's api_token.
        Webservicecall subscriberService =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<GetAppexCredits> call = subscriberService.getAppexCredits(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(Call<GetAppexCredits> call, Response<GetAppexCredits> response) {
                // If the fragment was detached while the call was running, getActivity() is null,
                // so the callback stops before touching the activity or views.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                GetAppexCredits appexCredits = response.body();
                if (appexCredits != null) {
                    // Only the success code goes on. Any other code just ends with the progress
                    // dialog hidden and nothing else shown.
                    if (appexCredits.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Example: a total of "150.5" against a balance of "100" gives 150.5 >
                        // 100, so the dialog opens. A balance of "200" navigates straight on.
                        // Equal amounts also go straight on, because the comparison is strict.
                        projectTotal=Double.parseDouble(mProjectTotal);
                        appexcredit=Double.parseDouble(appexCredits.data.total_balance);
                        if(projectTotal>appexcredit){
                            ThreeButtonFragment dialogFragment = new ThreeButtonFragment(getString(R.string.appexcreditislowerthanprojectcost), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String statusreason) {
                                    // "yes" continues to the project detail with the original
                                    // arguments. "no" only closes the dialog. "add_credit" records
                                    // "PendingProject" in str_banktransfer and opens AddCredit.
                                    if (statusreason.trim().equalsIgnoreCase("yes")) {
                                        homeItemInterface.homeitem("AfterApprovelProjectDetail", mainData, null);
                                    } else if (statusreason.trim().equalsIgnoreCase("no")) {

                                    } else if (statusreason.trim().equalsIgnoreCase("add_credit")) {
                                        globalClass.str_banktransfer="PendingProject";
                                        // This local MainData shadows the field. The AddCredit
                                        // screen receives only the grand total in str_grandtotal,
                                        // not the project arguments.
                                        MainData mainData=new MainData();
                                        mainData.str_grandtotal=mProjectTotal;
                                        homeItemInterface.homeitem("AddCredit", mainData, null);
                                    }
                                }
                            });
                            // The dialog cannot be dismissed by tapping outside or pressing back,
                            // so one of its three choices must be picked.
                            dialogFragment.setCancelable(false);
                            dialogFragment.show(getFragmentManager(), "");
                        }else {
                            homeItemInterface.homeitem("AfterApprovelProjectDetail", mainData, null);
                        }


                    }
                } else {
                    // A null body, such as from an error status or an unparseable reply, shows a
                    // generic error dialog with no further action.
                    SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String statusreason) {
                        }
                    });
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t) {
                // On a network failure the progress dialog is hidden and no message is shown.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

            }
        });
    }

    /**
     * Registers all tap handlers. Each one reads the fields as they are at tap time, so links
     * loaded later by InfluencerDetail are picked up without registering again.
     */
    public void clickEvent() {

        // An empty listener makes the root view clickable, so taps are consumed here instead of
        // reaching views behind this fragment.
        ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Finalizing needs a connection. Otherwise the overlay is shown and the credit check is
        // skipped.
        ll_finalizeproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    GetAppexCredits();
                }
            }
        });
        // Cancelling needs a connection and then asks for confirmation first.
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {

                    rl_no_internet.setVisibility(View.GONE);
                    // The callback calls CancelProject whatever statusreason the dialog passes
                    // back.
                    Cancel_Dialog dialogFragment = new Cancel_Dialog(new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String statusreason) {
                            CancelProject();
                        }
                    });
                    dialogFragment.show(getFragmentManager(), "");
                    dialogFragment.setCancelable(false);
                }
            }
        });

        // Back is delegated to the host activity's back handling.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // The Twitter icon and label both open the stored link with ACTION_VIEW. Taps are ignored
        // while the link is empty or only whitespace.
        img_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_twinturl.trim().length() != 0) {
                    Uri uri1 = Uri.parse(str_twinturl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                }
            }
        });
        txt_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_twinturl.trim().length() != 0) {
                    Uri uri1 = Uri.parse(str_twinturl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                }
            }
        });

        // The Instagram icon and label open str_instaurl the same way.
        img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_instaurl.trim().length() != 0) {
                    Uri uri1 = Uri.parse(str_instaurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                }
            }
        });
        txt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_instaurl.trim().length() != 0) {
                    Uri uri1 = Uri.parse(str_instaurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                }
            }
        });
        // The YouTube icon and label open str_youtubeurl.
        img_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_youtubeurl.trim().length() != 0) {
                    Uri uri1 = Uri.parse(str_youtubeurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                }
            }
        });

        txt_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_youtubeurl.trim().length() != 0) {
                    Uri uri1 = Uri.parse(str_youtubeurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                }
            }
        });
        // The website icon and label open str_website. If no app can handle the link,
        // ActivityNotFoundException is caught and the tap does nothing.
        img_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_website.trim().length() != 0) {
                    try {
                        Uri uri1 = Uri.parse(str_website);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
            }
        });

        txt_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_website.trim().length() != 0) {
                    try {
                        Uri uri1 = Uri.parse(str_website);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
            }
        });
    }

    /**
     * Posts a cancel request with the user id, the project id, the action "CancelOrder" and the
     * saved "Language" preference, which defaults to "en".
     */
    public void CancelProject() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall subscriberService =
                ServiceGenerator.createService(Webservicecall.class);
        Call<ForgotPassword_data> call = subscriberService.CancelProject(userbusinessResponce.data.user_details.id, str_projectId, "CancelOrder", globalClass.shp.getString("Language", "en"));
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // A detached fragment stops here because getActivity() would be null.
                if (getActivity() == null) return;
                ForgotPassword_data cancelResponse = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (cancelResponse != null) {
                    // On the success code the app navigates to the "Project" screen. Any other
                    // code only hides the progress dialog.
                    if (cancelResponse.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        homeItemInterface.homeitem("Project", null, null);
                    }
                } else {
                    // A null body shows the generic error dialog and keeps this screen open.
                    SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String statusreason) {

                        }
                    });
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // On a network failure the progress dialog is hidden and the generic error dialog
                // is shown.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String statusreason) {

                    }
                });
                dialogFragment.setCancelable(false);
                dialogFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Loads the influencer's offer for this project and fills the screen in a fixed order. It sets
     * the media labels and links first, then the visibility of each section, and then builds an
     * adapter for each non-empty price list.
     */
    public void InfluencerDetail() {
        Log.e("bearer", "bearer " + globalClass.str_bearer);
        Log.e("str_influencerid", "str_influencerid " + str_influencerid);
        Log.e("userid", "userid " + userbusinessResponce.data.user_details.id);
        Log.e("str_projectId", "str_projectId " + str_projectId);
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall subscriberService =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // The authenticated BusinessOffer call is keyed by the influencer id and the project id
        // taken from the arguments.
        Call<Influencer> call = subscriberService.BusinessOffer(str_influencerid, str_projectId);
        call.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                // The detach check comes before the body is stored, so a late response after
                // detaching changes nothing.
                if (getActivity() == null) return;
                infludata = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (infludata != null) {
                    if (infludata.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Stored before the adapters are built below, because every adapter
                        // receives it.
                        str_appexpart = infludata.data.design_attributes.AppexPartAmount;
                        // Media types are matched ignoring case and surrounding spaces. If two
                        // entries share a type, the later one overwrites the link and label.
                        for (int i = 0; i < infludata.data.influencer_details.internet_media.size(); i++) {

                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter")) {
                                str_twinturl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                // i_connected_users must be a whole number, since Long.parseLong
                                // throws on anything else. When withSuffix reports "count", the
                                // raw number is shown, for example "Twitter / 950". Otherwise
                                // spilitWithzero formats it.
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_first.setText(getActivity().getResources().getString(R.string.twitter) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_first.setText(getActivity().getResources().getString(R.string.twitter) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }
                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram")) {
                                str_instaurl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_two.setText(getActivity().getResources().getString(R.string.instagram) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_two.setText(getActivity().getResources().getString(R.string.instagram) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }
                            // Snapchat stores no link, so txt_third shows only the count and has
                            // no tap handler.
                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat")) {
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }
                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Youtube")) {
                                str_youtubeurl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }
                            // Website entries fill txt_five under the blogmedia label and store
                            // the link used by the website tap handlers.
                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website")) {
                                str_website = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                        }

                        // A section becomes visible if any of its items has a non-empty
                        // sub_internet_media_master. For example, two Twitter items with sub-list
                        // sizes 0 and 3 show ll_first. Sections that match nothing keep the
                        // visibility set in the layout.
                        for (int i = 0; i < infludata.data.influencer_details.item_price.Twitter.size(); i++) {
                            if (infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.size() != 0) {
                                ll_first.setVisibility(View.VISIBLE);
                            }
                        }
                        for (int i = 0; i < infludata.data.influencer_details.item_price.Instagram.size(); i++) {
                            if (infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.size() != 0) {
                                ll_second.setVisibility(View.VISIBLE);
                            }
                        }

                        for (int i = 0; i < infludata.data.influencer_details.item_price.Snapchat.size(); i++) {
                            if (infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.size() != 0) {
                                ll_third.setVisibility(View.VISIBLE);
                            }
                        }
                        for (int i = 0; i < infludata.data.influencer_details.item_price.YouTube.size(); i++) {
                            if (infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.size() != 0) {
                                ll_four.setVisibility(View.VISIBLE);
                            }
                        }
                        for (int i = 0; i < infludata.data.influencer_details.item_price.Website.size(); i++) {
                            if (infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.size() != 0) {
                                ll_fifth.setVisibility(View.VISIBLE);
                            }
                        }

                        for (int i = 0; i < infludata.data.influencer_details.item_price.EventCoverage.size(); i++) {
                            if (infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.size() != 0) {
                                ll_sixth.setVisibility(View.VISIBLE);
                            }
                        }
                        for (int i = 0; i < infludata.data.influencer_details.item_price.EventHosting.size(); i++) {
                            if (infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.size() != 0) {
                                ll_seventh.setVisibility(View.VISIBLE);
                            }
                        }

                        for (int i = 0; i < infludata.data.influencer_details.item_price.Package1.size(); i++) {
                            if (infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.size() != 0) {
                                ll_eightth.setVisibility(View.VISIBLE);
                            }
                        }

                        for (int i = 0; i < infludata.data.influencer_details.item_price.Package2.size(); i++) {
                            if (infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.size() != 0) {
                                ll_nineth.setVisibility(View.VISIBLE);
                            }
                        }

                        // An adapter is built whenever the list has items, even if its section
                        // stayed hidden because every sub-list was empty.
                        if (infludata.data.influencer_details.item_price.Twitter.size() != 0) {
                            TwitterRecycle(infludata.data.influencer_details.item_price.Twitter);
                        }

                        if (infludata.data.influencer_details.item_price.Instagram.size() != 0) {
                            InstagramRecycle(infludata.data.influencer_details.item_price.Instagram);
                        }
                        if (infludata.data.influencer_details.item_price.Snapchat.size() != 0) {
                            SnapchatRecycle(infludata.data.influencer_details.item_price.Snapchat);

                        }
                        if (infludata.data.influencer_details.item_price.YouTube.size() != 0) {
                            YoutubeRecycle(infludata.data.influencer_details.item_price.YouTube);
                        }
                        if (infludata.data.influencer_details.item_price.Website.size() != 0) {
                            WebsiteRecycle(infludata.data.influencer_details.item_price.Website);

                        }
                        if (infludata.data.influencer_details.item_price.EventCoverage.size() != 0) {
                            EventCoverageRecycle(infludata.data.influencer_details.item_price.EventCoverage);

                        }
                        if (infludata.data.influencer_details.item_price.EventHosting.size() != 0) {
                            EventHostRecycle(infludata.data.influencer_details.item_price.EventHosting);

                        }
                        if (infludata.data.influencer_details.item_price.Package1.size() != 0) {
                            PackageoneRecycle(infludata.data.influencer_details.item_price.Package1);

                        }
                        if (infludata.data.influencer_details.item_price.Package2.size() != 0) {
                            PackagetwoRecycle(infludata.data.influencer_details.item_price.Package2);

                        }
                    } else {
                        // A non-success code hides the whole content and shows the no-data view
                        // instead of an error dialog.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null body shows the generic error dialog and leaves the sections as they
                    // were.
                    SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String statusreason) {

                        }
                    });
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // On a network failure the progress dialog is hidden and the generic error dialog
                // is shown. Nothing retries automatically.
                SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String statusreason) {

                    }
                });
                dialogFragment.setCancelable(false);
                dialogFragment.show(getFragmentManager(), "");
            }
        });

    }

    /**
     * Builds the Twitter list from the given price items. The adapter also receives globalClass,
     * the shared txt_edititem view, the user type, the "business" mode string and str_appexpart.
     * Each call replaces the earlier adapter.
     */
    public void TwitterRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        twitadapter = new TweetPriceRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // setHasFixedSize tells RecyclerView that adapter content changes do not resize the list
        // view itself.
        twitrecycler_view.setHasFixedSize(true);
        twitrecycler_view.setLayoutManager(mLayoutManager);
        twitrecycler_view.setItemAnimator(new DefaultItemAnimator());
        twitrecycler_view.setAdapter(twitadapter);
    }

    /**
     * Same setup for the Instagram price items. The adapter is kept in the public instaadapter
     * field.
     */
    public void InstagramRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        instaadapter = new InstaPriceRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        instarecycler_view.setHasFixedSize(true);
        instarecycler_view.setLayoutManager(mLayoutManager);
        instarecycler_view.setItemAnimator(new DefaultItemAnimator());
        instarecycler_view.setAdapter(instaadapter);
    }

    /**
     * Same setup for the Snapchat price items.
     */
    public void SnapchatRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        snapadapter = new SnapPriceRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        snaprecycler_view.setHasFixedSize(true);
        snaprecycler_view.setLayoutManager(mLayoutManager);
        snaprecycler_view.setItemAnimator(new DefaultItemAnimator());
        snaprecycler_view.setAdapter(snapadapter);
    }

    /**
     * Same setup for the YouTube price items.
     */
    public void YoutubeRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        youtubeadapter = new YoutubePriceRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem,  userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        youtuberecycler_view.setHasFixedSize(true);
        youtuberecycler_view.setLayoutManager(mLayoutManager);
        youtuberecycler_view.setItemAnimator(new DefaultItemAnimator());
        youtuberecycler_view.setAdapter(youtubeadapter);
    }

    /**
     * Website price items go into blogrecycler_view, which sits under the txt_five website label.
     */
    public void WebsiteRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        websiteadapter = new WebsitePriceRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem,  userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        blogrecycler_view.setHasFixedSize(true);
        blogrecycler_view.setLayoutManager(mLayoutManager);
        blogrecycler_view.setItemAnimator(new DefaultItemAnimator());
        blogrecycler_view.setAdapter(websiteadapter);
    }

    /**
     * Same setup for the event coverage price items.
     */
    public void EventCoverageRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        eventcoveradapter = new EventCoverPriceRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventcoveragerecycler_view.setHasFixedSize(true);
        eventcoveragerecycler_view.setLayoutManager(mLayoutManager);
        eventcoveragerecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventcoveragerecycler_view.setAdapter(eventcoveradapter);
    }

    /**
     * Same setup for the event hosting price items.
     */
    public void EventHostRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        eventhostadapter = new EventHostPriceRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventhostrecycler_view.setHasFixedSize(true);
        eventhostrecycler_view.setLayoutManager(mLayoutManager);
        eventhostrecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventhostrecycler_view.setAdapter(eventhostadapter);
    }

    /**
     * Same setup for the first package's price items.
     */
    public void PackageoneRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        packageoneadapter = new PackageoneRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packageonerecycler_view.setHasFixedSize(true);
        packageonerecycler_view.setLayoutManager(mLayoutManager);
        packageonerecycler_view.setItemAnimator(new DefaultItemAnimator());
        packageonerecycler_view.setAdapter(packageoneadapter);
    }

    /**
     * Same setup for the second package's price items.
     */
    public void PackagetwoRecycle(List<InfluencerItemprice.InfluencerSubmidea> array) {
        packagetwoadapter = new PackagetwoRecycleview_Adapter(getActivity(), array, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type,"","business","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packagetworecycler_view.setHasFixedSize(true);
        packagetworecycler_view.setLayoutManager(mLayoutManager);
        packagetworecycler_view.setItemAnimator(new DefaultItemAnimator());
        packagetworecycler_view.setAdapter(packagetwoadapter);
    }


    /**
     * Runs before onCreateView. The activity must implement HomeItemInterface and be a
     * BusinessHome_Activity, or the casts throw ClassCastException. The user reference is copied
     * once here, so a later change on the activity is not seen.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }


}
