/*
 * Text view that replaces its typeface at construction with a bold font chosen by locale through
 * FontCache: one asset for Arabic, another for every other language.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontSansBold extends TextView {

    public FontSansBold(Context context) {
        super(context);
        // Runs after super in each constructor, so it overrides any typeface set in XML.
        applyCustomFont(context);
    }

    public FontSansBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public FontSansBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {



        Typeface customFont;

        // The language code is compared case-insensitively; a null from a failed load is passed
        // straight to setTypeface.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("frutigerbold.ttf", context);
        } else {

                customFont = FontCache.getTypeface("open-sansbold.ttf", context);
        }


        setTypeface(customFont);

    }
}
