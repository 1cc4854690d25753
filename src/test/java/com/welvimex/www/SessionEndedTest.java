/*
 * Removes a logged-in user's token from the stub server's session store, then makes the app send a
 * request with that token, and checks that the app lands back on Login_Activity with no stored
 * login and no notifications. The single test runs three rounds in a row: a business home-screen
 * tap, then a business push-notification tap, then an influencer push-notification tap. Each round
 * logs in from the Login_Activity that the round before returned. endSession and backAtLogin are
 * also used by other tests, WaitingScreensTest among them.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.welvimex.stub.server.Store;
import com.welvimex.www.Comman_class.GlobalClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A session ended on the server: the screens whose code handles HTTP 401 clear the stored login and open Login_Activity. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndedTest {

    @Test
    public void screensHandlingUnauthorisedReturnToLogin() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        // The token is taken from the home screen's own login response, so the request that
        // follows is sent with a session the server no longer knows.
        endSession(home.userbusinessResponce.data.user_details.api_token);
        // The dashboard tap makes the screen call the server with the removed token.
        home.findViewById(R.id.ll_dashboard).performClick();
        Login_Activity login = backAtLogin("businessdetail", "business");

        LoginScreens.logIn(login, "corporate@example.com", "corporate123");
        home = (BusinessHome_Activity) LoginScreens.next();
        endSession(home.userbusinessResponce.data.user_details.api_token);
        // "105" and "1" fill the push's i_project_id and i_user_id. The screen the tap opens makes
        // its call with the ended session.
        Pushes.tap(Pushes.fcm("Project confirmed", "BusinessProjectConfirmation", "105", "1"));
        login = backAtLogin("businessdetail", "business");

        LoginScreens.logIn(login, "sara@example.com", "sara123");
        InfluencerHome_Activity influencer = (InfluencerHome_Activity) LoginScreens.next();
        endSession(influencer.userinfluencerResponce.data.user_details.api_token);
        // An empty project id is sent as-is; this push type is still expected to open a screen
        // that calls the server.
        Pushes.tap(Pushes.fcm("You post today", "InfluencerProjectPostReminder", "", "3"));
        backAtLogin("influencerdetail", "influencer");
    }

    /** Ends the session on the server, as a logout elsewhere does. */
    static void endSession(String token) {
        Store store = AppDriver.server.store();
        synchronized (store) {
            // Map.remove returns null when the token held no session, so the assert proves the
            // token was live before the test ended it. The lock is the store's, which the server
            // side also uses.
            assertTrue(store.sessions.remove(token) != null);
        }
    }

    /** Login_Activity opened, with the stored login and the notifications cleared. */
    static Login_Activity backAtLogin(String preferences, String key) throws Exception {
        Activity next = LoginScreens.next();
        assertTrue("opened " + next, next instanceof Login_Activity);
        GlobalClass app = LoginScreens.app();
        // Lets the screen's other pending responses arrive. Each refused call can start
        // Login_Activity again, hence the clearing on the next line.
        AppDriver.settle();
        shadowOf(app).clearNextStartedActivities(); // the screen's other calls may have opened the login too
        assertEquals("", app.getSharedPreferences(preferences, 0).getString(key, ""));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Zero posted notifications means the notification the push posted was removed along with
        // the login.
        assertEquals(0, shadowOf(notifications).size());
        return (Login_Activity) next;
    }
}
