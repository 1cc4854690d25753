package com.welvimex.www;

import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.welvimex.www.Fragment.InfluencerSetting_Fragment;

import org.robolectric.RuntimeEnvironment;

/** Reaches an influencer's settings from the app's start, and opens its links, as the influencer does. */
final class InfluencerSettingsScreens {

    private InfluencerSettingsScreens() {
    }

    /**
     * A new approved influencer of its own (a copy of the sample Sara under this e-mail, password
     * sara123), logged in from the app's start in the language picked (R.id.tv_english or
     * R.id.tv_arabic), its dashboard tutorial marked seen, on the settings screen opened from the drawer.
     */
    static InfluencerHome_Activity settings(int languageView, String email) throws Exception {
        SignupFlow.seedUser("sara@example.com", email, "Approved", 30);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("dashboardhelp", true).commit();
        InfluencerHome_Activity home = (InfluencerHome_Activity) Homes.logIn(languageView, email, "sara123");
        home.openDrawer();
        home.getSupportFragmentManager().findFragmentById(R.id.fragment_influencerdrawer).getView().findViewById(R.id.ll_setting).performClick();
        AppDriver.idleUntil(() -> Homes.shown(home) instanceof InfluencerSetting_Fragment, 3000);
        assertTrue(Homes.shown(home) instanceof InfluencerSetting_Fragment);
        return home;
    }

    /** Taps a link of the settings screen shown; the screen it opens. */
    static Fragment open(InfluencerHome_Activity home, int link) throws InterruptedException {
        Homes.shown(home).getView().findViewById(link).performClick();
        SignupFlow.idle();
        return Homes.shown(home);
    }

    /** The influencer as the server holds it. */
    static JsonObject user(String email) {
        return AppDriver.server.store().userByEmail(email);
    }
}
