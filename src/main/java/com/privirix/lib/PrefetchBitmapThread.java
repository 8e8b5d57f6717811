/*
 * Does the same download and caching as LoadBitmapThread but notifies nobody, so a failed download
 * leaves no trace and the cache stays without that URL.
 */
package com.privirix.lib;

import android.graphics.Bitmap;

/**
 * Downloads an icon into AppListManager.bitmapCache ahead of use.
 */
final class PrefetchBitmapThread extends Thread {
	final ImageLoader loader;
	private final String iconUrl;

	PrefetchBitmapThread(ImageLoader loader, String url) {
		this.loader = loader;
		iconUrl = url;
	}

	@Override
	public final void run() {
		Bitmap bitmap = ImageLoader.downloadBitmap(iconUrl);
		if (bitmap != null) {
			AppListManager.bitmapCache.put(iconUrl, bitmap);
		}
	}
}
