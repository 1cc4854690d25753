/*
 * Backs a two-page fragment pager, building each page in getItem from the ScrollView and
 * LinearLayout passed to the constructor. getCount reports two, so the pager asks only for
 * positions 0 and 1, which the two switch cases cover.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelppendingfour;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingone;

public class InfluencerProjectHelpAdapterfour extends FragmentPagerAdapter {
    /**
     * Kept equal to the two cases handled in getItem.
     */
    private static int NUM_ITEMS = 2;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectHelpAdapterfour(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
                return new InfluencerProjectHelppendingone(scrollView,ll_view);
            case 1:
                // Position 1 builds pendingfour directly after pendingone; no fragment sits
                // between them in this pager.
                return new InfluencerProjectHelppendingfour(scrollView,ll_view);

            default:
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based label: the second page reads "Page 1".
        return "Page " + position;
    }

}
