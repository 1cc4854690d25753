/*
 * Backs a four-page fragment pager whose pages are built in getItem from the ScrollView and
 * LinearLayout stored by the constructor. getCount reports four, and positions 0 to 3 map in order
 * to the pendingconfirm fragments one to four, each receiving the same two view references. Any
 * other position returns null.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmfour;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmone;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmthree;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingconfirmtwo;

public class InfluencerProjectHelpAdapterone extends FragmentPagerAdapter {
    /**
     * Page total for getCount; it must match the four switch cases in getItem.
     */
    private static int NUM_ITEMS = 4;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectHelpAdapterone(FragmentManager fragmentManager, ScrollView mainscrollView, LinearLayout ll_view) {
        super(fragmentManager);
        // The constructor argument mainscrollView is kept as scrollView and handed unchanged to
        // every page.
        this.scrollView=mainscrollView;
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
                return new InfluencerProjectHelppendingconfirmone(scrollView,ll_view);
            case 1:
                return new InfluencerProjectHelppendingconfirmtwo(scrollView,ll_view);
            case 2:
                return new InfluencerProjectHelppendingconfirmthree(scrollView,ll_view);
            case 3:
                // Last valid position, 3, because positions count from zero.
                return new InfluencerProjectHelppendingconfirmfour(scrollView,ll_view);
            default:
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 3 is labelled "Page 3", not "Page 4".
        return "Page " + position;
    }

}
