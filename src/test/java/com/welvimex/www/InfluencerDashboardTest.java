/*
 * Checks the influencer dashboard using the helpers of InfluencerPostFeedTest: ownInfluencer gives
 * a new influencer's email, logIn reaches the home, and shownWhen waits for a fragment type. The
 * first test compares the shown name and counters with the server and opens each tile, then goes
 * back. The second passes false to logIn, finds the tutorial showing, pages to its end and checks
 * that it is dismissed and remembered. The third starts the home with a postdetail extra and
 * checks that the feed opens once, while the dashboard stays after the drawer is used.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerPostFeedTest.logIn;
import static com.welvimex.www.InfluencerPostFeedTest.ownInfluencer;
import static com.welvimex.www.InfluencerPostFeedTest.shownDialog;
import static com.welvimex.www.InfluencerPostFeedTest.shownWhen;
import static com.welvimex.www.InfluencerPostFeedTest.tapDrawerEntry;
import static com.welvimex.www.InfluencerPostFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welvimex.stub.server.Store;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.InfluencerTC_and_PricacyPolicy_Dialog;
import com.welvimex.www.Fragment.InfluencerDashBoard_Fragment;
import com.welvimex.www.Fragment.InfluencerDashboardHelpthree;
import com.welvimex.www.Fragment.InfluencerPostFeed_Fragment;
import com.welvimex.www.Fragment.InfluencerProject_Fragment;
import com.welvimex.www.Fragment.InfluencerSetting_Fragment;
import com.welvimex.www.Fragment.InfluencerTodaysPostFeed_Fragment;
import com.welvimex.www.Fragment.InfluencerUpcomingPostFeed_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The influencer's dashboard: the server's counts, the tiles, and its first-visit tutorial. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerDashboardTest {

    @Test
    public void dashboardShowsTheServersCountsAndEachTileOpensItsScreen() throws Exception {
        String email = ownInfluencer("Yes");
        InfluencerHome_Activity home = logIn(email, true);
        View dashboard = Homes.shown(home).getView();
        // The shown name must equal the stored v_show_name of this user.
        assertEquals(Store.str(AppDriver.server.store().userByEmail(email), "v_show_name"), text(dashboard, R.id.txt_infname));
        // Snapchat, Instagram, Package1 (the networks priced), today and upcoming; one project pending.
        assertEquals(Arrays.asList("0", "1", "0"), AppDriver.texts(dashboard.findViewById(R.id.ll_todaysfirstraw)));
        assertEquals(Arrays.asList("1", "0", "1"), AppDriver.texts(dashboard.findViewById(R.id.ll_upcomingfirstraw)));
        // The pending count is followed by the localized word for pending.
        assertEquals("1 " + home.getString(R.string.pending), text(dashboard, R.id.txt_pendingproject));

        // The two arrays are paired by index, so they must keep the same length and order.
        int[] tiles = {R.id.ll_todayspost, R.id.ll_upcomingpost, R.id.ll_setting, R.id.ll_manageproject};
        Class<?>[] screens = {InfluencerTodaysPostFeed_Fragment.class, InfluencerUpcomingPostFeed_Fragment.class,
                InfluencerSetting_Fragment.class, InfluencerProject_Fragment.class};
        for (int i = 0; i < tiles.length; i++) {
            dashboard.findViewById(tiles[i]).performClick();
            shownWhen(home, screens[i].asSubclass(Fragment.class));
            // Going back must return to the dashboard before the next tile is tapped.
            home.onBackPressed();
            shownWhen(home, InfluencerDashBoard_Fragment.class);
            // The view is fetched again after going back, instead of reusing the old reference.
            dashboard = Homes.shown(home).getView();
        }
    }

    @Test
    public void tutorialShowsOnTheFirstVisitPagesOnAndIsRemembered() throws Exception {
        InfluencerHome_Activity home = logIn(ownInfluencer("Yes"), false);
        VerticalViewPager tutorial = Homes.shown(home).getView().findViewById(R.id.viewPager);
        assertTrue(tutorial.isShown());
        // The tutorial has three pages.
        assertEquals(3, tutorial.getAdapter().getCount());
        // Pages forward one at a time, then pauses so the last page's fragment is created.
        tutorial.setCurrentItem(1);
        tutorial.setCurrentItem(2);
        AppDriver.idleUntil(() -> false, 300);
        // The pages are children of the dashboard fragment, so the last one is found in its child
        // fragment manager.
        Fragment last = Homes.shown(home).getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof InfluencerDashboardHelpthree).findFirst().get();
        last.getView().findViewById(R.id.txt_gotit).performClick();
        assertFalse(tutorial.isShown());
        // Dismissing the tutorial stores dashboardhelp as true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("dashboardhelp", false));
        assertNull("the influencer has accepted the terms", shownDialog(home, InfluencerTC_and_PricacyPolicy_Dialog.class));

        Homes.shown(home).getView().findViewById(R.id.ll_manageproject).performClick();
        shownWhen(home, InfluencerProject_Fragment.class);
        home.onBackPressed();
        // After leaving and coming back, the tutorial stays hidden.
        assertFalse(shownWhen(home, InfluencerDashBoard_Fragment.class).getView().findViewById(R.id.viewPager).isShown());
    }

    @Test
    public void aPostNotificationOpensTheFeedOnceAndTheDashboardThenStays() throws Exception {
        InfluencerHome_Activity loggedIn = logIn(ownInfluencer("Yes"), true);
        // A second home is started with the extra, as a notification would start it.
        InfluencerHome_Activity home = (InfluencerHome_Activity) AppDriver.start(
                new Intent(loggedIn, InfluencerHome_Activity.class).putExtra("postdetail", "postdetail"));
        shownWhen(home, InfluencerPostFeed_Fragment.class);
        tapDrawerEntry(home, R.id.ll_dashboard);
        shownWhen(home, InfluencerDashBoard_Fragment.class);
        // Half a second later the dashboard is still shown, so the extra does not send the home
        // back to the feed again.
        AppDriver.idleUntil(() -> false, 500);
        assertTrue(Homes.shown(home) instanceof InfluencerDashBoard_Fragment);
    }
}
