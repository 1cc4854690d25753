/*
 * Reaches the waiting screens in two ways: a fresh corporate sign-up through SignupFlow, or logIn
 * with an account that seedUser copied into the stub store with a chosen status and age. Messages
 * sent from the contact form are appended to the store's contactMessages list, and lastMessage
 * reads them back. The tests check which texts and buttons each status shows, where the buttons
 * lead, that a refused send leaves the form open, and that cancelling empties the stored
 * preference files.
 */
package com.welvimex.www;

import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The waiting screens after sign-up or login of an account not yet approved, and the contact form. */
@RunWith(RobolectricTestRunner.class)
public class WaitingScreensTest {

    @Test
    public void pendingBusinessExploresTheHomeScreen() throws Exception {
        // fillCorporate submits the form, and the screen it starts is the pending waiting screen.
        fillCorporate(toForm("corporate", "explore@newshop.example", "Shop-pass1"));
        Activity waiting = AppDriver.start(AppDriver.waitForStartedActivity(5000));
        assertTrue(waiting instanceof BusinessSignupComplete_Activity);
        assertTrue(AppDriver.texts(waiting.getWindow().getDecorView()).contains(waiting.getString(R.string.explore_appex)));
        // For a just-submitted account the cancel control is hidden.
        assertFalse(waiting.findViewById(R.id.iv_cancel).isShown());

        waiting.findViewById(R.id.layout_contactadmin).performClick();
        // Only the started intent's target class is compared; the home activity itself is not
        // started here.
        assertEquals(BusinessHome_Activity.class.getName(), AppDriver.waitForStartedActivity(3000).getComponent().getClassName());
    }

    @Test
    public void rejectedBusinessContactsTheAdmin() throws Exception {
        // seedUser replaces only the id, e-mail, status and creation time, so the copy keeps the
        // sample account's password and business name, which is why logIn uses the sample's
        // password.
        JsonObject business = seedUser("small@example.com", "rejected@corner.example", "Reject", 30);
        Activity waiting = logIn("rejected@corner.example", "small123");
        assertTrue(waiting instanceof BusinessSignupComplete_Activity);
        assertTrue(AppDriver.texts(waiting.getWindow().getDecorView()).contains(waiting.getString(R.string.reject_user_message)));

        waiting.findViewById(R.id.layout_contactadmin).performClick();
        Activity contact = AppDriver.start(AppDriver.waitForStartedActivity(3000));
        // The name field is filled from the seeded account's data before anything is typed.
        assertEquals("Sweet Corner Bakery", text(contact.findViewById(android.R.id.content), R.id.edt_name));
        View send = contact.findViewById(R.id.ll_contactus);
        send.performClick();
        // With an empty message the send tap only sets this error, and nothing reaches the server.
        assertEquals(contact.getString(R.string.entermessage), error(contact.findViewById(android.R.id.content), R.id.edt_message));

        type(contact.findViewById(android.R.id.content), R.id.edt_message, "Please review my account again.");
        send.performClick();
        // The alert appears once the server has answered, so by then the message is in the store.
        AppDriver.idleUntil(() -> alert() != null, 5000);
        JsonObject sent = lastMessage();
        // The message is tied to the seeded account's id, and its subject is the reject_status
        // text because the account was rejected.
        assertEquals(Store.str(business, "id"), Store.str(sent, "i_user_id"));
        assertEquals(contact.getString(R.string.reject_status), Store.str(sent, "v_subject"));
        assertEquals("Please review my account again.", Store.str(sent, "t_comment"));
        dismissAlert();
        // Pressing OK on the confirmation alert finishes the contact screen.
        assertTrue(contact.isFinishing());
    }

