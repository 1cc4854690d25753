// Stand-in for the photocrop library's ImageViewUtil (the library is not to be had here): where a
// bitmap lands inside a view when shown "center inside".
package com.albinmathew.photocrop.cropoverlay.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public class ImageViewUtil {

    /**
     * The rectangle, in the view's pixels, that the bitmap covers when it is centred in the view
     * and shrunk (never enlarged) to fit it whole. A bitmap of the view's own size covers the
     * whole view: (0, 0, width, height).
     */
    public static Rect getBitmapRectCenterInside(Bitmap bitmap, View view) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        float scale = Math.min((float) viewWidth / bitmapWidth, (float) viewHeight / bitmapHeight);
        if (scale > 1f) {
            scale = 1f;
        }
        int shownWidth = Math.round(bitmapWidth * scale);
        int shownHeight = Math.round(bitmapHeight * scale);
        int left = (viewWidth - shownWidth) / 2;
        int top = (viewHeight - shownHeight) / 2;
        return new Rect(left, top, left + shownWidth, top + shownHeight);
    }
}
