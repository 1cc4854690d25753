/*
 * Final help overlay for the completed-project list. It inflates its layout and binds a label,
 * five images and a container. It relabels txt_gotit with the swipeup string and draws a caption
 * box and arrow from density-scaled integer resources. SetViewPosition converts those resources to
 * pixels, mirrors them horizontally for Arabic, and passes them to SetLayout, which adds a
 * full-size BusinessInfluencerlistOverlayView to ll_lyaout. Tapping txt_gotit records
 * "completedproject" as true in the default shared preferences, hides BusinessProject_Fragment's
 * static viewPager, sets globalClass.isScrollproject, and asks a BusinessProject_Fragment to
 * scroll the views supplied at construction.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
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
 * This suppresses the lint check that a fragment needs a public no-argument constructor, because
 * this class declares only a two-argument one.
 */
@SuppressLint("ValidFragment")
public class BusinessProjectHelpcompletedfive extends Fragment
{

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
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
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;

    GlobalClass globalClass;
    ScrollView scrollView;
    LinearLayout ll_view;
    /**
     * The only constructor. scrollView and ll_view are kept just to hand to scrollUp when txt_gotit
     * is clicked.
     */
    public BusinessProjectHelpcompletedfive(ScrollView scrollView, LinearLayout ll_view)
    {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_businessprojecthelpfive, container, false);
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Replaces the layout's text for txt_gotit with the swipeup string before the click
        // listener is attached.
        txt_gotit.setText(getResources().getString(R.string.swipeup));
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
        // The same density correction as the summary help page applies: value × density /
        // ceil(density). For example, 240 at density 2.625 becomes 240 × 2.625 / 3 = 210.
        int caption_left_new = (int) (getResources().getInteger(R.integer.business_completed_left)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_top_new = (int) (getResources().getInteger(R.integer.business_completed_top)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_right_new = (int) (getResources().getInteger(R.integer.business_completed_right)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_bottom_new = (int) (getResources().getInteger(R.integer.business_completed_bottom)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_start_new = (int) (getResources().getInteger(R.integer.business_completed_start)*displaymetrics.density/Math.ceil(displaymetrics.density));
        int caption_stop_new = (int) (getResources().getInteger(R.integer.business_completed_stop)*displaymetrics.density/Math.ceil(displaymetrics.density));
        // In the Arabic branch each x value is mirrored as screenWidth minus the value, and left
        // and right swap so that left stays the smaller one. For example, width 1080, left 100 and
        // right 500 become left 580 and right 980. The y values are unchanged.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            SetLayout(screenWidth-caption_right_new, caption_top_new, screenWidth - caption_left_new, caption_bottom_new, screenWidth - caption_start_new, caption_stop_new);
        }
        else
        {
            // All six scaled values are passed as-is, measured from the top-left corner rather
            // than from the bottom edge as on the summary pages.
            SetLayout(caption_left_new,caption_top_new,caption_right_new,caption_bottom_new,caption_start_new,caption_stop_new);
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
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // This page uses its own key, "completedproject", separate from the summary pages'
                // "projectsumary".
                editor.putBoolean("completedproject", true);
                editor.apply();
                // This throws if BusinessProject_Fragment's static viewPager is null when the user
                // taps.
                BusinessProject_Fragment.viewPager.setVisibility(View.GONE);
                // The flag is stored on the application-wide GlobalClass instance, so it outlives
                // this fragment.
                globalClass.isScrollproject = true;
                // A new BusinessProject_Fragment instance is created only to call scrollUp,
                // passing the ScrollView and LinearLayout that this fragment's constructor stored.
                BusinessProject_Fragment projects=new BusinessProject_Fragment();
                projects.scrollUp(scrollView, ll_view);
            }
        });

    }

}
