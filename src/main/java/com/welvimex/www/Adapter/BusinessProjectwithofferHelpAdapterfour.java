/*
 * Supplies three fragment pages to a FragmentPagerAdapter host. Each page is built around the
 * ScrollView and LinearLayout given to the constructor, so the pages share those two views. The
 * host reads getCount, then asks getItem for positions 0 to 2.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.BusinessProjectHelppendingfour;
import com.welvimex.www.Fragment.BusinessProjectHelppendingone;

public class BusinessProjectwithofferHelpAdapterfour  extends FragmentPagerAdapter {
    /**
     * Must match the three cases in getItem.
     */
    private static int NUM_ITEMS = 3;
    ScrollView scrollView;
    LinearLayout ll_view;

    public BusinessProjectwithofferHelpAdapterfour(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
        super(fragmentManager);
        this.scrollView=scrollView;
        this.ll_view=ll_view;

    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment per call. The FragmentManager then holds it, so each position is
        // normally built once.
        switch (position) {
            case 0:
                return new BusinessProjectHelppendingone(scrollView,ll_view);
            case 1:
                return new BusinessProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:
                return new BusinessProjectHelppendingfour(scrollView,ll_view);
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }
}
