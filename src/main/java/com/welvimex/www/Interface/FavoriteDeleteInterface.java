/*
 * Callback with no arguments, so the implementer must refresh the favorite list itself.
 */
package com.welvimex.www.Interface;

public interface FavoriteDeleteInterface {
	public void UpdateFavoriteList();
}
