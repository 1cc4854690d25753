/*
 * Callback for a home-screen item, passing an identifier plus both shared data holders.
 */
package com.welvimex.www.Interface;

import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.MainData;

public interface HomeItemInterface {
	public void homeitem(String id, MainData maindata, Datapass apidata);
}
