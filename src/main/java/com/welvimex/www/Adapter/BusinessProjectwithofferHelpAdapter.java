/*
 * Supplies six fragment pages to a pager through FragmentPagerAdapter. The host reads getCount for
 * the page total, then calls getItem for each page it still needs. Every page is built with the
 * same ScrollView and LinearLayout passed to the constructor, so all six pages work on those two
 * shared views.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectHelpfive;
import com.welvimex.www.Fragment.BusinessProjectHelpfour;
import com.welvimex.www.Fragment.BusinessProjectHelpone;
import com.welvimex.www.Fragment.BusinessProjectHelppendingcompletednewoffer;
import com.welvimex.www.Fragment.BusinessProjectHelpthree;
import com.welvimex.www.Fragment.BusinessProjectHelptwo;

public class BusinessProjectwithofferHelpAdapter  extends FragmentPagerAdapter {
    /**
     * getCount reports this value, so it must stay equal to the cases 0 to 5 in getItem.
     */
    private static int NUM_ITEMS = 6;
    ScrollView scrollView;
    LinearLayout ll_view;

    public BusinessProjectwithofferHelpAdapter(FragmentManager fragmentManager,ScrollView scrollView,LinearLayout ll_view) {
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
        // Builds a new fragment on each call. FragmentPagerAdapter keeps the result in its
        // FragmentManager and calls getItem again for a position only when it holds no fragment
        // for it.
        switch (position) {
            case 0:
                return new BusinessProjectHelpone(scrollView,ll_view);
            case 1:
                return new BusinessProjectHelppendingcompletednewoffer(scrollView,ll_view);
            case 2:
                return new BusinessProjectHelptwo(scrollView,ll_view);
            case 3:
                return new BusinessProjectHelpthree(scrollView,ll_view);
            case 4:
                return new BusinessProjectHelpfour(scrollView,ll_view);
            case 5:
                return new BusinessProjectHelpfive(scrollView,ll_view);

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the first page is "Page 0".
        return "Page " + position;
    }
}
