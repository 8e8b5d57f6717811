/*
 * Lets ImageLoader's download path report back to a caller such as AppsAdapter.
 */
package com.privirix.lib;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Receives a downloaded bitmap (null when the download failed) with the view given to loadImage.
 */
public interface BitmapCallback {
	void onBitmapLoaded(Bitmap bitmap, ImageView imgView);
}
