package com.privirix.game2048;

/**
 * Calls hide(), which also fires and clears the dismiss listener.
 */
final class PopupCloseAction implements Runnable {
	final PopupCloseListener listener;

	PopupCloseAction(PopupCloseListener paramPopupCloseListener) {
		this.listener = paramPopupCloseListener;
	}

	@Override
	public final void run() {
		this.listener.popup.hide();
	}
}
