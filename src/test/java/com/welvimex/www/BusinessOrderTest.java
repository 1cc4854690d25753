/*
 * Robolectric tests that walk a business through ordering influencer posts: the influencer
 * profile, the project details, fixed or flexible dates, and the summary, which sends the project
 * for approval or cancels it. Each test then reads the stub server's store through Projects and
 * Store. Every test begins with start, which starts the server and logs in a fresh approved
 * corporate business. The helpers below tap views, fill fields and pick rows from dialogs, running
 * pending fragment transactions after each tap so the next screen lookup sees the new fragment.
 * Project names carry System.nanoTime so each run finds its own project among those already on the
 * server.
 */
package com.welvimex.www;

import static com.welvimex.www.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvimex.stub.server.Projects;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.BusinessOrderConfirmationDialogFragment;
import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Dialog.DayStatus_Dialog;
import com.welvimex.www.Dialog.PendingProjectlist_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.*;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.InfluencerAllProject;
import com.welvimex.www.Model_class.MainData;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A business orders posts from an influencer's profile: the project, the dates, the summary, sending it for approval. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessOrderTest {

    /**
     * Set by start; every helper that taps, finds screens or finds dialogs goes through it, so
     * start must run first in each test.
     */
    private BusinessHome_Activity home;

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void settle() throws InterruptedException {
        AppDriver.settle();
    }

    /**
     * One Instagram item from the influencer with id 3 on a fixed date, then a second influencer
     * on a flexible range, then a refused attempt to add the first influencer again. The test then
     * sends the project for approval and reads it back through the influencer's own login.
     */
    @Test
    public void fixedOrderAndAnotherFlexibleInfluencerGoToPendingAndTheInfluencersList() throws Exception {
        start(true);
        String name = "Spring launch " + System.nanoTime();
        orderFromProfile("3", R.id.instarecycler_view);
        // Continuing from the details screen creates the project on the server, so it can be found
        // by name right away, still with status Created.
        View screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        type(screen, R.id.edt_projectname, name);
        type(screen, R.id.edt_projectdetail, "Photos of the spring line.");
        type(screen, R.id.edt_projectadress, "Kuwait City");
        screen.findViewById(R.id.checkbox).performClick();
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixedOrderDetail_Fragment.class);
        JsonObject project = project(name);
        assertEquals("Created", Store.str(project, "e_projects_status"));

        tap(screen, R.id.ll_selectDate);
        pickDate(0);
        tap(screen, R.id.ll_date);
        pickTime(screen, R.id.txt_time, "Evening");
        tap(screen, R.id.ll_time);
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixOrderProjectSummary_Fragment.class);
        JsonObject sara = Projects.orderInfluencer(project, "3");
        JsonObject post = Projects.items(sara).get(0).getAsJsonObject();
        assertEquals("Evening", Store.str(post, "e_time_session"));
        assertEquals(Store.str(post, "d_from_date"), Store.str(post, "d_selected_date"));
        assertEquals("158", Store.str(post, "f_price"));
        assertEquals("2", Store.str(Projects.order(project), "f_delivery_charge"));
        View summary = screen;
        // The total 160.000 KD is the item price 158 plus the delivery charge 2, shown with three
        // decimals.
        assertTrue(idleUntil(() -> shows(summary, "SaraStyle", "160.000 KD"), 5000));

        // Another influencer on the same project: the list, then Layla's profile with a flexible range.
        tap(screen, R.id.ll_addanotherinfluencer);
        orderFromList("LaylaBeauty", R.id.twitrecycler_view);
        screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        View complete = screen;
        // Back from the influencer list, the details screen comes up with the pending project
        // already named, so Layla is ordered into the same project.
        assertTrue(idleUntil(() -> name.equals(text(complete, R.id.txt_pendingproject)), 5000));
        tap(screen, R.id.ll_flexible);
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFlexibleOrderDetail_Fragment.class);
        tap(screen, R.id.ll_fromdate);
        pickDate(0);
        tap(screen, R.id.ll_todate);
        pickDate(3);
        pickTime(screen, R.id.txt_time, "Morning");
        tap(screen, R.id.ll_time);
        tap(screen, R.id.ll_continue);
        View both = screen(BusinessFixOrderProjectSummary_Fragment.class);
        JsonObject layla = Projects.orderInfluencer(project, "121");
        JsonObject tweet = Projects.items(layla).get(0).getAsJsonObject();
        assertEquals("Flexible", Store.str(layla, "e_date_time_type"));
        // From is picked on the day the picker opens and to three days later, so the stored from
        // date must compare lower than the stored to date.
        assertTrue(Store.str(tweet, "d_from_date").compareTo(Store.str(tweet, "d_to_date")) < 0);
        // Both influencers now appear on the summary with a combined total of 255.000 KD.
        assertTrue(idleUntil(() -> shows(both, "SaraStyle", "LaylaBeauty", "255.000 KD"), 5000));

        // Sara once more: the project is not offered again for her, from the start or from the list.
        tap(both, R.id.ll_addanotherinfluencer);
        orderFromList("SaraStyle", R.id.instarecycler_view);
        screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        // Ordering from Sara's profile again brings a message naming her and leaves the pending
        // project field empty. Picking the project from the pending dialog below does the same, so
        // the project is not attached to an influencer already in it.
        assertTrue(message().contains("SaraStyle"));
        assertEquals("", text(screen, R.id.txt_pendingproject));
        tap(screen, R.id.ll_pendingproject);
        tap(screen, R.id.txt_pendingproject);
        pickRow(LoginScreens.dialog(home, PendingProjectlist_Dialog.class), name);
        assertTrue(message().contains("SaraStyle"));
        assertEquals("", text(screen, R.id.txt_pendingproject));
        // Each press runs its transactions; three presses go from the details screen back past the
        // profile and the list to the two-influencer summary.
        for (int i = 0; i < 3; i++) {
            home.onBackPressed();
            home.getSupportFragmentManager().executePendingTransactions();
        }

        // Sending for approval sets the project to Pending and Layla's order to the sub status
        // Influencer, and OK on the confirmation returns to the project list.
        tap(screen(BusinessFixOrderProjectSummary_Fragment.class), R.id.ll_influencerapprove);
        assertTrue(idleUntil(() -> LoginScreens.dialog(home, BusinessOrderConfirmationDialogFragment.class) != null, 5000));
        assertEquals("Pending", Store.str(project, "e_projects_status"));
        assertEquals("Influencer", Store.str(Projects.orderInfluencer(project, "121"), "e_sub_status"));
        LoginScreens.dialog(home, BusinessOrderConfirmationDialogFragment.class).getDialog().findViewById(R.id.ll_ok).performClick();
        screen(BusinessProject_Fragment.class);

        // Sara's project list, as her app asks for it, holds the project among the pending ones.
        User influencer = ServiceGenerator.createService(Webservicecall.class).Login("sara@example.com", "sara123", "Android", "", "1.0", "", "en").execute().body();
        InfluencerAllProject list = ServiceGenerator.createService(Webservicecall.class, LoginScreens.app().str_bearer + influencer.data.user_details.api_token)
                .geAllListinfluencer("3").execute().body();
        assertTrue(list.data.projects.Pending.stream().anyMatch(pending -> name.equals(pending.v_name)));
    }

    /**
     * In Arabic, an Instagram and a Snapchat item each get a date and an Arabic time label on
     * their own row. The server must keep English session names and yyyy-MM-dd dates matching what
     * the rows showed.
     */
    @Test
    public void arabicFixedOrderShowsEachRowsDateAndTimeAndTheServerHoldsTheEnglishSessions() throws Exception {
        start(R.id.tv_arabic, true);
        String name = "Eid offers " + System.nanoTime();
        orderFromProfile("3", R.id.instarecycler_view, R.id.snaprecycler_view);
        View screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        type(screen, R.id.edt_projectname, name);
        type(screen, R.id.edt_projectdetail, "Eid posts.");
        type(screen, R.id.edt_projectadress, "Kuwait City");
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixedOrderDetail_Fragment.class);
        String post = pickOnRow(screen, R.id.recycler_instagram, 0, "الصباح");
        String snap = pickOnRow(screen, R.id.recycler_snapchat, 3, "المساء");
        // Even in Arabic the row dates show three capital letters, a four-digit year and a
        // two-digit day, the order the MMM/yyyy/dd parser below reads.
        assertTrue(post + " " + snap, post.matches("[A-Z]{3}/\\d{4}/\\d{2}") && snap.matches("[A-Z]{3}/\\d{4}/\\d{2}"));
        // The Snapchat row's date tapped again: the picker opens on that date, and the day after is picked.
        views(screen.findViewById(R.id.recycler_snapchat), R.id.txt_date).get(0).performClick();
        pickDate(1);
        tap(screen, R.id.ll_continue);
        View summary = screen(BusinessFixOrderProjectSummary_Fragment.class);
        assertTrue(idleUntil(() -> shows(summary, "SaraStyle"), 5000));
        JsonArray items = Projects.items(Projects.orderInfluencer(project(name), "3"));
        // shown parses the row text with English month names; sent formats dates the way the
        // server stores them, so the expected string is built from the displayed dates.
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("MMM/yyyy/dd", java.util.Locale.ENGLISH);
        java.text.SimpleDateFormat sent = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH);
        // held joins each stored item as date, session and "; " in store order, so the assertion
        // also checks that the Instagram item comes first.
        String held = "";
        for (int i = 0; i < items.size(); i++) {
            held += Store.str(items.get(i).getAsJsonObject(), "d_selected_date") + " " + Store.str(items.get(i).getAsJsonObject(), "e_time_session") + "; ";
        }
        // The Snapchat date moves one day on, matching pickDate(1) on the second tap; Calendar
        // carries the move across month and year ends.
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.setTime(shown.parse(snap));
        next.add(java.util.Calendar.DAY_OF_MONTH, 1);
        assertEquals(sent.format(shown.parse(post)) + " Morning; " + sent.format(next.getTime()) + " Evening; ", held);
    }

    /**
     * A Snapchat item with the Arabic night label: the summary must show a text ending in that
     * label, and the server must store Night rather than Evening.
     */
    @Test
    public void arabicNightHasItsOwnLabelApartFromEveningOnTheRowAndTheSummary() throws Exception {
        start(R.id.tv_arabic, true);
        String name = "Night posts " + System.nanoTime();
        orderFromProfile("3", R.id.snaprecycler_view);
        View screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        type(screen, R.id.edt_projectname, name);
        type(screen, R.id.edt_projectdetail, "Night posts.");
        type(screen, R.id.edt_projectadress, "Kuwait City");
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixedOrderDetail_Fragment.class);
        pickOnRow(screen, R.id.recycler_snapchat, 0, "الليل");
        tap(screen, R.id.ll_continue);
        View summary = screen(BusinessFixOrderProjectSummary_Fragment.class);
        // Matching on the ending lets the summary text carry other words before the label.
        assertTrue(idleUntil(() -> AppDriver.texts(summary).stream().anyMatch(text -> text.endsWith(" الليل")), 5000));
        assertEquals("Night", Store.str(Projects.items(Projects.orderInfluencer(project(name), "3")).get(0).getAsJsonObject(), "e_time_session"));
    }

    /**
     * The order's guards. An offer of 1 on an added Instagram item brings a message starting with
     * Instagram. An empty project name sets an error on its field. Continuing with no dates shows
     * selectalldatetoapprove, keeps the dates screen and leaves the project without order
     * influencers.
     */
    @Test
    public void refusedOfferMissingNameAndMissingDateStopTheOrder() throws Exception {
        start(true);
        MainData sara = new MainData();
        sara.str_influencerid = "3";
        home.homeitem("InfluencerDetail", sara, null);
        View profile = screen(BusinessInfluencerDetail_Fragment.class);
        assertTrue(idleUntil(() -> !views(profile.findViewById(R.id.instarecycler_view), R.id.edt_tweet).isEmpty(), 5000));
        EditText offer = (EditText) views(profile.findViewById(R.id.instarecycler_view), R.id.edt_tweet).get(0);
        views(profile.findViewById(R.id.instarecycler_view), R.id.img_addtwit).get(0).performClick();
        offer.setText("1");
        tap(profile, R.id.ll_completeorder);
        assertTrue(message().startsWith("Instagram"));
        // With the message closed, the offer is cleared and the order tried again, which opens the
        // details screen.
        offer.setText("");
        tap(profile, R.id.ll_completeorder);

        View screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        // Counted before the refused continue, so the later check shows that the empty name
        // created no project and the filled form created exactly one.
        int projects = Projects.all(AppDriver.server.store()).size();
        tap(screen, R.id.ll_continue);
        assertNotNull(((EditText) screen.findViewById(R.id.edt_projectname)).getError());
        String name = "Summer sale " + System.nanoTime();
        type(screen, R.id.edt_projectname, name);
        type(screen, R.id.edt_projectdetail, "Sale posts.");
        type(screen, R.id.edt_projectadress, "Salmiya");
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixedOrderDetail_Fragment.class);
        assertEquals(projects + 1, Projects.all(AppDriver.server.store()).size());
        tap(screen, R.id.ll_continue);
        assertEquals(home.getString(R.string.selectalldatetoapprove), message());
        assertTrue(Homes.shown(home) instanceof BusinessFixedOrderDetail_Fragment);
        assertEquals(0, Projects.orderInfluencers(project(name)).size());
    }

    /**
     * A project first named Food is renamed after backing out of the dates, then left without
     * influencers. A later order picks it from the created ones and fills a flexible range, but
     * leaves again unsent. Finally it is opened from the project list's created row and sent from
     * that summary.
     */
    @Test
    public void createdProjectLeftUnsentIsPickedAgainAndSentFromItsSummary() throws Exception {
        start(true);
        String name = "Food week " + System.nanoTime();
        orderFromProfile("4", R.id.twitrecycler_view);
        View screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        type(screen, R.id.edt_projectname, "Food");
        type(screen, R.id.edt_projectdetail, "Restaurant reviews.");
        type(screen, R.id.edt_projectadress, "Riyadh");
        tap(screen, R.id.ll_flexible);
        tap(screen, R.id.ll_continue);
        tap(screen(BusinessFlexibleOrderDetail_Fragment.class), R.id.ll_back);
        // Back from the dates keeps the details screen, where the name is changed before
        // continuing again; the project is later found under this new name with location Riyadh.
        type(screen(BusinessCompleteOrderDetail_Fragment.class), R.id.edt_projectname, name);
        tap(screen, R.id.ll_continue);
        tap(screen(BusinessFlexibleOrderDetail_Fragment.class), R.id.ll_back);
        tap(screen(BusinessCompleteOrderDetail_Fragment.class), R.id.ll_back);
        JsonObject project = project(name);
        assertEquals("Riyadh", Store.str(project, "v_location"));

        // Ordered again: the project, still without influencers, is picked from the created ones.
        tap(screen(BusinessInfluencerDetail_Fragment.class), R.id.ll_completeorder);
        screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        tap(screen, R.id.ll_pendingproject);
        tap(screen, R.id.txt_pendingproject);
        pickRow(LoginScreens.dialog(home, PendingProjectlist_Dialog.class), name);
        assertEquals(name, text(screen, R.id.txt_pendingproject));
        tap(screen, R.id.ll_flexible);
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFlexibleOrderDetail_Fragment.class);
        tap(screen, R.id.ll_fromdate);
        pickDate(1);
        tap(screen, R.id.ll_todate);
        pickDate(5);
        pickTime(screen, R.id.txt_time, "Peak");
        tap(screen, R.id.ll_time);
        tap(screen, R.id.ll_continue);
        // Left unsent: back from the summary, and back again from the dates.
        tap(screen(BusinessFixOrderProjectSummary_Fragment.class), R.id.ll_back);
        tap(screen(BusinessFlexibleOrderDetail_Fragment.class), R.id.ll_back);
        screen(BusinessCompleteOrderDetail_Fragment.class);
        // Leaving from the summary does not send the project: its status stays Created.
        assertEquals("Created", Store.str(project, "e_projects_status"));

        // The project list's created row opens its summary.
        ProjectScreens.projects(home);
        // Tapping the project's name in the list opens the created-order summary, whose total for
        // the influencer with id 4 is 74.000 KD.
        ProjectScreens.tapText(Homes.shown(home).getView(), name);
        View summary = screen(BusinessCreatedOrderProjectSummary_Fragment.class);
        assertTrue(idleUntil(() -> shows(summary, "OmarEats", "74.000 KD"), 5000));
        tap(summary, R.id.ll_addanotherinfluencer);
        screen(BusinessInfluencerlist_Fragment.class);
        // Adding another influencer from this summary keeps the project's id on the app object, so
        // the list that opens orders into this project.
        assertEquals(Store.str(project, "id"), LoginScreens.app().str_projectId);
        home.onBackPressed();
        tap(screen(BusinessCreatedOrderProjectSummary_Fragment.class), R.id.ll_influencerapprove);
        assertTrue(idleUntil(() -> LoginScreens.dialog(home, BusinessOrderConfirmationDialogFragment.class) != null, 5000));
        assertEquals("Pending", Store.str(project, "e_projects_status"));
        assertEquals("Influencer", Store.str(Projects.orderInfluencer(project, "4"), "e_sub_status"));
    }

    /**
     * An offer of 150 typed before edit items is toggled twice stays in the rebuilt row and is
     * stored as the item's price.
     */
    @Test
    public void anOfferTypedBeforeEditingTheItemsStaysAndIsOrderedAtItsPrice() throws Exception {
        start(true);
        MainData sara = new MainData();
        sara.str_influencerid = "3";
        home.homeitem("InfluencerDetail", sara, null);
        View profile = screen(BusinessInfluencerDetail_Fragment.class);
        assertTrue(idleUntil(() -> !views(profile.findViewById(R.id.instarecycler_view), R.id.edt_tweet).isEmpty(), 5000));
        View typed = views(profile.findViewById(R.id.instarecycler_view), R.id.edt_tweet).get(0);
        views(profile.findViewById(R.id.instarecycler_view), R.id.img_addtwit).get(0).performClick();
        ((EditText) typed).setText("150");
        // Edit items, then finish editing: the price lists are built again.
        tap(profile, R.id.txt_edititem);
        tap(profile, R.id.txt_edititem);
        // A different EditText object in the first row shows the list was built again; the new one
        // must still read 150.
        assertTrue(idleUntil(() -> views(profile.findViewById(R.id.instarecycler_view), R.id.edt_tweet).get(0) != typed, 5000));
        assertEquals("150", ((EditText) views(profile.findViewById(R.id.instarecycler_view), R.id.edt_tweet).get(0)).getText().toString());
        tap(profile, R.id.ll_completeorder);

        View screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        String name = "Offer week " + System.nanoTime();
        type(screen, R.id.edt_projectname, name);
        type(screen, R.id.edt_projectdetail, "Offer posts.");
        type(screen, R.id.edt_projectadress, "Kuwait City");
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixedOrderDetail_Fragment.class);
        tap(screen, R.id.ll_selectDate);
        pickDate(0);
        tap(screen, R.id.ll_date);
        pickTime(screen, R.id.txt_time, "Evening");
        tap(screen, R.id.ll_time);
        tap(screen, R.id.ll_continue);
        screen(BusinessFixOrderProjectSummary_Fragment.class);
        JsonObject post = Projects.items(Projects.orderInfluencer(project(name), "3")).get(0).getAsJsonObject();
        assertEquals("150", Store.str(post, "f_price"));
    }

    /**
     * With the order tutorials unseen, each pager appears after a focus change. Got it on the
     * details pager sets projectcreate and hides it on the next focus. Skip on the summary sets
     * projectsumary. Cancel with yes then returns to the influencer list with the project marked
     * Cancel.
     */
    @Test
    public void tutorialsShowOnTheFirstVisitThenTheSummaryCancelsTheProject() throws Exception {
        start(false);
        String name = "Tutorial tour " + System.nanoTime();
        orderFromProfile("3", R.id.instarecycler_view);
        View screen = screen(BusinessCompleteOrderDetail_Fragment.class);
        // The test raises window focus by hand before each tutorial pager check.
        home.onWindowFocusChanged(true);
        assertTrue(BusinessCompleteOrderDetail_Fragment.viewPager.isShown());
        // Got it is tapped on the page at index 3; tapInPager finds the page by the pager's
        // current position.
        BusinessCompleteOrderDetail_Fragment.viewPager.setCurrentItem(3);
        tapInPager(BusinessCompleteOrderDetail_Fragment.viewPager, R.id.txt_gotit);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("projectcreate", false));
        home.onWindowFocusChanged(true);
        assertEquals(View.GONE, BusinessCompleteOrderDetail_Fragment.viewPager.getVisibility());

        type(screen, R.id.edt_projectname, name);
        type(screen, R.id.edt_projectdetail, "A tour.");
        type(screen, R.id.edt_projectadress, "Kuwait City");
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixedOrderDetail_Fragment.class);
        tap(screen, R.id.ll_selectDate);
        pickDate(2);
        tap(screen, R.id.ll_date);
        pickTime(screen, R.id.txt_time, "Afternoon");
        tap(screen, R.id.ll_time);
        tap(screen, R.id.ll_continue);
        screen = screen(BusinessFixOrderProjectSummary_Fragment.class);
        home.onWindowFocusChanged(true);
        assertTrue(BusinessFixOrderProjectSummary_Fragment.viewPager.isShown());
        tapInPager(BusinessFixOrderProjectSummary_Fragment.viewPager, R.id.txt_skip);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("projectsumary", false));

        tap(screen, R.id.ll_cancel);
        assertTrue(idleUntil(() -> LoginScreens.dialog(home, Cancel_Dialog.class) != null, 5000));
        LoginScreens.dialog(home, Cancel_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        screen(BusinessInfluencerlist_Fragment.class);
        assertEquals("Cancel", Store.str(project(name), "e_projects_status"));
    }

    // ---- what the user does ----

    /**
     * Logs a corporate business of the test's own in (in Kuwait, its projects apart from the seeded ones); the
     * list, profile and project list tutorials count as seen, and with tutorialsSeen the order ones.
     */
    private void start(boolean tutorialsSeen) throws Exception {
        start(R.id.tv_english, tutorialsSeen);
    }

    /** As start(tutorialsSeen), with the language (R.id.tv_english or R.id.tv_arabic) picked on the first run. */
    private void start(int language, boolean tutorialsSeen) throws Exception {
        // The server is started before the login, which needs it to create and sign in the new
        // user.
        AppDriver.startServer(0);
        // A new approved CorporateBusiness user is made on each call, stamped with the store's
        // current time.
        home = (BusinessHome_Activity) Homes.logIn(language, LoginScreens.newUser("CorporateBusiness", "Approved", Store.now()), "secret123");
        android.content.SharedPreferences.Editor seen = PreferenceManager.getDefaultSharedPreferences(home).edit();
        // commit writes the flags before returning, so the screens opened next already read them
        // from the default preferences.
        for (String tutorial : ProjectScreens.TUTORIALS) seen.putBoolean(tutorial, true);
        seen.putBoolean("influencerlist", true).putBoolean("influencerdetail", true)
                .putBoolean("projectcreate", tutorialsSeen).putBoolean("projectsumary", tutorialsSeen).commit();
    }

    /** Opens the influencer's profile (as the influencer list does), adds the first item of each list, and orders. */
    private void orderFromProfile(String influencerId, int... lists) throws Exception {
        MainData influencer = new MainData();
        influencer.str_influencerid = influencerId;
        // The MainData carries only the influencer id.
        home.homeitem("InfluencerDetail", influencer, null);
        orderOnProfile(lists);
    }

    /** Opens the influencer's profile from the list of all influencers, adds the first item of the list, and orders. */
    private void orderFromList(String name, int list) throws Exception {
        Fragment influencers = BrowseScreens.screen(home, BusinessInfluencerlist_Fragment.class);
        // The list's names are the failure message, so a failing wait shows which rows were
        // present.
        assertTrue(BrowseScreens.names(influencers).toString(), BrowseScreens.waitForRows(influencers, name));
        BrowseScreens.tapRow(influencers, name, 0);
        orderOnProfile(list);
    }

    /**
     * For each list id given, clicks the first add button on that list once it appears, then taps
     * complete order.
     */
    private void orderOnProfile(int... lists) throws Exception {
        View profile = screen(BusinessInfluencerDetail_Fragment.class);
        for (int list : lists) {
            // Waits for the add button to appear instead of failing at once; a list that never
            // gets one fails the assertion.
            assertTrue(idleUntil(() -> !views(profile.findViewById(list), R.id.img_addtwit).isEmpty(), 5000));
            views(profile.findViewById(list), R.id.img_addtwit).get(0).performClick();
        }
        tap(profile, R.id.ll_completeorder);
    }

    /** Taps a button of the tutorial page the pager shows. */
    private void tapInPager(android.support.v4.view.ViewPager pager, int id) throws Exception {
        // The tag the support FragmentPagerAdapter gives its page fragments, built from the
        // pager's id and current position; it is looked up in the shown screen's child fragment
        // manager.
        String page = "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem();
        assertTrue(idleUntil(() -> Homes.shown(home).getChildFragmentManager().findFragmentByTag(page) != null, 2000));
        Homes.shown(home).getChildFragmentManager().findFragmentByTag(page).getView().findViewById(id).performClick();
        // The wait's result is ignored; the assertion after it reports a pager that stayed
        // visible.
        idleUntil(() -> pager.getVisibility() == View.GONE, 2000);
        assertEquals(View.GONE, pager.getVisibility());
    }

    /** The view of the screen shown in frame_home, once it is of this type. */
    private View screen(Class<? extends Fragment> type) throws Exception {
        // Both the type and a created view are required, since a fragment can be current before
        // its view exists, and getView would then be null.
        assertTrue(idleUntil(() -> type.isInstance(Homes.shown(home)) && Homes.shown(home).getView() != null, 5000));
        return Homes.shown(home).getView();
    }

    private JsonObject project(String name) {
        // Returns the first project whose v_name equals the name exactly, and fails the test when
        // none matches.
        for (Object element : Projects.all(AppDriver.server.store())) {
            JsonObject project = ((com.google.gson.JsonElement) element).getAsJsonObject();
            if (Store.str(project, "v_name").equals(name)) return project;
        }
        throw new AssertionError("no project " + name);
    }

    /** OK on the date picker, moved on by some days from where it opens. */
    private void pickDate(int daysLater) throws Exception {
        // The picker is found in the activity's fragment manager under the tag Datepickerdialog,
        // and its first DatePicker is read.
        assertTrue(idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null, 5000));
        AlertDialog dialog = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Datepickerdialog")).getDialog();
        DatePicker picker = views(dialog.getWindow().getDecorView(), DatePicker.class).get(0);
        // The move starts from the picker's own date on a Calendar, so moving past a month end
        // carries into the next month and year.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        day.add(java.util.Calendar.DAY_OF_MONTH, daysLater);
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog fragment to leave, so the next pickDate does not find this one
        // again.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") == null, 2000);
    }

    /** Picks the date (some days after where the picker opens) and the time of day on a list's first row; the date it shows. */
    private String pickOnRow(View screen, int list, int daysLater, String time) throws Exception {
        // list is the recycler, and its first txt_date is the first row's date.
        View row = screen.findViewById(list);
        views(row, R.id.txt_date).get(0).performClick();
        pickDate(daysLater);
        pickTime(row, R.id.ll_time, time);
        // The row must show the chosen label before its date text is read and returned.
        assertTrue(idleUntil(() -> time.equals(text(row, R.id.txt_time)), 2000));
        return text(row, R.id.txt_date);
    }

    /** Opens the time of day dialog and picks a time. */
    private void pickTime(View screen, int id, String time) throws Exception {
        tap(screen, id);
        assertTrue(idleUntil(() -> LoginScreens.dialog(home, DayStatus_Dialog.class) != null, 5000));
        pickRow(LoginScreens.dialog(home, DayStatus_Dialog.class), time);
    }

    /** Taps the row of a list dialog that shows this text. */
    private void pickRow(DialogFragment shown, String text) throws Exception {
        assertNotNull(shown);
        // Rows match when their adapter item's string form equals the text exactly; the first
        // matching row is clicked.
        ListView list = views(shown.getDialog().getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Position and id are both i; running pending transactions lets a dialog closed by
                // the click be gone before the next lookup.
                list.performItemClick(list, i, i);
                home.getSupportFragmentManager().executePendingTransactions();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The message dialog's text, then closed with its button. */
    private String message() throws Exception {
        // A missing message fails the test. Clicking OK closes the single-button dialog so later
        // lookups don't find it.
        String text = LoginScreens.message(home);
        assertNotNull("no message", text);
        LoginScreens.dialog(home, SingleButtonFragment.class).getDialog().findViewById(R.id.btn_ok).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        return text;
    }

    /** Whether the screen shows each of these texts. */
    private static boolean shows(View screen, String... texts) {
        // Each text must equal a whole shown text; a text found only inside a longer one does not
        // count.
        return AppDriver.texts(screen).containsAll(List.of(texts));
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void tap(View screen, int id) {
        // Pending transactions run right after the click, so a fragment replaced by it is visible
        // to the next screen lookup.
        screen.findViewById(id).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
    }

    private static String text(View screen, int id) {
        // The view under this id must be a TextView, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The shown views under root with this id. */
    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        // Walks every shown view under root, then keeps those with the id, in the walk's order.
        for (View view : views(root, View.class)) if (view.getId() == id) found.add(view);
        return found;
    }

    /** The shown views under root of this type, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // isShown is false when any ancestor is hidden, so a hidden branch is skipped whole and
        // its views are never returned.
        if (!root.isShown()) return found;
        if (type.isInstance(root)) found.add(type.cast(root));
        // Depth first, parent before children in child order, which is what get(0) in the helpers
        // relies on to mean the first row.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }
}
