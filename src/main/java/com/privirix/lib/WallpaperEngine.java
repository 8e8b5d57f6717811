/*
 * Draws a single frame each time the wallpaper becomes visible, posted to the Wallpaper service's
 * handler. There is no redraw loop, since run never posts itself again.
 */
package com.privirix.lib;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws tot_defaultbg over the whole surface while the wallpaper is visible.
 */
final class WallpaperEngine extends WallpaperService.Engine implements Runnable {
	final Wallpaper service;

	WallpaperEngine(Wallpaper service) {
		// Engine is an inner class of WallpaperService, so the qualified super call makes service
		// its enclosing instance.
		service.super();
		this.service = service;
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		// Removing first means quick visibility flips leave at most one pending draw, and turning
		// invisible cancels a draw that has not yet run.
		service.handler.removeCallbacks(this);
		if (visible) {
			service.handler.post(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		service.handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = holder.lockCanvas();
		// lockCanvas can return null while the surface is not ready, and the frame is then
		// skipped.
		if (canvas != null) {
			Drawable background = service.getResources().getDrawable(R.drawable.tot_defaultbg);
			background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			background.draw(canvas);
			holder.unlockCanvasAndPost(canvas);
		}
	}
}
