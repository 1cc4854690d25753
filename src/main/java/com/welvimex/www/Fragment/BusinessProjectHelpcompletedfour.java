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
 * First page of the completed-only project help. It marks the rejected row; skip records the
 * completed help as seen.
 * The lint check is suppressed because the only constructor takes arguments. The scroll view and
 * overlay layout ll_view reach this fragment only through it.
 */
@SuppressLint("ValidFragment")
public class BusinessProjectHelpcompletedfour extends Fragment {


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

    ScrollView scrollView;
    LinearLayout ll_view;
    GlobalClass globalClass;

    /**
     * Both arguments are stored as given and handed to scrollUp when the help is closed.
     */
    public BusinessProjectHelpcompletedfour(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView=scrollView;
        this.ll_view=ll_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_businessprojecthelpfour, container, false);
        // Binding must come before SetViewPosition and clickEvents, because both use the bound
        // views.
        ButterKnife.bind(this, view);
        // The application object must be a GlobalClass, or this cast throws ClassCastException.
        globalClass=(GlobalClass) getActivity().getApplicationContext();

        // The "got it" label gets no listener in this class; only txt_skip reacts to taps.
        txt_gotit.setText(getResources().getString(R.string.gotit));

        SetViewPosition();
        clickEvents();

        return view;
    }


    public void SetViewPosition() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int imageWidth = bitmap.getWidth();
        imageWidth = imageWidth / 2;

        // Each resource value is scaled by density / ceil(density). That ratio is 1 at whole
        // densities and below 1 otherwise. Example: density 2.625 rounds up to 3, so 100 becomes
        // (int) 87.5 = 87. The int cast drops the fraction.
        int left = (int) (displayMetrics.density * (getResources().getInteger(R.integer.business_rejected_left)) / Math.ceil(displayMetrics.density));
        int top = (int) (displayMetrics.density * (getResources().getInteger(R.integer.business_rejected_top)) / Math.ceil(displayMetrics.density));
        int right = (int) (displayMetrics.density * (getResources().getInteger(R.integer.business_rejected_right)) / Math.ceil(displayMetrics.density));
        int bottom = (int) (displayMetrics.density * (getResources().getInteger(R.integer.business_rejected_bottom)) / Math.ceil(displayMetrics.density));
        int startwidth = (int) (displayMetrics.density * (getResources().getInteger(R.integer.business_rejected_start)) / Math.ceil(displayMetrics.density));
        int stopwidth = (int) (displayMetrics.density * (getResources().getInteger(R.integer.business_rejected_stop)) / Math.ceil(displayMetrics.density));



        String currentLanguage = getResources().getConfiguration().locale.getLanguage();
        // The language code is compared case-insensitively to "ar" only; every other language
        // takes the else branch.
        if (currentLanguage.equalsIgnoreCase("ar")) {

            // For Arabic the raw values are used, with right passed as left and left as right.
            SetLayout(right, top, left, bottom, startwidth, stopwidth);

        } else {

            // Otherwise the horizontal values are reflected across the screen width, and
            // startwidth is doubled first. Example: width 1080 and startwidth 100 give 880.
            SetLayout( width - left, top, width - right, bottom, width - (startwidth * 2), stopwidth);

        }

        Log.e("height", "height " + height + "width " + width);
    }

    /**
     * Each call appends another overlay. onCreateView inflates a fresh layout every time, so each
     * view gets exactly one.
     */
    public  void  SetLayout(int left, int top, int right, int bottom, int startwidth, int stopwidth){

        BusinessInfluencerlistOverlayView mSurfaceView = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, startwidth, stopwidth);
        mSurfaceView.setOrientation(LinearLayout.VERTICAL);
        mSurfaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(mSurfaceView);
    }

    public void clickEvents(){

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = prefs.edit();
                // The key is written true on every tap; nothing here sets it back to false.
                editor.putBoolean("completedproject", true);
                editor.apply();
                BusinessProject_Fragment.viewPager.setVisibility(View.GONE);
                // The flag is set before scrollUp runs.
                globalClass.isScrollproject = true;
                BusinessProject_Fragment bp = new BusinessProject_Fragment();
                bp.scrollUp(scrollView,ll_view);

            }
        });
    }


}
