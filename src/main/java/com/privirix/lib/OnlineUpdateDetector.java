/*
 * Shares one online config result among many JsonCallbacks through static state. Registering the
 * first callback calls a_2.c and a_2.a with a ConfigResultHandler; later callbacks are only added.
 * While loaded is true and a JSON is cached, a new callback gets it at once. reset clears all
 * three fields.
 */
package com.privirix.lib;

import android.content.Context;
import android.util.Log;

import com.umeng.a.a_2;

import java.util.ArrayList;

import org.json.JSONObject;

public final class OnlineUpdateDetector {
	//这里用一个list存储JsonCallback。在联网获取JSON时，实现一次获取，回调多次！
	protected static ArrayList callbacks = new ArrayList();
	//是否已存在这一JSON数据，若存在，则无需重新加载
	static boolean loaded;
	//缓存此JSON数据
	static JSONObject cachedJson = null;

	public static void reset() {
		callbacks.clear();
		cachedJson = null;
		loaded = false;
	}
	

	public static void registerCallback(Context context,JsonCallback callback) {
		// contains uses equals; a duplicate is logged and ignored, so it is neither notified again
		// nor counted.
		if (callbacks.contains(callback)) {
			Log.w("UmengOnlineUpdateDetector", "Duplicated registerCallback:"+ callback);
			return;
		}
		//添加到本地的list中
		callbacks.add(callback);
	
		
		if (loaded && (cachedJson != null)) {
			callback.onResult(cachedJson);	
		}
		//第一次添加，说明未加载数据！下面关于umeng的操作，说明开始联网加载数据
		if (callbacks.size() == 1) {
			a_2.c(context);
			a_2.a(new ConfigResultHandler());
		
		}

	}
}
