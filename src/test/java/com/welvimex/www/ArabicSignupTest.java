package com.welvimex.www;

import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.Country_Dialog;
import com.welvimex.www.Dialog.Industry_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An influencer and a business sign up in Arabic from a first run, with the lists and pages in Arabic. */
@RunWith(RobolectricTestRunner.class)
public class ArabicSignupTest {

    @Test
    public void influencerSignsUpInArabic() throws Exception {
        // toForm takes the language button, the account type, the email and the password; the form
        // it returns is still used after termsPage builds another activity apart from it.
        Fragment form = toForm(R.id.tv_arabic, "influencer", "noor@creator.example", "Noor-pass1");
        assertTrue(termsPage(form).contains("ينشر المؤثرون المحتوى المتفق عليه"));
        View v = form.getView();
        InfluencerSignupTest.pickPhoto(form, 400, 300);
        type(v, R.id.edt_firstname, "Noor");
        type(v, R.id.edt_lastname, "Saleh");
        type(v, R.id.edt_showname, "NoorBakes");
        // Rows are matched by their shown Arabic text, so this passes only if the country list is
        // shown in the chosen language.
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "السعودية");
        v.findViewById(R.id.txt_birthdate).performClick();
        idle();
        pickDate(form, 1996, 3, 2);
        // The month given to pickDate counts from zero, so 3 is shown as 04, in day/month/year
        // order.
        assertEquals("02/04/1996", text(v, R.id.txt_birthdate));
        // Opening the picker again and choosing the 3rd checks that a second pick replaces the
        // first: the server must get 1996-04-03, not the 2nd.
        v.findViewById(R.id.txt_birthdate).performClick();
        idle();
        pickDate(form, 1996, 3, 3);
        type(v, R.id.edt_phonenumber, "966501112244");
        type(v, R.id.edt_description, "Home baking");
        v.findViewById(R.id.chk_insta).performClick();
        type(v, R.id.edt_instagarme, "noorbakes");
        type(v, R.id.edt_instafollowers, "9000");
        InfluencerSignupTest.checkCategory(v, "الطعام");
        v.findViewById(R.id.img_google).performClick();
        v.findViewById(R.id.chk_terms).performClick();
        v.findViewById(R.id.txt_partappex).performClick();
        Intent next = AppDriver.waitForStartedActivity(5000);

        assertEquals(InfluencerSignupComplete_Activity.class.getName(), next.getComponent().getClassName());
        JsonObject influencer = AppDriver.server.store().userByEmail("noor@creator.example");
        assertEquals("1996-04-03", Store.str(influencer, "d_date_of_birth"));
        // The language chosen at the start travels with the sign-up as the preferred language.
        assertEquals("ar", Store.str(influencer, "user_preferred_lang"));
        // category_ids is compared as JSON text: a one-element array holding the id of the
        // category picked by its Arabic label.
        assertEquals("[\"2\"]", influencer.get("category_ids").toString());
    }

    @Test
    public void businessSignsUpInArabic() throws Exception {
        Fragment form = toForm(R.id.tv_arabic, "corporate", "owner@arabicshop.example", "Shop-pass1");
        assertTrue(termsPage(form).contains("تدفع الشركات قيمة كل طلب"));
        View v = form.getView();
        type(v, R.id.edt_companyname, "Dar Al Oud");
        type(v, R.id.edt_companybio, "Perfumes and oud");
        pickRow(openDialog(form, R.id.txt_companyindustries, Industry_Dialog.class), "التجميل");
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "الكويت");
        type(v, R.id.edt_contactperson, "Fahad");
        type(v, R.id.edt_phonenumber, "96551234568");
        type(v, R.id.edt_instagram, "daraloud");
        v.findViewById(R.id.img_social).performClick();
        v.findViewById(R.id.chk_terms).performClick();
        v.findViewById(R.id.txt_partappex).performClick();
        Intent next = AppDriver.waitForStartedActivity(5000);

        assertEquals(BusinessSignupComplete_Activity.class.getName(), next.getComponent().getClassName());
        JsonObject business = AppDriver.server.store().userByEmail("owner@arabicshop.example");
        assertEquals("3", Store.str(business, "i_company_industry_id"));
        assertEquals("1", Store.str(business, "i_country_id"));
        assertEquals("ar", Store.str(business, "user_preferred_lang"));
    }

    /** Opens the form's terms page and returns the HTML it shows. */
    private static String termsPage(Fragment form) throws Exception {
        form.getView().findViewById(R.id.ll_terms).performClick();
        Activity page = AppDriver.start(AppDriver.waitForStartedActivity(3000));
        WebView view = page.findViewById(R.id.webview);
        // The page's HTML is loaded only after looper work runs, so this polls for up to 5 s for a
        // loadDataWithBaseURL call; if none comes, the next line fails on null.
        AppDriver.idleUntil(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null, 5000);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }
}
