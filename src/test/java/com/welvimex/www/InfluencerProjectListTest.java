/*
 * Checks the influencer's project list against what the server holds. It covers a pending row's
 * total and status text, that pending and confirmed rows each open their own detail fragment, and
 * that the share button starts a chooser wrapping an ACTION_SEND intent. The text helper reads a
 * TextView inside a row so its text can be compared with strings built from the app's resources.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvimex.www.Fragment.InfluencerConfirmProjectDetailFix_Fragment;
import com.welvimex.www.Fragment.InfluencerProjectDetailFix_Fragment;
import com.welvimex.www.Fragment.InfluencerProject_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The influencer's project list: its rows as the server holds them, each opening its screen, and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerProjectListTest {

    @Test
    public void rowsShowTheInfluencersShareAndOpenTheirScreens() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        View pending = InfluencerProjects.row(home, R.id.pendingrecycler_view, "Ramadan offers");
        // The total is the total label, then the amount passed through addCommaInAmount, then "
        // KD"; 90 is the influencer's share for this project.
        assertEquals(home.getString(R.string.total) + " " + LoginScreens.app().addCommaInAmount("90") + " KD", text(pending, R.id.txt_grndtotal));
        assertEquals(home.getString(R.string.txt_status) + " " + home.getString(R.string.influencerapproval), text(pending, R.id.txt_status));
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Ramadan offers", InfluencerProjectDetailFix_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "Gulf Star Trading"));

        // Settling before back lets the detail's pending work finish, so back returns to the list
        // and its rows can be found again.
        AppDriver.settle();
        home.onBackPressed();
        InfluencerProjects.openRow(home, R.id.confirmrecycler_view, "New store opening", InfluencerConfirmProjectDetailFix_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "Salmiya"));

        AppDriver.settle();
        home.onBackPressed();
        AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerProject_Fragment, 5000);
        LoginScreens.tap(Homes.shown(home).getView(), R.id.img_shareapp);
        // The share goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the store link's package query is checked, so the rest of the share text can change
        // without failing the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.welvimex.www"));
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * row lacks the view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
