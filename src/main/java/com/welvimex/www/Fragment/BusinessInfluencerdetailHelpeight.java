/*
 * Shows a help overlay page over the influencer detail screen. It draws a highlight area whose
 * bounds come from integer resources, scaled for screen density and mirrored for left-to-right
 * languages. It also lets the user skip the help. The constructor receives the detail screen's
 * scroll view and two of its layouts, which onCreateView does not use for drawing. The skip
 * handler passes them back to BusinessInfluencerDetail_Fragment.scrollUp after it stores a
 * preference flag and hides that fragment's shared viewPager.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class BusinessInfluencerdetailHelpeight extends Fragment {
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * These views belong to the detail screen, not to this fragment's layout; they are kept only
     * so the skip handler can pass them back to scrollUp.
     */
    LinearLayout ll_view, ll_view1;
    ScrollView scrollView;
    GlobalClass globalClass;

    /**
     * Stores the caller's views without touching them; the fragment does nothing with them until
     * the skip listener runs.
     */
    public BusinessInfluencerdetailHelpeight(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_view1 = ll_view1;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencerdetailhelpeight, container, false);
        // Binding has to happen before SetViewPosition, because SetLayout adds the overlay into
        // ll_lyaout and would otherwise find that field null.
        ButterKnife.bind(this, view);
        // globalClass is set before clickEvents so that the skip listener can write
        // isScrolldetail.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Log.e("BusinessInflue", "BusinessInfluencerdetailHelpFive");
        SetViewPosition();
        clickEvents();
        return view;
    }

    /**
     * Computes the overlay rectangle from resource integers and the real screen size, then passes
     * it to SetLayout.
     */
    public void SetViewPosition() {
        int height = 0;
        int width = 0;
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        int start = 0;
        int stop = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //get height of screen
        height = metrics.heightPixels;
        width = metrics.widthPixels;


        int arrowwidth = BitmapFactory.decodeResource(getResources(), R.drawable.arrow).getWidth() / 2;


        // Each bound is value * density / ceil(density). At density 1.5, a resource value of 100
        // gives 150 / 2 = 75; at density 3 it stays 100, so only fractional densities shrink the
        // value.
        left = (int) ((metrics.density * getResources().getInteger(R.integer.analytics_left)) /
                Math.ceil(metrics.density));
        top = (int) ((metrics.density * getResources().getInteger(R.integer.analytics_top)) / Math.ceil(metrics.density));
        right = (int) ((metrics.density * getResources().getInteger(R.integer.analytics_right)) /
                Math.ceil(metrics.density));
        bottom = (int) ((metrics.density * getResources().getInteger(R.integer.analytics_bottom)) /
                Math.ceil(metrics.density));
        start = (int) ((metrics.density * getResources().getInteger(R.integer.analytics_start)) / Math.ceil(metrics.density));
        stop = (int) ((metrics.density * getResources().getInteger(R.integer.analytics_stop)) / Math.ceil(metrics.density));
        // For Arabic the bounds are used as given. Otherwise they are mirrored across the screen
        // width; with width 1080, left 75 and right 300, the overlay spans 780 to 1005. Top and
        // bottom are cut to 95%, and start is taken twice from the width.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            SetLayout(left, top, right, bottom, start, stop);
        } else {
            SetLayout(width - right, (int) (top * 0.95), width - left, (int) (bottom * 0.95), width - (start * 2), stop);
        }


        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Builds the overlay view from the six bounds and adds it to ll_lyaout; each call adds another
     * overlay, so calling it twice stacks them.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop) {
        BusinessInfluencerlistOverlayView mCustomView = new BusinessInfluencerlistOverlayView(getActivity(), left, top,
                right, bottom, start, stop);
        mCustomView.setOrientation(LinearLayout.VERTICAL);
        // The overlay fills ll_lyaout in both directions.
        mCustomView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(mCustomView);
    }

    /**
     * Only txt_skip gets a listener here.
     */
    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving "influencerdetail" as true in the default shared preferences records that
                // the help was dismissed; apply() writes it in the background.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("influencerdetail", true);
                editor.apply();
                // viewPager is a static field of BusinessInfluencerDetail_Fragment, so this hides
                // the pager of whatever detail screen last set it.
                BusinessInfluencerDetail_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrolldetail = true;
                // scrollUp is called on a fresh BusinessInfluencerDetail_Fragment instance, but it
                // acts on the scroll view and layouts given to this fragment's constructor.
                new BusinessInfluencerDetail_Fragment().scrollUp(scrollView, ll_view, ll_view1);
            }
        });
    }

}
