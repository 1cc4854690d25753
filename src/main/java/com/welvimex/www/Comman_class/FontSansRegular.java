/*
 * Text view that replaces its typeface at construction with a regular font chosen by locale
 * through FontCache, using one asset for Arabic and another for all other languages.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontSansRegular extends TextView {

    public FontSansRegular(Context context) {
        super(context);
        // Runs after super in each constructor, so it overrides any typeface set from XML.
        applyCustomFont(context);
    }

    public FontSansRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public FontSansRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {

        Typeface customFont;

        // A case-insensitive match on the language code picks the branch; a failed load passes
        // null to setTypeface.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("FrutigerRegular.ttf", context);
        } else {

                customFont = FontCache.getTypeface("open-sansregular.ttf", context);
        }

        setTypeface(customFont);

    }
}
