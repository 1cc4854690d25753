/*
 * Text view that replaces its typeface at construction through FontCache, using the regular asset
 * under an Arabic locale and a semibold asset for all other languages.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontSansSemibold extends TextView {

    public FontSansSemibold(Context context) {
        super(context);
        // Runs after super in each constructor, so any typeface from XML attributes is
        // overwritten.
        applyCustomFont(context);
    }

    public FontSansSemibold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public FontSansSemibold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {



        Typeface customFont;

        // The language code match is case-insensitive; if loading fails, FontCache returns null
        // and that null reaches setTypeface unchanged.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("FrutigerRegular.ttf", context);
        } else {

                customFont = FontCache.getTypeface("open-sanssemibold.ttf", context);

        }


        setTypeface(customFont);

    }
}
