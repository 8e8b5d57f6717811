/*
 * Reports whether a package is installed by asking the package manager for its info, and treats an
 * unknown name as false.
 */
package com.privirix.lib;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {
	public static boolean isInstalled(Context c, String packageName) {
		try {
			c.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
