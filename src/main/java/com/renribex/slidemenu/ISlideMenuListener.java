package com.renribex.slidemenu;

/**
 * Single-method callback that reports whether the back menu may be used.
 */
public interface ISlideMenuListener {
	/**
	 * Can use back menu.
	 *
	 * @return true, if successful
	 */
	public boolean canUseBackMenu();
}
