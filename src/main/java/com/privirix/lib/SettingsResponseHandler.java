/*
 * Copies eight known settings keys from the online JSON into preferences, sets the "umeng_updated"
 * flag and asks the ad manager to show the enter ad. Keys absent from the JSON keep their stored
 * values, and a null JSON does nothing.
 */
package com.privirix.lib;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

final class SettingsResponseHandler implements JsonCallback {
	final ExitAdManager	adController;

	SettingsResponseHandler(ExitAdManager adController) {
		this.adController = adController;
	}

	@Override
	public final void onResult(JSONObject json) {
		
		if (json != null) {
			Activity activity = adController.activity;
			try {
				if (json.has("moreappname")) {
					String moreAppName = json.getString("moreappname");
					AppRaterPrefs.putString(activity, "moreappname", moreAppName);
				}
				if (json.has("addone")) {
					String addone = json.getString("addone");
					AppRaterPrefs.putString(activity, "addone", addone);
				}
				if (json.has("adbegin")) {
					String adbegin = json.getString("adbegin");
					AppRaterPrefs.putString(activity, "adbegin", adbegin);
				}
				if (json.has("adexit1")) {
					String adexit1 = json.getString("adexit1");
					AppRaterPrefs.putString(activity, "adexit1", adexit1);
				}
				if (json.has("adexit2")) {
					String adexit2 = json.getString("adexit2");
					AppRaterPrefs.putString(activity, "adexit2", adexit2);
				}
				if (json.has("adtop")) {
					String adtop = json.getString("adtop");
					AppRaterPrefs.putString(activity, "adtop", adtop);
				}
				if (json.has("beginon")) {
					String beginon = json.getString("beginon");
					AppRaterPrefs.putString(activity, "beginon", beginon);
				}
				if (json.has("popon")) {
					String popon = json.getString("popon");
					AppRaterPrefs.putString(activity, "popon", popon);
				}
				AppRaterPrefs.setBoolean(activity, "umeng_updated");
			} catch (JSONException e) {
			}
			// Repeated outside the try, so the flag is set and showEnterAd runs even when a
			// JSONException stops the copying; keys after the failing one are then not written.
			AppRaterPrefs.setBoolean(adController.activity, "umeng_updated");
			adController.showEnterAd();
		}
	}
}
