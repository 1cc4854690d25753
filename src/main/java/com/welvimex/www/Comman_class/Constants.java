package com.welvimex.www.Comman_class;

import android.os.Bundle;

/**
 * Shared state of the profile-image screen. InfluencerHome_Activity keeps its last saved state
 * here, and the screen keeps the pick the user made ("action-camera" or "action-gallery"), so the
 * crop can go on from the same point after the picker returns.
 */
public class Constants {

    /**
     * "action-camera" or "action-gallery"; null until the user has picked a source.
     */
    public static String action;

    /**
     * The Bundle the home activity was last created with; null on a fresh start.
     */
    public static Bundle mSavedInstanceState;
}
