/*
 * Creates an approved corporate business on a freshly started stub server and opens the password
 * form from its settings. The form is then submitted four times: with a wrong old password, with
 * mismatched new ones, with a new password lacking the required characters, and finally with a
 * valid change. Each attempt's message is read from the single-button dialog, which is then
 * dismissed so the next attempt finds a fresh one. Finally the login endpoint is called directly:
 * it accepts the new password with code "100" and refuses the old one with "101".
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Interface.Webservicecall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing a business's password from the settings. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPasswordTest {

    @Test
    public void wrongOldMismatchedOrWeakAreRefusedThenTheNewPasswordLogsIn() throws Exception {
        AppDriver.startServer(0);
        String email = LoginScreens.newUser("CorporateBusiness", "Approved", "2024-03-01 10:00:00");
        BusinessHome_Activity home = Homes.business(email, "secret123");
        BusinessSettingsTest.settings(home).findViewById(R.id.ll_editpassword).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        View form = Homes.shown(home).getView();

        // Every call retypes all three fields, so earlier input never carries into the next
        // attempt. The old password stays correct until the last attempt succeeds.
        assertEquals("Your old password is incorrect.", change(home, form, "secret999", "Orchid#2030", "Orchid#2030"));
        assertEquals("Please enter the same new password in both fields.", change(home, form, "secret123", "Orchid#2030", "Orchid#2031"));
        // "orchidgarden" has no capital, digit or symbol. Its refusal is compared with the app's
        // own string resource, whereas the other three messages are compared with literal text.
        assertEquals(home.getString(R.string.passwordrequiredchar), change(home, form, "secret123", "orchidgarden", "orchidgarden"));
        assertEquals("Your password has been changed.", change(home, form, "secret123", "Orchid#2030", "Orchid#2030"));

        Webservicecall api = ServiceGenerator.createService(Webservicecall.class);
        // Logging in through the API with the new password, under a different device id, returns
        // "100"; the old password now returns "101".
        assertEquals("100", api.Login(email, "Orchid#2030", "Android", "", "1.0", "device-2", "en").execute().body().code);
        assertEquals("101", api.Login(email, "secret123", "Android", "", "1.0", "device-2", "en").execute().body().code);
    }

    /** Types the three passwords, confirms, and returns the message shown (then closed). */
    private static String change(BusinessHome_Activity home, View form, String old, String updated, String confirm) throws Exception {
        LoginScreens.type(form, R.id.edt_oldpassword, old);
        LoginScreens.type(form, R.id.edt_newpassword, updated);
        LoginScreens.type(form, R.id.edt_confirmpassword, confirm);
        form.findViewById(R.id.ll_confirmchanges).performClick();
        String message = LoginScreens.message(home);
        // Dismissing the dialog and executing the transaction keeps the next submit from finding
        // this dialog still showing.
        LoginScreens.dialog(home, com.welvimex.www.Dialog.SingleButtonFragment.class).dismiss();
        home.getSupportFragmentManager().executePendingTransactions();
        return message;
    }
}
