/*
 * Runs one order across both roles under a 2000dp-high screen qualifier. A new business picks an
 * influencer, fills the order, chooses a date and the Evening slot, and confirms, then logs out.
 * The influencer finds the project by its unique name and approves it, then logs out. The business
 * logs in again, opens the pending detail by the stored project's id, and must see the approved
 * caption, while the store records the influencer's order as Approved. The screen helper waits for
 * a fragment type and its view, tap clicks and flushes fragment transactions, and project finds a
 * stored project by name.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.welvimex.stub.server.Projects;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.BusinessOrderConfirmationDialogFragment;
import com.welvimex.www.Dialog.DayStatus_Dialog;
import com.welvimex.www.Dialog.Logout_Dialog;
import com.welvimex.www.Fragment.*;
import com.welvimex.www.Model_class.MainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An order made through the business's screens, approved by the influencer, found approved on the business's pending detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InfluencerApprovesOrderTest {

    @Test
    public void orderFromTheBusinessIsApprovedByTheInfluencerAndShownApprovedToTheBusiness() throws Exception {
        AppDriver.startServer(0);
        // A new corporate business, given a company name because the influencer's approval message
        // ends with that name.
        String business = LoginScreens.newUser("CorporateBusiness", "Approved", Store.now());
        AppDriver.server.store().userByEmail(business).addProperty("v_company_name", "Autumn Traders");
        BusinessHome_Activity home = Homes.business(business, "secret123");
        // Sets the tutorial-seen flags for the screens this flow passes through.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("influencerlist", true).putBoolean("influencerdetail", true)
                .putBoolean("projectcreate", true).putBoolean("projectsumary", true).commit();
        // nanoTime makes the project name unique, because later steps find the project by name.
        String name = "Autumn range " + System.nanoTime();
        MainData sara = new MainData();
        sara.str_influencerid = "3";
        // Opens the influencer's profile through the home's navigation entry point, with only the
        // influencer id set.
        home.homeitem("InfluencerDetail", sara, null);
        View profile = screen(home, BusinessInfluencerDetail_Fragment.class);
        // The add control exists only after the profile's list has loaded, so the test waits for
        // it before clicking.
        assertTrue(AppDriver.idleUntil(() -> profile.findViewById(R.id.instarecycler_view).findViewById(R.id.img_addtwit) != null, 5000));
        profile.findViewById(R.id.instarecycler_view).findViewById(R.id.img_addtwit).performClick();
        tap(home, profile, R.id.ll_completeorder);
        View order = screen(home, BusinessCompleteOrderDetail_Fragment.class);
        ((EditText) order.findViewById(R.id.edt_projectname)).setText(name);
        ((EditText) order.findViewById(R.id.edt_projectdetail)).setText("Photos of the autumn range.");
        ((EditText) order.findViewById(R.id.edt_projectadress)).setText("Kuwait City");
        order.findViewById(R.id.checkbox).performClick();
        tap(home, order, R.id.ll_continue);
        View dates = screen(home, BusinessFixedOrderDetail_Fragment.class);
        tap(home, dates, R.id.ll_selectDate);
        assertTrue(AppDriver.idleUntil(() -> LoginScreens.dialog(home, DatePickerDialog.class) != null, 5000));
        AlertDialog picker = (AlertDialog) LoginScreens.dialog(home, DatePickerDialog.class).getDialog();
        DatePicker day = (DatePicker) InfluencerProjectAnswerTest.find(picker.getWindow().getDecorView(), DatePicker.class);
        // Sets the picker to the date it already shows, so confirming chooses the default day.
        day.updateDate(day.getYear(), day.getMonth(), day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the picker to close so the following taps land on the order screen.
        AppDriver.idleUntil(() -> LoginScreens.dialog(home, DatePickerDialog.class) == null, 2000);
        tap(home, dates, R.id.ll_date);
        tap(home, dates, R.id.txt_time);
        assertTrue(AppDriver.idleUntil(() -> LoginScreens.dialog(home, DayStatus_Dialog.class) != null, 5000));
        ListView times = (ListView) InfluencerProjectAnswerTest.find(LoginScreens.dialog(home, DayStatus_Dialog.class).getDialog().getWindow().getDecorView(), ListView.class);
        // Clicks every row whose item reads Evening. If the list has no such row, nothing is
        // clicked.
        for (int i = 0; i < times.getAdapter().getCount(); i++) {
            if ("Evening".equals(String.valueOf(times.getAdapter().getItem(i)))) times.performItemClick(times, i, i);
        }
        tap(home, dates, R.id.ll_time);
        tap(home, dates, R.id.ll_continue);
        tap(home, screen(home, BusinessFixOrderProjectSummary_Fragment.class), R.id.ll_influencerapprove);
        assertTrue(AppDriver.idleUntil(() -> LoginScreens.dialog(home, BusinessOrderConfirmationDialogFragment.class) != null, 5000));
        LoginScreens.dialog(home, BusinessOrderConfirmationDialogFragment.class).getDialog().findViewById(R.id.ll_ok).performClick();
        // The business logs out through the drawer so the influencer can log in on the same app.
        BusinessDashboardDrawerTest.drawer(home, R.id.ll_logout);
        LoginScreens.dialog(home, Logout_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        AppDriver.settle();

        InfluencerHome_Activity influencer = InfluencerProjects.open("sara@example.com", "sara123");
        // openRow finds the pending project by its unique name and waits for the fixed-project
        // detail.
        InfluencerProjects.openRow(influencer, R.id.pendingrecycler_view, name, InfluencerProjectDetailFix_Fragment.class);
        LoginScreens.tap(Homes.shown(influencer).getView(), R.id.ll_approve);
        // The approval message ends with the company name set on the business.
        assertEquals(influencer.getString(R.string.infprojapprove) + " Autumn Traders!",
                InfluencerProjectAnswerTest.closeMessage(influencer));
        InfluencerPostFeedTest.tapDrawerEntry(influencer, R.id.ll_logout);
        InfluencerPostFeedTest.shownDialog(influencer, Logout_Dialog.class).getDialog().findViewById(R.id.ll_yes).performClick();
        AppDriver.settle();

        BusinessHome_Activity again = Homes.business(business, "secret123");
        MainData pending = new MainData();
        // The pending detail is opened by the id of the stored project found by name.
        pending.projectid = Store.str(project(name), "id");
        again.homeitem("PendingProjectDetail", pending, null);
        View detail = screen(again, BusinessPendingProjectDetail_fragment.class);
        // The status caption is the status label and the confirm-pay caption joined by a space. It
        // loads from the server, so the test polls for it.
        String approved = again.getString(R.string.txt_status) + " " + again.getString(R.string.captionconfirmpay);
        assertTrue(AppDriver.idleUntil(() -> approved.equals(((TextView) detail.findViewById(R.id.txt_status)).getText().toString()), 5000));
        // The store must agree with the screen that this influencer's part of the order is
        // Approved.
        assertEquals("Approved", Store.str(Projects.orderInfluencer(project(name), "3"), "e_status"));
    }

    static View screen(android.support.v4.app.FragmentActivity home, Class<? extends Fragment> type) throws Exception {
        // Waits for both the right fragment type and a built view, because the view is null until
        // the fragment has created it.
        assertTrue(type.getSimpleName(), AppDriver.idleUntil(() -> type.isInstance(Homes.shown(home)) && Homes.shown(home).getView() != null, 5000));
        return Homes.shown(home).getView();
    }

    static void tap(android.support.v4.app.FragmentActivity home, View screen, int id) {
        screen.findViewById(id).performClick();
        // Flushes pending transactions so any screen change the click queued has happened before
        // the caller looks again.
        home.getSupportFragmentManager().executePendingTransactions();
    }

    static com.google.gson.JsonObject project(String name) {
        for (com.google.gson.JsonElement element : Projects.all(AppDriver.server.store())) {
            if (Store.str(element.getAsJsonObject(), "v_name").equals(name)) return element.getAsJsonObject();
        }
        // The first stored project with the name is returned. No match fails the test with the
        // name in the message.
        throw new AssertionError("no project " + name);
    }
}
