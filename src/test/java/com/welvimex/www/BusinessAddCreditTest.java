package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.PaymentCancelDialog;
import com.welvimex.www.Fragment.Business_Corporate_addcredit_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding credit by card or KNET through the Tap gateway stand-in, from the drawer's "add credit". */
@RunWith(RobolectricTestRunner.class)
public class BusinessAddCreditTest {

    @Test
    public void unpaidKnetPaymentShowsTheAppsMessageAndKeepsTheCredit() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        String before = balance();
        Activity payment = toPaymentPage(home, R.id.ll_knet, "25");
        AppDriver.payInBrowser(payment);
        assertEquals(payment.getString(R.string.someerrore), LoginScreens.message((TapPayment_Activity) payment));
        assertEquals(before, balance());
        assertEquals("Unpaid", Store.str(lastPayment(), "e_status"));
        assertEquals("KNET", Store.str(lastPayment(), "e_pay_mode"));
    }

    @Test
    public void paidCardPaymentRaisesTheCreditOnTheServerAndTheDashboard() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        String before = balance();
        // The expected balance is in the store's plain form: 12.500 before gives 52.5, and 60
        // before gives 100, because toPlainString undoes the 1E+2 that stripTrailingZeros makes of
        // 100.
        String after = new java.math.BigDecimal(before).add(new java.math.BigDecimal("40")).stripTrailingZeros().toPlainString();
        AppDriver.gateway.answerPaid(true);
        try {
            TapPayment_Activity payment = toPaymentPage(home, R.id.ll_visamastercard, "40");
            AppDriver.payInBrowser(payment);
            String message = LoginScreens.message(payment);
            // The message formats the amount with three decimals, so 40 appears as 40.000.
            assertTrue(message, message.startsWith("40.000 KD has been added to your credit."));
        } finally {
            // The reset is in finally, so it runs even when an assertion fails and later tests in
            // this JVM again get unpaid answers.
            AppDriver.gateway.answerPaid(false);
        }
        assertEquals(after, balance());
        assertEquals("CARD", Store.str(lastPayment(), "e_pay_mode"));
        BusinessDashboardDrawerTest.drawer(home, R.id.ll_dashboard);
        View dashboard = Homes.shown(home).getView();
        // The dashboard line joins the amount in the app's comma formatting, KD and the localized
        // credit label, and is polled for up to 5 s while the looper runs.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(dashboard).contains(
                LoginScreens.app().addCommaInAmount(after) + " KD " + home.getString(R.string.appexcredit)), 5000));
    }

    @Test
    public void anEmptyAmountIsAskedFor() throws Exception {
        BusinessHome_Activity home = Homes.business("corporate@example.com", "corporate123");
        // Counting payment records first lets the last line show that an empty amount sends no
        // payment to the server.
        int payments = AppDriver.server.store().records("payments").size();
        View screen = addCredit(home);
        screen.findViewById(R.id.ll_knet).performClick();
        screen.findViewById(R.id.ll_continue).performClick();
        AppDriver.idleUntil(() -> LoginScreens.error(screen, R.id.edt_amount) != null, 5000);
        assertEquals(home.getString(R.string.amountenter), String.valueOf(LoginScreens.error(screen, R.id.edt_amount)));
        assertEquals(payments, AppDriver.server.store().records("payments").size());
    }

    @Test
    public void aTamperedResultIsRefusedAndCancellingAsksFirst() throws Exception {
        TapPayment_Activity payment = toPaymentPage(Homes.business("corporate@example.com", "corporate123"), R.id.ll_knet, "15");
        android.webkit.WebView webView = payment.findViewById(R.id.webView);
        String end = AppDriver.gateway.follow(shadowOf(webView).getLastLoadedUrl());
        // Turning the gateway's NOT+CAPTURED result into CAPTURED in the return URL must not count
        // as paid: the app shows its payment error and the record stays AtGateway.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, end.replace("NOT+CAPTURED", "CAPTURED"));
        assertEquals(payment.getString(R.string.paymentsomeerrore), LoginScreens.message(payment));
        assertEquals("AtGateway", Store.str(lastPayment(), "e_status"));

        payment.findViewById(R.id.ll_cancel).performClick();
        // The cancel dialog is added through the framework fragment manager, so its pending
        // transaction is run at once to find the dialog in the list.
        payment.getFragmentManager().executePendingTransactions();
        PaymentCancelDialog ask = (PaymentCancelDialog) payment.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentCancelDialog).findFirst().get();
        assertEquals(payment.getString(R.string.leavemsg), String.valueOf(((android.widget.TextView) ask.getDialog().findViewById(R.id.txtMessage)).getText()));
        // Tapping cancel alone must not leave the screen; only the dialog's yes finishes it.
        assertTrue(!payment.isFinishing());
        ask.getDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(payment.isFinishing());
    }

    /** Opens "add credit" from the drawer; its view once the server's credit has loaded. */
    static View addCredit(BusinessHome_Activity home) throws Exception {
        BusinessDashboardDrawerTest.drawer(home, R.id.ll_addcredit);
        Fragment screen = Homes.shown(home);
        assertTrue(screen instanceof Business_Corporate_addcredit_Fragment);
        // The condition never holds, so this only runs the looper for 0.5 s to let the screen load
        // its credit from the server.
        AppDriver.idleUntil(() -> false, 500);
        return screen.getView();
    }

    /** Picks the method, types the amount and continues: the Tap payment screen the app opens. */
    private static TapPayment_Activity toPaymentPage(BusinessHome_Activity home, int method, String amount) throws Exception {
        View screen = addCredit(home);
        screen.findViewById(method).performClick();
        ((EditText) screen.findViewById(R.id.edt_amount)).setText(amount);
        screen.findViewById(R.id.ll_continue).performClick();
        Activity payment = LoginScreens.next();
        assertTrue(payment instanceof TapPayment_Activity);
        return (TapPayment_Activity) payment;
    }

    private static String balance() {
        synchronized (AppDriver.server.store()) {
            String balance = Store.str(AppDriver.server.store().business("1"), "total_balance");
            // An empty total_balance counts as 0, so that BigDecimal can parse the result in the
            // card test.
            return balance.isEmpty() ? "0" : balance;
        }
    }

    private static JsonObject lastPayment() {
        synchronized (AppDriver.server.store()) {
            com.google.gson.JsonArray payments = AppDriver.server.store().records("payments");
            // The newest payment is taken to be the last record; with no payments this throws.
            return payments.get(payments.size() - 1).getAsJsonObject();
        }
    }
}
