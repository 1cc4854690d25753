/*
 * Opens the about, terms and privacy pages from settings for an influencer who chose Arabic, and
 * checks that each page's content comes in Arabic. About is plain text in a TextView. Terms and
 * privacy are HTML given to a WebView, which page reads back through its Robolectric shadow. On
 * those two pages, mailACopy taps the copy button, compares the toast with the server's Arabic
 * message and searches the server's mail records for one with this e-mail and page type.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerSettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.welvimex.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About, terms and privacy from the influencer's settings, in the language chosen at the start. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerPagesTest {

    @Test
    public void pagesComeInArabicAndCopiesAreMailed() throws Exception {
        String email = "mona@pages.example";
        InfluencerHome_Activity home = settings(R.id.tv_arabic, email);
        TextView about = open(home, R.id.ll_aboutappex).getView().findViewById(R.id.txt_aboutappex);
        // The about text arrives asynchronously, so its length is polled for up to 3 s before the
        // exact text is compared.
        assertTrue(AppDriver.idleUntil(() -> about.getText().length() > 0, 3000));
        assertEquals("نربط الشركات بمؤثري وسائل التواصل الاجتماعي في الخليج.", about.getText().toString());
        // Back returns to settings, where open finds the next page's entry.
        home.onBackPressed();

        Fragment terms = open(home, R.id.ll_termscondition);
        assertTrue(page(terms).contains("ينشر المؤثرون المحتوى المتفق عليه"));
        mailACopy(terms, email, "TermsAndConditions", "mail_sent");
        home.onBackPressed();

        Fragment privacy = open(home, R.id.ll_privacypolicy);
        assertTrue(page(privacy).contains("نحتفظ ببيانات حسابك"));
        mailACopy(privacy, email, "PrivacyPolicy", "email_copy_sent");
    }

    /** Taps "e-mail me a copy": the server's message in Arabic is confirmed and the server records the e-mail. */
    private static void mailACopy(Fragment page, String email, String type, String message) throws InterruptedException {
        // Clearing earlier toasts makes the wait below end only on a toast raised by this tap.
        ShadowToast.reset();
        page.getView().findViewById(R.id.ll_emailacopy).performClick();
        assertTrue(AppDriver.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3000));
        // The expected toast is the server's own message under this key in Arabic, so the app must
        // show the reply's text as it came.
        assertEquals(AppDriver.server.store().message(message, "ar"), ShadowToast.getTextOfLatestToast());
        // A mail record counts only when both its address and its page type match; |= keeps the
        // flag true once any record has matched.
        boolean mailed = false;
        for (JsonElement mail : AppDriver.server.store().records("mails")) {
            mailed |= Store.str(mail.getAsJsonObject(), "v_email_id").equals(email)
                    && Store.str(mail.getAsJsonObject(), "v_type").equals(type);
        }
        // The page type is the failure message, so a missing mail names its page.
        assertTrue(type, mailed);
    }

    /** The HTML the page's WebView was given, once it came. */
    private static String page(Fragment page) throws InterruptedException {
        WebView view = page.getView().findViewById(R.id.webview);
        // The page gets its HTML through loadDataWithBaseURL, so the shadow's last such call is
        // polled for up to 3 s.
        AppDriver.idleUntil(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null, 3000);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }
}
