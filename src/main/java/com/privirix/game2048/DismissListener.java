/*
 * ResultPopup.hide calls onDismiss on the listener that show stored.
 */
package com.privirix.game2048;

public interface DismissListener {
	void onDismiss();
}
