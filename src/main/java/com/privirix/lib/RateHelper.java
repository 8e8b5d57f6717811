/*
 * init must run first, because it stores the app name and this app's package name in static fields
 * that the rate button passes to openMarket. The dialog's three buttons rate and then finish,
 * finish alone, or dismiss so play goes on. openMarket also works from any Context.
 */
package com.privirix.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the player to rate the app on leaving: rate (opens the store page and leaves), leave, or
 * stay.
 */
public final class RateHelper {
	public static String appName;
	public static String packageName;

	public static void init(Activity activity) {
		appName = activity.getString(R.string.app_name);
		packageName = activity.getPackageName();
	}

	public static void showRateDialog(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.rate_exit_title)
				.setMessage(R.string.rate_exit_msg)
				.setPositiveButton(R.string.rate_exit, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						openMarket(activity, packageName);
						activity.finish();
					}
				})
				.setNeutralButton(R.string.rate_exit_need_work, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setNegativeButton(R.string.rate_exit_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}

	public static void openMarket(Context c, String packageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		// NEW_TASK lets a Context that is not an activity start the store page.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(intent);
	}
}
