/*
 * Builds and shows the exit ad dialog, storing it on the manager, then asks ImageLoader for the
 * app's icon. A cached or bundled bitmap is shown at once; otherwise AdImageCallback shows it
 * after the download.
 */
package com.privirix.lib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

final class AdDialogTask implements Runnable {
	final ExitAdManager	adController;
	private final AlertDialog.Builder	dialogBuilder;
	private final ImageView	imageView;
	private final AppEntry	appInfo;

	AdDialogTask(ExitAdManager exitAdManager, AlertDialog.Builder dialogBuilder, AppEntry app, ImageView image) {
		adController = exitAdManager;
		this.dialogBuilder = dialogBuilder;
		appInfo = app;
		imageView = image;
	}
	
	@Override
	public final void run() {
		// Kept on the manager so MarkShownClickListener and OpenAppClickListener can dismiss this
		// same dialog.
		adController.dialog = dialogBuilder.create();
		// show() must come before getButton below, since an AlertDialog creates its buttons only
		// when it is shown.
		adController.dialog.show();
        //对话框的确定按钮背景色改为绿色
		adController.dialog.getButton(DialogInterface.BUTTON_POSITIVE).getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		
		//获取广告大图的bitmap
		Bitmap iconBitmap = new ImageLoader().loadImage(adController.activity, appInfo.packageName, appInfo.iconUrl, null, new AdImageCallback(this, imageView));
		//大图已可用时，直接将此图显示到Dialog上
		if(iconBitmap != null){
			// The image view becomes visible only once a bitmap exists, either here or later in
			// AdImageCallback.
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageBitmap(iconBitmap);
		}
	}
	
}
