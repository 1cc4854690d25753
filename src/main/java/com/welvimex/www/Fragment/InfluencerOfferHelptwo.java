/*
 * Shows a second help overlay for a price-offer screen, centred horizontally, that closes on "got
 * it". onAttach takes HomeItemInterface and the user object from the host activity. onCreateView
 * binds views, sets the swipe-up label, computes overlay coordinates from the display height in
 * SetViewPosition and adds a BusinessInfluencerlistOverlayView to ll_lyaout. Tapping txt_gotit
 * stores the "offerscreen" flag and hides InfluencerPriceOffer_Fragment's static viewPager.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

/**
 * Suppresses the lint check that objects to the MainData constructor; the framework cannot rebuild
 * this fragment without a no-argument one.
 */
@SuppressLint("ValidFragment")
public class InfluencerOfferHelptwo extends Fragment {

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;

    GlobalClass globalClass;

    String str_tag = "";

    MainData mainData;

    Fragment frg;

    HomeItemInterface homeItemInterface;
    /**
     * Copied from InfluencerHome_Activity in onAttach, which runs before onCreateView.
     */
    User userinfluencerResponce;
    FragmentTransaction ft;

    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;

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

    /**
     * mainData is only stored here and is not read elsewhere in this class.
     */
    public InfluencerOfferHelptwo(MainData mainData) {
        this.mainData = mainData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerofferhelptwo, container, false);
        ButterKnife.bind(this, view);

        globalClass = (GlobalClass) getActivity().getApplicationContext();


        txt_gotit.setText(getResources().getString(R.string.swipeup));

        SetViewPosition();

        clickEvents();

        return view;
    }

    /**
     * Computes a full-width box with a horizontally centred arrow below it. For width 1080 and
     * height 1920 the 1776 branch gives left=15, top=430, right=1065, bottom=590, arrow
     * left=540-halfArrow, arrow top=605. Heights below 960 skip the overlay entirely.
     */
    public void SetViewPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        int leftimg = 0;
        int topimg = 0;
        int rightimg = 0;
        int bottomimg = 0;

        int leftarrow = 0;
        int toparrow = 0;

        int finalImgWidth = 0;

        Bitmap bitmapimg = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int imgwidth = bitmapimg.getWidth();
        // Half the arrow bitmap's pixel width, used to centre the arrow at width/2.
        finalImgWidth = imgwidth / 2;

        if (height >= 2560) {
            leftimg = 30;
            topimg = 500;
            rightimg = width - 30;
            bottomimg = 700;
            leftarrow = (width / 2) - finalImgWidth;
            toparrow = 715;
        } else if (height >= 1776) {
            leftimg = 15;
            topimg = 430;
            rightimg = width - 15;
            bottomimg = 590;
            leftarrow = (width / 2) - finalImgWidth;
            toparrow = 605;
        } else if (height >= 1100) {
            leftimg = 15;
            topimg = 280;
            rightimg = width - 15;
            bottomimg = 390;
            leftarrow = (width / 2) - finalImgWidth;
            toparrow = 395;
        } else if (height >= 960) {
            leftimg = 15;
            topimg = 280;
            rightimg = width - 15;
            bottomimg = 390;
            leftarrow = (width / 2) - finalImgWidth;
            toparrow = 395;
        }
        Log.e("height", "height " + height + "width " + width);
        // Smaller screens get no overlay
        if (height >= 960) {
            SetLayout(leftimg, topimg, rightimg, bottomimg, leftarrow, toparrow);
        }
    }



    /**
     * Adds a new overlay each time it is called; nothing removes earlier ones.
     */
    public void SetLayout(int leftimg, int topimg, int rightimg, int bottomimg, int leftarrow, int toparrow) {
        BusinessInfluencerlistOverlayView overlayView = new BusinessInfluencerlistOverlayView(getActivity(), leftimg, topimg, rightimg, bottomimg, leftarrow, toparrow);
        overlayView.setOrientation(LinearLayout.VERTICAL);
        overlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(overlayView);
    }

    public void clickEvents() {
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("offerscreen", true);
                edit.apply();
                // Relies on the static viewPager already being set by
                // InfluencerPriceOffer_Fragment; if it is null, this throws when tapped.
                InfluencerPriceOffer_Fragment.viewPager.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Both casts throw ClassCastException unless the host is an InfluencerHome_Activity that also
     * implements HomeItemInterface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }
}
