/*
 * AppCompat button whose typeface is replaced at construction with a font chosen by locale and
 * loaded through FontCache: one regular asset for Arabic, another regular asset otherwise.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class FontRegularButton extends AppCompatButton {

    public FontRegularButton(Context context) {
        super(context);
        // Called after super in every constructor, so it overrides any typeface set from XML
        // attributes or styles.
        applyCustomFont(context);
    }

    public FontRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public FontRegularButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {

        Typeface customFont;

        // Only the language code is compared, case-insensitively; a null from FontCache reaches
        // setTypeface unchanged.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("FrutigerRegular.ttf", context);
        } else {

                customFont = FontCache.getTypeface("open-sansregular.ttf", context);
        }

        setTypeface(customFont);

    }
}
