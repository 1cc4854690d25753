/*
 * Checks that the business home opens with its drawer and first screens, that each screen name
 * given to homeitem puts the expected fragment in frame_home, and that leaving a screen before its
 * server replies arrive does not crash. screens() is the shared table of name, expected fragment
 * class and MainData or Datapass arguments. logIn stores a real Login reply in shared preferences
 * before the activity is built, because the home reads the login from there. with fills model
 * fields by reflection, and seedOrderItems fills the GlobalClass item lists that the approve
 * screens read.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Fragment.*;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.MainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The business home opens with its drawer and first screen, and every screen that its homeitem names opens. */
@RunWith(RobolectricTestRunner.class)
public class BusinessHomeScreensTest {

    /** Screen name, fragment expected in frame_home, and the MainData / Datapass its callers pass. */
    static Object[][] screens() {
        // One Datapass object is shared by all the order-detail rows. Numberofftotalcount is given
        // as an Integer and the other fields as strings, because with sets each value as it
        // stands; date holds a newline, while senddate is space-separated.
        Datapass order = with(new Datapass(), "influencer_id", "3", "str_influencername", "SaraStyle",
                "project_id", "1", "order_id", "1", "is_payment", "No", "total", "120", "Numberofftotalcount", 2,
                "date", "2030-01-10 to \n2030-01-12", "senddate", "2030-01-10 2030-01-12");
        // A row with null for both data arguments opens a screen that needs no input; each row's
        // name is also used as the failure message.
        return new Object[][]{
                {"Dashboard", BusinessDashboard_Fragment.class, null, null},
                {"Categories", BusinessCategories_Fragment.class, with(new MainData(), "str_type", "other"), null},
                {"InfluencerList", BusinessInfluencerlist_Fragment.class,
                        with(new MainData(), "str_categoryid", "1", "str_categoryname", "Fashion", "influtype", "Category"), null},
                {"InfluencerSearchList", BusinessInfluencerSearchlist_Fragment.class, null, null},
                {"InfluencerDetail", BusinessInfluencerDetail_Fragment.class,
                        with(new MainData(), "str_influencerid", "3", "shownname", "SaraStyle"), null},
                {"InfluencerDetailAnalyitics", BusinessInfluencerAnalyticsDetail_Fragment.class,
                        with(new MainData(), "str_influencerid", "3", "str_influencername", "SaraStyle", "str_media", "Instagram",
                                "str_instafollow", "52000", "str_img", "sara.png"), null},
                {"BusinessCompleteOrderDetail", BusinessCompleteOrderDetail_Fragment.class, null,
                        with(new Datapass(), "influencer_id", "3", "str_influencername", "SaraStyle")},
                {"BusinessFixedOrderDetail", BusinessFixedOrderDetail_Fragment.class, null, order},
                {"BusinessFixOrderDetailApprove", BusinessFixOrderDetailApprove_Fragment.class, null, order},
                {"BusinessFlexibleOrderDetail", BusinessFlexibleOrderDetail_Fragment.class, null, order},
                {"BusinessFlexibleOrderDetailApprove", BusinessFlexibleOrderDetailApprove_Fragment.class, null, order},
                {"BusinessFixOrderProjectSummary", BusinessFixOrderProjectSummary_Fragment.class, null, order},
                {"BusinessCreatedOrderProjectSummary", BusinessCreatedOrderProjectSummary_Fragment.class, null, order},
                {"Project", BusinessProject_Fragment.class, null, null},
                {"PendingProjectDetail", BusinessPendingProjectDetail_fragment.class, with(new MainData(), "projectid", "1"), null},
                {"BusinessOffer", BusinessPriceOffer_Fragment.class,
                        with(new MainData(), "projectid", "1", "str_influencerid", "3", "str_total", "120",
                                "str_businessprivioustotal", "120", "str_influencerpart", "100", "str_appexrate", "20",
                                "str_privioustotal", "120", "str_mtotal", "120", "str_finilizebutton", "Finalize"), null},
                {"AfterApprovelProjectDetail", BusinessAfterApprovelProjectDetail_fragment.class, with(new MainData(), "projectid", "1"), null},
                {"ProjectConfirmDeduct", BusinessConfirmDeductCredit_fragment.class, with(new MainData(), "projectid", "1"), null},
                {"AddCredit", Business_Corporate_addcredit_Fragment.class, with(new MainData(), "str_grandtotal", "120"), null},
                {"BusinessConfirmedORCompletedDetail", BusinessConfirmedORCompletedDetail_Fragment.class,
                        with(new MainData(), "projectid", "1", "project_type", "Confirm"), null},
                {"BusinessReportProject", BusinessReportProject_fragment.class,
                        with(new MainData(), "str_project_id", "1", "str_orderno", "ORD-1", "str_project_name", "Spring launch",
                                "str_ordertotal", "120", "str_date_placedon", "10 Jan 2030", "report_project_screen", "project"), null},
                {"BusinessCompletedProjects", BusinessCompletedProjectList_Fragment.class, null, null},
                {"BusinessCompletedProjectDetail", BusinessCompletedProjectDetail_Fragment.class, with(new MainData(), "projectid", "1"), null},
                {"BusinessRejectedProjects", BusinessRejectedProjectList_Fragment.class, null, null},
                {"BusinessRejectedProjectDetail", BusinessRejectedProjectDetail_Fragment.class, with(new MainData(), "str_project_id", "1"), null},
                {"FavouriteInfluencerList", BusinessFavouriteInfluencerlist_Fragment.class, null, null},
                {"Setting", BusinessSetting_Fragment.class, null, null},
                {"Changepassword", BusinessChangepassword_Fragment.class, null, null},
                {"EditProfile", BusinessEditProfile_Fragment.class, null, null},
                {"BusinessTermscondition", BusinessTermscondition_Fragment.class, null, null},
                {"BusinessPrivacypolicy", BusinessPrivacypolicy_Fragment.class, null, null},
                {"BusinessAboutappex", BusinessAboutappex_Fragment.class, null, null},
                {"language", BusinessLanguageFragment.class, null, null},
        };
    }

