/*
 * Shows a help overlay on the project summary screen. It inflates its layout, binds views through
 * ButterKnife, and then draws a caption box and arrow. Their positions come from integer resources
 * and the screen size. SetViewPosition computes the coordinates and passes them to SetLayout,
 * which adds a full-size BusinessInfluencerlistOverlayView to ll_lyaout. Tapping txt_skip stores
 * "projectsumary" as true in the default shared preferences and hides the static viewPager of
 * BusinessFixOrderProjectSummary_Fragment. Binding must happen before the two setup calls in
 * onCreateView, because both use the bound fields.
 */
package com.welvimex.www.Fragment;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

public class BusinessProjectCreateSummaryHelpone extends Fragment
{

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    GlobalClass globalClass;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_businessprojectcreatesummaryhelpone, container, false);
        ButterKnife.bind(this, view);
        // The fragment has to be attached here, since getActivity() supplies both this application
        // context and the display metrics used in SetViewPosition.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        SetViewPosition();
        clickEvents();
        return view;
    }
    public void SetViewPosition()
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels ;
        int screenWidth = displaymetrics.widthPixels ;

        Bitmap bitmap  = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int w = bitmap .getWidth()/2;

        // Each resource integer is scaled by density divided by its ceiling, so the factor is 1 on
        // whole-number densities and below 1 otherwise. For example, density 1.5 gives 1.5 / 2 =
        // 0.75, turning 100 into 75, while density 2 leaves 100 unchanged.
        int caption_left_new = (int) (getResources().getInteger(R.integer.caption_left)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_top_new = (int) (getResources().getInteger(R.integer.caption_top)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_bottom_new = (int) (getResources().getInteger(R.integer.caption_bottom)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_stop_new = (int) (getResources().getInteger(R.integer.caption_stop)*displaymetrics.density/Math.ceil(displaymetrics.density));

        // The Arabic locale gets its own coordinate set; every other language takes the else
        // branch.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            // In this branch left is the full screen width and right is caption_left_new. The
            // vertical values are offsets up from the bottom edge, with no 0.9 factor.
            SetLayout(screenWidth, screenHeight-caption_top_new, caption_left_new, screenHeight-caption_bottom_new, (screenWidth/2), screenHeight-caption_stop_new );
        }
        else
        {
            // Only the subtracted offset is multiplied by 0.9, before the cast to int. For
            // example, height 1920 and caption_top_new 200 give a top of 1920 - 180 = 1740. In
            // both branches the arrow x is the horizontal centre of the screen.
            SetLayout(caption_left_new, (int) (screenHeight-caption_top_new *0.9), screenWidth, (int) (screenHeight-caption_bottom_new *0.9), (screenWidth/2), (int) (screenHeight-caption_stop_new * 0.9));
        }
        Log.e("height", "height " + screenHeight + "width " + screenWidth);
    }

    /**
     * Each call adds one more overlay to ll_lyaout, so calling it twice stacks a second overlay
     * over the first.
     */
    public void SetLayout (int caption_left, int caption_top, int caption_right, int caption_bottom,
                           int arrow_x, int arrow_y)
    {
        BusinessInfluencerlistOverlayView OverlayView = new BusinessInfluencerlistOverlayView(getActivity(),caption_left,caption_top,caption_right,caption_bottom,arrow_x,arrow_y);
        OverlayView.setOrientation(LinearLayout.VERTICAL);
        OverlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(OverlayView);
    }

    public void clickEvents()
    {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // BusinessProjectCreateSummaryHelptwo writes this same key, so dismissing either
                // help page sets the same flag.
                editor.putBoolean("projectsumary", true);
                editor.apply();
                // viewPager is a static field of another fragment; if it is null when the user
                // taps, this line throws NullPointerException.
                BusinessFixOrderProjectSummary_Fragment.viewPager.setVisibility(View.GONE);
            }
        });

    }

}
