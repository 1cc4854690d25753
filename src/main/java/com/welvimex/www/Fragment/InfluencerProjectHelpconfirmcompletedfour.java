/*
 * Shows one page of a help overlay over the influencer project screen. onCreateView inflates the
 * page, binds its views through ButterKnife, and calls SetViewPosition. SetViewPosition turns
 * density-scaled resource integers into six coordinates and hands them to SetLayout, which adds a
 * BusinessInfluencerlistOverlayView drawn with them into ll_lyaout. The ScrollView and
 * LinearLayout given to the constructor are kept for the click handlers. When either button is
 * tapped, the handler saves two preference flags, hides the static viewPager of
 * InfluencerProject_Fragment, sets the shared GlobalClass flag and passes those two views to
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
 * The lint check on fragments is silenced because the only constructor of this class takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class InfluencerProjectHelpconfirmcompletedfour extends Fragment {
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
     * Received in the constructor and only read in the click handlers, where it goes to scrollUp
     * together with ll_view.
     */
    ScrollView scrollView;
    LinearLayout ll_view;
    /**
     * The application context cast to GlobalClass; it is assigned in onCreateView before the click
     * handlers are installed there, so the handlers find it set.
     */
    GlobalClass globalClass;

    /**
     * Only stores the two views; nothing here needs the fragment to be attached yet.
     */
    @SuppressLint("ValidFragment")
    public InfluencerProjectHelpconfirmcompletedfour(ScrollView scrollView, LinearLayout ll_view) {

        this.scrollView = scrollView;
        this.ll_view = ll_view;

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_businessprojecthelpfour, container, false);
        // Binding has to run before txt_gotit and ll_lyaout are touched below, since those fields
        // stay unset until then.
        ButterKnife.bind(this,rootView);


        // Throws a ClassCastException if the application object is not a GlobalClass.
        globalClass =(GlobalClass)getActivity().getApplicationContext();
        txt_gotit.setText(getResources().getString(R.string.gotit));




        // Must come after the bind call because SetLayout adds its overlay into the bound
        // ll_lyaout.
        SetViewPosition();//Set the view of imagetext and arrow
        clickEvents();
        return rootView;


    }

    public  void SetViewPosition(){

        // Filled from the default display, so width and height below are the pixel size that
        // display reports.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;



        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int imageWidth = bitmap.getWidth();
        int halfImageWidth =imageWidth/2 ;


        // Each coordinate is the resource integer times density, divided by density rounded up.
        // For example, 100 stays 100 at density 2.0 or 3.0 but becomes 150/2 = 75 at density 1.5.
        // The int cast then truncates, so 33 at density 1.5 gives 24.75 and then 24.
        double scaledLeft=(displayMetrics.density*getResources().getInteger(R.integer.business_rejected_left))/(Math.ceil(displayMetrics.density));
        int left = (int)scaledLeft;// set the left position
        double scaledTop=(displayMetrics.density*getResources().getInteger(R.integer.business_rejected_top))/(Math.ceil(displayMetrics.density));
        int top =(int)scaledTop;//set the top position
        double scaledRight=(displayMetrics.density*getResources().getInteger(R.integer.business_rejected_right))/(Math.ceil(displayMetrics.density));
        int right =(int)scaledRight;// set the right position
        double scaledBottom=(displayMetrics.density*getResources().getInteger(R.integer.business_rejected_bottom))/(Math.ceil(displayMetrics.density));
        int bottom =(int)scaledBottom;//set bottom position
        double scaledStart=(displayMetrics.density*getResources().getInteger(R.integer.business_rejected_start))/(Math.ceil(displayMetrics.density));
        int start =(int)scaledStart;//set the start position
        double scaledStop=(displayMetrics.density*getResources().getInteger(R.integer.business_rejected_stop))/(Math.ceil(displayMetrics.density));
        int stop =(int)scaledStop;// set the stop position


       // Only the language code is compared, so every Arabic locale takes the first branch
       // whatever its country.
       String language= getResources().getConfiguration().locale.getLanguage();
        if(language.equalsIgnoreCase("ar")){

            // For Arabic the left and right values trade places, while top, bottom, start and stop
            // pass through as computed.
            SetLayout(right,top,left,bottom, start,stop);

            }
        else{

            // Otherwise the horizontal values are measured back from the screen width. With width
            // 1080, left 100, right 300 and start 200, the overlay gets 980, 780 and 1080 - 400 =
            // 680, because start is doubled before it is subtracted.
            SetLayout(width-left,top,width-right,bottom,width-start*2,stop);

        }



        // Logs the screen size used above at error level on every page creation.
        Log.e("height","height "+  height + "width "+width);

    }


    /**
     * Each call adds one more overlay to ll_lyaout and removes none; here it runs once per
     * onCreateView.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start,int stop){//Layout to set the image text and icon arrow

        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView=new BusinessInfluencerlistOverlayView(getActivity(),left,top,right,bottom,start,stop);
        // MATCH_PARENT in both directions makes the overlay cover the whole of ll_lyaout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        businessInfluencerlistOverlayView.setLayoutParams(params);

        ll_lyaout.addView(businessInfluencerlistOverlayView);


    }

    /**
     * Both buttons get the same handler body, so either one closes the help pages in the same way.
     */
    public void clickEvents(){
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor =sharedPreferences.edit();
                // Both flags are written together; apply updates them in memory at once and stores
                // them in the background, so the tap does not wait on disk.
                editor.putBoolean("confirmproject",true);// Save boolean
                editor.putBoolean("completedproject",true);// Save boolean
                editor.apply();
                // viewPager is reached as a static field, so no InfluencerProject_Fragment
                // instance is needed to hide it.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject=true;

                // A new, unattached InfluencerProject_Fragment is created here only to call
                // scrollUp with the two views this page received in its constructor.
                InfluencerProject_Fragment influencerProject_fragment=new InfluencerProject_Fragment();
                influencerProject_fragment.scrollUp(scrollView,ll_view);//scroll the given view up
            }
        });

        // Runs exactly the same steps as the "got it" handler above.
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor =sharedPreferences.edit();
                editor.putBoolean("confirmproject",true);// Save boolean
                editor.putBoolean("completedproject",true);// Save boolean
                editor.apply();
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject=true;

                InfluencerProject_Fragment influencerProject_fragment=new InfluencerProject_Fragment();
                influencerProject_fragment.scrollUp(scrollView,ll_view);//scroll the given view up
            }

        });
    }
}
