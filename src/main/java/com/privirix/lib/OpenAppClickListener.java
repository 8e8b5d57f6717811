/*
 * Dialog button handler that dismisses the manager's dialog and records the app's package in
 * "haveshowedapp", as MarkShownClickListener does. It then passes the package to
 * RateHelper.openMarket.
 */
package com.privirix.lib;

import android.content.DialogInterface;

final class OpenAppClickListener implements DialogInterface.OnClickListener {
	private final AppEntry	appInfo;
	final ExitAdManager	adController;

	OpenAppClickListener(ExitAdManager exitAdManager, AppEntry info) {
		adController = exitAdManager;
		appInfo = info;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		adController.dialog.dismiss();
		String apps = AppRaterPrefs.getString(adController.activity,	"haveshowedapp", "");
		AppRaterPrefs.putString(adController.activity, "haveshowedapp", apps	+ ";" + appInfo.packageName);
		RateHelper.openMarket(adController.activity, appInfo.packageName);
		
	}
}
