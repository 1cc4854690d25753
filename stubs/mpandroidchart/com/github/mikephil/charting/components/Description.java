/*
 * Stand-in for MPAndroidChart's Description: the short text a chart may write in its corner.
 * The app only switches it off, so this stand-in keeps the switch and no text.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
