/*
 * Walks the influencer home through its side drawer using helpers from InfluencerPostFeedTest. It
 * logs in a newly seeded influencer, taps each drawer entry in turn and waits until the matching
 * screen is shown. It then logs out through the confirm dialog and checks three things: the
 * activity started next, the cleared influencerdetail preferences and the server's session for the
 * old token.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerPostFeedTest.logIn;
import static com.welvimex.www.InfluencerPostFeedTest.ownInfluencer;
import static com.welvimex.www.InfluencerPostFeedTest.shownDialog;
import static com.welvimex.www.InfluencerPostFeedTest.shownWhen;
import static com.welvimex.www.InfluencerPostFeedTest.tapDrawerEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Logout_Dialog;
import com.welvimex.www.Fragment.InfluencerDashBoard_Fragment;
import com.welvimex.www.Fragment.InfluencerPostFeed_Fragment;
import com.welvimex.www.Fragment.InfluencerProject_Fragment;
import com.welvimex.www.Fragment.InfluencerSetting_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The influencer's side drawer: each entry opens its screen; logging out ends the session. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerDrawerTest {

    @Test
    public void eachEntryOpensItsScreenAndLogoutEndsTheSession() throws Exception {
        String email = ownInfluencer("Yes");
        InfluencerHome_Activity home = logIn(email, true);
        // Setting posthelp to true is what the feed tutorial's Got it button stores, so the post
        // feed opens straight to its list with no overlay.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("posthelp", true).commit();
        // entries and screens are parallel arrays: the i-th drawer entry must open the i-th
        // fragment type, so both must keep the same length and order.
        int[] entries = {R.id.ll_postfeed, R.id.ll_projects, R.id.ll_setting, R.id.ll_language, R.id.ll_dashboard};
        Class<?>[] screens = {InfluencerPostFeed_Fragment.class, InfluencerProject_Fragment.class, InfluencerSetting_Fragment.class,
                LanguageFragment.class, InfluencerDashBoard_Fragment.class};
        for (int i = 0; i < entries.length; i++) {
            tapDrawerEntry(home, entries[i]);
            // asSubclass narrows the Class<?> element to Class<? extends Fragment> for shownWhen,
            // and would throw ClassCastException if a listed type were not a Fragment.
            shownWhen(home, screens[i].asSubclass(Fragment.class));
        }

        // The token is read before logout because it is the key for the session lookup at the end,
        // after logout has run.
        String token = Store.str(AppDriver.server.store().userByEmail(email), "api_token");
        tapDrawerEntry(home, R.id.ll_logout);
        shownDialog(home, Logout_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        // Confirming logout must lead to the language screen rather than back into any home.
        assertEquals(LanguageActivity.class.getName(), LoginScreens.nextActivity());
        // Logout must both empty the influencerdetail preferences on the device and remove the
        // token's session on the server.
        assertTrue(home.getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(AppDriver.server.store().sessions.get(token));
    }
}
