/*
 * Holds one promoted app's package, label, icon URL and extra field, parsed by
 * AppListManager.loadApps, plus the manager that made it.
 */
package com.privirix.lib;

//App项。
public final class AppEntry {
			public String	packageName;
			public String	appLabel;
			public String	iconUrl;
			public String	appExtra;
			final AppListManager	owner;
			public AppEntry(AppListManager owner) {
				this.owner = owner;
			}
}
