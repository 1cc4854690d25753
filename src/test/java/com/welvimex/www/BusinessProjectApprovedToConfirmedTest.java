/*
 * Follows one project from Pending to Confirm on a tall screen. The project first waits on
 * influencer approval, and the influencer's approval is sent straight to the API. The business
 * then writes a caption, agrees, applies a promotion code and confirms the credit deduction. The
 * end state is checked from three sides: the store's project status and business balance, the
 * detail returned by the influencer's endpoint, and the business's confirmed list.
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

import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ConfirmDeductCredit_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.BusinessConfirmDeductCredit_fragment;
import com.welvimex.www.Fragment.BusinessDashboard_Fragment;
import com.welvimex.www.Fragment.BusinessPendingProjectDetail_fragment;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessProjectSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A project from Pending through the influencer's approval to captions, a promotion code and finalising. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BusinessProjectApprovedToConfirmedTest {

    @Test
    public void projectApprovedByTheInfluencerIsFinalisedAndBothSidesSeeItConfirmed() throws Exception {
        BusinessHome_Activity home = ProjectScreens.projects("corporate@example.com", "corporate123", false);
        tapText(Homes.shown(home).getView().findViewById(R.id.pendingrecycler_view), "Autumn window");
        View detail = shown(home, BusinessPendingProjectDetail_fragment.class).getView();
        assertTrue(textsWith(detail, "ORD-212").contains("Status Influencer approval"));
        // Until the influencer approves, there is no finalise button.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_finalizeproject).getVisibility());

        // Sara approves the fixed dates, as her app does.
        assertEquals("100", ServiceGenerator.createService(Webservicecall.class).FixprojectApprove("3", "112", "ApproveFixDate").execute().body().code);

        // Reopening the list picks up the approval made through the API.
        ProjectScreens.projects(home);
        View captions = BusinessFinaliseProjectTest.captions(home, "Autumn window");
        ((EditText) captions.findViewById(R.id.edt_caption)).setText("Spring is here");
        tap(captions.findViewById(R.id.chk_agree));
        tap(captions.findViewById(R.id.ll_continue));
        View pay = shown(home, BusinessConfirmDeductCredit_fragment.class).getView();
        TextView grandTotal = pay.findViewById(R.id.txt_grandtotal);
        // Waits for the grand total to load, starting with 158, before the code is applied. The
        // wait itself is not asserted; the check after the code covers the value.
        AppDriver.idleUntil(() -> grandTotal.getText().toString().startsWith("158"), 5000);
        ((EditText) pay.findViewById(R.id.edt_promocode)).setText("SAVE20");
        // Tapping Go applies the code. The reply appears in a single-button dialog that must be
        // dismissed before continuing.
        tap(pay.findViewById(R.id.txt_go));
        answer(home, SingleButtonFragment.class, R.id.btn_ok);
        // SAVE20 takes 20 off the total: 158 becomes 138.000.
        assertTrue(grandTotal.getText().toString(), grandTotal.getText().toString().startsWith("138.000"));
        tap(pay.findViewById(R.id.ll_confirmdeduct));
        // Confirming in the dialog deducts the credit and returns to the dashboard.
        answer(home, ConfirmDeductCredit_Dialog.class, R.id.ll_ok);
        shown(home, BusinessDashboard_Fragment.class);

        assertEquals("Confirm", field(held("112"), "e_projects_status"));
        // Business "1", the account logged in here, is left with a balance of 362 after the
        // deduction.
        assertEquals("362", field(AppDriver.server.store().business("1"), "total_balance"));
        // Reads the project as the influencer sees it, through the rejected-or-completed detail
        // endpoint with influencer id "3".
        BusinessProjectSummary seen = ServiceGenerator.createService(Webservicecall.class)
                .getInfluencerRejected_OR_Completed_detail("3", "112").execute().body();
        assertEquals("Confirm", seen.data.e_projects_status);
        // The caption typed before payment is stored on the first item of the first influencer in
        // the order.
        assertEquals("Spring is here", seen.data.order.order_influencers.get(0).order_influencer_item.get(0).v_caption);
        ProjectScreens.projects(home);
        assertTrue(AppDriver.texts(Homes.shown(home).getView().findViewById(R.id.confirmrecycler_view)).contains("Autumn window"));
    }
}
