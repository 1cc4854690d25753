/*
 * Backs a four-page fragment pager whose pages are created in getItem from the ScrollView and
 * LinearLayout stored at construction. getCount reports four, and positions 0 to 3 map in order to
 * the confirmcompleted fragments with suffixes two to five, all sharing the same two view
 * references. Any position outside that range returns null.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelpconfirmcompletedfive;
import com.welvimex.www.Fragment.InfluencerProjectHelpconfirmcompletedfour;
import com.welvimex.www.Fragment.InfluencerProjectHelpconfirmcompletedthree;
import com.welvimex.www.Fragment.InfluencerProjectHelpconfirmcompletedtwo;

public class InfluencerProjectHelpAdapterthree extends FragmentPagerAdapter {
    /**
     * Page total for getCount; it matches the four switch cases below.
     */
    private static int NUM_ITEMS = 4;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectHelpAdapterthree(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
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
                // Each position builds the fragment whose suffix is one step ahead of it: position
                // 0 gives two, position 3 gives five.
                return new InfluencerProjectHelpconfirmcompletedtwo(scrollView,ll_view);
            case 1:
                return new InfluencerProjectHelpconfirmcompletedthree(scrollView,ll_view);

            case 2:
                return new InfluencerProjectHelpconfirmcompletedfour(scrollView,ll_view);
            case 3:
                return new InfluencerProjectHelpconfirmcompletedfive(scrollView,ll_view);

            // Not reached through the pager while positions stay below four.
            default:
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based label, so the last page reads "Page 3".
        return "Page " + position;
    }

}
