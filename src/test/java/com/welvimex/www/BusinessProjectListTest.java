/*
 * Opens the business's project list from the drawer on a tall screen. It checks that each status
 * section lists its project and opens the right detail screen, and that the completed, rejected
 * and add-project links open their screens. Another test empties a completed project's influencer
 * array in the store and checks the list still shows it. The last test starts with the tutorials
 * unseen and walks three tutorial pagers: the six-page offer tutorial, the one-page offer help and
 * the two-page captions help. Closing each one must hide it and store its preference flags so it
 * stays hidden.
 */
package com.welvimex.www;

import static com.welvimex.www.ProjectScreens.shown;
import static com.welvimex.www.ProjectScreens.tap;
import static com.welvimex.www.ProjectScreens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.welvimex.stub.server.Projects;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Adapter.BusinessProjectwithofferHelpAdapter;
import com.welvimex.www.Fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The business's project list from the drawer, and the first-visit tutorials of the project screens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2400dp")
public class BusinessProjectListTest {

    @Test
    public void listShowsEachStatusAsHeldAndOpensItsScreens() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        Object[][] rows = {{R.id.createdrecycler_view, "Summer collection", BusinessCreatedOrderProjectSummary_Fragment.class},
                {R.id.pendingrecycler_view, "Ramadan offers", BusinessPendingProjectDetail_fragment.class},
                {R.id.confirmrecycler_view, "New store opening", BusinessConfirmedORCompletedDetail_Fragment.class},
                {R.id.completerecycler_view, "Winter sale", BusinessConfirmedORCompletedDetail_Fragment.class}};
        for (Object[] row : rows) {
            View section = Homes.shown(home).getView().findViewById((Integer) row[0]);
            // The failure message includes the section's texts, to show what was listed instead.
            assertTrue(row[1] + " in " + AppDriver.texts(section), AppDriver.texts(section).contains(row[1]));
            tapText(section, (String) row[1]);
            shown(home, (Class<? extends Fragment>) row[2]);
            // Returns to the list before the next row, since each tap replaced the list with a
            // detail screen.
            ProjectScreens.projects(home);
        }
        // Order numbers are listed too; ORD-201 must appear somewhere on the screen.
        assertTrue(AppDriver.texts(Homes.shown(home).getView()).toString().contains("ORD-201"));
        Object[][] links = {{R.id.ll_completedProject, BusinessCompletedProjectList_Fragment.class},
                {R.id.canceledproject, BusinessRejectedProjectList_Fragment.class},
                {R.id.img_addproject, BusinessInfluencerlist_Fragment.class}};
        for (Object[] link : links) {
            tap(Homes.shown(home).getView().findViewById((Integer) link[0]));
            shown(home, (Class<? extends Fragment>) link[1]);
            ProjectScreens.projects(home);
        }
    }

    @Test
    public void aCompletedProjectWhoseOrderHasNoInfluencerIsListed() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        // Edits the store under its monitor, the same lock taken whenever it is read.
        synchronized (AppDriver.server.store()) {
            for (JsonElement project : Projects.all(AppDriver.server.store()))
                if ("Winter sale".equals(Store.str(project.getAsJsonObject(), "v_name")))
                    project.getAsJsonObject().getAsJsonObject("order").add("order_influencers", new JsonArray());
        }
        // Going to the dashboard and back rebuilds the list from the edited store.
        tap(home.findViewById(R.id.ll_dashboard));
        ProjectScreens.projects(home);
        View section = Homes.shown(home).getView().findViewById(R.id.completerecycler_view);
        assertTrue(AppDriver.texts(section).toString(), AppDriver.texts(section).contains("Winter sale"));
    }

    @Test
    public void tutorialsShowOnTheFirstVisitPageOnCloseAndAreRemembered() throws Exception {
        // Passing true, unlike the other tests, lets the first-visit tutorials show.
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        // A pending project carries a counter-offer: the six pages of the offer tutorial.
        assertEquals(View.VISIBLE, BusinessProject_Fragment.viewPager.getVisibility());
        assertTrue(BusinessProject_Fragment.viewPager.getAdapter() instanceof BusinessProjectwithofferHelpAdapter);
        // Jumps to the last of the six pages, index 5.
        BusinessProject_Fragment.viewPager.setCurrentItem(5);
        // A condition that never holds makes idleUntil idle for the full 300 ms, giving the pager
        // time to attach the page.
        AppDriver.idleUntil(() -> false, 300);
        tap(page(Homes.shown(home), BusinessProjectHelpfive.class).findViewById(R.id.txt_gotit));
        assertEquals(View.GONE, BusinessProject_Fragment.viewPager.getVisibility());
        // Closing the offer tutorial sets all three flags, for pending, confirmed and completed
        // projects.
        assertTrue(prefs.getBoolean("pendingproject", false) && prefs.getBoolean("confirmproject", false) && prefs.getBoolean("completedproject", false));
        tap(home.findViewById(R.id.ll_dashboard));
        ProjectScreens.projects(home);
        // On a revisit the pager stays hidden, because the flags are now set.
        assertEquals(View.GONE, BusinessProject_Fragment.viewPager.getVisibility());

        // The pending project's counter-offer row has its one page.
        tapText(Homes.shown(home).getView().findViewById(R.id.pendingrecycler_view), "Oud collection");
        BusinessPendingProjectDetail_fragment pending = shown(home, BusinessPendingProjectDetail_fragment.class);
        ProjectScreens.textsWith(pending.getView(), "Counter offer");
        assertEquals(View.VISIBLE, BusinessPendingProjectDetail_fragment.viewPager.getVisibility());
        // The offer help has one page; tapping got-it hides it and sets "offerbutton".
        tap(page(pending, BusinessOfferHelpone.class).findViewById(R.id.txt_gotit));
        assertEquals(View.GONE, BusinessPendingProjectDetail_fragment.viewPager.getVisibility());
        assertTrue(prefs.getBoolean("offerbutton", false));

        // The captions screen: two pages, skip on the first closes it for good.
        tap(pending.getView().findViewById(R.id.ll_finalizeproject));
        BusinessAfterApprovelProjectDetail_fragment captions = shown(home, BusinessAfterApprovelProjectDetail_fragment.class);
        AppDriver.idleUntil(() -> BusinessAfterApprovelProjectDetail_fragment.viewPager.getVisibility() == View.VISIBLE, 5000);
        assertEquals(2, BusinessAfterApprovelProjectDetail_fragment.viewPager.getAdapter().getCount());
        // Tapping skip on the first of the two pages hides the pager and sets "projectcaption".
        tap(page(captions, BusinessProjectCaptionHelpone.class).findViewById(R.id.txt_skip));
        assertEquals(View.GONE, BusinessAfterApprovelProjectDetail_fragment.viewPager.getVisibility());
        assertTrue(prefs.getBoolean("projectcaption", false));
    }

    /** The view of a tutorial page of this type, a child of the screen. */
    private static View page(Fragment screen, Class<? extends Fragment> type) throws InterruptedException {
        // Tutorial pages are child fragments that attach asynchronously, so this waits up to three
        // seconds for one of the type. It then takes the first match, and Optional.get throws
        // NoSuchElementException if none appeared.
        AppDriver.idleUntil(() -> screen.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance), 3000);
        return screen.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }
}
