/*
 * Backs a three-page fragment pager built from the ScrollView and LinearLayout stored at
 * construction. It holds the two pages of InfluencerProjectHelpAdapterfour, pendingone and
 * pendingfour, with the pendingcompletednewoffer fragment inserted between them at position 1.
 * getCount reports three to cover that extra page.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingfour;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingone;

public class InfluencerProjectwithofferHelpAdapterfour extends FragmentPagerAdapter {
    /**
     * Three pages: the two pending fragments plus the inserted newoffer page.
     */
    private static int NUM_ITEMS =3;
    ScrollView scrollView;
    LinearLayout ll_view;
    public InfluencerProjectwithofferHelpAdapterfour(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout mainlayout2) {
        super(fragmentManager);
        this.scrollView=scrollView;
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
                return new InfluencerProjectHelppendingone(scrollView,ll_view);
            case 1:
                // Inserted page, pushing pendingfour from position 1 to position 2.
                return new InfluencerProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:
                return new InfluencerProjectHelppendingfour(scrollView,ll_view);
            default: return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Label uses the zero-based position, e.g. "Page 2" for pendingfour.
        return "Page " + position;
    }

}
