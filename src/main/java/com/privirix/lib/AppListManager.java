/*
 * Keeps three static app lists rebuilt from the enter, exit and top preference keys. The
 * constructor registers an OnlineConfigListener, which writes the online keys to preferences and
 * calls refresh; run also calls refresh, so the rebuild can happen on a worker thread. After each
 * rebuild the handler gets one message per non-empty list. The lists are static, so every instance
 * and every reader shares them.
 */
package com.privirix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.util.ArrayList;

public final class AppListManager  implements Runnable  {
	//三类Apps的列表，Enter、Exit、Top
	public static ArrayList                            enterApps   = new ArrayList();
	public static ArrayList                             exitApps    = new ArrayList();
	public static ArrayList                               topApps     = new ArrayList();
	public static BitmapCache                    bitmapCache = new BitmapCache();
	private       boolean                                           loaded      = false;
	Context context;
	private Handler handler;
	public AppListManager(Context c, Handler handler) {
		context = c;
		this.handler = handler;
		OnlineUpdateDetector.registerCallback(this.context, new OnlineConfigListener(this));
		
	}

	/**
	 * Sends 101, 102 and 103 for non-empty enter, exit and top lists. Because loadAppLists folds
	 * enter into exit and exit into top, a non-empty enter list also yields 102 and 103.
	 */
	final void refresh() {
		loadAppLists();
		loaded = true;
		if (handler != null) {
			if(enterApps.size() > 0){
				handler.sendEmptyMessage(101);
			}
			if(exitApps.size() > 0){
				handler.sendEmptyMessage(102);
			}
			if(topApps.size()>0){
				handler.sendEmptyMessage(103);
			}
		}
	}
	//加载指定名字和index的App，保存到List里
	private void loadApps(String name, int count, ArrayList list, boolean prefetchIcons) {
		ArrayList tempList = new ArrayList();
		for (int index = 0; index < count; index++) {
			String[] mAppInfo = AppRaterPrefs.getString(context, name + index, "").split(";");
			if ((mAppInfo != null) && (mAppInfo.length >= 4)) {
				if(mAppInfo[0].equals("")){
					continue;
				}
				if (PackageUtils.isInstalled(context, mAppInfo[0])){
					continue;
				}
				AppEntry appEntry = new AppEntry(this);								
				appEntry.packageName = mAppInfo[0];
				appEntry.appLabel = mAppInfo[1];
				appEntry.iconUrl = mAppInfo[2];				
				appEntry.appExtra = mAppInfo[3];							
				tempList.add(appEntry);
			//是否尝试预加载Bitmap
				if(prefetchIcons){					
					// Icons are prefetched only for lists loaded with prefetchIcons; bundled ones are
					// cached now, others downloaded at minimum priority.
					ImageLoader loader = new ImageLoader();
					String iconName = appEntry.packageName;
					String iconUrl = appEntry.iconUrl;
					// Prefetch happens only for a non-empty URL that is not already cached. The
					// icon is cached under its URL, the same key ImageLoader.loadImage looks up.
					if (!iconUrl.equals("") && bitmapCache.get(iconUrl) == null) {
						// A bundled drawable is tried first, named after the package with dots
						// turned to underscores; package a.b.c looks for drawable a_b_c.
						String resName = iconName.replace(".", "_");
						int iconId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
						if (iconId != 0) {
							Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
							bitmapCache.put(iconUrl, bitmap);
						} else {
							//本地没有时，用低优先级线程从网络预加载
							Thread prefetchThread = new PrefetchBitmapThread(loader, iconUrl);
							prefetchThread.setPriority(Thread.MIN_PRIORITY);
							prefetchThread.start();
						}
					}
				}
			}
		}
		// The shared list is refilled in place, so code holding a reference to the static list
		// sees the new entries.
		list.clear();
		list.addAll(tempList);
	}

	/**
	 * Order matters: exit gets enter's entries appended, and then top gets the combined exit list.
	 * Top ends as top + exit + enter entries; 10 top keys are read and 5 of each other kind.
	 */
	private synchronized void loadAppLists() {
		//从首选项中加载三类应用列表
		loadApps("enter", 5, enterApps, false);
		loadApps("exit", 5, exitApps, true);
		loadApps("top", 10, topApps, true);
		exitApps.addAll(enterApps);
		topApps.addAll(exitApps);
	}

	@Override
	public final void run() {
		// Lets refresh run on a separate thread, as MoreAppsActivity starts it.
		refresh();
	}
}
