/*
 * Lets a non-activity component receive window focus changes passed on by its host.
 */
package com.welvimex.www.Interface;

public interface IOnFocusListenable {
	 void onWindowFocusChanged(boolean hasFocus);
}
