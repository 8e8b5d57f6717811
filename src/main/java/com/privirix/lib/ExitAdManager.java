/*
 * Takes promoted apps from AppListManager's enter and exit lists and skips any package already
 * recorded in the "haveshowedapp" preference. The chosen app goes into an AlertDialog that is
 * built here but shown by an AdDialogTask posted to the handler. Until OnlineUpdateDetector has
 * loaded this start's parameters, showEnterAd defers itself through a SettingsResponseHandler.
 * handleExit shows at most one exit app per raising of the guard, and otherwise finishes the
 * activity when asked to.
 */
package com.privirix.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows a promoted app in a dialog when the activity starts (enter apps) or when it is left (exit
 * apps), each app at most once.
 */
public final class ExitAdManager {
	Activity activity;
	AlertDialog dialog;
	private final Handler handler;
	private AppListManager lists;
	/**
	 * Raised when an exit dialog is shown, so that the next exit leaves.
	 */
	private boolean exitGuard = false;

	public ExitAdManager(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	/**
	 * Waits for this start's online parameters, then shows the first enter app not shown yet when
	 * "adbegin" is "true".
	 */
	public void showEnterAd() {
		if (!OnlineUpdateDetector.loaded) {
			OnlineUpdateDetector.registerCallback(activity, new SettingsResponseHandler(this));
			return;
		}
		if (AppRaterPrefs.getString(activity, "adbegin", "").equals("true")) {
			AppEntry app = nextApp(AppListManager.enterApps);
			if (app != null) {
				showDialog(app);
			}
		}
	}

	/**
	 * key names the preference that switches exit apps on. When the switch is off, no unseen app
	 * is left, or the guard is up, the activity finishes only if finish is true.
	 */
	public void handleExit(String key, boolean finish) {
		if (!exitGuard && AppRaterPrefs.getString(activity, key, "").equals("true")) {
			AppEntry app = nextApp(AppListManager.exitApps);
			if (app != null) {
				exitGuard = true;
				showDialog(app);
				return;
			}
		}
		if (finish) {
			activity.finish();
		}
	}

	public void resetExitGuard() {
		exitGuard = false;
	}

	private AppEntry nextApp(ArrayList apps) {
		// Loads the lists itself when nothing else has.
		if (apps.isEmpty()) {
			// Created once and kept, so later empty lookups reuse the same manager.
			if (lists == null) {
				lists = new AppListManager(activity, null);
			}
			lists.refresh();
		}
		String shown = AppRaterPrefs.getString(activity, "haveshowedapp", "");
		for (Object app : apps) {
			// The stored string is joined with semicolons. For example,
			// ";com.example.a;com.example.b" splits into "", "com.example.a" and "com.example.b",
			// and the leading empty piece matches no package. The split is redone for every app
			// checked.
			if (!Arrays.asList(shown.split(";")).contains(((AppEntry) app).packageName)) {
				return (AppEntry) app;
			}
		}
		// Reached when every app was already shown or the list stayed empty, and the callers then
		// show nothing.
		return null;
	}

	private void showDialog(AppEntry app) {
		// Inflated without a parent because the dialog takes the view, and the image view is
		// handed to AdDialogTask rather than filled here.
		View view = activity.getLayoutInflater().inflate(R.layout.tot_activity_main, null);
		ImageView image = (ImageView) view.findViewById(R.id.imgview);
		((TextView) view.findViewById(R.id.textview)).setText(app.appExtra);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(app.appLabel)
				.setView(view)
				.setPositiveButton(android.R.string.ok, new OpenAppClickListener(this, app))
				.setNegativeButton(android.R.string.cancel, new MarkShownClickListener(this, app));
		// The builder is not shown here; posting the task to the handler defers the dialog to the
		// handler's thread.
		handler.post(new AdDialogTask(this, builder, app, image));
	}
}
