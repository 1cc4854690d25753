/*
 * Drives a corporate business through paying a project by bank transfer, using part of its credit.
 * The test logs in, gives the account a credit of 50, and puts into GlobalClass the caption list
 * that the finalize path would leave there. It then opens the AddCredit screen with a grand total
 * of 158 and taps bank transfer, the wallet checkbox and continue, checking the amount field and
 * the message after each step. Last, it reads the server store under its lock to check the
 * transfer split, the emptied credit and the saved captions, then confirms the dialog to reach the
 * dashboard.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvimex.stub.server.Projects;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.ConfirmDeductCredit_Dialog;
import com.welvimex.www.Fragment.BusinessDashboard_Fragment;
import com.welvimex.www.Model_class.MainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A corporate business pays a project by bank transfer, part from its credit, and its captions are kept. */
@RunWith(RobolectricTestRunner.class)
public class BusinessBankTransferTest {

    @Test
    public void bankTransferWithTheWalletIsHeldWithTheCaptionsThenTheDashboardOpens() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        // The store is locked while it is changed, because the app's calls reach the same store
        // from other threads.
        synchronized (AppDriver.server.store()) {
            BusinessDashboardDrawerTest.business("1").addProperty("total_balance", "50");
        }
        // Settling first lets the home's first screen finish its calls and clears their messages,
        // so the message read later is the one the transfer produced.
        BusinessDashboardDrawerTest.settle(home);
        // What the finalize screen hands on when the credit is short (BusinessConfirmDeductCredit_fragment):
        // the project, its grand total and the captions written on the caption screen.
        GlobalClass globalClass = LoginScreens.app();
        globalClass.mainarra_data = new ArrayList<>(List.of(BusinessHomeScreensTest.with(new MainData(),
                "str_itemid", "404", "str_captiondata", "Eid offers at Gulf Star", "str_commentdata", "Tag our page")));
        // This GlobalClass value is set before homeitem opens the credit screen, so it is in place
        // when that screen is created.
        globalClass.str_banktransfer = "Finalize";
        home.homeitem("AddCredit", BusinessHomeScreensTest.with(new MainData(), "str_Projectid", "104",
                "str_grandtotal", "158", "str_promotionid", "", "str_discount", "0"), null);
        home.getSupportFragmentManager().executePendingTransactions();
        View screen = Homes.shown(home).getView();
        EditText amount = screen.findViewById(R.id.edt_amount);
        // The amount field is filled after the screen loads, with the grand total shown to three
        // decimals: 158 appears as "158.000".
        assertTrue(AppDriver.idleUntil(() -> amount.getText().toString().equals("158.000"), 5000));

        screen.findViewById(R.id.ll_banktransfer).performClick();
        assertEquals("158.000", amount.getText().toString());
        screen.findViewById(R.id.chk_walletcredit).performClick();
        // Ticking the wallet credit subtracts the account's credit of 50 from the amount: 158 − 50
        // = 108.
        assertEquals("108.000", amount.getText().toString());
        screen.findViewById(R.id.ll_continue).performClick();
        assertEquals("Your bank transfer request has been received. We will confirm it once the amount arrives.", LoginScreens.message(home));
        LoginScreens.dialog(home, com.welvimex.www.Dialog.SingleButtonFragment.class).getDialog().findViewById(R.id.btn_ok).performClick();

        // The confirm dialog appears only after the server call ends, so the test waits up to 5 s
        // for it before reading the store.
        assertTrue(AppDriver.idleUntil(() -> LoginScreens.dialog(home, ConfirmDeductCredit_Dialog.class) != null, 5000));
        synchronized (AppDriver.server.store()) {
            JsonArray transfers = AppDriver.server.store().records("bank_transfers");
            JsonObject transfer = transfers.get(transfers.size() - 1).getAsJsonObject();
            // The newest bank_transfers record must hold project 104, a total of 158, 50 from the
            // wallet and 108 by bank, joined with spaces so one assertion covers all four.
            assertEquals("104 158 50 108", Store.str(transfer, "i_project_id") + " " + Store.str(transfer, "f_total") + " "
                    + Store.str(transfer, "f_from_wallet") + " " + Store.str(transfer, "f_bank_amount"));
            // All 50 of the credit went into the transfer, leaving a balance of "0".
            assertEquals("0", Store.str(BusinessDashboardDrawerTest.business("1"), "total_balance"));
            // The captions are read from the first item of the first order influencer of project
            // 104.
            JsonObject item = Projects.items(Projects.orderInfluencers(Projects.project(AppDriver.server.store(), "104")).get(0).getAsJsonObject())
                    .get(0).getAsJsonObject();
            assertEquals("Eid offers at Gulf Star / Tag our page", Store.str(item, "v_caption") + " / " + Store.str(item, "t_comment"));
        }
        // Confirming the deduct dialog is expected to replace the screen with the dashboard.
        LoginScreens.dialog(home, ConfirmDeductCredit_Dialog.class).getDialog().findViewById(R.id.ll_ok).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(Homes.shown(home) instanceof BusinessDashboard_Fragment);
    }
}
