/*
 * Shows a help overlay in a fragment: onCreateView inflates and binds the layout, sets the label,
 * has SetViewPosition turn integer resources into pixel edges and SetLayout add an overlay built
 * from them to ll_lyaout, then hooks up the label. Tapping the label stores the "offerbutton"
 * flag, hides the static viewPager of BusinessPendingProjectDetail_fragment and calls its
 * scrollUp.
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
 * scrollView and ll_view arrive only through the two-argument constructor, and are handed to
 * scrollUp when the label is tapped.
 */
@SuppressLint("ValidFragment")
public class BusinessOfferHelpone extends Fragment {
    GlobalClass globalClass;
    ScrollView scrollView;
    LinearLayout ll_view;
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
    public BusinessOfferHelpone(ScrollView scrollMain, LinearLayout ll_view) {
        scrollView = scrollMain;
        this.ll_view = ll_view;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_businessofferhelpone, container, false);
        // Binding has to come first, because the following calls use txt_gotit and ll_lyaout,
        // which stay null until this call fills them.
        ButterKnife.bind(this, rootView);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.swipeup));
        SetViewPosition();
        clickEvents();
        return rootView;
    }
    public void SetViewPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int markerWidth = icon.getWidth() / 2;
        int density = (int) Math.ceil(metrics.density);
        // Each value is scaled by density, truncated, then divided by the density rounded up.
        // Density 1.5 and a value of 100 give (int)150 / 2 = 75, while a whole-number density
        // leaves the value unchanged.
        int cutOutLeft = (int) (metrics.density * getResources().getInteger(R.integer.business_offer_left)) / density;
        int cutOutTop = (int) (metrics.density * getResources().getInteger(R.integer.business_offer_top)) / density;
        int cutOutRight = (int) (metrics.density * getResources().getInteger(R.integer.business_offer_right)) / density;
        int cutOutBottom = (int) (metrics.density * getResources().getInteger(R.integer.business_offer_bottom)) / density;
        int cutStop = (int) (metrics.density * getResources().getInteger(R.integer.business_offer_stop)) / density;

        // Right-to-left layout mirrors the horizontal cut-out
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            // This branch skips the shrink factors used below. With width 1080, left 40 and right
            // 60 it passes a left edge of 60 and a right edge of 1040.
            SetLayout(cutOutRight, cutOutTop, width - cutOutLeft, cutOutBottom, width / 2, cutStop);

        } else {
            // Top keeps 65 percent, and bottom and stop keep 70 percent, each truncated to int, so
            // a top of 100 becomes 65.
            SetLayout(cutOutLeft,(int) (cutOutTop * 0.65), width - cutOutRight, (int) (cutOutBottom * 0.7), width / 2,  (int) (cutStop * 0.7));
        }

        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Each call appends a new full-size overlay to ll_lyaout rather than replacing an earlier one.
     */
    public void SetLayout(int l, int t, int r, int b, int sx, int sb) {
        BusinessInfluencerlistOverlayView overlayView = new BusinessInfluencerlistOverlayView(getActivity(), l, t, r, b, sx,sb);

        overlayView.setOrientation(LinearLayout.VERTICAL);
        overlayView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(overlayView);
    }
    public void clickEvents() {
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor;
                editor = pref.edit();
                // apply updates the in-memory preferences at once and writes to storage in the
                // background.
                editor.putBoolean("offerbutton", true);
                editor.apply();
                // The static viewPager must already be set by the other fragment, or this line
                // throws NullPointerException.
                BusinessPendingProjectDetail_fragment.viewPager.setVisibility(View.GONE);
                // A new instance serves only to reach scrollUp, and it acts on the views this
                // fragment received in its constructor.
                new BusinessPendingProjectDetail_fragment().scrollUp(scrollView, ll_view);
            }
        });
    }
}
