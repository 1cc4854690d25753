/*
 * Shows a help overlay page for the business project screen. It inflates
 * fragment_influencerprojecthelptwo, binds views with ButterKnife, and draws a
 * BusinessInfluencerlistOverlayView whose coordinates come from the business_approved integer
 * resources scaled by density. For Arabic it mirrors those coordinates against the screen width.
 * The skip label sets the same three project flags, hides BusinessProject_Fragment's static pager,
 * and hands the constructor's scroll view and layout to scrollUp.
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
 * The constructor with arguments needs this lint suppression; its two views are kept only so the
 * skip handler can pass them on.
 */
@SuppressLint("ValidFragment")
public class BusinessProjectHelptwo extends Fragment {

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
     * Filled from the application context in onCreateView, before the skip handler can run.
     */
    GlobalClass globalClass;

    public BusinessProjectHelptwo(ScrollView scrollView, LinearLayout ll_view)
    {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerprojecthelptwo, container, false);
        // Bind first, since txt_gotit and ll_lyaout are read right after this and are null until
        // bound.
        ButterKnife.bind(this, view);

        // This fails with ClassCastException unless the app's Application class is GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        txt_gotit.setText(getResources().getString(R.string.gotit));
        SetViewPosition();
        clickEvents();
        return view;
    }

    public void SetViewPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        int left, right, top, bottom, start, stop;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int bitmapwidth = bitmap.getWidth() / 2;
        // The scale factor is density divided by its ceiling, so it is 1 on whole densities and
        // less than 1 otherwise. For density 2.625 the factor is 0.875, and a resource value of
        // 200 gives 175 after truncation.
        left = (int) (getResources().getInteger(R.integer.business_approved_left) * displayMetrics.density / Math.ceil(displayMetrics.density));
        top = (int) (getResources().getInteger(R.integer.business_approved_top) * displayMetrics.density / Math.ceil(displayMetrics.density));
        right = (int) (getResources().getInteger(R.integer.business_approved_right) * displayMetrics.density / Math.ceil(displayMetrics.density));
        bottom = (int) (getResources().getInteger(R.integer.business_approved_bottom) * displayMetrics.density / Math.ceil(displayMetrics.density));
        start = (int) (getResources().getInteger(R.integer.business_approved_start) * displayMetrics.density / Math.ceil(displayMetrics.density));
        stop = (int) (getResources().getInteger(R.integer.business_approved_stop) * displayMetrics.density / Math.ceil(displayMetrics.density));

        String lang = getResources().getConfiguration().locale.getLanguage();
        // Arabic mirrors the x values about the screen width. With width 1080, left 150 and right
        // 300 become a left of 780 and a right of 930; y values are unchanged. Other languages use
        // the scaled values as they are.
        if (lang.equalsIgnoreCase("ar")) {
            SetLayout(width - right, top, width - left, bottom, width - start, stop);
        } else {
            SetLayout(left, top, right, bottom, start, stop);
        }
        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Creates a full-size vertical overlay with the given coordinates and appends it to ll_lyaout.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop) {
        BusinessInfluencerlistOverlayView myView = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, start, stop);
        myView.setOrientation(LinearLayout.VERTICAL);
        myView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(myView);
    }

    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three flags go to true together; apply() updates memory at once and saves
                // asynchronously.
                final SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                prefs.putBoolean("pendingproject", true);
                prefs.putBoolean("confirmproject", true);
                prefs.putBoolean("completedproject", true);
                prefs.apply();
                // The pager is reached through a static field, then scrollUp runs on a newly
                // created BusinessProject_Fragment with this fragment's scroll view and ll_view.
                BusinessProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject = true;
                new BusinessProject_Fragment().scrollUp(scrollView, ll_view);
            }
        });
    }
}
