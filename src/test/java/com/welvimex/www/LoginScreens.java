package com.welvimex.www;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.SingleButtonFragment;

import org.robolectric.RuntimeEnvironment;

/** What the login, language and sign-up tests do on the screens (typing, tapping, reading). */
final class LoginScreens {

    private LoginScreens() {
    }

    static GlobalClass app() {
        return (GlobalClass) RuntimeEnvironment.getApplication();
    }

    /**
     * A user of its own for a test (the server lives as long as the JVM): e_user_type
     * CorporateBusiness or Influencer, a sign-up status and a creation time; returns its e-mail.
     */
    static String newUser(String type, String status, String createdAt) {
        Store store = AppDriver.server.store();
        synchronized (store) {
            JsonObject user = new JsonObject();
            String id = store.nextUserId();
            user.addProperty("id", id);
            user.addProperty("v_email_id", "user" + id + "@login-test.example");
            user.addProperty("v_password", "secret123");
            user.addProperty("e_user_type", type);
            user.addProperty("e_signup_status", status);
            user.addProperty("e_status", "Active");
            user.addProperty("e_agrement_accepted", "Yes");
            user.addProperty("i_country_id", "1");
            user.addProperty("created_at", createdAt);
            store.addUser(user);
            return "user" + id + "@login-test.example";
        }
    }

    /** Types the e-mail and password into the login screen and taps Log in. */
    static void logIn(Login_Activity login, String email, String password) {
        View screen = shown(login).getView();
        type(screen, R.id.edit_email, email);
        type(screen, R.id.edit_password, password);
        tap(screen, R.id.txt_login);
    }

    /** Starts the app from its launcher with nothing stored and picks a language (a view of LanguageActivity). */
    static Login_Activity startAndChoose(int languageView) throws Exception {
        AppDriver.startServer(0);
        Activity first = AppDriver.launch();
        assertTrue("first run shows " + first, first instanceof LanguageActivity);
        first.findViewById(languageView).performClick();
        return (Login_Activity) next();
    }

    /** The activity that the app starts next, started. */
    static Activity next() throws Exception {
        Intent intent = AppDriver.waitForStartedActivity(5000);
        assertTrue("no activity was started", intent != null);
        return AppDriver.start(intent);
    }

    /** Where the app goes next: the class name of the activity it starts, or null. */
    static String nextActivity() throws Exception {
        Intent intent = AppDriver.waitForStartedActivity(5000);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frm_container);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
    }

    static CharSequence error(View root, int id) {
        return ((EditText) root.findViewById(id)).getError();
    }

    /** The text of the message dialog (SingleButtonFragment) shown in the activity, waiting for it; null if none. */
    static String message(FragmentActivity activity) throws InterruptedException {
        AppDriver.idleUntil(() -> dialog(activity, SingleButtonFragment.class) != null, 5000);
        DialogFragment shown = dialog(activity, SingleButtonFragment.class);
        if (shown == null) return null;
        return ((TextView) shown.getDialog().findViewById(R.id.txtMessage)).getText().toString();
    }

    /** The shown support DialogFragment of this type, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) return type.cast(fragment);
            }
        }
        return null;
    }
}
