package com.welvimex.www;

import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Projects;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Fragment.InfluencerProject_Fragment;

import org.robolectric.RuntimeEnvironment;

/** An influencer's project screens, reached as a user does: the start, the login, the drawer's Projects. */
final class InfluencerProjects {

    private InfluencerProjects() {
    }

    /** Marks the project tutorials seen, logs in and opens the project list through the drawer. */
    static InfluencerHome_Activity open(String email, String password) throws Exception {
        return open(email, password, true);
    }

    /** Logs in and opens the project list through the drawer, the project tutorials seen or not. */
    static InfluencerHome_Activity open(String email, String password, boolean tutorialsSeen) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dashboardhelp", true).putBoolean("pendingproject", tutorialsSeen).putBoolean("confirmproject", tutorialsSeen)
                .putBoolean("completedproject", tutorialsSeen).putBoolean("projectsummary", tutorialsSeen)
                .putBoolean("offerscreen", tutorialsSeen).commit();
        InfluencerHome_Activity home = Homes.influencer(email, password);
        home.openDrawer();
        LoginScreens.tap(home.getSupportFragmentManager().findFragmentById(R.id.fragment_influencerdrawer).getView(), R.id.ll_projects);
        assertTrue(AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerProject_Fragment
                && ((RecyclerView) home.findViewById(R.id.pendingrecycler_view)).getChildCount() > 0, 5000));
        // Screens not yet served (the dashboard's counts) may have left an error message open.
        for (SingleButtonFragment message; (message = LoginScreens.dialog(home, SingleButtonFragment.class)) != null; ) {
            message.getDialog().findViewById(R.id.btn_ok).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        AppDriver.settle();
        return home;
    }

    /** The row of this list whose project name is the given one (scrolled into view), or null. */
    static View row(InfluencerHome_Activity home, int list, String name) {
        RecyclerView rows = Homes.shown(home).getView().findViewById(list);
        for (int at = 0; rows.getAdapter() != null && at < rows.getAdapter().getItemCount(); at++) {
            rows.scrollToPosition(at);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.txt_projectname)).getText().toString())) return row;
            }
        }
        return null;
    }

    /** Taps a row of a list and waits for the screen it opens. */
    static <T extends Fragment> T openRow(InfluencerHome_Activity home, int list, String name, Class<T> screen) throws Exception {
        AppDriver.idleUntil(() -> ((RecyclerView) Homes.shown(home).getView().findViewById(list)).getChildCount() > 0, 5000);
        View row = row(home, list, name);
        assertTrue("row " + name, row != null);
        row.performClick();
        assertTrue(AppDriver.idleUntil(() -> screen.isInstance(Homes.shown(home)), 5000));
        AppDriver.settle();
        return screen.cast(Homes.shown(home));
    }

    /** Waits until the shown screen holds this text. */
    static boolean shows(InfluencerHome_Activity home, String text) throws InterruptedException {
        return AppDriver.idleUntil(() -> AppDriver.texts(Homes.shown(home).getView()).contains(text), 5000);
    }

    /** The stored order part of this influencer in this project. */
    static JsonObject part(String projectId, String influencerId) {
        return Projects.orderInfluencer(Projects.project(AppDriver.server.store(), projectId), influencerId);
    }
}
