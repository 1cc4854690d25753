/*
 * Drives an influencer whose agreement is still "No" through the consent dialog against the stub
 * server, checking both what the app keeps in its preferences and what the server's Store records.
 * Each test logs in with InfluencerPostFeedTest's helpers, then taps the dialog or a page it
 * opens. open clicks a dialog link, starts the activity that click asked for and waits for its
 * WebView to get the page text. mailed scans the server's mail records while holding the store's
 * lock. The last test edits the store first, then starts the terms page on its own.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerPostFeedTest.logIn;
import static com.welvimex.www.InfluencerPostFeedTest.ownInfluencer;
import static com.welvimex.www.InfluencerPostFeedTest.shownDialog;
import static com.welvimex.www.InfluencerPostFeedTest.shownWhen;
import static com.welvimex.www.InfluencerPostFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.InfluencerTC_and_PricacyPolicy_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.InfluencerDashBoard_Fragment;
import com.welvimex.www.Fragment.InfluencerDashboardHelpone;
import com.welvimex.www.Fragment.InfluencerProject_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An influencer who hasn't accepted the terms is asked: e-mail a copy, read the terms, accept or decline. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerTermsConsentTest {

    @Test
    public void acceptingFromTheTutorialIsHeldAndCopiesAreEmailed() throws Exception {
        // The same "No" that the decline test later expects to find unchanged on the server.
        String email = ownInfluencer("No");
        InfluencerHome_Activity home = logIn(email, false);
        // With false, the dashboard's tutorial page sits among the shown screen's child fragments,
        // and its skip has to be tapped before the consent dialog is looked for; get() throws if
        // that page is absent.
        Homes.shown(home).getChildFragmentManager().getFragments().stream().filter(page -> page instanceof InfluencerDashboardHelpone)
                .findFirst().get().getView().findViewById(R.id.txt_skip).performClick();
        InfluencerTC_and_PricacyPolicy_Dialog consent = shownDialog(home, InfluencerTC_and_PricacyPolicy_Dialog.class);
        assertNotNull(consent);

        consent.getDialog().findViewById(R.id.ll_emailacopy).performClick();
        // E-mailing from the dialog itself confirms with a SingleButtonFragment message, and the
        // server logs a mail of type "All".
        assertEquals("A copy has been sent to your email.", text(shownDialog(home, SingleButtonFragment.class).getDialog().findViewById(R.id.txtMessage), R.id.txtMessage));
        assertTrue(mailed(email, "All"));

        // The privacy page's text must arrive in its WebView and also match the app's own
        // privacypolicy string in txt_terms.
        Activity privacy = open(consent, R.id.ll_privacy_policy, "We keep your account details only to run the service");
        assertEquals(privacy.getString(R.string.privacypolicy), text(privacy.findViewById(R.id.txt_terms), R.id.txt_terms));
        privacy.findViewById(R.id.ll_emailcopy).performClick();
        // The mail is sent in the background, so the check polls for up to 5000 ms instead of
        // asserting at once.
        assertTrue(AppDriver.idleUntil(() -> mailed(email, "PrivacyPolicy"), 5000));
        privacy.finish();
        Activity terms = open(consent, R.id.ll_terms, "Influencers post the agreed content on the agreed dates");
        terms.findViewById(R.id.ll_emailcopy).performClick();
        assertTrue(AppDriver.idleUntil(() -> mailed(email, "TermsAndConditions"), 5000));
        // Unlike the dialog, the terms page confirms with a toast.
        assertEquals("A copy has been sent to your email.", ShadowToast.getTextOfLatestToast());
        terms.finish();

        consent.getDialog().findViewById(R.id.ll_accept).performClick();
        // Acceptance is saved locally under "agreement" in the influencer_agreement preferences,
        // and on the server as e_agrement_accepted; the local write is polled because it follows
        // the server's reply.
        assertTrue(AppDriver.idleUntil(() -> "Yes".equals(home.getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).getString("agreement", "")), 5000));
        assertEquals("Yes", Store.str(AppDriver.server.store().userByEmail(email), "e_agrement_accepted"));
        // Leaving for the project screen and coming back to the dashboard is the path on which the
        // dialog must not reappear once accepted.
        Homes.shown(home).getView().findViewById(R.id.ll_manageproject).performClick();
        shownWhen(home, InfluencerProject_Fragment.class);
        home.onBackPressed();
        shownWhen(home, InfluencerDashBoard_Fragment.class);
        assertNull("asked again", shownDialog(home, InfluencerTC_and_PricacyPolicy_Dialog.class));
    }

    @Test
    public void decliningLogsOutToTheLanguageScreen() throws Exception {
        String email = ownInfluencer("No");
        InfluencerHome_Activity home = logIn(email, true);
        // Read before declining, because the decline ends that session on the server.
        String token = Store.str(AppDriver.server.store().userByEmail(email), "api_token");
        shownDialog(home, InfluencerTC_and_PricacyPolicy_Dialog.class).getDialog().findViewById(R.id.ll_decline).performClick();
        // Only the intent's class name is compared; the language screen is never started.
        assertEquals(LanguageActivity.class.getName(), LoginScreens.nextActivity());
        // Declining empties the influencerdetail preferences, and the session check below shows
        // the server dropped the token too.
        assertTrue(home.getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(AppDriver.server.store().sessions.get(token));
        assertEquals("No", Store.str(AppDriver.server.store().userByEmail(email), "e_agrement_accepted"));
    }

    @Test
    public void aPageTheServerCannotFindTakesTheSpinnerDown() throws Exception {
        AppDriver.startServer(0);
        // The server answers on other threads, so the store is changed under its lock, as mailed
        // does.
        synchronized (AppDriver.server.store()) {
            // Removes cms record "4", so the page request made by the intent below finds nothing.
            AppDriver.server.store().data.getAsJsonObject("cms").remove("4");
        }
        InfluencerDashboardTermscondition_Activity page = (InfluencerDashboardTermscondition_Activity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), InfluencerDashboardTermscondition_Activity.class)
                        .putExtra("terms", "terms").putExtra("userid", "3").putExtra("device", ""));
        // Passes only if the failed load still removes the progress dialog within 5000 ms.
        assertTrue(AppDriver.idleUntil(() -> !page.progressDialogFragment.isAdded(), 5000));
    }

    /** Opens a page from the consent dialog and waits for its text. */
    private static Activity open(InfluencerTC_and_PricacyPolicy_Dialog consent, int link, String text) throws Exception {
        consent.getDialog().findViewById(link).performClick();
        // Robolectric only records the intent a click fires, so it is fetched here and the
        // activity is started by hand.
        Activity page = AppDriver.start(AppDriver.waitForStartedActivity(3000));
        assertTrue(page instanceof InfluencerDashboardTermscondition_Activity);
        WebView web = page.findViewById(R.id.webview);
        // The page shows its text with loadDataWithBaseURL, so the check waits until the shadow
        // WebView has such a call.
        assertTrue(AppDriver.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
        return page;
    }

    /**
     * True as soon as one mail row matches both the address and the type; false when none does.
     */
    private static boolean mailed(String email, String type) {
        Store store = AppDriver.server.store();
        synchronized (store) {
            for (JsonElement mail : store.records("mails")) {
                JsonObject row = mail.getAsJsonObject();
                if (Store.str(row, "v_email_id").equals(email) && Store.str(row, "v_type").equals(type)) return true;
            }
            return false;
        }
    }
}
