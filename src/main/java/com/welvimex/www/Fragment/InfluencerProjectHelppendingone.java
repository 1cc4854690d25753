/*
 * Shows one step of the help overlay for the pending-project screen. The fragment inflates its
 * layout, binds its views, turns six business_pending_* resource integers into screen positions,
 * and adds a BusinessInfluencerlistOverlayView built from them to ll_lyaout. For the language code
 * "ar", the horizontal positions are mirrored against the screen width. Tapping txt_gotit stores
 * the "pendingproject" flag, hides InfluencerProject_Fragment.viewPager and sets isScrollproject
 * on the application object. It then passes the scroll view and layout given to the constructor on
 * to scrollUp.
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
 * Lint's check that a fragment has a no-argument constructor is silenced, because the only
 * constructor here takes two views.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelppendingone extends Fragment {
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
    /**
     * Set in onCreateView. The click handler writes its isScrollproject flag, so it must be
     * assigned before any tap can arrive.
     */
    GlobalClass globalClass;

    ScrollView scrollView;
    LinearLayout ll_view;

    /**
     * Keeps the two views only so that the click handler can pass them to scrollUp.
     */
    public InfluencerProjectHelppendingone(ScrollView scrollView,LinearLayout ll_view) {
        this.scrollView=scrollView;
        this.ll_view=ll_view;
    }

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessprojecthelpone, container, false);
        // Binding has to come before the next lines, because txt_gotit and ll_lyaout stay null
        // until it runs.
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the application object is not a GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.gotit));
        clickEvents();

        SetViewPosition();
        return view;
    }

    /**
     * Reads the screen size and scales each of the six resource integers by the density divided by
     * the density rounded up, then truncates to int. At density 2.625, a value of 300 becomes
     * 2.625 * 300 / 3 = 262; at a whole density such as 2.0 the value is unchanged. The arrow
     * bitmap is decoded, but only its half width is computed from it.
     */
    public void SetViewPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Bitmap arrow = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);

        int arrowHalfWidth = arrow.getWidth() / 2;

        int left = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_pending_left) / Math.ceil(displayMetrics.density));
        int top = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_pending_top) / Math.ceil(displayMetrics.density));
        int right = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_pending_right) / Math.ceil(displayMetrics.density));
        int bottom = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_pending_bottom) / Math.ceil(displayMetrics.density));
        int start = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_pending_start) / Math.ceil(displayMetrics.density));
        int stop = (int) (displayMetrics.density * getResources().getInteger(R.integer.business_pending_stop) / Math.ceil(displayMetrics.density));
        String currentLanguage = getResources().getConfiguration().locale.getLanguage();
        // Only the language code "ar" takes the mirrored branch. For example, width 1080 and right
        // 200 give a first argument of 880.
        if (currentLanguage.equalsIgnoreCase("ar")) {
            // Right-to-left: mirror the horizontal positions
            SetLayout(width - right, top, width - left, bottom, width - start, stop);
        } else {
            // Every other language passes the scaled values through unchanged.
            SetLayout(left, top, right, bottom, start, stop);
        }

        // Logs the screen size at error level under the tag "height".
        Log.e("height", "height " + height + "width " + width);


    }

    /**
     * Each call appends one more overlay that fills ll_lyaout; overlays added earlier are not
     * removed.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop) {

        BusinessInfluencerlistOverlayView overlay = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, start,
                stop);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(overlay);
    }

    public void clickEvents() {
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply() writes the flag in the background, so the following steps do not wait
                // for the write.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("pendingproject", true);
                editor.apply();
                // viewPager is reached through the class as a static field, not through any
                // particular fragment instance.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject = true;
                // scrollUp is called on a newly created InfluencerProject_Fragment, with the two
                // views this fragment received in its constructor.
                new InfluencerProject_Fragment().scrollUp(scrollView,ll_view);
            }
        });
    }

}
