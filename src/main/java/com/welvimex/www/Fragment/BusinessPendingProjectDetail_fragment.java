package com.welvimex.www.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.ThreeButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.R;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Activity;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import com.welvimex.www.Adapter.BusinessOfferHelpAdapter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinessPendingProjectDetail_fragment extends Fragment {
    int pos = 0;
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    String str_projectid = "";
    public static VerticalViewPager viewPager;
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_finalizeproject)
    LinearLayout ll_finalizeproject;
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_newtable)
    TextView txt_newtable;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    @BindView(R.id.txt_placeorderdate)
    TextView txt_placeorderdate;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_totalamount)
    TextView txt_totalamount;
    MainData datapass;
    User userbusinessResponce;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    String str_type = "";
    MainData mainData;
    String id = "", str_finilizebutton = "";
    Locale locale = new Locale("en");
    boolean iscounteroffer = true, isInfluencer = false, isBusiness = false, isNotselectdate = false;
    String str_projectname = "";

    String mProjectTotal = "";
    double projectTotal = 0.0, appexcredit = 0.0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businesspendingprojectdetail, container, false);
        ButterKnife.bind(this, v);
        Log.e("Pendingdata", "pendingdata");

        // Window.setStatusBarColor exists from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // This cast works only when the manifest declares GlobalClass as the application class.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        viewPager = (VerticalViewPager) v.findViewById(R.id.viewPager);
        Bundle bundle = getArguments();
        // Without arguments str_projectid stays empty. With arguments, "data" must hold a
        // MainData.
        if (bundle != null) {
            datapass = (MainData) bundle.getSerializable("data");
            str_projectid = datapass.projectid;
        }

        clickEvent();

        // Data loads only when a connection is present; otherwise the no-internet layout is shown
        // and nothing is fetched.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            SetDataTweet();
        }


        return v;
    }

    public void clickEvent() {
        // The empty listener makes the root clickable, so taps are consumed here and do not reach
        // views underneath.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });
        ll_finalizeproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetAppexCredits();

            }
        });


        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    // The dialog opens only when online, so the cancel request is not started
                    // offline.
                    Cancel_Dialog cancel_dialog = new Cancel_Dialog(new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String result) {
                            // Any result from the dialog cancels the project; the result string is
                            // not checked.
                            CancelProject();
                        }
                    });
                    cancel_dialog.show(getFragmentManager(), "");
                    cancel_dialog.setCancelable(false);
                }
            }
        });
    }

    public void GetAppexCredits() {
        // Reset first, so a call that fails or returns no body leaves 0.0 rather than an earlier
        // project's total.
        projectTotal = 0.0;
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The bearer prefix and the user's API token form the Authorization value for this call.
        String mAccessToken = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Call<GetAppexCredits> getStoresCall = ServiceGenerator.createService(Webservicecall.class, mAccessToken).getAppexCredits(userbusinessResponce.data.user_details.id);
        getStoresCall.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(@NonNull Call<GetAppexCredits> call, @NonNull Response<GetAppexCredits> response) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // Retrofit gives a null body for non-2xx responses, and that case falls to the
                // error dialog below.
                final GetAppexCredits getAppexCredits = response.body();
                if (getAppexCredits != null) {
                    // Any code other than the success code ends here with no message.
                    if (getAppexCredits.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Both strings must parse as decimals, or Double.parseDouble throws
                        // NumberFormatException inside the callback.
                        projectTotal = Double.parseDouble(mProjectTotal);
                        appexcredit = Double.parseDouble(getAppexCredits.data.total_balance);

                        // Strictly greater-than, so a balance equal to the total counts as enough.
                        // For example, a total of 100.0 against a balance of 100.0 goes straight
                        // on, while 100.5 against 100.0 opens the three-button dialog.
                        if (projectTotal > appexcredit) {
                            ThreeButtonFragment threeButtonFragment = new ThreeButtonFragment(getString(R.string.appexcreditislowerthanprojectcost), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String response) {
                                    // Replies are trimmed and matched case-insensitively. "yes"
                                    // continues to the project detail despite the low credit, and
                                    // "no" leaves the user here.
                                    if (response.trim().equalsIgnoreCase("yes"))
                                        homeItemInterface.homeitem("AfterApprovelProjectDetail", datapass, null);
                                    else if (response.trim().equalsIgnoreCase("no")) {

                                    } else if (response.trim().equalsIgnoreCase("add_credit")) {
                                        // Records in the shared GlobalClass that the credit flow
                                        // was started from a pending project.
                                        globalClass.str_banktransfer = "PendingProject";
                                        MainData mainData = new MainData();
                                        // The project total is passed on as the grand total, so
                                        // the top-up screen works from the project cost.
                                        mainData.str_grandtotal = mProjectTotal;
                                        homeItemInterface.homeitem("AddCredit", mainData, null);
                                    }
                                }
                            });
                            // Not cancelable, so the dialog closes only through one of its
                            // buttons.
                            threeButtonFragment.setCancelable(false);
                            threeButtonFragment.show(getFragmentManager(), "");
                        } else {
                            homeItemInterface.homeitem("AfterApprovelProjectDetail", datapass, null);
                        }

                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String response) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            // A network failure only clears the progress dialog, with no message shown.
            @Override
            public void onFailure(@NonNull Call<GetAppexCredits> call, @NonNull Throwable t) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });

    }

    public void CancelProject() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // Sent without the bearer token. The action name "CancelOrder" and the saved language,
        // defaulting to "en", go as parameters.
        Call<ForgotPassword_data> getStoresCall = ServiceGenerator.createService(Webservicecall.class).CancelProject(userbusinessResponce.data.user_details.id, str_projectid, "CancelOrder", globalClass.shp.getString("Language",  "en"));
        getStoresCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPassword_data> call, @NonNull Response<ForgotPassword_data> response) {
                final ForgotPassword_data forgotPassword_data = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (forgotPassword_data != null) {
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Only the success code navigates back to the project list; other codes do
                        // nothing.
                        homeItemInterface.homeitem("Project", null, null);
                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String response) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForgotPassword_data> call, @NonNull Throwable t) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // Unlike the credit check, a failed cancel request tells the user.
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String response) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    // Review- scroll to top method to scroll the screeen to top
    public void scrollUp(final ScrollView scrollView, final LinearLayout layout) {
        // Posting defers the scroll until the view has been laid out. The layout is hidden only
        // after the scroll.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                layout.setVisibility(View.GONE);
            }
        });
    }

    // Review- auto scroll for tutorail
    public void SetTutorial(LinearLayout ll_lable) {
        // A stored true for "offerbutton" hides the tutorial and its pager. If the flag is missing
        // or false, the tutorial is shown.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("offerbutton", false)) {
            ll_view.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            ll_view.setVisibility(View.VISIBLE);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // Checks run from the tallest screen down, so the first matching pixel height wins.
            // Below 960 px no scroll is done, but the pager is still shown.
            if (height >= 2560) {
                // The post lets ll_lable.getTop() be read after layout instead of before.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1850);
                    }
                });
            } else if (height >= 1776) {
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1600);
                    }
                });
            } else if (height >= 1100) {
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1050);
                    }
                });
            } else if (height >= 960) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1400);
                    }
                });
            }
            viewPager.setVisibility(View.VISIBLE);
            BusinessOfferHelpAdapter offerHelpAdapter = new BusinessOfferHelpAdapter(getChildFragmentManager(), scrollMain, ll_view);
            viewPager.setAdapter(offerHelpAdapter);
        }
    }

    public String DateFormate(String date) {
        // Both formatters use the fixed "en" locale, so digits and month names stay English
        // whatever the device language.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date sourcedate = null;
        try {
            sourcedate = inputFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat outFormat;
        // Expects "yyyy-MM-dd" input. English devices get "dd/MM/yyyy". Others get "MMM/yyyy/dd",
        // with the month abbreviation upper-cased by the return.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
        outFormat =  new SimpleDateFormat("dd/MM/yyyy", locale);
        }else {
            outFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        return outFormat.format(sourcedate).toUpperCase();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement HomeItemInterface and be a BusinessHome_Activity, or
        // these casts throw ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
            userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

}
