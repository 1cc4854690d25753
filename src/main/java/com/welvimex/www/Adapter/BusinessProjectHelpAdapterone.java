/*
 * Runs a four-page help pager that maps positions 0 to 3 to the pending-confirm fragments one
 * through four in order. Each page gets the ScrollView and LinearLayout passed to the constructor,
 * so all four fragments share those host views.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmfour;
import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmone;
import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmthree;
import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmtwo;

public class BusinessProjectHelpAdapterone extends FragmentPagerAdapter {
    /**
     * Must stay equal to the four cases in getItem. A larger value would give the pager null for
     * the extra positions.
     */
    private static int NUM_ITEMS = 4;
    ScrollView scrollView;
    LinearLayout ll_view;
    public BusinessProjectHelpAdapterone(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
               return new BusinessProjectHelppendingconfirmone(scrollView, ll_view);
            case 1:
                return new BusinessProjectHelppendingconfirmtwo(scrollView, ll_view);
            case 2:
                return new BusinessProjectHelppendingconfirmthree(scrollView, ll_view);
            case 3:
                return new BusinessProjectHelppendingconfirmfour(scrollView, ll_view);
            default:
                // Not reached while getCount reports 4.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the four pages run from "Page 0" to "Page 3".
        return "Page " + position;
    }

}
