/*
 * Runs a two-page help pager built from the completed fragments. Each page gets the ScrollView and
 * LinearLayout passed to the constructor, so both share those host views.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelpcompletedfive;
import com.welvimex.www.Fragment.BusinessProjectHelpcompletedfour;

public class BusinessProjectHelpAdaptersix extends FragmentPagerAdapter {
    /**
     * Must stay equal to the two cases in getItem.
     */
    private static int NUM_ITEMS = 2;
    ScrollView scrollView;
    LinearLayout ll_view;
    public BusinessProjectHelpAdaptersix(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
               // Positions are offset from the class names: position 0 is the completed "four"
               // fragment and position 1 is "five".
               return new BusinessProjectHelpcompletedfour(scrollView, ll_view);
            case 1:
                return new BusinessProjectHelpcompletedfive(scrollView, ll_view);
            default:
                // Not reached while getCount reports 2.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based: "Page 0" and "Page 1".
        return "Page " + position;
    }

}
