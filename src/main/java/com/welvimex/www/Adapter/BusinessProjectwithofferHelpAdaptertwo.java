package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletedfive;
import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletedfour;
import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletedone;

/**
 * Four-page help walkthrough built from the pending-completed pages, with the shared new-offer
 * page second.
 */
public class BusinessProjectwithofferHelpAdaptertwo  extends FragmentPagerAdapter {
    /**
     * Must equal the number of cases in getItem, positions 0 to 3. A larger count would get null
     * pages.
     */
    private static int NUM_ITEMS = 4;
    ScrollView scrollView;
    LinearLayout layout;

    public BusinessProjectwithofferHelpAdaptertwo(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout layout) {
        super(fragmentManager);
        this.scrollView=scrollView;
        this.layout=layout;

    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new BusinessProjectHelppendingcompletedone(scrollView,layout);
            case 1:
                return new BusinessProjectHelppendingcompletednewoffer(scrollView,layout);
            case 2:
                return new BusinessProjectHelppendingcompletedfour(scrollView,layout);
            case 3:
                return new BusinessProjectHelppendingcompletedfive(scrollView,layout);

            default:
                return null;
        }
    }

    /**
     * Titles carry only the zero-based index.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }
}
