/*
 * Tests the influencer's post feeds and a post's detail. The feeds are today's posts and upcoming
 * posts grouped by date. ownInfluencer seeds the server with one influencer, three item prices, a
 * confirmed project with posts today, in 3 days and in 5, and a pending one. Each test logs in
 * with logIn, moves on with tapDrawerEntry or a dashboard button, and waits with shownWhen; other
 * influencer test classes import these helpers too. date, item and addProject build project JSON
 * with dates counted from the current day. The posthelp and dashboardhelp preferences decide
 * whether tutorial overlays appear.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvimex.stub.server.Projects;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.InfluencerDashBoard_Fragment;
import com.welvimex.www.Fragment.InfluencerPostFeedDetail_Fragment;
import com.welvimex.www.Fragment.InfluencerPostFeed_Fragment;
import com.welvimex.www.Fragment.InfluencerPostHelpone;
import com.welvimex.www.Fragment.InfluencerTodaysPostFeed_Fragment;
import com.welvimex.www.Fragment.InfluencerUpcomingPostFeed_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The post feeds and a post's detail, for an influencer of its own with a confirmed project of Gulf Star Trading. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerPostFeedTest {

    @Test
    public void feedShowsTodayByNetworkAndUpcomingByDateAndASwipeCopiesTheCaption() throws Exception {
        // true marks the dashboard tutorial as seen, and posthelp is set next for the feed's
        // tutorial, so both screens open straight to their content.
        InfluencerHome_Activity home = logIn(ownInfluencer("Yes"), true);
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("posthelp", true).commit();
        tapDrawerEntry(home, R.id.ll_postfeed);
        View screen = shownWhen(home, InfluencerPostFeed_Fragment.class).getView();
        // The confirmed project has a single post dated today, so one row is expected; its header
        // shows the network with its post count, as in "Instagram (1)".
        assertTrue(AppDriver.idleUntil(() -> ((ViewGroup) screen.findViewById(R.id.ll_todaypost)).getChildCount() == 1, 5000));
        List<String> today = AppDriver.texts(screen.findViewById(R.id.ll_todaypost));
        assertTrue(today.toString(), today.contains("Instagram (1)") && today.contains("Post for the Gulf Star Trading"));
        ExpandableListView upcoming = screen.findViewById(R.id.explst_upcommingpost);
        // Two groups match the confirmed posts 3 and 5 days ahead; the pending project's post 9
        // days ahead adds no group.
        assertEquals(2, upcoming.getExpandableListAdapter().getGroupCount());
        // Group titles use dd/MM/yyyy, and the first one is 3 days from today.
        assertEquals(date(3, "dd/MM/yyyy"), text(upcoming.getChildAt(0), R.id.txt_date));
        upcoming.performItemClick(upcoming.getChildAt(0), 0, 0);
        // Expanding the first day inserts its one post between the two titles, so the list then
        // holds 3 children: title, post and next title.
        assertTrue(AppDriver.idleUntil(() -> upcoming.getChildCount() == 3, 3000));
        View packagePost = upcoming.getChildAt(1);
        assertTrue(AppDriver.texts(packagePost).toString(), AppDriver.texts(packagePost).contains("Package for the Gulf Star Trading"));

        SwipeLayout row = screen.findViewById(R.id.ll_todaypost).findViewById(R.id.swipe_layout);
        // Opening the swipe row without animation is what copies the caption; no button is tapped.
        row.open(false);
        SingleButtonFragment copied = copiedDialog(home);
        assertEquals("Morning look at our new store", clipboard());
        copied.getDialog().onBackPressed();
        // idleUntil with a condition that is never true just runs the main looper for 300 ms, so
        // the dialog has handled Back before it is checked.
        AppDriver.idleUntil(() -> false, 300);
        assertTrue("Back leaves the copy dialog up", copied.getDialog().isShowing());
        copied.getDialog().findViewById(R.id.btn_ok).performClick();
        AppDriver.idleUntil(() -> false, 300);
        row.close(false);
        // Closing and reopening the same row must copy again and show a new dialog, so the copy
        // happens on every open.
        row.open(false);
        copiedDialog(home).getDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("Morning look at our new store", clipboard());
        ((SwipeLayout) packagePost.findViewById(R.id.swipe_layout)).open(false);
        // The expanded upcoming post copies its own caption, not the one copied from today's row.
        assertNotNull(copiedDialog(home));
        assertEquals("Package day", clipboard());
    }

    @Test
    public void upcomingFeedGroupsThePostsByDate() throws Exception {
        InfluencerHome_Activity home = logIn(ownInfluencer("Yes"), true);
        // The dashboard's upcoming button opens the upcoming-only screen instead of the combined
        // feed.
        Homes.shown(home).getView().findViewById(R.id.ll_upcomingpost).performClick();
        View screen = shownWhen(home, InfluencerUpcomingPostFeed_Fragment.class).getView();
        ExpandableListView upcoming = screen.findViewById(R.id.explst_upcommingpost);
        assertTrue(AppDriver.idleUntil(() -> upcoming.getExpandableListAdapter() != null, 5000));
        assertEquals(2, upcoming.getExpandableListAdapter().getGroupCount());
        // Group 1, the day 5 ahead, holds exactly one post.
        assertEquals(1, upcoming.getExpandableListAdapter().getChildrenCount(1));
    }

    @Test
    public void swipingAReusedUpcomingRowCopiesItsOwnCaption() throws Exception {
        InfluencerHome_Activity home = logIn(ownInfluencer("Yes"), true);
        Homes.shown(home).getView().findViewById(R.id.ll_upcomingpost).performClick();
        ExpandableListView upcoming = shownWhen(home, InfluencerUpcomingPostFeed_Fragment.class).getView().findViewById(R.id.explst_upcommingpost);
        assertTrue(AppDriver.idleUntil(() -> upcoming.getExpandableListAdapter() != null, 5000));
        // Expanding day 0 gives 3 children, so position 2 is the second day's title, which the
        // next click targets.
        upcoming.performItemClick(upcoming.getChildAt(0), 0, 0);
        assertTrue(AppDriver.idleUntil(() -> upcoming.getChildCount() == 3, 3000));
        // This click changes which rows are bound, so the view at child 2 is reused; its swipe
        // must copy that row's own caption, the empty one seeded 5 days ahead.
        upcoming.performItemClick(upcoming.getChildAt(2), 2, 1);
        AppDriver.idleUntil(() -> false, 300);
        ((SwipeLayout) upcoming.getChildAt(2).findViewById(R.id.swipe_layout)).open(false);
        assertNotNull(copiedDialog(home));
        assertEquals("", clipboard());
    }

    @Test
    public void rowsBoundAgainBottomUpShowTheNetworkHeaderOnlyOnTheFirstPostOfTheDay() throws Exception {
        String email = ownInfluencer("Yes");
        Store store = AppDriver.server.store();
        // The store is edited under its own lock, as ownInfluencer does, so these edits cannot
        // interleave with other code locking on it.
        synchronized (store) { // a second Package1 post on the day of the first
            JsonArray projects = Projects.all(store);
            // ownInfluencer adds the confirmed project and then the pending one last, so size() -
            // 2 is the confirmed project; its item 1 is the Package1 post 3 days ahead.
            JsonArray items = Projects.orderInfluencers(projects.get(projects.size() - 2).getAsJsonObject()).get(0).getAsJsonObject().getAsJsonArray("order_influencer_item");
            // deepCopy keeps the copy independent of the original, and a new row id keeps the two
            // items distinct.
            JsonObject second = items.get(1).getAsJsonObject().deepCopy();
            second.addProperty("id", store.nextRowId());
            items.add(second);
        }
        InfluencerHome_Activity home = logIn(email, true);
        Homes.shown(home).getView().findViewById(R.id.ll_upcomingpost).performClick();
        ExpandableListView upcoming = shownWhen(home, InfluencerUpcomingPostFeed_Fragment.class).getView().findViewById(R.id.explst_upcommingpost);
        assertHeaderOnlyOnFirstWhenBoundBottomUp(upcoming);
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("posthelp", true).commit();
        tapDrawerEntry(home, R.id.ll_postfeed);
        // The same check runs on the combined feed's upcoming list, which must keep the same
        // header rule.
        assertHeaderOnlyOnFirstWhenBoundBottomUp(shownWhen(home, InfluencerPostFeed_Fragment.class).getView().findViewById(R.id.explst_upcommingpost));
    }

    /** Opens the first day (its two Package1 posts and the next day's title are bound) and binds its posts again last first, as scrolling back up does. */
    private static void assertHeaderOnlyOnFirstWhenBoundBottomUp(ExpandableListView list) throws InterruptedException {
        assertTrue(AppDriver.idleUntil(() -> list.getExpandableListAdapter() != null, 5000));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // With two posts on the first day, expanding it gives 4 children: title, two posts and the
        // next title.
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 4, 3000));
        // Child 1 is bound before child 0, in the order scrolling up binds them; only child 0, the
        // first post of the day, may show the network header.
        assertEquals(View.GONE, list.getExpandableListAdapter().getChildView(0, 1, false, null, list).findViewById(R.id.ll_header).getVisibility());
        assertEquals(View.VISIBLE, list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.ll_header).getVisibility());
    }

    @Test
    public void todayFeedSaysWhenThereIsNothingToday() throws Exception {
        AppDriver.startServer(0);
        // The user comes from newUser alone, with no projects seeded, so today's feed must show
        // its no-data view and add no rows.
        InfluencerHome_Activity home = logIn(LoginScreens.newUser("Influencer", "Approved", "2024-01-01 00:00:00"), true);
        Homes.shown(home).getView().findViewById(R.id.ll_todayspost).performClick();
        View screen = shownWhen(home, InfluencerTodaysPostFeed_Fragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> screen.findViewById(R.id.rl_nodatafound).isShown(), 5000));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ll_todaypost)).getChildCount());
    }

    @Test
    public void postDetailShowsThePostThatDaysAndLaterPostsAndOpensTheBusinessPage() throws Exception {
        InfluencerHome_Activity home = logIn(ownInfluencer("Yes"), true);
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("posthelp", true).commit();
        Homes.shown(home).getView().findViewById(R.id.ll_todayspost).performClick();
        View feed = shownWhen(home, InfluencerTodaysPostFeed_Fragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> ((ViewGroup) feed.findViewById(R.id.ll_todaypost)).getChildCount() == 1, 5000));
        // Tapping today's row opens that post's detail screen.
        feed.findViewById(R.id.ll_fullraw).performClick();
        View detail = shownWhen(home, InfluencerPostFeedDetail_Fragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> detail.findViewById(R.id.ll_instagram).isShown(), 5000));
        assertEquals("Instagram Post", text(detail, R.id.txt_post));
        assertEquals("Morning look at our new store", text(detail, R.id.txt_captionvalue));
        assertEquals("Post for the Gulf Star Trading", text(detail, R.id.txt_companyname));
        // The time text ends with the item's session, which item seeds as Morning.
        assertTrue(text(detail, R.id.txt_time).endsWith("Morning"));
        List<String> later = AppDriver.texts(detail.findViewById(R.id.ll_upcomingdata));
        // Later posts list each later day with its items: the package 3 days ahead and the snap 5
        // days ahead, each with its count.
        assertTrue(later.toString(), later.contains(date(3, "dd/MM/yyyy")) && later.contains("1 Package1 Package")
                && later.contains(date(5, "dd/MM/yyyy")) && later.contains("1 Snapchat Snap"));

        assertEquals("@gulfstar", text(detail, R.id.txt_instagram));
        detail.findViewById(R.id.txt_instagram).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The handle opens an ACTION_VIEW intent for the business's profile page, built from the
        // handle without its @.
        assertEquals("https://www.instagram.com/gulfstar", page.getDataString());
    }

    @Test
    public void todayFeedTutorialShowsOnTheFirstVisitOnly() throws Exception {
        // true marks only the dashboard tutorial as seen; posthelp stays unset, so today's feed
        // shows its own tutorial.
        InfluencerHome_Activity home = logIn(ownInfluencer("Yes"), true);
        Homes.shown(home).getView().findViewById(R.id.ll_todayspost).performClick();
        View feed = shownWhen(home, InfluencerTodaysPostFeed_Fragment.class).getView();
        View overlay = feed.findViewById(R.id.viewPager);
        assertTrue(AppDriver.idleUntil(overlay::isShown, 5000));
        // The overlay is first shown and later filled with the project's company name; both are
        // awaited.
        assertTrue(AppDriver.idleUntil(() -> text(overlay, R.id.txt_companyname).contains("Gulf Star Trading"), 5000));
        overlay.findViewById(R.id.txt_gotit).performClick();
        assertFalse(overlay.isShown());
        // Got it stores posthelp as true, which the second visit reads to skip the overlay.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("posthelp", false));

        home.onBackPressed();
        Homes.shown(home).getView().findViewById(R.id.ll_todayspost).performClick();
        View again = shownWhen(home, InfluencerTodaysPostFeed_Fragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> ((ViewGroup) again.findViewById(R.id.ll_todaypost)).getChildCount() == 1, 5000));
        assertFalse(again.findViewById(R.id.viewPager).isShown());
    }

    @Test
    public void leavingTodayFeedBeforeItsTutorialIsFilledReturnsToTheDashboard() throws Exception {
        InfluencerHome_Activity home = logIn(ownInfluencer("Yes"), true);
        Homes.shown(home).getView().findViewById(R.id.ll_todayspost).performClick();
        // One message at a time, so that Back comes after the tutorial page asks for today's posts and before the reply.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !(Homes.shown(home) instanceof InfluencerTodaysPostFeed_Fragment
                && Homes.shown(home).getChildFragmentManager().getFragments().stream().anyMatch(page -> page instanceof InfluencerPostHelpone)); Thread.sleep(5)) {
            // runOneTask advances the main looper one message at a time, so the loop can stop
            // between the tutorial page being added and the reply being handled; the 5 ms sleep
            // lets background work post its messages.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
        }
        home.onBackPressed();
        // Back must reach the dashboard even though the tutorial was never filled.
        shownWhen(home, InfluencerDashBoard_Fragment.class);
    }

    /**
     * An approved influencer of its own (e_agrement_accepted as given) pricing an Instagram post, a
     * Snapchat snap and Package1, with a Confirm project of Gulf Star Trading (an Instagram post today,
     * Package1 in 3 days and a snap in 5) and a Pending one; returns the e-mail (password secret123).
     */
    static String ownInfluencer(String agreement) throws Exception {
        // The server is started before the store is read, so the seeded user and projects go into
        // the store it serves.
        AppDriver.startServer(0);
        Store store = AppDriver.server.store();
        // All seeding holds the store's lock, so readers locking on it see the user, prices and
        // projects only once they are complete.
        synchronized (store) {
            String email = LoginScreens.newUser("Influencer", "Approved", "2024-01-01 00:00:00");
            JsonObject user = store.userByEmail(email);
            String id = Store.str(user, "id");
            // The show name is made unique per user by appending its id.
            user.addProperty("v_show_name", "Creator" + id);
            user.addProperty("e_agrement_accepted", agreement);
            // Three row ids are reserved for the price rows, and the same ids later link each
            // seeded item to its price.
            String[] prices = {store.nextRowId(), store.nextRowId(), store.nextRowId()};
            // String.format fills the plain %s slots with the three price ids in order and %4$s
            // with the user id in every row; Gson's parser accepts the single quotes and unquoted
            // keys.
            user.add("item_prices", JsonParser.parseString(String.format("[{id:'%s',i_influencer_id:'%4$s',i_sub_internet_media_id:'2',e_type:'Instagram',"
                    + "i_count:'1',d_small_business_price:'100',d_corporate_price:'150'},{id:'%s',i_influencer_id:'%4$s',i_sub_internet_media_id:'16',"
                    + "e_type:'Package1',i_count:'1',d_small_business_price:'300',d_corporate_price:'400'},{id:'%s',i_influencer_id:'%4$s',"
                    + "i_sub_internet_media_id:'4',e_type:'Snapchat',i_count:'1',d_small_business_price:'50',d_corporate_price:'80'}]",
                    prices[0], prices[1], prices[2], id)));
            // prices[0] is posted today, prices[1] (Package1) in 3 days and prices[2] (Snapchat)
            // in 5; only the first two have captions.
            addProject(store, id, "Confirm", item(store, prices[0], 0, "Morning look at our new store"),
                    item(store, prices[1], 3, "Package day"), item(store, prices[2], 5, ""));
            // The pending project's only post, 9 days ahead, is one the feeds are checked not to
            // list.
            addProject(store, id, "Pending", item(store, prices[0], 9, ""));
            return email;
        }
    }

    private static JsonObject item(Store store, String priceId, int days, String caption) {
        // The template fixes the fields the feeds don't vary; id, price link, date and caption are
        // set per item below.
        JsonObject item = JsonParser.parseString("{f_price:'100',f_counter_offer:'',d_from_date:'',d_to_date:'',e_time_session:'Morning',"
                + "d_start_time:'',d_end_time:'',t_comment:''}").getAsJsonObject();
        item.addProperty("id", store.nextRowId());
        item.addProperty("i_influencer_item_price_master_id", priceId);
        // Dates are counted from today: days 0 gives today and 3 gives three days on, both as
        // yyyy-MM-dd.
        item.addProperty("d_selected_date", date(days, "yyyy-MM-dd"));
        item.addProperty("v_caption", caption);
        return item;
    }

    private static void addProject(Store store, String influencerId, String status, JsonObject... items) {
        JsonObject project = JsonParser.parseString("{i_business_id:'1',v_name:'Store launch',v_location:'Salmiya',t_description:'Launch posts.',"
                + "e_status:'Active',order:{f_discount:'0',f_previous_total:'',f_appex_rate_in_percentage:'5',f_delivery_charge:'0',i_promotion_id:'',"
                + "order_influencers:[{e_sub_status:'',e_date_time_type:'Fix',e_is_delivered:'No',is_offer:'false',f_previous_total:'',t_reject_reason:''}]}}").getAsJsonObject();
        project.addProperty("id", store.nextRowId());
        project.addProperty("e_projects_status", status);
        // Created and placed 5 days ago, so the project predates every one of its posts.
        project.addProperty("created_at", date(-5, "yyyy-MM-dd") + " 09:00:00");
        JsonObject order = Projects.order(project);
        order.addProperty("id", store.nextRowId());
        // The order number is built from its row id: row 42 gives ORD-42.
        order.addProperty("v_order_number", "ORD-" + Store.str(order, "id"));
        order.addProperty("d_order_place_date", date(-5, "yyyy-MM-dd") + " 09:00:00");
        order.addProperty("e_status", status);
        // The template has a single influencer part, which this influencer and the given items
        // fill.
        JsonObject part = Projects.orderInfluencers(project).get(0).getAsJsonObject();
        part.addProperty("id", store.nextRowId());
        part.addProperty("i_influencer_id", influencerId);
        part.addProperty("e_status", status);
        JsonArray rows = new JsonArray();
        for (JsonObject item : items) rows.add(item);
        part.add("order_influencer_item", rows);
        // Totals are computed only after the items are attached, since they are derived from them.
        Projects.computeTotals(store, project);
        // Projects are appended in call order, which the bottom-up test relies on when it takes
        // the second-to-last one.
        Projects.all(store).add(project);
    }

    static String date(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends: 3 days after the 30th of a 31-day month
        // gives the 2nd of the next.
        day.add(Calendar.DAY_OF_MONTH, days);
        // Locale.ENGLISH keeps digits and month names the same whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }

    /** Logs in from the start (tutorials of the dashboard marked seen when asked) and waits for the dashboard's counts. */
    static InfluencerHome_Activity logIn(String email, boolean dashboardHelpSeen) throws Exception {
        // Written to the application's default preferences before the home exists, so the
        // dashboard reads it the first time it shows.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("dashboardhelp", dashboardHelpSeen).commit();
        // The shared account used by the home-screen tests logs in with its own password; every
        // user from ownInfluencer uses the one ownInfluencer seeds.
        InfluencerHome_Activity home = Homes.influencer(email, "sara@example.com".equals(email) ? "sara123" : "secret123");
        // Waiting until the pending-projects label contains the localized pending word marks the
        // dashboard as loaded.
        AppDriver.idleUntil(() -> ((TextView) home.findViewById(R.id.txt_pendingproject)).getText().toString().contains(home.getString(R.string.pending)), 5000);
        return home;
    }

    /** Waits until the home shows a screen of this type and its calls have been answered. */
    static Fragment shownWhen(InfluencerHome_Activity home, Class<? extends Fragment> type) throws InterruptedException {
        // The type is polled for up to 3 s, and settle then lets the screen's calls finish before
        // the current screen is returned.
        assertTrue("not shown: " + type.getSimpleName(), AppDriver.idleUntil(() -> type.isInstance(Homes.shown(home)), 3000));
        AppDriver.settle();
        return Homes.shown(home);
    }

    /** Opens the drawer with the shown screen's menu button (from the dashboard through today's feed) and taps an entry of it. */
    static void tapDrawerEntry(InfluencerHome_Activity home, int entry) throws InterruptedException {
        // The dashboard has a today's-posts button; when it is found, the test first moves to
        // today's feed, which has a menu button.
        if (Homes.shown(home).getView().findViewById(R.id.ll_todayspost) != null) {
            Homes.shown(home).getView().findViewById(R.id.ll_todayspost).performClick();
            shownWhen(home, InfluencerTodaysPostFeed_Fragment.class);
        }
        // Screens use either ll_drawer or img_menu as their menu button; ll_drawer is tried first.
        View menu = Homes.shown(home).getView().findViewById(R.id.ll_drawer);
        (menu != null ? menu : Homes.shown(home).getView().findViewById(R.id.img_menu)).performClick();
        // The entry is tapped once the drawer reports open, or after 2 s even if it never does.
        AppDriver.idleUntil(() -> home.drawer_layout.isDrawerOpen(home.findViewById(R.id.layout_drawer)), 2000);
        home.getSupportFragmentManager().findFragmentById(R.id.fragment_influencerdrawer).getView().findViewById(entry).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static SingleButtonFragment copiedDialog(InfluencerHome_Activity home) throws InterruptedException {
        return shownDialog(home, SingleButtonFragment.class);
    }

    /** Waits for a shown dialog of this type, shown by the home or by a screen in it (through their own fragment managers); null if none. */
    static <T extends DialogFragment> T shownDialog(FragmentActivity home, Class<T> type) throws InterruptedException {
        // Polls for up to 3 s, then searches once more, so the result is null when no such dialog
        // is showing.
        AppDriver.idleUntil(() -> find(home.getSupportFragmentManager(), type) != null, 3000);
        return find(home.getSupportFragmentManager(), type);
    }

    private static <T extends DialogFragment> T find(FragmentManager fragments, Class<T> type) {
        for (Fragment fragment : fragments.getFragments()) {
            // A DialogFragment counts only when its dialog exists and is showing, so dismissed
            // ones still held by the manager are skipped.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
            // The search goes depth-first into child managers, and only for added fragments.
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the primary clip's first item, that is, the last text copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
