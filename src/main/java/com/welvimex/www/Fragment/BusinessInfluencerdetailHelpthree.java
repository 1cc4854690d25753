/*
 * Places a full-screen guide overlay from edit_* integer resources, mirroring it across the screen
 * according to the language, and ends the guide when the skip text is tapped. onCreateView binds
 * the views and reads GlobalClass, then SetViewPosition computes pixels and SetLayout adds one
 * BusinessInfluencerlistOverlayView to ll_lyaout. The constructor's scroll view and layouts are
 * stored only for the scrollUp call made on skip.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

@SuppressLint("ValidFragment")
public class BusinessInfluencerdetailHelpthree extends Fragment {
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    ScrollView scrollView;
    LinearLayout ll_view, ll_view1;
    GlobalClass globalClass;

    @SuppressLint("ValidFragment")
    public BusinessInfluencerdetailHelpthree(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_view1 = ll_view1;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencerdetailhelpthree, container, false);
        // Must come before SetViewPosition, which adds to the bound ll_lyaout; the cast after it
        // needs the Application object to be a GlobalClass.
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        SetViewPosition();
        clickEvents();
        return view;
    }


    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        int width_offset = BitmapFactory.decodeResource(getResources(), R.drawable.arrow).getWidth() / 2;
        // Each value is multiplied by density / ceil(density) and truncated. At density 2.0
        // nothing changes, and at 1.5 a value of 120 becomes 180 / 2 = 90.
        int left_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.edit_left))) / (Math.ceil(displaymetrics.density)));
        int top_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.edit_top))) / (Math.ceil(displaymetrics.density)));
        int right_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.edit_right))) / (Math.ceil(displaymetrics.density)));
        int bottom_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.edit_bottom))) / (Math.ceil(displaymetrics.density)));
        int start_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.edit_start))) / (Math.ceil(displaymetrics.density)));
        int stop_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.edit_stop))) / (Math.ceil(displaymetrics.density)));
        // The Arabic branch uses the resource values as they are, and other languages mirror them
        // horizontally. With width 1080, left_ 100, right_ 400 and start_ 250, the rectangle spans
        // 680 to 980 and the arrow sits at 830. top_, bottom_ and stop_ are unchanged in both
        // branches.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            SetLayout(left_, top_, right_, bottom_, start_, stop_);

        } else {
            SetLayout(width - right_, top_, width - left_, bottom_,width - start_ , stop_);
        }
        Log.e("height", "height " + height + "width " + width);


    }

    /**
     * Each call adds one more full-size overlay to ll_lyaout. The fifth argument here is an
     * absolute arrow position.
     */
    public void SetLayout(int left_, int top_, int right_, int bottom_, int arrowCenter, int stop_) {
        // getActivity() supplies the context, so this runs only while the fragment is attached, as
        // it is during onCreateView.
        final BusinessInfluencerlistOverlayView MylayredView = new BusinessInfluencerlistOverlayView(getActivity(), left_, top_, right_, bottom_, arrowCenter, stop_);
        MylayredView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParamsBottom = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MylayredView.setLayoutParams(layoutParamsBottom);
        ll_lyaout.addView(MylayredView);

    }


    public void clickEvents() {
        // Only the skip text gets a listener on this screen.
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves influencerdetail as true with apply, which writes in the background,
                // before the pager is hidden and scrollUp is called.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("influencerdetail", true);
                editor.apply();
                BusinessInfluencerDetail_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrolldetail = true;
                new BusinessInfluencerDetail_Fragment().scrollUp(scrollView, ll_view, ll_view1);

            }
        });
    }

}
