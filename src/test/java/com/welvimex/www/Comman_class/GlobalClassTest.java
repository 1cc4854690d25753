/*
 * Checks GlobalClass helpers through Robolectric's application instance. It covers count
 * shortening with k and M suffixes, the three-decimal amount format with thousands commas and its
 * reverse, and the time-label translation, which depends on the default locale.
 */
package com.welvimex.www.Comman_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The amount, count and time-label rules that the screens show their numbers through. */
@RunWith(RobolectricTestRunner.class)
public class GlobalClassTest {

    /**
     * Robolectric's running application, cast to GlobalClass so the helpers run on the app's own
     * instance.
     */
    private final GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();

    @Test
    public void countsAreShortenedBySuffixAndTruncated() {
        assertEquals("999", globalClass.withSuffix(999));
        assertEquals("1.5k", globalClass.withSuffix(1500));
        // 1999 gives 1.9k and not 2.0k, so the fraction is cut rather than rounded.
        assertEquals("1.9k", globalClass.withSuffix(1999));
        assertEquals("2k", globalClass.withSuffixnew(2000));
        // 12345 loses its fraction altogether and shows as 12k.
        assertEquals("12k", globalClass.withSuffix(12345));
        assertEquals("3.4M", globalClass.spilitWithzero("3456789"));
        // The minus sign stays in front of the shortened value.
        assertEquals("-1.5k", globalClass.withSuffix(-1500));
    }

    @Test
    public void amountsGetDinarGroupingAndLoseItAgain() {
        // 1234.5 gains a thousands comma and is padded to three decimals.
        assertEquals("1,234.500", globalClass.addCommaInAmount("1234.5"));
        assertEquals("1234.500", globalClass.removeCommaInAmount("1,234.500"));
    }

    @Test(expected = NumberFormatException.class)
    public void aGroupedAmountCannotBeFormattedAgain() {
        // The comma in the input stops it parsing as a number, so formatting an already formatted
        // amount throws.
        globalClass.addCommaInAmount("1,234.500");
    }

    @Test
    public void timeLabelsTranslateOnlyUnderArabic() {
        // The default locale is saved and put back in finally, so later tests in the same JVM keep
        // their locale.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.ENGLISH);
            assertEquals("Morning", globalClass.getTimeArabicEnglish("Morning"));
            Locale.setDefault(new Locale("ar"));
            String night = globalClass.getTimeArabicEnglish("Night");
            // Under Arabic the labels translate to different strings, and the reverse lookup maps
            // each one back to the English label.
            assertNotEquals(globalClass.getTimeArabicEnglish("Evening"), night);
            assertEquals("Night", globalClass.getTimeEnglishArabic(night));
            assertEquals("Peak", globalClass.getTimeEnglishArabic(globalClass.getTimeArabicEnglish("Peak")));
        } finally {
            Locale.setDefault(before);
        }
    }
}
