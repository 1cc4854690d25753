package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvimex.www.Fragment.BusinessProjectCreateHelpone;
import com.welvimex.www.Fragment.BusinessProjectCreateHelptwo;
import com.welvimex.www.Fragment.BusinessProjectCreateHelpthree;
import com.welvimex.www.Fragment.BusinessProjectCreateHelpfour;

/**
 * Four-page help pager laid over the business's order screen (fixed or flexible dates) on a
 * first visit.
 */
public class BusinessProjectCreateHelpAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 4;

    public BusinessProjectCreateHelpAdapter(FragmentManager fragmentManager) {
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
                return new BusinessProjectCreateHelpone();
            case 1:
                return new BusinessProjectCreateHelptwo();
            case 2:
                return new BusinessProjectCreateHelpthree();
            case 3:
                return new BusinessProjectCreateHelpfour();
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
