package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmfour;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmone;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmthree;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmtwo;

/**
 * Variant of InfluencerProjectHelpAdapterone with the new-offer page at position 1.
 */
public class InfluencerProjectwithofferHelpAdapterone extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 5;
    ScrollView scrollView;
    LinearLayout layout;
    public InfluencerProjectwithofferHelpAdapterone(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout mainlayout2) {
        super(fragmentManager);
        this.scrollView=scrollView;
        this.layout=mainlayout2;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // Five: the four pending-confirm pages plus the new-offer page. Must match the cases
        // below.
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // After position 1, the pending-confirm pages shift up by one. Position 4 shows "four"
        // here, where InfluencerProjectHelpAdapterone shows it at position 3.
        switch (position) {
            case 0:
                return new InfluencerProjectHelppendingconfirmone(scrollView,layout);
            case 1:
                return new InfluencerProjectHelppendingcompletednewoffer(scrollView,layout);
            case 2:
                return new InfluencerProjectHelppendingconfirmtwo(scrollView,layout);
            case 3:
                return new InfluencerProjectHelppendingconfirmthree(scrollView,layout);
            case 4:
                return new InfluencerProjectHelppendingconfirmfour(scrollView,layout);
            default: return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }

}
