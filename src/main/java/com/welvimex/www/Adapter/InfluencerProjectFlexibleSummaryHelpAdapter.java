/*
 * Serves four help pages to a pager in a fixed order. Each page is built from the same scroll
 * view, the two layouts and the offer string passed to the constructor, so every page holds
 * references to the same host views. Any position outside 0 to 3 returns null, so NUM_ITEMS must
 * stay in step with the switch.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.InfluencerProjectFlexibleSummaryHelpfour;
import com.welvimex.www.Fragment.InfluencerProjectFlexibleSummaryHelpone;
import com.welvimex.www.Fragment.InfluencerProjectFlexibleSummaryHelpthree;
import com.welvimex.www.Fragment.InfluencerProjectFlexibleSummaryHelptwo;

public class InfluencerProjectFlexibleSummaryHelpAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 4;
    String str_offer="";
    ScrollView scrollView;
    LinearLayout ll_view,ll_counteroffer;
    /**
     * The views are kept by reference and handed unchanged to whichever page getItem builds.
     */
    public InfluencerProjectFlexibleSummaryHelpAdapter(FragmentManager fragmentManager, ScrollView scrollView,LinearLayout ll_view,LinearLayout ll_counteroffer,String str_offer) {
        super(fragmentManager);
        this.scrollView=scrollView;
        this.ll_view=ll_view;
        this.ll_counteroffer=ll_counteroffer;
        this.str_offer=str_offer;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment for the requested page.
        switch (position) {
            case 0:
                return new InfluencerProjectFlexibleSummaryHelpone(scrollView,ll_view,ll_counteroffer,str_offer);
            case 1:
                return new InfluencerProjectFlexibleSummaryHelptwo(scrollView,ll_view,ll_counteroffer,str_offer);
            case 2:
                return new InfluencerProjectFlexibleSummaryHelpthree(scrollView,ll_view,ll_counteroffer,str_offer);
            case 3:
                return new InfluencerProjectFlexibleSummaryHelpfour(scrollView,ll_view,ll_counteroffer,str_offer);

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles run from "Page 0" to "Page 3".
        return "Page " + position;
    }
}
