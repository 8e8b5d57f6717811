/*
 * Exercises the promotion library under Robolectric against a local HTTP server that serves the
 * launcher PNG at /icon.png and a 404 for anything else. AppListManager's lists and cache and
 * OnlineUpdateDetector's state are all static, so setUp empties or replaces them to stop them
 * carrying across tests. App lists come from preference entries such as "enter0", written as
 * package;label;icon URL;extra text, or from online parameters served through a system property.
 * waitFor polls while idling the main looper so background downloads can deliver their results.
 */
package com.privirix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private HttpServer server;
	private String iconUrl;
	private String missingUrl;

	/** Serves online parameters from a file, as the analytics stand-in reads them. */
	public static void serveOnlineParameters(String json) throws Exception {
		// A temporary file deleted when the JVM exits; the property points the parameter fetch at
		// it, and setUp and tearDown clear the property.
		File file = File.createTempFile("online", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), json.getBytes("UTF-8"));
		System.setProperty("umeng.online.config", file.getPath());
	}

	/** Lets the main looper and background threads run until the condition holds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Allows up to 250 rounds of 20 ms, about five seconds, before the final assert fails.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			// Idling after each sleep delivers the messages that background threads posted to the
			// main looper.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("condition not reached", condition.getAsBoolean());
	}

	@Before
	public void setUp() throws Exception {
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png"));
		// Port 0 picks a free port, which is read back below to build the URLs.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/icon.png");
			// A length of -1 sends the 404 with no body.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
			if (found) {
				exchange.getResponseBody().write(png);
			}
			exchange.close();
		});
		server.start();
		iconUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png";
		missingUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.png";
		AppListManager.enterApps.clear();
		AppListManager.exitApps.clear();
		AppListManager.topApps.clear();
		// A new cache, so icons from an earlier test cannot satisfy this test's waits.
		AppListManager.bitmapCache = new BitmapCache();
		OnlineUpdateDetector.reset();
		System.clearProperty("umeng.online.config");
	}

	@After
	public void tearDown() {
		server.stop(0);
		System.clearProperty("umeng.online.config");
	}

	private static List<String> packages(List apps) {
		List<String> names = new ArrayList<>();
		for (Object app : apps) {
			names.add(((AppEntry) app).packageName);
		}
		return names;
	}

	@Test
	public void appListsSkipBadAndInstalledEntriesAndPrefetchIcons() throws Exception {
		AppRaterPrefs.putString(app, "enter0", "com.example.a;App A;;Try A");
		// enter1 has only two fields, enter2 an empty package, and enter3 this app's own installed
		// package, so all three are dropped.
		AppRaterPrefs.putString(app, "enter1", "com.example.malformed;Malformed");
		AppRaterPrefs.putString(app, "enter2", ";No package;" + iconUrl + ";x");
		AppRaterPrefs.putString(app, "enter3", "com.privirix.game2048;Installed;" + iconUrl + ";x");
		AppRaterPrefs.putString(app, "exit0", "com.example.b;App B;" + iconUrl + ";Try B");
		// ic_launcher names a bundled drawable, so its icon is cached from resources even though
		// its URL returns 404.
		AppRaterPrefs.putString(app, "top0", "ic_launcher;Bundled;" + missingUrl + ";Try C");
		final List<Integer> messages = new ArrayList<>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				messages.add(msg.what);
			}
		};

		new AppListManager(app, handler).run();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of("com.example.a"), packages(AppListManager.enterApps));
		// Each later list holds its own entries followed by the earlier list's. So exit is b then
		// a, and top puts the bundled app in front of those.
		assertEquals(List.of("com.example.b", "com.example.a"), packages(AppListManager.exitApps));
		assertEquals(List.of("ic_launcher", "com.example.b", "com.example.a"), packages(AppListManager.topApps));
		// Three messages arrive in order, the last being 103, which MoreAppsHandler takes to mean
		// the top apps are ready.
		assertEquals(List.of(101, 102, 103), messages);
		// a bundled icon is cached at once, another is downloaded
		assertNotNull(AppListManager.bitmapCache.get(missingUrl));
		waitFor(() -> AppListManager.bitmapCache.get(iconUrl) != null);
	}

	@Test
	public void imageLoaderReturnsBundledOrCachedIconsAtOnceAndDownloadsOthers() throws Exception {
		ImageView view = new ImageView(app);
		final List<Object[]> delivered = new ArrayList<>();
		BitmapCallback callback = (bitmap, imgView) -> delivered.add(new Object[] {bitmap, imgView});

		// The bundled icon comes back at once despite a URL that returns 404, and null view and
		// callback are accepted on this path.
		assertNotNull(new ImageLoader().loadImage(app, "ic_launcher", missingUrl, null, null));
		// A download returns null now and reports through the callback later.
		assertNull(new ImageLoader().loadImage(app, "com.example.d", iconUrl, view, callback));
		waitFor(() -> delivered.size() == 1);
		Bitmap downloaded = (Bitmap) delivered.get(0)[0];
		assertNotNull(downloaded);
		assertSame(view, delivered.get(0)[1]);
		// A second load of the same URL returns the very bitmap that was cached.
		assertSame(downloaded, new ImageLoader().loadImage(app, "com.example.d", iconUrl, null, null));

		// a failed download hands null to the callback
		assertNull(new ImageLoader().loadImage(app, "com.example.e", missingUrl + "?e", view, callback));
		waitFor(() -> delivered.size() == 2);
		assertNull(delivered.get(1)[0]);
	}

	@Test
	public void bitmapCacheKeepsTheTenMostRecentlyUsedValues() {
		BitmapCache cache = new BitmapCache();
		for (int i = 0; i < 10; i++) {
			cache.put("key" + i, new Object());
		}
		// Reading key0 makes key1 the least recently used, so key10 pushes out key1, the only key
		// left unchecked.
		cache.get("key0");
		cache.put("key10", new Object());
		// Collections are forced to show that the ten kept values stay reachable.
		for (int i = 0; i < 5; i++) {
			System.gc();
		}
		assertNotNull(cache.get("key0"));
		for (int i = 2; i <= 10; i++) {
			assertNotNull(cache.get("key" + i));
		}
	}

	@Test
	public void onlineParametersReachEachCallbackOnceAndLateRegistrantsAtOnce() throws Exception {
		serveOnlineParameters("{\"adbegin\":\"false\"}");
		final List<String> got = new ArrayList<>();
		JsonCallback first = json -> got.add("first " + json.optString("adbegin"));
		OnlineUpdateDetector.registerCallback(app, first);
		// Registering starts the fetch but delivers nothing until the main looper runs.
		assertTrue(got.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("first false"), got);

		// Registering first again causes no second call, while the late registrant is served
		// straight away from the cached result.
		OnlineUpdateDetector.registerCallback(app, first);
		OnlineUpdateDetector.registerCallback(app, json -> got.add("late " + json.optString("adbegin")));
		assertEquals(List.of("first false", "late false"), got);
	}

	@Test
	public void demoActivityShowsTheEnterAdThenTheExitAdThenLeaves() throws Exception {
		// adbegin turns the enter dialog on and adexit1 the exit one, and the list entries use the
		// same format as in preferences.
		serveOnlineParameters("{\"adbegin\":\"true\",\"adexit1\":\"true\","
				+ "\"enter0\":\"com.example.a;App A;" + iconUrl + ";Try A\","
				+ "\"exit0\":\"com.example.b;App B;;Try B\"}");
		ActivityController<DemoActivity> controller = Robolectric.buildActivity(DemoActivity.class).setup();
		DemoActivity activity = controller.get();
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog enter = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("App A", shadowOf(enter).getTitle());
		assertEquals("Try A", ((TextView) enter.findViewById(R.id.textview)).getText().toString());
		ImageView icon = (ImageView) enter.findViewById(R.id.imgview);
		// The icon becomes visible once its download has arrived.
		waitFor(() -> icon.getVisibility() == View.VISIBLE);
		enter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Opening the app records it as shown, with a leading separator.
		assertEquals(";com.example.a", AppRaterPrefs.getString(activity, "haveshowedapp", ""));
		assertEquals("market://details?id=com.example.a",
				shadowOf(app).getNextStartedActivity().getDataString());

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("App B", shadowOf(exit).getTitle());
		// Cancel also records the app as shown, but it keeps the activity open and starts nothing.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(";com.example.a;com.example.b", AppRaterPrefs.getString(activity, "haveshowedapp", ""));
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());

		// The guard is now up, so this back press finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void secondLaunchWaitsForItsOnlineParametersAndLoadsEachListOnce() throws Exception {
		// stored by the first launch
		AppRaterPrefs.setBoolean(app, "umeng_updated");
		// Values stored by an earlier launch; this launch must still wait for its own fetch, which
		// turns adbegin off.
		AppRaterPrefs.putString(app, "adbegin", "true");
		AppRaterPrefs.putString(app, "enter0", "com.example.a;App A;;Try A");
		AppRaterPrefs.putString(app, "exit0", "com.example.b;App B;;Try B");
		AppRaterPrefs.putString(app, "top0", "com.example.c;App C;;Try C");
		serveOnlineParameters("{\"adbegin\":\"false\"}");

		Robolectric.buildActivity(com.privirix.game2048.MainActivity.class).setup();
		// Waits until both the lists and the new adbegin value have arrived from background work.
		waitFor(() -> AppListManager.topApps.size() >= 3
				&& AppRaterPrefs.getString(app, "adbegin", "").equals("false"));
		shadowOf(Looper.getMainLooper()).idle();

		// The stored "true" from the earlier launch must not show the enter dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// A second load would repeat entries, so these exact lists show each one was loaded once.
		assertEquals(List.of("com.example.a"), packages(AppListManager.enterApps));
		assertEquals(List.of("com.example.b", "com.example.a"), packages(AppListManager.exitApps));
		assertEquals(List.of("com.example.c", "com.example.b", "com.example.a"), packages(AppListManager.topApps));
	}

	@Test
	public void exitGuardIsLoweredOnResume() throws Exception {
		AppRaterPrefs.putString(app, "adexit1", "true");
		AppRaterPrefs.putString(app, "exit0", "com.example.b;App B;;Try B");
		ActivityController<DemoActivity> controller = Robolectric.buildActivity(DemoActivity.class).setup();
		controller.get().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// Dismissing the dialog leaves the guard up, and reset clears the record so the next check
		// sees only a new dialog.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		ShadowAlertDialog.reset();

		// Resuming lowers the guard, so the next back press shows the exit app again instead of
		// finishing.
		controller.pause().resume();
		controller.get().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("App B", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void moreAppsActivityListsTheTopApps() throws Exception {
		AppRaterPrefs.putString(app, "top0", "com.example.c;App C;" + iconUrl + ";Try C");
		// The enter entry also appears in the top list, which gives two rows.
		AppRaterPrefs.putString(app, "enter0", "com.example.a;App A;;Try A");
		MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();

		waitFor(() -> activity.gameList.getAdapter() != null);
		assertEquals(2, activity.gameList.getAdapter().getCount());
		// A row built directly from the adapter; its icon arrives later through the download
		// callback.
		View row = activity.gameList.getAdapter().getView(0, null, activity.gameList);
		assertEquals("App C", ((TextView) row.findViewById(R.id.appName)).getText().toString());
		ImageView icon = (ImageView) row.findViewById(R.id.appIcon);
		waitFor(() -> icon.getDrawable() != null);
	}
}
