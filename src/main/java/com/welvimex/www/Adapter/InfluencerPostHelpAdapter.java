package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvimex.www.Fragment.InfluencerPostHelpone;

/**
 * Single-page help pager laid over the influencer's post feed on a first visit.
 */
public class InfluencerPostHelpAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 1;

    public InfluencerPostHelpAdapter(FragmentManager fragmentManager) {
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
                return new InfluencerPostHelpone();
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
