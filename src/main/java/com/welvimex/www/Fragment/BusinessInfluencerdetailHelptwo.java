/*
 * Shows a help overlay on the influencer detail screen. After binding its views, it turns six
 * integer resources into pixel offsets, mirrors them for Arabic, and adds a
 * BusinessInfluencerlistOverlayView built from them to ll_lyaout. The skip button records in the
 * default shared preferences that this help was seen, hides BusinessInfluencerDetail_Fragment's
 * static viewPager and sets globalClass.isScrolldetail. It then scrolls, using the three views the
 * constructor received.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class BusinessInfluencerdetailHelptwo extends Fragment {
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    GlobalClass globalClass;
    ScrollView scrollView;
    LinearLayout ll_view;
    LinearLayout ll_view1;
    /**
     * The scroll view and both layouts are only stored here, and are handed unchanged to scrollUp
     * when skip is pressed.
     */
    public BusinessInfluencerdetailHelptwo(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        this.scrollView=scrollView;
        this.ll_view=ll_view;
        this.ll_view1=ll_view1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencerdetailhelptwo, container, false);
        // Binding must come before SetViewPosition and clickEvents, because both use bound fields
        // (ll_lyaout, txt_skip) that stay null until then.
        ButterKnife.bind(this, view);
        globalClass=(GlobalClass)getActivity().getApplicationContext();
        SetViewPosition();
        clickEvents();
        return view;
    }
    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int widthMy = (icon.getWidth())/2;
        // Each offset is the resource value times the density, divided by the density rounded up,
        // then truncated to int. The factor is 1 on whole densities and below 1 otherwise: density
        // 2.625 and value 100 give 2.625*100/3 = 87.5, stored as 87.
        int startleft=(int)(displaymetrics.density * getResources().getInteger(R.integer.cat_left)/Math.ceil(displaymetrics.density));
        int starttop=(int)(displaymetrics.density * getResources().getInteger(R.integer.cat_top)/Math.ceil(displaymetrics.density));
        int stopleft=(int)(displaymetrics.density * getResources().getInteger(R.integer.cat_right)/Math.ceil(displaymetrics.density));
        int stoptop=(int)(displaymetrics.density * getResources().getInteger(R.integer.cat_bottom)/Math.ceil(displaymetrics.density));
        int startminus=(int)(displaymetrics.density * getResources().getInteger(R.integer.cat_start)/Math.ceil(displaymetrics.density));
        int stopminus=(int)(displaymetrics.density * getResources().getInteger(R.integer.cat_stop)/Math.ceil(displaymetrics.density));
        // For Arabic the horizontal values are mirrored across the screen width, with
        // width-stopleft as the new left and width-startleft as the new right. For example, width
        // 1080, left 87 and right 300 give 780 and 993. The start value becomes width minus three
        // times startminus.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
            SetLayout(width-stopleft,starttop,width-startleft,stoptop,width-(startminus*3),stopminus);
        }else {
            SetLayout(startleft,starttop,stopleft,stoptop,startminus,stopminus);
        }
        Log.e("height","height "+height+ "width "+width);
    }
    /**
     * The overlay fills ll_lyaout, and each call adds one more child to it.
     */
    public void SetLayout(int startleft, int starttop,int stopleft, int stoptop,int startminus, int stopminus){
        BusinessInfluencerlistOverlayView view=new BusinessInfluencerlistOverlayView(getActivity(), startleft,starttop,stopleft,stoptop,startminus,stopminus);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        ll_lyaout.addView(view);
    }

    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("influencerdetail", true);
                editor.apply();
                // viewPager is static on BusinessInfluencerDetail_Fragment, so it is reached
                // without an instance, while scrollUp runs on a fresh instance with the stored
                // views.
                BusinessInfluencerDetail_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrolldetail=true;
                new BusinessInfluencerDetail_Fragment().scrollUp(scrollView,ll_view,ll_view1);
            }
        });
    }

}
