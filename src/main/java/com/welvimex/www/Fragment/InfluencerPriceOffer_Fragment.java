/*
 * Shows an influencer the offer for one project, loads that project's priced items from a web
 * service, works out a counter-offer total from the new prices the influencer enters, and sends
 * it. onCreateView reads the "maindata" argument, resets shared state on GlobalClass and starts
 * the load through Influencerdetail_Call and InfluencerDetail, which fills the header, the section
 * visibility, one adapter per item group and the tutorial pager. Tapping ll_claculate runs
 * getCalculation, which sets str_total and, on success, globalClass.isOffer. Only after that does
 * ll_counteroffer run GetBusinessUserStatusforCompleteOrder, SendJsonarray and GetAppexCredits in
 * turn, then ApproveProject or ApproveProjectfix. State is shared through the application-wide
 * GlobalClass lists and flag and through the static viewPager.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.welvimex.www.Adapter.InfluencerOfferHelpAdapter;
import com.welvimex.www.Adapter.InstaPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.PackageoneRecycleview_Adapter;
import com.welvimex.www.Adapter.PackagetwoRecycleview_Adapter;
import com.welvimex.www.Adapter.SnapPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.TweetPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.WebsitePriceRecycleview_Adapter;
import com.welvimex.www.Adapter.YoutubePriceRecycleview_Adapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must be an InfluencerHome_Activity that also implements HomeItemInterface.
 * onAttach casts it to both types, and the network callbacks cast getActivity() again to show and
 * hide the progress dialog.
 */
public class InfluencerPriceOffer_Fragment extends Fragment {
    /**
     * The body of the InfluencerOffer response. It stays null until that call answers, and it is
     * set back to null if the response has no body. getCalculation and
     * GetBusinessUserStatusforCompleteOrder read it directly, so they depend on a successful load.
     */
    public Influencer infludata;
    public boolean isInsta = false;
    /**
     * The field is static, so every instance of this fragment shares it, and it holds the pager of
     * the most recently created view while that view exists. SetTutorial works on it.
     */
    public static VerticalViewPager viewPager;
    /**
     * Each adapter is built by its own *Recycle method only when its item group is not empty.
     * Every adapter gets the same GlobalClass, the shared txt_edititem view and str_appexpart.
     */
    TweetPriceRecycleview_Adapter twitadapter;
    public InstaPriceRecycleview_Adapter instaadapter;
    SnapPriceRecycleview_Adapter snapadapter;
    YoutubePriceRecycleview_Adapter youtubeadapter;
    WebsitePriceRecycleview_Adapter websiteadapter;
    EventCoverPriceRecycleview_Adapter eventcoveradapter;
    EventHostPriceRecycleview_Adapter eventhostadapter;
    PackageoneRecycleview_Adapter packageoneadapter;
    PackagetwoRecycleview_Adapter packagetwoadapter;
    FragmentTransaction ft;
    @BindView(R.id.ll_main)
    RelativeLayout ll_main;
    
    /**
     * The send button. Its listener starts the send chain only while globalClass.isOffer is true.
     * Otherwise it shows the "calculate first" dialog.
     */
    @BindView(R.id.ll_counteroffer)
    LinearLayout ll_counteroffer;
    
    /**
     * The calculate button. Its listener calls getCalculation once infludata has loaded.
     */
    @BindView(R.id.ll_claculate)
    LinearLayout ll_claculate;
    
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    
    /**
     * The nine section containers. In order they match the Twitter, Instagram, Snapchat, YouTube,
     * Website, EventCoverage, EventHosting, Package1 and Package2 groups of item_price.
     * InfluencerDetail only ever makes them visible, so a section's starting visibility comes from
     * the layout.
     */
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    
    @BindView(R.id.ll_fifth)
    LinearLayout ll_fifth;
    
    @BindView(R.id.ll_sixth)
    LinearLayout ll_sixth;
    
    @BindView(R.id.ll_seventh)
    LinearLayout ll_seventh;
    
    @BindView(R.id.ll_eightth)
    LinearLayout ll_eightth;
    
    @BindView(R.id.ll_nineth)
    LinearLayout ll_nineth;
    
    /**
     * These image views and the matching txt_ views open the profile URL stored for their platform
     * when tapped.
     */
    @BindView(R.id.img_first)
    ImageView img_first;
    
    @BindView(R.id.img_website)
    ImageView img_website;
    
    @BindView(R.id.img_four)
    ImageView img_four;
    
    @BindView(R.id.img_two)
    ImageView img_two;
    
    /**
     * Passed to every price adapter, so each adapter can write to this one shared view.
     */
    @BindView(R.id.txt_edititem)
    TextView txt_edititem;
    
    @BindView(R.id.txt_first)
    TextView txt_first;
    
    @BindView(R.id.txt_two)
    TextView txt_two;
    
    @BindView(R.id.txt_four)
    TextView txt_four;
    
    @BindView(R.id.txt_five)
    TextView txt_five;
    
    /**
     * txt_offer keeps showing the original total. txt_counteroffer starts with the same figure and
     * is overwritten only when getCalculation finishes with a raised total.
     */
    @BindView(R.id.txt_offer)
    TextView txt_offer;
    
    @BindView(R.id.txt_counteroffer)
    TextView txt_counteroffer;
    
    @BindView(R.id.txt_third)
    TextView txt_third;
    
    /**
     * Shown instead of making a request when GlobalClass reports no connection. Nothing in this
     * class retries afterwards.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    
    /**
     * Shown, with scrollMain hidden, when the offer response arrives but its code is not the
     * success code.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    
    /**
     * Each recycler shows one item group. Each is given an adapter and a vertical
     * LinearLayoutManager by its *Recycle method.
     */
    @BindView(R.id.instarecycler_view)
    RecyclerView instarecycler_view;
    
    @BindView(R.id.twitrecycler_view)
    RecyclerView twitrecycler_view;
    
    @BindView(R.id.snaprecycler_view)
    RecyclerView snaprecycler_view;
    
    @BindView(R.id.youtuberecycler_view)
    RecyclerView youtuberecycler_view;
    
    @BindView(R.id.blogrecycler_view)
    RecyclerView blogrecycler_view;
    
    @BindView(R.id.eventcoveragerecycler_view)
    RecyclerView eventcoveragerecycler_view;
    
    @BindView(R.id.eventhostrecycler_view)
    RecyclerView eventhostrecycler_view;
    
    @BindView(R.id.packageonerecycler_view)
    RecyclerView packageonerecycler_view;
    
    @BindView(R.id.packagetworecycler_view)
    RecyclerView packagetworecycler_view;
    /**
     * At first this holds the "maindata" argument. getCalculation and
     * GetBusinessUserStatusforCompleteOrder then reuse it as a scratch object for every item they
     * visit. After either of them runs, it no longer points at the argument.
     */
    MainData mainData;
    /**
     * Taken from the host activity in onAttach. Its user_details.id and api_token are sent with
     * every request this fragment makes, so it must already be filled when the view is created.
     */
    User userbusinessResponce;

    Datapass datapass;
    ImageView image = null;

    /**
     * The host activity seen as a navigation listener. The approval dialogs call it with "Project"
     * to leave this screen.
     */
    HomeItemInterface homeItemInterface;
    /**
     * The application object. It holds the connection check, the number formatting helpers, the
     * bearer prefix, the success code, the isOffer flag and the per-group item lists that this
     * screen fills.
     */
    GlobalClass globalClass;

