/*
 * Draws one step of a guided overlay. It inflates a layout, scales the six social_ integer
 * resources by screen density, and adds a BusinessInfluencerlistOverlayView built from the results
 * to ll_lyaout. For Arabic the horizontal positions are mirrored across the screen width; for
 * other languages they are used as computed and logged. Tapping skip saves a preference flag,
 * hides BusinessInfluencerDetail_Fragment's static viewPager, sets a GlobalClass flag and passes
 * the three constructor views to scrollUp.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

/**
 * Lint's check for a public no-argument fragment constructor is silenced, because the only
 * constructor takes three views.
 */
@SuppressLint("ValidFragment")
public class BusinessInfluencerdetailHelpfour extends Fragment {

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    /**
     * SetLayout adds the overlay to this container, so it must be bound before SetViewPosition is
     * called.
     */
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;


    /**
     * Held only so the skip handler can give these views back to scrollUp unchanged.
     */
    ScrollView scrollView;
    LinearLayout ll_view;
    LinearLayout ll_view1;

    GlobalClass globalClass;

    public BusinessInfluencerdetailHelpfour(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_view1 = ll_view1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencerdetailhelpfour, container, false);
        // Binding must come first because SetViewPosition and clickEvents read the bound views.
        ButterKnife.bind(this, view);
        // The skip handler uses this GlobalClass to set isScrolldetail; the cast throws if the
        // application is another type.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        SetViewPosition();
        clickEvents();
        return view;
    }
    /**
     * Converts the social_ resources to pixels, chooses coordinates by locale and hands them to
     * SetLayout; height goes only to the log.
     */
    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        int ARROW_HALF_WIDTH = BitmapFactory.decodeResource(getResources(), R.drawable.arrow).getWidth() / 2;

        // The density is multiplied in and then divided by its rounded-up value: density 3.0 with
        // 50 gives 150 / 3 = 50, while density 1.5 gives 75 / 2 = 37.5, which becomes 37 at the
        // int cast below.
        double left = displaymetrics.density * getResources().getInteger(R.integer.social_left);
        left = (left / ((int) Math.ceil(displaymetrics.density)));

        double top = displaymetrics.density * getResources().getInteger(R.integer.social_top);
        top = top / ((int) Math.ceil(displaymetrics.density));


        double right = displaymetrics.density * getResources().getInteger(R.integer.social_right);
        right = (right / ((int) Math.ceil(displaymetrics.density)));

        double bottom = displaymetrics.density * getResources().getInteger(R.integer.social_bottom);
        bottom = bottom / ((int) Math.ceil(displaymetrics.density));

        double arrowCenter = displaymetrics.density * getResources().getInteger(R.integer.social_start);
        arrowCenter = (arrowCenter / ((int) Math.ceil(displaymetrics.density)));

        double labelCenter = displaymetrics.density * getResources().getInteger(R.integer.social_stop);
        labelCenter = labelCenter / ((int) Math.ceil(displaymetrics.density));

        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            // Arabic mirrors each horizontal value: with width 1080, left 30, right 100 and
            // arrowCenter 40, the box runs from 980 to 1050 and the arrow sits at 1040. Top,
            // bottom and labelCenter are not changed.
            SetLayout(width - (int) right, (int) top, width - (int) left, (int) bottom, width - (int) arrowCenter, (int) labelCenter);
        } else {
            // Other languages use the computed values directly; the log lines that follow print
            // each truncated value.
            SetLayout((int) left, (int) top, (int) right, (int) bottom, (int) arrowCenter, (int) labelCenter);
            Log.e("@@left", "" + (int) left);
            Log.e("@@top", "" + (int) top);
            Log.e("@@right", "" + (int) right);
            Log.e("@@bottom", "" + (int) bottom);
            Log.e("@@start", "" + (int) arrowCenter);
            Log.e("stop", "" + (int) labelCenter);
        }
        Log.e("height", "height " + height + "width " + width);
    }
    /**
     * Builds a vertical overlay view that fills its parent from the six values and adds it to
     * ll_lyaout; every call adds another one.
     */
    public void SetLayout( int left, int top, int right, int bottom, int arrowCenter, int labelCenter) {
        BusinessInfluencerlistOverlayView MyBusinessInfluencerlistOverlayView = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom,arrowCenter, labelCenter);
        MyBusinessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        MyBusinessInfluencerlistOverlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(MyBusinessInfluencerlistOverlayView);
    }
    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The default shared preferences are shared with the other help steps, which write
                // the same influencerdetail key.
                SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = myPrefs.edit();
                editor.putBoolean("influencerdetail",true);
                editor.apply();
                // Reached through a static field, so BusinessInfluencerDetail_Fragment must have
                // set viewPager before this runs.
                BusinessInfluencerDetail_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrolldetail=true;
                // Called on a new BusinessInfluencerDetail_Fragment instance, passing the views
                // stored by the constructor.
                new BusinessInfluencerDetail_Fragment().scrollUp(scrollView, ll_view, ll_view1);

            }
        });
    }


}
