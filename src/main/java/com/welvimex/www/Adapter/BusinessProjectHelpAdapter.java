/*
 * Runs a five-page help pager that maps positions 0 to 4 to the BusinessProjectHelp fragments one
 * through five in order. Every page gets the same ScrollView and LinearLayout from the
 * constructor, so all five fragments share those host views.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelpfive;
import com.welvimex.www.Fragment.BusinessProjectHelpfour;
import com.welvimex.www.Fragment.BusinessProjectHelpone;
import com.welvimex.www.Fragment.BusinessProjectHelpthree;
import com.welvimex.www.Fragment.BusinessProjectHelptwo;

public class BusinessProjectHelpAdapter extends FragmentPagerAdapter {
    /**
     * Must stay equal to the five cases in getItem. A larger count would make the pager receive
     * null for the extra positions.
     */
    private static int NUM_ITEMS = 5;
    ScrollView scrollView;
    LinearLayout ll_view;
    public BusinessProjectHelpAdapter(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
               return new BusinessProjectHelpone(scrollView, ll_view);
            case 1:
                return new BusinessProjectHelptwo(scrollView, ll_view);
            case 2:
                return new BusinessProjectHelpthree(scrollView, ll_view);
            case 3:
                return new BusinessProjectHelpfour(scrollView, ll_view);
            case 4:
                return new BusinessProjectHelpfive(scrollView, ll_view);
            default:
                // Not reached while getCount reports 5.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the last of the five pages is "Page 4".
        return "Page " + position;
    }

}
