/*
 * Tests, under Robolectric, that clicking the home-screen widget starts the game's MainActivity in
 * a new task, also after the widget's static views are cleared and the widget is rebuilt. It also
 * checks that the wallpaper engine stays posted on the service's handler only while visible, and
 * not after onDestroy.
 */
package com.privirix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetAndWallpaperTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void widgetClickStartsTheGame() throws Exception {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int[] ids = widgets.createWidgets(Widget.class, R.layout.widget, 2);

		widgets.getViewFor(ids[1]).findViewById(R.id.widget_image).performClick();
		// Idling runs anything the click posted on the main looper, so the started activity is
		// recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals("com.privirix.game2048.MainActivity", started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// a new process gets another broadcast before any update, then the home screen rebuilds
		// the widget from the views it last got: the widget still starts the game
		Field views = Widget.class.getDeclaredField("remoteViews");
		views.setAccessible(true);
		// A null receiver works because the field is static; clearing it leaves the widget class
		// with no views, as in a new process.
		views.set(null, null);
		new Widget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
		// Rebuilds widget ids[0] from the views it last got, with no fresh update in between.
		widgets.reconstructWidgetViewAsIfPhoneWasRotated(ids[0]);
		widgets.getViewFor(ids[0]).findViewById(R.id.widget_image).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("com.privirix.game2048.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wallpaperDrawsWhileVisibleOnly() {
		Wallpaper service = Robolectric.setupService(Wallpaper.class);
		WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
		// Pausing the main looper keeps posted callbacks queued, so hasCallbacks shows what the
		// engine scheduled instead of it having run already.
		shadowOf(Looper.getMainLooper()).pause();

		engine.onVisibilityChanged(true);
		assertTrue(service.handler.hasCallbacks(engine));
		engine.onVisibilityChanged(false);
		assertFalse(service.handler.hasCallbacks(engine));

		engine.onVisibilityChanged(true);
		engine.onDestroy();
		assertFalse(service.handler.hasCallbacks(engine));
	}
}
