/*
 * Supplies a five-page fragment pager, building each page fresh in getItem from the ScrollView and
 * LinearLayout stored by the constructor. The framework reads the page total from getCount and
 * then calls getItem only for positions below it, so the five cases in the switch must stay in
 * step with NUM_ITEMS. getPageTitle labels pages by their zero-based position.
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
import com.welvimex.www.Fragment.InfluencerProjectHelpthree;
import com.welvimex.www.Fragment.InfluencerProjectHelptwo;

public class InfluencerProjectHelpAdapter  extends FragmentPagerAdapter {
    /**
     * Page total reported by getCount; positions 0 through 4 each have a matching case in getItem.
     */
    private static int NUM_ITEMS = 5;
    LinearLayout ll_view;
    ScrollView scrollView;
    public InfluencerProjectHelpAdapter(FragmentManager fragmentManager, ScrollView mainscrollView,LinearLayout ll_view) {
        super(fragmentManager);
        // Every fragment built below receives these same two view references, so all pages share
        // them.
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
                return new InfluencerProjectHelpone(scrollView,ll_view);
            case 1:

                return new InfluencerProjectHelptwo(scrollView,ll_view);

            case 2:

                return new InfluencerProjectHelpthree(scrollView,ll_view);
            case 3:

                return new InfluencerProjectHelpfour(scrollView,ll_view);
            case 4:
                return new InfluencerProjectHelpfive(scrollView,ll_view);
            default:
                // Not reached through the pager while getCount stays at five, because positions
                // run only from 0 to 4.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the raw zero-based position, so the first page reads "Page 0".
        return "Page " + position;
    }

}
