/*
 * Second help overlay for the project summary screen, built like
 * BusinessProjectCreateSummaryHelpone but binding only txt_gotit and ll_lyaout. SetViewPosition
 * reads the captionsecond integer resources, turns them into screen coordinates and hands them to
 * SetLayout. SetLayout adds one BusinessInfluencerlistOverlayView that fills ll_lyaout. Tapping
 * txt_gotit sets the same "projectsumary" preference and hides the summary fragment's static
 * viewPager.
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

public class BusinessProjectCreateSummaryHelptwo extends Fragment
{

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    GlobalClass globalClass;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_businessprojectcreatesummaryhelptwo, container, false);
        ButterKnife.bind(this, view);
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
        // Unlike the first summary help page, these resource values are used as raw pixel offsets
        // with no density scaling.
        int caption_left = getResources().getInteger(R.integer.captionsecond_left);
        int caption_top = getResources().getInteger(R.integer.captionsecond_top);
        // caption_right holds captionsecond_stop, and in both branches it is used only as the
        // arrow's vertical offset, never as a right edge.
        int caption_right = getResources().getInteger(R.integer.captionsecond_stop);
        int caption_bottom = getResources().getInteger(R.integer.captionsecond_bottom);
        // Arabic gets separate coordinates; every other language falls to the else branch.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            // Here left is the full screen width and right is caption_left, and the vertical
            // offsets are taken from the bottom without the 0.9 factor.
            SetLayout(screenWidth, screenHeight-caption_top, caption_left, screenHeight-caption_bottom, (screenWidth/2), screenHeight-caption_right );
        }
        else
        {
            // The 0.9 factor applies only to the offset, and the cast truncates after the
            // subtraction. For example, height 1280 and caption_bottom 300 give a bottom of 1280 -
            // 270 = 1010. The arrow sits at the horizontal centre.
            SetLayout(caption_left, (int) (screenHeight-caption_top *0.9), screenWidth, (int) (screenHeight-caption_bottom *0.9), (screenWidth/2), (int) (screenHeight-caption_right * 0.9));
        }
        Log.e("height", "height " + screenHeight + "width " + screenWidth);
    }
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
        // The listener is attached to txt_gotit, because this page binds no skip label.
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // This is the same key BusinessProjectCreateSummaryHelpone writes, so either page
                // marks the summary help as seen.
                editor.putBoolean("projectsumary", true);
                editor.apply();
                // This throws if the other fragment's static viewPager is null when the user taps.
                BusinessFixOrderProjectSummary_Fragment.viewPager.setVisibility(View.GONE);
            }
        });

    }

}
