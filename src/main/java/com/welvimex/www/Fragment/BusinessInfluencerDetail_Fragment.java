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

/**
 * Detail screen a business user sees for one influencer. It loads offer restrictions and platform
 * prices and records view positions in GlobalClass.
 */
public class BusinessInfluencerDetail_Fragment extends Fragment implements IOnFocusListenable{

    GlobalClass globalClass;

    @BindView(R.id.scrollMain) ScrollView scrollMain;
    @BindView(R.id.ll_view) LinearLayout ll_view;

    @BindView(R.id.ll_view1) LinearLayout ll_view1;
    /**
     * Static, so there is one pager reference for all instances. It points at the pager of the
     * most recently created view.
     */
    public static VerticalViewPager viewPager;

    User userbusinessResponce;

    MainData mainData;

    ImageView image=null;

    public boolean isInsta=false;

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

    List<MainData> twit_quation=new ArrayList<>();

    @BindView(R.id.img_fav) ImageView img_fav;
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

    int width=0;
    int height=0;

    String str_twinturl="";
    String str_instaurl="";
    String str_snapurl="";
    String str_website="";

    SharedPreferences sharedpreferences;
    SharedPreferences sharedpreferences_status_business;


    String str_name="";
    String str_description="";
    String str_userstatus="";
    String str_offerprice="";
    String str_img="";

    boolean isFavourite ;

    String str_tweetcount="";
    String str_instacount="";
    String str_youtubecount="";
    String str_influencername="";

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
    String str_lessprice="";
    String str_plateform="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_businessinfluencerdetail, container, false);

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();

