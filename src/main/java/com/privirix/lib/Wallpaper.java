/*
 * Wallpaper service that builds a WallpaperEngine on each onCreateEngine call, passing itself; its
 * handler is bound to the main thread's looper.
 */
package com.privirix.lib;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

public class Wallpaper extends WallpaperService{
	final Handler handler = new Handler();
	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}
}
