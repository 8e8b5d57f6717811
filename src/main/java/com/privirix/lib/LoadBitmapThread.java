/*
 * Downloads off the main thread and caches a successful bitmap under its URL so later loads find
 * it. It always sends message 0 with the bitmap or null, which lets ImageHandler report failures
 * too.
 */
package com.privirix.lib;

import android.graphics.Bitmap;
import android.os.Handler;

/**
 * Downloads an icon into AppListManager.bitmapCache, then hands it (null on failure) to the handler.
 */
final class LoadBitmapThread extends Thread {
	final ImageLoader loader;
	private final String iconUrl;
	private final Handler handler;

	LoadBitmapThread(ImageLoader loader, String url, Handler handler) {
		this.loader = loader;
		iconUrl = url;
		this.handler = handler;
	}

	@Override
	public final void run() {
		Bitmap bitmap = ImageLoader.downloadBitmap(iconUrl);
		if (bitmap != null) {
			AppListManager.bitmapCache.put(iconUrl, bitmap);
		}
		handler.sendMessage(handler.obtainMessage(0, bitmap));
	}
}
