package com.privirix.lib;

import org.json.JSONException;
import org.json.JSONObject;

final class OnlineConfigListener implements JsonCallback {
		final AppListManager	owner;

		OnlineConfigListener(AppListManager rater) {
			owner = rater;
		}

		@Override
		public final void onResult(JSONObject json) {
			// Copies enter0-4, exit0-4 and top0-19 into prefs, then rebuilds the lists; a
			// JSONException stops copying and skips the refresh.
			try {
				if (json != null) {
					for (int i = 0; i < 5; i++) {
						if (json.has("enter" + i)) {
							String appInfo_1 = json.getString("enter" + i);
							AppRaterPrefs.putString(owner.context, "enter" + i, appInfo_1);
						}
					}
					for (int j = 0; j < 5; j++) {
						if (json.has("exit" + j)) {
							String appInfo_2 = json.getString("exit" + j);
							AppRaterPrefs.putString(owner.context, "exit" + j, appInfo_2);
						}
					}
					for (int k = 0; k < 20; k++) {
						if (json.has("top" + k)) {
							String appInfo_3 = json.getString("top" + k);
							AppRaterPrefs.putString(owner.context, "top" + k, appInfo_3);
						}
					}
					owner.refresh();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
}
