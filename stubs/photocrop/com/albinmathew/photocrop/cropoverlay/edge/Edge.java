// Stand-in for the photocrop library's Edge (the library is not to be had here): the four edges of
// the crop window, each holding its coordinate in the crop overlay's (= the shown image's) pixels.
// Written for the profile-image screen, which reads the window from it to cut the bitmap.
package com.albinmathew.photocrop.cropoverlay.edge;

/**
 * The crop window's edges. One window exists per process: the last CropOverlayView laid out sets
 * them.
 */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    /** Width of the crop window, RIGHT minus LEFT. */
    public static float getWidth() {
        return RIGHT.getCoordinate() - LEFT.getCoordinate();
    }

    /** Height of the crop window, BOTTOM minus TOP. */
    public static float getHeight() {
        return BOTTOM.getCoordinate() - TOP.getCoordinate();
    }
}
