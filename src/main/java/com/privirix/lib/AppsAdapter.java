/*
 * Backs a list view with one row per AppEntry from the given list. getView reuses or inflates a
 * row, sets the app's name, and sets whatever icon ImageLoader can return straight away. Downloads
 * that finish later come back through onBitmapLoaded, because the adapter passes itself to
 * loadImage as the callback. Rows and downloads are linked only through the ImageView handed along
 * with each request.
 */
package com.privirix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per app: its icon and its name.
 */
final class AppsAdapter extends BaseAdapter implements BitmapCallback {
	private final Context context;
	/**
	 * Raw list of AppEntry objects, kept as the caller's own reference rather than copied here,
	 * and cast back to AppEntry in getView.
	 */
	private final ArrayList apps;

	AppsAdapter(Context context, ArrayList apps) {
		this.context = context;
		this.apps = apps;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so ids stay stable only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when the list offers one, and inflating with attachToRoot false
		// leaves adding the row to the list itself.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.tot_moreapp_list_item, parent, false);
		AppEntry app = (AppEntry) apps.get(position);
		ImageView icon = (ImageView) row.findViewById(R.id.appIcon);
		// A null return, as for an icon still downloading, clears an icon left over in a recycled
		// row until onBitmapLoaded sets the download.
		icon.setImageBitmap(new ImageLoader().loadImage(context, app.packageName, app.iconUrl, icon, this));
		((TextView) row.findViewById(R.id.appName)).setText(app.appLabel);
		return row;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, ImageView imgView) {
		// A failed download delivers null, and the view then keeps whatever it already shows.
		if (bitmap != null) {
			imgView.setImageBitmap(bitmap);
		}
	}
}
