/*
 * Runs when queued by PopupCloseListener and hides that listener's popup.
 */
package com.privirix.game2048;

final class PopupCloseAction implements Runnable {
	final PopupCloseListener listener;

	PopupCloseAction(PopupCloseListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.popup.hide();
	}
}
