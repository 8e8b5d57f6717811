/*
 * Reads and writes flags, strings and ints in one private SharedPreferences store shared by the ad
 * and app-list classes. Every write takes its own editor and commits at once. Every read returns a
 * default when the key is absent.
 */
package com.privirix.lib;

import android.content.Context;
import android.content.SharedPreferences;

//首选项管理器，数据保存在一个名叫apprater的文件内。
public final class AppRaterPrefs {
	
	/**
	 * Gives a new editor on each call; its changes take effect only when the caller commits.
	 */
	private static SharedPreferences.Editor editor(Context c) {
		SharedPreferences prefs = c.getSharedPreferences("apprater",Context.MODE_PRIVATE);
		return prefs.edit();
	}

	//get、put、set，分别获取、存放、设置boolean、String、int类型的首选项。
	public static String getString(Context c, String string, String defaultValue) {
		SharedPreferences prefs = c.getSharedPreferences("apprater",Context.MODE_PRIVATE);
		boolean contain = prefs.contains(string);
		// An absent key returns defaultValue without reading, so a caller's "" default is what
		// loadApps splits.
		return contain ? prefs.getString(string, defaultValue) : defaultValue;
	}

	/**
	 * Only ever stores true; nothing in this class writes false for a flag.
	 */
	public static void setBoolean(Context c, String string) {
		SharedPreferences.Editor editor = editor(c);
		editor.putBoolean(string, true);
		// commit writes synchronously, so a call on the UI thread waits for the disk write.
		editor.commit();
	}

	public static void setInt(Context c, String string, int i) {
		SharedPreferences.Editor editor = editor(c);
		editor.putInt(string, i);
		editor.commit();
	}

	public static void putString(Context c, String string, String value) {
		SharedPreferences.Editor editor = editor(c);
		editor.putString(string, value);
		editor.commit();
	}

	public static boolean getBoolean(Context c, String string) {
		SharedPreferences prefs = c.getSharedPreferences("apprater",Context.MODE_PRIVATE);
		boolean contain = prefs.contains(string);
		// Absent flags read as false, so a flag stays false until setBoolean has run once.
		return contain ? prefs.getBoolean(string, false) : false;
	}

	public static int getInt(Context c, String string) {
		SharedPreferences prefs = c.getSharedPreferences("apprater",Context.MODE_PRIVATE);
		boolean contain = prefs.contains(string);
		// An absent key reads as 0, which callers cannot tell apart from a stored 0.
		return contain ? prefs.getInt(string, 0) : 0;
	}
}
