/*
 * Backs a two-page fragment pager, creating each page in getItem from the ScrollView and
 * LinearLayout given to the constructor. getCount reports two, so only positions 0 and 1 are
 * requested, and both are covered by the switch.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelpcompletedfive;
import com.welvimex.www.Fragment.InfluencerProjectHelpcompletedfour;

public class InfluencerProjectHelpAdaptersix extends FragmentPagerAdapter {
    /**
     * Must stay equal to the two cases handled in getItem.
     */
    private static int NUM_ITEMS = 2;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectHelpAdaptersix(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
        super(fragmentManager);
        this.scrollView=scrollView;
        this.ll_view=ll_view;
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
                // Position 0 builds the completedfour fragment; the suffixes don't start at one
                // here.
                return new InfluencerProjectHelpcompletedfour(scrollView,ll_view);
            case 1:
                return new InfluencerProjectHelpcompletedfive(scrollView,ll_view);

            default:
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Label uses the zero-based position, e.g. "Page 1" for the second page.
        return "Page " + position;
    }

}
