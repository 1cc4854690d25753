/*
 * Covers the business search screen. It types a keyword, then uses the filter panel to pick a
 * country, category, platform and follower range, applies it, and opens a result's profile. It
 * also checks an empty result and leaving the screen before replies come. openSearch logs in and
 * taps the list's search button. categoryPosition turns a category id into its index in the
 * store's list, which is used as the icon's position in the filter. dragMinimum moves the follower
 * range's lower thumb with synthetic touch events.
 */
package com.welvimex.www;

import static com.welvimex.www.BrowseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Fragment.BusinessInfluencerDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerSearchlist_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerlist_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Searching influencers by keyword, and filtering by country, category, platform and followers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessInfluencerSearchTest {

    @Test
    public void keywordAndFiltersNarrowTheResultsAndARowOpensTheProfile() throws Exception {
        BusinessInfluencerSearchlist_Fragment search = openSearch();
        View v = search.getView();
        // The filter's category icons (result rows have category icons of their own under the same id).
        ViewGroup categories = v.findViewById(R.id.scroll_main).findViewById(R.id.ll_category);
        ((EditText) v.findViewById(R.id.edt_searchkeyword)).setText("layla");
        // Typing the keyword alone starts the search; no button is tapped.
        assertEquals(List.of("LaylaBeauty"), waitForNames(search, "LaylaBeauty"));

        ((EditText) v.findViewById(R.id.edt_searchkeyword)).setText("");
        // The keyword was cleared first, so the filters alone decide the next results.
        v.findViewById(R.id.img_filter).performClick();
        // Countries and category icons come from the server: wait until there is more than one
        // country and the icon for category 2 exists.
        AppDriver.idleUntil(() -> ((ViewGroup) v.findViewById(R.id.ll_country)).getChildCount() > 1
                && categories.getChildCount() > categoryPosition("2"), 5000);
        tapText(v.findViewById(R.id.ll_country), "Saudi Arabia");
        categories.getChildAt(categoryPosition("2")).performClick();
        v.findViewById(R.id.img_twitter).performClick();
        v.findViewById(R.id.btn_apply).performClick();
        // Saudi Arabia, category 2 and Twitter together leave OmarEats and YousefTravels.
        assertEquals(List.of("OmarEats", "YousefTravels"), waitForNames(search, "OmarEats", "YousefTravels"));

        // Omar has 80K followers on Twitter, Yousef 30K: from about 55K up only Omar is left.
        v.findViewById(R.id.img_filter).performClick();
        // The drag is computed from the bar's width, which is 0 until it is laid out.
        AppDriver.idleUntil(() -> v.findViewById(R.id.range_paltform).getWidth() > 0, 3000);
        // 50,000 as a share of a 2,995,000-follower span, about 1.7 % of the bar.
        dragMinimum(v.findViewById(R.id.range_paltform), 50_000f / 2_995_000f);
        String range = ((TextView) v.findViewById(R.id.txt_platform)).getText().toString();
        // Only the upper end is checked, since only the minimum thumb moved.
        assertTrue(range, range.endsWith(" - 3M+"));
        v.findViewById(R.id.btn_apply).performClick();
        assertEquals(List.of("OmarEats"), waitForNames(search, "OmarEats"));

        // Tapping the remaining row opens Omar's profile; its bio shows the right influencer was
        // loaded.
        tapRow(search, "OmarEats", 0);
        BusinessInfluencerDetail_Fragment profile = screen((BusinessHome_Activity) search.getActivity(), BusinessInfluencerDetail_Fragment.class);
        AppDriver.idleUntil(() -> AppDriver.texts(profile.getView()).contains("OmarEats"), 8000);
        assertTrue(AppDriver.texts(profile.getView()).contains("Restaurant reviews and recipes."));
    }

    @Test
    public void aSearchThatFindsNobodySaysSo() throws Exception {
        BusinessInfluencerSearchlist_Fragment search = openSearch();
        ((EditText) search.getView().findViewById(R.id.edt_searchkeyword)).setText("nobody-by-this-name");
        // Waits up to 8 seconds for the no-data panel; the result list must then be empty too.
        AppDriver.idleUntil(() -> search.getView().findViewById(R.id.rl_nodatafound).isShown(), 8000);
        assertTrue(search.getView().findViewById(R.id.rl_nodatafound).isShown());
        assertEquals(List.of(), names(search));
    }

    @Test
    public void leavingTheSearchBeforeItsRepliesArriveKeepsTheAppRunning() throws Exception {
        BusinessHome_Activity home = home("corporate@example.com", "corporate123");
        View list = screen(home, BusinessInfluencerlist_Fragment.class).getView();
        // Back at once: the countries and categories answer a screen that has gone.
        list.findViewById(R.id.ll_search).performClick();
        // Running pending transactions puts the search screen up before back, so back leaves it
        // while its country and category calls are still out.
        home.getSupportFragmentManager().executePendingTransactions();
        home.onBackPressed();
        // The late replies arrive after the screen is gone; the list must still be the screen
        // shown.
        AppDriver.settle();
        assertTrue(Homes.shown(home) instanceof BusinessInfluencerlist_Fragment);

        // Back while a keyword's search is out.
        list.findViewById(R.id.ll_search).performClick();
        BusinessInfluencerSearchlist_Fragment search = screen(home, BusinessInfluencerSearchlist_Fragment.class);
        // The countries have loaded, so only the keyword search is outstanding when back is
        // pressed.
        AppDriver.idleUntil(() -> ((ViewGroup) search.getView().findViewById(R.id.ll_country)).getChildCount() > 1, 5000);
        ((EditText) search.getView().findViewById(R.id.edt_searchkeyword)).setText("layla");
        home.onBackPressed();
        AppDriver.settle();
        assertTrue(Homes.shown(home) instanceof BusinessInfluencerlist_Fragment);
    }

    private static BusinessInfluencerSearchlist_Fragment openSearch() throws Exception {
        BusinessHome_Activity home = home("corporate@example.com", "corporate123");
        screen(home, BusinessInfluencerlist_Fragment.class).getView().findViewById(R.id.ll_search).performClick();
        return screen(home, BusinessInfluencerSearchlist_Fragment.class);
    }

    private static int categoryPosition(String id) {
        int position = 0;
        // Counts positions in the store's category list until the id matches.
        for (JsonElement category : AppDriver.server.store().list("categories")) {
            if (Store.str(category.getAsJsonObject(), "id").equals(id)) return position;
            position++;
        }
        // No category in the store has this id.
        throw new AssertionError("no category " + id);
    }

    private static void tapText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child is cast to TextView; the match is exact, so a longer label does not
            // count.
            if (((TextView) group.getChildAt(i)).getText().toString().equals(text)) {
                group.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Drags the range bar's minimum thumb from its start to this share of the bar, as a finger would. */
    private static void dragMinimum(View bar, float share) {
        // A 10 dp thumb offset in pixels: 10 px at density 1, 20 px at density 2.
        float thumb = 10 * bar.getResources().getDisplayMetrics().density;
        // The thumb's centre runs from left padding plus offset to right padding minus offset; at
        // width 1000, no padding and density 1, from = 10 and to = 10 + 980 × 0.0167 ≈ 26.4.
        float from = bar.getPaddingLeft() + thumb, to = from + (bar.getWidth() - bar.getPaddingRight() - thumb - from) * share;
        long now = SystemClock.uptimeMillis();
        // Down at the start, then move and up at the target, all at mid-height, so the bar sees
        // one whole drag.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent event = MotionEvent.obtain(now, now, step[0], step[1] == 0 ? from : to, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            // Each event goes back to the pool once dispatched.
            event.recycle();
        }
    }
}
