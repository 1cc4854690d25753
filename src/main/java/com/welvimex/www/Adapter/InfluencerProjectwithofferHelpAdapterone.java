/*
 * Backs a five-page fragment pager whose pages are built in getItem from the ScrollView and
 * LinearLayout kept by the constructor. It holds the four pendingconfirm fragments of
 * InfluencerProjectHelpAdapterone, with the pendingcompletednewoffer fragment inserted at position
 * 1, so pendingconfirm two to four move to positions 2 to 4. getCount reports five to include the
 * extra page.
 */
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

public class InfluencerProjectwithofferHelpAdapterone extends FragmentPagerAdapter {
    /**
     * Five pages: four pendingconfirm fragments plus the inserted newoffer page.
     */
    private static int NUM_ITEMS = 5;
    ScrollView scrollView;
    LinearLayout ll_view;
    public InfluencerProjectwithofferHelpAdapterone(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout mainlayout2) {
        super(fragmentManager);
        this.scrollView=scrollView;
        // The constructor parameter mainlayout2 is kept as ll_view and shared by every page.
        this.ll_view=mainlayout2;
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
                // Inserted page; without it, pendingconfirmtwo would sit at position 1 as in
                // InfluencerProjectHelpAdapterone.
                return new InfluencerProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:
                return new InfluencerProjectHelppendingconfirmtwo(scrollView,ll_view);
            case 3:
                return new InfluencerProjectHelppendingconfirmthree(scrollView,ll_view);
            case 4:
                return new InfluencerProjectHelppendingconfirmfour(scrollView,ll_view);
            // Reached only for positions outside 0 to 4.
            default: return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based label: the last page reads "Page 4".
        return "Page " + position;
    }

}