            window.setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.colorfour));
        }


        globalClass = (GlobalClass)getActivity().getApplicationContext();
        ButterKnife.bind(this,rootview);
        viewPager = (VerticalViewPager)rootview.findViewById(R.id.viewPager);

        sharedpreferences = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);

        // Replaces the shared price lists in the application object, so entries from a previously
        // opened influencer do not carry into this screen.
        globalClass.array_main=new ArrayList<>();
        globalClass.array_insta=new ArrayList<>();
        globalClass.array_snap=new ArrayList<>();
        globalClass.array_youtube=new ArrayList<>();
        globalClass.array_website=new ArrayList<>();
        globalClass.array_eventcover=new ArrayList<>();
        globalClass.array_eventhost=new ArrayList<>();
        globalClass.array_packageone=new ArrayList<>();
        globalClass.array_packagetwo=new ArrayList<>();

        datapass= new Datapass();

        // The lists sit inside scrollMain, so they hand scrolling to the outer ScrollView instead
        // of scrolling on their own.
        twitrecycler_view.setNestedScrollingEnabled(false);
        instarecycler_view.setNestedScrollingEnabled(false);
        snaprecycler_view.setNestedScrollingEnabled(false);
        youtuberecycler_view.setNestedScrollingEnabled(false);
        blogrecycler_view.setNestedScrollingEnabled(false);
        eventcoveragerecycler_view.setNestedScrollingEnabled(false);
        eventhostrecycler_view.setNestedScrollingEnabled(false);
        packageonerecycler_view.setNestedScrollingEnabled(false);
        packagetworecycler_view.setNestedScrollingEnabled(false);

        // Without arguments mainData stays null and the influencer id stays empty.
        Bundle bundle = this.getArguments();
        if(bundle != null)
        {
            mainData = (MainData)bundle.getSerializable("data");
            str_influencerid=mainData.str_influencerid;
            datapass.influencer_id=mainData.str_influencerid;

        }

        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        Influencerdetail_Call();




        clickEvent();



        return rootview;
    }


    /**
     * Window focus comes after layout, so the on-screen coordinates read by readLocation are real
     * by then. Before layout they would all be 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        readLocation();
    }

    /**
     * Posted so the scroll runs after pending layout. The two given layouts are hidden in the same
     * step.
     */
    public void scrollUp(final ScrollView scroll, final LinearLayout ll_share, final LinearLayout ll_searchbox){
        scroll.post(new Runnable() {
            public void run() {
                scroll.fullScroll(View.FOCUS_UP);
                ll_share.setVisibility(View.GONE);
                ll_searchbox.setVisibility(View.GONE);


            }
        });
    }

    /**
     * With the "influencerdetail" preference set, the help views are hidden and nothing is
     * measured. Otherwise the window positions of four views are stored in GlobalClass. Then the
     * complete-order height is captured and the tutorial data is requested.
     */
    private void readLocation() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());



        Log.e("preferences","preferences "+preferences.getBoolean("influencerdetail",false));

        if(preferences.getBoolean("influencerdetail",false)){

            ll_view.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        else{



            int[] locationInWindow = new int[2];
            img_share.getLocationInWindow(locationInWindow);


            Log.e("locationInWindow[0]","locationInWindow[0] "+locationInWindow[0]);
            Log.e("locationInWindow[1]","locationInWindow[1] "+locationInWindow[1]);
            // getLocationInWindow fills index 0 with x and index 1 with y, relative to the window
            // rather than the screen.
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

            // Width and height are 0 until the view is laid out, so the height is read in the
            // first layout pass. The read is skipped if the observer is already dead.
            ViewTreeObserver vto = ll_completeorder.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself before reading, so each registration
                        // measures once. This matters because every focus change registers a fresh
                        // listener.
                        ll_completeorder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int viewWidth =  ll_completeorder.getWidth();
                      GlobalClass.   completeorderHeight = ll_completeorder.getHeight();
                        Log.e("viewWidth","viewWidth "+viewWidth);
                        Log.e("viewHeight","viewHeight "+GlobalClass.completeorderHeight);


                    }
                });
            }


            if(globalClass.checkInternetConnection()) {

                Checkfortutorial();

            }

        }

    }

    /**
     * Asks for the influencer's item prices again only to decide which platform rows to show and
     * to build the help pager. A null body or a non-success code leaves the rows and the pager
     * untouched.
     */
    public void Checkfortutorial(){


        // The auth header value is the bearer prefix followed by the user's API token.
        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Influencer> call = service.BusinessInfluencerDetail(mainData.str_influencerid,userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {

                infludata = response.body();




                if(infludata!=null) {



                            // The success code is matched after trimming and ignoring case.
                            if (infludata.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                                // Each platform with at least one price entry that has sub-items
                                // shows its row. The platform name is overwritten in Twitter,
                                // Instagram, YouTube order, so the last one found wins. For
                                // example, an influencer priced on Twitter and YouTube ends with
                                // "youtube".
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

                               // The name is only ever set to one of these three values, so this
                               // test amounts to "some platform had sub-items". Otherwise the
                               // pager adapter gets an empty platform.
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

            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {

            }
        });
    }

    /**
     * Sizes the squares from the display height, then starts the offer-restriction chain. When
     * offline it shows the no-internet view and hides share and favourite instead.
     */
    public void Influencerdetail_Call(){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int heights = size.y;


        Log.e("heights","heights ======= "+heights);


        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Only displays 2700 px or taller decide ll_view1's visibility here, using the same
        // "influencerdetail" flag as readLocation. Shorter displays leave it as the layout set it.
        if(heights>=2700){

            if(preferences.getBoolean("influencerdetail",false)){

                ll_view1.setVisibility(View.GONE);
            }else{
                ll_view1.setVisibility(View.VISIBLE);
            }


        }
        // Picks the square size from the display height in pixels. For example, 1920 gives 80x80
        // and 1280 gives 60x60. Below 800 the fields keep their current values, which start at 0.
        // The local width and heights shadow these fields, so "this." is what stores the result.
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
        if(globalClass.checkInternetConnection()){

            rl_no_internet.setVisibility(View.GONE);

            // The user type picks which offer-restriction endpoint is called. Only
            // "CorporateBusiness" (any case, trimmed) uses the corporate one.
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
     * Second step of the chain. The offer price restriction is keyed by the influencer id from the
     * arguments. getStatus runs only after a success code.
     */
    public void getHintPrice(){

        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Attribute_data> call = service.getpriceRestriction(str_influencerid);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {



                Attribute_data attribute_data = response.body();

                if(attribute_data!=null && attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)){

                    str_offerprice = attribute_data.data.design_attributes.OfferPriceRestriction;



                    getStatus();
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {


            }
        });

    }

    /**
     * First step of the chain: corporate restriction, then getHintPrice, then getStatus. A
     * non-success response ends the chain at this step. A network failure hides the progress
     * dialog shown in onCreateView.
     */
    public void getCoproratebusinessenable(){

        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Attribute_data> call = service.get_corporateoffer(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {



                Attribute_data attribute_data = response.body();

                if(attribute_data!=null && attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)){

                    str_offerrestriction = attribute_data.data.design_attributes.CorporateBusinessOfferRestriction;

                    getHintPrice();


                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {


                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Same chain as the corporate variant, but it reads the small-business restriction field.
     */
    public void getSmallbusinessenable(){
        String str_token = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall service = ServiceGenerator.createService(Webservicecall.class,str_token);
        Call<Attribute_data> call = service.get_smalloffer(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {



                Attribute_data attribute_data = response.body();

                if(attribute_data!=null && attribute_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)){

                    str_offerrestriction = attribute_data.data.design_attributes.SmallBusinessOfferRestriction;

                    getHintPrice();
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {


                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }



}
