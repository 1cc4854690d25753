/*
 * Supplies five fragment pages to a FragmentPagerAdapter host. All of them are constructed with
 * the ScrollView and LinearLayout received here, so every page shares those views. The host reads
 * getCount for the total and calls getItem for positions 0 to 4 as it needs them.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmfour;
import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmone;
import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmthree;
import com.welvimex.www.Fragment.BusinessProjectHelppendingconfirmtwo;

public class BusinessProjectwithofferHelpAdapterone  extends FragmentPagerAdapter {
    /**
     * Kept equal to the five cases in getItem.
     */
    private static int NUM_ITEMS = 5;
    ScrollView scrollView;
    LinearLayout ll_view;

    public BusinessProjectwithofferHelpAdapterone(FragmentManager fragmentManager,ScrollView scrollView,LinearLayout ll_view) {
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
        // A new fragment per call; FragmentPagerAdapter calls this only for a position it does not
        // already hold in its FragmentManager.
        switch (position) {
            case 0:
                return new BusinessProjectHelppendingconfirmone(scrollView,ll_view);
            case 1:
                return new BusinessProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:
                return new BusinessProjectHelppendingconfirmtwo(scrollView,ll_view);
            case 3:
                return new BusinessProjectHelppendingconfirmthree(scrollView,ll_view);
            case 4:
                return new BusinessProjectHelppendingconfirmfour(scrollView,ll_view);

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based, so the fifth page is titled "Page 4".
        return "Page " + position;
    }
}
