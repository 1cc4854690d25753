/*
 * Checks the first-visit tutorial pagers over the business influencer list and over an
 * influencer's profile. Each test calls AppDriver.startServer(0) and logs in through
 * Homes.business. Tests about the profile first mark the list tutorial as seen in the default
 * shared preferences. Tutorial pages are child fragments of their screen, found by type through
 * page. A closed tutorial is remembered under the influencerlist or influencerdetail key, and
 * openProfile opens LaylaBeauty's profile and hands the window its focus back.
 */
package com.welvimex.www;

import static com.welvimex.www.BrowseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.CountrySelection_Dialog;
import com.welvimex.www.Dialog.Quotation_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.BusinessDashboard_Fragment;
import com.welvimex.www.Fragment.BusinessCategories_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelpone;
import com.welvimex.www.Fragment.BusinessInfluencerdetailHelptwo;
import com.welvimex.www.Fragment.BusinessInfluencerlistHelpfour;
import com.welvimex.www.Fragment.BusinessInfluencerlistHelpone;
import com.welvimex.www.Fragment.BusinessInfluencerlistHelpthree;
import com.welvimex.www.Fragment.BusinessInfluencerlist_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first-visit tutorials over the influencer list and the profile: shown once, paged on by swiping, closed by their buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessInfluencerTutorialTest {

    @Test
    public void listTutorialPagesOnClosesAndIsNotShownAgain() throws Exception {
        AppDriver.startServer(0);
        // No tutorial preference is set, so the list tutorial shows over the first list.
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        BusinessInfluencerlist_Fragment list = screen(home, BusinessInfluencerlist_Fragment.class);
        ViewPager pager = list.getView().findViewById(R.id.viewPager);
        assertTrue(pager.isShown());
        assertTrue(page(list, BusinessInfluencerlistHelpone.class).getView().findViewById(R.id.txt_skip).isShown());
        // Moves the pager one page at a time up to its last page, as swiping would.
        for (int i = 1; i < pager.getAdapter().getCount(); i++) pager.setCurrentItem(i);
        // Got it on the third page closes the tutorial and stores influencerlist as true.
        page(list, BusinessInfluencerlistHelpthree.class).getView().findViewById(R.id.txt_gotit).performClick();
        assertFalse(pager.isShown());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("influencerlist", false));
        // Closing it the first time offers the country picker.
        pick(dialog(home, CountrySelection_Dialog.class), R.id.list_country, "All Countries");

        // Reopening the list from the categories screen gives a new fragment, whose pager stays
        // hidden now that the flag is set.
        home.onBackPressed();
        screen(home, BusinessCategories_Fragment.class).getView().findViewById(R.id.rl_allinfluencer).performClick();
        BusinessInfluencerlist_Fragment again = screen(home, BusinessInfluencerlist_Fragment.class);
        assertTrue(again != list);
        assertFalse(again.getView().findViewById(R.id.viewPager).isShown());
    }

    @Test
    public void skipWhenTheCreditCheckCannotReachTheServerSaysSo() throws Exception {
        AppDriver.startServer(0);
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        BusinessInfluencerlist_Fragment list = screen(home, BusinessInfluencerlist_Fragment.class);
        // The list's own replies finish before the server address is changed.
        AppDriver.settle();
        // Pointing the API at port 1 on the loopback address makes the credit check started by
        // Skip fail to reach the server.
        ServiceGenerator.API_BASE_URL = "http://127.0.0.1:1/api/";
        page(list, BusinessInfluencerlistHelpfour.class).getView().findViewById(R.id.txt_skip).performClick();
        TextView message = dialog(home, SingleButtonFragment.class).getDialog().findViewById(R.id.txtMessage);
        // The failure shows in a single-button dialog with the app's generic error string.
        assertEquals(home.getString(R.string.someerrore), message.getText().toString());
    }

    @Test
    public void profileTutorialShowsOnTheFirstVisitAndSkipIsRemembered() throws Exception {
        AppDriver.startServer(0);
        // Only the list tutorial is marked as seen, so the profile tutorial still shows.
        PreferenceManager.getDefaultSharedPreferences(LoginScreens.app()).edit().putBoolean("influencerlist", true).commit();
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        BusinessInfluencerDetail_Fragment profile = openProfile(home);
        ViewPager pager = profile.getView().findViewById(R.id.viewPager);
        // The pager gets its adapter only after the profile loads, so wait for it before looking
        // for pages.
        AppDriver.idleUntil(() -> pager.getAdapter() != null, 5000);
        assertTrue(pager.isShown());
        assertTrue(page(profile, BusinessInfluencerdetailHelpone.class).getView().findViewById(R.id.txt_skip).isShown());
        // Skip on the second page closes the tutorial and stores influencerdetail as true.
        pager.setCurrentItem(1);
        page(profile, BusinessInfluencerdetailHelptwo.class).getView().findViewById(R.id.txt_skip).performClick();
        assertFalse(pager.isShown());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("influencerdetail", false));

        // Back to the list and open Layla again; the stored flag keeps the pager hidden.
        home.onBackPressed();
        View again = openProfile(home).getView();
        assertFalse(again.findViewById(R.id.viewPager).isShown());
    }

    @Test
    public void itemsChosenOnTheFirstVisitGoToTheServerAsAQuotation() throws Exception {
        AppDriver.startServer(0);
        PreferenceManager.getDefaultSharedPreferences(LoginScreens.app()).edit().putBoolean("influencerlist", true).commit();
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        BusinessInfluencerDetail_Fragment profile = openProfile(home);
        // The tutorial is skipped from its first page so the price rows underneath can be tapped.
        page(profile, BusinessInfluencerdetailHelpone.class).getView().findViewById(R.id.txt_skip).performClick();
        View v = profile.getView();
        BusinessInfluencerProfileTest.row(v, R.id.twitrecycler_view, "Tweet").findViewById(R.id.img_addtwit).performClick();
        BusinessInfluencerProfileTest.row(v, R.id.eventcoveragerecycler_view, "Event coverage").findViewById(R.id.img_addtwit).performClick();

        JsonArray quotations = AppDriver.server.store().records("quotations");
        int before = quotations.size();
        v.findViewById(R.id.ll_sendquestion).performClick();
        dialog(home, Quotation_Dialog.class).getDialog().findViewById(R.id.ll_backtodashboard).performClick();
        screen(home, BusinessDashboard_Fragment.class);
        assertEquals(before + 1, quotations.size());
        // One of each item at its shown price, with the same ids as in the profile test.
        assertEquals("[12101 x1 at 95, 12107 x1 at 683]", BusinessInfluencerProfileTest.items(quotations.get(before).getAsJsonObject()));
    }

    /** Opens Layla's profile from the list; once it has loaded, the window regains its focus as the progress dialog closes. */
    private static BusinessInfluencerDetail_Fragment openProfile(BusinessHome_Activity home) throws InterruptedException {
        BusinessInfluencerlist_Fragment list = screen(home, BusinessInfluencerlist_Fragment.class);
        waitForRows(list, "LaylaBeauty");
        tapRow(list, "LaylaBeauty", 0);
        BusinessInfluencerDetail_Fragment profile = screen(home, BusinessInfluencerDetail_Fragment.class);
        AppDriver.idleUntil(() -> profile.getView().findViewById(R.id.ll_sendquestion).isShown(), 8000);
        // Calls the activity's focus callback directly, as the window would when the progress
        // dialog closes.
        home.onWindowFocusChanged(true);
        // The condition never holds, so this only idles for 500 ms, letting work started by the
        // focus change run.
        AppDriver.idleUntil(() -> false, 500);
        return profile;
    }

    /** The tutorial page of this type shown in the screen's pager. */
    private static <T extends Fragment> T page(Fragment screen, Class<T> type) throws InterruptedException {
        // Waits up to 3 seconds for a child fragment of the type, then returns the first one
        // found.
        AppDriver.idleUntil(() -> screen.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance), 3000);
        for (Fragment page : screen.getChildFragmentManager().getFragments()) if (type.isInstance(page)) return type.cast(page);
        // No child fragment of the type appeared within the wait.
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
