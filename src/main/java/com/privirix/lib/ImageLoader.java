/*
 * Gets an icon bitmap by checking AppListManager.bitmapCache, then a bundled drawable named after
 * the package. Failing both, it starts a max-priority thread whose result reaches the caller's
 * callback through ImageHandler. downloadBitmap is a separate blocking HTTP fetch and decode.
 */
package com.privirix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class ImageLoader {
	private HashMap cache=new HashMap();
	/**
	 * Reads exactly Content-Length bytes. An unknown length (-1) or zero yields null, as does a
	 * bad URL, an I/O error, or data BitmapFactory cannot decode.
	 */
	public static Bitmap downloadBitmap(String iconUrl) {
		URL url;
		Bitmap bitmap = null;
		HttpURLConnection conn = null;
		try {
			url = new URL(iconUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			int length = conn.getContentLength();
			if (length > 0) {
				ByteArrayOutputStream imgStream = new ByteArrayOutputStream();
				byte[] temp = new byte[512];
				int readLen = 0;
				int destPos = 0;
				// Each read asks only for what is still missing: length 1300 reads 512, 512, then
				// 276. The loop also ends early if the stream ends.
				while (destPos < length
						&& (readLen = is.read(temp, 0, Math.min(temp.length, length - destPos))) > 0) {
					imgStream.write(temp, 0, readLen);
					destPos += readLen;
				}
				byte[] imgData = imgStream.toByteArray();
				bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
			}
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the response stream and releases the connection, on success and on failure.
			if (conn != null) {
				conn.disconnect();
			}
		}
		return bitmap;
	}
	//对外接口
  public final Bitmap loadImage(Context c, String iconName, String iconUrl,
			ImageView imgView, BitmapCallback callback) {
		Bitmap bitmap = null;
		//若url为空，则返回空的bitmap
		if(iconUrl.equals("")){
			return null;
		}
		//先在大缓存中查找，若找到则返回
    	if(AppListManager.bitmapCache.get(iconUrl)!=null)
		{
			// Fetched a second time and null-checked again, because a weakly held value can be
			// cleared between the two calls.
			bitmap=(Bitmap)AppListManager.bitmapCache.get(iconUrl);
			if (bitmap!=null)
			{
				return bitmap;
			}
		}
    	//建立Handler，用其异步回调，可通过它返回从网络中异步下载的bitmap
		ImageHandler handler = new ImageHandler(this, callback, imgView);
		String name = iconName.replace(".", "_");
		//内存没有，则尝试从本地获取
		int iconId = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		if (iconId != 0) {
			bitmap = BitmapFactory.decodeResource(c.getResources(), iconId);
			// Cached under the URL rather than the name, matching the key AppListManager's
			// prefetch uses.
			AppListManager.bitmapCache.put(iconUrl, bitmap);
			//若能在本地找到，则加入大缓存中，并返回该bitmap
		} else {
			//若本地未获取到，则从网络下载，并启动一个优先级为最大的线程异步加载
			Thread loadBitmapThread = new LoadBitmapThread(this, iconUrl, handler);
			loadBitmapThread.setPriority(Thread.MAX_PRIORITY);
			loadBitmapThread.start();
		}
		return bitmap;
	}
}
