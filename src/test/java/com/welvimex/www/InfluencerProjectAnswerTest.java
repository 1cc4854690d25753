/*
 * Robolectric tests of how an influencer answers a pending project, using the app's real screens
 * against a stub server. Each test logs in through InfluencerProjects.open and opens a row of the
 * pending list. It then taps approve, counter-offer or reject, reads and dismisses the resulting
 * message, and checks the JSON records the stub server keeps in its store. Some tests change the
 * store themselves to act as the business, or point ServiceGenerator.API_BASE_URL at an
 * unreachable port so requests fail. The helpers at the end walk view trees, read items of a
 * stored part and turn dates into epoch seconds.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.welvimex.stub.server.Projects;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ReasonOfRejection_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.InfluencerConfirmProjectDetailFlexible_Fragment;
import com.welvimex.www.Fragment.InfluencerPriceOffer_Fragment;
import com.welvimex.www.Fragment.InfluencerProjectDetailFix_Fragment;
import com.welvimex.www.Fragment.InfluencerProjectDetailFlexible_Fragment;
import com.welvimex.www.Fragment.InfluencerProject_Fragment;
import com.welvimex.www.Fragment.InfluencerRejectProject_reasons_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** An influencer answers a pending project: approves it with fixed or picked dates, counter-offers, or rejects it. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerProjectAnswerTest {

    /**
     * A fixed-date project needs no date picking, so a single approve tap is enough.
     */
    @Test
    public void fixedProjectIsApprovedWithTheBusinessDates() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Spring lookbook", InfluencerProjectDetailFix_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "1 Post"));
        assertTrue(AppDriver.texts(Homes.shown(home).getView()).contains("1 Story"));
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_approve);
        // The success text is the approve string followed by the business name; closeMessage also
        // dismisses the dialog, so the next wait can see the list fragment.
        assertEquals(home.getString(R.string.infprojapprove) + " Gulf Star Trading!", closeMessage(home));
        // idleUntil polls for up to 5000 ms and reports whether the condition held, so asserting
        // it fails the test if the detail screen never gives way to the project list.
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerProject_Fragment, 5000));
        assertEquals("Approved", Store.str(InfluencerProjects.part("1701", "3"), "e_status"));
        assertEquals("Business", Store.str(InfluencerProjects.part("1701", "3"), "e_sub_status"));
    }

    /**
     * The store changes after the detail screen has loaded, so the screen still offers approve;
     * the server's answer must refuse it and leave the part Pending.
     */
    @Test
    public void approvingAProjectTheBusinessCancelledShowsWhy() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Spring lookbook", InfluencerProjectDetailFix_Fragment.class);
        // The business cancels the project meanwhile (its own screens, not these).
        synchronized (AppDriver.server.store()) {
            Projects.project(AppDriver.server.store(), "1701").addProperty("e_projects_status", "Cancel");
        }
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_approve);
        // The message is only read, not dismissed, because the test ends here.
        assertEquals("This project no longer waits for your answer.", LoginScreens.message(home));
        assertEquals("Pending", Store.str(InfluencerProjects.part("1701", "3"), "e_status"));
    }

    /**
     * A flexible project needs one date per item: the first approve, with no dates, is refused;
     * then both rows get today plus five days and approve succeeds.
     */
    @Test
    public void flexibleProjectIsApprovedWithADateForEachItem() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("omar@example.com", "omar123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Food festival", InfluencerProjectDetailFlexible_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "2 Tweets"));
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_approve);
        assertEquals(home.getString(R.string.infselectalldatetoapprove), closeMessage(home));

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        // Two rows match the two tweets; pickDate clicks the row-th txt_date field in view-tree
        // order.
        for (int row = 0; row < 2; row++) pickDate(home, row, day);
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_approve);
        assertEquals(home.getString(R.string.infprojapprove) + " Gulf Star Trading!", closeMessage(home));

        JsonObject part = InfluencerProjects.part("1704", "4");
        assertEquals("Approved", Store.str(part, "e_status"));
        // An English-locale yyyy-MM-dd pattern keeps the digits comparable with the stored date
        // whatever the default locale is.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
        JsonObject afternoon = item(part, 0), night = item(part, 1);
        assertEquals(date, Store.str(afternoon, "d_selected_date"));
        // Times are stored as epoch-second strings; seconds() parses in the default time zone, so
        // the expected values hold wherever the test runs. The afternoon item runs from 12:00 to
        // 17:00 on the picked day.
        assertEquals(seconds(date + " 12:00"), Store.str(afternoon, "d_start_time"));
        assertEquals(seconds(date + " 17:00"), Store.str(afternoon, "d_end_time"));
        assertEquals(seconds(date + " 21:00"), Store.str(night, "d_start_time"));
        // The night item starts at 21:00 and ends at 05:00 the next morning, so its end is the
        // epoch seconds of 05:00 on the picked day plus 24 × 3600 = 86400.
        assertEquals(String.valueOf(Long.parseLong(seconds(date + " 05:00")) + 24 * 3600), Store.str(night, "d_end_time"));
    }

    @Test
    public void sharedFlexibleProjectKeepsTheInfluencersOwnRange() throws Exception {
        // Ramadan offers: sara's fixed date (today+12) comes first in the order, omar's range is today+5 to today+9.
        InfluencerHome_Activity home = InfluencerProjects.open("omar@example.com", "omar123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Ramadan offers", InfluencerProjectDetailFlexible_Fragment.class);
        // The range start, today plus five days, is shown in dd/MM/yyyy.
        assertTrue(InfluencerProjects.shows(home, day(5, "dd/MM/yyyy")));
        // The end is read from txt_todate itself, which ties today plus nine days to the to-date
        // field and not to any other text.
        assertEquals(day(9, "dd/MM/yyyy"), ((TextView) Homes.shown(home).getView().findViewById(R.id.txt_todate)).getText().toString());
        Calendar pick = Calendar.getInstance();
        pick.add(Calendar.DAY_OF_MONTH, 7);
        // Today plus seven lies inside omar's range; the returned picker is kept so its bounds can
        // be checked.
        DatePicker calendar = pickDate(home, 0, pick);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The bounds are compared as formatted days because getMinDate and getMaxDate return
        // milliseconds that can include a time of day.
        assertEquals(day(5, "yyyy-MM-dd") + " " + day(9, "yyyy-MM-dd"), format.format(calendar.getMinDate()) + " " + format.format(calendar.getMaxDate()));
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_approve);
        // The message is read but left open, because the store changes while it is still shown;
        // closeMessage dismisses it afterwards.
        assertEquals(home.getString(R.string.infprojapprove) + " Gulf Star Trading!", LoginScreens.message(home));
        assertEquals(day(7, "yyyy-MM-dd"), Store.str(item(InfluencerProjects.part("102", "4"), 0), "d_selected_date"));

        // The business confirms the project meanwhile (its own screens, not these).
        synchronized (AppDriver.server.store()) {
            JsonObject project = Projects.project(AppDriver.server.store(), "102");
            project.addProperty("e_projects_status", "Confirm");
            Projects.order(project).addProperty("e_status", "Confirm");
            // Every influencer part of the order becomes Confirm, not just omar's, together with
            // the project and its order.
            for (JsonElement part : Projects.orderInfluencers(project)) part.getAsJsonObject().addProperty("e_status", "Confirm");
        }
        closeMessage(home);
        // The project is now looked up in the confirmed list, whose detail screen is the confirm
        // variant of the flexible fragment.
        InfluencerProjects.openRow(home, R.id.confirmrecycler_view, "Ramadan offers", InfluencerConfirmProjectDetailFlexible_Fragment.class);
        // The confirmed screen must still show omar's own range, today plus five to today plus
        // nine, and not sara's fixed date that comes first in the order.
        assertTrue(InfluencerProjects.shows(home, day(5, "dd/MM/yyyy")));
        assertTrue(AppDriver.texts(Homes.shown(home).getView()).contains(day(9, "dd/MM/yyyy")));
    }

    /** Opens the date picker of the row's date, picks the day and closes it; the picker, with its bounds. */
    private static DatePicker pickDate(InfluencerHome_Activity home, int row, Calendar day) throws InterruptedException {
        // Rows are found by their txt_date ids; clicking one opens a DatePickerDialog fragment,
        // which the helper waits up to 5 s for.
        dates(Homes.shown(home).getView()).get(row).performClick();
        AppDriver.idleUntil(() -> LoginScreens.dialog(home, DatePickerDialog.class) != null, 5000);
        AlertDialog picker = (AlertDialog) LoginScreens.dialog(home, DatePickerDialog.class).getDialog();
        // The fragment's dialog is used as an AlertDialog, and the first DatePicker in its
        // window's view tree is the one that gets set.
        DatePicker calendar = (DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class);
        // Calendar.MONTH is zero-based, as updateDate expects, so the three fields pass through
        // unchanged.
        calendar.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the fragment to disappear makes sure the chosen date has been applied before
        // the next row or tap.
        AppDriver.idleUntil(() -> LoginScreens.dialog(home, DatePickerDialog.class) == null, 5000);
        return calendar;
    }

    /**
     * Shifts today by the given number of days and formats it: day(5, "dd/MM/yyyy") is the
     * on-screen form of the date five days ahead, and "yyyy-MM-dd" is its stored form.
     */
    static String day(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }

    @Test
    public void counterOfferRaisesThePricesForTheBusinessToReview() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Perfume launch", InfluencerProjectDetailFix_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "2 Posts"));
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_counteroffer);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerPriceOffer_Fragment
                && find(Homes.shown(home).getView(), EditText.class) != null, 5000));
        View offer = Homes.shown(home).getView();
        // Sending before any calculation is refused with the clickcounteroffer message.
        LoginScreens.tap(offer, R.id.ll_counteroffer);
        assertEquals(home.getString(R.string.clickcounteroffer), closeMessage(home));
        EditText price = (EditText) find(offer, EditText.class);
        // With a price of 140, calculate is refused with a message that names Instagram; 170 is
        // then accepted.
        price.setText("140");
        LoginScreens.tap(offer, R.id.ll_claculate);
        assertEquals("Instagram " + home.getString(R.string.counteroffermsg), closeMessage(home));
        price.setText("170");
        LoginScreens.tap(offer, R.id.ll_claculate);
        // The shown counter-offer total is 340, which is 170 times the two posts, formatted by the
        // app's addCommaInAmount and followed by the currency string.
        assertEquals(LoginScreens.app().addCommaInAmount("340") + " " + home.getString(R.string.kd), ((TextView) offer.findViewById(R.id.txt_counteroffer)).getText().toString());
        LoginScreens.tap(offer, R.id.ll_counteroffer);
        closeMessage(home);

        JsonObject part = InfluencerProjects.part("1702", "3");
        // The stored part is marked as an offer awaiting the business.
        assertEquals("true", Store.str(part, "is_offer"));
        assertEquals("Business", Store.str(part, "e_sub_status"));
        // The server stores 179 for item 1 and a total of 358, which is 2 × 179, while the former
        // total 316 moves to f_previous_total.
        assertEquals("179", Store.str(item(part, 1), "f_counter_offer"));
        assertEquals("316", Store.str(part, "f_previous_total"));
        assertEquals("358", Store.str(part, "f_total"));
    }

    @Test
    public void counterOfferThatCannotBeSentSaysSo() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Perfume launch", InfluencerProjectDetailFix_Fragment.class);
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_counteroffer);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerPriceOffer_Fragment
                && find(Homes.shown(home).getView(), EditText.class) != null, 5000));
        View offer = Homes.shown(home).getView();
        ((EditText) find(offer, EditText.class)).setText("170");
        LoginScreens.tap(offer, R.id.ll_claculate);
        // Port 1 on localhost refuses connections, so only the send request fails; the offer
        // screen has already loaded and calculated.
        ServiceGenerator.API_BASE_URL = "http://127.0.0.1:1/api/";
        LoginScreens.tap(offer, R.id.ll_counteroffer);
        assertEquals(home.getString(R.string.someerrore), LoginScreens.message(home));
    }

    @Test
    public void offerThatCannotBeLoadedSaysSoAndCalculatesNothing() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Perfume launch", InfluencerProjectDetailFix_Fragment.class);
        // The URL breaks before the offer screen loads, so loading fails with someerrore.
        ServiceGenerator.API_BASE_URL = "http://127.0.0.1:1/api/";
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_counteroffer);
        assertEquals(home.getString(R.string.someerrore), closeMessage(home));
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_claculate);
        // Calculate after the failed load must leave the offer screen in place.
        assertTrue(Homes.shown(home) instanceof InfluencerPriceOffer_Fragment);
    }

    @Test
    public void rejectionNeedsAReasonAndReachesTheBusinessRejectedList() throws Exception {
        InfluencerHome_Activity home = InfluencerProjects.open("sara@example.com", "sara123");
        InfluencerProjects.openRow(home, R.id.pendingrecycler_view, "Cafe week", InfluencerProjectDetailFix_Fragment.class);
        assertTrue(InfluencerProjects.shows(home, "1 Snap"));
        LoginScreens.tap(Homes.shown(home).getView(), R.id.ll_reject);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerRejectProject_reasons_Fragment, 5000));
        View screen = Homes.shown(home).getView();
        LoginScreens.tap(screen, R.id.ll_confirm_rejection);
        // A missing reason is reported by a toast, not by a dialog.
        assertEquals("Please Select Reason.", ShadowToast.getTextOfLatestToast());

        LoginScreens.tap(screen, R.id.txt_reason);
        assertTrue(AppDriver.idleUntil(() -> LoginScreens.dialog(home, ReasonOfRejection_Dialog.class) != null, 5000));
        ListView reasons = LoginScreens.dialog(home, ReasonOfRejection_Dialog.class).getDialog().findViewById(R.id.list_reasons);
        // Position 1 selects the second reason in the list; the stored reason text below is the
        // one expected for that row.
        reasons.performItemClick(null, 1, 1);
        LoginScreens.tap(screen, R.id.ll_confirm_rejection);
        assertEquals(home.getString(R.string.response_sendtobusinessthankyou), closeMessage(home));

        JsonObject part = InfluencerProjects.part("1703", "3");
        assertEquals("Rejected", Store.str(part, "e_status"));
        assertEquals("The content does not fit my audience.", Store.str(part, "t_reject_reason"));
        // Rejecting also sets the whole project's status to Cancel in the store.
        assertEquals("Cancel", Store.str(com.welvimex.stub.server.Projects.project(AppDriver.server.store(), "1703"), "e_projects_status"));
    }

    /** The message shown, after tapping its OK. */
    static String closeMessage(InfluencerHome_Activity home) throws InterruptedException {
        // The text is read before OK is clicked, while the dialog is still shown.
        String message = LoginScreens.message(home);
        SingleButtonFragment shown = LoginScreens.dialog(home, SingleButtonFragment.class);
        shown.getDialog().findViewById(R.id.btn_ok).performClick();
        // Waits up to 5 s for the fragment to go, so the caller continues with the screen
        // underneath.
        AppDriver.idleUntil(() -> LoginScreens.dialog(home, SingleButtonFragment.class) == null, 5000);
        return message;
    }

    /**
     * Returns the entry at the given index of the part's order_influencer_item array; an index
     * past its end makes JsonArray.get throw.
     */
    static JsonObject item(JsonObject part, int item) {
        return part.getAsJsonArray("order_influencer_item").get(item).getAsJsonObject();
    }

    static String seconds(String dateTime) throws Exception {
        // Parses in the default time zone, divides the milliseconds by 1000 and returns a string,
        // the form the store uses; malformed input throws ParseException.
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(dateTime).getTime() / 1000);
    }

    /** The date fields of the flexible project's rows, in order. */
    static List<TextView> dates(View view) {
        List<TextView> dates = new ArrayList<>();
        // The view itself is added before its children, so the list is in depth-first pre-order,
        // the order in which the rows appear in the tree.
        if (view.getId() == R.id.txt_date) dates.add((TextView) view);
        if (view instanceof ViewGroup) {
            // Each child's matches are appended in child order, which keeps earlier rows first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dates.addAll(dates(((ViewGroup) view).getChildAt(i)));
        }
        return dates;
    }

    static View find(View view, Class<?> type) {
        // Returns the first match in depth-first order, checking the view itself before its
        // children.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Returns null when nothing in the subtree is of the type; the offer tests use that result
        // inside idleUntil to wait until the EditText exists.
        return null;
    }
}
