/*
 * Inflates fragment_influencerprojecthelpnewoffer, binds its views and lays a positioned overlay
 * on it, with a skip text that ends the help. SetViewPosition scales six influencer_newoffer
 * integers for the screen density, mirrors the horizontal ones for Arabic and passes them to
 * SetLayout. SetLayout adds a BusinessInfluencerlistOverlayView to ll_lyaout. Skip stores the
 * pending and completed flags, hides InfluencerProject_Fragment's static viewPager and scrolls
 * back with the constructor's views.
 */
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
 * Help page for a pending project that carries an offer. The offer pagers show it right after the
 * Pending title page and scroll the offered row 400 px below the top of the list, where the
 * influencer_newoffer integers place the window. Lint expects fragments to have a public
 * no-argument constructor. This class has only the two-argument one, so whoever creates it must
 * pass in the scroll view and layout.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelppendingcompletednewoffer extends Fragment{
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
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * Kept for the skip handler, which hands both to scrollUp.
     */
    ScrollView scrollView;
    LinearLayout ll_view;
    /**
     * Set in onCreateView, before the skip listener can fire.
     */
    GlobalClass globalClass;

    public InfluencerProjectHelppendingcompletednewoffer(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_influencerprojecthelpnewoffer, container, false);
            // Fills the @BindView fields through
            // InfluencerProjectHelppendingcompletednewoffer_ViewBinding; txt_gotit and ll_lyaout
            // are null until this runs.
            ButterKnife.bind(this, v);
            globalClass = (GlobalClass) getActivity().getApplicationContext();
            txt_gotit.setText(getResources().getString(R.string.gotit));
            // Needs getActivity() for the display metrics, so it runs here while the fragment is
            // attached.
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
        int left = getResources().getInteger(R.integer.influencer_newoffer_left);
        // Scaled by density / ceil(density). At density 3.0 a value of 400 stays 400; at 2.75 it
        // becomes 400 × 2.75 / 3 = 366.67, truncated to 366.
        left = (int) ((metrics.density * left) / Math.ceil(metrics.density));
        int top = getResources().getInteger(R.integer.influencer_newoffer_top);
        top = (int) ((metrics.density * top) / Math.ceil(metrics.density));
        int right = getResources().getInteger(R.integer.influencer_newoffer_right);
        right = (int) ((metrics.density * right) / Math.ceil(metrics.density));
        int bottom = getResources().getInteger(R.integer.influencer_newoffer_bottom);
        bottom = (int) ((metrics.density * bottom) / Math.ceil(metrics.density));
        int start = getResources().getInteger(R.integer.influencer_newoffer_start);
        start = (int) ((metrics.density * start) / Math.ceil(metrics.density));
        int stop = getResources().getInteger(R.integer.influencer_newoffer_stop);
        stop = (int) ((metrics.density * stop) / Math.ceil(metrics.density));
        // For Arabic the box is mirrored across the screen width. With width 1080, left 100 and
        // right 300, the box spans 780 to 980, and the start value becomes width - start. Top,
        // bottom and stop are not mirrored.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            SetLayout(width - right, top, width - left,bottom,
                    width - start, stop);
        } else {
            // Other languages get the scaled values as they are, unlike
            // InfluencerProjectHelppendingcompletedfour, which measures its non-Arabic offsets
            // from the screen width.
            SetLayout(left, top, right, bottom, start,
                    stop);
        }
        Log.e("height", "height " + height + "width " + width);
    }

    public void SetLayout(int left, int top, int right, int bottom, int start, int stop){
        // Every call adds one more overlay to ll_lyaout without taking away an earlier one.
        BusinessInfluencerlistOverlayView mOverlayLayout= new BusinessInfluencerlistOverlayView(getActivity(), left,top,right, bottom, start,stop);
        mOverlayLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams OverlayLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mOverlayLayout.setLayoutParams(OverlayLayoutParams);
        ll_lyaout.addView(mOverlayLayout);
    }

    public void clickEvents(){
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                // These are the same two keys that InfluencerProjectHelppendingcompletedfour's
                // skip handler writes, so skipping either page sets both to true.
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("completedproject", true);
                editor.apply();
                // Throws NullPointerException if no pager has been stored in the static field.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                // Stored on the application object, so the flag outlasts this fragment.
                globalClass.isScrollproject = true;
                // This call is why the constructor takes the scroll view and layout: a new
                // InfluencerProject_Fragment is made just to scroll them.
                new InfluencerProject_Fragment().scrollUp(scrollView, ll_view);
            }
        });
    }
}
