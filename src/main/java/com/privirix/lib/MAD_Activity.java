/*
 * Only public static fields, shared across the whole process with no synchronization; the class
 * adds nothing else to Activity.
 */
package com.privirix.lib;

import android.app.Activity;

/**
 * Holds the app's settings, which MainActivity sets: the expected package name, the banner
 * publisher id, the app's key and id, and the developer.
 */
public class MAD_Activity extends Activity {
	public static String packageName;
	public static String b;
	public static String publisherId;
	public static String appKey;
	public static String developer;
	public static String appId;
}
