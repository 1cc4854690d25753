/*
 * Shows the second help overlay on the business project screen, with a single button labelled with
 * the swipe-up string. SetViewPosition picks the overlay bounds from fixed offsets chosen by
 * screen height band, with the left edge taken from GlobalClass.xcontact. SetLayout adds a
 * full-size BusinessInfluencerlistOverlayView to ll_lyaout. Tapping the button does what skip does
 * on the first help page: it stores the "projectcaption" flag, hides the other fragment's static
 * viewPager, sets isScrollprojectapprove and calls scrollUp with the views from the constructor.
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
public class BusinessProjectCaptionHelptwo extends Fragment {
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    ScrollView scrollView;
    LinearLayout ll_view;
    LinearLayout ll_view1;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    GlobalClass globalClass;

    public BusinessProjectCaptionHelptwo(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_view1 = ll_view1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessprojectcaptionhelptwo, container, false);
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Reuses the txt_gotit view but shows the swipe-up text instead of the got-it text.
        txt_gotit.setText(getResources().getString(R.string.swipeup));

        SetViewPosition();
        clickEvents();
        return view;
    }

    public void SetViewPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        int arrowHalfWidth = BitmapFactory.decodeResource(getResources(), R.drawable.arrow).getWidth() / 2;
        // Bands are checked from the tallest down and the first match wins. At a height of 1920
        // the second band applies, giving top 1230, bottom 1540 and stop 1555. The two lowest
        // bands use the same offsets, and a height under 960 matches none, so no overlay is added.
        if (height >= 2560) {
            // The left edge is GlobalClass.xcontact plus 15, and the icon is centred by
            // subtracting half the arrow bitmap's width from half the screen width.
            SetLayout(globalClass.xcontact + 15, height - 690, width - 15, height - 475, width / 2- arrowHalfWidth, height - 460);

        }
        else if (height >= 1776) {
            SetLayout(globalClass.xcontact + 15, height - 690, width - 15, height - 380, width / 2- arrowHalfWidth, height - 365);

        } else if (height >= 1100) {
            SetLayout(globalClass.xcontact + 15, height - 460, width - 15, height - 270, width / 2- arrowHalfWidth, height - 255);

        } else if (height >= 960) {
            SetLayout(globalClass.xcontact + 15, height - 460, width - 15, height - 270, width / 2- arrowHalfWidth, height - 255);

        }
        Log.e("height", "height " + height + "width " + width);
    }

    public void SetLayout(int left, int top, int right, int bottom, int icon, int stop) {
        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, icon, stop);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        businessInfluencerlistOverlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(businessInfluencerlistOverlayView);
    }

    public void clickEvents() {
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                // This is the same key the first help page writes, so either button leaves the
                // flag true.
                sharedPref.putBoolean("projectcaption", true);
                sharedPref.apply();
                // The pager is hidden through the other fragment's static field, which must be
                // assigned before this tap.
                BusinessAfterApprovelProjectDetail_fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollprojectapprove = true;
                BusinessAfterApprovelProjectDetail_fragment businessAfterApprovelProjectDetail_fragment = new BusinessAfterApprovelProjectDetail_fragment();
                businessAfterApprovelProjectDetail_fragment.scrollUp(scrollView, ll_view, ll_view1);

            }
        });
    }
}
