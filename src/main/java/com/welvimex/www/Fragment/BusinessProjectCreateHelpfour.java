/*
 * Builds one help overlay page for the business project-create screen. onCreateView inflates the
 * layout, binds its views through ButterKnife, then calls SetViewPosition, which turns integer
 * resources into pixel offsets and passes six of them to SetLayout. SetLayout adds one
 * BusinessInfluencerlistOverlayView filling ll_lyaout. The Arabic locale gets its own scaled
 * offsets. Tapping txt_gotit stores the "projectcreate" flag in default shared preferences and
 * hides the static viewPager of BusinessCompleteOrderDetail_Fragment.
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

public class BusinessProjectCreateHelpfour extends Fragment {

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * Set in onCreateView by casting the application context, so it throws ClassCastException
     * unless the app's Application class is GlobalClass.
     */
    GlobalClass globalClass;
    BusinessCompleteOrderDetail_Fragment businessCompleteOrderDetail_fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_businessprojectcreatehelpfour, container, false);
        // Binding has to come before SetViewPosition and clickEvents, because both use ll_lyaout
        // or txt_gotit, which stay null until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        SetViewPosition();
        clickEvents();
        return rootView;
    }

    /**
     * Reads the display metrics and the arrow drawable, scales six integer resources by density,
     * and picks the locale branch that feeds SetLayout.
     */
    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        Log.e("height", "height||||   " + height);

        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int arrowHalfWidth = bitmap1.getWidth() / 2;

        // Resource values scaled by density, normalised to the whole density bucket
        int left = (int) ((getResources().getInteger(R.integer.business_help_four_left) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        // Example: a resource of 100 on a 1.5 density screen gives 100 × 1.5 / ceil(1.5) = 150 / 2
        // = 75 px, while density 2.0 or 3.0 keeps it at 100; the int cast truncates toward zero.
        int top = (int) ((getResources().getInteger(R.integer.business_help_four_top) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        int right = (int) ((getResources().getInteger(R.integer.business_help_four_right) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        int bottom = (int) ((getResources().getInteger(R.integer.business_help_four_bottom) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        int canvastop = (int) ((getResources().getInteger(R.integer.business_help_four_canvas_top) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        int canvasright = (int) ((getResources().getInteger(R.integer.business_help_four_canvas_right) * displaymetrics.density) / Math.ceil(displaymetrics.density));

        // Arabic gets its own offsets: top is scaled by 1.147 and canvas_top by 1.08, both
        // truncated (top 200 becomes 229), and bottom gains 10 px. Other languages only stretch
        // bottom by 1.3 percent (300 becomes 303). Both branches pass canvasright in the
        // canvas_left slot.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            SetLayout(left, (int) (top * 1.147), right, bottom + 10, canvasright, (int) (canvastop * 1.08));
        } else {
            SetLayout(left, top, right, (int) (bottom * 1.013), canvasright, canvastop);
        }
    }

    /**
     * Each call adds another overlay child to ll_lyaout and removes none, so it relies on being
     * called once per freshly inflated layout.
     */
    public void SetLayout(int left, int top, int right, int bottom, int canvas_left, int canvas_top) {
        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, canvas_left, canvas_top);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        // MATCH_PARENT in both directions makes the overlay take all of ll_lyaout's space.
        businessInfluencerlistOverlayView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(businessInfluencerlistOverlayView);
    }

    public void clickEvents() {
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("projectcreate", true);
                editor.apply();
                // viewPager is a static field, so this reaches the host fragment without a
                // reference; it must already be set or this throws NullPointerException.
                BusinessCompleteOrderDetail_Fragment.viewPager.setVisibility(View.GONE);
            }
        });
    }

}
