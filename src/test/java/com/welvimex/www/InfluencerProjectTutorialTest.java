/*
 * Checks the first-visit tutorial pagers of the project list, the project summary and the
 * counter-offer screen. The tutorial flags are preset through InfluencerProjects.open, each screen
 * shows its VerticalViewPager of help pages, and the pager is closed by a page's got-it view. The
 * matching SharedPreferences flag must then be true, and the pager must stay hidden when the list
 * is shown again. pageThroughAndClose is the shared step: it waits for the pager, moves page by
 * page to the last one, finds that page's live fragment and taps its close view.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-visit tutorials of the project list, the project summary and the counter-offer: shown, paged, closed and remembered. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerProjectTutorialTest {

    @Test
    public void tutorialsShowOnTheFirstVisitPageOnCloseAndAreRemembered() throws Exception {
        // Passing false makes open store every project tutorial flag as unseen, so each screen
        // below shows its pager.
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123", false);
        SharedPreferences seen = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        pageThroughAndClose(home, InfluencerProjectHelppendingconfirmfour.class);
        // Closing the list tutorial sets both pendingproject and confirmproject, so one pager
        // covers both lists.
        assertTrue(seen.getBoolean("pendingproject", false) && seen.getBoolean("confirmproject", false));

        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Ramadan offers", InfluencerProjectDetailFix_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "Gulf Star Trading"));
        pageThroughAndClose(home, InfluencerProjectSummaryHelpfour.class);
        assertTrue(seen.getBoolean("projectsummary", false));

        // The counter-offer screen has its own tutorial, remembered under offerscreen.
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_counteroffer);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerPriceOffer_Fragment, 5000));
        pageThroughAndClose(home, InfluencerOfferHelptwo.class);
        assertTrue(seen.getBoolean("offerscreen", false));

        AppDriver.settle();
        // Two back presses leave the price-offer screen and then the project detail, returning to
        // the list.
        home.onBackPressed();
        home.onBackPressed();
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerProject_Fragment
                && InfluencerProjects.row(home, R.id.pendingrecycler_view, "Ramadan offers") != null, 5000));
        // Back on the list with every flag now true, the pager must stay GONE.
        assertEquals(View.GONE, Homes.shown(home).getView().findViewById(R.id.viewPager).getVisibility());
    }

    @Test
    public void thePendingTutorialClosesFromItsFirstPage() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        SharedPreferences seen = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Only pendingproject is reset, after open has marked the others seen, so only the pending
        // tutorial should appear on the next visit.
        seen.edit().putBoolean("pendingproject", false).commit();
        // Going back to the dashboard and reopening projects creates the list screen again, so it
        // reads the reset flag.
        home.onBackPressed();
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerDashBoard_Fragment, 5000));
        Homes.shown(home).getView().findViewById(R.id.ll_manageproject).performClick();
        // The wait requires the first pending page to be resumed, so the view tapped below exists
        // and is attached.
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerProject_Fragment && Homes.shown(home).getChildFragmentManager()
                .getFragments().stream().anyMatch(page -> page instanceof InfluencerProjectHelppendingone && page.isResumed()), 5000));
        AppDriver.settle();
        Fragment first = Homes.shown(home).getChildFragmentManager().getFragments().stream().filter(page -> page instanceof InfluencerProjectHelppendingone).findFirst().get();
        // Tapping got it on the first page, not the last, must still close the whole pager and set
        // the flag.
        LoginScreens.tap(first.getView(), R.id.txt_gotit);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home).getView().findViewById(R.id.viewPager).getVisibility() == View.GONE, 5000));
        assertTrue(seen.getBoolean("pendingproject", false));
    }

    /** The shown screen's tutorial pager: visible, paged to its last page (of this class), closed by its "got it". */
    static void pageThroughAndClose(InfluencerHome_Activity home, Class<? extends Fragment> lastPage) throws Exception {
        // The pager is looked up once, and the waits below poll this same view.
        VerticalViewPager pager = Homes.shown(home).getView().findViewById(R.id.viewPager);
        assertTrue(AppDriver.idleUntil(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter() != null, 5000));
        // last is the index of the final page; with 4 pages it is 3, and the loop moves to pages
        // 1, 2 and 3.
        int last = pager.getAdapter().getCount() - 1;
        for (int page = 1; page <= last; page++) {
            pager.setCurrentItem(page);
            // The condition is never true, so this waits out the full 300 ms and lets each page
            // change settle.
            AppDriver.idleUntil(() -> false, 300);
        }
        // getItem builds a new fragment, so it is only a fallback. The loop below replaces it with
        // the instance the child fragment manager actually holds.
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(last);
        for (Fragment page : Homes.shown(home).getChildFragmentManager().getFragments()) {
            if (lastPage.isInstance(page)) shown = page;
        }
        // If no added fragment of lastPage's class was found, the test fails here rather than on a
        // view that is not attached.
        assertTrue(lastPage.isInstance(shown) && shown.isAdded());
        LoginScreens.tap(shown.getView(), R.id.txt_gotit);
        assertTrue(AppDriver.idleUntil(() -> pager.getVisibility() == View.GONE, 5000));
        // isShown checks every ancestor's visibility, so the page must report not shown once its
        // pager is GONE.
        assertFalse(shown.getView().isShown());
    }
}
