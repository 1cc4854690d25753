/*
 * Checks that a logged-in home sends the Firebase token with its device id, and that the server
 * keeps one row per user and device in its device_tokens records. The first test logs a business
 * in, waits for its row, logs out through the drawer's dialog, and checks that the row and the api
 * session are gone. It then logs an influencer in on the same device and waits for that user's
 * row. The second test empties the app's kept token and device id, reruns onCreate, opens a home
 * by tapping a notification, and checks which rows exist. The row helper does every lookup under
 * the store's lock.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.Logout_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push token reaches the server with login and the home's device information, kept per user and device; logout ends it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {
    /**
     * The device id the rows are expected under. The second test expects it again after the app's
     * kept id has been cleared.
     */
    static final String DEVICE = "5f2b9c1e7a3d4b60";

    @Test
    public void homesSendTheTokenAndLogoutEndsIt() throws Exception {
        String token = FirebaseInstanceId.getInstance().getToken();
        BusinessHome_Activity business = Homes.business("corporate@example.com", "corporate123");
        // The token is sent after the home opens, so the test polls for the row instead of
        // checking at once.
        assertTrue(AppDriver.idleUntil(() -> token.equals(Store.str(row("1", DEVICE), "v_device_token")), 5000));
        assertEquals("Android", Store.str(row("1", DEVICE), "e_device_type"));
        // The api token of this login, kept so the test can check the server dropped the session
        // at logout.
        String session = business.userbusinessResponce.data.user_details.api_token;

        business.findViewById(R.id.ll_logout).performClick();
        AppDriver.idleUntil(() -> LoginScreens.dialog(business, Logout_Dialog.class) != null, 3000);
        LoginScreens.dialog(business, Logout_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        Activity language = LoginScreens.next();
        assertTrue(language instanceof LanguageActivity);
        // Logout removes this user's row for the device, not just the session.
        assertNull("logout ended the business's token", row("1", DEVICE));
        assertFalse(AppDriver.server.store().sessions.containsKey(session));

        language.findViewById(R.id.tv_english).performClick();
        Login_Activity login = (Login_Activity) LoginScreens.next();
        LoginScreens.logIn(login, "sara@example.com", "sara123");
        assertTrue(LoginScreens.next() instanceof InfluencerHome_Activity);
        // The same device under a different user gets a row of its own.
        assertTrue(AppDriver.idleUntil(() -> token.equals(Store.str(row("3", DEVICE), "v_device_token")), 5000));
    }

    @Test
    public void aHomeOpenedFromANotificationInANewProcessSendsTheDevicesToken() throws Exception {
        Homes.business("corporate@example.com", "corporate123");
        GlobalClass app = LoginScreens.app();
        // The app's process ends; a tap on a notification starts a new one, past the splash.
        app.token = "";
        app.deviceid = "";
        app.onCreate();
        Activity home = Pushes.tap(Pushes.fcm("Credit added", "AdminAddCredit", "", "1"));
        assertTrue(home instanceof BusinessHome_Activity);
        // Waits briefly for a row under an empty device id and then requires that none exists. A
        // row sent before the id was known would show up here.
        AppDriver.idleUntil(() -> row("1", "") != null, 1500);
        assertNull("no token kept for an empty device id", row("1", ""));
        // The row under the real device id carries the current token, and the user record holds
        // that device id.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), Store.str(row("1", DEVICE), "v_device_token"));
        assertEquals(DEVICE, Store.str(AppDriver.server.store().user("1"), "v_device_id"));
    }

    /** The server's kept token row of this user and device, or null. */
    static JsonObject row(String userId, String deviceId) {
        Store store = AppDriver.server.store();
        // The whole scan runs under the store's lock, so rows are not read while the server
        // changes them.
        synchronized (store) {
            for (JsonElement element : store.records("device_tokens")) {
                JsonObject row = element.getAsJsonObject();
                // Returns the first row matching both the user and the device. Null means no token
                // is kept for that pair.
                if (Store.str(row, "i_user_id").equals(userId) && Store.str(row, "v_device_id").equals(deviceId)) return row;
            }
            return null;
        }
    }
}
