/*
 * Home-screen widget whose image sends a broadcast with action package + ".click" when tapped.
 * onReceive answers that action by starting the package's MainActivity. Every intent it receives,
 * including the update broadcast that super.onReceive routes to onUpdate, ends with the shared
 * RemoteViews pushed to all of this provider's widget ids.
 */
package com.privirix.lib;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class Widget extends AppWidgetProvider {
	/**
	 * Shared by every call; onReceive can run before onUpdate has built it, so it is created there
	 * when null, with the same click broadcast.
	 */
	private static RemoteViews	remoteViews;
	@Override
	public void onReceive(Context context, Intent intent) {
		// Runs first so that an update broadcast reaches onUpdate and builds remoteViews before
		// the checks below.
		super.onReceive(context, intent);
		
		if (remoteViews == null) {
			remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget);
			remoteViews.setOnClickPendingIntent(R.id.widget_image, PendingIntent.getBroadcast(context, 0, new Intent(context.getPackageName() + ".click"), 0));
		}
		if (intent.getAction().equals(context.getPackageName() + ".click")) {
			//开启APP
			Intent startAppIntent = new Intent();
			startAppIntent.setClassName(context.getPackageName(), context.getPackageName() + ".MainActivity");
			// NEW_TASK is required because a receiver's context is not an activity.
			startAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(startAppIntent);	
		}
		
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Every widget id of this provider is updated, not only the one tapped.
		int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context,Widget.class));
		appWidgetManager.updateAppWidget(ids, remoteViews);
	}
	

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Each pass replaces the static remoteViews with an identically built one, so after the
		// loop it matches what every id received.
		for (int widgetId : appWidgetIds) {
			remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget);
		
			Intent intent = new Intent(context.getPackageName() + ".click");
			// Request code 0 and an equal intent each time, so every id shares one matching
			// PendingIntent.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent, 0);
			// 设置广播事件
			remoteViews.setOnClickPendingIntent(R.id.widget_image, pendingIntent);
			
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}
		
	}
	
	
	
}
