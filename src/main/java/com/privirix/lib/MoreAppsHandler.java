/*
 * Handles messages on the looper of the thread that created it and ignores every message except
 * 103.
 */
package com.privirix.lib;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * Fills the more-apps list once AppListManager has loaded the top apps (message 103).
 */
final class MoreAppsHandler extends Handler {
	final MoreAppsActivity activity;

	MoreAppsHandler(MoreAppsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 103) {
			// Copies topApps, so later refills of the shared static list do not change the
			// adapter's rows underneath it.
			activity.adapter = new AppsAdapter(activity, new ArrayList(AppListManager.topApps));
			activity.gameList.setAdapter(activity.adapter);
		}
	}
}
