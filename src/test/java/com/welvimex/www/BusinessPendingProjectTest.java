/*
 * Runs on a 2400dp-tall screen and drives the business's project list into two pending-project
 * cases. The first test opens a project waiting on influencer approval and checks each
 * influencer's status and posts, and that finalising is hidden. It then cancels another project
 * through the confirmation dialog and checks that the stub store marks it "Cancel" and the list
 * drops it. The second test opens a project carrying a counter-offer, compares the originally
 * asked total with the counter total and the per-influencer prices, and checks that accepting
 * leads to the captions screen. The ProjectScreens helpers wait for the expected fragment or text
 * before each step.
 */
package com.welvimex.www;

import static com.welvimex.www.ProjectScreens.field;
import static com.welvimex.www.ProjectScreens.held;
import static com.welvimex.www.ProjectScreens.shown;
import static com.welvimex.www.ProjectScreens.tap;
import static com.welvimex.www.ProjectScreens.tapText;
import static com.welvimex.www.ProjectScreens.textsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welvimex.www.Dialog.Cancel_Dialog;
import com.welvimex.www.Fragment.BusinessAfterApprovelProjectDetail_fragment;
import com.welvimex.www.Fragment.BusinessPendingProjectDetail_fragment;
import com.welvimex.www.Fragment.BusinessPriceOffer_Fragment;
import com.welvimex.www.Fragment.BusinessProject_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A pending project: whom it waits on, cancelling it, and an influencer's counter-offer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BusinessPendingProjectTest {

    @Test
    public void pendingProjectShowsEachInfluencersStatusAndIsCancelledOnTheServer() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        tapText(Homes.shown(home).getView().findViewById(R.id.pendingrecycler_view), "Ramadan offers");
        View detail = shown(home, BusinessPendingProjectDetail_fragment.class).getView();
        // Waits for the influencer rows to load, then returns every text on the detail screen for
        // the checks below.
        String texts = textsWith(detail, "OmarEats");
        assertTrue(texts, texts.contains("Status Influencer approval") && texts.contains("SaraStyle") && texts.contains("Story 1") && texts.contains("Tweet 1"));
        // While the project still waits on influencer approval, the finalise button stays gone.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_finalizeproject).getVisibility());

        // Returns to the project list before the next project is opened.
        ProjectScreens.projects(home);
        tapText(Homes.shown(home).getView().findViewById(R.id.pendingrecycler_view), "Coffee corner");
        detail = shown(home, BusinessPendingProjectDetail_fragment.class).getView();
        // Waiting for the order number ensures the detail has loaded before cancel is tapped.
        textsWith(detail, "ORD-210");
        tap(detail.findViewById(R.id.ll_cancel));
        ProjectScreens.answer(home, Cancel_Dialog.class, R.id.ll_yes);
        View list = shown(home, BusinessProject_Fragment.class).getView();
        // Waits for the list to reload with order rows before checking that the cancelled project
        // is no longer among them.
        textsWith(list, "ORD-");
        // held("110") reads the cancelled project's record straight from the stub store.
        assertEquals("Cancel", field(held("110"), "e_projects_status"));
        assertFalse(AppDriver.texts(list).contains("Coffee corner"));
    }

    @Test
    public void counterOfferShowsTheAskedAndCounterPricesAndAcceptingGoesToCaptions() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        tapText(Homes.shown(home).getView().findViewById(R.id.pendingrecycler_view), "Oud collection");
        View detail = shown(home, BusinessPendingProjectDetail_fragment.class).getView();
        // The counter-offer row shows the new total, 164.000 KD.
        assertTrue(textsWith(detail, "Counter offer").contains("Counter offer received: tap to review it. New total: 164.000 KD"));
        tapText(detail, "Counter offer");
        View offer = shown(home, BusinessPriceOffer_Fragment.class).getView();
        // Waits for the per-influencer prices, which begin with "80 ", before reading the totals.
        String texts = textsWith(offer, "80 ");
        // txt_offer shows the originally asked total and txt_counteroffer the counter total. Both
        // are formatted to three decimals and followed by the kd string resource.
        assertEquals("179.000 " + home.getString(R.string.kd), ((android.widget.TextView) offer.findViewById(R.id.txt_offer)).getText().toString());
        assertEquals("164.000 " + home.getString(R.string.kd), ((android.widget.TextView) offer.findViewById(R.id.txt_counteroffer)).getText().toString());
        assertTrue(texts, texts.contains("95 " + home.getString(R.string.kd)) && texts.contains("80 " + home.getString(R.string.kd)));
        // Accepting the counter-offer opens the captions screen of the approved-project detail.
        tap(offer.findViewById(R.id.ll_finalizeproject));
        assertTrue(textsWith(shown(home, BusinessAfterApprovelProjectDetail_fragment.class).getView(), "Story 1").contains("SaraStyle"));
    }
}
