/*
 * Shows another page of the influencer project help overlay. It follows the same path as its
 * sibling pages: inflate and bind in onCreateView, compute density-scaled coordinates in
 * SetViewPosition, then add a BusinessInfluencerlistOverlayView through SetLayout. This page reads
 * the business_report integers and stretches the vertical values for Arabic. Only the skip button
 * closes the help, by saving two preference flags, hiding the shared viewPager, setting the
 * GlobalClass flag and scrolling the views passed to the constructor.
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
 * The lint check on fragments is silenced because the only constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelpconfirmcompletedthree extends Fragment {
    @BindView(R.id.txt_skip)
    TextView txt_skip;

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;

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
     * Stored by the constructor and read only in the skip handler, where it is passed to scrollUp
     * with ll_view.
     */
    ScrollView scrollView;
    LinearLayout ll_view;
    /**
     * Cast from the application context in onCreateView, before the skip listener that reads it is
     * installed.
     */
    GlobalClass globalClass;

    /**
     * Keeps the two views for the later scrollUp call and does nothing else.
     */
    @SuppressLint("ValidFragment")
    public InfluencerProjectHelpconfirmcompletedthree(ScrollView scrollView, LinearLayout ll_view) {

        this.scrollView = scrollView;
        this.ll_view = ll_view;

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_businessprojecthelpthree, container, false);
        // Binding must precede the use of txt_gotit and ll_lyaout on the following lines.
        ButterKnife.bind(this,rootView);
        // Throws a ClassCastException if the application object is not a GlobalClass.
        globalClass =(GlobalClass)getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.gotit));


        // SetLayout needs the bound ll_lyaout, so this call has to stay after ButterKnife.bind.
        SetViewPosition();//Set the view of imagetext and arrow
        clickEvents();
        return rootView;


    }

    public  void SetViewPosition(){

        // Width from these metrics is the reference for the mirrored coordinates in the non-Arabic
        // branch.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;



        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int imageWidth = bitmap.getWidth();
        int halfImageWidth =imageWidth/2 ;


        // Scales each resource integer by density divided by density rounded up. For example, 80
        // stays 80 at density 3.0 but becomes 120/2 = 60 at density 1.5, and the int cast
        // truncates any fraction.
        double scaledLeft=(displayMetrics.density*getResources().getInteger(R.integer.business_report_left))/(Math.ceil(displayMetrics.density));
        int left = (int)scaledLeft;// set the left position
        double scaledTop=(displayMetrics.density*getResources().getInteger(R.integer.business_report_top))/(Math.ceil(displayMetrics.density));
        int top =(int)scaledTop;//set the top position
        double scaledRight=(displayMetrics.density*getResources().getInteger(R.integer.business_report_right))/(Math.ceil(displayMetrics.density));
        int right =(int)scaledRight;// set the right position
        double scaledBottom=(displayMetrics.density*getResources().getInteger(R.integer.business_report_bottom))/(Math.ceil(displayMetrics.density));
        int bottom =(int)scaledBottom;//set bottom position
        double scaledStart=(displayMetrics.density*getResources().getInteger(R.integer.business_report_start))/(Math.ceil(displayMetrics.density));
        int start =(int)scaledStart;//set the start position
        double scaledStop=(displayMetrics.density*getResources().getInteger(R.integer.business_report_stop))/(Math.ceil(displayMetrics.density));
        int stop =(int)scaledStop;// set the stop position


        // The branch depends only on the language code, matched without regard to case.
        String language= getResources().getConfiguration().locale.getLanguage();
        if(language.equalsIgnoreCase("ar")){

            // For Arabic, top, bottom and stop are stretched by ten percent and then truncated
            // back to int: 200 becomes 220.0 and then 220, while 45 becomes 49.5 and then 49.
            double top_scale=top*1.1;
            double bottom_scale=bottom*1.1;
            double stop_scale=stop*1.1;
            // Here left and right also swap places, and start is passed without scaling.
            SetLayout(right,(int)top_scale,left,(int)bottom_scale, start,(int)stop_scale);

        }
        else{

            // Horizontal values are subtracted from the width. With width 720, left 50, right 250
            // and start 100, the overlay gets 670, 470 and 720 - 200 = 520.
            SetLayout(width-left,top,width-right,bottom,width-start*2,stop);

        }



        Log.e("height","height "+  height + "width "+width);

    }


    /**
     * Adds a new full-size vertical overlay to ll_lyaout on each call, without removing earlier
     * ones.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start,int stop){//Layout to set the image text and icon arrow

        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView=new BusinessInfluencerlistOverlayView(getActivity(),left,top,right,bottom,start,stop);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        businessInfluencerlistOverlayView.setLayoutParams(params);

        ll_lyaout.addView(businessInfluencerlistOverlayView);


    }

    /**
     * Only txt_skip gets a listener on this page; txt_gotit has its text set in onCreateView but
     * has no click handling here.
     */
    public void clickEvents(){

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor =sharedPreferences.edit();
                // Both flags are set to true together and saved with apply, which returns without
                // waiting for the write to disk.
                editor.putBoolean("confirmproject",true);// Save boolean
                editor.putBoolean("completedproject",true);// Save boolean
                editor.apply();
                // The pager is reached through a static field of InfluencerProject_Fragment, not
                // through an instance.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject=true;
                // A new, unattached instance exists only to run scrollUp on the views this page
                // received in its constructor.
                InfluencerProject_Fragment influencerProject_fragment=new InfluencerProject_Fragment();

                influencerProject_fragment.scrollUp(scrollView,ll_view);//scroll the given view up

            }

        });
    }
}
