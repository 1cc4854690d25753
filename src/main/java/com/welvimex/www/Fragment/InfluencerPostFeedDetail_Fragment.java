/*
 * Shows one influencer post in detail, loaded over the network, and below it lists the
 * influencer's other posts for today and for upcoming dates, grouped by media type and title with
 * a count. On view creation it reads the post id from the arguments and checks connectivity. It
 * then sends one Retrofit request, authorised with the token and id of the user held by the host
 * activity. A reply carrying the success code fills the header, the business's social links and
 * both lists. A reply with another code shows the no-data layout, an unauthorised status logs the
 * user out, and any other failure shows an error dialog. The tap handlers later read the link
 * fields that the reply fills, and the grouping state for both lists lives in string fields of the
 * shared application object.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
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

import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.FontSansRegular;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.InfluencerPostDetail;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A support-library fragment whose view fields are bound by ButterKnife in onCreateView; those
 * fields are null until that bind call has run.
 */
public class InfluencerPostFeedDetail_Fragment extends Fragment {


    /**
     * Application object cast from the application context in onCreateView. It supplies the
     * connectivity check, the bearer prefix, the success code and the unauthorised status, plus
     * the per-type grouping strings that ToadayPost and UpcomingPost reset and write.
     */
    GlobalClass globalClass;
    /**
     * Shown, with scrollMain hidden, when the reply's code field differs from the success code.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    /**
     * Made visible when there is no connection at creation time and hidden before the request is
     * sent; nothing in this class sends the request again later.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    @BindView(R.id.txt_post)
    TextView txt_post;
    @BindView(R.id.txt_companyname)
    TextView txt_companyname;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_projectdesc)
    TextView txt_projectdesc;
    @BindView(R.id.txt_caption)
    TextView txt_caption;
    @BindView(R.id.txt_captionvalue)
    TextView txt_captionvalue;
    /**
     * Heading of today's list, made visible only when ToadayPost adds a row.
     */
    @BindView(R.id.txt_today)
    TextView txt_today;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * The four link rows are made visible only when the reply holds a matching business media
     * entry.
     */
    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;
    @BindView(R.id.txt_twitter)
    TextView txt_twitter;
    @BindView(R.id.ll_instagram)
    LinearLayout ll_instagram;
    @BindView(R.id.txt_instagram)
    TextView txt_instagram;
    @BindView(R.id.ll_snap)
    LinearLayout ll_snap;
    @BindView(R.id.txt_snap)
    TextView txt_snap;
    @BindView(R.id.ll_website)
    LinearLayout ll_website;
    @BindView(R.id.txt_website)
    TextView txt_website;
    /**
     * Receives one text view for each qualifying entry of today's list.
     */
    @BindView(R.id.ll_today)
    LinearLayout ll_today;
    /**
     * Receives, for each distinct upcoming date in sorted order, a heading layout followed by one
     * wrapper layout per qualifying entry.
     */
    @BindView(R.id.ll_upcomingdata)
    LinearLayout ll_upcomingdata;
    /**
     * Set from the post's media type in onResponse; a type matching none of the checks leaves it
     * unchanged.
     */
    @BindView(R.id.icon_post)
    ImageView icon_post;
    /**
     * Host activity cast to this interface in onAttach; the host must implement it or the cast
     * throws.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Fixed English locale, so the date patterns and the lowercased grouping keys do not depend on
     * the device language; month abbreviations from the non-English pattern are English too.
     */
    Locale locale=new Locale("en");
    /**
     * Read from the "maindata" argument; only its PostId is used in this class.
     */
    MainData mainData;
    /**
     * Id of the shown post, empty when there are no arguments. Entries in both lists whose trimmed
     * id equals it, ignoring case, are left out of the rows.
     */
    String str_postid="";
    /**
     * Dates of upcoming entries; UpcomingPost fills it, removes duplicates through hashSet, sorts
     * it and then draws one section per element.
     */
    List<String>str_array=new ArrayList<String>();
    /**
     * Used only to drop duplicate dates from str_array; a HashSet keeps no order, which is why the
     * list is sorted again afterwards.
     */
    HashSet<String>hashSet=new HashSet<>();
    /**
     * Link targets filled from the reply. While one is empty its tap handler does nothing, so taps
     * made before the reply arrives are ignored.
     */
    String str_twinturl="", str_instaurl="", str_snapurl="", str_website="";
    /**
     * Logged-in user taken from the host in onAttach; its data.user_details id and api_token go
     * into the request, so they must be filled before onCreateView runs.
     */
    User userinfluencerResponce;

