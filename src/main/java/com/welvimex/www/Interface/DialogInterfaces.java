/*
 * Callback for dialog results; the implementer receives one string identifier.
 */
package com.welvimex.www.Interface;

public interface DialogInterfaces {
	public void dialoginterface(String id);
}
