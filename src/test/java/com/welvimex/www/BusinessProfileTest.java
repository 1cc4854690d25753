/*
 * Opens the business's edit-profile form from the settings and waits for the stored details to
 * load. It checks that a blank bio is refused on the form while the stored bio stays unchanged. It
 * then edits the bio and city, picks an industry from the dialog's list and saves, checking both
 * the success message and the stub store's fields. Opening the form a second time must show the
 * saved values, reloaded for the new visit.
 */
package com.welvimex.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.www.Dialog.Industry_Dialog;
import com.welvimex.www.Fragment.BusinessEditProfile_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing the business profile from the settings: loaded from the server, checked, saved, shown again. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest {

    @Test
    public void profileLoadsIsCheckedSavedAndShownOnTheNextVisit() throws Exception {
        BusinessHome_Activity home = Homes.business("small@example.com", "small123");
        View form = editProfile(home);
        assertEquals("Food and Beverage", ((TextView) form.findViewById(R.id.txt_companyindustries)).getText().toString());
        // The country label fills in separately from the industry label, so it needs its own wait.
        assertTrue(AppDriver.idleUntil(() -> ((TextView) form.findViewById(R.id.txt_country)).getText().toString().equals("Kuwait"), 5000));

        // A single space counts as empty: tapping save puts the bio-required error on the field.
        LoginScreens.type(form, R.id.edt_companybio, " ");
        form.findViewById(R.id.txt_partappex).performClick();
        assertEquals(home.getString(R.string.companybiodataenter), String.valueOf(LoginScreens.error(form, R.id.edt_companybio)));
        // The store still holds the old bio, so the refused form changed nothing on the server.
        assertEquals("Family bakery with two shops.", BusinessDashboardDrawerTest.field("2", "t_company_bio"));

        LoginScreens.type(form, R.id.edt_companybio, "Bakery and cafe, three shops.");
        LoginScreens.type(form, R.id.edt_city, "Jabriya");
        form.findViewById(R.id.txt_companyindustries).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        Industry_Dialog industries = LoginScreens.dialog(home, Industry_Dialog.class);
        ListView list = industries.getDialog().findViewById(R.id.list_industry);
        // Clicks row 2 of the industry list. The store then records industry id "3", and the form
        // shows "Beauty" for it.
        list.performItemClick(null, 2, 2);
        form.findViewById(R.id.txt_partappex).performClick();
        assertEquals("Your profile has been updated.", LoginScreens.message(home));
        // Record "2" in the store is the business this login updates.
        assertEquals("Jabriya", BusinessDashboardDrawerTest.field("2", "v_city_name"));
        assertEquals("3", BusinessDashboardDrawerTest.field("2", "i_company_industry_id"));

        View again = editProfile(home);
        assertEquals("Bakery and cafe, three shops.", ((EditText) again.findViewById(R.id.edt_companybio)).getText().toString());
        assertEquals("Jabriya", ((EditText) again.findViewById(R.id.edt_city)).getText().toString());
        assertEquals("Beauty", ((TextView) again.findViewById(R.id.txt_companyindustries)).getText().toString());
    }

    /** Opens "edit profile" from the settings; its view once the stored details have loaded. */
    private static View editProfile(BusinessHome_Activity home) throws Exception {
        BusinessSettingsTest.settings(home).findViewById(R.id.ll_editprofile).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(Homes.shown(home) instanceof BusinessEditProfile_Fragment);
        View form = Homes.shown(home).getView();
        // The form counts as loaded once the industry label has any text; callers read the other
        // fields only after this.
        assertTrue(AppDriver.idleUntil(() -> ((TextView) form.findViewById(R.id.txt_companyindustries)).getText().length() > 0, 5000));
        return form;
    }
}