    /**
     * Runs before onCreateView, so the user is in place when PostDetailApi builds the request. The
     * host must be an InfluencerHome_Activity that also implements HomeItemInterface; any other
     * host makes one of the casts throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity ;
        userinfluencerResponce = ((InfluencerHome_Activity)activity).userinfluencerResponce;
    }
    /**
     * Inflates and binds the layout, tints the status bar, reads the post id, then starts the load
     * and wires the taps. The request is asynchronous, so clickEvent runs before any reply arrives
     * and the link fields are still empty at that point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_influencerpostfeeddetail,container,false);
        ButterKnife.bind(this,view);
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }
        // The application context is cast, so the app's Application class must be GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle=this.getArguments();
        // Without arguments str_postid stays empty, and then an entry is excluded from the lists
        // only when its trimmed id is empty as well.
        if (bundle!=null) {
            // The "maindata" argument must hold a serialized MainData; only its PostId is copied
            // out.
            mainData= (MainData) bundle.getSerializable("maindata");
            str_postid=mainData.PostId;
        }
        // Both calls come after ButterKnife.bind because each one touches bound views.
        PostDetail();
        clickEvent();
        return view;
    }
    /**
     * Gate for the request. With no connection it only shows the no-internet layout and sends
     * nothing; otherwise it hides that layout and calls PostDetailApi.
     */
    public void PostDetail(){
        if (globalClass.checkInternetConnection()==false)
        {
            rl_no_internet.setVisibility(View.VISIBLE);
        }
        else
        {
            rl_no_internet.setVisibility(View.GONE);
            PostDetailApi();
        }
    }
    /**
     * Wires back navigation and the four link taps. Each link handler reads its URL field when
     * tapped, not when the listener is set, so it sees the value stored by the reply.
     */
    public void clickEvent(){
        // An empty listener still makes the layout clickable, so taps on its empty areas are
        // consumed here instead of passing to views behind it.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back navigation to the host activity's own back handling.
                getActivity().onBackPressed();
            }
        });
        txt_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes a whitespace-only URL count as empty, like the default. The URL is
                // otherwise parsed exactly as stored and handed to an ACTION_VIEW intent.
                if (str_twinturl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_twinturl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_instaurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_instaurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        txt_snap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (str_snapurl.trim().length()!=0) {
                    Uri webpage = Uri.parse(str_snapurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });
        // The website handler is the only one of the four that wraps startActivity in a try block.
        txt_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ActivityNotFoundException, thrown when no installed app handles the VIEW intent,
                // is caught and ignored here, so the tap then does nothing.
                if (str_website.trim().length()!=0 ) {
                    try {
                        Uri webpage = Uri.parse(str_website);
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {

                    }
                }
            }
        });
    }
    /**
     * Shows the host's progress dialog, builds a service with the bearer prefix plus the user's
     * api_token, and enqueues the detail request for the user id and str_postid. Each callback
     * hides the dialog unless the fragment has already lost its activity.
     */
    public void PostDetailApi(){
        ((InfluencerHome_Activity)getActivity()).showProgressDialog();
        // A new service is built on each call. The token string passed in is the bearer prefix
        // joined directly to the api_token, so any space between them must already be part of
        // str_bearer.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class,globalClass.str_bearer+userinfluencerResponce.data.user_details.api_token);
        Call<InfluencerPostDetail>call=webservicecall.getPostdetailinfluencer(userinfluencerResponce.data.user_details.id, str_postid);
        // enqueue runs the call off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread, so the view updates below can run directly.
        call.enqueue(new Callback<InfluencerPostDetail>() {
            @Override
            public void onResponse(Call<InfluencerPostDetail> call, Response<InfluencerPostDetail> response) {
                // The reply can arrive after the fragment is detached. getActivity() is then null,
                // and the reply is dropped before any view or resource is touched.
                if (getActivity() == null) return;
                // Retrofit returns a null body for an unsuccessful HTTP status, so a null here is
                // routed to the unauthorised check or the generic error below.
                InfluencerPostDetail influencerPostDetail=response.body();
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                if (influencerPostDetail!=null)
                {
                    // The server's own code field decides success: an HTTP success whose code
                    // differs from str_successcode shows the no-data layout instead.
                    if (influencerPostDetail.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        // Both lists are built from the same reply before the header. They write
                        // to different containers and to different grouping fields in globalClass,
                        // so their relative order does not change what is drawn.
                        ToadayPost(influencerPostDetail);
                        UpcomingPost(influencerPostDetail);
                        // Header icon and title are picked from the post's media type name,
                        // compared trimmed and ignoring case. The checks are independent ifs, so a
                        // type matching none of them leaves icon_post and txt_post unchanged.
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter"))
                        {
                            icon_post.setImageResource(R.drawable.icon_blue_twitter);
                            txt_post.setText(influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title+" Post");
                        }
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram"))
                        {
                            icon_post.setImageResource(R.drawable.icon_blue_instagram);
                            txt_post.setText(influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title+" Post");
                        }
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat"))
                        {
                            icon_post.setImageResource(R.drawable.icon_blue_snapchat);
                            txt_post.setText(influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title+" Post");
                        }
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube"))
                        {
                            icon_post.setImageResource(R.drawable.icon_blue_youtube);
                            txt_post.setText(influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title+" Post");
                        }
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website"))
                        {
                            icon_post.setImageResource(R.drawable.icon_blue_blog);
                            // The Website type is labelled with the blog string instead of its own
                            // name.
                            txt_post.setText(getString(R.string.blog)+" Post");
                        }
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage"))
                        {
                            icon_post.setImageResource(R.drawable.icon_blue_event_coverage);
                            txt_post.setText(influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title+" Post");
                        }
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting"))
                        {
                            icon_post.setImageResource(R.drawable.icon_blue_event_hosting);
                            txt_post.setText(influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title+" Post");
                        }
                        // The two package types are matched against the R.string.Package1 and
                        // R.string.Package2 texts rather than fixed names, and are labelled with
                        // the packageone and packagetwo strings.
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                        {
                            icon_post.setImageResource(R.drawable.packageoneblue);
                            txt_post.setText(getString(R.string.packageone)+" Post");
                        }
                        if (influencerPostDetail.data.post_details.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                        {
                            icon_post.setImageResource(R.drawable.packagetwoblue);
                            txt_post.setText(getString(R.string.packagetwo)+" Post");
                        }
                        // Reads as the sub-media title, then " for the ", then the business's
                        // company name.
                        txt_companyname.setText(influencerPostDetail.data.post_details.sub_internet_media_master.v_title+" for the "+influencerPostDetail.data.post_details.project_details.business_details.v_company_name);

                        // Each label is joined to its value with "/"; the time line adds a space
                        // after the slash.
                        txt_address.setText(getResources().getString(R.string.location)+"/"+influencerPostDetail.data.post_details.project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time)+"/ "+influencerPostDetail.data.post_details.e_time_session);
                        txt_projectdesc.setText(influencerPostDetail.data.post_details.project_details.t_description);
                        // The caption label is revealed only for a non-empty caption; otherwise
                        // txt_caption keeps its layout visibility and txt_captionvalue keeps
                        // whatever text it had.
                        if (influencerPostDetail.data.post_details.v_caption.trim().length()!=0) {
                            txt_caption.setVisibility(View.VISIBLE);
                            txt_captionvalue.setText(influencerPostDetail.data.post_details.v_caption);

                        }
                        // Scans all of the business's media entries, and every Twitter entry with
                        // a non-empty user name overwrites the handle and URL, so the last such
                        // entry wins. For example, Twitter entries A and then B, both with names,
                        // leave B's handle shown and B's URL opened. That URL may be empty, and
                        // then the row shows but a tap does nothing.
                        for (int i=0;i<influencerPostDetail.data.post_details.project_details.business_details.internet_media.size();i++)
                        {
                            if (influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter") &&
                                    influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_internet_media_user_name.trim().length()!=0)
                            {
                                ll_twitter.setVisibility(View.VISIBLE);
                                txt_twitter.setText("@"+influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_internet_media_user_name);
                              str_twinturl=influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_url;
                            }
                        }
                        // Same last-match rule as the Twitter loop, applied to Instagram entries.
                        for (int i=0;i<influencerPostDetail.data.post_details.project_details.business_details.internet_media.size();i++)
                        {
                            if (influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram") &&
                                    influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_internet_media_user_name.trim().length()!=0)
                            {
                                ll_instagram.setVisibility(View.VISIBLE);
                                txt_instagram.setText("@"+influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_instaurl=influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_url;

                            }
                        }
                        // Same last-match rule, applied to Snapchat entries.
                        for (int i=0;i<influencerPostDetail.data.post_details.project_details.business_details.internet_media.size();i++)
                        {
                            if (influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat") &&
                                    influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_internet_media_user_name.trim().length()!=0)
                            {
                                ll_snap.setVisibility(View.VISIBLE);
                                txt_snap.setText("@"+influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_snapurl=influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_url;
                            }
                        }
                        // The website row is keyed on a non-empty URL instead of a user name, and
                        // it shows the URL itself with no "@".
                        for (int i=0;i<influencerPostDetail.data.post_details.project_details.business_details.internet_media.size();i++)
                        {
                            if (influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website") &&
                                    influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_url.trim().length()!=0)
                            {
                                ll_website.setVisibility(View.VISIBLE);
                                txt_website.setText(influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_url);
                                // The displayed text and the tap target are the same URL string.
                                str_website=influencerPostDetail.data.post_details.project_details.business_details.internet_media.get(i).v_url;
                            }
                        }

                    }
                    else
                    {
                        // Any non-success code hides the whole detail scroll view, and neither
                        // list is built in this branch.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                }
                else if(response.code()==globalClass.HTTPUNAUTHORISE)
                {
                    /*****************UnAuthorised user logout from app*************/
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // A null body with the unauthorised status logs the user out. The app's
                    // notifications are cancelled, the three influencer preference files are
                    // cleared, login is started and the host activity is finished.
                    notificationManager.cancelAll();
                    // commit() writes synchronously, so each cleared preference file is saved
                    // before Login_Activity is started.
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent intent=new Intent(getActivity(),Login_Activity.class);
                    startActivity(intent);
                    // The host is finished after login starts, so pressing back on the login
                    // screen does not return to this host activity.
                    getActivity().finish();
                }
                else {
                    // Any other unsuccessful status shows a non-cancellable error dialog. Its
                    // callback does nothing, so closing the dialog leaves this screen as it is and
                    // sends nothing again.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String msg) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }

            }

            // Retrofit calls this for network errors and for replies its converter cannot turn
            // into InfluencerPostDetail. It shows the same error dialog as an unexpected status.
            @Override
            public void onFailure(Call<InfluencerPostDetail> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String msg) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }
    /**
     * Draws the upcoming section: one bold heading per distinct date in ascending order, each
     * followed by one row per media type and title on that date, leaving out the shown post. A row
     * reads the number of entries on that date sharing the entry's sub-media id, then the type
     * label, then the sub-media title. For example, a date holding three entries with sub id 4
     * titled "Story" of type Instagram, one being the shown post, gives a single row "3 Instagram
     * Story".
     */
    public void UpcomingPost(InfluencerPostDetail influencerAllPostResponce)
    {

        // Collects every upcoming entry's date, duplicates included; the next steps remove them.
        for (int i=0;i<influencerAllPostResponce.data.upcomming.size();i++)
        {
            str_array.add(influencerAllPostResponce.data.upcomming.get(i).d_selected_date);
        }
        // The round trip through hashSet drops repeated dates, and the sort then restores an
        // order. Dates in zero-padded yyyy-MM-dd form, which setDate parses, sort as plain strings
        // into calendar order.
        hashSet.addAll(str_array);
        str_array.clear();
        str_array.addAll(hashSet);
        Collections.sort(str_array);
        // One pass per distinct date; each pass draws a heading and then scans every entry for
        // that date.
        for (int i=0;i<str_array.size();i++)
        {

            // The last title drawn for each type is reset for every date, so a row is hidden only
            // when the previous row of its type on this same date had the same title.
            globalClass.str_medianame1="";
            globalClass.str_instamedianame1="";
            globalClass.str_snapmedianame1="";
            globalClass.str_youtubemedianame1="";
            globalClass.str_websitemedianame1="";
            globalClass.str_eventcovermedianame1="";
            globalClass.str_eventhostmedianame1="";
            globalClass.str_packageonemedianame1="";
            globalClass.str_packagetwomedianame1="";
            // Keys already given a row on this date: the lowercased type and title joined by "|".
            // Set.add returns false for a repeat, which skips the entry. Grouping is by type and
            // title, but the count is by sub-media id, so two sub ids sharing a title give one row
            // counted from the first entry's id only.
            HashSet<String> shownTitles=new HashSet<>();
            FontSansBold fontSansBold=new FontSansBold(getActivity());
            LinearLayout linearLayout=new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels: 20 above and 20 below the heading.
            layoutParams.setMargins(0,20,0,20);
            fontSansBold.setLayoutParams(layoutParams);
            // getDimension already returns pixels scaled for the screen, and COMPLEX_UNIT_PX keeps
            // them from being scaled a second time.
            fontSansBold.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text27));
            fontSansBold.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
            // The heading text is the date reformatted by setDate for the device language.
            fontSansBold.setText(setDate(str_array.get(i)));
            linearLayout.addView(fontSansBold);
            // The heading is added before any entry is checked, so a date whose only entries are
            // the shown post or repeats still gets a heading with no rows under it.
            ll_upcomingdata.addView(linearLayout);
            // Compares every entry with the current date. A fresh wrapper and text view are made
            // for each entry, but only entries passing the test below are added.
            for (int j=0;j<influencerAllPostResponce.data.upcomming.size();j++) {

                LinearLayout linearLayout1=new LinearLayout(getActivity());
                FontSansRegular fontSansRegular = new FontSansRegular(getActivity());
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                fontSansRegular.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                fontSansRegular.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text18));
                fontSansRegular.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                // An entry gets a row only when it falls on the date being drawn, is not the
                // post this screen shows, and its type and title have no row yet for this date.
                // The id is trimmed and compared without regard to case against str_postid.
                if (!str_postid.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).id.trim()) &&
                        str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).d_selected_date) &&
                        shownTitles.add(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().toLowerCase(locale)+"|"+influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title.toLowerCase(locale)))
                {

                    // The Twitter branch; the eight branches after it repeat the same steps with
                    // their own grouping field and label.
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                        if (globalClass.str_medianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            // Counts entries on this date that have the same sub-media id. The
                            // post id is not tested in this loop, so the shown post is included in
                            // the count.
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            // Stores the title so that a later Twitter entry on this date with the
                            // same title would be hidden.
                            globalClass.str_medianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) + " Twitter " + influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                        if (globalClass.str_instamedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_instamedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) + " Instagram " + influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                        if (globalClass.str_snapmedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_snapmedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) + " Snapchat " + influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                        if (globalClass.str_youtubemedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_youtubemedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) + " Youtube " + influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    // Website entries are labelled " Blog " in the row text, matching the header's
                    // blog wording.
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                        if (globalClass.str_websitemedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_websitemedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) + " Blog " + influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                        if (globalClass.str_eventcovermedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_eventcovermedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) + " EventCoverage " + influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                        if (globalClass.str_eventhostmedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_eventhostmedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) + " EventHosting " + influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    // The package types are matched and labelled with the R.string.Package1 and
                    // R.string.Package2 texts.
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                        if (globalClass.str_packageonemedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_packageonemedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) +" "+getResources().getString(R.string.Package1)+" "+influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    if (influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                        if (globalClass.str_packagetwomedianame1.equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title)) {

                            fontSansRegular.setVisibility(View.GONE);
                        } else {
                            fontSansRegular.setVisibility(View.VISIBLE);
                            int count=0;
                            for (int k=0;k<influencerAllPostResponce.data.upcomming.size();k++)
                            {
                                if (str_array.get(i).trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(k).d_selected_date) &&
                                        influencerAllPostResponce.data.upcomming.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.id))
                                {
                                    count=count+1;
                                }
                            }
                            globalClass.str_packagetwomedianame1 = influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title;
                            fontSansRegular.setText((count) +" "+getResources().getString(R.string.Package2)+" "+ influencerAllPostResponce.data.upcomming.get(j).sub_internet_media_master.v_title);

                        }
                    }
                    // Each qualifying entry gets its own vertical wrapper, added after the date's
                    // heading. An entry whose type matched no branch still adds a wrapper holding
                    // an empty text view.
                    linearLayout1.addView(fontSansRegular);
                    ll_upcomingdata.addView(linearLayout1);
                }
            }
        }
    }
    /**
     * Reformats a yyyy-MM-dd string for display. The result is dd/MM/yyyy when the resource
     * language is English, and otherwise the month abbreviation, year and day joined by slashes.
     * Both patterns use the fixed English locale. New formatters are made on each call, so calls
     * share no formatter state.
     */
    public String setDate(String str_date){
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd",locale);
        String formattedDate = "";
        Date date=null;
        try {
            // A string that does not match yyyy-MM-dd makes parse throw; the exception is printed
            // and date stays null.
            date  =  dateformat.parse(str_date);
        } catch (Exception e){
            e.printStackTrace();
        }
        // Only the language of the resource configuration is tested, so every English region takes
        // the first branch.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            dateformat = new SimpleDateFormat("dd/MM/yyyy",locale);
        }
        else {
            dateformat = new SimpleDateFormat("MMM/yyyy/dd",locale);
        }
        formattedDate = dateformat.format(date);
        return formattedDate;
    }
    /**
     * Fills today's list from data.today, with one row per distinct media type and title, leaving
     * out the shown post, and reveals txt_today once a row is added. Unlike UpcomingPost it has no
     * date grouping: the grouping fields are reset once, and a row's count covers every today
     * entry with the same sub-media id, the shown post included. For example, entries with sub ids
     * 2, 2 and 5, none of them the shown post and the two 2s sharing a title, give a row counted 2
     * and a row counted 1.
     */
    public void ToadayPost(InfluencerPostDetail influencerAllPostResponce)
    {

        // Resets the last-title fields used by the today list; these are separate from the fields
        // UpcomingPost resets, so the two lists do not affect each other.
        globalClass.str_medianame3="";
        globalClass.str_instamedianame3="";
        globalClass.str_snapmedianame3="";
        globalClass.str_youtubemedianame3="";
        globalClass.str_websitemedianame3="";
        globalClass.str_eventcovermedianame3="";
        globalClass.str_eventhostmedianame3="";
        globalClass.str_packageonemedianame3="";
        globalClass.str_packagetwomedianame3="";
        // Type and title keys that already have a row. A repeated pair makes add return false, and
        // that entry is skipped.
        HashSet<String> shownTitles=new HashSet<>();

        for (int i=0;i<influencerAllPostResponce.data.today.size();i++)
        {
            FontSansRegular fontSansRegular=new FontSansRegular(getActivity());
            fontSansRegular.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text18));
            fontSansRegular.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
            fontSansRegular.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            // Full-width rows let the start alignment apply across the whole width of the
            // container.
            fontSansRegular.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // Logs every entry's id at error level under the tag "postid", including the ids of
            // entries that are then skipped.
            Log.e("postid","postid "+influencerAllPostResponce.data.today.get(i).id.trim());
            if (!str_postid.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).id.trim()) &&
                    shownTitles.add(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().toLowerCase(locale)+"|"+influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title.toLowerCase(locale)))
            {

                // Set for each qualifying entry, so txt_today keeps its layout state when every
                // today entry is the shown post or a repeat.
                txt_today.setVisibility(View.VISIBLE);
                // The Twitter branch; the branches after it repeat the same steps for each type
                // with their own field and label.
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                    if (globalClass.str_medianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        // This count loop has no date or post id test, so it covers the whole
                        // today list.
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {

                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_medianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) + " Twitter " + influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }
                }
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                    if (globalClass.str_instamedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_instamedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) + " Instagram " + influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);
                    }
                }
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                    if (globalClass.str_snapmedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_snapmedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) + " Snapchat " + influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }
                }
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                    if (globalClass.str_youtubemedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_youtubemedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) + " Youtube " + influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }
                }
                // Website entries are labelled " Blog " in the row text.
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                    if (globalClass.str_websitemedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_websitemedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) + " Blog " + influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }
                }
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                    if (globalClass.str_eventcovermedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_eventcovermedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) + " EventCoverage " + influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }
                }
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                    if (globalClass.str_eventhostmedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_eventhostmedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) + " EventHosting " + influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }
                }
                // Matched and labelled with the R.string.Package1 text; the next branch does the
                // same with Package2.
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)))
                {
                    if (globalClass.str_packageonemedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_packageonemedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) +" " +getResources().getString(R.string.Package1)+" "+ influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }

                }
                if (influencerAllPostResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)))
                {
                    if (globalClass.str_packagetwomedianame3.equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title)) {

                        fontSansRegular.setVisibility(View.GONE);
                    } else {
                        fontSansRegular.setVisibility(View.VISIBLE);
                        int count=0;
                        for (int k=0;k<influencerAllPostResponce.data.today.size();k++)
                        {
                            if (influencerAllPostResponce.data.today.get(k).sub_internet_media_master.id.trim().equalsIgnoreCase(influencerAllPostResponce.data.today.get(i).sub_internet_media_master.id))
                            {
                                count=count+1;
                            }
                        }
                        globalClass.str_packagetwomedianame3 = influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title;
                        fontSansRegular.setText((count) +" "+getResources().getString(R.string.Package2)+" "+ influencerAllPostResponce.data.today.get(i).sub_internet_media_master.v_title);

                    }

                }
                // Every entry other than this post, whose type and title are not yet listed, adds
                // a view, including rows whose type matched none of the checks above. Those rows
                // have no text.
                ll_today.addView(fontSansRegular);
            }
        }

    }
}
