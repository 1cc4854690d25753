package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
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

import com.welvimex.www.Adapter.InfluencerProjectSummaryHelpAdapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.InfluencerProjectDetail.InfluencerProjectDetailFirst;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen for a fixed-date project as seen by the influencer. It loads the project, shows one
 * row per order item of the signed-in influencer with the date and time the business fixed, and
 * lets the influencer approve the project as it is, make a counter offer or reject it. The flexible
 * sibling, InfluencerProjectDetailFlexible_Fragment, works the same way but lets each date be
 * picked.
 */
public class InfluencerProjectDetailFix_Fragment extends Fragment {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;

    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    @BindView(R.id.ll_details)
    LinearLayout ll_details;

    @BindView(R.id.txt_projectname)
    TextView txt_projectname;

    @BindView(R.id.txt_businessname)
    TextView txt_businessname;

    @BindView(R.id.txt_location)
    TextView txt_location;

    @BindView(R.id.txt_description)
    TextView txt_description;

    @BindView(R.id.rl_total)
    RelativeLayout rl_total;

    @BindView(R.id.txt_total)
    TextView txt_total;

    @BindView(R.id.txt_totaltop)
    TextView txt_totaltop;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @BindView(R.id.ll_approve)
    LinearLayout ll_approve;

    @BindView(R.id.ll_reject)
    LinearLayout ll_reject;

    @BindView(R.id.ll_counteroffer)
    LinearLayout ll_counteroffer;

    /**
     * Static, so the help pages can hide it. It refers to the pager of the most recently created
     * view of this fragment class while that view exists.
     */
    public static VerticalViewPager viewPager;

    GlobalClass globalClass;

    /**
     * Per-media-type running numbers and last seen titles for rows that share a title, in the
     * order of MEDIA_TYPES. setDataDatewise resets them before each build.
     */
    int[] media_pos = new int[9];
    String[] media_name = new String[9];

    @BindView(R.id.ll_status)
    LinearLayout ll_status;

    @BindView(R.id.txt_tweetid)
    TextView txt_tweetid;

    @BindView(R.id.txt_instaid)
    TextView txt_instaid;

    @BindView(R.id.txt_snapid)
    TextView txt_snapid;

    @BindView(R.id.txt_blogid)
    TextView txt_blogid;

    /**
     * Link targets for the business's social and website rows. An empty string means there is no
     * link, and the tap is ignored.
     */
    String str_twinturl = "";
    String str_instaurl = "";
    String str_snapurl = "";
    String str_website = "";
    /**
     * The raw is_offer text from the server. Only "false" hides the counter-offer button.
     */
    String str_counteroffer = "";

    @BindView(R.id.ll_tweet)
    LinearLayout ll_tweet;

    @BindView(R.id.ll_insta)
    LinearLayout ll_insta;

    @BindView(R.id.ll_snap)
    LinearLayout ll_snap;

    @BindView(R.id.ll_blog)
    LinearLayout ll_blog;

    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;

    @BindView(R.id.ll_instagram)
    LinearLayout ll_instagram;

    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;

    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;

    @BindView(R.id.ll_website)
    LinearLayout ll_website;

    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;

    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;

    @BindView(R.id.ll_packageone)
    LinearLayout ll_packageone;

    @BindView(R.id.ll_packagetwo)
    LinearLayout ll_packagetwo;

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

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;

    /**
     * A fixed English locale for every date pattern in this class, so parsing and formatting do
     * not depend on the device language.
     */
    public Locale locale = new Locale("en");
    User userinfluencerResponce;

    InfluencerProjectDetailFirst projects;

    String str_projectId, str_companyname = "";

    /**
     * mainData comes from the arguments and is passed on to the counter-offer screen. mainDataPrice
     * is built here for the reject screen.
     */
    MainData mainData, mainDataPrice;
    HomeItemInterface homeItemInterface;

