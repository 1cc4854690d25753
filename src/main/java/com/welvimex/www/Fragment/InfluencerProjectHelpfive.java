/*
 * Shows one step of a help overlay. It inflates a layout and adds a
 * BusinessInfluencerlistOverlayView whose six coordinates come from the business_completed integer
 * resources, scaled for screen density and mirrored for Arabic. Tapping the swipe-up text sets
 * three preference flags, hides the shared pager and hands the caller's ScrollView and
 * LinearLayout to InfluencerProject_Fragment.scrollUp. onCreateView must run first, because it
 * binds the views, fetches GlobalClass and installs the listener that later uses both.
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
public class InfluencerProjectHelpfive extends Fragment {
    /**
     * Application object cast in onCreateView; the click handler sets its isScrollproject flag, so
     * it must be assigned before any tap.
     */
    GlobalClass globalClass;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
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
     * Supplied by the constructor and only forwarded to scrollUp on click; nothing in this class
     * reads them otherwise.
     */
    ScrollView scrollView;
    LinearLayout ll_view;


    /**
     * The views arrive through the constructor rather than a Bundle, which is the pattern the
     * ValidFragment lint suppression on the class covers.
     */
    public InfluencerProjectHelpfive(ScrollView scrollView, LinearLayout ll_view) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businessprojecthelpfive, container, false);
        // Fills the @BindView fields through InfluencerProjectHelpfive_ViewBinding; every later
        // use of txt_gotit or ll_lyaout depends on this having run.
        ButterKnife.bind(this, v);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // This step labels its button with the swipe-up string rather than got-it, and that same
        // view carries the click listener.
        txt_gotit.setText(getResources().getString(R.string.swipeup));
        // SetViewPosition adds to ll_lyaout, so it has to come after ButterKnife.bind.
        SetViewPosition();
        clickEvents();

        return v;
    }

    public void SetViewPosition() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.arrow);
        int bitmapWidth = bitmap.getWidth() / 2;
        // Each resource value is multiplied by density / ceil(density): density 1.5 gives 0.75, so
        // 200 becomes 150, while whole densities such as 2 or 3 give 1 and leave it unchanged. The
        // int cast truncates, so 201 at density 1.5 becomes 150.
        int Left = (int) (getResources().getInteger(R.integer.business_completed_left) * dm.density / Math.ceil(dm.density));
        int Top = (int) (getResources().getInteger(R.integer.business_completed_top) * dm.density / Math.ceil(dm.density));
        int Right = (int) (getResources().getInteger(R.integer.business_completed_right) * dm.density / Math.ceil(dm.density));
        int Bottom = (int) (getResources().getInteger(R.integer.business_completed_bottom) * dm.density / Math.ceil(dm.density));
        int Start = (int) (getResources().getInteger(R.integer.business_completed_start) * dm.density / Math.ceil(dm.density));
        int Stop = (int) (getResources().getInteger(R.integer.business_completed_stop) * dm.density / Math.ceil(dm.density));
        Locale locale = getResources().getConfiguration().locale;
        String lang = locale.getLanguage();
        // Arabic mirrors the horizontal offsets from the right edge
        if (lang.equalsIgnoreCase("ar")) {
            // Left and right swap while mirroring so the left edge stays the smaller: with width
            // 1080, Left 100 and Right 300 the overlay gets left 780 and right 980. Start is
            // mirrored the same way, while Top, Bottom and Stop pass through unchanged.
            SetLayout(width - Right, Top, width - Left, Bottom, width - Start, Stop);
        } else {
            SetLayout(Left, Top, Right, Bottom, Start, Stop);
        }

        // Logs the screen size at error level each time the view is built.
        Log.e("height", "" + "height " + height + "width " + width);
    }


    /**
     * Each call adds one more overlay; onCreateView calls it once per freshly inflated layout, so
     * each ll_lyaout holds a single overlay.
     */
    public void SetLayout(int left, int top, int right, int bottom, int start, int stop) {
        BusinessInfluencerlistOverlayView mOverlayLayout = new BusinessInfluencerlistOverlayView(getActivity(), left, top, right, bottom, start, stop);
        mOverlayLayout.setOrientation(LinearLayout.VERTICAL);
        // MATCH_PARENT in both directions makes the overlay cover all of ll_lyaout.
        mOverlayLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_lyaout.addView(mOverlayLayout);

    }

    /**
     * Only txt_gotit gets a listener in this step; the five image views are bound but not used
     * here.
     */
    public void clickEvents() {
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                // All three flags are set to true together, regardless of which help step is
                // showing.
                editor.putBoolean("pendingproject", true);
                editor.putBoolean("confirmproject", true);
                editor.putBoolean("completedproject", true);
                // apply queues the write in the background, so the flags may reach storage after
                // the rest of this handler has run.
                editor.apply();
                // viewPager is a static field of InfluencerProject_Fragment, so this hides the
                // pager shared through that class, not a view owned by this fragment.
                InfluencerProject_Fragment.viewPager.setVisibility(View.GONE);
                globalClass.isScrollproject = true;
                // A new InfluencerProject_Fragment instance is created only to call scrollUp with
                // the views given to this fragment's constructor.
                new InfluencerProject_Fragment().scrollUp(scrollView, ll_view);
            }
        });
    }
}
