package com.welvimex.www.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Contactus_Activity;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.R;

/**
 * Detail screen for one influencer as seen by a business user. The vertical pager's page decides
 * which parts of the surrounding scroll view are shown and where it scrolls to.
 */
public class BusinessInfluencerDetail_Fragment extends Fragment implements IOnFocusListenable{
    HomeItemInterface homeItemInterface;
    @BindView(R.id.ll_main)
    RelativeLayout ll_main;
    @BindView(R.id.img_fav)
    ImageView img_fav;
    @BindView(R.id.img_tweetanalitics)
    ImageView img_tweetanalitics;
    @BindView(R.id.img_instaanalitics)
    ImageView img_instaanalitics;
    @BindView(R.id.img_youtubeanalitics)
    ImageView img_youtubeanalitics;
    public Influencer infludata;
    /**
     * Current favourite state as this fragment sees it. It decides whether a tap on img_fav adds
     * or deletes.
     */
    boolean isFavourite;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    GlobalClass globalClass;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_contactadmin)
    LinearLayout ll_contactadmin;
    User userbusinessResponce;
    @BindView(R.id.img_first)
    ImageView img_first;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_four)
    ImageView img_four;
    @BindView(R.id.img_website)
    ImageView img_website;
    @BindView(R.id.txt_first)
    TextView txt_first;
    @BindView(R.id.txt_two)
    TextView txt_two;
    @BindView(R.id.txt_four)
    TextView txt_four;
    @BindView(R.id.txt_five)
    TextView txt_five;

    @BindView(R.id.txt_edititem)
    TextView txt_edititem;
    /**
     * Static, and dereferenced in clickEvent, so it must be assigned before clickEvent runs. It is
     * shared by every instance of this fragment.
     */
    public static VerticalViewPager viewPager;

    /**
     * All link fields start empty rather than null, so the trim and length checks in the listeners
     * never see null from these defaults.
     */
    String str_twinturl="";
    String str_instaurl="";
    String str_snapurl="";
    String str_website="";
    String str_name="";

    @BindView(R.id.ll_sendquestion)
    LinearLayout ll_sendquestion;
    @BindView(R.id.ll_completeorder)
    LinearLayout ll_completeorder;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    /**
     * Empty means no platform. Together with str_offerrestriction, this sets the page count used
     * in onPageSelected.
     */
    String str_plateform="";

    String str_offerrestriction="";

    // Wires the click and page-change listeners of the influencer detail screen.
    public void clickEvent(){

        // An empty listener still makes the layout clickable, so taps on its background are
        // consumed here.
        ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 }
        });
        // All three analytics icons open the same dialog, whichever network they stand for.
        img_tweetanalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        img_instaanalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        img_youtubeanalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

         viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,final int positionOffsetPixels) {
             }

            // The number of pages depends on the offer restriction and the platform. "yes" with a
            // non-empty platform gives pages 0 to 7. Anything but "yes" with an empty platform
            // gives 0 to 5. The two mixed cases give 0 to 6. The last page always hides ll_view
            // and scrolls to the bottom. Positions outside the branch's range leave the screen
            // unchanged.
            @Override
            public void onPageSelected(int position) {
                // Both strings are trimmed, and "yes" is matched ignoring case, so " YES " also
                // counts as restricted. An empty or blank platform counts as no platform.
                if (str_offerrestriction.trim().equalsIgnoreCase("yes") && str_plateform.trim().length()!=0)
                {
                    if (position==0)
                    {
                        ll_view.setVisibility(View.GONE);
                        // The scroll is posted so it runs after the visibility change above is
                        // queued for layout, not in the middle of it. getTop() minus 500 is
                        // normally below zero, and ScrollView clamps that to the top of the
                        // content.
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
                                // txt_edititem.getTop() is read when the posted task runs, so it
                                // reflects the layout with ll_view visible.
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
                        ll_view.setVisibility(View.GONE);
                        // A ScrollView holds a single child, so child 0 is the whole content. This
                        // height is read immediately, before the GONE above has been laid out.
                        globalClass.scrolllheight=scrollMain.getChildAt(0).getHeight();
                        scrollMain.post(new Runnable() {
                            @Override
                            public void run() {
                                // fullScroll with FOCUS_DOWN goes to the end of the content,
                                // whatever its height.
                                scrollMain.fullScroll(scrollMain.FOCUS_DOWN);
                            }
                        });
                     }
                }
                else if (!str_offerrestriction.trim().equalsIgnoreCase("yes") && str_plateform.trim().length()==0)
                {
                    // Without a restriction and without a platform, the pager has two fewer middle
                    // pages, so the bottom page is 5 instead of 7.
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
                    // Exactly one of restriction or platform is set here, so there is one middle
                    // page fewer than in the first branch and the bottom page is 6.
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
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("text/plain");
                // str_name is concatenated as is. If it is empty, the sentence reads "with  !".
                Email.putExtra(Intent.EXTRA_TEXT, "Here’s a little secret (that’s not so secret). You can use Appex to book your next post with "+ str_name+" ! See the entire database here: " + "http://admin.brandhub.example/share/index.php" + " Don’t have Appex? Download it now: https://play.google.com/store/apps/details?id=com.welvimex.www");
                startActivity(Intent.createChooser(Email,"Share"));
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the screen key is passed. Both other arguments are null for the search
                // list.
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

                Bundle bundle=new Bundle();

                bundle.putString("usertype","Business");
                // The status line is the no-price resource text followed by the influencer name.
                // It needs str_name to be filled in before the tap.
                bundle.putString("userstatus",getResources().getString(R.string.noinfluencer_itemprice) +" "+str_name);
                // Requires userbusinessResponce, its data and its user_details to be non-null.
                // Otherwise the tap throws.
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
                // A blank URL makes the tap do nothing. A non-blank one is parsed untrimmed, so
                // leading or trailing spaces stay in the URI.
                if (str_twinturl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        // The label and the icon for each network open the same URL, so both must be kept in step.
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
        img_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_snapurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_snapurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
             }
        });
        txt_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_snapurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_snapurl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                }
            }
        });
        img_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no installed app can open the website URI, the ActivityNotFoundException is
                // swallowed and the tap has no effect.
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

                // The shared flag in globalClass is flipped on every tap, even when there is no
                // connection and no request is made.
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

                    // Add or delete is chosen from this fragment's own isFavourite field, not from
                    // the flag just flipped in globalClass.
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
                // The label toggles between the edit and finish-edit strings. Matching is trimmed
                // and case-insensitive against the current locale's edititem text.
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

                // All nine price lists are rebuilt on every toggle, in both directions. infludata
                // and its item_price must be loaded before the first tap.
                TwitterRecycle(infludata.data.influencer_details.item_price.Twitter);
                InstagramRecycle(infludata.data.influencer_details.item_price.Instagram);
                SnapchatRecycle(infludata.data.influencer_details.item_price.Snapchat);
                YoutubeRecycle(infludata.data.influencer_details.item_price.YouTube);
                WebsiteRecycle(infludata.data.influencer_details.item_price.Website);
                EventCoverageRecycle(infludata.data.influencer_details.item_price.EventCoverage);
                EventHostRecycle(infludata.data.influencer_details.item_price.EventHosting);
                PackageoneRecycle(infludata.data.influencer_details.item_price.Package1);
                PackagetwoRecycle(infludata.data.influencer_details.item_price.Package2);
                // This is set to true after every toggle and never reset here.
                isInsta=true;
            }
        });
        ll_sendquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalClass.checkInternetConnection())
                    GetBusinessUserStatus();
                else {
                    // Without a connection, a non-cancellable single-button dialog is shown. Its
                    // callback ignores the message, so dismissing it only closes it.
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

                // The progress dialog is shown before the status request. The cast requires this
                // fragment to be hosted by BusinessHome_Activity. The send-question path shows no
                // progress dialog.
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

    public boolean isInsta=false;
}
