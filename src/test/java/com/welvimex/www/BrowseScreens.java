package com.welvimex.www;

import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What the tests of the business's browsing screens do: log in, wait for a screen, read and tap its rows. */
final class BrowseScreens {

    private BrowseScreens() {
    }

    /** Logs this business in from the app's start with the list and profile tutorials marked seen; its home. */
    static BusinessHome_Activity home(String email, String password) throws Exception {
        AppDriver.startServer(0);
        PreferenceManager.getDefaultSharedPreferences(LoginScreens.app()).edit()
                .putBoolean("influencerlist", true).putBoolean("influencerdetail", true).commit();
        return Homes.business(email, password);
    }

    /** Waits until frame_home shows a screen of this type; the screen. */
    static <T extends Fragment> T screen(BusinessHome_Activity home, Class<T> type) throws InterruptedException {
        AppDriver.idleUntil(() -> type.isInstance(Homes.shown(home)) && Homes.shown(home).getView() != null, 8000);
        assertTrue("shown: " + Homes.shown(home), type.isInstance(Homes.shown(home)));
        return type.cast(Homes.shown(home));
    }

    /**
     * Waits until the screen's influencer rows (R.id.recycler_view) show just these names, in any order (the
     * tests run on a tall screen, so that every row is laid out); the names shown, sorted.
     */
    static List<String> waitForNames(Fragment screen, String... names) throws InterruptedException {
        List<String> expected = new ArrayList<>(List.of(names));
        expected.sort(null);
        AppDriver.idleUntil(() -> sorted(names(screen)).equals(expected), 15000);
        return sorted(names(screen));
    }

    /** Waits until the screen's influencer rows show at least these names. */
    static boolean waitForRows(Fragment screen, String... names) throws InterruptedException {
        return AppDriver.idleUntil(() -> names(screen).containsAll(List.of(names)), 15000);
    }

    private static List<String> sorted(List<String> names) {
        names.sort(null);
        return names;
    }

    /** The names on the shown rows of the screen's R.id.recycler_view. */
    static List<String> names(Fragment screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        if (!list.isShown()) return names;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_influencername);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** Taps the view with this id (the row itself when 0) in the row that shows this name. */
    static void tapRow(Fragment screen, String name, int id) throws InterruptedException {
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.txt_influencername)).getText().toString())) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                AppDriver.idleUntil(() -> false, 300);
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + names(screen));
    }

    /** The shown dialog of this type (shown by the home or by a screen's own fragments), waiting for it. */
    static <T extends DialogFragment> T dialog(BusinessHome_Activity home, Class<T> type) throws InterruptedException {
        AppDriver.idleUntil(() -> shown(home.getSupportFragmentManager().getFragments(), type) != null, 5000);
        T dialog = shown(home.getSupportFragmentManager().getFragments(), type);
        assertTrue(type.getSimpleName() + " not shown", dialog != null);
        return dialog;
    }

    private static <T extends DialogFragment> T shown(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) return type.cast(fragment);
            T child = fragment.isAdded() ? shown(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Picks the row showing this text in the dialog's list (a ListView with this id). */
    static void pick(DialogFragment dialog, int listId, String text) throws InterruptedException {
        ListView list = dialog.getDialog().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppDriver.texts(row).contains(text) || row instanceof ViewGroup && textsOf((ViewGroup) row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                AppDriver.idleUntil(() -> false, 300);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static List<String> textsOf(ViewGroup row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof TextView) texts.add(((TextView) child).getText().toString().trim());
            if (child instanceof ViewGroup) texts.addAll(textsOf((ViewGroup) child));
        }
        return texts;
    }
}
