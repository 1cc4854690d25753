/*
 * Supplies help page fragments to a ViewPager and chooses how many pages there are, and their
 * order, from two strings given once to the constructor. getCount and getItem test the same two
 * conditions: an offer restriction equal to yes and a non-blank platform. Because of this, the
 * count always matches the positions getItem fills. Every page is built with the same ScrollView
 * and two LinearLayouts that the host passes in.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpeight;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpfive;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpfour;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpone;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpseven;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpsix;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpthree;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelptwo;

//ViewPagerAdapter
public class BusinessInfluencerdetailHelpAdapter extends FragmentPagerAdapter
{
    /**
     * Page count used when neither the offer restriction nor the platform condition holds; it is
     * read only in getCount.
     */
    private static int NUM_ITEMS = 6;
    ScrollView scrollview;
    LinearLayout ll_view,ll_view1;
    /**
     * Both strings are trimmed in getCount and getItem, so the constructor must receive non-null
     * values or a NullPointerException follows; the empty defaults are always overwritten.
     */
    String str_offerrestriction="",str_plateform="";
    public BusinessInfluencerdetailHelpAdapter(FragmentManager fragmentManager,ScrollView scrollview,LinearLayout ll_view,LinearLayout ll_view1,String str_offerrestriction, String str_plateform)
    {
        super(fragmentManager);
        this.scrollview=scrollview;
        this.ll_view=ll_view;
        this.ll_view1=ll_view1;
        this.str_offerrestriction=str_offerrestriction;
        this.str_plateform=str_plateform;
    }
    @Override
    public int getCount()
    {
        // Each condition adds one page to the base of six, so both together give 8 and either one
        // alone gives 7. Example: an offer restriction of " YES " and a platform of "all" both
        // pass after trimming and case-insensitive matching, so the count is 8.
        if(str_offerrestriction.trim().equalsIgnoreCase("yes") && str_plateform.trim().length()!=0)
        {
            return 8;
        }
        else
        {
            if(str_offerrestriction.trim().equalsIgnoreCase("yes"))
            {
                return 7;
            }
            else
            {
                if(str_plateform.trim().length()!=0)
                {
                    return 7;
                }
                else
                {
                    return NUM_ITEMS;
                }
            }
        }
    }
    @Override
    public Fragment getItem(int position)
    {
        // Order with both conditions: one, two, three, four, eight, five, seven, six. The platform
        // page comes right after page four, and the restriction page comes right before the final
        // page six.
        if(str_offerrestriction.trim().equalsIgnoreCase("yes") && str_plateform.trim().length()!=0)
        {
            switch (position)
            {
                case 0:
                    return new BusinessInfluencerdetailHelpone(scrollview,ll_view,ll_view1);
                case 1:
                    return new BusinessInfluencerdetailHelptwo( scrollview,ll_view,ll_view1);
                case 2:
                    return new BusinessInfluencerdetailHelpthree( scrollview,ll_view,ll_view1);
                case 3:
                    return new BusinessInfluencerdetailHelpfour( scrollview,ll_view,ll_view1);
                case 4:
                    return new BusinessInfluencerdetailHelpeight( scrollview,ll_view,ll_view1);
                case 5:
                    return new BusinessInfluencerdetailHelpfive( scrollview,ll_view,ll_view1);
                case 6:
                    return new BusinessInfluencerdetailHelpseven( scrollview,ll_view,ll_view1);
                case 7:
                    return new BusinessInfluencerdetailHelpsix( scrollview,ll_view,ll_view1);
                default:
                    // Positions past the count return null; a ViewPager asks only for positions
                    // below getCount, and both methods use the same conditions.
                    return null;
            }
        }
        else
        {
            // Restriction only: the seven page goes before six and the eight page is left out,
            // giving 7 pages.
            if(str_offerrestriction.trim().equalsIgnoreCase("yes"))
            {
                switch (position)
                {
                    case 0:
                        return new BusinessInfluencerdetailHelpone(scrollview,ll_view,ll_view1);
                    case 1:
                        return new BusinessInfluencerdetailHelptwo( scrollview,ll_view,ll_view1);
                    case 2:
                        return new BusinessInfluencerdetailHelpthree( scrollview,ll_view,ll_view1);
                    case 3:
                        return new BusinessInfluencerdetailHelpfour( scrollview,ll_view,ll_view1);
                    case 4:
                        return new BusinessInfluencerdetailHelpfive( scrollview,ll_view,ll_view1);
                    case 5:
                        return new BusinessInfluencerdetailHelpseven( scrollview,ll_view,ll_view1);
                    case 6:
                        return new BusinessInfluencerdetailHelpsix( scrollview,ll_view,ll_view1);
                    default:
                        return null;
                }
            }
            else
            {
                // Platform only: the eight page goes after four and the seven page is left out,
                // giving 7 pages.
                if(str_plateform.trim().length()!=0)
                {
                    switch (position)
                    {
                        case 0:
                            return new BusinessInfluencerdetailHelpone(scrollview,ll_view,ll_view1);
                        case 1:
                            return new BusinessInfluencerdetailHelptwo( scrollview,ll_view,ll_view1);
                        case 2:
                            return new BusinessInfluencerdetailHelpthree( scrollview,ll_view,ll_view1);
                        case 3:
                            return new BusinessInfluencerdetailHelpfour( scrollview,ll_view,ll_view1);
                        case 4:
                            return new BusinessInfluencerdetailHelpeight( scrollview,ll_view,ll_view1);
                        case 5:
                            return new BusinessInfluencerdetailHelpfive( scrollview,ll_view,ll_view1);
                        case 6:
                            return new BusinessInfluencerdetailHelpsix( scrollview,ll_view,ll_view1);
                        default:
                            return null;
                    }
                }
                else
                {
                    // Neither condition: the six base pages in order, matching NUM_ITEMS.
                    switch (position)
                    {
                        case 0:
                            return new BusinessInfluencerdetailHelpone(scrollview,ll_view,ll_view1);
                        case 1:
                            return new BusinessInfluencerdetailHelptwo( scrollview,ll_view,ll_view1);
                        case 2:
                            return new BusinessInfluencerdetailHelpthree( scrollview,ll_view,ll_view1);
                        case 3:
                            return new BusinessInfluencerdetailHelpfour( scrollview,ll_view,ll_view1);
                        case 4:
                            return new BusinessInfluencerdetailHelpfive( scrollview,ll_view,ll_view1);
                        case 5:
                            return new BusinessInfluencerdetailHelpsix( scrollview,ll_view,ll_view1);
                        default:
                            return null;
                    }
                }
            }
        }
    }
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are zero-based, so the first page is titled Page 0.
        return "Page " + position;
    }
}
