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
 * Lint expects a public no-argument constructor. Only this two-argument one exists, so the caller
 * supplies the scroll view and layout.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelppendingconfirmone extends Fragment{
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
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    ScrollView scrollView;
    LinearLayout ll_view;
    GlobalClass globalClass;

    /**
     * scrollView and layout are only passed on to scrollUp when skip is tapped.
     */
    public InfluencerProjectHelppendingconfirmone(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            // Same layout as the completed page, and it reads the same pending position values
            // below.
            View v = inflater.inflate(R.layout.fragment_businessprojecthelpone, container, false);
            // Binding has to precede every use of txt_gotit, txt_skip and ll_lyaout below.
            ButterKnife.bind(this, v);
            // The cast requires the application class to be GlobalClass.
            globalClass = (GlobalClass) getActivity().getApplicationContext();
            txt_gotit.setText(getResources().getString(R.string.gotit));
            SetViewPosition();
            clickEvents();
            return v;
    }

    public void SetViewPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int bmsize = bmp.getWidth() / 2;
        int left = getResources().getInteger(R.integer.business_pending_left);
        // Scaled by density / ceil(density): at 1.5, 100 becomes 75; at 3.0 it stays 100. The int
        // cast truncates.
        left = (int) ((metrics.density * left) / Math.ceil(metrics.density));
        int top = getResources().getInteger(R.integer.business_pending_top);
        top = (int) ((metrics.density * top) / Math.ceil(metrics.density));
        int right = getResources().getInteger(R.integer.business_pending_right);
        right = (int) ((metrics.density * right) / Math.ceil(metrics.density));
        int bottom = getResources().getInteger(R.integer.business_pending_bottom);
        bottom = (int) ((metrics.density * bottom) / Math.ceil(metrics.density));
        int start = getResources().getInteger(R.integer.business_pending_start);
        start = (int) ((metrics.density * start) / Math.ceil(metrics.density));
        int stop = getResources().getInteger(R.integer.business_pending_stop);
        stop = (int) ((metrics.density * stop) / Math.ceil(metrics.density));
        // For Arabic the box is mirrored: with width 1080, left 100 and right 300, it spans 780 to
        // 980, and the start becomes width - start. Top, bottom and stop stay as they are.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            SetLayout(width - right, top, width - left,bottom,
                    width - start, stop);
        } else {
            SetLayout(left, top, right, bottom, start,
                    stop);
        }
        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Adds one full-size overlay to ll_lyaout each time it is called.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop){
        BusinessInfluencerlistOverlayView mOverlayLayout= new BusinessInfluencerlistOverlayView(getActivity(), left,top,right, bottom, start,stop);
        mOverlayLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams OverlayLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mOverlayLayout.setLayoutParams(OverlayLayoutParams);
        ll_lyaout.addView(mOverlayLayout);
    }

    public void clickEvents(){
        // Only skip is wired up. txt_gotit has no click handler in this class.
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes confirmproject rather than completedproject. apply() is asynchronous, so
                // the write may not be on disk yet.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("confirmproject", true);
                editor.apply();
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject = true;
                new InfluencerProject_Fragment().scrollUp(scrollView, ll_view);
            }
        });
    }
}
