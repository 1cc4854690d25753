package com.welvimex.www.Fragment;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.welvimex.www.Adapter.BusinessOfferHelpAdapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BusinessPendingProjectDetail_fragment extends Fragment {
    HomeItemInterface homeItemInterface;
    public static VerticalViewPager viewPager;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    User userbusinessResponce;
    Locale locale = new Locale("en");

    // Review- scroll to top method to scroll the screeen to top
    public void scrollUp(final ScrollView scrollView, final LinearLayout layout) {
        // Posting defers the scroll until the view has been laid out. The layout is hidden only
        // after the scroll.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                layout.setVisibility(View.GONE);
            }
        });
    }

    // Review- auto scroll for tutorail
    public void SetTutorial(LinearLayout ll_lable) {
        // A stored true for "offerbutton" hides the tutorial and its pager. If the flag is missing
        // or false, the tutorial is shown.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("offerbutton", false)) {
            ll_view.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            ll_view.setVisibility(View.VISIBLE);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // Checks run from the tallest screen down, so the first matching pixel height wins.
            // Below 960 px no scroll is done, but the pager is still shown.
            if (height >= 2560) {
                // The post lets ll_lable.getTop() be read after layout instead of before.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1850);
                    }
                });
            } else if (height >= 1776) {
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1600);
                    }
                });
            } else if (height >= 1100) {
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1050);
                    }
                });
            } else if (height >= 960) {

                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.scrollTo(0, ll_lable.getTop() + 1400);
                    }
                });
            }
            viewPager.setVisibility(View.VISIBLE);
            BusinessOfferHelpAdapter offerHelpAdapter = new BusinessOfferHelpAdapter(getChildFragmentManager(), scrollMain, ll_view);
            viewPager.setAdapter(offerHelpAdapter);
        }
    }

    public String DateFormate(String date) {
        // Both formatters use the fixed "en" locale, so digits and month names stay English
        // whatever the device language.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date sourcedate = null;
        try {
            sourcedate = inputFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat outFormat;
        // Expects "yyyy-MM-dd" input. English devices get "dd/MM/yyyy". Others get "MMM/yyyy/dd",
        // with the month abbreviation upper-cased by the return.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
        outFormat =  new SimpleDateFormat("dd/MM/yyyy", locale);
        }else {
            outFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        return outFormat.format(sourcedate).toUpperCase();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement HomeItemInterface and be a BusinessHome_Activity, or
        // these casts throw ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
            userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
