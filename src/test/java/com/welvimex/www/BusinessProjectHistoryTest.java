/*
 * Covers projects past the pending stage, on a tall screen. The first test opens a confirmed
 * project, grants calendar permission and syncs its posting dates. It reads Robolectric's recorded
 * content-resolver inserts to check the events and one start time, then files a report and checks
 * its fields in the store. The second test opens the completed and rejected lists and their
 * details. It then reorders a rejected project, which leaves a new "Created" copy and marks the
 * original "Cancel". The third test marks every tutorial as seen, logs in in Arabic, and checks
 * that detail screens show dates in the ARABIC_DATE form.
 */
package com.welvimex.www;

import static com.welvimex.www.ProjectScreens.field;
import static com.welvimex.www.ProjectScreens.held;
import static com.welvimex.www.ProjectScreens.shown;
import static com.welvimex.www.ProjectScreens.tap;
import static com.welvimex.www.ProjectScreens.tapText;
import static com.welvimex.www.ProjectScreens.textsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;
import java.util.stream.Collectors;

/** Confirmed, completed and rejected projects: their details, the calendar, reports and reordering. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BusinessProjectHistoryTest {

    /** A date as the details show it in Arabic: DEC/2026/16. */
    private static final java.util.regex.Pattern ARABIC_DATE = java.util.regex.Pattern.compile("[A-Z]{3}/\\d{4}/\\d{2}");

    @Test
    public void confirmedProjectShowsItsPostsFillsTheCalendarAndIsReported() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        tapText(Homes.shown(home).getView().findViewById(R.id.confirmrecycler_view), "New store opening");
        View detail = shown(home, BusinessConfirmedORCompletedDetail_Fragment.class).getView();
        String texts = textsWith(detail, "Snap 1");
        assertTrue(texts, texts.contains("Post 1") && texts.contains("SaraStyle") && texts.contains("ORD-205"));

        // Grants WRITE_CALENDAR before syncing, since the sync writes through the calendar
        // provider.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        tap(detail.findViewById(R.id.ll_synkdate));
        assertEquals(home.getString(R.string.successfullysynkdate), LoginScreens.message(home));
        // Keeps only inserts into the events table and maps each event title to its start time.
        // Collectors.toMap throws if two events share a title.
        java.util.Map<String, Long> events = shadowOf(home.getContentResolver()).getInsertStatements().stream()
                .filter(insert -> insert.getUri().toString().endsWith("events")).map(ShadowContentResolver.InsertStatement::getContentValues)
                .collect(Collectors.toMap(values -> values.getAsString(CalendarContract.Events.TITLE), values -> values.getAsLong(CalendarContract.Events.DTSTART)));
        // Exactly two events are written, each under its own title.
        assertEquals(2, events.size());
        // the post's time as the seed holds it: today's morning session in Kuwait, 07:00 UTC
        assertEquals(java.time.LocalDate.now().atTime(7, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli(),
                (long) events.get("1 Instagram Post for \"New store opening\" by SaraStyle"));
        // Dismisses the sync confirmation before moving on to the report.
        ProjectScreens.answer(home, SingleButtonFragment.class, R.id.btn_ok);

        tap(detail.findViewById(R.id.ll_reportproject));
        View report = shown(home, BusinessReportProject_fragment.class).getView();
        // Submitting without an explanation sets the entermessage error on the field.
        tap(report.findViewById(R.id.ll_reportproject));
        assertEquals(home.getString(R.string.entermessage), ((EditText) report.findViewById(R.id.edt_explanation)).getError().toString());
        // The list size before submitting is the index the new report will take.
        int reports = AppDriver.server.store().records("project_reports").size();
        // Selecting img2 is what records the report type as "Issue with Influencer".
        tap(report.findViewById(R.id.img2));
        ((EditText) report.findViewById(R.id.edt_explanation)).setText("The story was posted a day late.");
        tap(report.findViewById(R.id.ll_reportproject));
        assertEquals("Thank you. We have received your report.", LoginScreens.message(home));
        JsonObject held = AppDriver.server.store().records("project_reports").get(reports).getAsJsonObject();
        // Project "105" is the confirmed project opened above.
        assertEquals("105", field(held, "i_project_id"));
        assertEquals("Issue with Influencer", field(held, "v_report_type"));
        assertEquals("The story was posted a day late.", field(held, "t_note"));
    }

    @Test
    public void completedAndRejectedListsOpenTheirDetailsAndARejectedProjectIsReordered() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        tap(Homes.shown(home).getView().findViewById(R.id.ll_completedProject));
        tapText(shown(home, BusinessCompletedProjectList_Fragment.class).getView(), "Winter sale");
        // Waits for the order number so the completed detail has loaded before its texts are read.
        String texts = textsWith(shown(home, BusinessCompletedProjectDetail_Fragment.class).getView(), "ORD-206");
        assertTrue(texts, texts.contains("Total of 74.000 KD") && texts.contains("OmarEats"));

        ProjectScreens.projects(home);
        tap(Homes.shown(home).getView().findViewById(R.id.canceledproject));
        tapText(shown(home, BusinessRejectedProjectList_Fragment.class).getView(), "Back to school");
        View rejected = shown(home, BusinessRejectedProjectDetail_Fragment.class).getView();
        texts = textsWith(rejected, "ORD-207");
        assertTrue(texts, texts.contains("OmarEats") && texts.contains("Video 1"));
        // Reordering with a different influencer opens the influencer list for the new copy.
        tap(rejected.findViewById(R.id.ll_reorderwithdifferentinf));
        shown(home, BusinessInfluencerlist_Fragment.class);
        // The application's str_projectId now names the copy, which is read back from the store.
        JsonObject copy = held(LoginScreens.app().str_projectId);
        assertEquals("Back to school", field(copy, "v_name"));
        assertEquals("Created", field(copy, "e_projects_status"));
        // The rejected original, project "107", ends up marked "Cancel".
        assertEquals("Cancel", field(held("107"), "e_projects_status"));
    }

    @Test
    public void detailsOpenInArabic() throws Exception {
        // Marks every tutorial key as seen so that no tutorial pager covers the screens in this
        // Arabic run.
        android.content.SharedPreferences.Editor prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(LoginScreens.app()).edit();
        for (String key : ProjectScreens.TUTORIALS) prefs.putBoolean(key, true);
        prefs.commit();
        // Logging in through tv_arabic chooses the language before the home screen opens.
        BusinessHome_Activity home = ProjectScreens.projects((BusinessHome_Activity) Homes.logIn(R.id.tv_arabic, "corporate@example.com", "corporate123"));
        // Each row gives the list to tap in, the project name, the detail fragment expected, and
        // an order number to wait for.
        Object[][] rows = {{R.id.pendingrecycler_view, "Ramadan offers", BusinessPendingProjectDetail_fragment.class, "ORD-202"},
                {R.id.confirmrecycler_view, "New store opening", BusinessConfirmedORCompletedDetail_Fragment.class, "ORD-205"},
                {R.id.completerecycler_view, "Winter sale", BusinessConfirmedORCompletedDetail_Fragment.class, "ORD-206"}};
        for (Object[] row : rows) {
            tapText(Homes.shown(home).getView().findViewById((Integer) row[0]), (String) row[1]);
            String texts = textsWith(shown(home, (Class<? extends android.support.v4.app.Fragment>) row[2]).getView(), (String) row[3]);
            // Each detail must contain at least one date in the ARABIC_DATE form.
            assertTrue(texts, ARABIC_DATE.matcher(texts).find());
            ProjectScreens.projects(home);
        }
        // The completed project is also opened from the completed-list screen, which leads to a
        // different detail fragment than the list section does.
        tap(Homes.shown(home).getView().findViewById(R.id.ll_completedProject));
        tapText(shown(home, BusinessCompletedProjectList_Fragment.class).getView(), "Winter sale");
        assertTrue(ARABIC_DATE.matcher(textsWith(shown(home, BusinessCompletedProjectDetail_Fragment.class).getView(), "ORD-206")).find());
    }
}
