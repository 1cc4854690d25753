/*
 * Drives a logged-in business home through its settings screen, which the settings helper reaches
 * from the drawer on every call, and checks the screen against the server's store. The first test
 * stores "No" as the notification flag, taps the switch, waits for the store to hold "Yes", then
 * leaves and reopens settings to see the label read again. The second test clears the tutorial
 * flags through the tutorial entry, then opens each settings link in turn and checks which
 * fragment fills the home frame.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.welvimex.www.Fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The business settings: the notification switch as the server holds it, the tutorials replayed, and the links. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSettingsTest {

    @Test
    public void notificationSwitchShowsAndKeepsWhatTheServerHolds() throws Exception {
        BusinessHome_Activity home = Homes.business("small@example.com", "small123");
        synchronized (AppDriver.server.store()) {
            // The business row is edited under the store's lock, the same lock the row lookups in
            // the other tests take. Storing "No" makes the switch start at off.
            BusinessDashboardDrawerTest.business("2").addProperty("e_is_send_notification", "No");
        }
        TextView onOff = settings(home).findViewById(R.id.txt_onoff);
        // The label is filled once the screen has loaded, so the test polls for up to five seconds
        // instead of reading it at once.
        assertTrue(AppDriver.idleUntil(() -> onOff.getText().toString().equals(home.getString(R.string.off)), 5000));
        onOff.performClick();
        // The tap has to reach the server, so the check is on the stored flag and not only on the
        // label.
        assertTrue(AppDriver.idleUntil(() -> BusinessDashboardDrawerTest.field("2", "e_is_send_notification").equals("Yes"), 5000));
        // The condition is never true, so this only lets pending work run for the 300 ms before
        // the screen changes.
        AppDriver.idleUntil(() -> false, 300);
        // Going to the dashboard first means the next settings view is built fresh and reads the
        // flag again.
        BusinessDashboardDrawerTest.drawer(home, R.id.ll_dashboard);
        TextView again = settings(home).findViewById(R.id.txt_onoff);
        assertTrue(AppDriver.idleUntil(() -> again.getText().toString().equals(home.getString(R.string.on)), 5000));
    }

    @Test
    public void tutorialsReplayAndLinksOpenTheirScreens() throws Exception {
        BusinessHome_Activity home = Homes.business("small@example.com", "small123");
        // Both tutorial flags are set first, so the checks below prove the tutorial entry removes
        // them rather than finding them already absent.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("influencerlist", true).putBoolean("projectcreate", true).commit();
        settings(home).findViewById(R.id.ll_tutorial).performClick();
        // Flushes the transaction the tap queued, so the preferences and fragments are checked
        // after it has happened.
        home.getSupportFragmentManager().executePendingTransactions();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).contains("influencerlist"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).contains("projectcreate"));
        // Replaying the tutorials also lands on the categories screen.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BusinessCategories_Fragment));

        // Each row pairs a settings entry's view id with the fragment class its tap must show in
        // the home frame.
        Object[][] links = {{R.id.ll_editprofile, BusinessEditProfile_Fragment.class}, {R.id.ll_editpassword, BusinessChangepassword_Fragment.class},
                {R.id.ll_aboutappex, BusinessAboutappex_Fragment.class}, {R.id.ll_termscondition, BusinessTermscondition_Fragment.class},
                {R.id.ll_privacypolicy, BusinessPrivacypolicy_Fragment.class}, {R.id.ll_editapexcredit, Business_Corporate_addcredit_Fragment.class}};
        for (Object[] link : links) {
            // Settings is reopened before every tap because the previous tap replaced it in the
            // frame.
            settings(home).findViewById((Integer) link[0]).performClick();
            home.getSupportFragmentManager().executePendingTransactions();
            assertEquals(link[1], Homes.shown(home).getClass());
            AppDriver.idleUntil(() -> false, 300);
        }
    }

    /** Opens the settings from the drawer: its view. */
    static View settings(BusinessHome_Activity home) throws Exception {
        BusinessDashboardDrawerTest.drawer(home, R.id.ll_setting);
        assertTrue(Homes.shown(home) instanceof BusinessSetting_Fragment);
        AppDriver.idleUntil(() -> false, 300);
        // Every call goes through the drawer, so it works whichever screen is shown. The pause
        // lets the fragment's view finish before it is returned.
        return Homes.shown(home).getView();
    }
}
