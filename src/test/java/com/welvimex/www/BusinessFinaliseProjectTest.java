/*
 * Checks the finalize path of an approved project: the captions screen, the payment screen with
 * its promotion code, and the project, order, balance and caption records the server keeps
 * afterwards. The captions helper opens a pending project by name, taps Finalize and returns the
 * captions screen once its caption field exists. Each test then types into that view and taps
 * through with the ProjectScreens helpers. The last test uses an account with too little credit,
 * to check that the app offers to buy credit and that nothing is taken.
 */
package com.welvimex.www;

import static com.welvimex.www.ProjectScreens.answer;
import static com.welvimex.www.ProjectScreens.field;
import static com.welvimex.www.ProjectScreens.held;
import static com.welvimex.www.ProjectScreens.shown;
import static com.welvimex.www.ProjectScreens.tap;
import static com.welvimex.www.ProjectScreens.tapText;
import static com.welvimex.www.ProjectScreens.textsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Projects;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ConfirmDeductCredit_Dialog;
import com.welvimex.www.Dialog.Purchaseappexcredit_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.ThreeButtonFragment;
import com.welvimex.www.Fragment.BusinessAfterApprovelProjectDetail_fragment;
import com.welvimex.www.Fragment.BusinessConfirmDeductCredit_fragment;
import com.welvimex.www.Fragment.BusinessDashboard_Fragment;
import com.welvimex.www.Fragment.BusinessPendingProjectDetail_fragment;
import com.welvimex.www.Fragment.Business_Corporate_addcredit_Fragment;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessProjectSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Finalising an approved project: captions, a promotion code, and the credit the server takes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BusinessFinaliseProjectTest {

    @Test
    public void approvedProjectGetsCaptionsAPromotionAndIsPaidFromCredit() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        View captions = captions(home, "Eid campaign");
        // Continuing after agreeing but with no caption typed must be refused with the
        // entercaption message, which is dismissed before the caption is typed.
        tap(captions.findViewById(R.id.chk_agree));
        tap(captions.findViewById(R.id.ll_continue));
        assertEquals(home.getString(R.string.entercaption), LoginScreens.message(home));
        answer(home, SingleButtonFragment.class, R.id.btn_ok);
        ((EditText) captions.findViewById(R.id.edt_caption)).setText("Eid Mubarak from Gulf Star");
        ((EditText) captions.findViewById(R.id.edt_comment)).setText("Tag our account");
        tap(captions.findViewById(R.id.ll_continue));

        View pay = shown(home, BusinessConfirmDeductCredit_fragment.class).getView();
        TextView grandTotal = pay.findViewById(R.id.txt_grandtotal);
        // The test waits for the grand total of 158 to load before trying any code.
        AppDriver.idleUntil(() -> grandTotal.getText().toString().startsWith("158"), 5000);
        ((EditText) pay.findViewById(R.id.edt_promocode)).setText("NOPE");
        // An unknown code is refused with its message, and the test dismisses it before entering a
        // valid one.
        tap(pay.findViewById(R.id.txt_go));
        assertEquals("This promotion code is not valid.", LoginScreens.message(home));
        answer(home, SingleButtonFragment.class, R.id.btn_ok);
        ((EditText) pay.findViewById(R.id.edt_promocode)).setText("EID10");
        // The valid code is applied twice, so a second press must still report success without a
        // second discount: 158 less a tenth (15.8) gives 142.2 both times.
        for (int press = 0; press < 2; press++) {
            tap(pay.findViewById(R.id.txt_go));
            assertEquals(home.getString(R.string.promotioncodesuccess), LoginScreens.message(home));
            answer(home, SingleButtonFragment.class, R.id.btn_ok);
            assertTrue(grandTotal.getText().toString(), grandTotal.getText().toString().startsWith("142.2"));
        }
        // A credit of 159.4 covers the discounted 142.2, so the deduction leaves 159.4 − 142.2 =
        // 17.2, checked below.
        AppDriver.server.store().business("1").addProperty("total_balance", "159.4");
        tap(pay.findViewById(R.id.ll_confirmdeduct));
        answer(home, ConfirmDeductCredit_Dialog.class, R.id.ll_ok);
        shown(home, BusinessDashboard_Fragment.class);

        JsonObject project = held("104");
        assertEquals("Confirm", field(project, "e_projects_status"));
        // The order keeps the discounted total, not the original 158.
        assertEquals("142.2", field(Projects.order(project), "f_grand_total"));
        assertEquals("17.2", field(AppDriver.server.store().business("1"), "total_balance"));
        // The typed caption and comment are read from the first item of influencer 3's order.
        JsonObject item = Projects.items(Projects.orderInfluencer(project, "3")).get(0).getAsJsonObject();
        assertEquals("Eid Mubarak from Gulf Star", field(item, "v_caption"));
        assertEquals("Tag our account", field(item, "t_comment"));
        // The influencer's side sees the project confirmed.
        BusinessProjectSummary seen = ServiceGenerator.createService(Webservicecall.class)
                .getInfluencerRejected_OR_Completed_detail("3", "104").execute().body();
        assertEquals("Confirm", seen.data.e_projects_status);
        assertEquals("Confirm", seen.data.order.order_influencers.get(0).e_status);
    }

    @Test
    public void applyToAllFillsOneInfluencersCaptionsAndTheNextInfluencerShowsItsSavedOnes() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        View captions = captions(home, "Gift guide");
        // textsWith is called with SaraStyle before typing and with OmarEats after continue,
        // marking whose captions are on screen at each step.
        textsWith(captions, "SaraStyle");
        ((EditText) captions.findViewById(R.id.edt_maincaption)).setText("Gifts for everyone");
        // Apply-to-all copies the main caption into the current influencer's caption field.
        tap(captions.findViewById(R.id.txt_applyall));
        assertEquals("Gifts for everyone", ((EditText) captions.findViewById(R.id.edt_caption)).getText().toString());
        tap(captions.findViewById(R.id.chk_agree));
        tap(captions.findViewById(R.id.ll_continue));
        // After continue, the next influencer's fields show the caption and comment already saved
        // for OmarEats, not the text applied to SaraStyle.
        textsWith(captions, "OmarEats");
        assertEquals("Our gift guide is out", ((EditText) captions.findViewById(R.id.edt_caption)).getText().toString());
        assertEquals("Link in bio", ((EditText) captions.findViewById(R.id.edt_comment)).getText().toString());
    }

    @Test
    public void shortCreditOffersToBuyCreditAndLeavesTheProjectPending() throws Exception {
        // This account's credit is below the project cost; its store record is business "2",
        // checked at the end.
        BusinessHome_Activity home = ProjectScreens.projects("small@example.com", "small123", false);
        tapText(Homes.shown(home).getView().findViewById(R.id.pendingrecycler_view), "Cake week");
        View detail = shown(home, BusinessPendingProjectDetail_fragment.class).getView();
        // The Finalize button becomes visible only once the detail has loaded, so the test waits
        // up to 5 s before tapping it.
        AppDriver.idleUntil(() -> detail.findViewById(R.id.ll_finalizeproject).getVisibility() == View.VISIBLE, 5000);
        tap(detail.findViewById(R.id.ll_finalizeproject));
        // With too little credit, Finalize first asks in a three-button dialog with the low-credit
        // message; yes still leads to the captions screen.
        ThreeButtonFragment low = ProjectScreens.dialog(home, ThreeButtonFragment.class);
        assertEquals(home.getString(R.string.appexcreditislowerthanprojectcost), ((TextView) low.getDialog().findViewById(R.id.txtMessage)).getText().toString());
        tap(low.getDialog().findViewById(R.id.btn_yes));
        View captions = shown(home, BusinessAfterApprovelProjectDetail_fragment.class).getView();
        AppDriver.idleUntil(() -> captions.findViewById(R.id.edt_caption) != null, 5000);
        ((EditText) captions.findViewById(R.id.edt_caption)).setText("Cake week starts today");
        tap(captions.findViewById(R.id.chk_agree));
        tap(captions.findViewById(R.id.ll_continue));
        View pay = shown(home, BusinessConfirmDeductCredit_fragment.class).getView();
        // The payment screen is expected to show the project cost of 42.
        textsWith(pay, "42");
        tap(pay.findViewById(R.id.ll_confirmdeduct));
        // Confirming the deduction without enough credit brings up the purchase dialog, and
        // choosing now opens the add-credit screen.
        answer(home, Purchaseappexcredit_Dialog.class, R.id.ll_now);
        shown(home, Business_Corporate_addcredit_Fragment.class);
        // The project stays Pending and the balance stays at "0", so no credit was deducted.
        assertEquals("Pending", field(held("109"), "e_projects_status"));
        assertEquals("0", field(AppDriver.server.store().business("2"), "total_balance"));
    }

    /** Opens the pending project with this name and taps Finalize: the captions screen, with its rows. */
    static View captions(BusinessHome_Activity home, String project) throws Exception {
        tapText(Homes.shown(home).getView().findViewById(R.id.pendingrecycler_view), project);
        View detail = shown(home, BusinessPendingProjectDetail_fragment.class).getView();
        // The Finalize button appears only after the project detail loads, so the test waits for
        // it to become visible before tapping.
        AppDriver.idleUntil(() -> detail.findViewById(R.id.ll_finalizeproject).getVisibility() == View.VISIBLE, 5000);
        tap(detail.findViewById(R.id.ll_finalizeproject));
        View captions = shown(home, BusinessAfterApprovelProjectDetail_fragment.class).getView();
        // The caption field is only found once the screen's rows are built, so the helper waits
        // until it is present before returning.
        AppDriver.idleUntil(() -> captions.findViewById(R.id.edt_caption) != null, 5000);
        return captions;
    }
}
