/*
 * Exercises an influencer's profile as a business sees it. It covers the price rows per network
 * and event type, the add buttons that count chosen items, the offer field with its minimum, and
 * the send button that turns the choice into a quotation on the test server. openProfile opens a
 * profile from the list of all influencers and waits for it to load. row finds a price row by
 * title within one section, and items flattens a stored quotation into one comparable string.
 * These three helpers are package-visible and are reused by the analytics and tutorial tests.
 */
package com.welvimex.www;

import static com.welvimex.www.BrowseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvimex.www.Dialog.Quotation_Dialog;
import com.welvimex.www.Fragment.BusinessDashboard_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerlist_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** An influencer's profile: its price rows, choosing items, asking for a quotation, offers and category chips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessInfluencerProfileTest {

    @Test
    public void chosenItemsGoToTheServerAsAQuotation() throws Exception {
        BusinessHome_Activity home = home("corporate@example.com", "corporate123");
        View v = openProfile(home, "LaylaBeauty");
        // Every network and both kinds of event, at the corporate price with the platform's 5 %.
        assertTrue(AppDriver.texts(v).containsAll(List.of("95 KD", "315 KD", "168 KD", "147 KD", "546 KD", "116 KD",
                "683 KD", "1050 KD", "672 KD", "1208 KD")));

        // Two taps on the same Tweet row add it twice, shown as (2) beside the title.
        View tweet = row(v, R.id.twitrecycler_view, "Tweet");
        tweet.findViewById(R.id.img_addtwit).performClick();
        tweet.findViewById(R.id.img_addtwit).performClick();
        assertEquals("(2)", text(tweet, R.id.txt_totalcount));
        // An offer at exactly the minimum (95 - 90 + 20 % of 90) is accepted.
        assertEquals("Make an offer (min 23KD )", ((EditText) tweet.findViewById(R.id.edt_tweet)).getHint().toString());
        ((EditText) tweet.findViewById(R.id.edt_tweet)).setText("23");
        // Event coverage lives in another section, so the quotation gets items from two sections.
        View coverage = row(v, R.id.eventcoveragerecycler_view, "Event coverage");
        coverage.findViewById(R.id.img_addtwit).performClick();
        assertEquals("(1)", text(coverage, R.id.txt_totalcount));

        // The store's quotations array grows in place when the server saves one, so its size is
        // compared before and after sending.
        JsonArray quotations = AppDriver.server.store().records("quotations");
        int before = quotations.size();
        v.findViewById(R.id.ll_sendquestion).performClick();
        dialog(home, Quotation_Dialog.class).getDialog().findViewById(R.id.ll_backtodashboard).performClick();
        screen(home, BusinessDashboard_Fragment.class);
        // Exactly one quotation, for Layla's id 121; the Tweet item carries count 2 and the shown
        // price 95, not the 23 typed as an offer.
        assertEquals(before + 1, quotations.size());
        JsonObject quotation = quotations.get(before).getAsJsonObject();
        assertEquals("121", quotation.get("i_influencer_id").getAsString());
        assertEquals("[12101 x2 at 95, 12107 x1 at 683]", items(quotation));
    }

    @Test
    public void anOfferBelowTheMinimumIsRefusedAndACategoryChipOpensItsList() throws Exception {
        BusinessHome_Activity home = home("corporate@example.com", "corporate123");
        View v = openProfile(home, "LaylaBeauty");
        View post = row(v, R.id.instarecycler_view, "Post");
        post.findViewById(R.id.img_addtwit).performClick();
        ((EditText) post.findViewById(R.id.edt_tweet)).setText("74");
        int before = AppDriver.server.store().records("quotations").size();
        // With 74 below the Post row's minimum, send shows the Instagram message and the number of
        // quotations stays the same.
        v.findViewById(R.id.ll_sendquestion).performClick();
        assertEquals("Instagram offer is below the minimum price shown for it.", LoginScreens.message(home));
        assertEquals(before, AppDriver.server.store().records("quotations").size());
        SignupFlow.dismissAlert();

        ((ViewGroup) v.findViewById(R.id.ll_category)).getChildAt(0).performClick();
        // Layla's first category chip opens the Fashion list, titled with the category name.
        BusinessInfluencerlist_Fragment fashion = screen(home, BusinessInfluencerlist_Fragment.class);
        assertEquals(List.of("LaylaBeauty", "SaraStyle"), waitForNames(fashion, "SaraStyle", "LaylaBeauty"));
        assertEquals("Fashion", text(fashion.getView(), R.id.txt_categoryname));
    }

    @Test
    public void inArabicTheOfferHintShowsTheMinimumOffer() throws Exception {
        // Both tutorials are marked as seen before login, so no tutorial pages cover the list or
        // the profile.
        AppDriver.startServer(0);
        android.preference.PreferenceManager.getDefaultSharedPreferences(LoginScreens.app()).edit()
                .putBoolean("influencerlist", true).putBoolean("influencerdetail", true).commit();
        // Logging in through the Arabic button puts the app in Arabic before the profile opens.
        BusinessHome_Activity home = (BusinessHome_Activity) Homes.logIn(R.id.tv_arabic, "corporate@example.com", "corporate123");
        View v = openProfile(home, "LaylaBeauty");
        // The Tweet row's minimum, as in English: 95 - 90 + 20 % of 90.
        String hint = ((EditText) row(v, R.id.twitrecycler_view, "Tweet").findViewById(R.id.edt_tweet)).getHint().toString();
        // Only the prefix up to the number is compared.
        assertTrue(hint, hint.startsWith("  تقديم عرض آخر ( 23"));
    }

    @Test
    public void offersBelowTheMinimumOnTwoNetworksNameTheOneTheMessageIsFor() throws Exception {
        BusinessHome_Activity home = home("corporate@example.com", "corporate123");
        View v = openProfile(home, "LaylaBeauty");
        View tweet = row(v, R.id.twitrecycler_view, "Tweet");
        tweet.findViewById(R.id.img_addtwit).performClick();
        ((EditText) tweet.findViewById(R.id.edt_tweet)).setText("5");
        View post = row(v, R.id.instarecycler_view, "Post");
        post.findViewById(R.id.img_addtwit).performClick();
        ((EditText) post.findViewById(R.id.edt_tweet)).setText("74");
        // With both the Tweet and the Post offers below their minimums, the message names Twitter.
        v.findViewById(R.id.ll_sendquestion).performClick();
        assertEquals("Twitter offer is below the minimum price shown for it.", LoginScreens.message(home));
        SignupFlow.dismissAlert();
        // Complete order runs the same check and gives the same message.
        v.findViewById(R.id.ll_completeorder).performClick();
        assertEquals("Twitter offer is below the minimum price shown for it.", LoginScreens.message(home));
    }

    /** Opens the profile from the row of the list of all influencers; its view, once its prices show. */
    static View openProfile(BusinessHome_Activity home, String name) throws InterruptedException {
        // The named row must be in the list before it can be tapped.
        BusinessInfluencerlist_Fragment list = screen(home, BusinessInfluencerlist_Fragment.class);
        waitForRows(list, name);
        tapRow(list, name, 0);
        BusinessInfluencerDetail_Fragment profile = screen(home, BusinessInfluencerDetail_Fragment.class);
        // Waits up to 8 seconds for the send button, which appears once the profile has loaded.
        AppDriver.idleUntil(() -> profile.getView().findViewById(R.id.ll_sendquestion).isShown(), 8000);
        return profile.getView();
    }

    /** The price row with this title in the section's list. */
    static View row(View profile, int sectionId, String title) {
        // Fails at once with the title in the message instead of handing null to the caller.
        View row = find(profile.findViewById(sectionId), title);
        if (row == null) throw new AssertionError("no row " + title);
        return row;
    }

    private static View find(View view, String title) {
        // A row is recognised by its title TextView, which sits two levels below the row, so the
        // grandparent is returned.
        if (view.getId() == R.id.txt_addtwitcount && title.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent().getParent();
        }
        // Depth-first over children in order, returning the first match, so if two rows share a
        // title the earlier one wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = find(((ViewGroup) view).getChildAt(i), title);
                if (row != null) return row;
            }
        }
        // null when neither this view nor any descendant is a matching title.
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String items(JsonObject quotation) {
        List<String> items = new java.util.ArrayList<>();
        // Each item becomes price-master id, count and price, e.g. 12101 x2 at 95, in stored
        // order; an item lacking any of the three fields throws a NullPointerException.
        quotation.getAsJsonArray("items").forEach(item -> items.add(item.getAsJsonObject().get("i_influencer_item_price_master_id").getAsString()
                + " x" + item.getAsJsonObject().get("i_selected_count").getAsString() + " at " + item.getAsJsonObject().get("f_price").getAsString()));
        return items.toString();
    }
}
