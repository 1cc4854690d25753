/*
 * Runs a three-page help pager built from the pending-completed fragments. Each page gets the
 * ScrollView and LinearLayout passed to the constructor, so the three fragments share those host
 * views.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletedfive;
import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletedfour;
import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletedone;

public class BusinessProjectHelpAdaptertwo extends FragmentPagerAdapter {
    /**
     * Must stay equal to the three cases in getItem.
     */
    private static int NUM_ITEMS = 3;
    ScrollView scrollView;
    LinearLayout ll_view;

    public BusinessProjectHelpAdaptertwo(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
               return new BusinessProjectHelppendingcompletedone(scrollView, ll_view);
            case 1:
                // After the first page the names skip ahead: position 1 is the "four" fragment and
                // position 2 is "five".
                return new BusinessProjectHelppendingcompletedfour(scrollView, ll_view);
            case 2:
                return new BusinessProjectHelppendingcompletedfive(scrollView, ll_view);

            default:
                // Not reached while getCount reports 3.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the pages are "Page 0" to "Page 2".
        return "Page " + position;
    }

}
