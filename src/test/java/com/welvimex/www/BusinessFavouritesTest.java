/*
 * Checks that the heart buttons on a list row, the profile and the analytics screen add and remove
 * favourite influencers, and that the favourites screen lists and removes them. Each test seeds a
 * business account through SignupFlow.seedUser, edits its store record directly, then drives the
 * screens with the BrowseScreens helpers. The private favourites helper reads the record's
 * favourite_ids under the store lock. One test switches the default time zone, and the zone saved
 * in a field is restored after every test.
 */
package com.welvimex.www;

import static com.welvimex.www.BrowseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvimex.www.Fragment.BusinessFavouriteInfluencerlist_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerAnalyticsDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerlist_Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.TimeZone;

/** The favourite hearts on a list row, the profile and the analytics screen, and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessFavouritesTest {

    /**
     * The default zone is captured when the test instance is created, before any test changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void heartsAddAndRemoveFavouritesAndTheFavouritesScreenListsThem() throws Exception {
        JsonObject business = SignupFlow.seedUser("corporate@example.com", "hearts@gulfstar.example", "Approved", 30);
        // Removing favourite_ids starts the account with no favourites, so the later order check
        // sees only what the hearts added.
        business.remove("favourite_ids");
        // With analytics marked as paid, the profile is expected to show the analytics button that
        // the test waits for below.
        business.addProperty("paid_for_analytics", "Yes");
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        BusinessHome_Activity home = home("hearts@gulfstar.example", "corporate123");

        BusinessInfluencerlist_Fragment list = screen(home, BusinessInfluencerlist_Fragment.class);
        assertTrue(waitForRows(list, "LaylaBeauty", "NouraKitchen"));
        tapRow(list, "NouraKitchen", R.id.layout_favourite);
        // The heart on NouraKitchen's row should add id 123; the wait polls the store for up to 5
        // s.
        AppDriver.idleUntil(() -> favourites(business).contains("123"), 5000);

        // Here the view id passed is 0, where the heart taps pass R.id.layout_favourite, and the
        // profile screen is expected next.
        tapRow(list, "LaylaBeauty", 0);
        BusinessInfluencerDetail_Fragment profile = screen(home, BusinessInfluencerDetail_Fragment.class);
        AppDriver.idleUntil(() -> profile.getView().findViewById(R.id.img_instaanalitics).isShown(), 8000);
        profile.getView().findViewById(R.id.img_fav).performClick();
        AppDriver.idleUntil(() -> favourites(business).contains("121"), 5000);
        // Ids are kept in the order they were added: 123 from the row, then 121 from the profile.
        assertEquals(List.of("123", "121"), favourites(business));

        profile.getView().findViewById(R.id.img_instaanalitics).performClick();
        BusinessInfluencerAnalyticsDetail_Fragment analytics = screen(home, BusinessInfluencerAnalyticsDetail_Fragment.class);
        analytics.getView().findViewById(R.id.img_fav).performClick();
        // The analytics screen's heart toggles the same favourite, so pressing it removes 121 and
        // leaves only 123.
        AppDriver.idleUntil(() -> !favourites(business).contains("121"), 5000);
        assertEquals(List.of("123"), favourites(business));

        home.findViewById(R.id.fragment_businessdrawer).findViewById(R.id.ll_favourite).performClick();
        BusinessFavouriteInfluencerlist_Fragment favourites = screen(home, BusinessFavouriteInfluencerlist_Fragment.class);
        assertEquals(List.of("NouraKitchen"), waitForNames(favourites, "NouraKitchen"));
        tapRow(favourites, "NouraKitchen", R.id.layout_favourite);
        // Unfavouring the last row is expected to show the no-data view and to empty both the
        // store's list and the screen's list.
        AppDriver.idleUntil(() -> favourites.getView().findViewById(R.id.rl_nodatafound).isShown(), 5000);
        assertTrue(favourites(business).isEmpty());
        assertEquals(List.of(), names(favourites));
    }

    @Test
    public void unfavouringAfterTheSessionEndedLeavesTheRow() throws Exception {
        JsonObject business = SignupFlow.seedUser("corporate@example.com", "ended@gulfstar.example", "Approved", 30);
        // The account starts with id 123, shown as NouraKitchen, as its only favourite.
        business.add("favourite_ids", JsonParser.parseString("['123']"));
        BusinessHome_Activity home = home("ended@gulfstar.example", "corporate123");
        home.findViewById(R.id.fragment_businessdrawer).findViewById(R.id.ll_favourite).performClick();
        BusinessFavouriteInfluencerlist_Fragment favourites = screen(home, BusinessFavouriteInfluencerlist_Fragment.class);
        assertEquals(List.of("NouraKitchen"), waitForNames(favourites, "NouraKitchen"));
        // Ending the session on the server makes the unfavourite call that follows fail.
        SessionEndedTest.endSession(home.userbusinessResponce.data.user_details.api_token);
        tapRow(favourites, "NouraKitchen", R.id.layout_favourite);
        // A condition that never holds turns idleUntil into a fixed 1 s wait, giving the failing
        // call time to finish.
        AppDriver.idleUntil(() -> false, 1000);
        // The row must stay, because the server refused the removal.
        assertEquals(List.of("NouraKitchen"), names(favourites));
    }

    private static List<String> favourites(JsonObject business) {
        synchronized (AppDriver.server.store()) {
            List<String> ids = new java.util.ArrayList<>();
            // A record without favourite_ids gives an empty list instead of an exception.
            if (business.has("favourite_ids")) business.getAsJsonArray("favourite_ids").forEach(id -> ids.add(id.getAsString()));
            return ids;
        }
    }
}
