package com.welvimex.www;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/** Reaching a home as a user does: the app's start, a language, the login screen, the home it opens. */
final class Homes {

    private Homes() {
    }

    /** Starts the app, picks English, logs in as this business and returns its home. */
    static BusinessHome_Activity business(String email, String password) throws Exception {
        return (BusinessHome_Activity) logIn(R.id.tv_english, email, password);
    }

    /** Starts the app, picks English, logs in as this influencer and returns its home. */
    static InfluencerHome_Activity influencer(String email, String password) throws Exception {
        return (InfluencerHome_Activity) logIn(R.id.tv_english, email, password);
    }

    /** Starts the app, picks the language (R.id.tv_english or R.id.tv_arabic) and logs in; the activity it opens. */
    static Activity logIn(int languageView, String email, String password) throws Exception {
        Login_Activity login = LoginScreens.startAndChoose(languageView);
        LoginScreens.logIn(login, email, password);
        Activity home = LoginScreens.next();
        assertTrue("login opened " + home, home instanceof BusinessHome_Activity || home instanceof InfluencerHome_Activity);
        return home;
    }

    /** The screen shown in a home's frame_home. */
    static Fragment shown(FragmentActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
    }
}
