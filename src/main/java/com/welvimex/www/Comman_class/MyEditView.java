package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The EditText of the password fields, with the regular typeface of the device language.
 */
public class MyEditView extends EditText {

    public MyEditView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MyEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        Typeface customFont;

        // Arabic uses Frutiger regular, every other language Open Sans regular, as the other
        // text views do. The language is read only at construction.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            customFont = FontCache.getTypeface("FrutigerRegular.ttf", context);
        } else {
            customFont = FontCache.getTypeface("open-sansregular.ttf", context);
        }

        // A null from FontCache (asset not loaded) leaves the default typeface.
        setTypeface(customFont);
    }
}
