/*
 * Stand-in for crystalrangeseekbar's OnRangeSeekbarChangeListener (the library is not to be had
 * here): told the selected minimum and maximum each time the user moves a thumb.
 * Only what the app calls.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void valueChanged(Number minValue, Number maxValue);
}
