/*
 * Builds the first help overlay page of the business project-create screen. onCreateView inflates
 * and binds the layout, and SetViewPosition converts integer resources into density-adjusted
 * pixels. For Arabic it swaps the horizontal values, then SetLayout adds one
 * BusinessInfluencerlistOverlayView sized to ll_lyaout. Tapping txt_skip sets the "projectcreate"
 * preference to true and hides BusinessCompleteOrderDetail_Fragment's static viewPager.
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

public class BusinessProjectCreateHelpone extends Fragment {


    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;


    /**
     * Comes from casting the application context, which only works when the app's Application
     * class is GlobalClass.
     */
    GlobalClass globalClass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_businessprojectcreatehelpone, container, false);
        // Must run before SetViewPosition and clickEvents, because ll_lyaout and txt_skip are null
        // until bound.
        ButterKnife.bind(this, rootView);
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        SetViewPosition();
        clickEvents();
        return rootView;
    }

    /**
     * Computes the overlay's offsets from the screen size and integer resources, then hands them
     * to SetLayout according to the locale's language.
     */
    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        Log.e("height", "height||||   " + height);

        int left = 0, top = 0, right = 0, bottom = 0, stop = 0;
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int arrowHalfWidth = bitmap1.getWidth() / 2;


        // Resource values scaled by density, normalised to the whole density bucket
        left = (int) ((getResources().getInteger(R.integer.existing_left) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        // Example: existing_top of 200 on density 1.5 gives 200 × 1.5 / 2 = 150 px; on
        // whole-number densities the value is unchanged.
        top = (int) ((getResources().getInteger(R.integer.existing_top) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        right = (int) ((getResources().getInteger(R.integer.existing_right) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        bottom = (int) ((getResources().getInteger(R.integer.existing_bottom) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        stop = (int) ((getResources().getInteger(R.integer.existing_stop) * displaymetrics.density) / Math.ceil(displaymetrics.density));

        // For Arabic, the screen width is passed as left and the scaled left resource as right,
        // mirroring the box horizontally. Top, bottom and stop are stretched by 10 percent and
        // truncated, so 300 becomes 330. Both branches pass width / 2 for canvas_left, so a 1080
        // px wide screen gives 540.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            Log.e("First", "BusinessProjectCreateHelpone");
            SetLayout(width, (int) (top * 1.1), left, (int) (bottom * 1.1), width / 2, (int) (stop * 1.1));
        } else {
            // Outside Arabic, the right edge is the full screen width and the resource values are
            // used unscaled.
            SetLayout(left, top, width, bottom, width / 2, stop);
        }

        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Appends a new overlay each time it is called, so calling it twice on the same layout would
     * stack two overlays.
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
                // The flag is saved with apply(), which updates memory immediately and persists
                // asynchronously.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("projectcreate", true);
                editor.apply();
                // Depends on the static viewPager already holding a view; if it is null this line
                // throws NullPointerException.
                BusinessCompleteOrderDetail_Fragment.viewPager.setVisibility(View.GONE);
            }
        });
    }

}
