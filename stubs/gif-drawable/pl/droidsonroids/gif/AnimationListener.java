/*
 * Stand-in for android-gif-drawable's AnimationListener (the served library decodes GIFs only
 * with its native code, which the JVM lacks). Only what the app calls.
 */
package pl.droidsonroids.gif;

public interface AnimationListener {
    /** Called when a loop of the animation has been shown to its end. */
    void onAnimationCompleted(int loopNumber);
}
