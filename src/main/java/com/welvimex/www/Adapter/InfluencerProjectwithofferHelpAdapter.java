/*
 * Backs a six-page fragment pager, creating each page in getItem from the ScrollView and
 * LinearLayout kept by the constructor. It holds the same Help fragments one to five as
 * InfluencerProjectHelpAdapter, with the pendingcompletednewoffer fragment inserted at position 1,
 * which shifts the later pages up by one. getCount reports six to cover the extra page.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectHelpfive;
import com.welvimex.www.Fragment.InfluencerProjectHelpfour;
import com.welvimex.www.Fragment.InfluencerProjectHelpone;
import com.welvimex.www.Fragment.InfluencerProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.InfluencerProjectHelpthree;
import com.welvimex.www.Fragment.InfluencerProjectHelptwo;

public class InfluencerProjectwithofferHelpAdapter extends FragmentPagerAdapter {
    /**
     * Six pages: the five Help fragments plus the inserted newoffer page.
     */
    private static int NUM_ITEMS = 6;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectwithofferHelpAdapter(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout mainlayout2) {
        super(fragmentManager);
        this.scrollView=scrollView;
        // The constructor parameter mainlayout2 is stored as ll_view and passed to every page.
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
                return new InfluencerProjectHelpone(scrollView,ll_view);
            case 1:
                // Inserted page; because of it, position 2 builds Helptwo here, which is position
                // 1 in InfluencerProjectHelpAdapter.
                return new InfluencerProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:

                return new InfluencerProjectHelptwo(scrollView,ll_view);
            case 3:

                return new InfluencerProjectHelpthree(scrollView,ll_view);
            case 4:
                return new InfluencerProjectHelpfour(scrollView,ll_view);
            case 5:
                return new InfluencerProjectHelpfive(scrollView,ll_view);
            default:
                // Only positions outside 0 to 5 land here.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based label, so the last of six pages reads "Page 5".
        return "Page " + position;
    }

}
