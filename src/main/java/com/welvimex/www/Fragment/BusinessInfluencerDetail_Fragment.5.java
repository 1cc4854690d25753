package com.welvimex.www.Fragment;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one influencer's profile, social counts, price sections and categories for a business
 * user. The data is loaded by InfluencerDetail.
 */
public class BusinessInfluencerDetail_Fragment extends Fragment implements IOnFocusListenable {

    MainData mainData;
    GlobalClass globalClass;

    @BindView(R.id.img_influencerimag)
    ImageView img_influencerimag;
    @BindView(R.id.txt_influencername)
    TextView txt_influencername;
    @BindView(R.id.txt_description)
    TextView txt_description;

    boolean isFavourite;


    User userbusinessResponce;
    Datapass datapass;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;

    @BindView(R.id.txt_first)
    TextView txt_first;
    @BindView(R.id.txt_two)
    TextView txt_two;
    @BindView(R.id.txt_third)
    TextView txt_third;
    @BindView(R.id.txt_four)
    TextView txt_four;
    @BindView(R.id.txt_five)
    TextView txt_five;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @BindView(R.id.ll_category)
    LinearLayout ll_category;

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

    @BindView(R.id.ll_sendquestion)
    LinearLayout ll_sendquestion;
    @BindView(R.id.ll_completeorder)
    LinearLayout ll_completeorder;
    @BindView(R.id.ll_contactadmin)
    LinearLayout ll_contactadmin;
    @BindView(R.id.img_fav)
    ImageView img_fav;


    /**
     * This field is static, so it is shared by every instance of this fragment. It must already be
     * assigned when a response arrives, because both response branches below call setVisibility on
     * it.
     */
    public static VerticalViewPager viewPager;
    ImageView image = null;
    public boolean isInsta = false;
    /**
     * These strings start empty, so a platform missing from the response leaves "" rather than
     * null.
     */
    String str_influencerid = "", str_twinturl = "", str_instaurl = "", str_snapurl = "", str_website = "";
    int width = 0, height = 0;
    public Influencer infludata;
    String str_name = "", str_description = "", str_img = "", str_tweetcount = "", str_instacount = "", str_youtubecount = "";
    String str_influencername = "";

    HomeItemInterface homeItemInterface;

