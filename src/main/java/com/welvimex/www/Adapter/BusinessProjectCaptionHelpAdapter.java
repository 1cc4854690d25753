/*
 * Runs a two-page caption help pager. Page 0 is BusinessProjectCaptionHelpone and page 1 is
 * BusinessProjectCaptionHelptwo. Both pages get the same ScrollView and both LinearLayouts passed
 * to the constructor, so the pages share those host views.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessProjectCaptionHelpone;
import com.welvimex.www.Fragment.BusinessProjectCaptionHelptwo;

public class BusinessProjectCaptionHelpAdapter extends FragmentPagerAdapter {
    /**
     * Must match the number of cases in getItem. Positions 0 and 1 are the only ones that return a
     * fragment.
     */
    private static int NUM_ITEMS = 2;
    ScrollView scrollView;
    LinearLayout ll_view;
    LinearLayout ll_view1;
    public BusinessProjectCaptionHelpAdapter(FragmentManager fragmentManager, ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_view1) {
        super(fragmentManager);
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_view1 = ll_view1;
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
               return new BusinessProjectCaptionHelpone(scrollView, ll_view, ll_view1);
            case 1:
                return new BusinessProjectCaptionHelptwo(scrollView, ll_view, ll_view1);
            default:
                // Not reached while getCount reports 2, since the pager asks only for positions
                // below the count.
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based: the two pages are "Page 0" and "Page 1".
        return "Page " + position;
    }

}
