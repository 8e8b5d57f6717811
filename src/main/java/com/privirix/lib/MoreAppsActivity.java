/*
 * Screen for the more-apps list. On create it finds the list view, clears the online config state,
 * and runs an AppListManager on a new thread. That manager's list messages go to MoreAppsHandler.
 */
package com.privirix.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

public class MoreAppsActivity extends Activity {
	Handler handler = new MoreAppsHandler(this);
	ListView gameList;
	AppsAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tot_moreapp_list_activity);
		gameList = (ListView) findViewById(R.id.gamelist);
		// Must run before the manager is built: its constructor registers a callback, and a fetch
		// starts only when the callback list grows from empty to one.
		OnlineUpdateDetector.reset();
		AppListManager appLists = new AppListManager(this, handler);
		new Thread(appLists).start();
	}
}
