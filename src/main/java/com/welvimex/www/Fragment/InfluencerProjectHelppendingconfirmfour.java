package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

/**
 * Lint expects a public no-argument constructor. Only the two-argument one exists, so the caller
 * must supply the scroll view and layout.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelppendingconfirmfour extends Fragment{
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
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    ScrollView scrollView;
    LinearLayout ll_view;
    GlobalClass globalClass;

    public InfluencerProjectHelppendingconfirmfour(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            // This layout differs from the other help pages and has no txt_skip, so txt_gotit is
            // the only control.
            View v = inflater.inflate(R.layout.fragment_businessprojecthelpfour, container, false);
            // Must run before SetViewPosition and clickEvents, which use the bound views.
            ButterKnife.bind(this, v);
            globalClass = (GlobalClass) getActivity().getApplicationContext();
            // The button shows the swipe-up text, yet it is still the control that ends the help.
            txt_gotit.setText(getResources().getString(R.string.swipeup));
            SetViewPosition();
            clickEvents();
            return v;
    }

    public void SetViewPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int bmsize = bmp.getWidth() / 2;
        int left = getResources().getInteger(R.integer.business_rejected_left);
        // Same scaling as elsewhere: 100 stays 100 at density 3.0 but becomes 75 at 1.5, then
        // truncates.
        left = (int) ((metrics.density * left) / Math.ceil(metrics.density));
        int top = getResources().getInteger(R.integer.business_rejected_top);
        top = (int) ((metrics.density * top) / Math.ceil(metrics.density));
        int right = getResources().getInteger(R.integer.business_rejected_right);
        right = (int) ((metrics.density * right) / Math.ceil(metrics.density));
        int bottom = getResources().getInteger(R.integer.business_rejected_bottom);
        bottom = (int) ((metrics.density * bottom) / Math.ceil(metrics.density));
        int start = getResources().getInteger(R.integer.business_rejected_start);
        start = (int) ((metrics.density * start) / Math.ceil(metrics.density));
        int stop = getResources().getInteger(R.integer.business_rejected_stop);
        stop = (int) ((metrics.density * stop) / Math.ceil(metrics.density));
        // Mirroring here runs the other way from the pending pages. Arabic passes the values
        // unshifted, with left and right swapped. Other locales subtract from the width: with
        // width 1080, left 300 and right 100, the box spans 780 to 980, and the start becomes
        // width - 2 * start.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            SetLayout(right, top, left,bottom,
                    start, stop);
        } else {
            SetLayout(width - left, top, width - right, bottom, width - (start * 2),
                    stop);
        }
        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Adds one full-size overlay to ll_lyaout per call, once per inflated view.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop){
        BusinessInfluencerlistOverlayView mOverlayLayout= new BusinessInfluencerlistOverlayView(getActivity(), left,top,right, bottom, start,stop);
        mOverlayLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams OverlayLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mOverlayLayout.setLayoutParams(OverlayLayoutParams);
        ll_lyaout.addView(mOverlayLayout);
    }

    public void clickEvents(){
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes confirmproject where the completed page writes completedproject. apply()
                // saves asynchronously.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("confirmproject", true);
                editor.apply();
                // viewPager is a static member of InfluencerProject_Fragment, hidden here when the
                // help ends.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject = true;
                new InfluencerProject_Fragment().scrollUp(scrollView, ll_view);
            }
        });
    }
}
