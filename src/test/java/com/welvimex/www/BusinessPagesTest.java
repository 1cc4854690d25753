/*
 * Logs in through the Arabic language button as a business, then opens the about, terms and
 * privacy pages from the settings one after another. The about text is polled in a TextView. The
 * terms and privacy pages are read back from the last loadDataWithBaseURL call that Robolectric's
 * WebView shadow recorded. For those two pages the "e-mail me a copy" tap is checked twice: once
 * through the toast the app shows, and once through the last record the stub server appended to
 * its "mails" list.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About, terms and privacy from the settings, in the language chosen at the start, with "e-mail me a copy". */
@RunWith(RobolectricTestRunner.class)
public class BusinessPagesTest {

    @Test
    public void pagesShowTheServersTextInArabicAndCopiesAreMailed() throws Exception {
        BusinessHome_Activity home = (BusinessHome_Activity) Homes.logIn(R.id.tv_arabic, "small@example.com", "small123");
        TextView about = page(home, R.id.ll_aboutappex).findViewById(R.id.txt_aboutappex);
        // The about text arrives from the server asynchronously, so the test polls for up to five
        // seconds until any text is present before comparing it.
        assertTrue(AppDriver.idleUntil(() -> about.getText().length() > 0, 5000));
        assertEquals("نربط الشركات بمؤثري وسائل التواصل الاجتماعي في الخليج.", about.getText().toString());

        View terms = page(home, R.id.ll_termscondition);
        assertTrue(html(terms).contains("تدفع الشركات قيمة كل طلب"));
        mailCopy(home, terms, "TermsAndConditions", "الشروط والأحكام");

        View privacy = page(home, R.id.ll_privacypolicy);
        assertTrue(html(privacy).contains("نحتفظ ببيانات حسابك"));
        mailCopy(home, privacy, "PrivacyPolicy", "سياسة الخصوصية");
    }

    /**
     * Clicks a settings link and runs the pending fragment transaction so the new page is attached
     * immediately. It then returns the view of whichever fragment is now on top.
     */
    private static View page(BusinessHome_Activity home, int link) throws Exception {
        BusinessSettingsTest.settings(home).findViewById(link).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        return Homes.shown(home).getView();
    }

    private static String html(View page) throws InterruptedException {
        WebView webView = page.findViewById(R.id.webview);
        // Waits until the page has handed HTML to its WebView; until then the shadow's recorded
        // load is null.
        assertTrue(AppDriver.idleUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null, 5000));
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** Taps "e-mail me a copy": the server's confirmation shows and the page's mail is recorded for this business. */
    private static void mailCopy(BusinessHome_Activity home, View page, String kind, String subject) throws InterruptedException {
        // Counting the toasts before the tap means a toast shown earlier cannot satisfy the wait
        // that follows.
        int toasts = ShadowToast.shownToastCount();
        page.findViewById(R.id.ll_emailacopy).performClick();
        assertTrue(AppDriver.idleUntil(() -> ShadowToast.shownToastCount() > toasts, 5000));
        assertEquals("تم إرسال نسخة إلى بريدك الإلكتروني.", ShadowToast.getTextOfLatestToast());
        // Reads the store while holding its monitor, the same lock taken elsewhere whenever the
        // store is touched.
        synchronized (AppDriver.server.store()) {
            JsonArray mails = AppDriver.server.store().records("mails");
            // The mail just requested is taken as the last entry of the list. It must carry the
            // page kind, the Arabic subject and the logged-in business's address.
            JsonObject mail = mails.get(mails.size() - 1).getAsJsonObject();
            assertEquals(kind, Store.str(mail, "e_page"));
            assertEquals(subject, Store.str(mail, "v_subject"));
            assertEquals("small@example.com", Store.str(mail, "v_to"));
        }
    }
}
