/*
 * Draws a dimmed overlay over this layout's children, with a transparent rounded window near the
 * bottom and an arrow image above it. dispatchDraw lets the children draw first, then paints a
 * cached full-size bitmap on top of them. createWindowFrame builds that bitmap only when none is
 * cached, and onLayout drops the cache so the next draw rebuilds it at the current size. The
 * window's height and the arrow's place depend on which height band the view falls in and on
 * GlobalClass.str_flexicounter.
 */
package com.welvimex.www.Comman_class;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.welvimex.www.R;

public class CircleOverlayViewthreeflexible extends LinearLayout {
    /**
     * Cached overlay, built at the view's size; null means the next draw must rebuild it.
     */
    private Bitmap bitmap;

    public CircleOverlayViewthreeflexible(Context context) {
        super(context);
    }

    public CircleOverlayViewthreeflexible(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayViewthreeflexible(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleOverlayViewthreeflexible(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }



    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the overlay painted below covers them everywhere except inside
        // the cleared window.
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            createWindowFrame();
        }
        canvas.drawBitmap(bitmap, 0, 0, null);

    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    protected void createWindowFrame() {

        // Bitmap.createBitmap rejects a zero width or height, so this relies on the view having a
        // non-zero size by the time it is first drawn.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);// 创建一个新图片

        Canvas canvas = new Canvas(bitmap);

        RectF rect = new RectF(0,0,getWidth(),getHeight());

        Paint rectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Fills the whole bitmap with the tint colour before the window is cut out of it.
        rectanglePaint.setColor(getResources().getColor(R.color.transparentcolor));
        canvas.drawRect(rect,rectanglePaint);

        // the same paint then cuts a transparent rounded window out of the overlay
        rectanglePaint.setColor(Color.TRANSPARENT);
        // Under SRC_OUT a transparent source leaves zero alpha wherever the shape is drawn, so the
        // rounded rect erases the tint instead of blending nothing over it, as the default mode
        // would.
        rectanglePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        int windowWidth = getWidth() / 2;
        int windowHeight = getHeight() / 2;
        getResources().getDimensionPixelSize(R.dimen.text20);
        Log.e("getHeight","getHeight "+getHeight());

        // The arrow uses its own plain paint with no transfer mode, so it lands on top of the tint
        // rather than erasing it.
        Bitmap btnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrowdown);//获取源图片资源
        Paint btnPaint = new Paint();
        // Subtracting half the arrow's width from windowWidth, which is half the view width,
        // centres the arrow horizontally.
        int btnwidth = btnBitmap.getWidth()/ 2;
        // Bands are tested from tallest down, and in each band a "true" flag gives a taller
        // window. Example: with height 2000, width 1080 and the flag true, the view falls in the
        // 1700 band, so the window spans (30,1280) to (1050,1970) and the arrow's top is at
        // 2000-785=1215, 65 px above the window. Heights below 800 match no band, so the tint
        // covers everything with no window or arrow.
        if(getHeight()>=2300) {
            // The flag is trimmed and compared case-insensitively, so " TRUE " also selects the
            // taller window.
            if(GlobalClass.str_flexicounter.trim().equalsIgnoreCase("true")) {
                canvas.drawRoundRect(new RectF(30, getHeight() - 860, getWidth() - 30, getHeight() - 30), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 910 - 15, btnPaint);

            }else {

                canvas.drawRoundRect(new RectF(30, getHeight() - 650, getWidth() - 30, getHeight() - 30), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 700 - 15, btnPaint);

            }
        }else if(getHeight()>=1700) {
            if(GlobalClass.str_flexicounter.trim().equalsIgnoreCase("true")) {
                canvas.drawRoundRect(new RectF(30, getHeight() - 720, getWidth() - 30, getHeight() - 30), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 770 - 15, btnPaint);

            }else {

                canvas.drawRoundRect(new RectF(30, getHeight() - 500, getWidth() - 30, getHeight() - 30), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 550 - 15, btnPaint);

            }
        }else if(getHeight()>=1100) {
            if(GlobalClass.str_flexicounter.trim().equalsIgnoreCase("true")) {
                canvas.drawRoundRect(new RectF(30, getHeight() - 480, getWidth() - 30, getHeight() - 20), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 520, btnPaint);

            }else {

                canvas.drawRoundRect(new RectF(30, getHeight() - 350, getWidth() - 30, getHeight() - 20), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 400 - 15, btnPaint);

            }

        }else if(getHeight()>=800) {
            // This band repeats the 1100 band's numbers, so heights from 800 to 1099 get the same
            // geometry.
            if(GlobalClass.str_flexicounter.trim().equalsIgnoreCase("true")) {
                canvas.drawRoundRect(new RectF(30, getHeight() - 480, getWidth() - 30, getHeight() - 20), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 520, btnPaint);

            }else {

                canvas.drawRoundRect(new RectF(30, getHeight() - 350, getWidth() - 30, getHeight() - 20), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, windowWidth - btnwidth, getHeight() - 400 - 15, btnPaint);

            }
        }

    }

    /**
     * Every layout pass, changed or not, discards the cached overlay so that the next dispatchDraw
     * rebuilds it at the current size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        bitmap = null;
    }
}
