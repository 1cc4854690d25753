package com.welvimex.www;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/**
 * Test helpers for the sign-up screens: reaches the forms from the app's start through the screens
 * (language, login, sign-up step 1), types, taps, picks in the dialogs and reads what is shown.
 */
final class SignupFlow {

    private SignupFlow() {
    }

    /**
     * From the launcher to Login_Activity, English picked on the language screen. The device gets
     * an ANDROID_ID first, as every Android device has one (Robolectric leaves it unset; the
     * influencer sign-up sends it as a multipart part, which cannot be null).
     */
    static Activity toLogin() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c1e7a3d4b60");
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
        Activity login = toLogin();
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
            if (AppDriver.texts(row).contains(name) || containsText(row, name)) {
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
}
