/*
 * Runs when queued by ShareClickListener and starts sharing through MainGame.launcher.shareGame().
 */
package com.privirix.game2048;

final class ShareAction implements Runnable {
	final ShareClickListener listener;

	ShareAction(ShareClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		MainGame.launcher.shareGame();
	}
}
