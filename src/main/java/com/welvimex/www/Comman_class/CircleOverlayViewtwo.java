/*
 * Uses the same overlay technique as the flexible variant, but here the cleared rounded window
 * sits at fixed pixel positions near the top and the arrow sits just below it. dispatchDraw draws
 * the children, then a cached bitmap that createWindowFrame builds on demand, and onLayout clears
 * the cache so each layout rebuilds it. Under an Arabic locale the window and arrow x positions
 * are measured from the right edge instead of the left.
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

public class CircleOverlayViewtwo extends LinearLayout {
    /**
     * Cached overlay; null forces createWindowFrame on the next draw.
     */
    private Bitmap bitmap;

    public CircleOverlayViewtwo(Context context) {
        super(context);
    }

    public CircleOverlayViewtwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayViewtwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleOverlayViewtwo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }



    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the overlay drawn afterwards hides them except through the
        // window.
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

        // createBitmap rejects a zero size, so this depends on the view being laid out with a real
        // width and height before its first draw.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);// 创建一个新图片

        Canvas canvas = new Canvas(bitmap);

        RectF rect = new RectF(0,0,getWidth(),getHeight());

        Paint rectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectanglePaint.setColor(getResources().getColor(R.color.transparentcolor));
        canvas.drawRect(rect,rectanglePaint);

        // the same paint then cuts a transparent rounded window out of the overlay
        rectanglePaint.setColor(Color.TRANSPARENT);
        // A transparent colour under SRC_OUT zeroes the alpha inside the shape, so the rounded
        // rect clears the tint rather than leaving it unchanged.
        rectanglePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        int windowWidth = getWidth() / 2;
        int windowHeight = getHeight() / 2;
        getResources().getDimensionPixelSize(R.dimen.text20);
        Log.e("getHeight","getHeight "+getHeight());

        // Drawn with a separate plain paint, so the arrow covers the tint rather than erasing it.
        Bitmap btnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);//获取源图片资源
        Paint btnPaint = new Paint();
        int btnwidth = btnBitmap.getWidth()/ 2;
        // Example, left to right, at height 2400: the window spans x 30 to 900 and y 550 to 700,
        // and the arrow is centred on x 465 (the midpoint of 30 and 900) with its top at 715, 15
        // px under the window's bottom edge.
        if(getHeight()>=2300) {
            // Only the language code is compared, so any Arabic region matches; the x values
            // become getWidth() minus the left-to-right ones, so on a 1080 px wide view the
            // arrow's centre moves from 465 to 615.
            if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){

                canvas.drawRoundRect(new RectF(getWidth()-30,550, getWidth()-900, 700), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, getWidth()-465-btnwidth,715, btnPaint);

            }else {
                canvas.drawRoundRect(new RectF(30, 550, 900, 700), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, 465 - btnwidth, 715, btnPaint);
            }
        }else if(getHeight()>=1700) {
            if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){

                canvas.drawRoundRect(new RectF(getWidth()-30,300, getWidth()-900, 500), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, getWidth()-465-btnwidth,515, btnPaint);

            }else {
                canvas.drawRoundRect(new RectF(30, 300, 900, 500), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, 465 - btnwidth, 515, btnPaint);
            }
        }else if(getHeight()>=1100) {
            if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){

                canvas.drawRoundRect(new RectF(getWidth()-30,300, getWidth()-700, 400), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, getWidth()-365-btnwidth,415, btnPaint);

            }else {
                // This band's window is narrower and shorter, ending at x 700 and y 400, and 365
                // is the midpoint of 30 and 700, with the arrow's top again 15 px below the
                // window.
                canvas.drawRoundRect(new RectF(30, 300, 700, 400), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, 365 - btnwidth, 415, btnPaint);
            }

        }else if(getHeight()>=800) {

            // Repeats the 1100 band's numbers; heights under 800 match no band and get the tint
            // with no window or arrow.
            if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){

                canvas.drawRoundRect(new RectF(getWidth()-30,300, getWidth()-700, 400), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, getWidth()-365-btnwidth,415, btnPaint);

            }else {
                canvas.drawRoundRect(new RectF(30, 300, 700, 400), 15, 15, rectanglePaint);
                canvas.drawBitmap(btnBitmap, 365 - btnwidth, 415, btnPaint);
            }

        }

    }

    /**
     * Each layout pass clears the cache, so the overlay is redrawn to match the current size and
     * locale.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        bitmap = null;
    }
}