    /** The server refuses the message (HTTP 401, the session ended elsewhere): the form stays open, unsent. */
    @Test
    public void contactFormOutlivesARefusedMessage() throws Exception {
        seedUser("small@example.com", "refused@corner.example", "Reject", 30);
        logIn("refused@corner.example", "small123").findViewById(R.id.layout_contactadmin).performClick();
        Contactus_Activity contact = (Contactus_Activity) AppDriver.start(AppDriver.waitForStartedActivity(3000));
        // The session is ended after the contact screen has opened with its token, so only the
        // send request is refused.
        SessionEndedTest.endSession(contact.userbusinessResponce.data.user_details.api_token);
        type(contact.findViewById(android.R.id.content), R.id.edt_message, "Please review my account again.");
        contact.findViewById(R.id.ll_contactus).performClick();
        // Lets the refused response be handled before checking that the form stayed open and the
        // store received no message.
        AppDriver.settle();
        assertFalse(contact.isFinishing());
        assertTrue(AppDriver.server.store().contactMessages.isEmpty());
    }

    @Test
    public void rejectedBusinessCancelsBackToTheLanguageScreen() throws Exception {
        seedUser("corporate@example.com", "rejected@bigcorp.example", "Reject", 30);
        Activity waiting = logIn("rejected@bigcorp.example", "corporate123");
        waiting.findViewById(R.id.iv_cancel).performClick();

        assertEquals(LanguageActivity.class.getName(), AppDriver.waitForStartedActivity(3000).getComponent().getClassName());
        // getAll().isEmpty() means no key at all survives in either preference file, not just the
        // login key.
        assertTrue(waiting.getSharedPreferences("businessdetail", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(waiting.getSharedPreferences("business_status", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void influencerPendingForDaysContactsTheAdminOrExplores() throws Exception {
        // A pending account ten days old; with this status and age the waiting screen shows the
        // contact button.
        JsonObject influencer = seedUser("sara@example.com", "waiting@creator.example", "Pending", 10);
        Activity waiting = logIn("waiting@creator.example", "sara123");
        assertTrue(waiting instanceof InfluencerSignupComplete_Activity);
        assertTrue(waiting.findViewById(R.id.layout_contactadmin).isShown());
        assertFalse(waiting.findViewById(R.id.iv_cancel).isShown());

        waiting.findViewById(R.id.layout_contactadmin).performClick();
        Activity contact = AppDriver.start(AppDriver.waitForStartedActivity(3000));
        type(contact.findViewById(android.R.id.content), R.id.edt_message, "When will my account be approved?");
        contact.findViewById(R.id.ll_contactus).performClick();
        AppDriver.idleUntil(() -> alert() != null, 5000);
        assertEquals(Store.str(influencer, "id"), Store.str(lastMessage(), "i_user_id"));
        // A pending account's subject is pending_status, where a rejected one gets reject_status.
        assertEquals(contact.getString(R.string.pending_status), Store.str(lastMessage(), "v_subject"));

        // The waiting screen is still there behind the contact screen, so its explore button can
        // be tapped next.
        waiting.findViewById(R.id.layout_exploreappex).performClick();
        assertEquals(InfluencerHome_Activity.class.getName(), AppDriver.waitForStartedActivity(3000).getComponent().getClassName());
    }

    @Test
    public void rejectedInfluencerCancelsBackToTheLanguageScreen() throws Exception {
        seedUser("omar@example.com", "rejected@creator.example", "Reject", 30);
        Activity waiting = logIn("rejected@creator.example", "omar123");
        assertTrue(waiting instanceof InfluencerSignupComplete_Activity);
        // A rejected influencer gets no explore option, only cancel.
        assertFalse(waiting.findViewById(R.id.layout_exploreappex).isShown());
        waiting.findViewById(R.id.iv_cancel).performClick();

        assertEquals(LanguageActivity.class.getName(), AppDriver.waitForStartedActivity(3000).getComponent().getClassName());
        assertTrue(waiting.getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(waiting.getSharedPreferences("influencer_status", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    /**
     * Takes the newest entry under the store's lock because the server side appends to this list.
     * The list must not be empty, so callers wait for the alert first.
     */
    private static JsonObject lastMessage() {
        List<JsonObject> messages = AppDriver.server.store().contactMessages;
        synchronized (AppDriver.server.store()) {
            return messages.get(messages.size() - 1);
        }
    }
}