    List<MainData> twit_quation = new ArrayList<>();
    String str_influencerid = "";
    boolean isFavourite;
    /**
     * Profile URLs taken from the internet_media entries in InfluencerDetail. While one is empty,
     * a tap on its icon or label does nothing.
     */
    String str_twinturl="",str_instaurl="",str_snapurl="",str_website="";
    /**
     * Running sums that SendJsonarray builds from items with a new price and items without one.
     * They are only written to the log in GetAppexCredits, and the amount that is sent is computed
     * separately.
     */
    int offerratetotal=0,witoutofferrate=0;
    /**
     * getCalculation writes each flag for every item it visits in its group. A flag is true when
     * that item's new price is not above its current price. A true flag ends the scan of its group
     * and decides which dialog is shown.
     */
    boolean isSelectedTweet=false,isSelectedInsta=false,isSelectedSnap=false,isSelectedYoutube=false,isSelectedWebsite=false,
            isSelectedEventcover=false,isSelectedEventhost=false,isSelectedPackage1=false,isSelectedPackage2=false;
    String str_tag="";
    Fragment frg=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_influenceroffer, container,
                false);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.colorsix));
        }
        // This cast works only if the manifest declares GlobalClass as the application class.
        globalClass= (GlobalClass) getActivity().getApplicationContext();
        // A new offer starts uncalculated: an earlier offer's isOffer must not skip "calculate first".
        globalClass.isOffer=false;
        // Must run before txt_offer and txt_counteroffer are set below, and before any bound view
        // is used.
        ButterKnife.bind(this,rootView);
        // Each new view replaces the shared static pager. SetTutorial later sets its adapter and
        // visibility.
        viewPager=(VerticalViewPager)rootView.findViewById(R.id.viewPager);
        mainDataPrice=new MainData();
        // With no arguments, str_projectId, str_totals, str_companyname and str_projecttype all
        // keep their empty defaults. The load then asks for an empty project id, and the numeric
        // parsing in getCalculation has no base total to start from.
        Bundle b=getArguments();
        if(b!=null)
        {
            mainData=(MainData)b.getSerializable("maindata");
            // The project id goes into the offer request, into every JSON object sent, and into
            // both approval calls.
            str_projectId=mainData.projectid;

            // str_projecttype is copied only for "Flexible" projects, compared without regard to
            // case after trimming. For any other type it stays "", and GetAppexCredits then takes
            // the ApproveProjectfix path.
            if(mainData.str_projecttype.trim().equalsIgnoreCase("Flexible"))
            {
                str_projecttype=mainData.str_projecttype;
                str_jsanarray=mainData.str_jsonarray;
                str_tag=mainData.str_tag;

                Log.e("str_projecttype","str_projecttype "+str_projecttype);
                Log.e("str_jsanarray","str_jsanarray "+str_jsanarray);
            }
            // str_totals is the base total. getCalculation starts from it on every tap, and
            // GetAppexCredits uses it to measure how far the counter offer moves the total.
            str_totals=mainData.str_influencerpart;
            str_companyname=mainData.str_companyname;
            // addCommaInAmount formats the figure, and the R.string.kd text follows it after a
            // space. Both labels start from the same value.
            txt_offer.setText(globalClass.addCommaInAmount(str_totals)+" "+getActivity().getResources().getString(R.string.kd));
            txt_counteroffer.setText(globalClass.addCommaInAmount(str_totals)+" "+getActivity().getResources().getString(R.string.kd));

        }


        // New empty lists replace any left on GlobalClass by an earlier screen.
        // GetBusinessUserStatusforCompleteOrder clears and refills them before each send.
        globalClass.array_main=new ArrayList<>();
        globalClass.array_insta=new ArrayList<>();
        globalClass.array_snap=new ArrayList<>();
        globalClass.array_youtube=new ArrayList<>();
        globalClass.array_website=new ArrayList<>();
        globalClass.array_eventcover=new ArrayList<>();
        globalClass.array_eventhost=new ArrayList<>();
        globalClass.array_packageone=new ArrayList<>();
        globalClass.array_packagetwo=new ArrayList<>();
        datapass=new Datapass();




        // With nested scrolling off, each recycler scrolls together with the enclosing ScrollView
        // instead of handling the gesture itself.
        twitrecycler_view.setNestedScrollingEnabled(false);
        instarecycler_view.setNestedScrollingEnabled(false);
        snaprecycler_view.setNestedScrollingEnabled(false);
        youtuberecycler_view.setNestedScrollingEnabled(false);
        blogrecycler_view.setNestedScrollingEnabled(false);
        eventcoveragerecycler_view.setNestedScrollingEnabled(false);
        eventhostrecycler_view.setNestedScrollingEnabled(false);
        packageonerecycler_view.setNestedScrollingEnabled(false);
        packagetworecycler_view.setNestedScrollingEnabled(false);
        // The load runs in the background. clickEvent therefore registers the listeners before any
        // data arrives, which is why the calculate listener checks infludata for null.
        Influencerdetail_Call();
        clickEvent();


        return rootView;
    }

    /**
     * Icon sizes in pixels chosen from the screen height in Influencerdetail_Call. Heights below
     * 800 leave both at 0.
     */
    int width=0,height=0;
    /**
     * Chooses an icon size from the screen height, then loads the offer if GlobalClass reports a
     * connection. Otherwise it shows the no-internet overlay.
     */
    public void Influencerdetail_Call()
    {

        // The display size in pixels. The local width and height below shadow the fields, which is
        // why the fields are written through this.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // icon size picked from the screen height in pixels
        if (height >= 2560) {
            this.width = 100;
            this.height = 100;
        } else if (height >= 1776) {
            this.width = 80;
            this.height = 80;
        } else if (height >= 1100) {
            this.width = 60;
            this.height = 60;
        } else if (height >= 800) {
            this.width = 50;
            this.height = 50;
        }

        // When there is no connection, no request is made and infludata stays null, so the
        // calculate button does nothing.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            InfluencerDetail();
        }

    }
    

    /**
     * The Activity overload of onAttach. The two casts throw a ClassCastException for any other
     * host. userinfluencerResponce is read once here, so the host must fill it before this
     * fragment attaches.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so the approval dialogs can ask the host to switch to the "Project" screen.
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce=((InfluencerHome_Activity)activity).userinfluencerResponce;






    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared pager is cleared only when it still belongs to this fragment's view.
        if(getView()!=null && viewPager==getView().findViewById(R.id.viewPager))
        {
            viewPager=null;
        }
    }

    /**
     * Asks the given listener to show the "InfluencerOffer" screen for the given data. It uses the
     * listener passed in, not the homeItemInterface field.
     */
    public void Refreshfragment(HomeItemInterface mListener,MainData maindata)
    {
        Log.e("calledoffer","calledoffer");
        mListener.homeitem("InfluencerOffer",
                maindata, null);
    }


    /**
     * Shows the help pager on the first visit and hides it once the "offerscreen" preference is
     * true. Nothing in this class writes that preference. It runs at the end of a successful load
     * and relies on the static viewPager from this fragment's view.
     */
    public void SetTutorial()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean value=preferences.getBoolean("offerscreen",false);
        Log.e("preferences","preferences "+value);
        if(value)
        {
            viewPager.setVisibility(View.GONE);
        }
        else {

            viewPager.setVisibility(View.VISIBLE);
            // Built on the child fragment manager, so the help pages live inside this fragment. It
            // is given mainData, which at this point is still the argument object, because the
            // calculation loops have not run yet.
            InfluencerOfferHelpAdapter adapter = new InfluencerOfferHelpAdapter(getChildFragmentManager(), mainData);
            viewPager.setAdapter(adapter);
        }
    }

    
    /**
     * Filled from mainData.projectid in onCreateView, and empty when there are no arguments.
     */
    String str_projectId = "";
     // Adds each raised item price to the total; stops at the first item offered below its current price.
     public void getCalculation()
     {

         // Every tap starts again from the base total, so pressing calculate twice adds the raises
         // once and not twice.
         str_total=str_totals;

         Log.e("str_total","str_total "+str_total);

         // Twitter pass. It walks groups, then their sub_internet_media_master entries, then each
         // item_price_master item. Example: a base of "500" and an item with price "100", new
         // price "120" and count "3" gives a difference of 20 and a raise of 60, so str_total
         // becomes "560".
         for(int i=0;i<infludata.data.influencer_details.item_price.Twitter.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     // A fresh scratch object for each item. This also means mainData stops
                     // referring to the argument object from here on.
                     mainData=new MainData();

                     if(infludata.data.influencer_details.item_price.Twitter.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price.trim()!=null)
                     {
                         // Integer.parseInt throws a NumberFormatException on a non-numeric or
                         // null price. Nothing in this method catches it, so the tap fails before
                         // any dialog is shown.
                         mainData.int_twitprice=Integer.parseInt(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);


                     }

                     mainData.str_tweetnewprice=infludata.data.influencer_details.item_price.Twitter.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     // An item with no new price entered adds nothing and does not stop the scan.
                     if(mainData.str_tweetnewprice.trim().length()==0)
                     {
                         isSelectedTweet=false;
                     }

                     else {
                         // Only a strictly higher new price is added. A new price equal to or
                         // below the current one sets the group's flag and records the group name,
                         // so a price of 100 with a new price of 100 is flagged.
                         if(mainData.int_twitprice<Integer.parseInt(mainData.str_tweetnewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.Twitter.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_twitprice;
                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.Twitter.get(i).
                                             sub_internet_media_master.get(j).item_price_master.get(k).str_count);
                             // The raise is added in int arithmetic to the running total, which is
                             // parsed from and stored back into str_total as a string on every
                             // item.
                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedTweet=false;
                             str_total=String.valueOf(allcount);
                             // Clearing the name after each raise means str_lessprice names a
                             // group only while that group's last visited item was flagged.
                             str_lessprice="";
                         }

                         else {
                             isSelectedTweet=true;
                             str_lessprice="Twitter";
                         }
                     }
                     // Java's break leaves only the innermost loop, so the flag is tested again at
                     // each of the three levels to leave the whole Twitter group.
                     if(isSelectedTweet)
                     {
                         break;
                     }
                 }

                 if(isSelectedTweet)
                 {
                     break;
                 }

             }

             if(isSelectedTweet)
             {
                 break;
             }
         }
         // Instagram pass, with the same rules. It runs even when Twitter was flagged, so raises
         // in later groups are still added to str_total, although a flagged earlier group decides
         // the dialog.
         for(int i=0;i<infludata.data.influencer_details.item_price.Instagram.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();



                     if(infludata.data.influencer_details.item_price.Instagram.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price.trim()!=null)
                     {
                         mainData.int_instaprice=Integer.parseInt(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);


                     }

                     mainData.str_instanewprice=infludata.data.influencer_details.item_price.Instagram.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     if(mainData.str_instanewprice.trim().length()==0)
                     {
                         isSelectedInsta=false;
                     }

                     else {
                         // Example: a current price of 50, a new price of 80 and a count of "2"
                         // add 60. A new price of 40 flags Instagram and stops this group.
                         if(mainData.int_instaprice<Integer.parseInt(mainData.str_instanewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.Instagram.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_instaprice;
                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.Instagram.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);
                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedInsta=false;
                             str_total=String.valueOf(allcount);
                             str_lessprice="";
                         }
                         else {
                             isSelectedInsta=true;
                             str_lessprice="Instagram";
                         }


                     }
                     if(isSelectedInsta)
                     {
                         break;
                     }
                 }

                 if(isSelectedInsta)
                 {
                     break;
                 }


             }

             if(isSelectedInsta)
             {
                 break;
             }
         }

         // Snapchat pass. Here the current price is parsed with no check first, so a null or
         // non-numeric str_price throws straight away.
         for(int i=0;i<infludata.data.influencer_details.item_price.Snapchat.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();



                     mainData.int_snapprice=Integer.parseInt(infludata.data.influencer_details.item_price.Snapchat.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price);






                     mainData.str_snapnewprice=infludata.data.influencer_details.item_price.Snapchat.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     if(mainData.str_snapnewprice.trim().length()==0)
                     {
                         isSelectedSnap=false;
                     }

                     else {
                         // Same rule as the other groups: the difference times the parsed
                         // str_count is added only when the new price is strictly higher.
                         if(mainData.int_snapprice<Integer.parseInt(mainData.str_snapnewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.Snapchat.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_snapprice;

                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.Snapchat.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);


                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedSnap=false;
                             str_total=String.valueOf(allcount);
                             str_lessprice="";
                         }
                         else {
                             isSelectedSnap=true;
                             str_lessprice="Snapchat";
                         }


                     }
                     if(isSelectedSnap)
                     {
                         break;
                     }

                 }

                 if(isSelectedSnap)
                 {
                     break;
                 }
             }

             if(isSelectedSnap)
             {
                 break;
             }
         }

         // YouTube pass, built the same way as the Snapchat pass and with the same unguarded price
         // parse.
         for(int i=0;i<infludata.data.influencer_details.item_price.YouTube.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();

                     mainData.int_youtubeprice=Integer.parseInt(infludata.data.influencer_details.item_price.YouTube.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price);






                     mainData.str_youtubenewprice=infludata.data.influencer_details.item_price.YouTube.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     if(mainData.str_youtubenewprice.trim().length()==0)
                     {
                         isSelectedYoutube=false;
                     }

                     else {
                         // Example: with the total at "560", a price of 200, a new price of 250
                         // and a count of "1" make the total "610".
                         if(mainData.int_youtubeprice<Integer.parseInt(mainData.str_youtubenewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.YouTube.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_youtubeprice;

                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.YouTube.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);


                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedYoutube=false;
                             str_total=String.valueOf(allcount);
                            str_lessprice="";


                         }
                         else {
                             isSelectedYoutube=true;
                             str_lessprice="YouTube";
                         }


                     }
                     if(isSelectedYoutube)
                     {
                         break;
                     }


                 }

                 if(isSelectedYoutube)
                 {
                     break;
                 }

             }

             if(isSelectedYoutube)
             {
                 break;
             }
         }

         // Website pass. Unlike the other groups, it skips the price parse when str_price is null,
         // in which case int_websiteprice keeps whatever a new MainData gives it.
         for(int i=0;i<infludata.data.influencer_details.item_price.Website.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();



                     if(infludata.data.influencer_details.item_price.Website.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price!=null)
                     {
                         mainData.int_websiteprice=Integer.parseInt(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);


                     }

                     mainData.str_websitenewprice=infludata.data.influencer_details.item_price.Website.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     // The new price is trimmed before its length is tested, so a value that is
                     // only spaces counts as not entered.
                     if(mainData.str_websitenewprice.trim().length()==0)
                     {
                         isSelectedWebsite=false;
                     }

                     else {
                         if(mainData.int_websiteprice<Integer.parseInt(mainData.str_websitenewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.Website.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_websiteprice;

                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.Website.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);


                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedWebsite=false;
                             str_total=String.valueOf(allcount);

                             str_lessprice="";
                         }
                         else {
                             isSelectedWebsite=true;
                             str_lessprice="Website";
                         }


                     }
                     if(isSelectedWebsite)
                     {
                         break;
                     }

                 }

                 if(isSelectedWebsite)
                 {
                     break;
                 }

             }

             if(isSelectedWebsite)
             {
                 break;
             }
         }

         // EventCoverage pass. It adds raises and stops on the first flagged item in the same way.
         for(int i=0;i<infludata.data.influencer_details.item_price.EventCoverage.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();

                     mainData.int_eventcoverprice=Integer.parseInt(infludata.data.influencer_details.item_price.EventCoverage.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price);






                     mainData.str_eventcovernewprice=infludata.data.influencer_details.item_price.EventCoverage.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     if(mainData.str_eventcovernewprice.trim().length()==0)
                     {
                         isSelectedEventcover=false;
                     }

                     else {
                         if(mainData.int_eventcoverprice<Integer.parseInt(mainData.str_eventcovernewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.EventCoverage.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_eventcoverprice;

                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.EventCoverage.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);


                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedEventcover=false;
                             str_total=String.valueOf(allcount);

                            str_lessprice="";
                         }
                         else {
                             isSelectedEventcover=true;
                             str_lessprice="EventCoverage";

                         }


                     }
                     if(isSelectedEventcover)
                     {
                         break;
                     }

                 }

                 if(isSelectedEventcover)
                 {
                     break;
                 }

             }

             if(isSelectedEventcover)
             {
                 break;
             }
         }

         // EventHosting pass. The three break tests below leave all the nested loops once this
         // group is flagged.
         for(int i=0;i<infludata.data.influencer_details.item_price.EventHosting.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();

                     mainData.int_eventhostprice=Integer.parseInt(infludata.data.influencer_details.item_price.EventHosting.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price);





                     mainData.str_eventhostnewprice=infludata.data.influencer_details.item_price.EventHosting.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     if(mainData.str_eventhostnewprice.trim().length()==0)
                     {
                         isSelectedEventhost=false;
                     }

                     else {
                         if(mainData.int_eventhostprice<Integer.parseInt(mainData.str_eventhostnewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.EventHosting.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_eventhostprice;

                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.EventHosting.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);


                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedEventhost=false;
                             str_total=String.valueOf(allcount);

                           str_lessprice="";
                         }
                         else {
                             isSelectedEventhost=true;
                             str_lessprice="EventHosting";
                         }


                     }
                     if(isSelectedEventhost)
                     {
                         break;
                     }


                 }

                 if(isSelectedEventhost)
                 {
                     break;
                 }


             }

             if(isSelectedEventhost)
             {
                 break;
             }
         }

         // Package1 pass, following the same compare, multiply and add steps as the groups above.
         for(int i=0;i<infludata.data.influencer_details.item_price.Package1.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();

                     mainData.int_packageoneprice=Integer.parseInt(infludata.data.influencer_details.item_price.Package1.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price);





                     mainData.str_packageonenewprice=infludata.data.influencer_details.item_price.Package1.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     if(mainData.str_packageonenewprice.trim().length()==0)
                     {
                         isSelectedPackage1=false;
                     }

                     else {
                         if(mainData.int_packageoneprice<Integer.parseInt(mainData.str_packageonenewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.Package1.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_packageoneprice;

                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.Package1.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);


                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedPackage1=false;
                             str_total=String.valueOf(allcount);
                            str_lessprice="";

                         }
                         else {
                             isSelectedPackage1=true;
                             str_lessprice="Package1";
                         }


                     }
                     if(isSelectedPackage1)
                     {
                         break;
                     }

                 }

                 if(isSelectedPackage1)
                 {
                     break;
                 }

             }

             if(isSelectedPackage1)
             {
                 break;
             }
         }

         // Package2 pass, the last one. After it, str_total holds the base plus every raise found
         // in all nine groups.
         for(int i=0;i<infludata.data.influencer_details.item_price.Package2.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();

                     mainData.int_packagetwoprice=Integer.parseInt(infludata.data.influencer_details.item_price.Package2.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_price);



                     mainData.str_packagetwonewprice=infludata.data.influencer_details.item_price.Package2.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;


                     if(mainData.str_packagetwonewprice.trim().length()==0)
                     {
                         isSelectedPackage2=false;
                     }

                     else {
                         if(mainData.int_packagetwoprice<Integer.parseInt(mainData.str_packagetwonewprice))
                         {

                             int countmulti=Integer.parseInt(infludata.data.influencer_details.item_price.Package2.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_newprice)-mainData.int_packagetwoprice;

                             int actualcount=countmulti*Integer.parseInt(infludata.data.influencer_details.item_price.Package2.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_count);


                             int allcount=Integer.parseInt(str_total)+actualcount;
                             isSelectedPackage2=false;
                             str_total=String.valueOf(allcount);

                            str_lessprice="";

                         }
                         else {
                             isSelectedPackage2=true;
                             str_lessprice="Package2";
                         }


                     }
                     if(isSelectedPackage2)
                     {
                         break;
                     }


                 }

                 if(isSelectedPackage2)
                 {
                     break;
                 }

             }


             if(isSelectedPackage2)
             {
                 break;
             }
         }

         // Later passes overwrite str_lessprice and raises clear it, so the name is rebuilt from
         // the flags. It is rebuilt in the same order as the dialog chain below, so the message
         // names the group whose dialog is actually shown.
         str_lessprice=firstLessPrice();
         // Only the first flagged group, in scan order, gets a dialog. Every one of these dialogs
         // cannot be cancelled, and its button does nothing. isOffer is not changed on this path,
         // so it keeps its value from an earlier tap.
         if(isSelectedTweet)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }
         else if(isSelectedInsta)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }
         else if(isSelectedSnap)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }
         else if(isSelectedYoutube)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }
         else if(isSelectedWebsite)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(),"");
         }
         else if(isSelectedEventcover)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }
         else if(isSelectedEventhost)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }

         else if(isSelectedPackage1)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }
         else if(isSelectedPackage2)
         {
             SingleButtonFragment pb = new SingleButtonFragment(str_lessprice+" "+getActivity().getResources().getString(R.string.counteroffermsg), new DialogInterfaces() {
                 @Override
                 public void dialoginterface(String value) {

                 }
             });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }

         else if(str_total.equalsIgnoreCase(str_totals))
         {  SingleButtonFragment pb = new SingleButtonFragment(getActivity().getResources().getString(R.string.oneplateform), new DialogInterfaces() {
             @Override
             public void dialoginterface(String value) {

             }
         });
             pb.setCancelable(false);
             pb.show(getFragmentManager(), "");
         }

         else {
             // This is the only place in this class that sets isOffer true. ll_counteroffer refuses to
             // send until it has run. isOffer lives on the application-wide GlobalClass, not on
             // this fragment.
             globalClass.isOffer=true;
             // The displayed counter offer uses the same comma formatting and currency text as the
             // original offer label.
             txt_counteroffer.setText(globalClass.addCommaInAmount(str_total)+" "+getActivity().getResources().getString(R.string.kd));
         }
     }

    /**
     * Copies every item of every group, with no filtering and no stop on flagged items, into the
     * GlobalClass list for its group, then calls SendJsonarray. Only the send button calls this,
     * and only after isOffer is set.
     */
    public void GetBusinessUserStatusforCompleteOrder()
    {
        // The lists are emptied first, so a second tap on send does not add the same items twice.
        globalClass.array_main.clear();
        globalClass.array_insta.clear();
        globalClass.array_snap.clear();
        globalClass.array_youtube.clear();
        globalClass.array_website.clear();
        globalClass.array_eventcover.clear();
        globalClass.array_eventhost.clear();
        globalClass.array_packageone.clear();
        globalClass.array_packagetwo.clear();

         // Twitter items go into array_main. The other groups each go into the list named after
         // them.
         for(int i=0;i<infludata.data.influencer_details.item_price.Twitter.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_twitid=infludata.data.influencer_details.item_price.Twitter.get(i)
                             .sub_internet_media_master.get(j).item_price_master.get(k).id;
                     // The count comes from the item's count field, while the offer count comes
                     // from its separate str_count field.
                     mainData.str_twitcount=String.valueOf(
                                     infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_twitmediastatus=
                             infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_twitmainmedia=infludata.data.influencer_details.item_price.Twitter.get(i).
                             sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     // The price is parsed here as well, so a bad price stops the copy before
                     // anything is sent.
                     mainData.int_twitprice=Integer.parseInt(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                 mainData.str_tweetnewprice=    infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                 mainData.str_tweethintprice=infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;

                     mainData.str_tweetoffer=infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_tweetoffercount=infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_tweetdefaultprice=infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     // Each item is added as its own MainData, in group order and then list order.
                     // SendJsonarray keeps that order.
                     globalClass.array_main.add(mainData);

                 }
             }
         }

         // Instagram items are copied field by field into array_insta under the insta-prefixed
         // MainData fields.
         for(int i=0;i<infludata.data.influencer_details.item_price.Instagram.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_instaid=infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                             mainData.str_instacount=String.valueOf(
                                     infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                             mainData.str_instamediastatus=
                                     infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_instamainmedia=infludata.data.influencer_details.item_price.Instagram.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_instaprice=Integer.parseInt(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_instaoffer=infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_instaoffercount=infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_instanewprice=    infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_instahintprice=                             infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_instadefaultprice=
                                     infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_insta.add(mainData);

                 }

             }

         }

         // Snapchat items fill array_snap with the snap-prefixed fields.
         for(int i=0;i<infludata.data.influencer_details.item_price.Snapchat.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_snapid=infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                     mainData.str_snapcount=String.valueOf(
                                     infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_snapmediastatus=
                                     infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_snapmainmedia=infludata.data.influencer_details.item_price.Snapchat.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_snapprice=Integer.parseInt(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_snapoffer=infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_snapoffercount=infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_snapnewprice=    infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_snaphintprice=                             infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_snapdefaultprice=
                                     infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_snap.add(mainData);

                 }
             }
         }

         // YouTube items fill array_youtube.
         for(int i=0;i<infludata.data.influencer_details.item_price.YouTube.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_youtubeid=infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;
                     mainData.str_youtubecount=String.valueOf(
                                     infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_youtubemediastatus=
                                     infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_youtubemainmedia=infludata.data.influencer_details.item_price.YouTube.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_youtubeprice=Integer.parseInt(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_youtubeoffer=infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_youtubeoffercount=infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_youtubenewprice=    infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_youtubehintprice=                             infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_youtubedefaultprice=
                                     infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_youtube.add(mainData);

                 }
             }
         }

         // Website items fill array_website.
         for(int i=0;i<infludata.data.influencer_details.item_price.Website.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_websiteid=infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;

                     mainData.str_websitecount=String.valueOf(
                                     infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_websitemediastatus=
                                     infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_websitemainmedia=infludata.data.influencer_details.item_price.Website.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_websiteprice=Integer.parseInt(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_websiteoffer=infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_websiteoffercount=infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_websitenewprice=    infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_websitehintprice=                             infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_websitedefaultprice=
                                     infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_website.add(mainData);

                 }
             }
         }

         // EventCoverage items fill array_eventcover.
         for(int i=0;i<infludata.data.influencer_details.item_price.EventCoverage.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_eventcoverid=infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;

                     mainData.str_eventcovercount=String.valueOf(
                                     infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_eventcovermediastatus=
                                     infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_eventcovermainmedia=infludata.data.influencer_details.item_price.EventCoverage.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_eventcoverprice=Integer.parseInt(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_eventcoveroffer=infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_eventcoveroffercount=infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_eventcovernewprice=    infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_eventcoverhintprice=                             infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_eventcoverdefaultprice=
                                     infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_eventcover.add(mainData);

                 }

             }

         }

         // EventHosting items fill array_eventhost.
         for(int i=0;i<infludata.data.influencer_details.item_price.EventHosting.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_eventhostid=infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;

                     mainData.str_eventhostcount=String.valueOf(
                                     infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_eventhostmediastatus=
                                     infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_eventhostmainmedia=infludata.data.influencer_details.item_price.EventHosting.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_eventhostprice=Integer.parseInt(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_eventhostoffer=infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_eventhostoffercount=infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_eventhostnewprice=    infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_eventhosthintprice=                             infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_eventhostdefaultprice=
                                     infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_eventhost.add(mainData);

                 }
             }
         }

         // Package1 items fill array_packageone.
         for(int i=0;i<infludata.data.influencer_details.item_price.Package1.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_packageoneid=infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;

                     mainData.str_packageonecount=String.valueOf(
                                     infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_packageonemediastatus=
                                     infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_packageonemainmedia=infludata.data.influencer_details.item_price.Package1.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_packageoneprice=Integer.parseInt(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_packageoneoffer=infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_packageoneoffercount=infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_packageonenewprice=    infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_packageonehintprice=                             infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_packageonedefaultprice=
                                     infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_packageone.add(mainData);

                 }
             }
         }

         // Package2 items fill array_packagetwo.
         for(int i=0;i<infludata.data.influencer_details.item_price.Package2.size();i++)
         {
             for(int j=0;j<infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.size();j++)
             {
                 for(int k=0;k<infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.size();k++)
                 {
                     mainData=new MainData();
                     mainData.str_packagetwoid=infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).id;

                     mainData.str_packagetwocount=String.valueOf(
                                     infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).count);
                     mainData.str_packagetwomediastatus=
                             infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_status;
                     mainData.str_packagetwomainmedia=infludata.data.influencer_details.item_price.Package2.get(i).
                                     sub_internet_media_master.get(j).item_price_master.get(k).str_media;
                     mainData.int_packagetwoprice=Integer.parseInt(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_price);
                     mainData.str_packagetwooffer=infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_offer;
                     mainData.str_packagetwooffercount=infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_count;
                     mainData.str_packagetwonewprice=    infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_newprice;
                     mainData.str_packagetwohintprice=                             infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_hintnewprice;
                     mainData.str_packagetwodefaultprice=
                                     infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.get(j).item_price_master.get(k).str_defaultprice;
                     globalClass.array_packagetwo.add(mainData);

                 }
             }
         }

         // Must come after all nine lists are filled, because SendJsonarray reads those lists and
         // not infludata.
         SendJsonarray();

    }

    /**
     * The name of the first platform flagged in scan order, the one whose dialog is shown.
     */
    private String firstLessPrice() {
        // Checks the flags in the same order as getCalculation's dialog chain.
        if (isSelectedTweet) return "Twitter";
        if (isSelectedInsta) return "Instagram";
        if (isSelectedSnap) return "Snapchat";
        if (isSelectedYoutube) return "YouTube";
        if (isSelectedWebsite) return "Website";
        if (isSelectedEventcover) return "EventCoverage";
        if (isSelectedEventhost) return "EventHosting";
        if (isSelectedPackage1) return "Package1";
        if (isSelectedPackage2) return "Package2";
        // With no flag set, it returns str_lessprice as the loops left it. That value is not
        // shown, because the dialogs that use it run only when a flag is set.
        return str_lessprice;
    }

    /**
     * The nine GlobalClass lists flattened into one list in group order. It is rebuilt on every
     * send.
     */
    List<MainData> continuesend_array=new ArrayList<>();
    MainData main_continuedata,mainDataPrice;
    String str_lessprice="";
    String str_projecttype="";
    /**
     * str_jsanarray comes from the argument for flexible projects and is sent only by
     * ApproveProject. str_total is the calculated total, and str_companyname appears in the
     * approval messages.
     */
    String str_jsanarray = "",str_totals="",str_total="",str_companyname="";
    /**
     * Turns every copied item into a JSON object holding its id, its counter-offer amount and the
     * project id, then sends the array through GetAppexCredits when GlobalClass reports a
     * connection.
     */
    public void SendJsonarray()
    {
        JSONArray jsonprolist = new JSONArray();
        // Cleared so that a repeated send starts from an empty list.
        continuesend_array.clear();

        // Only str_id, str_offernewprice and str_defaultprice of these copies are read when the
        // JSON is built. The date, session, price, offer and count fields are carried along but
        // not sent.
        for(int i=0;i<globalClass.array_main.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_main.get(i).str_twitid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_main.get(i).str_twittime;
            main_continuedata.str_price=globalClass.array_main.get(i).str_tweetprice;
            main_continuedata.str_offer=globalClass.array_main.get(i).str_tweetoffer;
            main_continuedata.str_count=globalClass.array_main.get(i).str_tweetoffercount;
            main_continuedata.str_offernewprice=globalClass.array_main.get(i).str_tweetnewprice;
            main_continuedata.str_defaultprice=globalClass.array_main.get(i).str_tweetdefaultprice;
            continuesend_array.add(main_continuedata);

        }

        for(int i=0;i<globalClass.array_insta.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_insta.get(i).str_instaid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_insta.get(i).str_instatime;
            main_continuedata.str_price=globalClass.array_insta.get(i).str_instaprice;
            main_continuedata.str_offer=globalClass.array_insta.get(i).str_instaoffer;
            main_continuedata.str_count=globalClass.array_insta.get(i).str_instaoffercount;
            main_continuedata.str_offernewprice=globalClass.array_insta.get(i).str_instanewprice;
            main_continuedata.str_defaultprice=globalClass.array_insta.get(i).str_instadefaultprice;
            continuesend_array.add(main_continuedata);

        }

        for(int i=0;i<globalClass.array_snap.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_snap.get(i).str_snapid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_snap.get(i).str_snaptime;
            main_continuedata.str_price=globalClass.array_snap.get(i).str_snapprice;
            main_continuedata.str_offer=globalClass.array_snap.get(i).str_snapoffer;
            main_continuedata.str_count=globalClass.array_snap.get(i).str_snapoffercount;
            main_continuedata.str_offernewprice=globalClass.array_snap.get(i).str_snapnewprice;
            main_continuedata.str_defaultprice=globalClass.array_snap.get(i).str_snapdefaultprice;
            continuesend_array.add(main_continuedata);

        }
        for(int i=0;i<globalClass.array_youtube.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_youtube.get(i).str_youtubeid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_youtube.get(i).str_youtubetime;
            main_continuedata.str_price=globalClass.array_youtube.get(i).str_youtubeprice;
            main_continuedata.str_offer=globalClass.array_youtube.get(i).str_youtubeoffer;
            main_continuedata.str_count=globalClass.array_youtube.get(i).str_youtubeoffercount;
            main_continuedata.str_offernewprice=globalClass.array_youtube.get(i).str_youtubenewprice;
            main_continuedata.str_defaultprice=globalClass.array_youtube.get(i).str_youtubedefaultprice;
            continuesend_array.add(main_continuedata);

        }

        for(int i=0;i<globalClass.array_website.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_website.get(i).str_websiteid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_website.get(i).str_websitetime;
            main_continuedata.str_price=globalClass.array_website.get(i).str_websiteprice;
            main_continuedata.str_offer=globalClass.array_website.get(i).str_websiteoffer;
            main_continuedata.str_count=globalClass.array_website.get(i).str_websiteoffercount;
            main_continuedata.str_offernewprice=globalClass.array_website.get(i).str_websitenewprice;
            main_continuedata.str_defaultprice=globalClass.array_website.get(i).str_websitedefaultprice;
            continuesend_array.add(main_continuedata);

        }

        for(int i=0;i<globalClass.array_eventcover.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_eventcover.get(i).str_eventcoverid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_eventcover.get(i).str_eventcovertime;
            main_continuedata.str_price=globalClass.array_eventcover.get(i).str_eventcoverprice;
            main_continuedata.str_offer=globalClass.array_eventcover.get(i).str_eventcoveroffer;
            main_continuedata.str_count=globalClass.array_eventcover.get(i).str_eventcoveroffercount;
            main_continuedata.str_offernewprice=globalClass.array_eventcover.get(i).str_eventcovernewprice;
            main_continuedata.str_defaultprice=globalClass.array_eventcover.get(i).str_eventcoverdefaultprice;
            continuesend_array.add(main_continuedata);

        }

        for(int i=0;i<globalClass.array_eventhost.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_eventhost.get(i).str_eventhostid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_eventhost.get(i).str_eventhosttime;
            main_continuedata.str_price=globalClass.array_eventhost.get(i).str_eventhostprice;
            main_continuedata.str_offer=globalClass.array_eventhost.get(i).str_eventhostoffer;
            main_continuedata.str_count=globalClass.array_eventhost.get(i).str_eventhostoffercount;
            main_continuedata.str_offernewprice=globalClass.array_eventhost.get(i).str_eventhostnewprice;
            main_continuedata.str_defaultprice=globalClass.array_eventhost.get(i).str_eventhostdefaultprice;
            continuesend_array.add(main_continuedata);

        }

        for(int i=0;i<globalClass.array_packageone.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_packageone.get(i).str_packageoneid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_packageone.get(i).str_packageonetime;
            main_continuedata.str_price=globalClass.array_packageone.get(i).str_packageoneprice;
            main_continuedata.str_offer=globalClass.array_packageone.get(i).str_packageoneoffer;
            main_continuedata.str_count=globalClass.array_packageone.get(i).str_packageoneoffercount;
            main_continuedata.str_offernewprice=globalClass.array_packageone.get(i).str_packageonenewprice;
            main_continuedata.str_defaultprice=globalClass.array_packageone.get(i).str_packageonedefaultprice;
            continuesend_array.add(main_continuedata);

        }

        for(int i=0;i<globalClass.array_packagetwo.size();i++)
        {
            main_continuedata=new MainData();

            main_continuedata.str_id=globalClass.array_packagetwo.get(i).str_packagetwoid;
            main_continuedata.str_selecteddate="";
            main_continuedata.str_session=globalClass.array_packagetwo.get(i).str_packagetwotime;
            main_continuedata.str_price=globalClass.array_packagetwo.get(i).str_packagetwoprice;
            main_continuedata.str_offer=globalClass.array_packagetwo.get(i).str_packagetwooffer;
            main_continuedata.str_count=globalClass.array_packagetwo.get(i).str_packagetwooffercount;
            main_continuedata.str_offernewprice=globalClass.array_packagetwo.get(i).str_packagetwonewprice;
            main_continuedata.str_defaultprice=globalClass.array_packagetwo.get(i).str_packagetwodefaultprice;
            continuesend_array.add(main_continuedata);
        }

        // counter offer per item = platform share + new price (or default price when no new price was entered)
        for(int i=0;i<continuesend_array.size();i++)
        {
            try {

                String str_newplateformprice="";

                Log.e("str_defaultprice","str_defaultprice "+continuesend_array.get(i).str_defaultprice);

                Log.e("str_id","str_id "+continuesend_array.get(i).str_id);

                Log.e("str_offernewprice","str_offernewprice "+continuesend_array.get(i).str_offernewprice);

                // Example: with str_appexpart "10", a new price of "120" gives a counter offer of
                // "130". With no new price and a default price of "100", it gives "110".
                if(continuesend_array.get(i).str_offernewprice.trim().length()!=0)
                {

                    // Any exception in this item, such as a null new price or a non-numeric
                    // str_appexpart, is caught below. Only that item is then left out of the
                    // array, and the rest are still sent.
                    str_newplateformprice=String.valueOf(Integer.parseInt(str_appexpart)+Integer.parseInt(continuesend_array.get(i).str_offernewprice));

                    offerratetotal=offerratetotal+Integer.parseInt(str_appexpart)+Integer.parseInt(continuesend_array.get(i).str_offernewprice);

                }

                else {

                    str_newplateformprice=String.valueOf(Integer.parseInt(str_appexpart)+Integer.parseInt(continuesend_array.get(i).str_defaultprice));

                    witoutofferrate=witoutofferrate+Integer.parseInt(str_appexpart)+Integer.parseInt(continuesend_array.get(i).str_defaultprice);
                }


                // Every object uses the same three keys. f_counter_offer is put as a string, not
                // as a number.
                JSONObject jsonobj = new JSONObject();

                jsonobj.put("i_influencer_item_price_master_id", continuesend_array.get(i).str_id);

                jsonobj.put("f_counter_offer", str_newplateformprice);

                jsonobj.put("i_project_id", str_projectId);

                jsonprolist.put(jsonobj);



            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e)
            {
                e.printStackTrace();
            }


        }
        // When there is no connection, nothing is sent and the overlay appears, but the built
        // array is still written to the log below.
        if (!globalClass.checkInternetConnection())
        {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);

            GetAppexCredits(jsonprolist.toString());
        }


        Log.e("jsonArrayprice","jsonArrayprice "+jsonprolist.toString());
    }




    /**
     * The f_total value from the loaded offer, used as the base for the total sent with the
     * counter offer.
     */
    String str_ftotal="";
    /**
     * Posts the JSON array, the project id, the new total and the user id through SenOfferPrice.
     * On a success code it goes on to the approval call that matches the project type.
     */
    public void GetAppexCredits(String strjsonaray)
    {

        Log.e("str_influencerid","str_influencerid "+userbusinessResponce.data.user_details.id);
        Log.e("str_projectId","str_projectId "+str_projectId);
        Log.e("str_total","str_total "+str_total);
        Log.e("str_jsonarray","str_jsonarray "+strjsonaray);
        Log.e("str_bearer","str_bearer "+globalClass.str_bearer);
        Log.e("str_offerratetotal","str_offerratetotal "+offerratetotal);
        Log.e("str_witoutofferrate","str_witoutofferrate "+witoutofferrate);

        // The new total is f_total shifted by the raise that getCalculation found. Example:
        // f_total "600", str_total "560" and str_totals "500" give "660". An empty value in any of
        // the three throws here, before the request is made.
        String str_newofferratetotal=String.valueOf(Integer.parseInt(str_ftotal)+(Integer.parseInt(str_total)-Integer.parseInt(str_totals)));

        Log.e("str_newofferratetotal","str_newofferratetotal "+str_newofferratetotal);


        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        // The authorization value is GlobalClass's bearer prefix joined directly to the user's
        // api_token. The call is queued, so the response arrives later on the callback.
        ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer +
                userbusinessResponce.data.user_details.api_token).SenOfferPrice(strjsonaray
                ,str_projectId,str_newofferratetotal, userbusinessResponce.data.user_details.id).enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // By the time the response arrives, the fragment may be detached. Returning early
                // skips the activity casts and resource lookups, which would fail with no
                // activity.
                if (getActivity() == null) return;
                ForgotPassword_data signupresponce=response.body();

                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();

                // A null body and a non-success code both show the error dialog. No approval
                // request is made.
                if(signupresponce!=null && signupresponce.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                {
                    // str_projecttype is "Flexible" only when onCreateView copied it. Every other
                    // case, including a missing argument, goes to the fixed approval.
                    if(str_projecttype.trim().equalsIgnoreCase("Flexible"))
                    {
                        ApproveProject();
                    }
                    else {
                        ApproveProjectfix();
                    }
                }
                else {
                    showErrorDialog();
                }
            }
            // A transport failure hides the progress dialog and shows the generic error. Nothing
            // is retried.
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()
                ).hideProgressDialog();
                showErrorDialog();
            }
        });
    }

    /**
     * Approves a flexible project by sending the "ApproveFlexiableDate" action with the
     * str_jsanarray taken from the argument. On success it shows a dialog whose button returns to
     * the project screen.
     */
    public void ApproveProject()
    {

        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer +
                userbusinessResponce.data.user_details.api_token).FlexibleprojectApprove(userbusinessResponce.data.user_details.id,
                str_projectId,"ApproveFlexiableDate", str_jsanarray).enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data signupresponce=response.body();
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                // A missing body shows the error dialog. A body whose code is not the success code
                // only hides the progress dialog and shows nothing.
                if(signupresponce!=null)
                {
                    if(signupresponce.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        // isOffer is true here whenever this chain started from the send button,
                        // so the counter-offer message is the one shown. Either message's button
                        // moves to "Project" through the host.
                        if(globalClass.isOffer)
                        {
                            SingleButtonFragment pb = new SingleButtonFragment( "Counter offer sent to "+str_companyname+"!", new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String value) {
                                    homeItemInterface.homeitem("Project",
                                            null, null);
                                }
                            });
                            pb.setCancelable(false);
                            pb.show(getFragmentManager(),"");
                        }
                        else {
                            SingleButtonFragment pb = new SingleButtonFragment(getResources().getString(R.string.infprojapprove)+" "+str_companyname+"!", new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String value) {
                                    homeItemInterface.homeitem("Project",
                                            null, null);
                                }
                            });
                            pb.setCancelable(false);
                            pb.show(getFragmentManager(),"");
                        }
                    }
                }
                else {
                    showErrorDialog();
                }

            }
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                showErrorDialog();
            }
        });

    }




    /**
     * Same as ApproveProject, but for fixed projects: it sends "ApproveFixDate" and no JSON array.
     */
    public void ApproveProjectfix()
    {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer +
                userbusinessResponce.data.user_details.api_token).FixprojectApprove(userbusinessResponce.data.user_details.id,
                str_projectId,"ApproveFixDate").enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                if (getActivity() == null) return;
                ForgotPassword_data signupresponce=response.body();
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();

                // A null body shows the error dialog. A non-success code leaves the screen as it
                // is once the progress dialog is hidden.
                if(signupresponce!=null)
                {
                    if(signupresponce.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        if(globalClass.isOffer)
                        {
                            SingleButtonFragment pb = new SingleButtonFragment("Counter offer sent to "+str_companyname+"!", new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String value) {
                                    homeItemInterface.homeitem("Project",
                                            null, null);
                                }
                            });
                            pb.setCancelable(false);
                            pb.show(getFragmentManager(),"");
                        }
                        else {
                            SingleButtonFragment pb = new SingleButtonFragment(getResources().getString(R.string.infprojapprove)+" "+str_companyname+"!", new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String value) {
                                    homeItemInterface.homeitem("Project",
                                            null, null);
                                }
                            });
                            pb.setCancelable(false);
                            pb.show(getFragmentManager(),"");
                        }
                    }
                }
                else {
                    showErrorDialog();
                }

            }
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                showErrorDialog();
            }
        });
    }

        
    /**
     * Registers every click listener on the bound views. It runs once per created view, right
     * after the load has started.
     */
    public void clickEvent()
    {
        // A click listener makes the root clickable, so taps on empty areas are used up here
        // instead of reaching views behind this fragment.
        ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_counteroffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the gate between calculating and sending. Without a successful
                // calculation, the R.string.clickcounteroffer dialog is shown instead.
                if(globalClass.isOffer)
                {
                    GetBusinessUserStatusforCompleteOrder();
                }
                else {
                    SingleButtonFragment pb = new SingleButtonFragment(getActivity().getResources().getString(R.string.clickcounteroffer), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String value) {

                        }
                    });
                    pb.setCancelable(false);
                    pb.show(getFragmentManager(), "");
                }

            }
        });
        ll_claculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be calculated until the offer has loaded.
                if(infludata!=null)
                {
                    getCalculation();
                }
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tap to the activity's own back handling, with no extra cleanup here.
                getActivity().onBackPressed();
            }
        });
        img_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Empty until InfluencerDetail finds a Twitter entry. No try block guards this
                // call, so when no app can open the URL, the ActivityNotFoundException is thrown.
                if(str_twinturl.trim().length()!=0)
                {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        txt_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(str_twinturl.trim().length()!=0)
                {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the URL from the Instagram entry in the same way, and also without
                // catching ActivityNotFoundException.
                if(str_instaurl.trim().length()!=0)
                {
                    Uri webpage = Uri.parse(str_instaurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        txt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(str_instaurl.trim().length()!=0)
                {
                    Uri webpage = Uri.parse(str_instaurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        img_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // str_snapurl is the URL that InfluencerDetail takes from the entry typed
                // "Youtube", so this icon and its label open that address.
                if(str_snapurl.trim().length()!=0)
                {
                    Uri webpage = Uri.parse(str_snapurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        txt_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(str_snapurl.trim().length()!=0)
                {
                    Uri webpage = Uri.parse(str_snapurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        img_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other links, the website links catch ActivityNotFoundException, so a
                // URL that no app can open does nothing.
                if(str_website.trim().length()!=0)
                {
                    try{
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
                if(str_website.trim().length()!=0)
                {
                    try{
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
       

    }

    /**
     * The AppexPartAmount value from the loaded offer. SendJsonarray adds it to every item's
     * price, and it is passed to every adapter.
     */
    String str_appexpart="";
    
    /**
     * Requests the project's offer with the user id and project id. On a success code it fills the
     * header labels, the URLs, the section visibility and the adapters, then the tutorial.
     */
    public void InfluencerDetail()
    {
        Log.e("bearer","bearer "+globalClass.str_bearer);

                Log.e("userid","userid "+userbusinessResponce.data.user_details.id);
        Log.e("str_projectId","str_projectId "+str_projectId);

        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer +
                userbusinessResponce.data.user_details.api_token).InfluencerOffer(userbusinessResponce.data.user_details.id,
                str_projectId).enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                if (getActivity() == null) return;
                // Assigned before the null check, so a response with no body also sets infludata
                // back to null.
                infludata=response.body();

                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                if(infludata!=null)
                {
                    if(infludata.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {

                       // Both values are read before any adapter is built, so every adapter
                       // receives the loaded str_appexpart.
                       str_appexpart=infludata.data.design_attributes.AppexPartAmount;

                        str_ftotal=infludata.data.f_total;

                        // Platform types are matched without regard to case after trimming. Each
                        // match sets its label to the platform string, " / " and the
                        // connected-user figure. Long.parseLong throws if that figure is not
                        // numeric.
                        for(int i=0;i<infludata.data.influencer_details.internet_media.size();i++)
                        {
                            if(infludata.data.influencer_details.internet_media.get(i).
                                    e_internet_media_type.trim().equalsIgnoreCase("Twitter"))
                            {
                                str_twinturl=infludata.data.influencer_details.internet_media.get(i).v_url;
                                // When withSuffix returns "count", the raw figure is shown.
                                // Otherwise spilitWithzero formats it.
                                if(globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                                {
                                    txt_first.setText(getActivity().getResources().getString(R.string.twitter)+" / "+infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                }
                                else {
                                    txt_first.setText(getActivity().getResources().getString(R.string.twitter)+" / "+globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                            if(infludata.data.influencer_details.internet_media.get(i).
                                    e_internet_media_type.trim().equalsIgnoreCase("Instagram"))
                            {
                                str_instaurl=infludata.data.influencer_details.internet_media.get(i).v_url;
                                if(globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                                {
                                    txt_two.setText(getActivity().getResources().getString(R.string.instagram)+" / "+ infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                }
                                else {
                                    txt_two.setText(getActivity().getResources().getString(R.string.instagram)+" / "+globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                            // The Snapchat entry sets only its label. No URL is stored from it.
                            if(infludata.data.influencer_details.internet_media.get(i).
                                    e_internet_media_type.trim().equalsIgnoreCase("Snapchat"))
                            {
                                if(globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                                {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat)+" / "+ infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                }
                                else {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat)+" / "+globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                            // Matches "Youtube", fills str_snapurl and labels txt_four, so the
                            // fourth link opens this entry's URL.
                            if(infludata.data.influencer_details.internet_media.get(i).
                                    e_internet_media_type.trim().equalsIgnoreCase("Youtube"))
                            {
                                str_snapurl=infludata.data.influencer_details.internet_media.get(i).v_url;
                                if(globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                                {
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube)+" / "+infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                }
                                else {
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube)+" / "+globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                            if(infludata.data.influencer_details.internet_media.get(i).
                                    e_internet_media_type.trim().equalsIgnoreCase("Website"))
                            {
                                str_website=infludata.data.influencer_details.internet_media.get(i).v_url;
                                if(globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count"))
                                {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia)+" / "+ infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                }
                                else {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia)+" / "+globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }

                        }


                        // A section is made visible when any of its groups has at least one
                        // sub_internet_media_master entry. With no such group, it keeps the
                        // visibility set in the layout.
                        for(int i=0;i<infludata.data.influencer_details.item_price.Twitter.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.Twitter.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_first.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.Instagram.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.Instagram.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_second.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.Snapchat.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.Snapchat.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_third.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.YouTube.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.YouTube.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_four.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.Website.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.Website.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_fifth.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.EventCoverage.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.EventCoverage.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_sixth.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.EventHosting.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.EventHosting.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_seventh.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.Package1.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.Package1.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_eightth.setVisibility(View.VISIBLE);
                            }

                        }

                        for(int i=0;i<infludata.data.influencer_details.item_price.Package2.size();i++)
                        {
                            if(infludata.data.influencer_details.item_price.Package2.get(i).sub_internet_media_master.size()!=0)
                            {
                                ll_nineth.setVisibility(View.VISIBLE);
                            }

                        }
                        // An adapter is created only for groups with at least one entry. An empty
                        // group leaves its recycler with no adapter.
                        if(infludata.data.influencer_details.item_price.Twitter.size()!=0)
                        {
                            TwitterRecycle(infludata.data.influencer_details.item_price.Twitter);
                        }
                        if(infludata.data.influencer_details.item_price.Instagram.size()!=0)
                        {
                            InstagramRecycle(infludata.data.influencer_details.item_price.Instagram);
                        }
                        if(infludata.data.influencer_details.item_price.Snapchat.size()!=0)
                        {
                            SnapchatRecycle(infludata.data.influencer_details.item_price.Snapchat);
                        }
                        if(infludata.data.influencer_details.item_price.YouTube.size()!=0)
                        {
                            YoutubeRecycle(infludata.data.influencer_details.item_price.YouTube);
                        }
                        if(infludata.data.influencer_details.item_price.Website.size()!=0)
                        {
                            WebsiteRecycle(infludata.data.influencer_details.item_price.Website);
                        }
                        if(infludata.data.influencer_details.item_price.EventCoverage.size()!=0)
                        {
                            EventCoverageRecycle(infludata.data.influencer_details.item_price.EventCoverage);
                        }
                        if(infludata.data.influencer_details.item_price.EventHosting.size()!=0)
                        {
                            EventHostRecycle(infludata.data.influencer_details.item_price.EventHosting);
                        }
                        if(infludata.data.influencer_details.item_price.Package1.size()!=0)
                        {
                            PackageoneRecycle(infludata.data.influencer_details.item_price.Package1);
                        }
                        if(infludata.data.influencer_details.item_price.Package2.size()!=0)
                        {
                            PackagetwoRecycle(infludata.data.influencer_details.item_price.Package2);
                        }

                        // Runs in the same callback that set infludata, before any calculation
                        // could reassign mainData, so the help adapter still receives the argument
                        // object.
                        SetTutorial();

                    }
                    else {
                        // The response arrived but its code is not the success code, so the whole
                        // offer is replaced by the no-data view.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // A missing body is treated as an error, not as "no data".
                    showErrorDialog();
                }
            }




            // On a transport failure only the error dialog appears. infludata stays null, so
            // calculation stays disabled.
            @Override
            public void onFailure(Call<Influencer> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                showErrorDialog();

            }
        });
    }

    /**
     * Builds the Twitter list. Like the other *Recycle methods, it passes the user's e_user_type,
     * the literal arguments "", "offer" and "", and str_appexpart, and replaces any adapter set on
     * this recycler before.
     */
    public void TwitterRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        twitadapter = new TweetPriceRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Fixed size tells the recycler that adapter changes do not resize it, so it can skip a
        // layout pass.
        twitrecycler_view.setHasFixedSize(true);
        twitrecycler_view.setLayoutManager(mLayoutManager);
        twitrecycler_view.setItemAnimator(new DefaultItemAnimator());
        twitrecycler_view.setAdapter(twitadapter);
    }

    /**
     * Builds the Instagram list. It stores the adapter in the public instaadapter field.
     */
    public void InstagramRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        instaadapter = new InstaPriceRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        instarecycler_view.setHasFixedSize(true);
        instarecycler_view.setLayoutManager(mLayoutManager);
        instarecycler_view.setItemAnimator(new DefaultItemAnimator());
        instarecycler_view.setAdapter(instaadapter);
    }

    /**
     * Builds the Snapchat list with the same arguments as the other groups.
     */
    public void SnapchatRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        snapadapter = new SnapPriceRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        snaprecycler_view.setHasFixedSize(true);
        snaprecycler_view.setLayoutManager(mLayoutManager);
        snaprecycler_view.setItemAnimator(new DefaultItemAnimator());
        snaprecycler_view.setAdapter(snapadapter);
    }

    /**
     * Builds the YouTube list.
     */
    public void YoutubeRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        youtubeadapter = new YoutubePriceRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        youtuberecycler_view.setHasFixedSize(true);
        youtuberecycler_view.setLayoutManager(mLayoutManager);
        youtuberecycler_view.setItemAnimator(new DefaultItemAnimator());
        youtuberecycler_view.setAdapter(youtubeadapter);
    }

    /**
     * Builds the Website list on blogrecycler_view.
     */
    public void WebsiteRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        websiteadapter = new WebsitePriceRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        blogrecycler_view.setHasFixedSize(true);
        blogrecycler_view.setLayoutManager(mLayoutManager);
        blogrecycler_view.setItemAnimator(new DefaultItemAnimator());
        blogrecycler_view.setAdapter(websiteadapter);
    }

    /**
     * Builds the EventCoverage list.
     */
    public void EventCoverageRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        eventcoveradapter = new EventCoverPriceRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventcoveragerecycler_view.setHasFixedSize(true);
        eventcoveragerecycler_view.setLayoutManager(mLayoutManager);
        eventcoveragerecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventcoveragerecycler_view.setAdapter(eventcoveradapter);
    }

    /**
     * Builds the EventHosting list.
     */
    public void EventHostRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        eventhostadapter = new EventHostPriceRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventhostrecycler_view.setHasFixedSize(true);
        eventhostrecycler_view.setLayoutManager(mLayoutManager);
        eventhostrecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventhostrecycler_view.setAdapter(eventhostadapter);
    }

    /**
     * Builds the Package1 list.
     */
    public void PackageoneRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        packageoneadapter = new PackageoneRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packageonerecycler_view.setHasFixedSize(true);
        packageonerecycler_view.setLayoutManager(mLayoutManager);
        packageonerecycler_view.setItemAnimator(new DefaultItemAnimator());
        packageonerecycler_view.setAdapter(packageoneadapter);
    }

    /**
     * Builds the Package2 list.
     */
    public void PackagetwoRecycle(List<InfluencerItemprice.InfluencerSubmidea> listprice)
    {
        packagetwoadapter = new PackagetwoRecycleview_Adapter(getActivity(), listprice,globalClass,txt_edititem, userbusinessResponce.data.user_details.e_user_type,
                "","offer","",str_appexpart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packagetworecycler_view.setHasFixedSize(true);
        packagetworecycler_view.setLayoutManager(mLayoutManager);
        packagetworecycler_view.setItemAnimator(new DefaultItemAnimator());
        packagetworecycler_view.setAdapter(packagetwoadapter);
    }

    /** The generic error dialog, which cannot be cancelled and whose button only closes it. */
    private void showErrorDialog()
    {
        // Uses getActivity() and getFragmentManager(), so it only works while the fragment is
        // attached. The network callbacks check for a detached fragment before calling it.
        SingleButtonFragment pb = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
            @Override
            public void dialoginterface(String value) {

            }
        });
        pb.setCancelable(false);
        pb.show(getFragmentManager(),"");
    }
}
