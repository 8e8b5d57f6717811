/*
 * Receives the online configuration JSON, saves its "showadmob" string through AppRaterPrefs and
 * sends message 0 to the activity's handler so AdHandler decides again whether to show the banner.
 * A null object, a missing key or a JSONException changes nothing.
 */
package com.privirix.game2048;

import com.privirix.lib.AppRaterPrefs;
import com.privirix.lib.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class AdConfigCallback implements JsonCallback {
	final MainActivity activity;

	AdConfigCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(JSONObject json) {
		try {
			if (json != null
					&& json.has("showadmob")) {
				String s = json.getString("showadmob");
				AppRaterPrefs.putString(activity, "showadmob", s);
				// Posting to the handler keeps the view changes inside AdHandler rather than in
				// this callback.
				activity.handler.sendEmptyMessage(0);
			}
		} catch (JSONException e) {
		}
	}
}
