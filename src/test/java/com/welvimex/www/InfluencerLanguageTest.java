/*
 * Follows one influencer's language switch through the drawer: from English to Arabic through the
 * language screen, then back to English. After each switch it checks the activity started next,
 * its locale and layout direction, and the user_preferred_lang the server stored. While in Arabic
 * it also opens the about page from settings and waits for its text to arrive in Arabic.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerSettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvimex.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching the influencer's language from the drawer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerLanguageTest {

    @Test
    public void drawerSwitchesTheAppToArabicAndBackToEnglishAndTheServerKeepsEach() throws Exception {
        String email = "yara@language.example";
        InfluencerHome_Activity home = settings(R.id.tv_english, email);
        // Left-to-right layout confirms the English start before anything is switched.
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.getWindow().getDecorView().getLayoutDirection());
        home.openDrawer();
        home.findViewById(R.id.fragment_influencerdrawer).findViewById(R.id.ll_language).performClick();
        SignupFlow.idle();
        assertTrue(Homes.shown(home) instanceof LanguageFragment);
        Homes.shown(home).getView().findViewById(R.id.tv_arabic).performClick();
        // Choosing Arabic starts a new home activity instead of changing this one, so the test
        // waits up to 5 s for that intent and starts it itself below.
        Intent next = AppDriver.waitForStartedActivity(5000);
        assertEquals(InfluencerHome_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("ar", Store.str(user(email), "user_preferred_lang"));

        InfluencerHome_Activity arabic = (InfluencerHome_Activity) AppDriver.start(next);
        // The new activity must carry the Arabic locale as its first locale and a right-to-left
        // decor view.
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        arabic.openDrawer();
        arabic.findViewById(R.id.fragment_influencerdrawer).findViewById(R.id.ll_setting).performClick();
        SignupFlow.idle();
        TextView about = open(arabic, R.id.ll_aboutappex).getView().findViewById(R.id.txt_aboutappex);
        // The about text comes from the server, so it is polled for up to 3 s until it contains
        // the expected Arabic words.
        assertTrue(AppDriver.idleUntil(() -> about.getText().toString().contains("نربط الشركات بمؤثري"), 3000));

        arabic.openDrawer();
        arabic.findViewById(R.id.fragment_influencerdrawer).findViewById(R.id.ll_language).performClick();
        SignupFlow.idle();
        Homes.shown(arabic).getView().findViewById(R.id.tv_english).performClick();
        // The way back to English is taken through LoginScreens.next, whose result must be the
        // influencer home with the English locale.
        InfluencerHome_Activity english = (InfluencerHome_Activity) LoginScreens.next();
        assertEquals("en", Store.str(user(email), "user_preferred_lang"));
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
    }
}
