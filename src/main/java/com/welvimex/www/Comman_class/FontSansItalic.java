/*
 * Text view that swaps its typeface at construction for a font from FontCache: a light face under
 * an Arabic locale, an italic face otherwise.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontSansItalic extends TextView {

    public FontSansItalic(Context context) {
        super(context);
        // Runs after super in each constructor, so any typeface from XML attributes is
        // overwritten.
        applyCustomFont(context);
    }

    public FontSansItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public FontSansItalic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {



        Typeface customFont;

        // The language code is compared case-insensitively; if loading fails, FontCache gives null
        // and that null goes unchanged to setTypeface.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("frutigerlight.ttf", context);
        } else {

                customFont = FontCache.getTypeface("open-sansItalic.ttf", context);

        }


        setTypeface(customFont);

    }
}
