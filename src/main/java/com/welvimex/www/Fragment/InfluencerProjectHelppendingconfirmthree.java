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
 * Help overlay step for influencer projects. It draws a highlight box placed from integer
 * resources. Tapping skip records that the pending and confirm help have been seen.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelppendingconfirmthree extends Fragment {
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
    GlobalClass globalClass;
    ScrollView scrollView;
    LinearLayout ll_view;

    /**
     * scrollView and layout are kept only so they can be passed to scrollUp when skip is tapped.
     */
    public InfluencerProjectHelppendingconfirmthree(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_businessprojecthelpthree, container, false);
        // Must run before any bound field is read, because txt_gotit and ll_lyaout stay null until
        // binding.
        ButterKnife.bind(this,rootview);
        globalClass=(GlobalClass)getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.gotit));

        // Needs an attached activity, since it reads the window's display metrics.
        SetViewPosition();

        clickEvents();
        return rootview;
    }
    public void SetViewPosition()
    {
        Bitmap originalBMP=null;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        originalBMP  = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);

        int halfWidth = originalBMP.getWidth() / 2;

        // Offsets are scaled by density and divided by the density rounded up
        int Pleft=getResources().getInteger(R.integer.business_report_left);
        double dleft=Pleft* metrics.density;
        double value1left=Math.ceil(metrics.density);
        dleft=dleft/value1left;
        // The cast truncates. Pleft 41 at density 2.625 gives 107.625 / 3 = 35.875, so left is 35.
        // Whole-number densities leave the resource value unchanged.
        int left=(int)dleft;


        int pTop=getResources().getInteger(R.integer.business_report_top);
        double dTop=pTop* metrics.density;
        double value1Top=Math.ceil(metrics.density);
        dTop=dTop/value1Top;
        int top=(int)dTop;


        int Pright=getResources().getInteger(R.integer.business_report_right);
        double dright=Pright* metrics.density;
        double value1right=Math.ceil(metrics.density);
        dright=dright/value1right;
        int right=(int)dright;


        int Pbottom=getResources().getInteger(R.integer.business_report_bottom);
        double dbottom=Pbottom* metrics.density;
        double value1bottom=Math.ceil(metrics.density);
        dbottom=dbottom/value1bottom;
        int bottom=(int)dbottom;


        int PTextRight=getResources().getInteger(R.integer.business_report_start);
        double dtextright=PTextRight* metrics.density;
        double value1textright=Math.ceil(metrics.density);
        dtextright=dtextright/value1textright;
        int textright=(int)dtextright;

        int PTextStop=getResources().getInteger(R.integer.business_report_stop);
        double dtextstop=PTextStop* metrics.density;
        double value1textstop=Math.ceil(metrics.density);
        dtextstop=dtextstop/value1textstop;
        int textstop=(int)dtextstop;

        // Arabic swaps the left and right values and stretches the vertical ones by 1.1. Other
        // languages measure the horizontal values back from the screen width.
        if ( getResources( ).getConfiguration( ).locale.getLanguage( ).equalsIgnoreCase( "ar" ))
        {
            // The 1.1 factor also truncates, so a top of 35 becomes 38 (38.5 cast down).
            SetLayout(right,(int)(top * 1.1), left, (int)(bottom * 1.1), textright,(int)(textstop * 1.1));
        }
        else
        {
            // With width 1080, left 35 and textright 35, this passes 1045 as left and 1010 as
            // textleft.
            SetLayout(width - left, top, width - right, bottom, width - (textright * 2), textstop);
        }

        Log.e("height","height "+height+"width "+width);


    }
    public void  SetLayout(int left,int top,int right,int bottom,int textleft,int textRight)
    {

        // A new overlay is added each time the view is created, into the freshly inflated
        // ll_lyaout.
        BusinessInfluencerlistOverlayView box = new BusinessInfluencerlistOverlayView(getActivity(),left,top,right,bottom,textleft,textRight);
        box.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        box.setLayoutParams(layoutParam);
        ll_lyaout.addView(box);
    }
    public void clickEvents()
    {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = preferences.edit();
                // Skip writes both keys, unlike the four step, which writes only pendingproject.
                // apply() updates memory at once and writes to disk later.
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("confirmproject", true);

                editor.apply();
                // viewPager is static on InfluencerProject_Fragment, so this hides the pager held
                // there, not one owned by this fragment.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject=true;
                // scrollUp runs on a new instance and gets only the views captured by this
                // fragment's constructor.
                new InfluencerProject_Fragment().scrollUp(scrollView,ll_view);
            }
        });
    }
}
