/*
 * Drives the business side's influencer analytics screen against the test server's store. Each
 * test logs a business in, opens an influencer's profile, taps a network's analytics icon, and
 * reads the charts and ranked lists once loaded has waited for them. seedBusiness sets the
 * business's credit and whether analytics is already paid. The purchase tests read those same JSON
 * records back to see what the server charged. Before each test the default time zone is forced to
 * GMT+03:00, and after it the zone is put back.
 */
package com.welvimex.www;

import static com.welvimex.www.BrowseScreens.*;
import static com.welvimex.www.BusinessInfluencerProfileTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.BusinessAnalitics_Dialog;
import com.welvimex.www.Dialog.TopKeywords_Dialog;
import com.welvimex.www.Fragment.BusinessInfluencerAnalyticsDetail_Fragment;
import com.welvimex.www.Fragment.Business_Corporate_addcredit_Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/** The analytics screen of an influencer's network, computed by the server from its posts, and buying the analytics package. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessInfluencerAnalyticsTest {

    /**
     * Captured when JUnit builds the instance for each test, before inKuwait runs, so restoreZone
     * puts back whatever zone the machine had.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** A device in Kuwait: the best-time call sends the zone's offset from GMT. */
    @Before
    public void inKuwait() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
    }

    @After
    public void restoreZone() {
        // TimeZone.setDefault is JVM-wide, so without this the +03:00 zone would carry into later
        // tests run in the same process.
        TimeZone.setDefault(zone);
    }

    @Test
    public void chartsAndListsComeFromEachInfluencersPosts() throws Exception {
        // 500 credit and paid set to Yes, so tapping an analytics icon opens the screen with no
        // purchase offer.
        seedBusiness("charts@gulfstar.example", "500", "Yes");
        BusinessHome_Activity home = home("charts@gulfstar.example", "corporate123");
        openProfile(home, "LaylaBeauty").findViewById(R.id.img_instaanalitics).performClick();
        View layla = loaded(home);
        // The date range, top likes and comments, gender split and first ranked rows are all what
        // the server worked out from LaylaBeauty's seeded posts.
        assertEquals("Aug 2026", text(layla, R.id.txt_fromdate));
        assertEquals("Oct 2026", text(layla, R.id.txt_todate));
        assertEquals("15300", text(layla, R.id.txt_toplike));
        assertEquals("740", text(layla, R.id.txt_topcomment));
        assertEquals("80%", text(layla, R.id.txt_femaleavg));
        assertEquals("20%", text(layla, R.id.txt_maleavg));
        assertEquals("1     Makeup", firstText(layla.findViewById(R.id.ll_topfive)));
        assertEquals("1  Kuwait", firstText(layla.findViewById(R.id.ll_topfivecountry)));
        layla.findViewById(R.id.btn_viewmore).performClick();
        // View more lists every keyword, 28 here, numbered from one, so adapter position 5 shows
        // rank 6.
        ListView keywords = dialog(home, TopKeywords_Dialog.class).getDialog().findViewById(R.id.list_industry);
        assertEquals(28, keywords.getAdapter().getCount());
        assertEquals("6     Step", text(keywords.getAdapter().getView(5, null, keywords), R.id.txt_keyword));
        LoginScreens.dialog(home, TopKeywords_Dialog.class).dismiss();

        // Two backs pop the analytics screen and then the profile, leaving the influencer list
        // that openProfile waits for.
        home.onBackPressed();
        home.onBackPressed();
        // A second influencer on YouTube must give its own range, likes, split and top country, so
        // nothing is carried over from Layla's screen.
        openProfile(home, "YousefTravels").findViewById(R.id.img_youtubeanalitics).performClick();
        View yousef = loaded(home);
        assertEquals("Jul 2026", text(yousef, R.id.txt_fromdate));
        assertEquals("34500", text(yousef, R.id.txt_toplike));
        assertEquals("35%", text(yousef, R.id.txt_femaleavg));
        assertEquals("1  Saudi Arabia", firstText(yousef.findViewById(R.id.ll_topfivecountry)));
    }

    @Test
    public void buyingAnalyticsTakesItsPriceFromTheCreditOnce() throws Exception {
        // Credit 25 and not yet paid, so the first analytics tap shows the purchase offer instead
        // of the screen.
        JsonObject business = seedBusiness("buyer@gulfstar.example", "25", "No");
        BusinessHome_Activity home = home("buyer@gulfstar.example", "corporate123");
        View profile = openProfile(home, "LaylaBeauty");
        profile.findViewById(R.id.img_tweetanalitics).performClick();
        BusinessAnalitics_Dialog offer = dialog(home, BusinessAnalitics_Dialog.class);
        // The price in the offer text arrives after the dialog opens, so wait up to 5 seconds for
        // it before reading the whole sentence.
        AppDriver.idleUntil(() -> text(offer.getDialog().getWindow().getDecorView(), R.id.txt_analytics3).contains("KD10"), 5000);
        assertEquals("Analytics Package includes unlimited access for KD10 per year.", text(offer.getDialog().getWindow().getDecorView(), R.id.txt_analytics3));
        // Buying takes 25 - 10 = 15 and sets the paid flag to Yes on the very record seedBusiness
        // returned.
        offer.getDialog().findViewById(R.id.ll_package).performClick();
        View twitter = loaded(home);
        assertEquals("Twitter / 54k", text(twitter, R.id.txt_first));
        assertEquals("15", Store.str(business, "total_balance"));
        assertEquals("Yes", Store.str(business, "paid_for_analytics"));

        // A second network's analytics must open with no offer and no further charge, so the price
        // is taken only once.
        home.onBackPressed();
        profile.findViewById(R.id.img_instaanalitics).performClick();
        loaded(home);
        // LoginScreens.dialog is the lookup whose null result the assertion expects when no offer
        // is showing.
        assertNull(LoginScreens.dialog(home, BusinessAnalitics_Dialog.class));
        assertEquals("15", Store.str(business, "total_balance"));
    }

    @Test
    public void tooLittleCreditForAnalyticsLeadsToAddingCredit() throws Exception {
        // This seeded business has a balance of 0 and has not paid, as the last assertions
        // confirm.
        BusinessHome_Activity home = home("small@example.com", "small123");
        openProfile(home, "NouraKitchen").findViewById(R.id.img_instaanalitics).performClick();
        BusinessAnalitics_Dialog offer = dialog(home, BusinessAnalitics_Dialog.class);
        // Letting pending work finish gives the offer its price before the package is tapped.
        AppDriver.settle();
        offer.getDialog().findViewById(R.id.ll_package).performClick();
        screen(home, Business_Corporate_addcredit_Fragment.class);
        JsonObject small = AppDriver.server.store().userByEmail("small@example.com");
        assertEquals("0", Store.str(small, "total_balance"));
        assertEquals("No", Store.str(small, "paid_for_analytics"));
    }

    /** Engagers all male: the pie has its one slice; Total reloads the lists in place, not below the old rows. */
    @Test
    public void oneGenderPieAndReloadedListsKeepTheirRows() throws Exception {
        seedBusiness("charts@gulfstar.example", "500", "Yes");
        // Zeroes female on every seeded post of influencer 121, the id the quotation tests see for
        // LaylaBeauty, so only male engagers remain.
        AppDriver.server.store().data.getAsJsonObject("analytics_posts").getAsJsonArray("121")
                .forEach(post -> post.getAsJsonObject().addProperty("female", 0));
        BusinessHome_Activity home = home("charts@gulfstar.example", "corporate123");
        openProfile(home, "LaylaBeauty").findViewById(R.id.img_instaanalitics).performClick();
        View layla = loaded(home);
        AppDriver.settle();
        assertEquals("100%", text(layla, R.id.txt_maleavg));
        assertEquals(1, ((PieChart) layla.findViewById(R.id.piechart)).getData().getEntryCount());
        // Row counts from the first load; if Total appended rows below the old ones, these counts
        // would grow.
        int countries = ((ViewGroup) layla.findViewById(R.id.ll_topfivecountry)).getChildCount();
        int days = ((ViewGroup) layla.findViewById(R.id.ll_daytime)).getChildCount();

        layla.findViewById(R.id.ll_total).performClick();
        AppDriver.settle();
        // The top-five list must hold exactly five rows after the reload.
        assertEquals(5, ((ViewGroup) layla.findViewById(R.id.ll_topfive)).getChildCount());
        assertEquals(countries, ((ViewGroup) layla.findViewById(R.id.ll_topfivecountry)).getChildCount());
        assertEquals(days, ((ViewGroup) layla.findViewById(R.id.ll_daytime)).getChildCount());
    }

    private static JsonObject seedBusiness(String email, String credit, String paid) throws Exception {
        // The returned object is the store's live record: the purchase test reads the server's
        // changed balance straight from it.
        JsonObject business = SignupFlow.seedUser("corporate@example.com", email, "Approved", 30);
        business.addProperty("total_balance", credit);
        business.addProperty("paid_for_analytics", paid);
        return business;
    }

    /** The analytics screen, once its last list (the top post) has come. */
    private static View loaded(BusinessHome_Activity home) throws InterruptedException {
        View screen = screen(home, BusinessInfluencerAnalyticsDetail_Fragment.class).getView();
        // Waits up to 10 seconds until the top post shows and both ranked lists have at least one
        // row; checking fewer could return while a list is still empty.
        AppDriver.idleUntil(() -> screen.findViewById(R.id.ll_toppostbyengagement).isShown()
                && ((ViewGroup) screen.findViewById(R.id.ll_topfivecountry)).getChildCount() > 0
                && ((ViewGroup) screen.findViewById(R.id.ll_topfive)).getChildCount() > 0, 10000);
        return screen;
    }

    private static String text(View root, int id) {
        // A view with this id that is not a TextView fails with a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String firstText(ViewGroup rows) {
        // Only the first row is read, and of its texts only the first, such as a rank and name.
        return AppDriver.texts(rows.getChildAt(0)).get(0);
    }
}
