/*
 * Backs a four-page fragment pager, creating each page in getItem from the ScrollView and
 * LinearLayout stored by the constructor. It holds the three pendingcompleted fragments of
 * InfluencerProjectHelpAdaptertwo, with the pendingcompletednewoffer fragment inserted at position
 * 1, moving pendingcompletedfour and pendingcompletedfive to positions 2 and 3. getCount reports
 * four to include the extra page.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedfive;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedfour;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletedone;

public class InfluencerProjectwithofferHelpAdaptertwo extends FragmentPagerAdapter {
    /**
     * Four pages: three pendingcompleted fragments plus the inserted newoffer page.
     */
    private static int NUM_ITEMS = 4;
    ScrollView scrollView;
    LinearLayout ll_view;
    public InfluencerProjectwithofferHelpAdaptertwo(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout mainlayout2) {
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
                return new InfluencerProjectHelppendingcompletedone(scrollView,ll_view);
            case 1:
                // Inserted page; as a result pendingcompletedfour sits at position 2 here but at
                // position 1 in InfluencerProjectHelpAdaptertwo.
                return new InfluencerProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:
                return new InfluencerProjectHelppendingcompletedfour(scrollView,ll_view);
            case 3:
                return new InfluencerProjectHelppendingcompletedfive(scrollView,ll_view);
            // Only positions outside 0 to 3 reach this default.
            default: return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based label, so the newoffer page reads "Page 1".
        return "Page " + position;
    }

}
