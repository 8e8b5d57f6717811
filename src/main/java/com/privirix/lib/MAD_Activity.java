package com.privirix.lib;

import android.app.Activity;

/**
 * Holds the app's settings, which MainActivity sets: a is the expected package name, c the banner
 * publisher id, e the developer.
 */
public class MAD_Activity extends Activity {
	public static String a;
	public static String b;
	public static String c;
	public static String d;
	public static String e;
	public static String f;
}
