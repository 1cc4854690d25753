/*
 * Stand-in for MPAndroidChart's Easing: the easing curves a chart animation can follow.
 * The app names only EaseInOutQuad (for the gender pie). Only what the app calls.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        /** Speeds up over the first half and slows down over the second: 2t² then 1 − 2(1 − t)². */
        EaseInOutQuad;

        /** Maps the elapsed fraction t (0..1) to the animation phase (0..1). */
        public float getInterpolation(float t) {
            if (t < 0.5f) {
                return 2f * t * t;
            }
            float u = 1f - t;
            return 1f - 2f * u * u;
        }
    }
}
