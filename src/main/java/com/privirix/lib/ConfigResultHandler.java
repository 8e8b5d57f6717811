/*
 * Receives the fetched online parameters and stores them with the loaded flag in
 * OnlineUpdateDetector's static state. It then calls each registered JsonCallback with the same
 * object.
 */
package com.privirix.lib;

import com.umeng.a.ConfigListener;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Caches the online parameters for late registrants, then hands them to every registered callback
 * in order.
 */
final class ConfigResultHandler implements ConfigListener {
	@Override
	public final void onConfig(JSONObject json) {
		OnlineUpdateDetector.cachedJson = json;
		OnlineUpdateDetector.loaded = true;
		// A copy, since a callback may register another one.
		for (Object callback : new ArrayList(OnlineUpdateDetector.callbacks)) {
			((JsonCallback) callback).onResult(json);
		}
	}
}
