/*
 * Builds the third help overlay page of the business project-create screen. After binding views it
 * positions a BusinessInfluencerlistOverlayView. For Arabic it uses density-scaled integer
 * resources, and otherwise it uses the coordinates xflexible and yflexible read from the
 * application-wide GlobalClass. onCreateView then scrolls the order-detail fragment's scrollView
 * to its bottom. Tapping txt_skip stores "projectcreate" as true and hides
 * BusinessCompleteOrderDetail_Fragment's static viewPager.
 */
package com.welvimex.www.Fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

public class BusinessProjectCreateHelpthree extends Fragment {

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * Application-wide object whose xflexible and yflexible fields supply the non-Arabic overlay
     * coordinates; the cast requires the Application class to be GlobalClass.
     */
    GlobalClass globalClass;
    /**
     * Used only to reach scrollView in onCreateView.
     */
    BusinessCompleteOrderDetail_Fragment businessCompleteOrderDetail_fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_businessprojectcreatehelpthree, container, false);
        // Views must be bound before SetViewPosition and clickEvents use ll_lyaout and txt_skip.
        ButterKnife.bind(this, rootView);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        SetViewPosition();
        clickEvents();

        // Runs after the overlay is added; it scrolls to the scroll view's own bottom coordinate,
        // not to its content height.
        businessCompleteOrderDetail_fragment.scrollView.scrollTo(0, businessCompleteOrderDetail_fragment.scrollView.getBottom());
        return rootView;
    }

    /**
     * Chooses the overlay box either from density-scaled resources (Arabic) or from GlobalClass
     * coordinates offset by fixed pixel amounts (other languages).
     */
    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        int left = 0, top = 0, right = 0, bottom = 0, stop = 0;
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int arrowHalfWidth = bitmap1.getWidth() / 2;

        // Resource values scaled by density, normalised to the whole density bucket
        left = (int) ((getResources().getInteger(R.integer.business_help_three_left) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        // Example: business_help_three_top of 120 on density 2.625 gives 120 × 2.625 / 3 = 105 px
        // after truncation.
        top = (int) ((getResources().getInteger(R.integer.business_help_three_top) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        right = (int) ((getResources().getInteger(R.integer.business_help_three_right) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        bottom = (int) ((getResources().getInteger(R.integer.business_help_three_bottom) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        stop = (int) ((getResources().getInteger(R.integer.business_help_three_canvas_top) * displaymetrics.density) / Math.ceil(displaymetrics.density));

        // On a 1080 px wide screen this is 590, and half of it, 295, becomes canvas_left in both
        // branches.
        int likhanwidth = width / 2 + 50;

        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            // For Arabic, left starts 50 px right of the screen centre (590 on a 1080 px screen),
            // and top, bottom and canvas_top get fixed pixel additions of 20, 30 and 20.
            SetLayout(width / 2 + 50, top + 20, right, bottom + 30, likhanwidth / 2, stop + 20);
        } else {
            // Non-Arabic example with xflexible 300 and yflexible 500: left 278, top 405, right
            // 590 on a 1080 px screen, bottom 515, canvas_top 550. Canvas_top is always 35 px
            // below bottom.
            SetLayout(globalClass.xflexible - 22, globalClass.yflexible - 95, width / 2 + 50, globalClass.yflexible + 15, likhanwidth / 2, globalClass.yflexible + 35 + 15);
            Log.e("Third_Screen_Left", globalClass.xflexible - 22 + "");
            Log.e("Third_Screen_Top", globalClass.yflexible - 95 + "");
            Log.e("Third_Screen_Right", width / 2 + 50 + "");
            Log.e("Third_Screen_Bottom", globalClass.yflexible + 15 + "");
            Log.e("Third_Screen_lefts", likhanwidth / 2 + "");
            Log.e("Third_Screen_Canvas_Top", globalClass.yflexible + 35 + 15 + "");
        }

        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Appends one full-size overlay to ll_lyaout per call, passing the six values to the overlay's
     * constructor unchanged.
     */
    public void SetLayout(int left, int top, int right, int bottom, int canvas_left, int canvas_top) {
        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, canvas_left, canvas_top);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        businessInfluencerlistOverlayView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(businessInfluencerlistOverlayView);
    }

    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply() makes the new value visible to readers at once and writes to disk in the
                // background.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("projectcreate", true);
                editor.apply();

                // Requires BusinessCompleteOrderDetail_Fragment.viewPager to be non-null at click
                // time.
                BusinessCompleteOrderDetail_Fragment.viewPager.setVisibility(View.GONE);
            }
        });
    }

}
