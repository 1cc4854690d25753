/*
 * Reaches a sign-up form through SignupFlow.toForm and taps its terms or privacy link. It then
 * starts the Termscondition_Activity that the link requests and waits until that activity's
 * WebView has been given HTML through loadDataWithBaseURL. The tests compare the page's title with
 * a string resource and look for a sentence from the server's CMS text.
 */
package com.welvimex.www;

import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms and privacy pages opened from the sign-up forms, with the texts of the server's CMS pages. */
@RunWith(RobolectricTestRunner.class)
public class TermsPagesTest {

    @Test
    public void businessFormOpensTheBusinessTermsAndThePrivacyPolicy() throws Exception {
        Fragment form = toForm("smallbusiness", "terms@corner.example", "Bake-pass1");
        Activity terms = open(form, R.id.ll_terms);
        // Terms and privacy are shown by the same activity class, so the title in txt_terms is
        // what tells the two pages apart.
        assertEquals(terms.getString(R.string.termscondition), text(terms.getWindow().getDecorView(), R.id.txt_terms));
        assertTrue(page(terms).contains("Businesses pay for each order before it is sent to the influencer."));

        Activity privacy = open(form, R.id.ll_privacy);
        assertEquals(privacy.getString(R.string.privacypolicy), text(privacy.getWindow().getDecorView(), R.id.txt_terms));
        assertTrue(page(privacy).contains("We keep your account details only to run the service"));
    }

    @Test
    public void influencerFormOpensTheInfluencerTerms() throws Exception {
        Activity terms = open(toForm("influencer", "terms@creator.example", "Lina-pass1"), R.id.ll_terms);
        assertTrue(page(terms).contains("Influencers post the agreed content on the agreed dates"));
    }

    private static Activity open(Fragment form, int link) throws Exception {
        form.getView().findViewById(link).performClick();
        Activity page = AppDriver.start(AppDriver.waitForStartedActivity(3000));
        assertTrue(page instanceof Termscondition_Activity);
        // The HTML arrives only after the server replies, so page() would otherwise read a null
        // result.
        AppDriver.idleUntil(() -> shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null, 5000);
        return page;
    }

    /** The HTML the page's WebView was given. */
    private static String page(Activity activity) {
        // Reads the data argument of the WebView's most recent loadDataWithBaseURL call.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }
}
