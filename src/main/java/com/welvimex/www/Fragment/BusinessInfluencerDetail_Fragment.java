/*
 * Shows one influencer's profile to a signed-in business user and lets that user favourite the
 * influencer, send a quote request or start an order. Loading runs as a chain of requests: the
 * corporate or small-business offer restriction, then the hint-price restriction, then the signup
 * status, then the influencer detail. The last step fills the header, the social links, the nine
 * price lists and the category icons. The offer values and the status sit in fields that every
 * price adapter receives when it is built. A window-focus callback measures view positions into
 * GlobalClass and configures a vertical help pager. Sending a quote posts a JSON array of selected
 * items, and completing an order fills nine shared GlobalClass lists before asking the host
 * activity to move on.
 */
package com.welvimex.www.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessInfluencerdetailHelpAdapter;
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
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.Attribute.Attribute_data;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Intent;
import com.welvimex.www.Contactus_Activity;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.TwoButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.UserStatus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.welvimex.www.Model_class.ForgotPassword_data;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import com.bumptech.glide.Glide;
import android.app.Activity;
import android.app.NotificationManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import com.welvimex.www.Dialog.Quotation_Dialog;
import com.welvimex.www.Dialog.BusinessAnalitics_Dialog;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;

/**
 * The host activity must be a BusinessHome_Activity that also implements HomeItemInterface,
 * because onAttach and every progress-dialog call cast to those types. IOnFocusListenable is how
 * window-focus changes reach readLocation. Most fields are written by asynchronous Retrofit
 * callbacks, which run on the main thread, and are read later by click handlers. A tap made before
 * the detail reply arrives therefore sees fields that are still empty or null.
 */
public class BusinessInfluencerDetail_Fragment extends Fragment implements IOnFocusListenable{

    /**
     * The application object, cast in onCreateView. It supplies the bearer prefix, the success and
     * payment codes, the connectivity check, the follower-count helpers, image base URLs and the
     * nine selection lists shared with the order screen.
     */
    GlobalClass globalClass;

    /**
     * The outer scroll container. The help pager's page changes and the tutorial scroll it to
     * different offsets. Its first child's height is copied into globalClass.scrolllheight.
     */
    @BindView(R.id.scrollMain) ScrollView scrollMain;
    /**
     * ll_view and ll_view1 are overlay layouts that are shown or hidden together with the help
     * pager. ll_view1 is only made visible on displays at least 2700 pixels tall.
     */
    @BindView(R.id.ll_view) LinearLayout ll_view;

    @BindView(R.id.ll_view1) LinearLayout ll_view1;
    /**
     * The field is static, so it is shared by every instance of this fragment, and the most
     * recently created view overwrites it. It is looked up with findViewById instead of
     * ButterKnife and must be set before clickEvent adds its page listener.
     */
    public static VerticalViewPager viewPager;

    /**
     * Copied from the host activity in onAttach, which runs before onCreateView. Every request
     * reads api_token and id from it. The adapters read e_user_type, and the contact screens read
     * the company name and email.
     */
    User userbusinessResponce;

    /**
     * Holds the item passed in the "data" argument at first. The loops of the send and order paths
     * assign a new MainData to this same field for each row they build. Checkfortutorial and
     * InfluencerDetail read mainData.str_influencerid from whatever object the field then holds.
     */
    MainData mainData;

    /**
     * The most recent category icon created by InfluencerDetail. It is reassigned for every
     * category, so each click listener is bound to its own view.
     */
    ImageView image=null;

    /**
     * Becomes true after the first tap on the edit-item text. InfluencerDetail adds category icons
     * only while it is false.
     */
    public boolean isInsta=false;

    /**
     * The detail reply stored by InfluencerDetail. The edit-item tap, the quote loops and the
     * order loops all walk its item_price lists. The order path can replace those lists with the
     * adapters' own copies.
     */
    public Influencer infludata;

    @BindView(R.id.ll_sendquestion) LinearLayout ll_sendquestion;
    @BindView(R.id.ll_completeorder) LinearLayout ll_completeorder;



    @BindView(R.id.ll_category)  LinearLayout ll_category;


    @BindView(R.id.ll_main) RelativeLayout ll_main;

    @BindView(R.id.txt_edititem) TextView txt_edititem;

