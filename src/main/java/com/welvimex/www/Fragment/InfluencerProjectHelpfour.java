/*
 * Shows another help-overlay step, built like the other help fragments but driven by the
 * business_rejected integer resources. Outside Arabic it measures the horizontal offsets from the
 * right edge, and in Arabic it only swaps left and right. The button reads got-it, but only the
 * skip text has a listener. Tapping skip sets three preference flags, hides the shared pager,
 * flags GlobalClass and passes the constructor's ScrollView and LinearLayout to
 * InfluencerProject_Fragment.scrollUp, so onCreateView must have run first.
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

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class InfluencerProjectHelpfour extends Fragment {
    /**
     * Application object cast in onCreateView; the skip handler sets its isScrollproject flag.
     */
    GlobalClass globalClass;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    /**
     * Carries this step's click listener; txt_gotit only shows text.
     */
    @BindView(R.id.txt_skip)
    TextView txt_skip;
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
    /**
     * Held only to forward to scrollUp when skip is tapped.
     */
    ScrollView scrollView;
    LinearLayout ll_view;


    public InfluencerProjectHelpfour(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businessprojecthelpfour, container, false);
        // Fills the @BindView fields, including txt_skip, through
        // InfluencerProjectHelpfour_ViewBinding; the label, the overlay and the listener below all
        // need it.
        ButterKnife.bind(this, v);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.gotit));
        SetViewPosition();
        // Wires the listener after globalClass is assigned, so the handler never sees it unset.
        clickEvents();

        return v;
    }

    public void SetViewPosition() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.arrow);

        int bitmapWidth = bitmap.getWidth() / 2;
        // Scaled by density / ceil(density): at density 1.5 the factor is 0.75, so 200 becomes
        // 150, and at density 2 or 3 the value is kept. The int cast drops any fraction.
        int Left = (int) (getResources().getInteger(R.integer.business_rejected_left) * dm.density / Math.ceil(dm.density));
        int Top = (int) (getResources().getInteger(R.integer.business_rejected_top) * dm.density / Math.ceil(dm.density));
        int Right = (int) (getResources().getInteger(R.integer.business_rejected_right) * dm.density / Math.ceil(dm.density));
        int Bottom = (int) (getResources().getInteger(R.integer.business_rejected_bottom) * dm.density / Math.ceil(dm.density));
        int Start = (int) (getResources().getInteger(R.integer.business_rejected_start) * dm.density / Math.ceil(dm.density));
        int Stop = (int) (getResources().getInteger(R.integer.business_rejected_stop) * dm.density / Math.ceil(dm.density));
        Locale locale = getResources().getConfiguration().locale;
        String lang = locale.getLanguage();
        // Arabic uses the offsets as they are; other languages measure them from the right edge
        if (lang.equalsIgnoreCase("ar")) {
            // Right goes into the left slot and Left into the right slot, without subtracting from
            // the width; Start and Stop pass through unchanged.
            SetLayout(Right, Top, Left, Bottom, Start, Stop);
        } else {
            // With width 1080, Left 100, Right 300 and Start 60 the overlay gets left 980, right
            // 780 and start 960, because Start is doubled before being subtracted; Top, Bottom and
            // Stop are unchanged.
            SetLayout(width - Left, Top, width - Right, Bottom, width - Start * 2, Stop);
        }
        // Logs the screen size at error level on each view creation.
        Log.e("height", "" + "height " + height + "width " + width);
    }

    /**
     * Adds a full-size overlay to ll_lyaout; it is called once per inflated layout, so each layout
     * gets one overlay.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop) {
        BusinessInfluencerlistOverlayView mOverlayLayout = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, start, stop);
        mOverlayLayout.setOrientation(LinearLayout.VERTICAL);
        mOverlayLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(mOverlayLayout);

    }

    /**
     * Only txt_skip responds to taps here; the five image views are bound but unused.
     */
    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                // All three flags are set to true together, regardless of which help step is
                // showing.
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("confirmproject", true);
                editor.putBoolean("completedproject", true);
                // apply writes in the background, so storage may lag behind the calls that follow.
                editor.apply();
                // viewPager is static in InfluencerProject_Fragment, so this hides the pager
                // shared through that class.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject = true;
                // A new InfluencerProject_Fragment is created just to call scrollUp with the views
                // from this fragment's constructor.
                new InfluencerProject_Fragment().scrollUp(scrollView, ll_view);
            }
        });
    }
}
