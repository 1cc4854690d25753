/*
 * Callback after login, carrying the screen name and the shared data holder.
 */
package com.welvimex.www.Interface;

import com.welvimex.www.Model_class.MainData;

public interface LoginInterface {
	public void loginInterface(String fromscreen, MainData maindata);
}
