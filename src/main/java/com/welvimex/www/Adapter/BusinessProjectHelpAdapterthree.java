/*
 * Runs a four-page help pager built from the confirm-completed fragments. Each page gets the
 * ScrollView and LinearLayout passed to the constructor, so all four fragments share those host
 * views.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelpconfirmcompletedfive;
import com.welvimex.www.Fragment.BusinessProjectHelpconfirmcompletedfour;
import com.welvimex.www.Fragment.BusinessProjectHelpconfirmcompletedthree;
import com.welvimex.www.Fragment.BusinessProjectHelpconfirmcompletedtwo;

public class BusinessProjectHelpAdapterthree extends FragmentPagerAdapter {
    /**
     * Must stay equal to the four cases in getItem. A larger value would give the pager null for
     * the extra positions.
     */
    private static int NUM_ITEMS = 4;
    ScrollView scrollView;
    LinearLayout ll_view;
    public BusinessProjectHelpAdapterthree(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
               // Positions are offset from the class names: position 0 is the "two" fragment, and
               // so on up to position 3, which is "five".
               return new BusinessProjectHelpconfirmcompletedtwo(scrollView, ll_view);
            case 1:
                return new BusinessProjectHelpconfirmcompletedthree(scrollView, ll_view);
            case 2:
                return new BusinessProjectHelpconfirmcompletedfour(scrollView, ll_view);
            case 3:
                return new BusinessProjectHelpconfirmcompletedfive(scrollView, ll_view);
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
