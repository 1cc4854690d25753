/*
 * Draws a help overlay on the business project screen and lets the user skip it. The scroll view
 * and two layouts come from the constructor and are used only when skip is tapped, where they go
 * to scrollUp. onCreateView binds the views, then SetViewPosition scales five integer resources by
 * screen density, shifts them for non-Arabic locales and hands them to SetLayout, which adds a
 * full-size BusinessInfluencerlistOverlayView to ll_lyaout. Skipping stores the "projectcaption"
 * preference, hides the static viewPager of BusinessAfterApprovelProjectDetail_fragment and sets a
 * GlobalClass flag before scrolling.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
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
public class BusinessProjectCaptionHelpone extends Fragment {
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * scrollView, ll_view and ll_view1 are set only by the constructor, not by view binding.
     */
    ScrollView scrollView;
    LinearLayout ll_view;
    LinearLayout ll_view1;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    GlobalClass globalClass;

    public BusinessProjectCaptionHelpone(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_view1 = ll_view1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessprojectcaptionhelpone, container, false);
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        SetViewPosition();
        txt_gotit.setText(getResources().getString(R.string.gotit));
        clickEvents();
        return view;


    }

    public void SetViewPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        int arrowHalfWidth = BitmapFactory.decodeResource(getResources(), R.drawable.arrow).getWidth() / 2;
        // Each offset is scaled by the density divided by its ceiling, a factor of at most 1. At
        // density 1.5 the ceiling is 2, so a value of 100 becomes 75; at density 2 the value stays
        // 100.
        int left = (int) (getResources().getInteger(R.integer.business_caption_left) * displayMetrics.density / Math.ceil(displayMetrics.density));
        int top = (int) (getResources().getInteger(R.integer.business_caption_top) * displayMetrics.density / Math.ceil(displayMetrics.density));
        int right = (int) (getResources().getInteger(R.integer.business_caption_right) * displayMetrics.density / Math.ceil(displayMetrics.density));
        int bottom = (int) (getResources().getInteger(R.integer.business_caption_bottom) * displayMetrics.density / Math.ceil(displayMetrics.density));
        int stop = (int) (getResources().getInteger(R.integer.business_caption_stop) * displayMetrics.density / Math.ceil(displayMetrics.density));
        // Arabic uses the scaled values unchanged, while other languages move top up by 40 and
        // bottom up by 10. In both cases right becomes the width minus its offset, and the icon
        // position is half the screen width.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            SetLayout(left, top, width - right, bottom, width / 2, stop);
        } else {
            top = top - 40;
            bottom = bottom - 10;
            SetLayout(left, top, width - right, bottom, width / 2, stop);

        }
        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Each call appends a new overlay that fills ll_lyaout; onCreateView reaches it once per view
     * creation through SetViewPosition.
     */
    public void SetLayout(int left, int top, int right, int bottom, int icon, int stop) {
        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, icon, stop);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        businessInfluencerlistOverlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(businessInfluencerlistOverlayView);
    }

    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply writes asynchronously. The second help page stores the same key, so the
                // button on either page leaves "projectcaption" true.
                SharedPreferences.Editor sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                sharedPref.putBoolean("projectcaption", true);
                sharedPref.apply();
                // viewPager is read as a static field of the other fragment, so it must already be
                // assigned when skip is tapped or this line throws.
                BusinessAfterApprovelProjectDetail_fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollprojectapprove = true;
                BusinessAfterApprovelProjectDetail_fragment businessAfterApprovelProjectDetail_fragment = new BusinessAfterApprovelProjectDetail_fragment();
                // scrollUp receives the views that were handed to this fragment's constructor.
                businessAfterApprovelProjectDetail_fragment.scrollUp(scrollView, ll_view, ll_view1);

            }
        });
    }
}
