package com.welvimex.www;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Country_Dialog;
import com.welvimex.www.Dialog.Industry_Dialog;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Test helpers for the sign-up screens: reaches the forms from the app's start through the screens
 * (language, login, sign-up step 1), types, taps, picks in the dialogs and reads what is shown.
 */
final class SignupFlow {

    private SignupFlow() {
    }

    /** From the launcher to Login_Activity, English picked on the language screen. */
    static Activity toLogin() throws Exception {
        AppDriver.startServer(0);
        Activity activity = AppDriver.launch();
        activity.findViewById(R.id.tv_english).performClick();
        activity = AppDriver.start(AppDriver.waitForStartedActivity(3000));
        assertTrue(activity instanceof Login_Activity);
        return activity;
    }

    /**
     * From the launcher through sign-up step 1 to the form of the chosen type: "corporate",
     * "smallbusiness" or "influencer"; returns the form's fragment.
     */
    static Fragment toForm(String type, String email, String password) throws Exception {
        return toForm(R.id.tv_english, type, email, password);
    }

    /** The same, from the language picked on the language screen (R.id.tv_english or R.id.tv_arabic). */
    static Fragment toForm(int languageView, String type, String email, String password) throws Exception {
        Activity login = LoginScreens.startAndChoose(languageView);
        login.findViewById(R.id.txt_signup).performClick();
        idle();
        View step1 = current(login).getView();
        int header, mail, confirmMail, pass, confirmPass, next;
        if (type.equals("corporate")) {
            header = R.id.layout_corporate; mail = R.id.edt_email; confirmMail = R.id.edit_confirmemail;
            pass = R.id.edit_password; confirmPass = R.id.edit_confirmpassword; next = R.id.layout_continue;
        } else if (type.equals("smallbusiness")) {
            header = R.id.layout_smallbusiness; mail = R.id.edt_emailbusiness; confirmMail = R.id.edit_confirmemailbusiness;
            pass = R.id.edit_passwordbusiness; confirmPass = R.id.edit_confirmpasswordbusiness; next = R.id.layout_continuebusiness;
        } else {
            header = R.id.layout_influencer; mail = R.id.edt_emailinfluencer; confirmMail = R.id.edit_confirmemailinfluencer;
            pass = R.id.edit_passwordinfluencer; confirmPass = R.id.edit_confirmpasswordinfluencer; next = R.id.layout_continueinfluencer;
        }
        step1.findViewById(header).performClick();
        idle();
        type(step1, mail, email);
        type(step1, confirmMail, email);
        type(step1, pass, password);
        type(step1, confirmPass, password);
        step1.findViewById(next).performClick();
        final Activity host = login;
        AppDriver.idleUntil(() -> current(host) != null && current(host).getView() != step1 && current(host).getView() != null, 5000);
        Fragment form = current(login);
        assertNotNull(form);
        return form;
    }

    /** The fragment shown in Login_Activity's container. */
    static Fragment current(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frm_container);
    }

    static void idle() throws InterruptedException {
        AppDriver.idleUntil(() -> false, 300);
        AppDriver.settle();
    }

    static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String error(View root, int id) {
        CharSequence error = ((TextView) root.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Taps the view, then waits until the support dialog fragment of that type is shown. */
    static <T extends DialogFragment> T openDialog(Fragment owner, int id, Class<T> type) throws InterruptedException {
        owner.getView().findViewById(id).performClick();
        Supplier<T> shown = () -> {
            for (Fragment fragment : owner.getFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) return type.cast(fragment);
            }
            return null;
        };
        AppDriver.idleUntil(() -> shown.get() != null, 5000);
        T dialog = shown.get();
        assertNotNull(type.getSimpleName() + " not shown", dialog);
        return dialog;
    }

    /** Picks the row of a list dialog (Industry_Dialog, Country_Dialog) whose text is the given name. */
    static void pickRow(DialogFragment dialog, String name) throws InterruptedException {
        ListView list = dialog.getDialog().findViewById(R.id.list_industry);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (containsText(row, name)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static boolean containsText(View view, String name) {
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString().trim())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), name)) return true;
            }
        }
        return false;
    }

    /** Sets the date picker shown by the materialdatetimepicker stand-in and presses OK. */
    static void pickDate(Fragment owner, int year, int monthOfYear, int day) throws InterruptedException {
        DialogFragment picker = (DialogFragment) owner.getFragmentManager().findFragmentByTag("Datepickerdialog");
        assertNotNull("date picker not shown", picker);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) picker.getDialog();
        DatePicker datePicker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        datePicker.updateDate(year, monthOfYear, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The message of the SingleButtonFragment alert shown last, or null when none is showing. */
    static String alert() {
        String message = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.isShowing() ? dialog.findViewById(R.id.txtMessage) : null;
            if (text != null) message = text.getText().toString();
        }
        return message;
    }

    /** Presses OK on the shown SingleButtonFragment alert. */
    static void dismissAlert() throws InterruptedException {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View ok = dialog.isShowing() ? dialog.findViewById(R.id.btn_ok) : null;
            if (ok != null) ok.performClick();
        }
        idle();
    }

    /** Logs in on Login_Activity's form from the app's start; returns the activity the login leads to. */
    static Activity logIn(String email, String password) throws Exception {
        Activity login = toLogin();
        View form = current(login).getView();
        type(form, R.id.edit_email, email);
        type(form, R.id.edit_password, password);
        form.findViewById(R.id.txt_login).performClick();
        return AppDriver.start(AppDriver.waitForStartedActivity(5000));
    }

    /**
     * A user the admin has set to this sign-up status, made from a sample account of data.json
     * under a new id and e-mail, created the given number of days ago.
     */
    static JsonObject seedUser(String sampleEmail, String email, String status, int daysAgo) throws IOException {
        Store store = AppDriver.startServer(0).store();
        synchronized (store) {
            JsonObject user = store.userByEmail(sampleEmail).deepCopy();
            user.addProperty("id", store.nextUserId());
            user.addProperty("v_email_id", email);
            user.addProperty("e_signup_status", status);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            user.addProperty("created_at", format.format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L)));
            store.addUser(user);
            return user;
        }
    }

    /** Fills the corporate form with valid data (industry Beauty, country Saudi Arabia) and submits it. */
    static void fillCorporate(Fragment form) throws InterruptedException {
        View v = form.getView();
        type(v, R.id.edt_companyname, "New Shop");
        type(v, R.id.edt_companybio, "We sell shoes");
        pickRow(openDialog(form, R.id.txt_companyindustries, Industry_Dialog.class), "Beauty");
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "Saudi Arabia");
        type(v, R.id.edt_contactperson, "Ali");
        type(v, R.id.edt_phonenumber, "96551234567");
        type(v, R.id.edt_instagram, "newshop");
        v.findViewById(R.id.img_social).performClick();
        v.findViewById(R.id.chk_terms).performClick();
        v.findViewById(R.id.txt_partappex).performClick();
    }
}
