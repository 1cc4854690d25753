/*
 * Checks business sign-up from the app's start using the SignupFlow helpers. toForm reaches the
 * form for a type with an email and password, text is typed into fields, industry and country are
 * picked by visible name from their dialogs, and txt_partappex submits. Successful runs wait for
 * the next started activity and read the new user back from the server's store to compare its ids
 * and type. Failing runs read the field error or alert that each check produces, in the order the
 * form runs its checks, and confirm that no user was stored.
 */
package com.welvimex.www;

import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Country_Dialog;
import com.welvimex.www.Dialog.Industry_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Corporate and small-business sign-up, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSignupTest {

    @Test
    public void corporateSignupStoresTheBusinessAndOpensTheWaitingScreen() throws Exception {
        // fillCorporate fills and submits the corporate form in one call.
        fillCorporate(toForm("corporate", "owner@newshop.example", "Shop-pass1"));
        // Fails unless some activity starts within five seconds. The intent's component names the
        // screen that opened.
        Intent next = AppDriver.waitForStartedActivity(5000);

        assertEquals(BusinessSignupComplete_Activity.class.getName(), next.getComponent().getClassName());
        JsonObject business = AppDriver.server.store().userByEmail("owner@newshop.example");
        // The store keeps ids for the industry and country, not the names shown in the pickers.
        assertEquals("3", Store.str(business, "i_company_industry_id"));
        assertEquals("2", Store.str(business, "i_country_id"));
        assertEquals("CorporateBusiness", Store.str(business, "e_user_type"));
    }

    @Test
    public void smallBusinessSignupSendsTheIdsOfTheIndustryAndCountryPicked() throws Exception {
        Fragment form = toForm("smallbusiness", "baker@corner.example", "Bake-pass1");
        View v = form.getView();
        type(v, R.id.edt_companyname, "Corner Bakery");
        type(v, R.id.edt_companybio, "Fresh bread daily");
        // The dialogs list names. Rows are picked by their visible text, and the asserts below
        // check the ids that were stored for them.
        pickRow(openDialog(form, R.id.txt_companyindustries, Industry_Dialog.class), "Food and Beverage");
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "Kuwait");
        type(v, R.id.edt_contactperson, "Huda");
        type(v, R.id.edt_phonenumber, "96550001111");
        type(v, R.id.edt_website, "https://corner.example");
        // img_friend answers how the business heard of the app, and it is stored below as Friends.
        v.findViewById(R.id.img_friend).performClick();
        v.findViewById(R.id.chk_terms).performClick();
        v.findViewById(R.id.txt_partappex).performClick();
        Intent next = AppDriver.waitForStartedActivity(5000);

        assertEquals(BusinessSignupComplete_Activity.class.getName(), next.getComponent().getClassName());
        JsonObject business = AppDriver.server.store().userByEmail("baker@corner.example");
        assertEquals("2", Store.str(business, "i_company_industry_id"));
        assertEquals("1", Store.str(business, "i_country_id"));
        assertEquals("SmallBusiness", Store.str(business, "e_user_type"));
        // Only this test picks an answer, so this is the only place the stored answer is checked.
        assertEquals("Friends", Store.str(business, "e_about_appex"));
    }

    /** The corporate form's checks, in the order the code runs them, each shown until mended. */
    @Test
    public void corporateFormShowsTheFirstMissingItem() throws Exception {
        // Each step mends only the complaint just shown, so every assert proves both the order of
        // the checks and that submitting stops at the first failure.
        Fragment form = toForm("corporate", "checks@newshop.example", "Shop-pass1");
        View v = form.getView();
        View submit = v.findViewById(R.id.txt_partappex);
        submit.performClick();
        // A missing company name shows as the EditText's error, not as an alert.
        assertEquals(form.getString(R.string.companyenter), error(v, R.id.edt_companyname));

        type(v, R.id.edt_companyname, "New Shop");
        type(v, R.id.edt_companybio, "We sell shoes");
        submit.performClick();
        // The industry check reports through an alert dialog. Idling lets the dialog show, and it
        // is dismissed before the next tap.
        idle();
        assertEquals(form.getString(R.string.companyindustryselect), alert());
        dismissAlert();

        pickRow(openDialog(form, R.id.txt_companyindustries, Industry_Dialog.class), "Retail");
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "Kuwait");
        type(v, R.id.edt_contactperson, "Ali");
        // A four-digit number passes the empty check but fails the length rule.
        type(v, R.id.edt_phonenumber, "1234");
        submit.performClick();
        assertEquals(form.getString(R.string.phonenumberlength), error(v, R.id.edt_phonenumber));

        type(v, R.id.edt_phonenumber, "96551234567");
        submit.performClick();
        idle();
        assertEquals(form.getString(R.string.enteratleastonesocialmedia), alert());
        dismissAlert();

        // One social handle clears the social-media check. Choosing img_influe then makes the
        // influencer-name field required.
        type(v, R.id.edt_twitter, "newshop");
        v.findViewById(R.id.img_influe).performClick();
        submit.performClick();
        idle();
        assertEquals(form.getString(R.string.enterinfluname), alert());
        dismissAlert();

        type(v, R.id.edt_influename, "Sara");
        submit.performClick();
        idle();
        // The terms box is still unchecked, so this is the last check that fails.
        assertEquals(form.getString(R.string.accepttermsquestion), alert());
        dismissAlert();
        // None of these failed submits stored a user.
        assertNull(AppDriver.server.store().userByEmail("checks@newshop.example"));
    }

    @Test
    public void smallBusinessFormAsksForTheWordOfOther() throws Exception {
        Fragment form = toForm("smallbusiness", "other@corner.example", "Bake-pass1");
        View v = form.getView();
        type(v, R.id.edt_companyname, "Corner Bakery");
        type(v, R.id.edt_companybio, "Fresh bread daily");
        pickRow(openDialog(form, R.id.txt_companyindustries, Industry_Dialog.class), "Retail");
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "Kuwait");
        type(v, R.id.edt_contactperson, "Huda");
        type(v, R.id.edt_phonenumber, "96550001111");
        // A Snapchat handle clears the social-media check and the terms are ticked. That leaves
        // img_other with no word typed as the only check that fails.
        type(v, R.id.edt_snapchat, "cornerbakery");
        v.findViewById(R.id.img_other).performClick();
        v.findViewById(R.id.chk_terms).performClick();
        v.findViewById(R.id.txt_partappex).performClick();
        idle();
        assertEquals(form.getString(R.string.enterotherword), alert());
        assertNull(AppDriver.server.store().userByEmail("other@corner.example"));
    }
}