    /** Stores the stand-in server's Login reply for this account as Login_fragment stores it. */
    static void logIn(String prefs, String key, String email, String password) throws Exception {
        // The server is started before the Login call, which runs synchronously through execute().
        AppDriver.startServer(0);
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        User user = ServiceGenerator.createService(Webservicecall.class)
                .Login(email, password, "Android", globalClass.token, "1.0", globalClass.deviceid, "en").execute().body();
        // The reply code must be "100"; otherwise the test stops here, before anything is stored.
        assertEquals("100", user.code);
        // commit() writes synchronously, so the activity built next finds the login in the
        // preferences.
        globalClass.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(user)).commit();
    }

    /** Sets the named public fields of a MainData or Datapass. */
    static <T> T with(T data, Object... fieldsAndValues) {
        // Arguments alternate between field name and value, so ("str_type", "other") sets str_type
        // to "other". getField finds only public fields, including inherited ones. A missing field
        // becomes an AssertionError, while a value of the wrong type throws
        // IllegalArgumentException, which is not caught here. An odd-length list fails on its last
        // name.
        try {
            for (int i = 0; i < fieldsAndValues.length; i += 2)
                data.getClass().getField((String) fieldsAndValues[i]).set(data, fieldsAndValues[i + 1]);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The same object is returned, so calls can be written inside array and list literals.
        return data;
    }

    /** The items that the order-detail screens leave in GlobalClass for the approve screens: one tweet. */
    static void seedOrderItems(GlobalClass globalClass) {
        // The list holds one tweet item, the shape the approve screens read from array_main1.
        globalClass.array_main1 = new ArrayList<>(List.of(with(new MainData(), "str_twitid", "1", "str_tweetdate", "10/01/2030",
                "str_twittime", "Morning", "count", "1", "str_tweetprice", "120", "str_tweetoffer", "No")));
        // Each chained assignment makes all these fields refer to one shared empty list, so an
        // item added through one field would show through all of them.
        globalClass.array_insta1 = globalClass.array_snap1 = globalClass.array_youtube1 = globalClass.array_website1 = new ArrayList<>();
        globalClass.array_eventcover1 = globalClass.array_eventhost1 = globalClass.array_packageone1 = globalClass.array_packagetwo1 = new ArrayList<>();
    }

    /**
     * Opens each screen and leaves it (back, or another root screen) before the server's replies
     * arrive; a reply that reaches a screen no longer in its activity must not crash the app.
     */
    static void leaveEachScreenBeforeItsReply(HomeItemInterface home, FragmentManager fragments, Object[][] screens) throws Exception {
        // Settling first lets the home's own opening calls finish, so only the replies of the
        // screens opened below remain in flight.
        AppDriver.settle();
        for (Object[] screen : screens) {
            // A null argument in the table is passed on as null through the casts.
            home.homeitem((String) screen[0], (MainData) screen[2], (Datapass) screen[3]);
            fragments.executePendingTransactions();
            // A screen added to the back stack is left by popping it; a root screen has no entry,
            // so it is removed from frame_home directly.
            if (fragments.getBackStackEntryCount() > 0) fragments.popBackStack();
            else fragments.beginTransaction().remove(fragments.findFragmentById(R.id.frame_home)).commit();
            fragments.executePendingTransactions();
            // Settling after the screen is gone lets its pending replies arrive with no screen to
            // receive them; a crash there fails the test.
            AppDriver.settle();
        }
    }

    @Test
    public void repliesThatArriveAfterTheScreenWasLeftAreDropped() throws Exception {
        logIn("businessdetail", "business", "corporate@example.com", "corporate123");
        BusinessHome_Activity home = Robolectric.buildActivity(BusinessHome_Activity.class).setup().get();
        // The order items are set after setup, before any approve screen is opened, because those
        // screens read them when they open.
        seedOrderItems((GlobalClass) home.getApplication());
        // The credit purchase screen is left as it is: its replies lead to the purchase.
        leaveEachScreenBeforeItsReply(home, home.getSupportFragmentManager(),
                Arrays.stream(screens()).filter(screen -> !"AddCredit".equals(screen[0])).toArray(Object[][]::new));
    }

    @Test
    public void everyHomeitemScreenOpensItsFragment() throws Exception {
        logIn("businessdetail", "business", "corporate@example.com", "corporate123");
        BusinessHome_Activity home = Robolectric.buildActivity(BusinessHome_Activity.class).setup().get();
        FragmentManager fragments = home.getSupportFragmentManager();
        // The drawer fragment must already be in place when setup returns.
        assertTrue(fragments.findFragmentById(R.id.fragment_businessdrawer) instanceof BusinessDrawer_fragment);
        // The first screen, Categories, opens on a first visit the list of all influencers over itself.
        assertTrue(fragments.getFragments().stream().anyMatch(fragment -> fragment instanceof BusinessCategories_Fragment));
        // frame_home holds the influencer list, shown over Categories.
        assertTrue(fragments.findFragmentById(R.id.frame_home) instanceof BusinessInfluencerlist_Fragment);
        seedOrderItems((GlobalClass) home.getApplication());

        // Each screen replaces the one before it in frame_home, so the loop needs no back
        // navigation between rows.
        for (Object[] screen : screens()) {
            home.homeitem((String) screen[0], (MainData) screen[2], (Datapass) screen[3]);
            fragments.executePendingTransactions();
            Fragment shown = fragments.findFragmentById(R.id.frame_home);
            // The exact class must match, not a subclass, and the screen name serves as the
            // failure message.
            assertEquals((String) screen[0], screen[1], shown.getClass());
            // A non-null view shows that the fragment's view was created, not just that the
            // fragment was added.
            assertNotNull((String) screen[0], shown.getView());
        }
    }
}
