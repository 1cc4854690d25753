/*
 * Runs a one-page help pager whose only page is a BusinessOfferHelpone fragment. The pager calls
 * getCount for the page total and getItem for each page, so the ScrollView and LinearLayout given
 * by the host pass unchanged into that fragment.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessOfferHelpone;

public class BusinessOfferHelpAdapter extends FragmentPagerAdapter {
    /**
     * The page count reported to the pager. getItem has a case only for position 0, so this value
     * and the switch must change together.
     */
    private static int NUM_ITEMS = 1;
    ScrollView scrollView;
    LinearLayout ll_view;
    public BusinessOfferHelpAdapter(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
        super(fragmentManager);
        this.scrollView = scrollView;
        this.ll_view = ll_view;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
               return new BusinessOfferHelpone(scrollView, ll_view);
            default:
                // Not reached while getCount reports 1, because the pager only asks for positions
                // below the count.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions are zero-based, so the single page is titled "Page 0".
        return "Page " + position;
    }

}
