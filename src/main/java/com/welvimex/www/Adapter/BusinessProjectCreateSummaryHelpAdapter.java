package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvimex.www.Fragment.BusinessProjectCreateSummaryHelpone;
import com.welvimex.www.Fragment.BusinessProjectCreateSummaryHelptwo;

/**
 * Two-page help pager laid over the business's fixed-date project summary on a first visit.
 */
public class BusinessProjectCreateSummaryHelpAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 2;

    public BusinessProjectCreateSummaryHelpAdapter(FragmentManager fragmentManager) {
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
                return new BusinessProjectCreateSummaryHelpone();
            case 1:
                return new BusinessProjectCreateSummaryHelptwo();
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
