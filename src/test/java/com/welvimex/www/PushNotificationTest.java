/*
 * Posts push messages through the Pushes helper, then checks the intent each notification carries
 * and the screen the home opens when it is tapped. opens asserts the extra on the notification's
 * intent, taps it to start the home, and waits until a fragment of the expected class sits in
 * frame_home. project builds on opens and reads the project id from the opened screen's MainData.
 * The tests cover the business and influencer homes, FCM and GCM messages, an unknown e_type that
 * only reaches the splash screen, and several notifications tapped one after another.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.welvimex.www.Fragment.*;
import com.welvimex.www.Model_class.MainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A push posts its notification; tapping it opens the home with the extras its e_type names, and the home opens that screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void businessPushesOpenTheScreensTheyName() throws Exception {
        Homes.business("corporate@example.com", "corporate123");
        // The arguments are the text, the e_type and two ids; for this type both ids reach no
        // screen checked here.
        Notification credit = Pushes.fcm("Your credit was topped up", "AdminAddCredit", "", "1");
        assertEquals("Your credit was topped up", Pushes.text(credit));
        opens(credit, "dashboard", BusinessDashboard_Fragment.class);
        opens(Pushes.fcm("Welcome aboard", "AdminApproveBusinessUser", "", "1"), "influencerlist", BusinessInfluencerlist_Fragment.class);
        Notification profile = Pushes.fcm("SaraStyle joined", "AdminInfluencerApprove", "", "3");
        // For this type, the fourth argument arrives as the influencerid extra and then ends up in
        // the detail screen's MainData.
        assertEquals("3", Pushes.opens(profile).getStringExtra("influencerid"));
        assertEquals("3", ((MainData) opens(profile, "influencerdetail", BusinessInfluencerDetail_Fragment.class).getArguments().getSerializable("data")).str_influencerid);
        Notification pending = Pushes.fcm("SaraStyle approved", "InfluencerProjectApprove", "102", "3");
        // Here the third argument arrives as str_projectid.
        assertEquals("102", Pushes.opens(pending).getStringExtra("str_projectid"));
        opens(pending, "notification", BusinessPendingProjectDetail_fragment.class);
        opens(Pushes.fcm("Project confirmed", "BusinessProjectConfirmation", "105", "1"), "notification", BusinessConfirmedORCompletedDetail_Fragment.class);
        Notification news = Pushes.fcm("News", "SomethingNew", "", "");
        // An e_type not handled by the code gives an intent with no extras, and tapping it starts
        // Splash_Activity instead of a home.
        assertNull(Pushes.opens(news).getExtras());
        assertTrue(Pushes.tap(news) instanceof Splash_Activity);
    }

    @Test
    public void influencerPushesOpenTheScreensTheyName() throws Exception {
        Homes.influencer("sara@example.com", "sara123");
        Notification approved = Pushes.fcm("You are approved", "AdminApproveInfluencerUser", "", "3");
        assertEquals("You are approved", Pushes.text(approved));
        opens(approved, "dashboard", InfluencerDashBoard_Fragment.class);
        opens(Pushes.fcm("Post today", "InfluencerProjectPostReminder", "", "3"), "postdetail", InfluencerPostFeed_Fragment.class);
        Notification offer = Pushes.fcm("New project offer", "AdminProjectApprove", "102", "3");
        // The influencer's project detail keeps its MainData under "maindata", not under "data" as
        // the business screens do.
        assertEquals("102", ((MainData) opens(offer, "notification", InfluencerProjectDetailFix_Fragment.class).getArguments().getSerializable("maindata")).projectid);
        opens(Pushes.fcm("Project finalised", "InfluencerProjectFinlize", "105", "3"), "notification", InfluencerConfirmProjectDetailFix_Fragment.class);
    }

    @Test
    public void twoProjectsNotificationsEachOpenTheirOwnProject() throws Exception {
        Homes.business("corporate@example.com", "corporate123");
        // All three are posted, mixing FCM and GCM, before any is tapped, so each must still carry
        // its own project when tapped in turn.
        Notification older = Pushes.fcm("Ramadan offers approved", "InfluencerProjectApprove", "102", "3");
        Notification newer = Pushes.gcm("New store opening confirmed", "BusinessProjectConfirmation", "105", "1");
        Notification newest = Pushes.fcm("Eid campaign approved", "InfluencerProjectApprove", "104", "3");
        assertEquals("102", project(older, BusinessPendingProjectDetail_fragment.class));
        assertEquals("105", project(newer, BusinessConfirmedORCompletedDetail_Fragment.class));
        assertEquals("104", project(newest, BusinessPendingProjectDetail_fragment.class));
    }

    @Test
    public void gcmPushesOpenTheScreensTheyName() throws Exception {
        Homes.business("corporate@example.com", "corporate123");
        Notification credit = Pushes.gcm("Credit refunded", "AdminRefundCredit", "", "1");
        assertEquals("Credit refunded", Pushes.text(credit));
        opens(credit, "dashboard", BusinessDashboard_Fragment.class);
        assertTrue(Pushes.tap(Pushes.gcm("News", "SomethingNew", "", "")) instanceof Splash_Activity);
    }

    /** The id of the project whose detail (this screen) a tap on the notification opens. */
    static String project(Notification notification, Class<?> screen) throws Exception {
        // The business detail screens keep their MainData under "data".
        return ((MainData) opens(notification, "notification", screen).getArguments().getSerializable("data")).projectid;
    }

    /**
     * A tap on the notification opens the home with this extra, and the home opens this screen in
     * frame_home (the screen, which later screens the home opens may cover).
     */
    static Fragment opens(Notification notification, String extra, Class<?> screen) throws Exception {
        // The extra is checked on the intent before tapping, so a wrong route fails here rather
        // than in the wait.
        assertTrue(notification + " has " + extra, Pushes.opens(notification).hasExtra(extra));
        FragmentActivity home = (FragmentActivity) Pushes.tap(notification);
        // The wait's result is ignored; the assertion below reports what frame_home shows if the
        // screen never came.
        AppDriver.idleUntil(() -> opened(home, screen) != null, 5000);
        assertNotNull(screen.getSimpleName() + " opened; shown: " + Homes.shown(home), opened(home, screen));
        return opened(home, screen);
    }

    static Fragment opened(FragmentActivity home, Class<?> screen) {
        // Matching on the frame_home container finds the screen even when later screens the home
        // opens cover it, and it skips dialog fragments, which have no container id.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.getId() == R.id.frame_home) return fragment;
        }
        return null;
    }
}
