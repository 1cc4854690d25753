/*
 * Supplies four fragment pages to a FragmentPagerAdapter host. Every page is constructed with the
 * ScrollView and LinearLayout received here, so the pages share those views. The host reads
 * getCount, then requests positions 0 to 3 from getItem.
 */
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

public class BusinessProjecwithoffertHelpAdaptertwo extends FragmentPagerAdapter {
    /**
     * Must agree with the four cases in getItem.
     */
    private static int NUM_ITEMS = 4;
    ScrollView scrollView;
    LinearLayout ll_view;

    public BusinessProjecwithoffertHelpAdaptertwo(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view) {
        super(fragmentManager);
        this.scrollView=scrollView;
        this.ll_view=ll_view;

    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment per call; the FragmentManager holds it afterwards, so each position is
        // normally built once.
        switch (position) {
            case 0:
                return new BusinessProjectHelppendingcompletedone(scrollView,ll_view);
            case 1:
                return new BusinessProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:
                return new BusinessProjectHelppendingcompletedfour(scrollView,ll_view);
            case 3:
                return new BusinessProjectHelppendingcompletedfive(scrollView,ll_view);

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based: the last page reads "Page 3".
        return "Page " + position;
    }
}
