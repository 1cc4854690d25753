/*
 * Loads typefaces from the app's assets by file name and keeps them in one static map shared by
 * all callers, so repeat requests for a name reuse the first loaded instance.
 */
package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontname);
            } catch (Exception e) {
                // Failures are not stored, so a later call for the same name tries the load again.
                return null;
            }

            fontCache.put(fontname, typeface);
        }

        return typeface;
    }

}
