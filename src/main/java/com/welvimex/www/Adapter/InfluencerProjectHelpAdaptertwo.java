/*
 * Backs a three-page fragment pager, building each page in getItem from the ScrollView and
 * LinearLayout given to the constructor. getCount reports three, and positions 0, 1 and 2 map to
 * the pendingcompleted fragments one, four and five, each receiving the same two view references.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedfive;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedfour;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedone;

public class InfluencerProjectHelpAdaptertwo extends FragmentPagerAdapter {
    /**
     * Must equal the three cases handled in getItem.
     */
    private static int NUM_ITEMS = 3;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectHelpAdaptertwo(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
                return new InfluencerProjectHelppendingcompletedone(scrollView,ll_view);

            case 1:

                // Position 1 jumps straight from suffix one to suffix four; the suffixes are not
                // consecutive.
                return new InfluencerProjectHelppendingcompletedfour(scrollView,ll_view);
            case 2:

                return new InfluencerProjectHelppendingcompletedfive(scrollView,ll_view);
            default:
                // Returned only for positions beyond 2, which the pager does not request while
                // getCount is three.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Label uses the raw position, e.g. "Page 2" for the last page.
        return "Page " + position;
    }

}
