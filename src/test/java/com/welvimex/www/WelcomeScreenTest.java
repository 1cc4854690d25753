/*
 * Drives the login activity's welcome screen under Robolectric. Each test starts the activity in
 * English through LoginScreens.startAndChoose and switches it to the "Mainscreen" fragment with
 * loginInterface. It then polls with AppDriver.idleUntil until the shown fragment and its views
 * match. The first test follows the sign-up and login links from that screen. The second removes
 * the "Welcome" attribute from AppDriver.server's stored data and checks that the progress dialog
 * is taken down anyway.
 */
package com.welvimex.www;

import static com.welvimex.www.LoginScreens.shown;
import static com.welvimex.www.LoginScreens.startAndChoose;
import static com.welvimex.www.LoginScreens.tap;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welvimex.www.Fragment.Login_fragment;
import com.welvimex.www.Fragment.Mainscreen_fragment;
import com.welvimex.www.Fragment.Signup_fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The welcome screen shows the server's welcome attributes and leads to sign-up and login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    @Test
    public void theWelcomeScreenShowsTheServersMessageAndLeadsToSignupAndLogin() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        login.loginInterface("Mainscreen", null);
        // The text check waits for the server's reply to fill txt_one, not just for the fragment
        // to appear; idleUntil gives false if the condition never holds in time, which fails the
        // assert.
        assertTrue(AppDriver.idleUntil(() -> shown(login) instanceof Mainscreen_fragment
                && "Welcome! Businesses and influencers meet here".equals(
                ((TextView) shown(login).getView().findViewById(R.id.txt_one)).getText().toString()), 5000));

        tap(shown(login).getView(), R.id.txt_signup);
        assertTrue(AppDriver.idleUntil(() -> shown(login) instanceof Signup_fragment, 3000));

        // Returns to the welcome screen by calling loginInterface directly, not by a back press.
        login.loginInterface("Mainscreen", null);
        assertTrue(AppDriver.idleUntil(() -> shown(login) instanceof Mainscreen_fragment, 3000));
        AppDriver.settle();
        tap(shown(login).getView(), R.id.txt_login);
        assertTrue(AppDriver.idleUntil(() -> shown(login) instanceof Login_fragment, 3000));
    }

    @Test
    public void aWelcomeReplyWithoutTheSuccessCodeTakesTheSpinnerDown() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        AppDriver.settle();
        // The attribute is removed under the store's lock and before loginInterface runs, so the
        // welcome request sent next gets a reply without it.
        synchronized (AppDriver.server.store()) {
            AppDriver.server.store().data.getAsJsonObject("attributes").remove("Welcome");
        }
        login.loginInterface("Mainscreen", null);
        // Passes only when the progress dialog fragment is no longer added, so the branch for a
        // reply without the success code must still dismiss it.
        assertTrue(AppDriver.idleUntil(() -> shown(login) instanceof Mainscreen_fragment && !login.progressDialogFragment.isAdded(), 5000));
    }
}
