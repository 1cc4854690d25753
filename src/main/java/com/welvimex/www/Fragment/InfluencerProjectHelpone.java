/*
 * Shows the first help-overlay step. It inflates a layout and adds a
 * BusinessInfluencerlistOverlayView whose six coordinates come from the business_pending integer
 * resources, scaled for density and mirrored for Arabic. The button reads got-it, but only the
 * skip text reacts. Tapping skip sets three preference flags, hides the shared pager, flags
 * GlobalClass and forwards the constructor's ScrollView and LinearLayout to
 * InfluencerProject_Fragment.scrollUp, so onCreateView has to run first.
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
public class InfluencerProjectHelpone extends Fragment {
  /**
   * Application object cast in onCreateView; the skip handler sets its isScrollproject flag.
   */
  GlobalClass  globalClass;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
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
     * Supplied by the constructor and only passed on to scrollUp when skip is tapped.
     */
    ScrollView scrollView;
    LinearLayout ll_view;


    public InfluencerProjectHelpone(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView = scrollView;
        this.ll_view=ll_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businessprojecthelpone, container, false);
        // Fills the @BindView fields through InfluencerProjectHelpone_ViewBinding; txt_gotit,
        // txt_skip and ll_lyaout are null until this runs.
        ButterKnife.bind(this, v);
        globalClass=(GlobalClass)getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.gotit));
        // SetViewPosition adds to ll_lyaout, so it must follow the bind.
        SetViewPosition();
        // The listener is set after globalClass, so a tap finds it assigned.
        clickEvents();

        return v;
    }

    public void SetViewPosition() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.arrow);
        int bitmapWidth=bitmap.getWidth()/2;
        // Scaled by density / ceil(density): density 1.5 turns 200 into 150, whole densities keep
        // the value, and the int cast truncates 201 to 150 at density 1.5.
        int Left = (int) (getResources().getInteger(R.integer.business_pending_left) * dm.density / Math.ceil(dm.density));
        int Top = (int) (getResources().getInteger(R.integer.business_pending_top) * dm.density / Math.ceil(dm.density));
        int Right = (int) (getResources().getInteger(R.integer.business_pending_right) * dm.density / Math.ceil(dm.density));
        int Bottom = (int) (getResources().getInteger(R.integer.business_pending_bottom) * dm.density / Math.ceil(dm.density));
        int Start = (int) (getResources().getInteger(R.integer.business_pending_start) * dm.density / Math.ceil(dm.density));
        int Stop = (int) (getResources().getInteger(R.integer.business_pending_stop) * dm.density / Math.ceil(dm.density));
        Locale locale=getResources().getConfiguration().locale;
        String lang=locale.getLanguage();
        // Arabic mirrors the horizontal offsets from the right edge
        if (lang.equalsIgnoreCase("ar")){
            // Left and right swap while mirroring so left stays the smaller: with width 1080, Left
            // 100, Right 300 and Start 50 the overlay gets left 780, right 980 and start 1030.
            // Top, Bottom and Stop are not mirrored.
            SetLayout( width-Right, Top, width-Left, Bottom,width-Start, Stop);
        }
        else {
            SetLayout( Left, Top, Right, Bottom, Start, Stop);
        }

        // Logs the screen size at error level on each view creation.
        Log.e("height",""+"height "+height+"width "+width);
    }


    /**
     * Adds a full-size vertical overlay to ll_lyaout, once per inflated layout.
     */
    public void SetLayout(int left,int top,int right,int bottom,int start,int stop){
        BusinessInfluencerlistOverlayView mOverlayLayout = new BusinessInfluencerlistOverlayView(getActivity(),left,top,right,bottom,start,stop);
        mOverlayLayout.setOrientation(LinearLayout.VERTICAL);
        mOverlayLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(mOverlayLayout);

    }
    /**
     * Only txt_skip gets a listener; txt_gotit and the five image views are bound but not wired.
     */
    public void clickEvents(){
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                // All three flags are set to true together, regardless of which help step is
                // showing.
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("confirmproject", true);
                editor.putBoolean("completedproject", true);
                // apply commits in the background, so the stored flags may lag behind the calls
                // below.
                editor.apply();
                // viewPager is static in InfluencerProject_Fragment, so this hides the pager
                // shared through that class.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject=true;
                // A new InfluencerProject_Fragment is created only to call scrollUp with the views
                // from this fragment's constructor.
                new InfluencerProject_Fragment().scrollUp(scrollView,ll_view);
            }
        });
    }
}
