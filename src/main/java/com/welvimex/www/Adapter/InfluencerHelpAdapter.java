package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvimex.www.Fragment.InfluencerDashboardHelpone;
import com.welvimex.www.Fragment.InfluencerDashboardHelptwo;
import com.welvimex.www.Fragment.InfluencerDashboardHelpthree;

/**
 * Three-page help pager laid over the influencer's dashboard on a first visit.
 */
public class InfluencerHelpAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 3;

    public InfluencerHelpAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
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
                return new InfluencerDashboardHelpone();
            case 1:
                return new InfluencerDashboardHelptwo();
            case 2:
                return new InfluencerDashboardHelpthree();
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
