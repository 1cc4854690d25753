/*
 * Backs a four-page fragment pager whose pages each receive a ScrollView, two LinearLayouts and an
 * offer string, all stored by the constructor. getCount reports four, and getItem builds the
 * SummaryHelp fragments one to four in position order, passing every page the same four values.
 * Unlike the other pagers here, a second layout and a string also flow through to each page.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectSummaryHelpfour;
import com.welvimex.www.Fragment.InfluencerProjectSummaryHelpone;
import com.welvimex.www.Fragment.InfluencerProjectSummaryHelpthree;
import com.welvimex.www.Fragment.InfluencerProjectSummaryHelptwo;

public class InfluencerProjectSummaryHelpAdapter extends FragmentPagerAdapter {
    /**
     * Page total for getCount; it matches the four switch cases in getItem.
     */
    private static int NUM_ITEMS=4;
    /**
     * The empty-string initial value is always replaced by the constructor argument, so a null
     * offer passed in reaches every page as null.
     */
    String str_offer="";
    LinearLayout ll_view,ll_counteroffer;
    ScrollView scrollView;
    public InfluencerProjectSummaryHelpAdapter(FragmentManager fragmentManager, ScrollView mainscrollView,LinearLayout ll_view,LinearLayout ll_counteroffer,String offer) {
        super(fragmentManager);
        this.scrollView=mainscrollView;
        this.ll_view=ll_view;
        this.ll_counteroffer=ll_counteroffer;
        // Stored once, so every page built later sees the same offer value given at construction.
        this.str_offer=offer;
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
                return new InfluencerProjectSummaryHelpone(scrollView,ll_view,ll_counteroffer,str_offer);
            case 1:

                return new InfluencerProjectSummaryHelptwo(scrollView,ll_view,ll_counteroffer,str_offer);
            case 2:

                return new InfluencerProjectSummaryHelpthree(scrollView,ll_view,ll_counteroffer,str_offer);
            case 3:
                return new InfluencerProjectSummaryHelpfour(scrollView,ll_view,ll_counteroffer,str_offer);
            default:
                // Reached only for positions outside 0 to 3.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based label, e.g. position 0 reads "Page 0".
        return "Page " + position;
    }

}
