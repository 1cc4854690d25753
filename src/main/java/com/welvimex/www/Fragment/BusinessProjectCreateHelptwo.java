/*
 * Builds the second help overlay page of the business project-create screen. onCreateView binds
 * views, then SetViewPosition picks the box for a BusinessInfluencerlistOverlayView. For Arabic it
 * uses density-scaled integer resources with left and right swapped. For other languages it uses
 * xnewproject and ynewproject from GlobalClass and centres canvas_left on the arrow drawable.
 * Tapping txt_skip stores "projectcreate" as true and hides BusinessCompleteOrderDetail_Fragment's
 * static viewPager.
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

public class BusinessProjectCreateHelptwo extends Fragment {


    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * Cast from the application context; it supplies the xnewproject and ynewproject values and
     * requires the Application class to be GlobalClass.
     */
    GlobalClass globalClass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_businessprojectcreatehelptwo, container, false);
        // Binding precedes SetViewPosition and clickEvents, which both need the bound views.
        ButterKnife.bind(this, rootView);
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        SetViewPosition();
        clickEvents();
        return rootView;
    }

    /**
     * Decodes the arrow drawable so its half width can offset the canvas position, scales the
     * resources by density, and passes one of two coordinate sets to SetLayout.
     */
    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        int left = 0, top = 0, right = 0, bottom = 0, stop = 0, canvas_right = 0;
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        // Integer division: a 49 px wide arrow gives 24.
        int arrowHalfWidth = bitmap1.getWidth() / 2;

        // Resource values scaled by density, normalised to the whole density bucket
        left = (int) ((getResources().getInteger(R.integer.newproject_left) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        top = (int) ((getResources().getInteger(R.integer.newproject_top) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        // This reads the existing_right resource, the same one BusinessProjectCreateHelpone uses.
        right = (int) ((getResources().getInteger(R.integer.existing_right) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        bottom = (int) ((getResources().getInteger(R.integer.newproject_bottom) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        stop = (int) ((getResources().getInteger(R.integer.newproject_stop) * displaymetrics.density) / Math.ceil(displaymetrics.density));
        canvas_right = (int) ((getResources().getInteger(R.integer.newproject_canvas_right) * displaymetrics.density) / Math.ceil(displaymetrics.density));


        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            // For Arabic, the full screen width goes in as left and the scaled left resource as
            // right. Bottom and canvas_top get fixed additions of 30 and 5 px.
            SetLayout(width, top, left, bottom + 30, width / 2, stop + 5);
        } else {
            // Example with width 1080, a 48 px arrow and ynewproject 600: right 1030, top 505,
            // bottom 600, canvas_left 1080 / 2 - 24 = 516, canvas_top 650.
            SetLayout(globalClass.xnewproject - 22, globalClass.ynewproject - 95, width - 50, globalClass.ynewproject, width / 2 - arrowHalfWidth, globalClass.ynewproject + 35 + 15);
        }
        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Each call adds a further full-size overlay to ll_lyaout; nothing earlier is removed.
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
                // Stored with apply(), so the value is visible in memory immediately and persisted
                // asynchronously.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("projectcreate", true);
                editor.apply();
                // The static viewPager must be set before the click, or this throws
                // NullPointerException.
                BusinessCompleteOrderDetail_Fragment.viewPager.setVisibility(View.GONE);
            }
        });
    }

}
