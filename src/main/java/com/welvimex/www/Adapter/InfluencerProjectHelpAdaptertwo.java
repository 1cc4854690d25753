package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedfive;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedfour;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedone;

/**
 * Three pending-completed pages: "one", "four" and "five". Suffixes two and three are not used.
 */
public class InfluencerProjectHelpAdaptertwo extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 3;
    LinearLayout layout;
    ScrollView scrollView;
    public InfluencerProjectHelpAdaptertwo(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout layout) {
        super(fragmentManager);
        this.scrollView=scrollView;
        this.layout=layout;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // Three matches cases 0 to 2 below.
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // The jump from "one" at position 0 to "four" at position 1 is in the mapping itself.
        // Positions stay contiguous even though the suffixes do not.
        switch (position) {
            case 0:
                return new InfluencerProjectHelppendingcompletedone(scrollView,layout);

            case 1:

                return new InfluencerProjectHelppendingcompletedfour(scrollView,layout);
            case 2:

                return new InfluencerProjectHelppendingcompletedfive(scrollView,layout);
            default:
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }

}
