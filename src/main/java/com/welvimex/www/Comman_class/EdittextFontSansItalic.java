/*
 * Text input field that swaps its typeface at construction for a locale-chosen font loaded through
 * FontCache: a light face for Arabic, an italic face otherwise.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EdittextFontSansItalic extends EditText {

    public EdittextFontSansItalic(Context context) {
        super(context);
        // Runs after super in every constructor, so it overrides any typeface set from XML
        // attributes.
        applyCustomFont(context);
    }

    public EdittextFontSansItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public EdittextFontSansItalic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {



        Typeface customFont;

        // Only the language code is compared, case-insensitively, so every Arabic region matches.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("frutigerlight.ttf", context);
        } else {

            customFont = FontCache.getTypeface("open-sansItalic.ttf", context);
        }


        // When the asset fails to load, FontCache returns null and that null is passed on
        // unchanged.
        setTypeface(customFont);

    }
}
