/*
 * ConfigResultHandler calls onResult on each registrant in the order they registered.
 */
package com.privirix.lib;

import org.json.JSONObject;

/**
 * Receives the online parameters that OnlineUpdateDetector fetched once for all its registrants.
 */
public interface JsonCallback {
	void onResult(JSONObject json);
}
