/*
 * Backs a three-page fragment pager whose pages are created in getItem from the ScrollView and
 * LinearLayout kept at construction. getCount reports three, and getItem has one case for each
 * position from 0 to 2, returning null for any other position.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelpconfirmfour;
import com.welvimex.www.Fragment.InfluencerProjectHelpconfirmthree;
import com.welvimex.www.Fragment.InfluencerProjectHelpconfirmtwo;

public class InfluencerProjectHelpAdapterfive extends FragmentPagerAdapter {
    /**
     * Must equal the number of cases in getItem below.
     */
    private static int NUM_ITEMS = 3;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectHelpAdapterfive(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
                // Positions don't follow the class suffixes: position 0 builds the confirmtwo
                // fragment and position 2 builds confirmfour.
                return new InfluencerProjectHelpconfirmtwo(scrollView,ll_view);
            case 1:
                return new InfluencerProjectHelpconfirmthree(scrollView,ll_view);
            case 2:
                return new InfluencerProjectHelpconfirmfour(scrollView,ll_view);
            default:
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Label comes straight from the position; position 2 gives "Page 2".
        return "Page " + position;
    }

}
