/*
 * Copies the online config keys enter0–enter4, exit0–exit4 and top0–top19 into preferences, then
 * has the owner rebuild its lists. A null JSON does nothing. A JSONException stops the copying and
 * skips the refresh.
 */
package com.privirix.lib;

import org.json.JSONException;
import org.json.JSONObject;

final class OnlineConfigListener implements JsonCallback {
		final AppListManager	owner;

		OnlineConfigListener(AppListManager owner) {
			this.owner = owner;
		}

		@Override
		public final void onResult(JSONObject json) {
			try {
				if (json != null) {
					for (int i = 0; i < 5; i++) {
						// A key missing from the JSON keeps its previously stored value, so old
						// entries persist until overwritten.
						if (json.has("enter" + i)) {
							AppRaterPrefs.putString(owner.context, "enter" + i, json.getString("enter" + i));
						}
					}
					for (int j = 0; j < 5; j++) {
						if (json.has("exit" + j)) {
							AppRaterPrefs.putString(owner.context, "exit" + j, json.getString("exit" + j));
						}
					}
					for (int k = 0; k < 20; k++) {
						if (json.has("top" + k)) {
							AppRaterPrefs.putString(owner.context, "top" + k, json.getString("top" + k));
						}
					}
					owner.refresh();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
}
