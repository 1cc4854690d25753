/*
 * Drives sign-up step 1, the Signup_fragment shown in Login_Activity, through LoginScreens
 * helpers. Each account type's section is described by an array of six view ids. fill types four
 * values into ids 1 to 4 and taps id 5, and signUp waits until a different fragment replaces
 * Signup_fragment, then returns it. The tests cover the three types, closed influencer sign-up,
 * the order in which field checks report errors, a case-only mismatch, and an e-mail the server
 * already holds.
 */
package com.welvimex.www;

import static com.welvimex.www.LoginScreens.error;
import static com.welvimex.www.LoginScreens.message;
import static com.welvimex.www.LoginScreens.shown;
import static com.welvimex.www.LoginScreens.startAndChoose;
import static com.welvimex.www.LoginScreens.tap;
import static com.welvimex.www.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.welvimex.www.Dialog.InfluencerEmailSend_Dialog;
import com.welvimex.www.Fragment.Corporate_fragment;
import com.welvimex.www.Fragment.InfluencerSignupsteptwo_fragment;
import com.welvimex.www.Fragment.Signup_fragment;
import com.welvimex.www.Fragment.Smallbusiness_fragment;
import com.welvimex.www.Model_class.MainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first sign-up step (type, e-mail, password and their confirmations, the
 * e-mail checked free with the server), up to the form of the chosen type.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupStepOneTest {

    /** The ids of one type's section: header, e-mail, its confirmation, password, its confirmation, Continue. */
    private static final int[] CORPORATE = {R.id.layout_corporate, R.id.edt_email, R.id.edit_confirmemail,
            R.id.edit_password, R.id.edit_confirmpassword, R.id.layout_continue};
    /**
     * Same layout as CORPORATE: index 0 header, 1 to 4 the fields in typing order, 5 Continue.
     * fill and signUp index by these positions.
     */
    private static final int[] SMALL_BUSINESS = {R.id.layout_smallbusiness, R.id.edt_emailbusiness, R.id.edit_confirmemailbusiness,
            R.id.edit_passwordbusiness, R.id.edit_confirmpasswordbusiness, R.id.layout_continuebusiness};
    private static final int[] INFLUENCER = {R.id.layout_influencer, R.id.edt_emailinfluencer, R.id.edit_confirmemailinfluencer,
            R.id.edit_passwordinfluencer, R.id.edit_confirmpasswordinfluencer, R.id.layout_continueinfluencer};

    @Test
    public void aCorporateBusinessWithAFreeEmailGoesOnToTheCorporateForm() throws Exception {
        Fragment form = signUp(CORPORATE, "owner@new-corporate.example", "Corp#2024");
        assertTrue(form instanceof Corporate_fragment);
        // The next form receives step 1's values as a serialized MainData under the "data"
        // argument, so the e-mail and password typed here travel on with the sign-up.
        MainData data = (MainData) form.getArguments().getSerializable("data");
        assertEquals("owner@new-corporate.example", data.str_email);
        assertEquals("Corp#2024", data.str_password);
    }

    @Test
    public void aSmallBusinessGoesOnToTheSmallBusinessForm() throws Exception {
        assertTrue(signUp(SMALL_BUSINESS, "owner@new-shop.example", "Shop#2024") instanceof Smallbusiness_fragment);
    }

    @Test
    public void anInfluencerGoesOnToTheInfluencerForm() throws Exception {
        assertTrue(signUp(INFLUENCER, "me@new-creator.example", "Post#2024") instanceof InfluencerSignupsteptwo_fragment);
    }

    @Test
    public void whileInfluencerSignUpIsClosedTheHeaderOffersToWriteInstead() throws Exception {
        Login_Activity login = openSignup();
        // Edits the stub server's in-memory data directly. The screen is already open when the
        // value changes, so the tap's outcome depends on what the server reports at that point.
        JsonObject attribute = AppDriver.server.store().data.getAsJsonObject("attributes").getAsJsonObject("InfluencerSignup");
        attribute.addProperty("InfluencerSignup", "No");
        // The finally block puts "Yes" back so the closed state does not leak to later tests that
        // read the server's store through the same static reference.
        try {
            View screen = shown(login).getView();
            tap(screen, INFLUENCER[0]);
            assertTrue(AppDriver.idleUntil(() -> LoginScreens.dialog(login, InfluencerEmailSend_Dialog.class) != null, 5000));
            // The section did not open: its e-mail field stays hidden while the dialog is shown
            // instead.
            assertFalse(screen.findViewById(INFLUENCER[1]).isShown());
            LoginScreens.dialog(login, InfluencerEmailSend_Dialog.class).getDialog().findViewById(R.id.ll_sendemail).performClick();
            // The dialog's send-email row hands off with an ACTION_VIEW intent; only the action is
            // checked, not its data.
            assertEquals(Intent.ACTION_VIEW, shadowOf(login).getNextStartedActivity().getAction());
        } finally {
            attribute.addProperty("InfluencerSignup", "Yes");
        }
    }

    @Test
    public void theFieldsAreCheckedInTurnAndATakenEmailIsRefusedByTheServer() throws Exception {
        Login_Activity login = openSignup();
        View screen = shown(login).getView();
        tap(screen, CORPORATE[0]);
        // Each row holds e-mail, confirmation, password and confirmation. Each row fixes the
        // previous row's fault and breaks the next check, so the run shows the checks firing in
        // order. For example, "Ab#1" has a valid e-mail pair but is only four characters, and
        // "password1" is long enough but lacks a character the rule requires.
        String[][] entries = {
                {"", "", "", ""},
                {"owner.example.com", "", "", ""},
                {"owner@shop.example", "other@shop.example", "", ""},
                {"owner@shop.example", "owner@shop.example", "Ab#1", ""},
                {"owner@shop.example", "owner@shop.example", "password1", ""},
                {"owner@shop.example", "owner@shop.example", "Pass#word1", "Pass#word2"},
        };
        // Parallel to entries and expected: the field that carries the error for each row.
        int[] fieldWithError = {CORPORATE[1], CORPORATE[1], CORPORATE[2], CORPORATE[3], CORPORATE[3], CORPORATE[4]};
        int[] expected = {R.string.emailenter, R.string.emailinvalid, R.string.emailmismatch,
                R.string.passwordlengthless, R.string.passwordrequiredchar, R.string.passwordmismatch};
        for (int i = 0; i < entries.length; i++) {
            fill(screen, CORPORATE, entries[i]);
            // String.valueOf turns a missing error into the text "null", so the failure message
            // shows which row got no error.
            assertEquals(login.getString(expected[i]), String.valueOf(error(screen, fieldWithError[i])));
        }

        // This address belongs to an account already in the server's data, so the local checks
        // pass and only the server's check refuses it, leaving step 1 on screen.
        fill(screen, CORPORATE, new String[]{"small@example.com", "small@example.com", "Pass#word1", "Pass#word1"});
        assertEquals("This email is already registered.", message(login));
        assertTrue(shown(login) instanceof Signup_fragment);
    }

    @Test
    public void aConfirmationDifferingOnlyInLetterCaseIsAMismatch() throws Exception {
        Login_Activity login = openSignup();
        View screen = shown(login).getView();
        tap(screen, CORPORATE[0]);
        // The passwords differ only in the first letter's case. The comparison is expected to be
        // case-sensitive, so the error lands on the confirmation field.
        fill(screen, CORPORATE, new String[]{"owner@case.example", "owner@case.example", "Pass#word1", "pass#word1"});
        assertEquals(login.getString(R.string.passwordmismatch), String.valueOf(error(screen, CORPORATE[4])));
        assertTrue(shown(login) instanceof Signup_fragment);
    }

    /** From the start in English: the login screen's sign-up link. */
    private static Login_Activity openSignup() throws Exception {
        Login_Activity login = startAndChoose(R.id.tv_english);
        tap(shown(login).getView(), R.id.txt_signup);
        assertTrue(AppDriver.idleUntil(() -> shown(login) instanceof Signup_fragment, 3000));
        return login;
    }

    /** Opens the type's section, fills it in with matching confirmations, taps Continue and returns the form shown next. */
    private static Fragment signUp(int[] section, String email, String password) throws Exception {
        Login_Activity login = openSignup();
        View screen = shown(login).getView();
        tap(screen, section[0]);
        // The header tap expands the section; typing waits until its e-mail field is visible.
        assertTrue(AppDriver.idleUntil(() -> screen.findViewById(section[1]).isShown(), 3000));
        fill(screen, section, new String[]{email, email, password, password});
        // Allows longer than the section wait because Continue first checks the e-mail with the
        // server before the next form replaces step 1.
        assertTrue(AppDriver.idleUntil(() -> !(shown(login) instanceof Signup_fragment), 5000));
        return shown(login);
    }

    private static void fill(View screen, int[] section, String[] values) {
        // values[i] goes to section[i + 1], skipping the header at index 0; Continue at index 5 is
        // tapped after all four.
        for (int i = 0; i < 4; i++) type(screen, section[i + 1], values[i]);
        tap(screen, section[5]);
    }
}
