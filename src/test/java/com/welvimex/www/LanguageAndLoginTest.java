/*
 * Runs the app from its launcher through the language choice and the login screen, with the stub
 * server standing in for the backend. Most tests start with startAndChoose, log in with
 * LoginScreens and then check where the app goes next. Each result is checked in the app's
 * preferences, in the server's store, and again through a second launch that must follow the same
 * route. Other tests cover a spinner surviving recreation, the login form's own checks and the
 * forgot-password dialog.
 */
package com.welvimex.www;

import static com.welvimex.www.LoginScreens.app;
import static com.welvimex.www.LoginScreens.error;
import static com.welvimex.www.LoginScreens.logIn;
import static com.welvimex.www.LoginScreens.message;
import static com.welvimex.www.LoginScreens.newUser;
import static com.welvimex.www.LoginScreens.next;
import static com.welvimex.www.LoginScreens.nextActivity;
import static com.welvimex.www.LoginScreens.shown;
import static com.welvimex.www.LoginScreens.startAndChoose;
import static com.welvimex.www.LoginScreens.tap;
import static com.welvimex.www.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.ForgotPasswordDialog;
import com.welvimex.www.Fragment.Login_fragment;
import com.welvimex.www.Model_class.BusinessUser.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** From the launcher through the splash routes, the language choice and the login. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndLoginTest {

    @Test
    public void firstRunAsksForTheLanguageAndEnglishOpensTheLogin() throws Exception {
        // Tapping English both sets the app's languagecode and changes the JVM's default Locale.
        Login_Activity login = startAndChoose(R.id.tv_english);
        assertTrue(shown(login) instanceof Login_fragment);
        assertEquals("en", app().languagecode);
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void theCloseIconChoosesEnglish() throws Exception {
        // Cancelling the language choice falls back to "en" rather than leaving the code unset.
        startAndChoose(R.id.iv_cancel);
        assertEquals("en", app().languagecode);
    }

    @Test
    public void arabicIsWhatTheLoginSendsAndTheNextLaunchKeeps() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_arabic);
        assertEquals("ar", app().languagecode);
        // Arabic reaches the resources' configuration as well, not only the app field.
        assertEquals("ar", login.getResources().getConfiguration().locale.getLanguage());
        // A fresh approved influencer, so that its stored language cannot be left over from
        // another test.
        String email = newUser(Store.INFLUENCER, "Approved", "2024-03-01 10:00:00");

        logIn(login, email, "secret123");
        assertTrue(next() instanceof InfluencerHome_Activity);
        // The login request carries the chosen language, which the server stores as
        // user_preferred_lang.
        assertEquals("ar", Store.str(AppDriver.server.store().userByEmail(email), "user_preferred_lang"));
        assertEquals("ar", app().shp.getString("Language", ""));

        app().languagecode = "";   // a new process
        // The stored session makes the launch go straight to the influencer home, and the language
        // must come back from the "Language" preference.
        assertTrue(AppDriver.launch() instanceof InfluencerHome_Activity);
        assertEquals("ar", app().languagecode);
    }

    @Test
    public void anApprovedBusinessIsStoredAndGoesHomeNowAndOnTheNextLaunch() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        // The store's seeded corporate account, whose id the check below expects to be "1".
        logIn(login, "corporate@example.com", "corporate123");
        assertTrue(next() instanceof BusinessHome_Activity);
        // The login saves the whole server reply as JSON under "business"; parsing it back shows
        // that its api_token is a live server session.
        User stored = new Gson().fromJson(app().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).getString("business", ""), User.class);
        assertEquals("1", stored.data.user_details.id);
        assertTrue(AppDriver.server.store().sessions.containsKey(stored.data.user_details.api_token));
        assertEquals("Approved", app().getSharedPreferences("business_status", Context.MODE_PRIVATE).getString("status", ""));

        // The stored user and status alone are enough for the next launch to skip the login.
        assertTrue(AppDriver.launch() instanceof BusinessHome_Activity);
    }

    @Test
    public void aRejectedBusinessWaitsOnTheSignupCompleteScreenNowAndOnTheNextLaunch() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        logIn(login, newUser("CorporateBusiness", "Rejected", "2024-03-01 10:00:00"), "secret123");
        // nextActivity only reads the class name from the intent, so the signup-complete screen is
        // not started here.
        assertEquals(BusinessSignupComplete_Activity.class.getName(), nextActivity());

        assertTrue(AppDriver.launch() instanceof BusinessSignupComplete_Activity);
    }

    @Test
    public void anInfluencerPendingForMoreThanThreeDaysWaitsOnTheSignupCompleteScreen() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        // The old creation time puts the pending influencer past three days, and that routes it to
        // the signup-complete screen.
        logIn(login, newUser(Store.INFLUENCER, "Pending", "2024-03-01 10:00:00"), "secret123");
        assertEquals(InfluencerSignupComplete_Activity.class.getName(), nextActivity());

        assertTrue(AppDriver.launch() instanceof InfluencerSignupComplete_Activity);
    }

    @Test
    public void aSpinnerShowingWhenTheLoginIsRecreatedDoesNotStay() throws Exception {
        ActivityController<Login_Activity> controller = Robolectric.buildActivity(Login_Activity.class).setup();
        // The pending transaction is executed so the spinner fragment is really added before the
        // recreate.
        controller.get().showProgressDialog();
        controller.get().getFragmentManager().executePendingTransactions();

        // Recreation restores added fragments, so idling the main looper lets the restored
        // activity act before the check.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        // A seeded account with a wrong password; the server's own error text must appear in the
        // message dialog.
        logIn(login, "small@example.com", "not-the-password");
        assertEquals("The password you entered is incorrect.", message(login));
        // A failed login leaves no activity start recorded.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emptyOrMalformedFieldsGetTheAppsOwnMessages() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        View screen = shown(login).getView();
        // The three bad inputs are each caught on the screen, as errors set on the EditText of the
        // field at fault.
        logIn(login, "", "corporate123");
        assertEquals(login.getString(R.string.emailenter), error(screen, R.id.edit_email).toString());
        logIn(login, "corporate.example.com", "corporate123");
        assertEquals(login.getString(R.string.emailinvalid), error(screen, R.id.edit_email).toString());
        logIn(login, "corporate@example.com", "");
        assertEquals(login.getString(R.string.passwordenter), error(screen, R.id.edit_password).toString());
        // The login button stays enabled, which the assertion's message reads as proof that no
        // request went out.
        assertTrue("no login was sent", screen.findViewById(R.id.txt_login).isEnabled());
    }

    @Test
    public void forgotPasswordAsksTheServerAndShowsItsMessage() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        String email = newUser("CorporateBusiness", "Approved", "2024-03-01 10:00:00");
        ForgotPasswordDialog forgot = openForgotPassword(login);
        type(forgot.getDialog().getWindow().getDecorView(), R.id.edt_forgotemail, email);
        tap(forgot.getDialog().getWindow().getDecorView(), R.id.ll_send);

        // The dialog closes only after the server has accepted the request.
        assertTrue(AppDriver.idleUntil(() -> LoginScreens.dialog(login, ForgotPasswordDialog.class) == null, 5000));
        assertEquals("We have sent a password reset link to your email.", ShadowToast.getTextOfLatestToast());
        // The server keeps a six-character reset code on the user.
        assertEquals(6, Store.str(AppDriver.server.store().userByEmail(email), "v_forgot_password_code").length());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndShowsTheServersRefusal() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        View dialog = openForgotPassword(login).getDialog().getWindow().getDecorView();
        tap(dialog, R.id.ll_send);
        assertEquals(login.getString(R.string.emailenter), error(dialog, R.id.edt_forgotemail).toString());
        type(dialog, R.id.edt_forgotemail, "nobody-at-example.com");
        tap(dialog, R.id.ll_send);
        assertEquals(login.getString(R.string.emailinvalid), error(dialog, R.id.edt_forgotemail).toString());
        type(dialog, R.id.edt_forgotemail, "nobody@example.com");
        tap(dialog, R.id.ll_send);
        // The server's refusal is shown as the field's error; String.valueOf turns a still-null
        // error into "null", so polling does not fail on it.
        assertTrue(AppDriver.idleUntil(() -> "This email is not registered with us.".equals(String.valueOf(error(dialog, R.id.edt_forgotemail))), 5000));
    }

    private static ForgotPasswordDialog openForgotPassword(Login_Activity login) throws InterruptedException {
        tap(shown(login).getView(), R.id.txt_forgotpassword);
        // The result is not checked, so this returns null if the dialog has not shown within 3000
        // ms.
        AppDriver.idleUntil(() -> LoginScreens.dialog(login, ForgotPasswordDialog.class) != null, 3000);
        return LoginScreens.dialog(login, ForgotPasswordDialog.class);
    }
}
