/*
 * Walks the influencer settings screen from the app's start using the InfluencerSettingsScreens
 * helpers. It covers the notification switch against the server's user record, each settings link
 * opening its fragment and coming back, the tutorial reset clearing the help flags, and logging
 * out ending the session. reopenSettings leaves the screen shown and opens settings again from the
 * drawer, so the screen loads afresh what the server holds.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerSettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Logout_Dialog;
import com.welvimex.www.Fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The influencer's settings screen, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerSettingsTest {

    @Test
    public void settingsKeepTheNotificationSwitchResetTutorialsOpenTheirLinksAndLogOut() throws Exception {
        // A fresh address gives this test its own copied user, so changing its record does not
        // touch the sample one.
        String email = "nadia@settings.example";
        InfluencerHome_Activity home = settings(R.id.tv_english, email);
        // The record is changed while holding the store's monitor, so the change does not
        // interleave with other code that synchronizes on the store.
        synchronized (AppDriver.server.store()) {
            user(email).addProperty("e_is_send_notification", "No");
        }
        // Reopening makes the screen load the changed value, which should then read off.
        TextView onOff = reopenSettings(home).getView().findViewById(R.id.txt_onoff);
        assertTrue(AppDriver.idleUntil(() -> onOff.getText().toString().equals(home.getString(R.string.off)), 5000));
        // One tap flips the setting, and the server record must follow to Yes.
        onOff.performClick();
        assertTrue(AppDriver.idleUntil(() -> Store.str(user(email), "e_is_send_notification").equals("Yes"), 5000));
        // Reopening again checks that on is shown from the server's value and not only from the
        // screen's own tap.
        TextView shownAgain = reopenSettings(home).getView().findViewById(R.id.txt_onoff);
        assertTrue(AppDriver.idleUntil(() -> shownAgain.getText().toString().equals(home.getString(R.string.on)), 5000));

        // Each pair is a settings row's view id and the fragment class that tapping that row must
        // show.
        Object[][] links = {{R.id.ll_editprofile, InfluencerEditProfile_Fragment.class},
                {R.id.ll_editprofileimage, InfluencerEditProfileImage_fragment_copy.class},
                {R.id.ll_editpassword, InfluencerEditPassword_Fragment.class},
                {R.id.ll_aboutappex, InfluencerAboutappex_Fragment.class},
                {R.id.ll_termscondition, InfluencerTermscondition_Fragment.class},
                {R.id.ll_privacypolicy, InfluencerPrivacypolicy_Fragment.class}};
        for (Object[] link : links) {
            // Classes are compared for equality, so a subclass of the expected screen would fail.
            assertEquals(link[1], open(home, (Integer) link[0]).getClass());
            home.onBackPressed();
            SignupFlow.idle();
            assertTrue(Homes.shown(home) instanceof InfluencerSetting_Fragment);
        }

        // posthelp and offerscreen are set here so the reset is seen to remove them too, not only
        // the dashboardhelp flag that settings() stored.
        SharedPreferences seen = PreferenceManager.getDefaultSharedPreferences(home);
        seen.edit().putBoolean("posthelp", true).putBoolean("offerscreen", true).commit();
        assertTrue(open(home, R.id.ll_tutorial) instanceof InfluencerDashBoard_Fragment);
        // The reset removes the keys rather than storing false, which is why contains is checked.
        assertFalse(seen.contains("dashboardhelp") || seen.contains("posthelp") || seen.contains("offerscreen"));

        reopenSettings(home);
        open(home, R.id.ll_logout);
        // Confirming the logout dialog must start the language screen.
        LoginScreens.dialog(home, Logout_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        Intent next = AppDriver.waitForStartedActivity(5000);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        String id = Store.str(user(email), "id");
        // After logout, no session in the store may still belong to this user's id.
        assertFalse(AppDriver.server.store().sessions.values().stream().anyMatch(s -> s.userId.equals(id)));
    }

    /** Leaves the screen shown and opens settings again from the drawer. */
    private static Fragment reopenSettings(InfluencerHome_Activity home) throws InterruptedException {
        // Settling first lets pending work end before back leaves the screen shown.
        AppDriver.settle();
        home.onBackPressed();
        home.openDrawer();
        home.findViewById(R.id.fragment_influencerdrawer).findViewById(R.id.ll_setting).performClick();
        SignupFlow.idle();
        assertTrue(Homes.shown(home) instanceof InfluencerSetting_Fragment);
        return Homes.shown(home);
    }
}
