/*
 * Checks the screen switching that InfluencerHome_Activity's homeitem method does. screens pairs
 * each screen name homeitem accepts with the fragment type expected in frame_home and the MainData
 * to pass. One test feeds every row to homeitem and checks the shown fragment and its view. The
 * other hands the same table to BusinessHomeScreensTest.leaveEachScreenBeforeItsReply to check
 * replies that come after a screen was left. Both log in through BusinessHomeScreensTest.logIn
 * before the activity is built.
 */
package com.welvimex.www;

import static com.welvimex.www.BusinessHomeScreensTest.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welvimex.www.Fragment.*;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.MainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The influencer home opens with its drawer and first screen, and every screen that its homeitem names opens. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerHomeScreensTest {

    /** Screen name, fragment expected in frame_home, and the MainData its callers pass (no caller passes a Datapass). */
    static Object[][] screens() {
        // project carries the totals for the offer row; with then adds that row's company name and
        // project type on top of it.
        MainData project = with(new MainData(), "projectid", "1", "str_total", "120", "str_influencerpart", "100");
        // Every row has four cells read by position: the name, the expected class, a MainData or
        // null, and a Datapass cell that is null in all rows.
        return new Object[][]{
                {"InfluencerSetting", InfluencerSetting_Fragment.class, null, null},
                {"InfluencerDashBoard", InfluencerDashBoard_Fragment.class, null, null},
                {"InfluencerPost", InfluencerPostFeed_Fragment.class, with(new MainData(), "str_postfeed", "today"), null},
                {"InfluencerTodayPost", InfluencerTodaysPostFeed_Fragment.class, with(new MainData(), "str_postfeed", "today"), null},
                {"InfluencerUpcomingPost", InfluencerUpcomingPostFeed_Fragment.class, with(new MainData(), "str_postfeed", "upcomming"), null},
                {"InfluencerPostDetail", InfluencerPostFeedDetail_Fragment.class, with(new MainData(), "PostId", "1"), null},
                {"Project", InfluencerProject_Fragment.class, null, null},
                {"ProjectDetailFix", InfluencerProjectDetailFix_Fragment.class, with(new MainData(), "projectid", "1"), null},
                {"InfluencerOffer", InfluencerPriceOffer_Fragment.class,
                        with(project, "str_companyname", "Gulf Star Trading", "str_projecttype", "Fix"), null},
                {"ProjectDetailFlexible", InfluencerProjectDetailFlexible_Fragment.class, with(new MainData(), "projectid", "1"), null},
                {"InfluencerRejectProject", InfluencerRejectProject_reasons_Fragment.class,
                        with(new MainData(), "id", "1", "str_ordertotal", "100 KD", "name", "Gulf Star Trading",
                                "topname", "Spring launch", "description", "Three posts for the spring collection."), null},
                {"CompeletdProjectDetailFix", InfluencerConfirmProjectDetailFix_Fragment.class, with(new MainData(), "projectid", "1"), null},
                {"CompeletdProjectDetailFlexible", InfluencerConfirmProjectDetailFlexible_Fragment.class, with(new MainData(), "projectid", "1"), null},
                {"InfluencerReportProject", InfluencerReportProject_fragment.class,
                        with(new MainData(), "str_project_id", "1", "str_orderno", "ORD-1", "str_project_name", "Spring launch",
                                "str_ordertotal", "100", "str_date_placedon", "10 Jan 2030", "report_project_screen", "project"), null},
                {"InfluencerCompletedProjects", InfluencerCompletedProjectList_Fragment.class, null, null},
                {"InfluencerCompletedProjectDetail", InfluencerCompletedProjectDetail_Fragment.class, with(new MainData(), "str_project_id", "1"), null},
                {"InfluencerRejectedProjects", InfluencerRejectedProjectList_Fragment.class, null, null},
                {"InfluencerRejectedProjectDetail", InfluencerRejectedProjectDetail_Fragment.class,
                        with(new MainData(), "str_influencerid", "3", "str_project_id", "1"), null},
                {"InfluencerEditProfile", InfluencerEditProfile_Fragment.class, null, null},
                {"InfluencerEditProfileImage", InfluencerEditProfileImage_fragment_copy.class, null, null},
                {"InfluencerEditPassword", InfluencerEditPassword_Fragment.class, null, null},
                {"InfluencerAboutappex", InfluencerAboutappex_Fragment.class, null, null},
                {"InfluencerTermscondition", InfluencerTermscondition_Fragment.class, null, null},
                {"InfluencerPrivacypolicy", InfluencerPrivacypolicy_Fragment.class, null, null},
                {"language", LanguageFragment.class, null, null},
        };
    }

    @Test
    public void repliesThatArriveAfterTheScreenWasLeftAreDropped() throws Exception {
        // Logging in comes before the activity is built, so the home opens already signed in.
        BusinessHomeScreensTest.logIn("influencerdetail", "influencer", "sara@example.com", "sara123");
        // Robolectric's setup runs create, start, postCreate, resume and visible, so the drawer
        // and first screen are attached before the checks.
        InfluencerHome_Activity home = Robolectric.buildActivity(InfluencerHome_Activity.class).setup().get();
        // screens() is called again here, so this test gets its own MainData objects rather than
        // ones another test already passed in.
        BusinessHomeScreensTest.leaveEachScreenBeforeItsReply(home, home.getSupportFragmentManager(), screens());
    }

    @Test
    public void everyHomeitemScreenOpensItsFragment() throws Exception {
        BusinessHomeScreensTest.logIn("influencerdetail", "influencer", "sara@example.com", "sara123");
        InfluencerHome_Activity home = Robolectric.buildActivity(InfluencerHome_Activity.class).setup().get();
        FragmentManager fragments = home.getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.fragment_influencerdrawer) instanceof InfluencerDrawer_Fragment);
        // Before any homeitem call, the home shows the dashboard in frame_home.
        assertTrue(fragments.findFragmentById(R.id.frame_home) instanceof InfluencerDashBoard_Fragment);

        for (Object[] screen : screens()) {
            // The null cells cast to MainData and Datapass without error, so rows without data
            // call homeitem with nulls.
            home.homeitem((String) screen[0], (MainData) screen[2], (Datapass) screen[3]);
            // Pending fragment transactions are run now, so the lookup below sees the new screen
            // rather than the one before it.
            fragments.executePendingTransactions();
            Fragment shown = fragments.findFragmentById(R.id.frame_home);
            // The screen name is the assertion message, so a failure names its row; the non-null
            // view shows the fragment got as far as creating its layout.
            assertEquals((String) screen[0], screen[1], shown.getClass());
            assertNotNull((String) screen[0], shown.getView());
        }
    }
}