    /**
     * This binds views and reads the "maindata" argument, then starts the load and wires the
     * listeners. Views must be bound and viewPager set before clicEvent uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_influencerprojectdetailfix, container, false);
        ButterKnife.bind(this, v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        mainDataPrice = new MainData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("maindata");
            str_projectId = mainData.projectid;
        }
        viewPager = v.findViewById(R.id.viewPager);
        ProjectDetail_Call();
        clicEvent();
        return v;
    }

    /**
     * Scrolls to the top and hides the given section (the help spacer). The counter-offer button
     * is shown unless the offer text is "false". The help pages call it on a fresh instance, so it
     * works only on its parameters.
     */
    public void scrollUp(ScrollView scrollMain, LinearLayout ll_status, LinearLayout ll_counteroffer, String str_counteroffer) {
        scrollMain.post(new Runnable() {
            @Override
            public void run() {
                // Scroll to top...
                scrollMain.fullScroll(ScrollView.FOCUS_UP);

                ll_status.setVisibility(View.GONE);

                if (str_counteroffer.trim().equalsIgnoreCase("false")) {
                    ll_counteroffer.setVisibility(View.GONE);
                } else {
                    ll_counteroffer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Syncs the counter-offer button and the shared str_fixcounter flag with is_offer, then shows
     * the summary help pager unless the stored "projectsummary" preference says it was seen.
     */
    private void canvasDraw() {
        if (str_counteroffer.trim().equalsIgnoreCase("false")) {
            // globalClass keeps the flag as "true"/"false" text for other screens to read.
            globalClass.str_fixcounter = "false";
            ll_counteroffer.setVisibility(View.GONE);
        } else {
            globalClass.str_fixcounter = "true";
            ll_counteroffer.setVisibility(View.VISIBLE);
        }
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Log.e("preferences", "preferences " + myPrefs.getBoolean("projectsummary", false));
        if (myPrefs.getBoolean("projectsummary", false)) {
            viewPager.setVisibility(View.GONE);
        } else {
            // Posted so it runs after layout, once ll_status has a real top position.
            scrollMain.post(new Runnable() {
                @Override
                public void run() {
                    // Scroll to the status section...
                    scrollMain.scrollTo(0, ll_status.getTop());
                }
            });

            viewPager.setVisibility(View.VISIBLE);
            // The pages get the scroll view, the ll_view spacer, the counter-offer button and the
            // offer text, and hand them back to scrollUp when the help is closed.
            InfluencerProjectSummaryHelpAdapter viewPagerAdapter = new InfluencerProjectSummaryHelpAdapter(getChildFragmentManager(), scrollMain, ll_view, ll_counteroffer, str_counteroffer);
            viewPager.setAdapter(viewPagerAdapter);
        }
    }

    /**
     * Sets ll_view for tall displays, then loads the project when there is a connection.
     */
    public void ProjectDetail_Call() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        Log.e("heights", "heights " + "=======" + " " + height);
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // On tall displays the content may be too short to scroll the status section to the top,
        // so the spacer is shown while the help is still unseen.
        if (height >= 2700) {
            if (myPrefs.getBoolean("projectsummary", false)) {
                ll_view.setVisibility(View.GONE);
            } else {
                ll_view.setVisibility(View.VISIBLE);
            }
        }
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getProjectDetail();
        }
    }

    /**
     * Wires every listener once, at view creation.
     */
    public void clicEvent() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                // Pages 0 to 2 keep ll_view visible and scroll to the status section. Page 3 hides
                // ll_view and scrolls to the bottom, where the action buttons are.
                if (i == 0 || i == 1 || i == 2) {
                    ll_view.setVisibility(View.VISIBLE);
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll to the status section...
                            scrollMain.scrollTo(0, ll_status.getTop());
                        }
                    });
                } else if (i == 3) {
                    ll_view.setVisibility(View.GONE);
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll to bottom...
                            scrollMain.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The empty listener makes the layout clickable, so taps on its empty area are consumed
        // here instead of reaching the screen beneath.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The counter offer keeps the business's dates: the offer screen gets the amounts, the
        // company name and the project type "Fix", and approves with the fixed dates.
        ll_counteroffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainData.str_companyname = str_companyname;
                mainData.str_projecttype = "Fix";
                homeItemInterface.homeitem("InfluencerOffer", mainData, null);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        txt_tweetid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_twinturl.trim().length() != 0) {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_instaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_instaurl.trim().length() != 0) {
                    Uri webpage = Uri.parse(str_instaurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_snapid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_snapurl.trim().length() != 0) {
                    Uri webpage = Uri.parse(str_snapurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_blogid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_website.trim().length() != 0) {
                    // With no app able to open the link, the tap does nothing.
                    try {
                        Uri webpage = Uri.parse(str_website);
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                    }
                }
            }
        });
        // The dates are fixed by the business, so approving sends nothing but the approval.
        ll_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!globalClass.checkInternetConnection()) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    ApproveProject();
                }
            }
        });
        // Reject hands over mainDataPrice, which getProjectDetail filled with the id, total, names
        // and description.
        ll_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemInterface.homeitem("InfluencerRejectProject", mainDataPrice, null);
            }
        });
    }

    /**
     * Approves the project with its fixed dates (action "ApproveFixDate"). The progress dialog is
     * shown here and hidden in both callbacks.
     */
    public void ApproveProject() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, token);
        Call<ForgotPassword_data> call = webservicecall.FixprojectApprove(userinfluencerResponce.data.user_details.id, str_projectId, "ApproveFixDate");
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data approveData = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                if (approveData != null) {
                    if (approveData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        SingleButtonFragment fragment = new SingleButtonFragment(getResources().getString(R.string.infprojapprove) + " " + str_companyname + "!", new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String click) {
                                // Confirming the dialog goes back to the project list.
                                homeItemInterface.homeitem("Project", null, null);
                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(approveData.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String click) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String click) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String click) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Fetches the project detail for this influencer and fills the whole screen from it.
     */
    public void getProjectDetail() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, token);
        Call<InfluencerProjectDetailFirst> call = webservicecall.getProjectDetailinfluencer(userinfluencerResponce.data.user_details.id, str_projectId);
        call.enqueue(new Callback<InfluencerProjectDetailFirst>() {
            @Override
            public void onResponse(Call<InfluencerProjectDetailFirst> call, Response<InfluencerProjectDetailFirst> response) {
                if (getActivity() == null) return;
                projects = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                if (projects != null) {
                    if (projects.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // The influencer's share is shown in two places, comma-formatted with "
                        // KD" appended.
                        txt_total.setText(globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part) + " KD");
                        txt_totaltop.setText(globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part) + " KD");
                        txt_projectname.setText(projects.data.v_name);
                        txt_businessname.setText(projects.data.business_details.v_company_name);
                        str_companyname = projects.data.business_details.v_company_name;
                        txt_location.setText(projects.data.v_location);
                        txt_description.setText(projects.data.t_description);
                        // These amounts travel inside mainData to the counter-offer screen.
                        mainData.str_influencerpart = projects.data.order.order_influencer.f_influencer_part;
                        mainData.str_total = projects.data.order.order_influencer.f_total;
                        str_counteroffer = projects.data.is_offer;

                        // mainDataPrice collects what the reject screen needs.
                        mainDataPrice.id = projects.data.id;
                        mainDataPrice.str_ordertotal = globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part) + " KD";
                        mainDataPrice.name = projects.data.business_details.v_company_name;
                        mainDataPrice.topname = projects.data.v_name;
                        mainDataPrice.description = projects.data.t_description;
                        // Only a Pending order changes the action buttons. With sub-status
                        // "Influencer" the project waits for this influencer: approve and reject
                        // are shown and the progress images mark the second step. Any other
                        // sub-status hides them and marks the third step.
                        if (projects.data.order.e_status.trim().equalsIgnoreCase("Pending")) {
                            if (projects.data.order.order_influencer.e_sub_status.trim().equalsIgnoreCase("Influencer")) {
                                ll_approve.setVisibility(View.VISIBLE);
                                ll_reject.setVisibility(View.VISIBLE);

                                img1.setImageResource(R.drawable.progressbar_bule_full_icon);
                                img2.setImageResource(R.drawable.progressbar_red_full_icon);
                                img3.setImageResource(R.drawable.checkbox_round);
                                img4.setImageResource(R.drawable.checkbox_round);
                                img5.setImageResource(R.drawable.checkbox_round);

                                // The counter-offer visibility and the help pager are set only
                                // when actions are open to the influencer.
                                canvasDraw();
                            } else {
                                ll_approve.setVisibility(View.GONE);
                                ll_counteroffer.setVisibility(View.GONE);
                                ll_reject.setVisibility(View.GONE);

                                img1.setImageResource(R.drawable.progressbar_bule_full_icon);
                                img2.setImageResource(R.drawable.progressbar_bule_full_icon);
                                img3.setImageResource(R.drawable.progressbar_red_full_icon);
                                img4.setImageResource(R.drawable.checkbox_round);
                                img5.setImageResource(R.drawable.checkbox_round);
                            }
                        }

                        // For each network, a link row appears only if its user name is non-blank.
                        // For Website, the row needs a non-blank URL.
                        for (int i = 0; i < projects.data.business_details.internet_media.size(); i++) {
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter") &&
                                    projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_tweet.setVisibility(View.VISIBLE);
                                txt_tweetid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_twinturl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram") &&
                                    projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_insta.setVisibility(View.VISIBLE);
                                txt_instaid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_instaurl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat") &&
                                    projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_snap.setVisibility(View.VISIBLE);
                                txt_snapid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_snapurl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website") &&
                                    projects.data.business_details.internet_media.get(i).v_url.trim().length() != 0) {
                                ll_blog.setVisibility(View.VISIBLE);
                                txt_blogid.setText(projects.data.business_details.internet_media.get(i).v_url);
                                str_website = projects.data.business_details.internet_media.get(i).v_url;
                            }
                        }
                        ll_status.setVisibility(View.VISIBLE);
                        setDataDatewise(projects);
                    } else {
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no body and HTTP unauthorised, the session is cleared, notifications
                    // are cancelled and the user goes to login. Other failures only show the error
                    // dialog.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        SharedPreferences.Editor edit = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();

                        SharedPreferences.Editor editfeed = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit();
                        editfeed.clear();
                        editfeed.commit();
                        SharedPreferences.Editor editstatus = getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit();
                        editstatus.clear();
                        editstatus.commit();

                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String click) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<InfluencerProjectDetailFirst> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String click) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * The item types, in the order of media_pos and media_name. Package1 and Package2 are matched
     * against R.string.Package1 and R.string.Package2, as the server names them in the app's
     * language.
     */
    static final String[] MEDIA_TYPES = {"Twitter", "Instagram", "Snapchat", "Youtube", "Blog", "EventCoverage", "EventHosting", "Package1", "Package2"};

    /**
     * Builds one row per order item of the signed-in influencer, under the container of its type.
     * Consecutive items with the same title continue the count ("Tweet 1", "Tweet 2"); the first
     * row of a run shows how many items of that title the order holds.
     */
    public void setDataDatewise(InfluencerProjectDetailFirst projects) {
        LinearLayout[] containers = {ll_twitter, ll_instagram, ll_snapchat, ll_youtube, ll_website, ll_eventcover, ll_eventhost, ll_packageone, ll_packagetwo};
        int[] icons = {R.drawable.icon_twitter, R.drawable.icon_instagram, R.drawable.icon_snapchat, R.drawable.icon_youtub, R.drawable.icon_wight_blog,
                R.drawable.icon_wight_event_coverage, R.drawable.icon_wight_event_hosting, R.drawable.packageonewhite, R.drawable.packagetwowhite};
        String[] types = MEDIA_TYPES.clone();
        types[7] = getResources().getString(R.string.Package1);
        types[8] = getResources().getString(R.string.Package2);
        for (int t = 0; t < containers.length; t++) {
            containers[t].removeAllViews();
            media_pos[t] = 0;
            media_name[t] = "";
        }

        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
            InfluencerProjectDetailFirst.InfluencerProjectDetailsecond.InfluencerProjectDetailthird_two.InfluencerProjectDetailthird_two_one item = projects.data.order.order_influencer_item.get(j);
            // Items of other influencers in the same order get no row and no count.
            if (!item.order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id)) {
                continue;
            }
            int t = -1;
            for (int k = 0; k < types.length; k++) {
                if (item.order_influencer_item_master.e_type.trim().equalsIgnoreCase(types[k])) {
                    t = k;
                    break;
                }
            }
            // An item of any other type gets no row.
            if (t == -1) {
                continue;
            }
            View v = vi.inflate(R.layout.raw_influencerprojectflexibledetail, null);
            TextView txt_date = v.findViewById(R.id.txt_date);
            TextView txt_name = v.findViewById(R.id.txt_name);
            TextView txt_count = v.findViewById(R.id.txt_count);
            ImageView img_icon = v.findViewById(R.id.img_icon);
            TextView txt_time = v.findViewById(R.id.txt_time);
            LinearLayout ll_count = v.findViewById(R.id.ll_count);
            LinearLayout ll_divider = v.findViewById(R.id.ll_divider);

            String title = item.order_influencer_item_master.sub_internet_media_master.v_title;
            if (title.trim().equalsIgnoreCase(media_name[t].trim())) {
                ll_count.setVisibility(View.GONE);
                ll_divider.setVisibility(View.GONE);
                media_pos[t] = media_pos[t] + 1;
            } else {
                int count = 0;
                for (int k = 0; k < projects.data.order.order_influencer_item.size(); k++) {
                    if (item.order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.e_type.trim()) &&
                            projects.data.order.order_influencer_item.get(k).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id) &&
                            title.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(k).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                        count++;
                    }
                }
                // The five social types add "s" for more than one item ("3 Tweets"); events and
                // packages keep the title as it is.
                if (count == 1 || t >= 5) {
                    txt_count.setText(count + " " + title);
                } else {
                    txt_count.setText(count + " " + title + "s");
                }
                ll_divider.setVisibility(View.VISIBLE);
                ll_count.setVisibility(View.VISIBLE);
                img_icon.setImageResource(icons[t]);
                media_pos[t] = 1;
                media_name[t] = title;
            }
            txt_name.setText(title + " " + media_pos[t]);
            txt_date.setText(getDateformate(item.d_from_date));
            txt_time.setText(globalClass.getTimeArabicEnglish(item.e_time_session));
            containers[t].addView(v);
        }
    }

    /**
     * Turns a "yyyy-MM-dd" server date into display text: "dd/MM/yyyy" in English,
     * "MMM/yyyy/dd" otherwise.
     */
    public String getDateformate(String str_date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;
        try {
            date = simpleDateFormat.parse(str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat desiredFormat = null;
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            desiredFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            desiredFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        return desiredFormat.format(date).toUpperCase();
    }

    /**
     * The host must be InfluencerHome_Activity, which supplies the navigation interface and the
     * signed-in user.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeItemInterface = (HomeItemInterface) context;
        userinfluencerResponce = ((InfluencerHome_Activity) context).userinfluencerResponce;
    }

    @Override
    public void onDestroyView() {
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }
}
