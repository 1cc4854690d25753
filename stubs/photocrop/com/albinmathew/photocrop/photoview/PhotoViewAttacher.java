// Stand-in for the photocrop library's PhotoViewAttacher (the library is not to be had here): it
// shows an ImageView's drawable at a chosen scale through the view's image matrix, lets the user
// drag it, pinch it and double-tap it between the minimum, medium and maximum scales, and keeps it
// covering the bounds its listeners report (the crop window).
package com.albinmathew.photocrop.photoview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAttacher implements View.OnTouchListener {

    /**
     * Reports the rectangle, in the view's pixels, that the image must keep covering.
     */
    public interface IGetImageBounds {
        Rect getImageBounds();
    }

    private final ImageView imageView;
    private final List<IGetImageBounds> boundsListeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private float minScale = 1f;
    private float mediumScale = 2f;
    private float maxScale = 3f;

    /** Shown pixels per drawable pixel. */
    private float scale = 1f;
    /** Where the drawable's top-left corner sits in the view. */
    private float transX;
    private float transY;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                transX -= distanceX;
                transY -= distanceY;
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // min -> medium -> maximum -> min, around the tapped point
                float next;
                if (scale < mediumScale) {
                    next = mediumScale;
                } else if (scale < maxScale) {
                    next = maxScale;
                } else {
                    next = minScale;
                }
                zoomTo(next, e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void addListener(IGetImageBounds listener) {
        boundsListeners.add(listener);
    }

    public void setMinimumScale(float minimumScale) {
        minScale = minimumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        maxScale = maximumScale;
    }

    /** Shows the drawable at this scale, centred on the bounds. */
    public void setScale(float newScale) {
        scale = clampScale(newScale);
        center();
        apply();
    }

    /** Called when the drawable or the view size changed: centre again at the current scale. */
    public void update() {
        center();
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private float clampScale(float s) {
        if (s < minScale) {
            return minScale;
        }
        if (s > maxScale) {
            return maxScale;
        }
        return s;
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        float target = clampScale(newScale);
        float factor = target / scale;
        // keep the drawable point under the focus where it is
        transX = focusX - (focusX - transX) * factor;
        transY = focusY - (focusY - transY) * factor;
        scale = target;
        apply();
    }

    /** The rectangle to cover: the last listener's bounds, or the whole view. */
    private Rect bounds() {
        Rect rect = null;
        for (IGetImageBounds listener : boundsListeners) {
            rect = listener.getImageBounds();
        }
        if (rect == null || rect.isEmpty()) {
            rect = new Rect(0, 0, imageView.getWidth(), imageView.getHeight());
        }
        return rect;
    }

    private void center() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        Rect b = bounds();
        transX = b.exactCenterX() - drawable.getIntrinsicWidth() * scale / 2f;
        transY = b.exactCenterY() - drawable.getIntrinsicHeight() * scale / 2f;
    }

    /**
     * Keeps the shown drawable over the bounds on each axis where it is large enough, else centres
     * it on them, then hands the matrix to the view.
     */
    private void apply() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        Rect b = bounds();
        float shownWidth = drawable.getIntrinsicWidth() * scale;
        float shownHeight = drawable.getIntrinsicHeight() * scale;
        if (shownWidth >= b.width()) {
            transX = Math.min(transX, b.left);
            transX = Math.max(transX, b.right - shownWidth);
        } else {
            transX = b.exactCenterX() - shownWidth / 2f;
        }
        if (shownHeight >= b.height()) {
            transY = Math.min(transY, b.top);
            transY = Math.max(transY, b.bottom - shownHeight);
        } else {
            transY = b.exactCenterY() - shownHeight / 2f;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(transX, transY);
        imageView.setImageMatrix(matrix);
    }
}
