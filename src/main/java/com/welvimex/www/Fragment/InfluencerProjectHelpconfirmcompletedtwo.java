/*
 * Shows a further page of the influencer project help overlay. onCreateView inflates its own
 * layout and binds it, SetViewPosition derives six coordinates from the business_approved integers
 * and the screen density, and SetLayout draws a BusinessInfluencerlistOverlayView with them inside
 * ll_lyaout. Unlike its siblings, this page keeps the raw values for non-Arabic languages and
 * mirrors them against the screen width for Arabic. The skip button ends the help by saving two
 * flags, hiding the shared viewPager, setting the GlobalClass flag and scrolling the constructor's
 * views.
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
 * Lint is told to accept a fragment whose only constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelpconfirmcompletedtwo extends Fragment {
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
     * Kept from the constructor for the skip handler's scrollUp call, together with ll_view.
     */
    ScrollView scrollView;
    LinearLayout ll_view;
    /**
     * Set from the application context in onCreateView before the skip listener that uses it is
     * registered.
     */
    GlobalClass globalClass;

    /**
     * Stores the views only; they are first used when skip is tapped.
     */
    @SuppressLint("ValidFragment")
    public InfluencerProjectHelpconfirmcompletedtwo(ScrollView scrollView, LinearLayout ll_view) {

        this.scrollView = scrollView;
        this.ll_view = ll_view;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_influencerprojecthelptwo, container, false);
        // Views stay unset until this call, so it must come before txt_gotit and ll_lyaout are
        // used.
        ButterKnife.bind(this,rootView);
        // Throws a ClassCastException if the application object is not a GlobalClass.
        globalClass =(GlobalClass)getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.gotit));


        // Depends on the binding above, since the overlay is added into ll_lyaout.
        SetViewPosition();//Set the view of imagetext and arrow
        clickEvents();
        return rootView;


    }
    public  void SetViewPosition(){

        // The pixel width read here is the reference for the Arabic mirroring below.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;



        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int imageWidth = bitmap.getWidth();
        int halfImageWidth =imageWidth/2 ;


        // Each value is the integer times density, divided by density rounded up, then truncated.
        // For example, 60 at density 2.0 stays 60, and at density 1.5 it becomes 90/2 = 45.
        double scaledLeft=(displayMetrics.density*getResources().getInteger(R.integer.business_approved_left))/(Math.ceil(displayMetrics.density));
        int left = (int)scaledLeft;// set the left position
        double scaledTop=(displayMetrics.density*getResources().getInteger(R.integer.business_approved_top))/(Math.ceil(displayMetrics.density));
        int top =(int)scaledTop;//set the top position
        double scaledRight=(displayMetrics.density*getResources().getInteger(R.integer.business_approved_right))/(Math.ceil(displayMetrics.density));
        int right =(int)scaledRight;// set the right position
        double scaledBottom=(displayMetrics.density*getResources().getInteger(R.integer.business_approved_bottom))/(Math.ceil(displayMetrics.density));
        int bottom =(int)scaledBottom;//set bottom position
        double scaledStart=(displayMetrics.density*getResources().getInteger(R.integer.business_approved_start))/(Math.ceil(displayMetrics.density));
        int start =(int)scaledStart;//set the start position
        double scaledStop=(displayMetrics.density*getResources().getInteger(R.integer.business_approved_stop))/(Math.ceil(displayMetrics.density));
        int stop =(int)scaledStop;// set the stop position


        // Any locale whose language code is "ar" takes the mirrored branch.
        String language= getResources().getConfiguration().locale.getLanguage();
        if(language.equalsIgnoreCase("ar")){

            // For Arabic the horizontal values are mirrored and swapped. With width 1080, left
            // 100, right 300 and start 200, the overlay gets left 780, right 980 and start 880;
            // start is not doubled here.
            SetLayout(width-right,top,width-left,bottom,width-start,stop);

        }
        else{

            // Every other language uses the scaled values unchanged.
            SetLayout(left,top,right,bottom,start,stop);

        }



        Log.e("height","height "+  height + "width "+width);

    }


    /**
     * Each call appends one full-size vertical overlay to ll_lyaout.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start,int stop){//Layout to set the image text and icon arrow

        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView=new BusinessInfluencerlistOverlayView(getActivity(),left,top,right,bottom,start,stop);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        businessInfluencerlistOverlayView.setLayoutParams(params);

        ll_lyaout.addView(businessInfluencerlistOverlayView);


    }

    /**
     * Only txt_skip is given a listener on this page; txt_gotit gets its text but has no click
     * handling here.
     */
    public void clickEvents(){


        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor =sharedPreferences.edit();
                // Both flags are set to true in one editor, and apply saves them without blocking
                // the tap.
                editor.putBoolean("confirmproject",true);// Save boolean
                editor.putBoolean("completedproject",true);// Save boolean
                editor.apply();
                // The pager is hidden through a static field, with no instance of
                // InfluencerProject_Fragment needed.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject=true;

                // A new, unattached instance is created only to call scrollUp on the constructor's
                // views.
                InfluencerProject_Fragment influencerProject_fragment=new InfluencerProject_Fragment();
                influencerProject_fragment.scrollUp(scrollView,ll_view);//scroll the given view up

            }

        });
    }

}
