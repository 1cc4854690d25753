/*
 * Drives a logged-in business home through the drawer's language entry to Arabic and then back to
 * English. After each switch it checks four things: a new BusinessHome_Activity replaces the
 * finishing one, the window lays out right-to-left or left-to-right, the resources' locale
 * matches, and the user_preferred_lang field stored on the server follows the choice.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching a business's language from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class BusinessLanguageTest {

    @Test
    public void arabicAndBackToEnglishFromTheDrawerEachComeBackInTheirDirectionAndTheServerKeepsThem() throws Exception {
        BusinessHome_Activity home = Homes.business("small@example.com", "small123");
        BusinessDashboardDrawerTest.drawer(home, R.id.ll_language);
        Homes.shown(home).getView().findViewById(R.id.tv_arabic).performClick();
        // LoginScreens.next() yields the activity started by the click. The assertions that follow
        // require the old home to be finishing, so the language change is checked as a restart
        // rather than an in-place relayout.
        Activity again = LoginScreens.next();
        assertTrue(again instanceof BusinessHome_Activity);
        assertTrue(home.isFinishing());
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getWindow().getDecorView().getLayoutDirection());
        assertEquals("ar", BusinessDashboardDrawerTest.field("2", "user_preferred_lang"));
        assertEquals("ar", again.getResources().getConfiguration().locale.getLanguage());

        // The cast relies on the instanceof assertion above. The way back to English starts from
        // this Arabic home, because the first one is finishing.
        BusinessHome_Activity arabic = (BusinessHome_Activity) again;
        BusinessDashboardDrawerTest.drawer(arabic, R.id.ll_language);
        Homes.shown(arabic).getView().findViewById(R.id.tv_english).performClick();
        Activity english = LoginScreens.next();
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
        assertEquals("en", BusinessDashboardDrawerTest.field("2", "user_preferred_lang"));
        assertEquals("en", english.getResources().getConfiguration().locale.getLanguage());
    }
}
