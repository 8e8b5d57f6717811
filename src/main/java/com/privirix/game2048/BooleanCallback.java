/*
 * ResultCallbackTask passes grid.changed to this single boolean callback.
 */
package com.privirix.game2048;

public interface BooleanCallback {
	void onResult(boolean result);
}
