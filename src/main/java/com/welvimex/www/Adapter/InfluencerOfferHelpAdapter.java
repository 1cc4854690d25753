/*
 * Serves two help pages to a pager: InfluencerOfferHelpone, then InfluencerOfferHelptwo built with
 * the MainData given to the constructor. Any other position returns null, so NUM_ITEMS must stay
 * in step with the switch.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.welvimex.www.Fragment.InfluencerOfferHelpone;
import com.welvimex.www.Fragment.InfluencerOfferHelptwo;
import com.welvimex.www.Model_class.MainData;

public class InfluencerOfferHelpAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 2;
    Fragment frg;
    FragmentTransaction ft;
    String str_tag="";
    MainData mainData;
    public InfluencerOfferHelpAdapter(FragmentManager fragmentManager, MainData mainData) {
        super(fragmentManager);
        this.mainData=mainData;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new InfluencerOfferHelpone();
            case 1:
                return new InfluencerOfferHelptwo(mainData);

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are "Page 0" and "Page 1".
        return "Page " + position;
    }
}
