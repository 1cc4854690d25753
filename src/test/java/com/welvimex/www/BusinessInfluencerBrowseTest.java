/*
 * Checks how the business home narrows its influencer list by category and by country, and what a
 * business without credit is offered instead. Each test logs in through BrowseScreens.home and
 * moves between the categories screen and the influencer list with back presses and tile taps.
 * Countries are picked in the dialog opened from whichever screen is current. waitForNames and
 * waitForRows wait until the named influencers appear before the rows are compared.
 */
package com.welvimex.www;

import static com.welvimex.www.BrowseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welvimex.www.Dialog.BusinessPurcheseCredit_Dialog;
import com.welvimex.www.Dialog.BusinessWhatisAppexCreditDialog;
import com.welvimex.www.Dialog.CountrySelection_Dialog;
import com.welvimex.www.Fragment.BusinessCategories_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerlist_Fragment;
import com.welvimex.www.Fragment.Business_Corporate_addcredit_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The business home's categories and influencer lists: all, by category, by country, the featured card; no credit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessInfluencerBrowseTest {

    @Test
    public void categoriesAndCountriesNarrowTheInfluencerLists() throws Exception {
        BusinessHome_Activity home = home("corporate@example.com", "corporate123");
        BusinessInfluencerlist_Fragment all = screen(home, BusinessInfluencerlist_Fragment.class);
        // The unfiltered list must hold all six seeded influencers; on failure the message prints
        // the names actually shown.
        assertTrue(names(all).toString(), waitForRows(all, "SaraStyle", "OmarEats", "LaylaBeauty", "YousefTravels", "NouraKitchen", "FahadTalks"));

        // Back from the first list leads to the categories screen, whose tiles fill once its reply
        // arrives, hence the wait for a known label.
        home.onBackPressed();
        BusinessCategories_Fragment categories = screen(home, BusinessCategories_Fragment.class);
        AppDriver.idleUntil(() -> AppDriver.texts(categories.getView()).contains("Celebrities"), 5000);
        // The country is chosen before the tile, so the Celebrities list opens already filtered to
        // Saudi Arabia and holds only FahadTalks.
        pick(openCountries(home, categories.getView()), R.id.list_country, "Saudi Arabia");
        tapTile(categories, "Celebrities");
        BusinessInfluencerlist_Fragment celebrities = screen(home, BusinessInfluencerlist_Fragment.class);
        assertEquals(List.of("FahadTalks"), waitForNames(celebrities, "FahadTalks"));
        // While a single country filters the category, the featured card is hidden.
        assertEquals(View.GONE, celebrities.getView().findViewById(R.id.rl_featured).getVisibility());

        // All Countries reloads the same list: three names, and the featured card back, showing
        // Layla Hassan on two lines.
        pick(openCountries(home, celebrities.getView()), R.id.list_country, "All Countries");
        assertEquals(List.of("FahadTalks", "LaylaBeauty", "SaraStyle"), waitForNames(celebrities, "SaraStyle", "LaylaBeauty", "FahadTalks"));
        assertTrue(celebrities.getView().findViewById(R.id.rl_featured).isShown());
        assertEquals("Layla\nHassan", ((TextView) celebrities.getView().findViewById(R.id.txt_influencername)).getText().toString());
    }

    @Test
    public void withoutCreditTheListOffersToBuySome() throws Exception {
        // This business has no credit, so the list shows the purchase offer.
        BusinessHome_Activity home = home("small@example.com", "small123");
        // The first visit without credit also opens the country picker once.
        pick(dialog(home, CountrySelection_Dialog.class), R.id.list_country, "Kuwait");
        BusinessPurcheseCredit_Dialog buy = dialog(home, BusinessPurcheseCredit_Dialog.class);
        // The credit explanation opens over the purchase dialog; OK closes only it, so Now can
        // still be tapped.
        buy.getDialog().findViewById(R.id.txt_whatisappexcredit).performClick();
        dialog(home, BusinessWhatisAppexCreditDialog.class).getDialog().findViewById(R.id.ll_ok).performClick();
        buy.getDialog().findViewById(R.id.ll_now).performClick();
        screen(home, Business_Corporate_addcredit_Fragment.class);
    }

    @Test
    public void aCountryWithNobodyInTheCategoryThenOneWithInfluencersShowsTheirRowsAgain() throws Exception {
        BusinessHome_Activity home = home("corporate@example.com", "corporate123");
        screen(home, BusinessInfluencerlist_Fragment.class);
        home.onBackPressed();
        BusinessCategories_Fragment categories = screen(home, BusinessCategories_Fragment.class);
        AppDriver.idleUntil(() -> AppDriver.texts(categories.getView()).contains("Fashion"), 5000);
        tapTile(categories, "Fashion");
        BusinessInfluencerlist_Fragment fashion = screen(home, BusinessInfluencerlist_Fragment.class);
        View v = fashion.getView();
        assertEquals(List.of("LaylaBeauty", "SaraStyle"), waitForNames(fashion, "LaylaBeauty", "SaraStyle"));
        assertTrue(v.findViewById(R.id.rl_featured).isShown());

        // Nobody in Fashion is in Saudi Arabia, so the no-data panel shows and the featured card
        // hides.
        pick(openCountries(home, v), R.id.list_country, "Saudi Arabia");
        AppDriver.idleUntil(() -> v.findViewById(R.id.rl_nodatafound).isShown(), 5000);
        assertTrue(v.findViewById(R.id.rl_nodatafound).isShown());
        assertEquals(View.GONE, v.findViewById(R.id.rl_featured).getVisibility());

        // Kuwait must bring both rows back, hide the no-data panel and show the featured card
        // again, so the empty state does not linger.
        pick(openCountries(home, v), R.id.list_country, "Kuwait");
        assertEquals(List.of("LaylaBeauty", "SaraStyle"), waitForNames(fashion, "LaylaBeauty", "SaraStyle"));
        assertEquals(View.GONE, v.findViewById(R.id.rl_nodatafound).getVisibility());
        assertTrue(v.findViewById(R.id.rl_featured).isShown());
    }

    private static CountrySelection_Dialog openCountries(BusinessHome_Activity home, View screen) throws InterruptedException {
        // Each screen has its own country button under this id, so the picker is opened from the
        // view passed in.
        screen.findViewById(R.id.ll_countrydialog).performClick();
        return dialog(home, CountrySelection_Dialog.class);
    }

    private static void tapTile(BusinessCategories_Fragment categories, String name) {
        android.support.v7.widget.RecyclerView tiles = categories.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // Matches by the end of a tile's text, so text before the category name still counts;
            // only tiles currently laid out as children are searched.
            if (AppDriver.texts(tiles.getChildAt(i)).stream().anyMatch(text -> text.endsWith(name))) {
                tiles.getChildAt(i).performClick();
                return;
            }
        }
        // No laid-out tile ends with the name.
        throw new AssertionError("no tile " + name);
    }
}
