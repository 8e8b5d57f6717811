/*
 * Bound to the main looper, so a LoadBitmapThread can send its result from a background thread and
 * the callback runs where views may be touched. The message's obj is the bitmap or null, and the
 * stored ImageView is passed alongside it.
 */
package com.privirix.lib;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

/**
 * Gives a downloaded bitmap to the callback, with its view, on the main thread.
 */
final class ImageHandler extends Handler {
	final ImageLoader loader;
	private final BitmapCallback callback;
	private final ImageView imageView;

	ImageHandler(ImageLoader loader, BitmapCallback callback, ImageView imageView) {
		super(Looper.getMainLooper());
		this.loader = loader;
		this.callback = callback;
		this.imageView = imageView;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (callback != null) {
			callback.onBitmapLoaded((Bitmap) msg.obj, imageView);
		}
	}
}