    @BindView(R.id.img_share) ImageView img_share;
    @BindView(R.id.rl_no_internet) RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound) RelativeLayout rl_nodatafound;

    @BindView(R.id.img_influencerimag) ImageView img_influencerimag;
    @BindView(R.id.img_instaanalitics) ImageView img_instaanalitics;
    @BindView(R.id.img_tweetanalitics) ImageView img_tweetanalitics;
    @BindView(R.id.img_website) ImageView img_website;
    @BindView(R.id.img_youtubeanalitics) ImageView img_youtubeanalitics;
    Datapass datapass;

    /**
     * Collects the items from all nine categories that pass the price check for a quote request,
     * in category order. It is cleared at the start of every send attempt so that repeated taps do
     * not add to the same list.
     */
    List<MainData> twit_quation=new ArrayList<>();

    @BindView(R.id.img_fav) ImageView img_fav;
    /**
     * The influencer id taken from the arguments. The hint-price, quote and favourite requests and
     * the analytics screen read it. Without arguments it stays "".
     */
    String str_influencerid="";
    
    
    @BindView(R.id.ll_first) LinearLayout ll_first;
    @BindView(R.id.ll_second) LinearLayout ll_second;
    @BindView(R.id.ll_third) LinearLayout ll_third;
    @BindView(R.id.ll_four) LinearLayout ll_four;
    @BindView(R.id.ll_fifth) LinearLayout ll_fifth;
    @BindView(R.id.ll_sixth) LinearLayout ll_sixth;
    @BindView(R.id.ll_seventh) LinearLayout ll_seventh;
    @BindView(R.id.ll_eightth) LinearLayout ll_eightth;
    @BindView(R.id.ll_nineth) LinearLayout ll_nineth;

    @BindView(R.id.img_first) ImageView img_first;
    @BindView(R.id.img_two) ImageView img_two;
    @BindView(R.id.img_four) ImageView img_four;

    @BindView(R.id.txt_first) TextView txt_first;
    @BindView(R.id.txt_two) TextView txt_two;

    @BindView(R.id.ll_search) LinearLayout ll_search;
    @BindView(R.id.ll_back) LinearLayout ll_back;
    /**
     * The business's offer restriction. It holds CorporateBusinessOfferRestriction or
     * SmallBusinessOfferRestriction, depending on e_user_type. It goes to the help adapter and to
     * all nine price adapters, and onPageSelected compares it with "yes" to choose a page layout.
     */
    String str_offerrestriction="";
    @BindView(R.id.txt_third) TextView txt_third;
    @BindView(R.id.txt_four) TextView txt_four;
    @BindView(R.id.txt_five) TextView txt_five;
    @BindView(R.id.txt_description) TextView txt_description;
    @BindView(R.id.txt_influencername) TextView txt_influencername;

    @BindView(R.id.ll_contactadmin) LinearLayout ll_contactadmin;

    @BindView(R.id.twitrecycler_view) RecyclerView twitrecycler_view;
    @BindView(R.id.instarecycler_view) RecyclerView instarecycler_view;
    @BindView(R.id.snaprecycler_view) RecyclerView snaprecycler_view;
    @BindView(R.id.youtuberecycler_view) RecyclerView youtuberecycler_view;
    @BindView(R.id.blogrecycler_view) RecyclerView blogrecycler_view;
    @BindView(R.id.eventcoveragerecycler_view) RecyclerView eventcoveragerecycler_view;
    @BindView(R.id.eventhostrecycler_view) RecyclerView eventhostrecycler_view;
    @BindView(R.id.packagetworecycler_view) RecyclerView packagetworecycler_view;
    @BindView(R.id.packageonerecycler_view) RecyclerView packageonerecycler_view;

    TweetPriceRecycleview_Adapter twitadapter;
    public InstaPriceRecycleview_Adapter instaadapter;

    /**
     * The pixel size of each category icon, set by Influencerdetail_Call from the display height.
     * Both stay 0 when the height is below 800.
     */
    int width=0;
    int height=0;

    /**
     * Profile URLs taken from internet_media. While one is empty, taps on its icon or label do
     * nothing.
     */
    String str_twinturl="";
    String str_instaurl="";
    String str_youtubeurl="";
    String str_website="";

    /**
     * Opened on the "business_status" file in onCreateView. The send and order paths write
     * "status" through a second handle to the same file name and then read it back through this
     * one.
     */
    SharedPreferences sharedpreferences;
    SharedPreferences sharedpreferences_status_business;


    String str_name="";
    String str_description="";
    /**
     * Holds e_signup_status from getStatus. Each price adapter receives the value current when it
     * is built.
     */
    String str_userstatus="";
    /**
     * Holds OfferPriceRestriction from getHintPrice. Each price adapter receives the value current
     * when it is built.
     */
    String str_offerprice="";
    /**
     * The cover-image base plus v_profile_image. Only openAnalytics reads it.
     */
    String str_img="";

    /**
     * Mirrors the server's favourite flag for this influencer. It changes only when
     * InfluencerDetail loads or when an add or delete request succeeds. The heart tap uses it to
     * choose which request to send.
     */
    boolean isFavourite ;

    /**
     * The follower counts as shown in the labels, set only for Twitter, Instagram and YouTube.
     * openAnalytics passes them on.
     */
    String str_tweetcount="";
    String str_instacount="";
    String str_youtubecount="";
    String str_influencername="";

    /**
     * One flag per category. Each send or order attempt resets all nine to false. A flag becomes
     * true when a selected item's new price is below its hint price, and firstLessPrice checks the
     * flags in this declaration order.
     */
    boolean isSelectedTweet=false;
    boolean isSelectedInsta=false;
    boolean isSelectedSnap=false;
    boolean isSelectedYoutube=false;
    boolean isSelectedWebsite=false;
    boolean isSelectedEventcover=false;
    boolean isSelectedEventhost=false;
    boolean isSelectedPackage1=false;
    boolean isSelectedPackage2=false;


    SnapPriceRecycleview_Adapter snapadapter;
    YoutubePriceRecycleview_Adapter youtubeadapter;
    WebsitePriceRecycleview_Adapter websiteadapter;
    EventCoverPriceRecycleview_Adapter eventcoveradapter;
    EventHostPriceRecycleview_Adapter eventhostadapter;

    PackagetwoRecycleview_Adapter packagetwoadapter;
    PackageoneRecycleview_Adapter packageoneadapter;
    HomeItemInterface homeItemInterface;
    /**
     * The name of the category whose price check failed. firstLessPrice replaces it with the first
     * flagged category before any dialog is built.
     */
    String str_lessprice="";
    /**
     * Set by Checkfortutorial to whichever of "twitter", "instagram" or "youtube" was found last
     * with price rows, and "" until then. It chooses the help adapter variant and which page
     * mapping onPageSelected uses.
     */
    String str_plateform="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_businessinfluencerdetail, container, false);

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();

            window.setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.colorfour));
        }


        // The cast requires the manifest's application class to be GlobalClass. Any other class
        // throws ClassCastException.
        globalClass = (GlobalClass)getActivity().getApplicationContext();
        // Every @BindView field is null until this runs, so it must come before any view access
        // below.
        ButterKnife.bind(this,rootview);
        // The pager is stored in the static field, so clickEvent and the callbacks use the pager
        // of the view created last.
        viewPager = (VerticalViewPager)rootview.findViewById(R.id.viewPager);

        sharedpreferences = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);

        // Each creation gives the nine shared lists fresh empty instances, so selections from an
        // earlier detail screen do not carry into this one. The order path later clears and fills
        // these same objects.
        globalClass.array_main=new ArrayList<>();
        globalClass.array_insta=new ArrayList<>();
        globalClass.array_snap=new ArrayList<>();
        globalClass.array_youtube=new ArrayList<>();
        globalClass.array_website=new ArrayList<>();
        globalClass.array_eventcover=new ArrayList<>();
        globalClass.array_eventhost=new ArrayList<>();
        globalClass.array_packageone=new ArrayList<>();
        globalClass.array_packagetwo=new ArrayList<>();

        // Carries the influencer id from the arguments and, after InfluencerDetail, the display
        // name. It is handed to the complete-order screen.
        datapass= new Datapass();

        // Turning off nested scrolling makes the nine price lists move with scrollMain instead of
        // scrolling inside themselves.
        twitrecycler_view.setNestedScrollingEnabled(false);
        instarecycler_view.setNestedScrollingEnabled(false);
        snaprecycler_view.setNestedScrollingEnabled(false);
        youtuberecycler_view.setNestedScrollingEnabled(false);
        blogrecycler_view.setNestedScrollingEnabled(false);
        eventcoveragerecycler_view.setNestedScrollingEnabled(false);
        eventhostrecycler_view.setNestedScrollingEnabled(false);
        packageonerecycler_view.setNestedScrollingEnabled(false);
        packagetworecycler_view.setNestedScrollingEnabled(false);

        // The arguments are expected to hold a MainData under "data". When they are absent,
        // mainData stays null, str_influencerid stays "", and the later calls that read
        // mainData.str_influencerid have no object to read.
        Bundle bundle = this.getArguments();
        if(bundle != null)
        {
            mainData = (MainData)bundle.getSerializable("data");
            str_influencerid=mainData.str_influencerid;
            datapass.influencer_id=mainData.str_influencerid;

        }

        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        // Starts the loading chain: offer restriction, then getHintPrice, then getStatus, then
        // InfluencerDetail. The progress dialog shown just above is hidden by the final reply or
        // by a failure along the way.
        Influencerdetail_Call();




        // The listeners are wired at once, before any reply arrives. Handlers that read infludata
        // depend on InfluencerDetail having stored it first.
        clickEvent();



        return rootview;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // hasFocus is ignored, so positions are measured again each time the window gains or loses
        // focus.
        readLocation();
    }

    /**
     * Posting the work puts it after the pending layout pass, so fullScroll uses measured sizes.
     * It then hides both overlay layouts.
     */
    public void scrollUp(final ScrollView scroll, final LinearLayout ll_view, final LinearLayout ll_view1){
        scroll.post(new Runnable() {
            public void run() {
                scroll.fullScroll(View.FOCUS_UP);
                ll_view.setVisibility(View.GONE);
                ll_view1.setVisibility(View.GONE);


            }
        });
    }

    /**
     * Records where the share icon, the category strip, the edit-item text and the send-question
     * button sit in the window. It also measures the complete-order button and then configures the
     * help pager. A saved "influencerdetail" flag skips all of this and hides the pager and
     * overlay.
     */
    private void readLocation() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());



        // Logs the flag that decides whether the tutorial is skipped.
        Log.e("preferences","preferences "+preferences.getBoolean("influencerdetail",false));

        // The flag is read from the default shared preferences. Its absence counts as false, so
        // the tutorial runs.
        if(preferences.getBoolean("influencerdetail",false)){

            ll_view.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        else{



            // getLocationInWindow fills index 0 with x and index 1 with y, in pixels relative to
            // the window. The values are copied into globalClass for other code to read.
            int[] locationInWindow = new int[2];
            img_share.getLocationInWindow(locationInWindow);


            Log.e("locationInWindow[0]","locationInWindow[0] "+locationInWindow[0]);
            Log.e("locationInWindow[1]","locationInWindow[1] "+locationInWindow[1]);
            globalClass.xshare=locationInWindow[0];
            globalClass.yshare=locationInWindow[1];

            int[] locationInWindow1 = new int[2];
            ll_category.getLocationInWindow(locationInWindow1);
            Log.e("locationInWindow1[0]","locationInWindow1[0] "+locationInWindow1[0]);
            Log.e("locationInWindow1[1]","locationInWindow1[1] "+locationInWindow1[1]);
            globalClass.xcategory=locationInWindow1[0];
            globalClass.ycategory=locationInWindow1[1];

            int[] locationInWindow2 = new int[2];
            txt_edititem.getLocationInWindow(locationInWindow2);
            Log.e("locationInWindow2[0]","locationInWindow2[0] "+locationInWindow2[0]);
            Log.e("locationInWindow2[1]","locationInWindow2[1] "+locationInWindow2[1]);
            globalClass.xedititem=locationInWindow2[0];
            globalClass.yedititem=locationInWindow2[1];

            int[] locationInWindow3 = new int[2];
            ll_sendquestion.getLocationInWindow(locationInWindow3);
            Log.e("locationInWindow3[0]","locationInWindow3[0] "+locationInWindow3[0]);
            Log.e("locationInWindow3[1]","locationInWindow3[1] "+locationInWindow3[1]);
            globalClass.xsent=locationInWindow3[0];
            globalClass.ysent=locationInWindow3[1];

            // The width and height are 0 until the layout has run, so the height is read in a
            // global-layout callback. Removing the listener inside its first call makes it record
            // once per registration. Each focus change registers a new one.
            ViewTreeObserver vto = ll_completeorder.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ll_completeorder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int viewWidth =  ll_completeorder.getWidth();
                      // completeorderHeight is a static field of GlobalClass, not a field of this
                      // application instance.
                      GlobalClass.   completeorderHeight = ll_completeorder.getHeight();
                        Log.e("viewWidth","viewWidth "+viewWidth);
                        Log.e("viewHeight","viewHeight "+GlobalClass.completeorderHeight);


                    }
                });
            }


            // The tutorial request is made only with a connection. Offline, the pager keeps
            // whatever adapter it had.
            if(globalClass.checkInternetConnection()) {

                Checkfortutorial();

            }

        }

    }

    /**
     * Asks for the influencer's item prices again only to decide which platform rows to show and
     * to build the help pager; the reply stays local, so infludata (read by the rows and the send
     * paths) is kept. A null body or a non-success code leaves the rows and the pager untouched.
     */
    public void Checkfortutorial(){


        // Every request in this class authenticates with str_bearer followed by the user's
        // api_token, passed to ServiceGenerator.createService.
        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Influencer> call = service.BusinessInfluencerDetail(mainData.str_influencerid,userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                // A reply that arrives after the fragment has left its activity is dropped,
                // because getChildFragmentManager and the views need an attached fragment.
                if (getActivity() == null) return;

                Influencer infludata = response.body();




                if(infludata!=null) {



                            // The reply code is trimmed and compared with str_successcode without
                            // regard to case. Any other code leaves the pager unset.
                            if (infludata.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                                // The three loops only switch rows on, never off. str_plateform is
                                // overwritten in the order Twitter, Instagram, YouTube. If Twitter
                                // and YouTube both have groups with sub-media, the result is
                                // "youtube". If only Instagram does, it is "instagram".
                                for(int i=0;i<infludata.data.influencer_details.item_price.Twitter.size();i++){

                                    if(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.size()!=0){

                                        ll_first.setVisibility(View.VISIBLE);
                                        str_plateform="twitter";
                                    }
                                }

                                for(int i=0;i<infludata.data.influencer_details.item_price.Instagram.size();i++){

                                    if(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.size()!=0){

                                        ll_second.setVisibility(View.VISIBLE);
                                        str_plateform="instagram";
                                    }
                                }

                                for(int i=0;i<infludata.data.influencer_details.item_price.YouTube.size();i++){

                                    if(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.size()!=0){

                                        ll_four.setVisibility(View.VISIBLE);
                                        str_plateform="youtube";
                                    }
                                }

                               // A recognised platform is passed to the help adapter together with
                               // scrollMain, both overlays and the offer restriction. Otherwise ""
                               // is passed, which also matches the mapping onPageSelected uses for
                               // an empty platform.
                               if(str_plateform.trim().equalsIgnoreCase("twitter") ||  str_plateform.trim().equalsIgnoreCase("instagram") ||str_plateform.trim().equalsIgnoreCase("youtube") ){
                                   BusinessInfluencerdetailHelpAdapter adapter1 = new BusinessInfluencerdetailHelpAdapter(getChildFragmentManager(),scrollMain,ll_view,ll_view1,str_offerrestriction,str_plateform);
                                   viewPager.setAdapter(adapter1);
                               }else{
                                   BusinessInfluencerdetailHelpAdapter adapter1 = new BusinessInfluencerdetailHelpAdapter(getChildFragmentManager(),scrollMain,ll_view,ll_view1,str_offerrestriction,"");
                                   viewPager.setAdapter(adapter1);
                                }




                            }

                        }


            }

            // A failed request leaves the pager without an adapter from this call and shows
            // nothing.
            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {

            }
        });
    }

    public void Influencerdetail_Call(){
        // getSize reports the display size in pixels. Its y value sets the icon size and the
        // ll_view1 rule below.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The local width hides the field of the same name. Only the this.width assignments below
        // change the field.
        int width = size.x;
        int heights = size.y;


        Log.e("heights","heights ======= "+heights);


        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Only displays 2700 pixels tall or more show ll_view1, and only while the tutorial flag
        // is unset. Shorter displays keep the layout's own visibility for it.
        if(heights>=2700){

            if(preferences.getBoolean("influencerdetail",false)){

                ll_view1.setVisibility(View.GONE);
            }else{
                ll_view1.setVisibility(View.VISIBLE);
            }


        }
        // The icon size comes from the first tier the height reaches. A height of 2960 gives 100,
        // 1920 gives 80, 1280 gives 60 and 854 gives 50. A height of 720 matches no tier, so both
        // stay 0.
        if(heights>=2560){
            this.width=100;
            this.height=100;
        }
        else if(heights>=1776){

            this.width=80;
            this.height=80;
        }
        else if(heights>=1100){

            this.width=60;
            this.height=60;


        }
        else if(heights>=800){

            this.width=50;
            this.height=50;

        }

        ((BusinessHome_Activity)getActivity()).HideKeyboard();
        // Offline, the chain stops here: a banner is shown, and share and favourite are hidden
        // because they need server data.
        if(globalClass.checkInternetConnection()){

            rl_no_internet.setVisibility(View.GONE);

            // e_user_type is compared with "CorporateBusiness" after trimming and without regard
            // to case. Every other value, including "", takes the small-business path.
            if(userbusinessResponce.data.user_details.e_user_type.trim().equalsIgnoreCase("CorporateBusiness")){

                getCoproratebusinessenable();
            }else{

                getSmallbusinessenable();
            }


        }else{

            rl_no_internet.setVisibility(View.VISIBLE);
            img_share.setVisibility(View.GONE);
            img_fav.setVisibility(View.GONE);

        }



    }

    /**
     * Third link of the loading chain. It stores the influencer's OfferPriceRestriction in
     * str_offerprice and then calls getStatus. A null body, a non-success code or a failure hides
     * the progress dialog and ends the chain, so no detail is loaded.
     */
    public void getHintPrice(){

        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Attribute_data> call = service.getpriceRestriction(str_influencerid);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                if (getActivity() == null) return;



                Attribute_data attribute_data = response.body();

                // The null check comes first, so the code is read only from a parsed body.
                if(attribute_data!=null && attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)){

                    str_offerprice = attribute_data.data.design_attributes.OfferPriceRestriction;



                    // Only a successful reply continues the chain. getStatus must follow this step
                    // because the adapters later built by InfluencerDetail read str_offerprice.
                    getStatus();
                }else{
                    ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {
                if (getActivity() == null) return;


                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });

    }

    /**
     * Second link of the loading chain for corporate users. It stores the corporate offer
     * restriction and continues to getHintPrice. Any other outcome hides the progress dialog and
     * stops.
     */
    public void getCoproratebusinessenable(){

        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Attribute_data> call = service.get_corporateoffer(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                if (getActivity() == null) return;



                Attribute_data attribute_data = response.body();

                if(attribute_data!=null && attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)){

                    // Written before getHintPrice runs, so both the help adapter and the price
                    // adapters see it.
                    str_offerrestriction = attribute_data.data.design_attributes.CorporateBusinessOfferRestriction;

                    getHintPrice();


                }else{
                    ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {
                if (getActivity() == null) return;


                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Second link of the loading chain for every user type other than CorporateBusiness. It reads
     * SmallBusinessOfferRestriction instead and takes the same next step.
     */
    public void getSmallbusinessenable(){
        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Attribute_data> call = service.get_smalloffer(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                if (getActivity() == null) return;



                Attribute_data attribute_data = response.body();

                if(attribute_data!=null && attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)){

                    str_offerrestriction = attribute_data.data.design_attributes.SmallBusinessOfferRestriction;

                    getHintPrice();
                }else{
                    ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {
                if (getActivity() == null) return;


                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Send-question path. It fetches the signup status, saves it, and for non-pending users checks
     * every selected item against its hint price. It then posts the passing items as one JSON
     * array. The progress dialog is shown here, hidden when the status replies, and shown again
     * before SendQuation, whose reply hides it.
     */
    public void GetBusinessUserStatus() {

        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        Webservicecall getResponse = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> call = getResponse.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                (  (BusinessHome_Activity)getActivity()).hideProgressDialog();
                // A null body or a non-success code ends the attempt without a message.
                UserStatus userstatus = response.body();

                if (userstatus != null) {

                    if (userstatus.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // commit writes synchronously. The read through sharedpreferences below
                        // uses the same file name, so it sees the value just stored.
                        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor_business = sharedpreferences_status_business.edit();
                        editor_business.putString("status", userstatus.data.business_status.e_signup_status);
                        editor_business.commit();

                        // Only "Pending", trimmed and ignoring case, is refused. Any other status,
                        // including "" when the key is missing, goes on to the price checks.
                        if (!sharedpreferences.getString("status", "").trim().equalsIgnoreCase("Pending")) {
                            // Resetting the flags means a price refused on an earlier tap does not
                            // block this attempt.
                            isSelectedTweet = false;
                            isSelectedInsta = false;
                            isSelectedSnap = false;
                            isSelectedYoutube = false;
                            isSelectedWebsite = false;
                            isSelectedEventcover = false;
                            isSelectedEventhost = false;
                            isSelectedPackage1 = false;
                            isSelectedPackage2 = false;

                            // The array is filled only after all nine loops, from whatever
                            // twit_quation then holds.
                            JSONArray jsonArray = new JSONArray();
                            twit_quation.clear();

                            // For each media type, collect the selected items; stop at the first item whose new price is below the hint price
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Twitter.size(); p++) {

                                // Per item, the quantity is forquatecount. Zero skips the item, an
                                // empty new price adds it unchecked, and a hint at or below the
                                // new price adds it. A hint of "500" against a new price of "450"
                                // instead sets the flag, records Twitter and breaks out of all
                                // three Twitter loops. The Instagram loop still runs afterwards.
                                for (int q = 0; q < infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        // The hint and the new price are kept as strings and
                                        // parsed only for the comparison. Both must hold decimal
                                        // integers when that branch is reached, or
                                        // Integer.parseInt throws NumberFormatException.
                                        mainData.str_tweethintprice =  infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;
                                        if (infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_tweetnewprice = infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        Log.e("forquatecount", "forquatecount "+infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        Log.e("str_newprice", "str_newprice "+infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice);
                                        Log.e("str_hintnewprice", "str_hintnewprice "+infludata.data.influencer_details.item_price.Twitter.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice);

                                        // This empty branch is how a zero quantity is skipped.
                                        // Nothing is added and no flag changes.
                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_tweetnewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_tweethintprice) <= Integer.parseInt(mainData.str_tweetnewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedTweet = false;
                                        } else {
                                            isSelectedTweet = true;
                                            str_lessprice = "Twitter";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // The label name is reused for each category. A label's scope is only
                            // its own statement, so each break leaves only the loops of that
                            // category.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Instagram.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        // A fresh MainData per item keeps each list entry a
                                        // separate object, while the mainData field ends up
                                        // holding the last one built.
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_instanewprice = infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_instahintprice = infludata.data.influencer_details.item_price.Instagram.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        // Same decision order as Twitter: zero quantity, then
                                        // empty new price, then hint against new price. A failure
                                        // stores "Instagram" and exits the Instagram loops only.
                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_instanewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_instahintprice) <= Integer.parseInt(mainData.str_instanewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedInsta = false;
                                        } else {
                                            isSelectedInsta = true;
                                            str_lessprice = "Instagram";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // Snapchat items follow the same rules. A failing item records
                            // "Snapchat" and ends only the Snapchat loops. The items already added
                            // from earlier categories stay in twit_quation.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Snapchat.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_snapnewprice = infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_snaphintprice = infludata.data.influencer_details.item_price.Snapchat.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_snapnewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_snaphintprice) <= Integer.parseInt(mainData.str_snapnewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedSnap = false;
                                        } else {
                                            isSelectedSnap = true;
                                            str_lessprice = "Snapchat";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // YouTube items follow the same rules. Here the flag is cleared before
                            // the item is added, which has the same effect as the other order.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.YouTube.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_youtubenewprice = infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_youtubehintprice = infludata.data.influencer_details.item_price.YouTube.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_youtubenewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_youtubehintprice) <= Integer.parseInt(mainData.str_youtubenewprice)) {
                                            isSelectedYoutube = false;
                                            twit_quation.add(mainData);
                                        } else {
                                            isSelectedYoutube = true;
                                            str_lessprice = "YouTube";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // Website items follow the same rules. The new price is copied only
                            // when the server sent one.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Website.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;

                                        if (infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_websitenewprice = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_websitehintprice = infludata.data.influencer_details.item_price.Website.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_websitenewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_websitehintprice) <= Integer.parseInt(mainData.str_websitenewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedWebsite = false;
                                        } else {
                                            isSelectedWebsite = true;
                                            str_lessprice = "Website";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // Event-coverage items follow the same rules, nested inside a test
                            // that the current group has sub-media.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.EventCoverage.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;

                                        if (infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.size() == 0) {

                                        } else {
                                            if (infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice != null) {
                                                mainData.str_eventcovernewprice = infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                            }
                                            mainData.str_eventcoverhintprice = infludata.data.influencer_details.item_price.EventCoverage.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                            if (Integer.parseInt(mainData.count.trim()) == 0) {
                                            } else if (mainData.str_eventcovernewprice.trim().length() == 0) {
                                                twit_quation.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_eventcoverhintprice) <= Integer.parseInt(mainData.str_eventcovernewprice)) {
                                                twit_quation.add(mainData);
                                                isSelectedEventcover = false;
                                            } else {
                                                isSelectedEventcover = true;
                                                str_lessprice = "EventCoverage";
                                                break outerloop;
                                            }
                                        }
                                    }
                                }
                            }

                            // Event-hosting items follow the same rules. A failure records
                            // "EventHosting" and exits only these loops.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.EventHosting.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_eventhostnewprice = infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_eventhosthintprice = infludata.data.influencer_details.item_price.EventHosting.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_eventhostnewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_eventhosthintprice) <= Integer.parseInt(mainData.str_eventhostnewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedEventhost = false;
                                        } else {
                                            isSelectedEventhost = true;
                                            str_lessprice = "EventHosting";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // Package1 items follow the same rules. A failure records "Package1".
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Package1.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_packageonenewprice = infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_packageonehintprice = infludata.data.influencer_details.item_price.Package1.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_packageonenewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_packageonehintprice) <= Integer.parseInt(mainData.str_packageonenewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedPackage1 = false;
                                        } else {
                                            isSelectedPackage1 = true;
                                            str_lessprice = "Package1";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // Package2 is the last category checked. After it, twit_quation holds
                            // every passing item in category order.
                            outerloop:
                            for (int p = 0; p < infludata.data.influencer_details.item_price.Package2.size(); p++) {

                                for (int q = 0; q < infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.size(); q++) {

                                    for (int t = 0; t < infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.size(); t++) {
                                        mainData = new MainData();
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).forquatecount);
                                        mainData.id = infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).id;
                                        if (infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice!=null){
                                            mainData.str_packagetwonewprice = infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_newprice;
                                        }
                                        mainData.str_packagetwohintprice = infludata.data.influencer_details.item_price.Package2.get(p).sub_internet_media_master.get(q).item_price_master.get(t).str_hintnewprice;

                                        if (Integer.parseInt(mainData.count.trim()) == 0) {
                                        }else if (mainData.str_packagetwonewprice.trim().length() == 0) {
                                            twit_quation.add(mainData);
                                        } else if (Integer.parseInt(mainData.str_packagetwohintprice) <= Integer.parseInt(mainData.str_packagetwonewprice)) {
                                            twit_quation.add(mainData);
                                            isSelectedPackage2 = false;
                                        } else {
                                            isSelectedPackage2 = true;
                                            str_lessprice = "Package2";
                                            break outerloop;
                                        }
                                    }
                                }
                            }

                            // Each item becomes one object with i_influencer_item_price_master_id
                            // set to its id and i_selected_count set to its quantity string. Two
                            // items with ids "7" and "9" and quantities "1" and "3" give a
                            // two-element array in that order.
                            for (int i = 0; i < twit_quation.size(); i++) {
                                try {
                                    JSONObject jobject = new JSONObject();
                                    jobject.put("i_influencer_item_price_master_id", twit_quation.get(i).id);
                                    jobject.put("i_selected_count", twit_quation.get(i).count);
                                    jsonArray.put(jobject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Connectivity is checked again because the status request took time.
                            // Offline, only the banner is shown.
                            if (globalClass.checkInternetConnection()) {
                                rl_no_internet.setVisibility(View.GONE);
                                // Only the first flag set, in the order Twitter, Instagram,
                                // Snapchat, YouTube, Website, EventCoverage, EventHosting,
                                // Package1, Package2, shows a dialog. Its text names that same
                                // type. When any flag is set, no quote is
                                // sent.
                                str_lessprice = firstLessPrice();
                                // The nine branches build the same non-cancellable dialog with a
                                // callback that does nothing. Any flag therefore ends the attempt,
                                // and the user has to tap send again.
                                if (isSelectedTweet) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedInsta) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedSnap) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedYoutube) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedWebsite) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedEventcover) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedEventhost) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedPackage1) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else if (isSelectedPackage2) {
                                    SingleButtonFragment twoButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String comman) {
                                        }
                                    });
                                    twoButtonFragment.setCancelable(false);
                                    twoButtonFragment.show(getFragmentManager(), "");
                                } else {
                                    // Reached when no flag is set. An empty list means every item
                                    // had a zero quantity, so a message is shown instead of
                                    // posting an empty array.
                                    if (twit_quation.size()==0){
                                        Log.e("twit_quation","Please add atleast one item.");
                                        SingleButtonFragment twoButtonFragment = new SingleButtonFragment("Please add atleast one item.", new DialogInterfaces() {
                                            @Override
                                            public void dialoginterface(String comman) {

                                            }
                                        });
                                        twoButtonFragment.setCancelable(false);
                                        twoButtonFragment.show(getFragmentManager(), "");
                                    }else {
                                        ((BusinessHome_Activity) getActivity()).showProgressDialog();
                                        // The JSON text is the request body for SendQuation, which
                                        // hides the progress dialog when it replies.
                                        SendQuation(jsonArray.toString());
                                    }
                                }
                            } else {
                                rl_no_internet.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A pending business gets a two-button dialog. Only the "contactadmin"
                            // result opens Contactus_Activity, carrying the pending-status text,
                            // the company name and the email.
                            TwoButtonFragment twoButtonDialog = new TwoButtonFragment(getString(R.string.restrict_businessuser), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String comman) {

                                    if (comman.trim().equalsIgnoreCase("contactadmin")) {

                                        String userstatus = getResources().getString(R.string.pending_status);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("usertype", "Business");
                                        bundle.putString("userstatus", userstatus);
                                        bundle.putString("username", userbusinessResponce.data.user_details.v_company_name);
                                        bundle.putString("useremail", userbusinessResponce.data.user_details.v_email_id);

                                        Intent intent = new Intent(getActivity(), Contactus_Activity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            });
                            twoButtonDialog.show(getFragmentManager(), "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                if (getActivity() == null) return;
                (  (BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Last link before the detail load. It reads the signup status, shows the edit-item text and
     * the three analytics icons only for "Approved", then passes the same status to
     * InfluencerDetail. A null body or a non-success code stops the chain here.
     */
    public void getStatus() {
        Webservicecall getResponse = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> call = getResponse.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                UserStatus userstatus = response.body();

                if (userstatus != null) {

                    if (userstatus.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Stored in a field because the price adapters built later receive
                        // str_userstatus.
                        str_userstatus = userstatus.data.business_status.e_signup_status;

                        Log.e("str_userstatus", "str_userstatus " + str_userstatus);

                        // Any status other than "Approved", trimmed and ignoring case, hides these
                        // four views, for example "Pending" or "". Approved users get all four
                        // shown.
                        if (!str_userstatus.trim().equalsIgnoreCase("Approved")) {
                            txt_edititem.setVisibility(View.GONE);
                            img_tweetanalitics.setVisibility(View.GONE);
                            img_instaanalitics.setVisibility(View.GONE);
                            img_youtubeanalitics.setVisibility(View.GONE);
                        } else {
                            img_tweetanalitics.setVisibility(View.VISIBLE);
                            img_instaanalitics.setVisibility(View.VISIBLE);
                            img_youtubeanalitics.setVisibility(View.VISIBLE);
                            txt_edititem.setVisibility(View.VISIBLE);
                        }
                        // The status is passed as an argument. InfluencerDetail also checks the
                        // saved "status" preference before it shows the pager.
                        InfluencerDetail(str_userstatus);

                    }
                }
            }

            // A failure hides the progress dialog: str_userstatus keeps its previous value and
            // InfluencerDetail is not called.
            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Complete-order path. It saves the fetched status, blocks pending users, and rebuilds the
     * nine shared lists from infludata while checking hint prices. With no failing price and at
     * least one item, it asks the host to open the order-detail screen. The click handler shows
     * the progress dialog, and this reply hides it first.
     */
    public void GetBusinessUserStatusforCompleteOrder() {
        Webservicecall webapicall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> calldetails = webapicall.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        calldetails.enqueue(new Callback<UserStatus>() {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                UserStatus users = response.body();

                if (users != null) {
                    if (users.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // Written with commit, so the check against sharedpreferences on the next
                        // lines reads the new value.
                        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences_status_business.edit();
                        editor.putString("status", users.data.business_status.e_signup_status);
                        editor.commit();

                        // A pending status leads to the contact-admin dialog at the end of this
                        // method. Every other status builds the order.
                        if (!sharedpreferences.getString("status", "").trim().equalsIgnoreCase("Pending")) {
                            // All nine lists are emptied first so that repeated calls rebuild them
                            // rather than append to the previous run's items, and the nine flags
                            // are reset so a price refused on an earlier tap does not stop this one.
                            isSelectedTweet = false;
                            isSelectedInsta = false;
                            isSelectedSnap = false;
                            isSelectedYoutube = false;
                            isSelectedWebsite = false;
                            isSelectedEventcover = false;
                            isSelectedEventhost = false;
                            isSelectedPackage1 = false;
                            isSelectedPackage2 = false;
                            globalClass.array_main.clear();
                            globalClass.array_insta.clear();
                            globalClass.array_snap.clear();
                            globalClass.array_youtube.clear();
                            globalClass.array_website.clear();
                            globalClass.array_eventcover.clear();
                            globalClass.array_eventhost.clear();
                            globalClass.array_packageone.clear();
                            globalClass.array_packagetwo.clear();


                            // "is_infludetailfirst_time" is read from the default preferences, and
                            // an absent key counts as false.
                            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            Boolean is_infludetailfirst_time = mPrefs.getBoolean("is_infludetailfirst_time", false);

                            // When the flag is true, it is set back to false so this branch runs
                            // once per true value. infludata's nine lists are then replaced by the
                            // lists each adapter returns. The adapters are created by the Recycle
                            // methods.
                            if (is_infludetailfirst_time) {
                                SharedPreferences.Editor editorfirst = mPrefs.edit();
                                editorfirst.putBoolean("is_infludetailfirst_time", false);
                                editorfirst.apply();


                                // All nine adapters are read here. InfluencerDetail builds each
                                // one only when its list is non-empty, and the edit-item tap
                                // builds all nine.
                                infludata.data.influencer_details.item_price.Twitter = twitadapter.getTweetdata();
                                infludata.data.influencer_details.item_price.Instagram = instaadapter.getInstaData();
                                infludata.data.influencer_details.item_price.Snapchat = snapadapter.getSnapData();
                                infludata.data.influencer_details.item_price.YouTube = youtubeadapter.getYoutubeData();
                                infludata.data.influencer_details.item_price.Website = websiteadapter.getWebsiteData();
                                infludata.data.influencer_details.item_price.EventCoverage = eventcoveradapter.getEventCoverData();
                                infludata.data.influencer_details.item_price.EventHosting = eventhostadapter.getEventHostData();
                                infludata.data.influencer_details.item_price.Package1 = packageoneadapter.getPackageOneData();
                                infludata.data.influencer_details.item_price.Package2 = packagetwoadapter.getPackageTwoData();

                            }


                            // Unlike the quote loops, the zero test here uses the item's count
                            // field, and mainData.count takes duplicatecount. The row also carries
                            // status, media, offer and the parsed base price. With count 2 and an
                            // empty new price the row is added unchecked. A hint of 300 against a
                            // new price of 250 sets the flag and stops the Twitter loops.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Twitter.size(); i++) {

                                mainloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.size(); j++) {
                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {
                                        mainData = new MainData();


                                        mainData.str_twitid = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_twitcount = String.valueOf(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        Log.e("str_tweetcount=", mainData.str_twitcount);
                                        mainData.str_twitmediastatus = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_twitmainmedia = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        if (infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            // The base price is parsed to an int only when the
                                            // server sent one. Otherwise int_twitprice keeps
                                            // MainData's initial value.
                                            mainData.int_twitprice = Integer.parseInt(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }

                                        if (infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_tweetnewprice = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_tweethintprice = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_tweetoffer = infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        Log.e("str_tweethintprice", "str_tweethintprice " + mainData.str_tweethintprice);
                                        Log.e("str_tweetnewprice", "str_tweetnewprice " + mainData.str_tweetnewprice);
                                        Log.e("str_tweetnewprice", "str_tweetnewprice==== " + infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice);


                                        // The count comes from String.valueOf, so it always
                                        // parses. Zero leaves the item out of array_main.
                                        if (Integer.parseInt(mainData.str_twitcount.trim()) != 0) {
                                            if (mainData.str_tweetnewprice.trim().length() == 0) {
                                                Log.e("mainData=", "set");
                                                globalClass.array_main.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_tweethintprice) <= Integer.parseInt(mainData.str_tweetnewprice)) {
                                                isSelectedTweet = false;
                                                Log.e("mainData=", "set");
                                                globalClass.array_main.add(mainData);
                                            } else {
                                                isSelectedTweet = true;
                                                str_lessprice = "Twitter";
                                                break mainloop;
                                            }

                                        }

                                    }
                                    // The labelled break leaves only the j loop. This check and
                                    // the one after the i body carry the stop outward. The flags
                                    // are reset at the start, so they can only be true after a
                                    // break.
                                    if (isSelectedTweet) {
                                        break mainloop;
                                    }
                                }
                                if (isSelectedTweet) {
                                    break;
                                }
                            }


                            // Instagram rows go to array_insta under the same rules. A failure
                            // records "Instagram" and exits through instaloop and the check after
                            // it.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Instagram.size(); i++) {

                                instaloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();

                                        mainData.str_instaid = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_instacount = String.valueOf(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_instamediastatus = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_instamainmedia = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_instaoffer = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;


                                        if (infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {

                                            mainData.int_instaprice = Integer.parseInt(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }
                                        if (infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_instanewprice = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_instahintprice = infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_instacount.trim()) != 0) {
                                            if (mainData.str_instanewprice.trim().length() == 0) {
                                                globalClass.array_insta.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_instahintprice) <= Integer.parseInt(mainData.str_instanewprice)) {
                                                isSelectedInsta = false;
                                                globalClass.array_insta.add(mainData);
                                            } else {
                                                isSelectedInsta = true;
                                                str_lessprice = "Instagram";
                                                break instaloop;
                                            }

                                        }


                                    }

                                    if (isSelectedInsta) {
                                        break instaloop;
                                    }

                                }
                                if (isSelectedInsta) {
                                    break;
                                }

                            }


                            // Snapchat rows go to array_snap. The stop uses snaploop plus the flag
                            // test at the end of the i body.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Snapchat.size(); i++) {

                                snaploop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();
                                        mainData.str_snapid = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;

                                        mainData.str_snapcount = String.valueOf(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_snapmediastatus = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_snapmainmedia = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_snapoffer = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_snapprice = Integer.parseInt(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }

                                        if (infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_snapnewprice = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_snaphintprice = infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;

                                        if (Integer.parseInt(mainData.str_snapcount.trim()) != 0) {

                                            if (mainData.str_snapnewprice.trim().length() == 0) {
                                                globalClass.array_snap.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_snaphintprice) <= Integer.parseInt(mainData.str_snapnewprice)) {
                                                isSelectedSnap = false;
                                                globalClass.array_snap.add(mainData);
                                            } else {
                                                isSelectedSnap = true;
                                                str_lessprice = "Snapchat";
                                                break snaploop;
                                            }

                                        }

                                    }

                                    if (isSelectedSnap) {
                                        break snaploop;
                                    }

                                }
                                if (isSelectedSnap) {
                                    break;
                                }

                            }


                            // YouTube rows go to array_youtube. A failure records "YouTube".
                            for (int i = 0; i < infludata.data.influencer_details.item_price.YouTube.size(); i++) {

                                youtubeloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_youtubeid = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_youtubecount = String.valueOf(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_youtubemediastatus = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_youtubemainmedia = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_youtubeoffer = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_youtubeprice = Integer.parseInt(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_youtubenewprice = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_youtubehintprice = infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_youtubecount.trim()) != 0) {
                                            if (mainData.str_youtubenewprice.trim().length() == 0) {
                                                globalClass.array_youtube.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_youtubehintprice) <= Integer.parseInt(mainData.str_youtubenewprice)) {
                                                isSelectedYoutube = false;
                                                globalClass.array_youtube.add(mainData);
                                            } else {
                                                isSelectedYoutube = true;
                                                str_lessprice = "YouTube";
                                                break youtubeloop;
                                            }

                                        }


                                    }
                                    if (isSelectedYoutube) {
                                        break youtubeloop;
                                    }

                                }
                                if (isSelectedYoutube) {
                                    break;
                                }

                            }


                            // Website rows go to array_website. The new price is copied only when
                            // it is non-null.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Website.size(); i++) {

                                websiteloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_websiteid = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_websitecount = String.valueOf(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_websitemediastatus = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_websitemainmedia = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_websiteoffer = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_websiteprice = Integer.parseInt(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_websitenewprice = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_websitehintprice = infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_websitecount.trim()) != 0) {
                                            if (mainData.str_websitenewprice.trim().length() == 0) {
                                                globalClass.array_website.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_websitehintprice) <= Integer.parseInt(mainData.str_websitenewprice)) {
                                                isSelectedWebsite = false;
                                                globalClass.array_website.add(mainData);
                                            } else {
                                                isSelectedWebsite = true;
                                                str_lessprice = "Website";
                                                break websiteloop;
                                            }

                                        }


                                    }
                                    if (isSelectedWebsite) {
                                        break websiteloop;
                                    }

                                }
                                if (isSelectedWebsite) {
                                    break;
                                }

                            }


                            // Event-coverage rows go to array_eventcover under the same rules.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.EventCoverage.size(); i++) {

                                eventcoverloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_eventcoverid = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_eventcovercount = String.valueOf(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_eventcovermediastatus = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_eventcovermainmedia = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_eventcoveroffer = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_eventcoverprice = Integer.parseInt(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_eventcovernewprice = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_eventcoverhintprice = infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;

                                        if (Integer.parseInt(mainData.str_eventcovercount.trim()) != 0) {

                                            if (mainData.str_eventcovernewprice.trim().length() == 0) {
                                                globalClass.array_eventcover.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_eventcoverhintprice) <= Integer.parseInt(mainData.str_eventcovernewprice)) {
                                                isSelectedEventcover = false;
                                                globalClass.array_eventcover.add(mainData);
                                            } else {
                                                isSelectedEventcover = true;
                                                str_lessprice = "EventCoverage";
                                                break eventcoverloop;
                                            }

                                        }


                                    }
                                    if (isSelectedEventcover) {
                                        break eventcoverloop;
                                    }

                                }
                                if (isSelectedEventcover) {
                                    break;
                                }

                            }


                            // Event-hosting rows go to array_eventhost under the same rules.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.EventHosting.size(); i++) {

                                eventhostloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_eventhostid = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_eventhostcount = String.valueOf(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_eventhostmediastatus = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_eventhostmainmedia = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);
                                        mainData.str_eventhostoffer = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;

                                        if (infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_eventhostprice = Integer.parseInt(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_eventhostnewprice = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_eventhosthintprice = infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_eventhostcount.trim()) != 0) {

                                            if (mainData.str_eventhostnewprice.trim().length() == 0) {
                                                globalClass.array_eventhost.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_eventhosthintprice) <= Integer.parseInt(mainData.str_eventhostnewprice)) {
                                                isSelectedEventhost = false;
                                                globalClass.array_eventhost.add(mainData);
                                            } else {
                                                isSelectedEventhost = true;
                                                str_lessprice = "EventHosting";
                                                break eventhostloop;
                                            }

                                        }


                                    }
                                    if (isSelectedEventhost) {
                                        break eventhostloop;
                                    }


                                }
                                if (isSelectedEventhost) {
                                    break;
                                }

                            }


                            // Package1 rows go to array_packageone. Here the offer is read before
                            // duplicatecount, which does not change the outcome.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Package1.size(); i++) {

                                packageoneloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_packageoneid = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_packageonecount = String.valueOf(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_packageonemediastatus = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_packageonemainmedia = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.str_packageoneoffer = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);

                                        if (infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_packageoneprice = Integer.parseInt(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                                        }


                                        if (infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_packageonenewprice = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_packageonehintprice = infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_packageonecount.trim()) != 0) {

                                            if (mainData.str_packageonenewprice.trim().length() == 0) {
                                                globalClass.array_packageone.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_packageonehintprice) <= Integer.parseInt(mainData.str_packageonenewprice)) {
                                                isSelectedPackage1 = false;
                                                globalClass.array_packageone.add(mainData);
                                            } else {
                                                isSelectedPackage1 = true;
                                                str_lessprice = "Package1";
                                                break packageoneloop;
                                            }

                                        }


                                    }

                                    if (isSelectedPackage1) {
                                        break packageoneloop;
                                    }

                                }

                                if (isSelectedPackage1) {
                                    break;
                                }

                            }


                            // Package2 rows go to array_packagetwo, the last list filled before
                            // the flags are checked.
                            for (int i = 0; i < infludata.data.influencer_details.item_price.Package2.size(); i++) {

                                packagetwoloop:
                                for (int j = 0; j < infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.size(); j++) {


                                    for (int k = 0; k < infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.size(); k++) {

                                        mainData = new MainData();


                                        mainData.str_packagetwoid = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                                        mainData.str_packagetwocount = String.valueOf(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                                        mainData.str_packagetwomediastatus = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                                        mainData.str_packagetwomainmedia = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                                        mainData.str_packagetwooffer = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                                        mainData.count = String.valueOf(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).duplicatecount);

                                        if (infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price != null) {
                                            mainData.int_packagetwoprice = Integer.parseInt(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);

                                        }


                                        if (infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice != null) {
                                            mainData.str_packagetwonewprice = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                                        }
                                        mainData.str_packagetwohintprice = infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;


                                        if (Integer.parseInt(mainData.str_packagetwocount.trim()) != 0) {

                                            if (mainData.str_packagetwonewprice.trim().length() == 0) {
                                                globalClass.array_packagetwo.add(mainData);
                                            } else if (Integer.parseInt(mainData.str_packagetwohintprice) <= Integer.parseInt(mainData.str_packagetwonewprice)) {
                                                isSelectedPackage2 = false;
                                                globalClass.array_packagetwo.add(mainData);
                                            } else {
                                                isSelectedPackage2 = true;

                                                str_lessprice = "Package2";
                                                break packagetwoloop;
                                            }

                                        }


                                    }

                                    if (isSelectedPackage2) {
                                        break packagetwoloop;
                                    }

                                }

                                if (isSelectedPackage2) {
                                    break;
                                }

                            }


                            // Only the first category in this order that has its flag set chooses
                            // the branch. The message names that same category, even though every
                            // category loop runs after an earlier one has failed.
                            str_lessprice = firstLessPrice();
                            // Every flagged branch shows the same non-cancellable message with an
                            // empty callback. No screen is opened, and the nine lists keep the
                            // rows added before the stop.
                            if (isSelectedTweet) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedInsta) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedSnap) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedYoutube) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedWebsite) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedEventcover) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedEventhost) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedPackage1) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else if (isSelectedPackage2) {
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_lessprice + " " + getActivity().getResources().getString(R.string.offermsg), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            } else {
                                // Reached only when no category failed. If all nine lists are
                                // still empty, every item had a zero count, so the message asks
                                // for at least one item.
                                if (
                                        globalClass.array_main.size() == 0
                                                && globalClass.array_insta.size() == 0
                                                && globalClass.array_snap.size() == 0
                                                && globalClass.array_youtube.size() == 0
                                                && globalClass.array_website.size() == 0
                                                && globalClass.array_eventcover.size() == 0
                                                && globalClass.array_eventhost.size() == 0
                                                && globalClass.array_packageone.size() == 0
                                                && globalClass.array_packagetwo.size() == 0) {
                                    Log.e("all in one", "Please add atleast one item.");
                                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment("Please add atleast one item.", new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String str) {

                                        }
                                    });
                                    singleButtonFragment.setCancelable(false);
                                    singleButtonFragment.show(getFragmentManager(), "");

                                } else {

                                    // These lines only log. They change neither the lists nor the
                                    // flow.
                                    for (int i = 0; i < globalClass.array_main.size(); i++) {
                                        Log.e("int_twitprice", "int_twitprice||| " + globalClass.array_main.get(i).int_twitprice);
                                    }

                                    Log.e("array_main", "array_main " + globalClass.array_main.size());
                                    Log.e("array_insta", "array_insta " + globalClass.array_insta.size());

                                    // The host receives datapass, which holds the influencer id
                                    // and display name. The selected rows stay in the nine
                                    // GlobalClass lists rather than being passed here.
                                    homeItemInterface.homeitem("BusinessCompleteOrderDetail", null, datapass);

                                }


                            }

                        } else {


                            // Same pending handling as the quote path. Only the "contactadmin"
                            // result opens Contactus_Activity with the pending-status text.
                            TwoButtonFragment twoButtonFragment = new TwoButtonFragment(getString(R.string.restrict_businessuser), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String str) {
                                    if (str.trim().equalsIgnoreCase("contactadmin")) {

                                        String str_status = getResources().getString(R.string.pending_status);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("usertype", "Business");
                                        bundle.putString("userstatus", str_status);
                                        bundle.putString("username", userbusinessResponce.data.user_details.v_company_name);
                                        bundle.putString("useremail", userbusinessResponce.data.user_details.v_email_id);

                                        Intent intent = new Intent(getActivity(), Contactus_Activity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                    }
                                }
                            });
                            twoButtonFragment.show(getFragmentManager(), "");

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserStatus> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });

    }

    /**
     * Buys analytics with the price the analytics dialog returns, sent for the current user.
     * Success opens the analytics for the network stored in str_analyticsmedia. Any result hides
     * the progress dialog shown by the dialog callback.
     */
    public void GetAppexCredits(final String str_requiredcredit) {
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<ForgotPassword_data> callapp = webservicecall.BusinessAnalitics(userbusinessResponce.data.user_details.id, str_requiredcredit);

        callapp.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                ForgotPassword_data model = response.body();

                if (model != null) {
                    // The success code opens the analytics just bought.
                    if (model.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        openAnalytics();
                    } else {

                        // The payment code opens the add-credit screen with str_requiredcredit as
                        // the grand total, after marking globalClass.str_banktransfer as
                        // "PendingProject". Any other non-success code shows nothing.
                        if (model.code.trim().equalsIgnoreCase(globalClass.str_paymentlesscode)) {

                            globalClass.str_banktransfer = "PendingProject";
                            MainData mainData = new MainData();
                            mainData.str_grandtotal = str_requiredcredit;
//                            PendingProject Add credit
                            homeItemInterface.homeitem("AddCredit", mainData, null);
                        }
                    }
                } else {

                    // A null body, for example an HTTP error whose body did not parse, shows the
                    // generic error dialog.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

    /** The network of the analytics icon tapped last. */
    String str_analyticsmedia = "";

    /**
     * An analytics icon: a business that has paid for analytics goes straight to them; otherwise
     * the analytics package dialog offers them, and its price goes to GetAppexCredits.
     */
    public void showAnalytics(String str_media) {
        // Stored before the request so that openAnalytics uses this network, including after a
        // purchase that finishes later in GetAppexCredits.
        str_analyticsmedia = str_media;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        webservicecall.get_analytics(userbusinessResponce.data.user_details.id).enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                if (getActivity() == null) return;
                Attribute_data attribute_data = response.body();
                // A null body or a non-success code ends the tap without a message.
                if (attribute_data != null && attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    // paid_for_analytics is compared with "Yes" after trimming and without regard
                    // to case. Any other value shows the purchase dialog.
                    if (attribute_data.data.design_attributes.paid_for_analytics.trim().equalsIgnoreCase("Yes")) {
                        openAnalytics();
                    } else {
                        // The dialog's callback passes the chosen price as a string, which goes
                        // straight to GetAppexCredits after the progress dialog is shown.
                        BusinessAnalitics_Dialog analiticsDialog = new BusinessAnalitics_Dialog(userbusinessResponce, globalClass, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_price) {
                                ((BusinessHome_Activity) getActivity()).showProgressDialog();
                                GetAppexCredits(str_price);
                            }
                        });
                        analiticsDialog.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {
                // Unlike a bad reply, a network failure shows the generic error dialog.
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /** The analytics screen of the tapped network, with the fields this profile has filled. */
    public void openAnalytics() {
        // Values set by InfluencerDetail are passed as they are. Before that reply they are still
        // "" and isFavourite is false.
        MainData data = new MainData();
        data.str_influencerid = str_influencerid;
        data.str_influencername = str_influencername;
        data.str_img = str_img;
        data.str_tweetfollow = str_tweetcount;
        data.str_instafollow = str_instacount;
        data.str_youtubefollow = str_youtubecount;
        data.isFavourite = isFavourite;
        data.str_media = str_analyticsmedia;
        homeItemInterface.homeitem("InfluencerDetailAnalyitics", data, null);
    }

    // Wires the click and page-change listeners of the influencer detail screen.
    public void clickEvent(){

        // An empty listener still makes the layout clickable, so taps on it are handled here
        // instead of reaching views behind it.
        ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 }
        });
        // Each analytics icon opens the analytics of its own network.
        img_tweetanalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnalytics("Twitter");
            }
        });
        img_instaanalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnalytics("Instagram");
            }
        });
        img_youtubeanalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnalytics("YouTube");
            }
        });

         // Each page change moves scrollMain to the part the page describes. Which positions mean
         // what depends on the offer restriction and on str_plateform, the same two values given
         // to the help adapter.
         viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,final int positionOffsetPixels) {
             }

            @Override
            public void onPageSelected(int position) {
                // This mapping is used when the restriction is "yes" and a platform is known, and
                // handles positions 0 to 7. The second mapping is used when the restriction is not
                // "yes" and there is no platform, and stops at 5. Every other mix uses the third
                // mapping, which stops at 6.
                if (str_offerrestriction.trim().equalsIgnoreCase("yes") && str_plateform.trim().length()!=0)
                {
                    // The first two positions hide ll_view and scroll to 500 pixels above
                    // scrollMain's own top offset, toward the start of the content.
                    if (position==0)
                    {
                        ll_view.setVisibility(View.GONE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posting the scroll runs it after the visibility change has been
                                // laid out.
                                scrollMain.scrollTo(0,scrollMain.getTop()-500);
                            }
                        });
                    }
                    else if (position==1)
                    {
                        ll_view.setVisibility(View.GONE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,scrollMain.getTop()-500);
                            }
                        });
                    }
                    else if (position==2)
                    {
                        // Positions 2 to 6 show ll_view and scroll so the edit-item text is at the
                        // top of the viewport.
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==3)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==4)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==5)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==6)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==7)
                    {
                        // The last position records the content height before hiding nothing more,
                        // then scrolls to the bottom with fullScroll(FOCUS_DOWN).
                        ll_view.setVisibility(View.GONE);
                        globalClass.scrolllheight=scrollMain.getChildAt(0).getHeight();
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.fullScroll(scrollMain.FOCUS_DOWN);
                            }
                        });
                     }
                }
                else if (!str_offerrestriction.trim().equalsIgnoreCase("yes") && str_plateform.trim().length()==0)
                {
                    // With no restriction and no platform there are fewer positions: 0 and 1 go to
                    // the top, 2 to 4 go to the edit-item text, and 5 goes to the bottom.
                    if (position==0)
                    {
                        ll_view.setVisibility(View.GONE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,scrollMain.getTop()-500);
                            }
                        });
                    }
                    else if (position==1)
                    {
                        ll_view.setVisibility(View.GONE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,scrollMain.getTop()-500);
                            }
                        });
                    }
                    else if (position==2)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==3)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==4)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==5)
                    {
                        ll_view.setVisibility(View.GONE);
                        globalClass.scrolllheight=scrollMain.getChildAt(0).getHeight();
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.fullScroll(scrollMain.FOCUS_DOWN);
                            }
                        });
                    }
                }
                else
                {
                    // For example, a "yes" restriction with no platform, or a platform without the
                    // restriction. Positions 0 and 1 go to the top, 2 to 5 go to the edit-item
                    // text, and 6 goes to the bottom.
                    if (position==0)
                    {
                        ll_view.setVisibility(View.GONE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,scrollMain.getTop()-500);
                            }
                        });
                    }
                    else if (position==1)
                    {
                        ll_view.setVisibility(View.GONE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,scrollMain.getTop()-500);
                            }
                        });
                    }
                    else if (position==2)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==3)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==4)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==5)
                    {
                        ll_view.setVisibility(View.VISIBLE);
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.scrollTo(0,txt_edititem.getTop());
                            }
                        });
                    }
                    else if (position==6)
                    {
                        ll_view.setVisibility(View.GONE);
                        globalClass.scrolllheight=scrollMain.getChildAt(0).getHeight();
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollMain.fullScroll(scrollMain.FOCUS_DOWN);
                            }
                        });
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares plain text through a chooser. The text embeds str_name, which is still ""
                // if the detail has not loaded yet.
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("text/plain");
                Email.putExtra(Intent.EXTRA_TEXT, "Here’s a little secret (that’s not so secret). You can use Appex to book your next post with "+ str_name+" ! See the entire database here: " + "http://admin.brandhub.example/share/index.php" + " Don’t have Appex? Download it now: https://play.google.com/store/apps/details?id=com.welvimex.www");
                startActivity(Intent.createChooser(Email,"Share"));
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Search and back only hand control to the host; no state of this fragment
                // changes.
                homeItemInterface.homeitem("InfluencerSearchList",null,null);
             }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        ll_contactadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the contact screen with a status line built from the
                // noinfluencer_itemprice text followed by the influencer's name. This button is
                // the one shown when the influencer has no priced items.
                Bundle bundle=new Bundle();

                bundle.putString("usertype","Business");
                bundle.putString("userstatus",getResources().getString(R.string.noinfluencer_itemprice) +" "+str_name);
                bundle.putString("username",userbusinessResponce.data.user_details.v_company_name);
                bundle.putString("useremail",userbusinessResponce.data.user_details.v_email_id);

                Intent intent=new Intent(getActivity(),Contactus_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        img_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and icon of each network open the same URL with ACTION_VIEW. An empty
                // URL makes the tap do nothing.
                if (str_twinturl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        txt_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_twinturl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        // Instagram's icon and label both use str_instaurl, set only when the detail listed an
        // Instagram entry.
        img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_instaurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_instaurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        txt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_instaurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_instaurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        // YouTube's icon and label both use str_youtubeurl, set only when the detail listed a
        // "Youtube" entry.
        img_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_youtubeurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_youtubeurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
             }
        });
        txt_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_youtubeurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_youtubeurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        img_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an ACTION_VIEW intent that no installed app can handle throws
                // ActivityNotFoundException. The website taps catch it, so such a tap does
                // nothing.
                if (str_website.trim().length()!=0) {
                    try
                    {
                        Uri webpage = Uri.parse(str_website);
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(myIntent);
                    }
                    catch (ActivityNotFoundException e)
                    {

                    }
                }
            }
        });
        txt_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_website.trim().length()!=0) {
                    try
                    {
                        Uri webpage = Uri.parse(str_website);
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(myIntent);
                    }
                    catch (ActivityNotFoundException e)
                    {

                    }
                }
            }
        });
        img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // globalClass.isFavourite flips on every tap, whatever happens next. The request
                // sent depends on the fragment's own isFavourite, which changes only when a
                // request succeeds.
                if (globalClass.isFavourite) {
                    globalClass.isFavourite=false;
                }
                else {
                    globalClass.isFavourite=true;
                }

                if (!globalClass.checkInternetConnection())
                {
                    rl_no_internet.setVisibility(View.VISIBLE);
                }
                else
                {
                    rl_no_internet.setVisibility(View.GONE);

                    // A current favourite is removed, otherwise one is added. The heart icon
                    // changes in the reply, not here.
                    if (isFavourite) {
                        Deletefavourite(img_fav);
                    }
                    else {
                        Addfavourite(img_fav);
                    }
                }
            }
        });
        txt_edititem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label toggles between the edititem and txt_finitedit texts by comparing with
                // the edititem resource, so the displayed text must match that string to count as
                // the first state.
                if (txt_edititem.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.edititem)))
                {
                    txt_edititem.setText(getActivity().getResources().getString(R.string.txt_finitedit));
                    txt_edititem.setTextColor(getResources().getColor(R.color.colorsix));
                }
                else
                {
                    txt_edititem.setTextColor(getResources().getColor(R.color.colorfour));
                    txt_edititem.setText(getActivity().getString(R.string.edititem));
                }

                // All nine adapters are rebuilt from infludata, which must already be loaded. Each
                // receives txt_edititem with its text just toggled.
                TwitterRecycle(infludata.data.influencer_details.item_price.Twitter);
                InstagramRecycle(infludata.data.influencer_details.item_price.Instagram);
                SnapchatRecycle(infludata.data.influencer_details.item_price.Snapchat);
                YoutubeRecycle(infludata.data.influencer_details.item_price.YouTube);
                WebsiteRecycle(infludata.data.influencer_details.item_price.Website);
                EventCoverageRecycle(infludata.data.influencer_details.item_price.EventCoverage);
                EventHostRecycle(infludata.data.influencer_details.item_price.EventHosting);
                PackageoneRecycle(infludata.data.influencer_details.item_price.Package1);
                PackagetwoRecycle(infludata.data.influencer_details.item_price.Package2);
                // Setting this keeps InfluencerDetail from adding category icons again.
                isInsta=true;
            }
        });
        ll_sendquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offline, a non-cancellable no-internet dialog is shown and no status request is
                // made.
                if (globalClass.checkInternetConnection())
                    GetBusinessUserStatus();
                else {
                    SingleButtonFragment singleButton = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String msg) {
                        }
                    });
                    singleButton.setCancelable(false);
                    singleButton.show(getFragmentManager(), "");
                }
            }
        });

        ll_completeorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The progress dialog is shown before the status request. Its reply hides it.
                if (globalClass.checkInternetConnection()) {
                    ((BusinessHome_Activity)getActivity()).showProgressDialog();
                    GetBusinessUserStatusforCompleteOrder();
                }
                else {
                    SingleButtonFragment singleButton = new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String msg) {
                        }
                    });
                    singleButton.setCancelable(false);
                    singleButton.show(getFragmentManager(), "");
                }
            }
        });
    }

    /**
     * Shows a full-screen, untitled dialog built from dialog_business_coming_soon. Its ll_back
     * view dismisses it.
     */
    public void showDialog() {

        final Dialog dialog = new Dialog(getActivity());
        // requestFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_business_coming_soon);

        View ll_back = dialog.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // A transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    //// For Influencer Detail
    public void InfluencerDetail(String str_userstatus) {

        // Final link of the loading chain. It loads the detail, fills the header, links, rows and
        // price lists, and decides whether the order buttons or the contact-admin button show. It
        // also shows the help pager only for approved users. It must run after the offer values
        // and str_userstatus are set, because the adapters it builds read them.
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<Influencer> call = apiService.BusinessInfluencerDetail(mainData.str_influencerid, userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                if (getActivity() == null) return;
                // The field is replaced before the checks, so a null body also replaces any
                // earlier detail with null.
                infludata = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (infludata != null) {
                    if (infludata.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // str_name always uses first and last name and is used for sharing and
                        // contact text. The title shows v_show_name.
                        str_name = infludata.data.influencer_details.v_first_name + " " + infludata.data.influencer_details.v_last_name;
                        str_description = infludata.data.influencer_details.t_description;
                        str_img = globalClass.str_influencerCoverimage + infludata.data.influencer_details.v_profile_image;
                        txt_influencername.setText(infludata.data.influencer_details.v_show_name);
                        txt_description.setText(infludata.data.influencer_details.t_description);


                        // A blank show name falls back to first plus last name joined by a space.
                        // First "F" and last "L" give "F L", used both for analytics and for
                        // datapass.
                        if (!infludata.data.influencer_details.v_show_name.trim().equalsIgnoreCase("")) {
                            datapass.str_influencername = infludata.data.influencer_details.v_show_name;
                            str_influencername = infludata.data.influencer_details.v_show_name;
                        } else {
                            str_influencername = infludata.data.influencer_details.v_first_name + " " + infludata.data.influencer_details.v_last_name;
                            datapass.str_influencername = infludata.data.influencer_details.v_first_name + " " + infludata.data.influencer_details.v_last_name;
                        }

                        // skipMemoryCache makes Glide load this image again rather than reuse the
                        // in-memory copy. The placeholder shows until it arrives.
                        Glide.with(getActivity()).load(globalClass.str_influencerCoverimage + infludata.data.influencer_details.v_profile_image)
                                .dontAnimate()
                                .placeholder(R.drawable.placeholder_big)
                                .skipMemoryCache(true)
                                .into(img_influencerimag);

                        // e_is_business_influencer_favorites is "Yes" when the business has
                        // favourited this influencer. It sets both the flag and the heart icon.
                        if (infludata.data.influencer_details.e_is_business_influencer_favorites.trim().equalsIgnoreCase("Yes")) {
                            isFavourite = true;
                            img_fav.setImageResource(R.drawable.icon_red_favorites_filled);
                        } else {
                            isFavourite = false;
                            img_fav.setImageResource(R.drawable.icon_red_favorites);
                        }


                        // i_connected_users must parse as a long, or Long.parseLong throws
                        // NumberFormatException. When withSuffix returns "count", the raw number
                        // is shown; otherwise the spilitWithzero form is shown and stored.
                        for (int i = 0; i < infludata.data.influencer_details.internet_media.size(); i++) {

                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter")) {
                                str_twinturl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_first.setText(getActivity().getResources().getString(R.string.twitter) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                    str_tweetcount = infludata.data.influencer_details.internet_media.get(i).i_connected_users;
                                } else {
                                    str_tweetcount = globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                    txt_first.setText(getActivity().getResources().getString(R.string.twitter) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram")) {
                                str_instaurl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    str_instacount = infludata.data.influencer_details.internet_media.get(i).i_connected_users;
                                    txt_two.setText(getActivity().getResources().getString(R.string.instagram) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    str_instacount = globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                    txt_two.setText(getActivity().getResources().getString(R.string.instagram) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                            // Snapchat only gets its label text. No URL or count is kept for it,
                            // and no tap handler reads one.
                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat")) {
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }

                            }

                            // The type is compared without regard to case, so "YouTube" and
                            // "Youtube" both match.
                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Youtube")) {
                                str_youtubeurl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    str_youtubecount = infludata.data.influencer_details.internet_media.get(i).i_connected_users;
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    str_youtubecount = globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }

                            }

                            // Website keeps its URL for the two website taps, and its count only
                            // goes into the label.
                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website")) {
                                str_website = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }
                        }

                        // A row becomes visible when any group in its list has sub-media. These
                        // loops never hide a row.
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


                        ///check all list value zero or not
                        if (
                                infludata.data.influencer_details.item_price.Twitter.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.Instagram.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.Snapchat.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.YouTube.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.Website.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.EventCoverage.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.EventHosting.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.Package1.get(0).sub_internet_media_master.size() == 0 &&
                                        infludata.data.influencer_details.item_price.Package2.get(0).sub_internet_media_master.size() == 0) {
                            // The test reads element 0 of each of the nine lists, so each list
                            // must hold at least one group. When all those first groups are empty,
                            // contact-admin replaces send-question and complete-order.
                            ll_contactadmin.setVisibility(View.VISIBLE);
                            ll_sendquestion.setVisibility(View.GONE);
                            ll_completeorder.setVisibility(View.GONE);
                        } else {
                            ll_sendquestion.setVisibility(View.VISIBLE);
                            ll_completeorder.setVisibility(View.VISIBLE);
                            ll_contactadmin.setVisibility(View.GONE);
                        }


                        // The pager and overlay show only when both the status passed in and the
                        // saved "status" preference are "Approved" and some first group has
                        // sub-media. All other cases hide both.
                        SharedPreferences preferencestatus = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        if (str_userstatus.trim().equalsIgnoreCase("Approved") && preferencestatus.getString("status", "").equalsIgnoreCase("Approved")) {
                            if (
                                    infludata.data.influencer_details.item_price.Twitter.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.Instagram.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.Snapchat.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.YouTube.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.Website.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.EventCoverage.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.EventHosting.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.Package1.get(0).sub_internet_media_master.size() == 0 &&
                                            infludata.data.influencer_details.item_price.Package2.get(0).sub_internet_media_master.size() == 0
                            ) {
                                viewPager.setVisibility(View.GONE);
                                ll_view.setVisibility(View.GONE);
                            } else {
                                viewPager.setVisibility(View.VISIBLE);
                                ll_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewPager.setVisibility(View.GONE);
                            ll_view.setVisibility(View.GONE);
                        }

                        //// For Twitter Recycler
                        if (infludata.data.influencer_details.item_price.Twitter.size() != 0) {
                            // Each non-empty list gets a new adapter that reads the current
                            // str_userstatus, str_offerrestriction and str_offerprice.
                            TwitterRecycle(infludata.data.influencer_details.item_price.Twitter);
                        }
                        //// For Instagram Recycler
                        if (infludata.data.influencer_details.item_price.Instagram.size() != 0) {
                            InstagramRecycle(infludata.data.influencer_details.item_price.Instagram);
                        }

                        //// For Snapchat Recycler
                        if (infludata.data.influencer_details.item_price.Snapchat.size() != 0) {
                            SnapchatRecycle(infludata.data.influencer_details.item_price.Snapchat);
                        }

                        //// For youtube Recycler
                        if (infludata.data.influencer_details.item_price.YouTube.size() != 0) {
                            YoutubeRecycle(infludata.data.influencer_details.item_price.YouTube);
                        }

                        //// For Website Recycler
                        if (infludata.data.influencer_details.item_price.Website.size() != 0) {
                            WebsiteRecycle(infludata.data.influencer_details.item_price.Website);
                        }
                        //// For Event Coverage Recycler
                        if (infludata.data.influencer_details.item_price.EventCoverage.size() != 0) {
                            EventCoverageRecycle(infludata.data.influencer_details.item_price.EventCoverage);
                        }
                        //// For Event Hosting Recycler
                        if (infludata.data.influencer_details.item_price.EventHosting.size() != 0) {
                            EventHostRecycle(infludata.data.influencer_details.item_price.EventHosting);
                        }
                        //// For Package one Recycler
                        if (infludata.data.influencer_details.item_price.Package1.size() != 0) {
                            PackageoneRecycle(infludata.data.influencer_details.item_price.Package1);
                        }
                        //// For Package two Recycler
                        if (infludata.data.influencer_details.item_price.Package2.size() != 0) {
                            PackagetwoRecycle(infludata.data.influencer_details.item_price.Package2);
                        }

                        // One icon is added per category, each a fixed square of the tier size
                        // with small top and left margins.
                        if (isInsta == false) {
                            for (int i = 0; i < infludata.data.influencer_details.influencer_category.size(); i++) {
                                // LinearLayout.LayoutParams takes width first; height and width
                                // are always set equal, so the order has no effect.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, width);
                                layoutParams.setMargins(10, 5, 0, 0);

                                image = new ImageView(getActivity());
                                image.setLayoutParams(layoutParams);
                                Glide.with(getActivity())
                                        .load(globalClass.str_categoryicon + infludata.data.influencer_details.influencer_category.get(i).category.v_icon_image)
                                        .into(image);
                                // The tag holds the category's index in influencer_category.
                                image.setTag(i);

                                // Copied into locals so each click listener sends the id and name
                                // of its own category.
                                String cat_id = infludata.data.influencer_details.influencer_category.get(i).category.id;
                                String cat_name = infludata.data.influencer_details.influencer_category.get(i).category.v_name;

                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        MainData mainData = new MainData();
                                        mainData.str_categoryid = cat_id;
                                        mainData.str_categoryname = cat_name;
                                        mainData.influtype = "Category";
                                        // A tap opens the influencer list filtered by this
                                        // category, marked with influtype "Category".
                                        homeItemInterface.homeitem("InfluencerList", mainData, null);
                                    }
                                });


                                ll_category.addView(image);
                            }

                        }
                        // Records the height of the scroll content as it stands at this point,
                        // then reveals the scroll view.
                        globalClass.scrolllheight = scrollMain.getChildAt(0).getHeight();
                        Log.e("scrolllheight", "scrolllheight====++===== " + globalClass.scrolllheight);
                        scrollMain.setVisibility(View.VISIBLE);

                    } else {
                        // A reply with a non-success code hides the profile and shows the no-data
                        // view.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The dialog cannot be cancelled, and its callback does nothing.
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_status) {

                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // A network failure hides the progress dialog and shows the generic error dialog,
                // leaving the screen as it was.
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_status) {

                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Builds the Twitter adapter with the edit-item view, the user type, str_userstatus,
     * str_offerrestriction and str_offerprice as they are now. Every call replaces the adapter and
     * layout manager, and the order path later reads the list back from this adapter.
     */
    public void TwitterRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {

        twitadapter = new TweetPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // setHasFixedSize tells RecyclerView that item changes do not change the view's own size,
        // so it can skip some layout passes.
        twitrecycler_view.setHasFixedSize(true);
        twitrecycler_view.setLayoutManager(mLayoutManager);
        twitrecycler_view.setItemAnimator(new DefaultItemAnimator());
        twitrecycler_view.setAdapter(twitadapter);

    }

    /**
     * Same construction for Instagram. instaadapter is public, so other code can read it.
     */
    public void InstagramRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        instaadapter = new InstaPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        instarecycler_view.setHasFixedSize(true);
        instarecycler_view.setLayoutManager(mLayoutManager);
        instarecycler_view.setItemAnimator(new DefaultItemAnimator());
        instarecycler_view.setAdapter(instaadapter);

    }

    /**
     * Same construction for Snapchat, stored in snapadapter for the order path to read.
     */
    public void SnapchatRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {

        snapadapter = new SnapPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        snaprecycler_view.setHasFixedSize(true);
        snaprecycler_view.setLayoutManager(mLayoutManager);
        snaprecycler_view.setItemAnimator(new DefaultItemAnimator());
        snaprecycler_view.setAdapter(snapadapter);

    }

    /**
     * Same construction for YouTube, stored in youtubeadapter.
     */
    public void YoutubeRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        youtubeadapter = new YoutubePriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice,"");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        youtuberecycler_view.setHasFixedSize(true);
        youtuberecycler_view.setLayoutManager(mLayoutManager);
        youtuberecycler_view.setItemAnimator(new DefaultItemAnimator());
        youtuberecycler_view.setAdapter(youtubeadapter);

    }

    /**
     * Website prices are shown in blogrecycler_view with the same construction.
     */
    public void WebsiteRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {

        websiteadapter = new WebsitePriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        blogrecycler_view.setHasFixedSize(true);
        blogrecycler_view.setLayoutManager(mLayoutManager);
        blogrecycler_view.setItemAnimator(new DefaultItemAnimator());
        blogrecycler_view.setAdapter(websiteadapter);


    }

    /**
     * Same construction for event coverage, stored in eventcoveradapter.
     */
    public void EventCoverageRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        eventcoveradapter = new EventCoverPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventcoveragerecycler_view.setHasFixedSize(true);
        eventcoveragerecycler_view.setLayoutManager(mLayoutManager);
        eventcoveragerecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventcoveragerecycler_view.setAdapter(eventcoveradapter);


    }

    /**
     * Same construction for event hosting, stored in eventhostadapter.
     */
    public void EventHostRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        eventhostadapter = new EventHostPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventhostrecycler_view.setHasFixedSize(true);
        eventhostrecycler_view.setLayoutManager(mLayoutManager);
        eventhostrecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventhostrecycler_view.setAdapter(eventhostadapter);

    }

    /**
     * Same construction for Package1, stored in packageoneadapter.
     */
    public void PackageoneRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        packageoneadapter = new PackageoneRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packageonerecycler_view.setHasFixedSize(true);
        packageonerecycler_view.setLayoutManager(mLayoutManager);
        packageonerecycler_view.setItemAnimator(new DefaultItemAnimator());
        packageonerecycler_view.setAdapter(packageoneadapter);


    }

    /**
     * Same construction for Package2, stored in packagetwoadapter.
     */
    public void PackagetwoRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        packagetwoadapter = new PackagetwoRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packagetworecycler_view.setHasFixedSize(true);
        packagetworecycler_view.setLayoutManager(mLayoutManager);
        packagetworecycler_view.setItemAnimator(new DefaultItemAnimator());
        packagetworecycler_view.setAdapter(packagetwoadapter);

    }



    /**
     * Posts the quote: the user id, the JSON array text built by GetBusinessUserStatus, and the
     * influencer id. It hides the progress dialog that was shown before the call.
     */
    public void SendQuation(String str_msg) {

        Call<ForgotPassword_data> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).SendQuation(userbusinessResponce.data.user_details.id, str_msg, str_influencerid);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;

                ForgotPassword_data forgotPasswordData = response.body();

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                if (forgotPasswordData != null) {

                    // On success, a confirmation dialog opens, and its callback sends the host to
                    // "Dashboard". A non-success code shows nothing.
                    if (forgotPasswordData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        Quotation_Dialog quotation_dialog = new Quotation_Dialog(new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                                homeItemInterface.homeitem("Dashboard", null, null);
                            }
                        });
                        quotation_dialog.show(getFragmentManager(), "");

                    }

                } else {

                    // A missing body with the HTTP status globalClass.HTTPUNAUTHORISE logs the
                    // user out. Notifications are cancelled, three preference files are cleared
                    // with commit, the login screen opens and the activity finishes. Any other
                    // missing body shows the generic error.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent loginIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(loginIntent);
                        getActivity().finish();
                    } else {


                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }

                }


            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String sting) {

                    }
                });
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(getFragmentManager(), "");


            }
        });

    }

    public void Addfavourite(final ImageView img_favourite) {

        // Adds the favourite. This endpoint takes the influencer id before the user id, the
        // reverse of the order used by the unfavourite call.
        Call<ForgotPassword_data> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getFavouriteInfluencerlist(str_influencerid, userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;


                ForgotPassword_data forgotPasswordData = response.body();

                if (forgotPasswordData != null) {

                    if (forgotPasswordData.code.trim().equalsIgnoreCase(globalClass.str_successcode))

                    {

                        // The icon and flag change only after the server confirms, so a failed
                        // request leaves the heart as it was.
                        img_favourite.setImageResource(R.drawable.icon_red_favorites_filled);
                        isFavourite = true;


                    } else {


                        // A non-success reply shows the server's own msg text, while a missing
                        // body shows the generic error or logs out on an unauthorised status.
                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(forgotPasswordData.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }


                } else {

                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent loginIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(loginIntent);
                        getActivity().finish();
                    } else {


                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }

                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;


                SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String sting) {

                    }
                });
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(getFragmentManager(), "");

            }
        });

    }

    //:- un favourite the influencer
    public void Deletefavourite(final ImageView img_favourite) {

        // The unfavourite endpoint takes the user id first. Success shows the empty heart and
        // clears isFavourite.
        Call<ForgotPassword_data> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getUnFavouriteInfluencerlist(userbusinessResponce.data.user_details.id, str_influencerid);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;


                ForgotPassword_data forgotPasswordData = response.body();

                if (forgotPasswordData != null) {

                    if (forgotPasswordData.code.trim().equalsIgnoreCase(globalClass.str_successcode))

                    {

                        img_favourite.setImageResource(R.drawable.icon_red_favorites);
                        isFavourite = false;


                    } else {


                        // Same error handling as Addfavourite: the server's msg for a non-success
                        // code, logout on an unauthorised status with no body, otherwise the
                        // generic error.
                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(forgotPasswordData.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }


                } else {

                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent loginIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(loginIntent);
                        getActivity().finish();
                    } else {


                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }

                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;


                SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String sting) {

                    }
                });
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(getFragmentManager(), "");

            }
        });

    }

    /**
     * Returns the name of the first flagged category in a fixed order, so several failures still
     * produce one name. If Instagram and Package1 are both flagged, the result is "Instagram".
     * With no flag set, str_lessprice is returned as it is.
     */
    private String firstLessPrice() {
        if (isSelectedTweet) return "Twitter";
        if (isSelectedInsta) return "Instagram";
        if (isSelectedSnap) return "Snapchat";
        if (isSelectedYoutube) return "YouTube";
        if (isSelectedWebsite) return "Website";
        if (isSelectedEventcover) return "EventCoverage";
        if (isSelectedEventhost) return "EventHosting";
        if (isSelectedPackage1) return "Package1";
        if (isSelectedPackage2) return "Package2";
        return str_lessprice;
    }

    /**
     * onAttach runs before onCreateView, so the listener and user data are ready before the
     * loading chain reads them. The casts require the host to be a BusinessHome_Activity that
     * implements HomeItemInterface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

}
