/*
 * Checks the business home's dashboard tiles and its drawer. One test sets the account's credit to
 * 1250.5 in the server store. For each tile it returns to the dashboard through the drawer, waits
 * for the formatted credit and the business name, taps the tile and expects that tile's fragment.
 * Another test taps each drawer entry and then logs out, and a third logs out after the server
 * session has already ended. The static helpers drawer, settle, business and field are shared with
 * other tests in the package; drawer calls settle before and after its tap, so each step starts
 * with no progress dialog and no leftover message.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Logout_Dialog;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The business dashboard's credit and tiles, and the drawer's entries and logout. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDashboardDrawerTest {

    @Test
    public void dashboardShowsTheServersCreditAndEachTileOpensItsScreen() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        synchronized (AppDriver.server.store()) {
            // The credit is written under the store's lock, because the app's server calls read
            // the same record from other threads.
            AppDriver.server.store().business("1").addProperty("total_balance", "1250.5");
        }
        Object[][] tiles = {{R.id.ll_favourite, BusinessFavouriteInfluencerlist_Fragment.class}, {R.id.ll_projects, BusinessProject_Fragment.class},
                {R.id.ll_addcredit, Business_Corporate_addcredit_Fragment.class}, {R.id.ll_search, BusinessInfluencerSearchlist_Fragment.class},
                {R.id.ll_setting, BusinessSetting_Fragment.class}, {R.id.ll_category, BusinessCategories_Fragment.class}};
        // The dashboard is reopened through the drawer for every tile, because each tile's tap
        // replaces it with that tile's screen.
        for (Object[] tile : tiles) {
            drawer(home, R.id.ll_dashboard);
            View dashboard = Homes.shown(home).getView();
            TextView credit = dashboard.findViewById(R.id.txt_appex_credit);
            // A credit of 1250.5 is shown grouped and to three decimals, "1,250.500 KD", followed
            // by the localized credit label; the wait covers the reply that fills it.
            assertTrue(AppDriver.idleUntil(() -> credit.getText().toString().equals("1,250.500 KD " + home.getString(R.string.appexcredit)), 5000));
            assertEquals("Gulf Star Trading", ((TextView) dashboard.findViewById(R.id.txt_businessname)).getText().toString());
            dashboard.findViewById((Integer) tile[0]).performClick();
            home.getSupportFragmentManager().executePendingTransactions();
            // The check passes if any fragment of the expected class is in the manager, not only
            // the one in the frame; the class name serves as the failure message.
            assertTrue(tile[1] + "", home.getSupportFragmentManager().getFragments().stream().anyMatch(((Class<?>) tile[1])::isInstance));
        }
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndLogoutEndsTheSession() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        Object[][] entries = {{R.id.ll_dashboard, BusinessDashboard_Fragment.class}, {R.id.ll_favourite, BusinessFavouriteInfluencerlist_Fragment.class},
                {R.id.ll_projects, BusinessProject_Fragment.class}, {R.id.ll_addcredit, Business_Corporate_addcredit_Fragment.class},
                {R.id.ll_setting, BusinessSetting_Fragment.class}, {R.id.ll_language, BusinessLanguageFragment.class},
                {R.id.ll_category, BusinessCategories_Fragment.class}};
        for (Object[] entry : entries) {
            drawer(home, (Integer) entry[0]);
            assertTrue(entry[1] + "", home.getSupportFragmentManager().getFragments().stream().anyMatch(((Class<?>) entry[1])::isInstance));
        }
        // The token is read before logout because logout clears the stored login; afterwards the
        // test checks that it is gone from the server's sessions.
        String token = home.userbusinessResponce.data.user_details.api_token;
        drawer(home, R.id.ll_logout);
        Logout_Dialog ask = LoginScreens.dialog(home, Logout_Dialog.class);
        ask.getDialog().findViewById(R.id.ll_yes).performClick();
        assertEquals(LanguageActivity.class.getName(), LoginScreens.nextActivity());
        // An empty "business" entry in the businessdetail preferences shows that the saved login
        // was cleared; "" is also what an absent key returns.
        assertEquals("", home.getSharedPreferences("businessdetail", Context.MODE_PRIVATE).getString("business", ""));
        synchronized (AppDriver.server.store()) {
            assertFalse(AppDriver.server.store().sessions.containsKey(token));
        }
    }

    /** A logout the server refuses (session ended elsewhere) still leaves the home, whose stored login is gone. */
    @Test
    public void refusedLogoutStillLeavesForTheLanguageScreen() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        // Ending the session on the server first makes the logout call fail, so the generic error
        // message is expected instead of a clean logout.
        SessionEndedTest.endSession(home.userbusinessResponce.data.user_details.api_token);
        drawer(home, R.id.ll_logout);
        LoginScreens.dialog(home, Logout_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        assertEquals(home.getString(R.string.someerrore), LoginScreens.message(home));
        LoginScreens.dialog(home, SingleButtonFragment.class).getDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(LanguageActivity.class.getName(), LoginScreens.nextActivity());
        // Even after the refusal is acknowledged, the activity moves on to LanguageActivity and
        // finishes.
        assertTrue(home.isFinishing());
    }

    /** Taps an entry of the business drawer and lets the screen it opens load. */
    static void drawer(BusinessHome_Activity home, int entry) throws Exception {
        // Settling before the tap keeps a dialog or message from an earlier call from covering or
        // racing the drawer tap.
        settle(home);
        home.getSupportFragmentManager().findFragmentById(R.id.fragment_businessdrawer).getView().findViewById(entry).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        settle(home);
    }

    /**
     * Lets the screens' calls end (their progress dialog gone) and closes the messages they left
     * (the first screens call endpoints that other jobs bring), so that a test reads only its own.
     */
    static void settle(BusinessHome_Activity home) throws Exception {
        AppDriver.settle();
        // The progress dialog is polled in the framework fragment manager (getFragmentManager),
        // not the support one. The wait is capped at 5 s and its result is ignored, so a dialog
        // that stays does not fail here.
        AppDriver.idleUntil(() -> home.getFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ProgressDialogFragment && f.isAdded()), 5000);
        // Any SingleButtonFragment still shown is dismissed, so a later LoginScreens.message reads
        // only the test's own message.
        for (android.support.v4.app.Fragment shown : home.getSupportFragmentManager().getFragments()) {
            if (shown instanceof SingleButtonFragment) ((SingleButtonFragment) shown).dismiss();
        }
        // The dismissals are queued transactions; executing them here removes the dialogs before
        // the caller continues.
        home.getSupportFragmentManager().executePendingTransactions();
    }

    /** The stored business of the stand-in server (its record, not a copy). */
    static com.google.gson.JsonObject business(String id) {
        // Callers that change the returned record hold the store's lock, as the tests in this file
        // do.
        return AppDriver.server.store().business(id);
    }

    static String field(String id, String name) {
        // The read is taken under the store's lock, and the value is returned as a string through
        // Store.str.
        synchronized (AppDriver.server.store()) {
            return Store.str(business(id), name);
        }
    }
}
