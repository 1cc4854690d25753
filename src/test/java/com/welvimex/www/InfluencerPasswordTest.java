/*
 * Tests the change-password form under settings. change fills the old, new and confirm fields,
 * taps confirm and waits for the alert. One test reads the stored password on the server, then
 * logs out and logs in again with the new one. The other tries a wrong old password, a weak new
 * one and a mismatched pair in turn and reads each alert. Only the wrong old password is judged by
 * the server; the weak and mismatched cases get the app's messages, and the stored password stays
 * as it was.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerSettingsScreens.*;
import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Logout_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the influencer's password from settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerPasswordTest {

    @Test
    public void newPasswordIsKeptAndThenLogsIn() throws Exception {
        String email = "huda@password.example";
        InfluencerHome_Activity home = settings(R.id.tv_english, email);
        // The old password must match the one the server holds for this user; the second test
        // shows a different one is refused.
        change(open(home, R.id.ll_editpassword).getView(), "sara123", "Fresh-pass9", "Fresh-pass9");
        assertEquals("Your password has been changed.", alert());
        // The server keeps the new password as given, so it can be compared directly.
        assertEquals("Fresh-pass9", Store.str(user(email), "v_password"));
        dismissAlert();

        // Logout is reached from settings; after Yes the language screen comes first, and choosing
        // English there leads to the login activity.
        open(home, R.id.ll_logout);
        LoginScreens.dialog(home, Logout_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        LoginScreens.next().findViewById(R.id.tv_english).performClick();
        Login_Activity login = (Login_Activity) LoginScreens.next();
        LoginScreens.logIn(login, email, "Fresh-pass9");
        // Only a login that the server accepts with the new password moves on to the influencer
        // home.
        assertTrue(LoginScreens.next() instanceof InfluencerHome_Activity);
    }

    /** A wrong old password gets the server's message; a weak or unmatched new one the app's, and nothing is sent. */
    @Test
    public void wrongOldWeakOrUnmatchedPasswordIsRefused() throws Exception {
        String email = "rana@password.example";
        Activity home = settings(R.id.tv_english, email);
        View form = open((InfluencerHome_Activity) home, R.id.ll_editpassword).getView();
        change(form, "not-my-pass1", "Fresh-pass9", "Fresh-pass9");
        assertEquals("Your old password is incorrect.", alert());
        dismissAlert();

        change(form, "sara123", "freshpass", "freshpass");
        // freshpass differs from the accepted Fresh-pass9 in having no capital, digit or symbol,
        // and is refused with the app's required-characters message.
        assertEquals(home.getString(R.string.passwordrequiredchar), alert());
        dismissAlert();

        change(form, "sara123", "Fresh-pass9", "Fresh-pass8");
        assertEquals("Please enter the same new password in both fields.", alert());
        // After all three refusals the server still holds the original password, so none of them
        // changed it.
        assertEquals("sara123", Store.str(user(email), "v_password"));
    }

    private static void change(View form, String old, String fresh, String confirm) throws InterruptedException {
        type(form, R.id.edt_oldpassword, old);
        type(form, R.id.edt_newpassword, fresh);
        type(form, R.id.edt_confirmpassword, confirm);
        form.findViewById(R.id.ll_confirm_changes).performClick();
        // An alert is the outcome every caller checks, so the 3 s wait ends as soon as one
        // appears.
        AppDriver.idleUntil(() -> alert() != null, 3000);
    }
}
