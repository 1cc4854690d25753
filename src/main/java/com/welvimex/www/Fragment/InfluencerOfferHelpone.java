/*
 * Shows a first help overlay over a price-offer screen and lets the user skip it. onCreateView
 * inflates the layout, binds views with ButterKnife and then calls SetViewPosition, which reads
 * the display size. SetViewPosition picks pixel coordinates for a highlighted box and an arrow by
 * height bucket and passes them to SetLayout. SetLayout adds a BusinessInfluencerlistOverlayView
 * to ll_lyaout. The skip handler records "offerscreen" in the default SharedPreferences and hides
 * InfluencerPriceOffer_Fragment's static viewPager.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

/**
 * The lint suppression covers fragment-instantiation checks; this class has only the implicit
 * no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class InfluencerOfferHelpone extends Fragment {
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;

    @BindView(R.id.txt_skip)
    TextView txt_skip;

    /**
     * Cast from the application context in onCreateView, so the app's Application class must be
     * GlobalClass or the cast throws.
     */
    GlobalClass globalClass;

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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerofferhelpone, container, false);

        ButterKnife.bind(this, view);

        globalClass = (GlobalClass) getActivity().getApplicationContext();

        txt_gotit.setText(getResources().getString(R.string.gotit));

        SetViewPosition();
        clickEvents();

        return view;
    }

    /**
     * Derives the overlay geometry from the full display metrics in raw pixels. For example, with
     * width 1080 and height 1920 the 1776 branch runs: mid=1080-540=540, box left=500, top=330,
     * right=1050, bottom=440. Then halfdiff=540+70=610, halfrright=470, tworightdiff=610, so the
     * arrow left is 1080-305-halfArrow and its top is 455.
     */
    public void SetViewPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        int leftimg = 0;
        int topimg = 0;
        int rightimg = 0;
        int bottomimg = 0;

        int leftarrow = 0;
        int toparrow = 0;

        int finalImgWidth = 0;


        // Decodes the arrow drawable only to measure it. Half its width is subtracted so the arrow
        // is centred on the computed x, not left-aligned to it.
        Bitmap bitmapimg = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int imgwidth = bitmapimg.getWidth();
        finalImgWidth = imgwidth / 2;

        if (height >= 2560) {
            // width - width/2 rounds up for odd widths, so a width of 1081 gives 541, not 540.
            int mid = width - width / 2;
            leftimg = mid - 50;
            topimg = 380;
            rightimg = width - 60;
            bottomimg = 500;

            // tworightdiff works out equal to halfdiff, so the arrow x is the right edge minus
            // half of (right half + margin), minus half the arrow width.
            int halfdiff = (width - mid) + 110;
            int halfrright = width - halfdiff;
            int tworightdiff = width - halfrright;
            leftarrow = width - tworightdiff / 2 - finalImgWidth;
            // In every branch the arrow top is 15 px below the box bottom (500→515, 440→455,
            // 280→295).
            toparrow = 515;
        } else if (height >= 1776) {
            int mid = width - width / 2;
            leftimg = mid - 40;
            topimg = 330;
            rightimg = width - 30;
            bottomimg = 440;

            int halfdiff = (width - mid) + 70;
            int halfrright = width - halfdiff;
            int tworightdiff = width - halfrright;
            leftarrow = width - tworightdiff / 2 - finalImgWidth;
            toparrow = 455;
        } else if (height >= 1100) {
            int mid = width - width / 2;
            leftimg = mid - 30;
            topimg = 200;
            rightimg = width - 30;
            bottomimg = 280;

            int halfdiff = (width - mid) + 60;
            int halfrright = width - halfdiff;
            int tworightdiff = width - halfrright;
            leftarrow = width - tworightdiff / 2 - finalImgWidth;
            toparrow = 295;
        } else if (height >= 960) {
            int mid = width - width / 2;
            leftimg = mid - 30;
            topimg = 200;
            rightimg = width - 30;
            bottomimg = 280;

            int halfdiff = (width - mid) + 60;
            int halfrright = width - halfdiff;
            int tworightdiff = width - halfrright;
            leftarrow = width - tworightdiff / 2 - finalImgWidth;
            toparrow = 295;
        }
        Log.e("height", "height " + height + "width " + width);
        // Smaller screens get no overlay
        if (height >= 960) {
            SetLayout(leftimg, topimg, rightimg, bottomimg, leftarrow, toparrow);
        }
    }


    /**
     * Builds a new overlay view on each call and appends it to ll_lyaout filling both dimensions.
     * Calling it twice stacks two overlays.
     */
    public void SetLayout(int leftimg, int topimg, int rightimg, int bottomimg, int leftarrow, int toparrow) {
        BusinessInfluencerlistOverlayView overlayView = new BusinessInfluencerlistOverlayView(getActivity(), leftimg, topimg, rightimg, bottomimg, leftarrow, toparrow);
        overlayView.setOrientation(LinearLayout.VERTICAL);
        overlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(overlayView);
    }

    /**
     * Only txt_skip gets a listener here; txt_gotit has its text set but no click handler in this
     * class.
     */
    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // apply() writes asynchronously, so the flag may not be on disk yet when the pager
                // is hidden on the next line.
                edit.putBoolean("offerscreen", true);
                edit.apply();
                // Goes through a static field, so InfluencerPriceOffer_Fragment must already have
                // set viewPager, or this throws a NullPointerException.
                InfluencerPriceOffer_Fragment.viewPager.setVisibility(View.GONE);
            }
        });
    }
}
