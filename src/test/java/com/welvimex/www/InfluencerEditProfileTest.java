/*
 * Tests the influencer's edit-profile form, reached through settings, in English and in Arabic.
 * Each test opens the form with edit, checks the values loaded from the server, changes fields and
 * commits them with save. It then reads the stored user from the server and opens the form again
 * to see the saved values come back. edit waits for the separately filled country and category
 * views before returning, and save drives the birth-date picker before tapping confirm.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerSettingsScreens.*;
import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Country_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing the influencer's profile from settings, in English and in Arabic, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerEditProfileTest {

    @Test
    public void profileIsCheckedSavedAndShownOnTheNextVisit() throws Exception {
        String email = "layla@profile.example";
        // The language button passed to settings decides whether the form comes up in English or
        // in Arabic.
        InfluencerHome_Activity home = settings(R.id.tv_english, email);
        Fragment form = edit(home);
        View v = form.getView();
        // The starting birth date is shown day first, in the dd/MM/yyyy form.
        assertEquals("05/03/1995", text(v, R.id.txt_birthdate));
        // A first name of one space must be refused with the "enter" message, and one containing a
        // digit with the "invalid" message, each shown as the field's error.
        type(v, R.id.edt_firstname, " ");
        v.findViewById(R.id.ll_confirm_changes).performClick();
        assertEquals(home.getString(R.string.firstnameenter), error(v, R.id.edt_firstname));
        type(v, R.id.edt_firstname, "L4yla");
        v.findViewById(R.id.ll_confirm_changes).performClick();
        assertEquals(home.getString(R.string.firstnameinvalid), error(v, R.id.edt_firstname));

        type(v, R.id.edt_firstname, "Layla");
        type(v, R.id.edt_showname, "LaylaLooks");
        type(v, R.id.edt_phonenumber, "96551112222");
        type(v, R.id.edt_address, "Salmiya, Block 4");
        type(v, R.id.edt_description, "Looks and travel");
        // The country is picked by its visible row name; the server stores its id, which the
        // i_country_id check below reads.
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "Saudi Arabia");
        // The month argument counts from zero, as in Calendar: 6 here reaches the server as month
        // 07 in yyyy-MM-dd and shows again as /07/ in the form.
        save(form, 1994, 6, 9);
        assertEquals("Your profile has been updated.", alert());
        JsonObject user = user(email);
        assertEquals("Layla", Store.str(user, "v_first_name"));
        assertEquals("LaylaLooks", Store.str(user, "v_show_name"));
        assertEquals("Salmiya, Block 4", Store.str(user, "t_address"));
        assertEquals("2", Store.str(user, "i_country_id"));
        assertEquals("1994-07-09", Store.str(user, "d_date_of_birth"));
        // category_ids is compared as raw JSON text, so both the order of the ids and their
        // quoting as strings matter.
        assertEquals("[\"1\",\"7\"]", user.get("category_ids").toString());
        dismissAlert();

        // A second edit opens a new form, so these values show the save was stored and loaded
        // back, not just left in the old view.
        View again = edit(home).getView();
        assertEquals("Layla", text(again, R.id.edt_firstname));
        assertEquals("09/07/1994", text(again, R.id.txt_birthdate));
        assertEquals("Saudi Arabia", text(again, R.id.txt_country));
    }

    @Test
    public void arabicProfileShowsAndSendsTheBirthDateAsNumbers() throws Exception {
        String email = "salma@profile.example";
        InfluencerHome_Activity home = settings(R.id.tv_arabic, email);
        Fragment form = edit(home);
        View v = form.getView();
        assertEquals("05/03/1995", text(v, R.id.txt_birthdate));
        assertEquals("الكويت", text(v, R.id.txt_country));
        assertEquals("الموضة", text(((ViewGroup) v.findViewById(R.id.ll_category)).getChildAt(0), R.id.txt_category));
        type(v, R.id.edt_lastname, "Hassan");
        // Month 0 is January, so the server must get 01 and the form must show /01/ again even
        // under the Arabic locale.
        save(form, 1993, 0, 21);
        assertEquals("تم تحديث ملفك الشخصي.", alert());
        assertEquals("1993-01-21", Store.str(user(email), "d_date_of_birth"));
        assertEquals("Hassan", Store.str(user(email), "v_last_name"));
        dismissAlert();

        assertEquals("21/01/1993", text(edit(home).getView(), R.id.txt_birthdate));
    }

    /** Opens the edit screen from settings and waits for the profile, the countries and the categories. */
    private static Fragment edit(InfluencerHome_Activity home) throws InterruptedException {
        Fragment form = open(home, R.id.ll_editprofile);
        View v = form.getView();
        // The country text and the category rows are filled separately, so waiting for only one
        // would let the callers read an empty field; 5000 ms caps the wait.
        AppDriver.idleUntil(() -> text(v, R.id.txt_country).length() > 0 && ((ViewGroup) v.findViewById(R.id.ll_category)).getChildCount() > 0, 5000);
        return form;
    }

    /** Picks the birth date on the picker opened at the shown date, and confirms the changes. */
    private static void save(Fragment form, int year, int month, int day) throws InterruptedException {
        form.getView().findViewById(R.id.txt_birthdate).performClick();
        // idle lets the date picker dialog come up before pickDate sets its year, month and day.
        idle();
        pickDate(form, year, month, day);
        form.getView().findViewById(R.id.ll_confirm_changes).performClick();
        // Saving ends in an alert whose text the callers assert, so waiting for it here lets them
        // check it at once.
        AppDriver.idleUntil(() -> alert() != null, 3000);
    }
}