    /**
     * Opens a full-screen, untitled dialog with a transparent background. Tapping ll_back is the
     * only way shown here to dismiss it.
     */
    public void showDialog() {

        final Dialog dialog = new Dialog(getActivity());
        // Android requires requestFeature to run before setContentView, so these two lines cannot
        // be swapped.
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

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    //// For Influencer Detail
    public void InfluencerDetail(String str_userstatus) {

        // The header value is globalClass.str_bearer followed by the business user's api_token.
        // userbusinessResponce, globalClass and mainData.str_influencerid must all be set before
        // this call.
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<Influencer> call = apiService.BusinessInfluencerDetail(mainData.str_influencerid, userbusinessResponce.data.user_details.id);
        // Retrofit on Android delivers these callbacks on the main thread, so views are updated
        // directly inside them.
        call.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                // The progress dialog is hidden before any branch runs. A null body, from an error
                // status or an empty reply, leads to the error dialog.
                infludata = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (infludata != null) {
                    // The code is trimmed and compared to str_successcode ignoring case. Any other
                    // code shows the no-data layout instead of the details.
                    if (infludata.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // str_name is always built from first and last name, whatever the show
                        // name is.
                        str_name = infludata.data.influencer_details.v_first_name + " " + infludata.data.influencer_details.v_last_name;
                        str_description = infludata.data.influencer_details.t_description;
                        // The image URL is the cover-image base joined with the profile image file
                        // name. The same URL is loaded into the header below.
                        str_img = globalClass.str_influencerCoverimage + infludata.data.influencer_details.v_profile_image;
                        // The header shows v_show_name exactly as received, even when it is blank.
                        // The fallback below applies only to the stored names.
                        txt_influencername.setText(infludata.data.influencer_details.v_show_name);
                        txt_description.setText(infludata.data.influencer_details.t_description);


                        // The stored name is the show name when it is not blank, and "first last"
                        // otherwise. For example, show name "", first "X" and last "Y" give "X Y".
                        // The same value is also written to datapass for use elsewhere.
                        if (!infludata.data.influencer_details.v_show_name.trim().equalsIgnoreCase("")) {
                            datapass.str_influencername = infludata.data.influencer_details.v_show_name;
                            str_influencername = infludata.data.influencer_details.v_show_name;
                        } else {
                            str_influencername = infludata.data.influencer_details.v_first_name + " " + infludata.data.influencer_details.v_last_name;
                            datapass.str_influencername = infludata.data.influencer_details.v_first_name + " " + infludata.data.influencer_details.v_last_name;
                        }

                        // skipMemoryCache(true) keeps this image out of Glide's memory cache, so
                        // every load is served from disk or network.
                        Glide.with(getActivity()).load(globalClass.str_influencerCoverimage + infludata.data.influencer_details.v_profile_image)
                                .dontAnimate()
                                .placeholder(R.drawable.placeholder_big)
                                .skipMemoryCache(true)
                                .into(img_influencerimag);

                        // Only "Yes", trimmed and ignoring case, marks the influencer as a
                        // favourite. Any other value shows the empty heart.
                        if (infludata.data.influencer_details.e_is_business_influencer_favorites.trim().equalsIgnoreCase("Yes")) {
                            isFavourite = true;
                            img_fav.setImageResource(R.drawable.icon_red_favorites_filled);
                        } else {
                            isFavourite = false;
                            img_fav.setImageResource(R.drawable.icon_red_favorites);
                        }


                        // Entries are matched by trimmed, case-insensitive type, and unknown types
                        // are ignored. If a type repeats, the later entry overwrites the earlier
                        // one. i_connected_users must be a plain integer string, or Long.parseLong
                        // throws inside this callback.
                        for (int i = 0; i < infludata.data.influencer_details.internet_media.size(); i++) {

                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter")) {
                                str_twinturl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                // When withSuffix returns "count", the raw number is shown.
                                // Otherwise the text comes from spilitWithzero, and the same text
                                // is kept in str_tweetcount.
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

                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat")) {
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_third.setText(getActivity().getResources().getString(R.string.snapchat) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }

                            }

                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Youtube")) {
                                str_snapurl = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    str_youtubecount = infludata.data.influencer_details.internet_media.get(i).i_connected_users;
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    str_youtubecount = globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                    txt_four.setText(getActivity().getResources().getString(R.string.youtube) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }

                            }

                            if (infludata.data.influencer_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website")) {
                                str_website = infludata.data.influencer_details.internet_media.get(i).v_url;
                                if (globalClass.withSuffix(Long.parseLong(infludata.data.influencer_details.internet_media.get(i).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia) + " / " + infludata.data.influencer_details.internet_media.get(i).i_connected_users);
                                } else {
                                    txt_five.setText(getActivity().getResources().getString(R.string.blogmedia) + " / " + globalClass.spilitWithzero(infludata.data.influencer_details.internet_media.get(i).i_connected_users));
                                }
                            }
                        }

                        // A section is made visible if any of its entries has sub-items. No loop
                        // here ever hides a section, so an unmatched section keeps the visibility
                        // it already had.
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
                            // Only index 0 of each of the nine price lists is checked, so every
                            // list must hold at least one entry. When all nine first entries have
                            // no sub-items, only the contact-admin action is offered.
                            ll_contactadmin.setVisibility(View.VISIBLE);
                            ll_sendquestion.setVisibility(View.GONE);
                            ll_completeorder.setVisibility(View.GONE);
                        } else {
                            // With at least one priced item, the question and order actions are
                            // shown and contact-admin is hidden.
                            ll_sendquestion.setVisibility(View.VISIBLE);
                            ll_completeorder.setVisibility(View.VISIBLE);
                            ll_contactadmin.setVisibility(View.GONE);
                        }


                        SharedPreferences preferencestatus = getActivity().getSharedPreferences("business_status", 0);
                        // Both the status passed in and the one stored under "status" in the
                        // "business_status" preferences must equal "Approved", ignoring case.
                        // Otherwise the pager stays hidden whatever the prices are.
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
                                // The pager and ll_view are shown only for an approved user who
                                // has at least one priced item. In every other case they are
                                // hidden.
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
                            // Each price list is passed to its own recycler setup only when it has
                            // entries.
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

                        // Icons are added to ll_category only when isInsta is false. Each response
                        // appends to the icons already there, because nothing here removes earlier
                        // ones.
                        if (isInsta == false) {
                            for (int i = 0; i < infludata.data.influencer_details.influencer_category.size(); i++) {
                                // Both sizes start at 0 and set the size of every category icon.
                                // The margins are raw pixels, not dp.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, width);
                                layoutParams.setMargins(10, 5, 0, 0);

                                image = new ImageView(getActivity());
                                image.setLayoutParams(layoutParams);
                                Glide.with(getActivity())
                                        .load(globalClass.str_categoryicon + infludata.data.influencer_details.influencer_category.get(i).category.v_icon_image)
                                        .into(image);
                                image.setTag(i);

                                // The id and name are copied into locals so that each anonymous
                                // click listener captures its own category. Java requires such
                                // captured locals to be effectively final.
                                String index = infludata.data.influencer_details.influencer_category.get(i).category.id;
                                String cat_name = infludata.data.influencer_details.influencer_category.get(i).category.v_name;

                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // A fresh MainData is built for each click, leaving the
                                        // field mainData untouched. homeItemInterface must be set
                                        // before any icon is tapped.
                                        MainData mainData = new MainData();
                                        mainData.str_categoryid = index;
                                        mainData.str_categoryname = cat_name;
                                        mainData.influtype = "Category";
                                        homeItemInterface.homeitem("InfluencerList", mainData, null);
                                    }
                                });


                                ll_category.addView(image);
                            }

                        }
                        // getHeight() returns the size from the last layout pass, so this value
                        // does not include the texts, icons and visibility changes made above in
                        // this same callback. It is stored on globalClass before the scroll view
                        // is shown.
                        globalClass.scrolllheight = scrollMain.getChildAt(0).getHeight();
                        Log.e("scrolllheight", "scrolllheight====++===== " + globalClass.scrolllheight);
                        scrollMain.setVisibility(View.VISIBLE);

                    } else {
                        // The scroll view is hidden and the no-data layout is shown instead.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The dialog cannot be cancelled, and its callback does nothing. getActivity()
                    // must still be attached here.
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
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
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
}
