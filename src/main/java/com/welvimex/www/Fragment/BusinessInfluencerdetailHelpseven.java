/*
 * Shows a full-screen guide overlay over the influencer detail screen and ends the guide when the
 * skip text is tapped. onCreateView inflates the layout and binds the views. SetViewPosition then
 * turns offer_* integer resources into pixel coordinates and passes them to SetLayout, which adds
 * one BusinessInfluencerlistOverlayView to ll_lyaout. The scroll view and two layouts given to the
 * constructor are stored only so the skip handler can pass them to scrollUp, together with the
 * static viewPager and the shared GlobalClass flag.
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
public class BusinessInfluencerdetailHelpseven extends Fragment {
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
    public BusinessInfluencerdetailHelpseven(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_view1 = ll_view1;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencerdetailhelpseven, container, false);
        // Binding must happen before SetViewPosition because SetLayout adds to ll_lyaout. The cast
        // below needs the app's Application object to be a GlobalClass, otherwise it throws
        // ClassCastException.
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
        // Each resource value is scaled by density / ceil(density) and the int cast truncates. At
        // density 2.0 a value of 100 stays 100, at 2.625 it becomes 262.5 / 3 = 87, and at 1.5 it
        // becomes 150 / 2 = 75.
        int left_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.offer_left))) / (Math.ceil(displaymetrics.density)));
        int top_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.offer_top))) / (Math.ceil(displaymetrics.density)));
        int right_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.offer_right))) / (Math.ceil(displaymetrics.density)));
        int bottom_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.offer_bottom))) / (Math.ceil(displaymetrics.density)));
        int stop_ = (int) ((displaymetrics.density * (getResources().getInteger(R.integer.offer_stop))) / (Math.ceil(displaymetrics.density)));
        // For Arabic, top and bottom are used unchanged; any other language shrinks both by 5%, so
        // a top of 200 becomes 190. In both branches the right edge is measured from the screen's
        // right side (width 1080 and right_ 100 give 980), and the arrow center is the middle,
        // 540.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            SetLayout(left_, top_, width-right_, bottom_,width/2, stop_);

        } else {
            SetLayout(left_, (int) (top_ * (0.95)),width-right_, (int)(bottom_ * (0.95)),width/2, stop_);
        }
        Log.e("height", "height " + height + "width " + width);


    }

    /**
     * Builds the overlay from the six pixel values and appends it so it fills ll_lyaout. The
     * coordinates are used as given, with no clamping to the screen.
     */
    public void SetLayout(int left_, int top_, int right_, int bottom_, int arrowCenter, int stop_) {
        final BusinessInfluencerlistOverlayView MylayredView = new BusinessInfluencerlistOverlayView(getActivity(), left_, top_, right_, bottom_,arrowCenter,stop_);
        MylayredView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParamsBottom = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MylayredView.setLayoutParams(layoutParamsBottom);
        ll_lyaout.addView(MylayredView);

    }


    public void clickEvents(){
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting influencerdetail to true records that the guide was finished; apply
                // writes it in the background.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("influencerdetail",true);
                editor.apply();
                // viewPager is a static field, so this hides whichever pager was last stored
                // there. The shared isScrolldetail flag is set before scrollUp runs on a new
                // BusinessInfluencerDetail_Fragment with the constructor's views.
                BusinessInfluencerDetail_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrolldetail=true;
               new  BusinessInfluencerDetail_Fragment().scrollUp(scrollView,ll_view,ll_view1);

            }
        });
    }

}
