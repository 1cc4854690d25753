/*
 * Drives an influencer's project history screens end to end under Robolectric. Each test logs in
 * through InfluencerProjects.open, opens a list row with openRow and waits for the detail
 * fragment. It then checks what the screen, the clipboard, the calendar provider, the started
 * intents or the server's store hold afterwards. Screen changes are awaited with
 * AppDriver.idleUntil, bounded at 5000 ms, so assertions don't run before the main looper has done
 * the work. Server-side effects, such as a sent report, are read back from the store reached
 * through AppDriver.server.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Fragment.InfluencerCompletedProjectDetail_Fragment;
import com.welvimex.www.Fragment.InfluencerCompletedProjectList_Fragment;
import com.welvimex.www.Fragment.InfluencerConfirmProjectDetailFix_Fragment;
import com.welvimex.www.Fragment.InfluencerRejectedProjectDetail_Fragment;
import com.welvimex.www.Fragment.InfluencerRejectedProjectList_Fragment;
import com.welvimex.www.Fragment.InfluencerReportProject_fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** An influencer's confirmed, completed and rejected projects, and reporting one. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerProjectHistoryTest {

    @Test
    public void confirmedProjectCopiesCaptionsFillsTheCalendarAndOpensTheBusinessLinks() throws Exception {
        // The two-argument open stores every project tutorial flag as seen, so no help pager
        // covers the list or the detail.
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        InfluencerProjects.openRow(home, R.id.confirmrecycler_view, "New store opening", InfluencerConfirmProjectDetailFix_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "Visit our new store in Salmiya today!"));
        View screen = Homes.shown(home).getView();
        // The clip must match exactly, including the trailing newline after each of its two lines.
        // A change to the separator or the line prefix in the copy code breaks the assertion
        // below.
        LoginScreens.tap(screen, R.id.ll_copycaption);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Post Visit our new store in Salmiya today!\nSnap Opening offers all week\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // WRITE_CALENDAR is granted before the tap so the sync runs without a permission prompt
        // and goes straight to its success message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        LoginScreens.tap(screen, R.id.ll_synkdate);
        // The sync reports through a message whose text must equal the successfullysynkdate
        // string.
        assertEquals(home.getString(R.string.successfullysynkdate), InfluencerProjectAnswerTest.closeMessage(home));
        // The expected start is today at 07:00 UTC in milliseconds. The date part is today's date
        // formatted in the default zone, and the hour is parsed by a formatter set to UTC, so the
        // result does not depend on the zone the test runs in.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long morning = utc.parse(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime()) + " 07:00").getTime();
        boolean added = false;
        // Every insert the app made through its content resolver is scanned. The flag turns true
        // if any one row has both the quoted title and the exact start, so other inserts do not
        // fail the test.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(home.getContentResolver()).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            added |= "1 Instagram Post for \"New store opening\"".equals(values.getAsString(CalendarContract.Events.TITLE))
                    && values.getAsLong(CalendarContract.Events.DTSTART) == morning;
        }
        assertTrue(added);

        // Tapping the Instagram handle must start an ACTION_VIEW intent on the business's profile
        // URL.
        LoginScreens.tap(screen, R.id.txt_instaid);
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.instagram.com/gulfstar", link.getDataString());
    }

    @Test
    public void completedProjectShowsTheEarningsAndIsReported() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("omar@example.com", "omar123");
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_completedProject);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerCompletedProjectList_Fragment, 5000));
        // The expected total is built the way the screen formats it: the txt_total_of label, then
        // the amount passed through the app's addCommaInAmount, then " KD".
        String earnings = home.getString(R.string.txt_total_of) + " " + LoginScreens.app().addCommaInAmount("70") + " KD";
        InfluencerProjects.openRow(home, R.id.recycler_completedprojects, "Winter sale", InfluencerCompletedProjectDetail_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, earnings));

        // Settling first lets queued work on the detail finish before back returns to the list.
        AppDriver.settle();
        home.onBackPressed();
        // The list is rebuilt after going back, so the row is searched for again instead of
        // reusing an earlier View.
        assertTrue(AppDriver.idleUntil(() -> InfluencerProjects.row(home, R.id.recycler_completedprojects, "Winter sale") != null, 5000));
        // The report icon sits inside the row, so clicking it opens the report screen instead of
        // the project detail.
        InfluencerProjects.row(home, R.id.recycler_completedprojects, "Winter sale").findViewById(R.id.img_report_project).performClick();
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerReportProject_fragment, 5000));
        View report = Homes.shown(home).getView();
        // Submitting with an empty explanation must put an error on the text field.
        LoginScreens.tap(report, R.id.ll_reportproject);
        assertEquals(home.getString(R.string.entermessage), ((EditText) report.findViewById(R.id.edt_explanation)).getError().toString());
        // img3 selects the report type that is stored below as "Something Isn't Working".
        LoginScreens.tap(report, R.id.img3);
        LoginScreens.type(report, R.id.edt_explanation, "The business has not paid yet.");
        LoginScreens.tap(report, R.id.ll_reportproject);
        assertEquals("Thank you, your report has been sent.", InfluencerProjectAnswerTest.closeMessage(home));
        // The loop keeps the last record, so held is the report just sent even if the store
        // already had older ones. If the store has no records, held stays null.
        JsonObject held = null;
        for (JsonElement record : AppDriver.server.store().records("influencer_project_reports")) held = record.getAsJsonObject();
        // The report is tied to its project by the project id, held as a string.
        assertEquals("106", Store.str(held, "i_project_id"));
        assertEquals("Something Isn't Working", Store.str(held, "v_report_type"));
        assertEquals("The business has not paid yet.", Store.str(held, "t_note"));
    }

    @Test
    public void rejectedProjectIsListedWithItsDetail() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("omar@example.com", "omar123");
        // canceledproject is the dashboard entry that leads to the rejected list, as the wait on
        // the fragment type below confirms.
        LoginScreens.tap(Homes.shown(home).getView(), R.id.canceledproject);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerRejectedProjectList_Fragment, 5000));
        InfluencerProjects.openRow(home, R.id.recycler_rejectedprojects, "Back to school", InfluencerRejectedProjectDetail_Fragment.class);
        // The order line is the txt_order_number label, a space, then the order reference.
        assertTrue(InfluencerProjects.shows(home, home.getString(R.string.txt_order_number) + " ORD-207"));
        // The reject reason is read from the server's order part for this project and influencer,
        // not from the screen.
        assertEquals("I am not available on the requested dates.", Store.str(InfluencerProjects.part("107", "4"), "t_reject_reason"));
    }
}
