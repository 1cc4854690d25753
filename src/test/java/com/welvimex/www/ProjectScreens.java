package com.welvimex.www;

import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Projects;
import com.welvimex.stub.server.Store;

import org.robolectric.RuntimeEnvironment;

/** What the business project tests do on the screens: reach the project list, open rows, answer dialogs. */
final class ProjectScreens {

    /** The first-visit tutorial flags of the project screens. */
    static final String[] TUTORIALS = {"pendingproject", "confirmproject", "completedproject", "offerbutton", "projectcaption"};

    private ProjectScreens() {
    }

    /** Logs in from the app's start (tutorials of the project screens marked seen unless asked) and opens Projects from the drawer. */
    static BusinessHome_Activity projects(String email, String password, boolean tutorials) throws Exception {
        if (!tutorials) {
            android.content.SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
            for (String key : TUTORIALS) prefs.putBoolean(key, true);
            prefs.commit();
        }
        return projects(Homes.business(email, password));
    }

    /** Opens Projects from the drawer and waits for the list. */
    static BusinessHome_Activity projects(BusinessHome_Activity home) throws InterruptedException {
        tap(home.findViewById(R.id.ll_projects));
        View list = shown(home, com.welvimex.www.Fragment.BusinessProject_Fragment.class).getView();
        assertTrue("the project list loads", AppDriver.idleUntil(() -> AppDriver.texts(list).toString().contains("ORD-"), 5000));
        return home;
    }

    /** The screen shown in frame_home once it is of this type (waiting for it). */
    static <T extends Fragment> T shown(BusinessHome_Activity home, Class<T> type) throws InterruptedException {
        AppDriver.idleUntil(() -> type.isInstance(Homes.shown(home)), 5000);
        Fragment shown = Homes.shown(home);
        assertTrue("shown: " + shown, type.isInstance(shown));
        AppDriver.settle();
        return type.cast(shown);
    }

    /** The screen's texts once one contains the given text (waiting for the server's reply). */
    static String textsWith(View root, String text) throws InterruptedException {
        AppDriver.idleUntil(() -> AppDriver.texts(root).toString().contains(text), 5000);
        return AppDriver.texts(root).toString();
    }

    static void tap(View view) throws InterruptedException {
        view.performClick();
        AppDriver.idleUntil(() -> false, 300);
    }

    /** Taps the shown view (a row, a button) whose text, or a child's text, contains this text. */
    static void tapText(View root, String text) throws InterruptedException {
        View found = find(root, text);
        assertTrue("no view shows " + text + " in " + AppDriver.texts(root), found != null);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        tap(found);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown dialog of this type, waiting for it. */
    static <T extends DialogFragment> T dialog(BusinessHome_Activity home, Class<T> type) throws InterruptedException {
        AppDriver.idleUntil(() -> LoginScreens.dialog(home, type) != null, 5000);
        T dialog = LoginScreens.dialog(home, type);
        assertTrue("no " + type.getSimpleName() + " shown", dialog != null);
        return dialog;
    }

    /** Taps a view of the shown dialog of this type. */
    static void answer(BusinessHome_Activity home, Class<? extends DialogFragment> type, int button) throws InterruptedException {
        tap(dialog(home, type).getDialog().findViewById(button));
    }

    /** The project as the server holds it (a copy). */
    static JsonObject held(String projectId) {
        Store store = AppDriver.server.store();
        synchronized (store) {
            return Projects.project(store, projectId).deepCopy();
        }
    }

    static String field(JsonObject object, String key) {
        return Store.str(object, key);
    }
}
