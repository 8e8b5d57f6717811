/*
 * Shows a bitmap delivered through BitmapCallback in the image view it was built with, making that
 * view visible. A null bitmap leaves the view as it was.
 */
package com.privirix.lib;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

final class AdImageCallback implements BitmapCallback {
	private final ImageView	imageView;
	final AdDialogTask	  dialogTask;

	AdImageCallback(AdDialogTask dialogTask, ImageView adIcon) {
		this.dialogTask = dialogTask;
		this.imageView = adIcon;
	}
	
	//网络上下载后，回调此函数，显示到Dialog上
	@Override
	public final void onBitmapLoaded(Bitmap bitmap, ImageView imgView) {
		if(null != bitmap){
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageBitmap(bitmap);
		}
	}
}
