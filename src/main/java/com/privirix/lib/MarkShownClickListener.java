/*
 * Dialog button handler that dismisses the manager's dialog and appends ";" plus the app's package
 * to the "haveshowedapp" preference. For example, "" becomes ";a.b", then ";a.b;c.d". The same
 * package can appear more than once.
 */
package com.privirix.lib;

import android.content.DialogInterface;

final class MarkShownClickListener implements DialogInterface.OnClickListener {
	private final AppEntry 		appInfo;
	final   ExitAdManager adController;

    MarkShownClickListener(ExitAdManager exitAdManager, AppEntry info) {
		adController = exitAdManager;
		appInfo = info;
	}
	
    @Override
    public final void onClick(DialogInterface dialog, int which) {
		//关闭对话框
		adController.dialog.dismiss();
		String apps = AppRaterPrefs.getString(adController.activity, "haveshowedapp", "");
		//记录本次弹出的应用
		AppRaterPrefs.putString(adController.activity, "haveshowedapp", apps + ";" + appInfo.packageName);
	}
}
