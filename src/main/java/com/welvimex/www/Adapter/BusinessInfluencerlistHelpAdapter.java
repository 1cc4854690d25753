/*
 * Supplies a fixed set of four help page fragments to a ViewPager, all sharing the MainData object
 * passed in. The page order is one, four, two, three, and only the last page also receives the
 * RecyclerView.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;

import com.welvimex.www.Fragment.BusinessInfluencerlistHelpfour;
import com.welvimex.www.Fragment.BusinessInfluencerlistHelpone;
import com.welvimex.www.Fragment.BusinessInfluencerlistHelpthree;
import com.welvimex.www.Fragment.BusinessInfluencerlistHelptwo;
import com.welvimex.www.Model_class.MainData;

//ViewPagerAdapter
public class BusinessInfluencerlistHelpAdapter extends FragmentPagerAdapter
{
    MainData mainData;
    RecyclerView recycler_view;
    private static int NUM_ITEMS = 4;

    public BusinessInfluencerlistHelpAdapter(FragmentManager fragmentManager, MainData mainData_, RecyclerView recycler_view_)
    {
        super(fragmentManager);
        mainData=mainData_;
        recycler_view=recycler_view_;
    }

    @Override
    public int getCount()
    {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions outside 0 to 3 return null; a ViewPager asks only for positions below
        // getCount, which is always 4.
        switch (position)
        {
            case 0:
                return new BusinessInfluencerlistHelpone(mainData);
            case 1:
                return  new BusinessInfluencerlistHelpfour( mainData);
            case 2:
                return  new BusinessInfluencerlistHelptwo( mainData);
            case 3:
                return new BusinessInfluencerlistHelpthree( mainData,recycler_view);
            default:
                return null;
        }
    }
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are zero-based, running from Page 0 to Page 3.
        return "Page " + position;
    }
}
