/*
 * Shows the help step built on the business_report_* positions. The fragment inflates
 * fragment_businessprojecthelpthree, binds its views and adds a BusinessInfluencerlistOverlayView
 * to ll_lyaout. In the "ar" branch, left and right are swapped and the vertical values are
 * stretched, while every other language measures the horizontal values back from the screen width.
 * Only txt_skip gets a listener. It sets the pending, confirm and completed project flags, hides
 * the shared viewPager, sets isScrollproject, and calls scrollUp with the views given to the
 * constructor.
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
 * Lint's check that a fragment has a no-argument constructor is silenced, because the only
 * constructor takes two views.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelpthree extends Fragment {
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

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    ScrollView scrollView;
    LinearLayout ll_view;

    /**
     * Stores the scroll view and layout only so that the skip handler can pass them to scrollUp.
     */
    public InfluencerProjectHelpthree(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView=scrollView;
        this.ll_view=ll_view;
    }

    /**
     * Assigned in onCreateView. The skip handler needs it to set isScrollproject.
     */
    GlobalClass globalClass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessprojecthelpthree, container, false);
        // Must run before txt_gotit and ll_lyaout are used, or both are still null.
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // txt_gotit receives its text here, but this class attaches no click listener to it.
        txt_gotit.setText(getResources().getString(R.string.gotit));

        SetViewPosition();
        clickEvents();
        return view;
    }

    /**
     * Scales each business_report_* integer by the density over the density rounded up, and
     * truncates the result. At density 1.5, a value of 200 becomes 1.5 * 200 / 2 = 150. The six
     * scaled values then go through the language branch below into SetLayout.
     */
    public void SetViewPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Bitmap arrow = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);

        int arrowHalfWidth = arrow.getWidth() / 2;

        int left = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_report_left) / Math.ceil(displayMetrics.density));
        int top = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_report_top) / Math.ceil(displayMetrics.density));
        int right = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_report_right) / Math.ceil(displayMetrics.density));
        int bottom = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_report_bottom) / Math.ceil(displayMetrics.density));
        int start = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_report_start) / Math.ceil(displayMetrics.density));
        int stop = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_report_stop) / Math.ceil(displayMetrics.density));
        String currentLanguage = getResources().getConfiguration().locale.getLanguage();
        // In this branch right goes in the first slot and left in the third, with no subtraction
        // from the width. The 10% scale truncates: 200 becomes 220, and 75 becomes 82.
        if (currentLanguage.equalsIgnoreCase("ar")) {
            // Arabic: vertical positions are stretched by 10%
            SetLayout(right, (int) (top * 1.1), left, (int) (bottom * 1.1), start, (int) (stop * 1.1));
        } else {
            // For every language other than "ar", horizontal values are measured back from the
            // screen width, and start is doubled first. Width 1080 and start 100 give 880.
            SetLayout(width - left, top, width - right, bottom, width - (start*2), stop);
        }

        // Logs the screen size at error level under the tag "height".
        Log.e("height", "height " + height + "width " + width);


    }

    /**
     * Appends one overlay that fills ll_lyaout; each call adds another overlay.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop) {

        BusinessInfluencerlistOverlayView overlay = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, start,
                stop);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(overlay);
    }

    public void clickEvents() {
        // Writes all three flags at once, where the pending-project step writes only
        // "pendingproject".
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("confirmproject", true);
                editor.putBoolean("completedproject", true);
                // apply() commits in the background, so the view changes below run without waiting
                // for the write.
                editor.apply();
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject = true;
                // Called on a new InfluencerProject_Fragment instance, with the views this
                // fragment was constructed with.
                new InfluencerProject_Fragment().scrollUp(scrollView,ll_view);
            }
        });
    }
}
