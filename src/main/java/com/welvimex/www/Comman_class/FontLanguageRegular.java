/*
 * Text view that sets its typeface at construction to a regular face fetched through FontCache.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontLanguageRegular extends TextView {

    public FontLanguageRegular(Context context) {
        super(context);
        // Runs after super in each constructor, so it replaces any typeface given by XML
        // attributes.
        applyCustomFont(context);
    }

    public FontLanguageRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public FontLanguageRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {

        Typeface customFont;

        // Both branches request the same asset, so the locale check does not change the result.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("FrutigerRegular.ttf", context);
        } else {
                customFont = FontCache.getTypeface("FrutigerRegular.ttf", context);
        }

        // A failed load gives null from FontCache, and that null is passed on unchanged.
        setTypeface(customFont);

    }
}
