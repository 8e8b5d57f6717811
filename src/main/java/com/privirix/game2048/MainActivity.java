/*
 * Android entry point that hosts MainGame inside a RelativeLayout and lays a banner AdView over
 * it, with AdHandler deciding where the banner goes. onCreate sets up fullscreen, the rate and
 * update helpers, the app list thread, the enter ad and the online-config callback. It then builds
 * the layout and adView before sending message 0. The stored playcount that incrementPlayCount
 * raises controls both the rate dialog on back press (2 or more) and the banner (3 or more).
 */
package com.privirix.game2048;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdView;
import com.privirix.lib.AppListManager;
import com.privirix.lib.AppRaterPrefs;
import com.privirix.lib.ExitAdManager;
import com.privirix.lib.MAD_Activity;
import com.privirix.lib.OnlineUpdateDetector;
import com.privirix.lib.RateHelper;

public class MainActivity extends AndroidApplication implements GameActions {
    RelativeLayout rootLayout;
	AdView adView;
	private ExitAdManager exitAd;
	/**
	 * The activity is constructed on the main thread, so this Handler binds to the main looper.
	 * Messages sent during onCreate are handled after onCreate returns, by which time rootLayout
	 * and adView are set.
	 */
	protected Handler handler = new AdHandler(this);

    @Override
    public final void incrementPlayCount() {
        // A read-modify-write of the stored count. For example, 2 becomes 3, which is the
        // threshold AdHandler uses for the banner.
        AppRaterPrefs.setInt(this, "playcount", AppRaterPrefs.getInt(this,"playcount") + 1);
    }
	
    @Override
    public final void shareGame() {
    	// Any exception from tracking, building the intent or the chooser is swallowed, so a
    	// failed share leaves the game running.
    	try{
	        com.umeng.a.a_2.a(this, "share");
	        Intent intent = new Intent(Intent.ACTION_SEND);
	        intent.setType("text/plain");
	        intent.putExtra(Intent.EXTRA_SUBJECT, RateHelper.appName);
	        intent.putExtra(Intent.EXTRA_TEXT, "\nThe best game of 2048 , really fun! you should try it:)!!\n\n" +
	        		"https://play.google.com/store/apps/details?id=" + RateHelper.packageName + " \n\n");
	        startActivity(Intent.createChooser(intent, "choose one"));  
    	}catch(Exception e){
    		
    	} 
    }

	@Override
	public void onBackPressed(){
		if(AppRaterPrefs.getInt(this, "playcount")>=2){
			RateHelper.showRateDialog(this);
		}
	}
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature and fullscreen flags are applied before any content view is set,
		// which requestWindowFeature requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);   
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);  
		super.onCreate(savedInstanceState);
		//init rateHelper
		RateHelper.init(this);
		//finish when the package name differs from the expected one
		if (!this.getPackageName().equals(MAD_Activity.packageName)) this.finish();
		//reset the online param
		OnlineUpdateDetector.reset();
		AppListManager appLists = new AppListManager(this,null);
		new Thread(appLists).start();
		exitAd = new ExitAdManager(this,handler);
		exitAd.showEnterAd();
		// The config callback may send message 0 again later, once "showadmob" is stored.
		OnlineUpdateDetector.registerCallback(this, new AdConfigCallback(this));
		
		rootLayout = new RelativeLayout(this);
		// The game view is added before adView, so the banner is drawn on top of it.
		View view =  a(new MainGame(this));
		rootLayout.addView(view);
		setContentView(rootLayout);
		adView = new AdView(this,com.google.ads.g.b,MAD_Activity.publisherId);
		// Sent last because case 0 of AdHandler reads both adView and rootLayout.
		handler.sendEmptyMessage(0);
	}
	
	 @Override
	 protected void onDestroy() {  
		    super.onDestroy();  
		    // Guards against a null adView when onDestroy runs.
		    if(adView != null){
		    	adView.a();
		    }
		 }
		 
	@Override
    protected void onPause()
    {
        super.onPause();
        com.umeng.a.a_2.a(this);
    }

	@Override
    protected void onResume()
    {
        super.onResume();
        // exitAd is assigned in onCreate, which runs before onResume.
        exitAd.resetExitGuard();
        com.umeng.a.a_2.b(this);
    }  
	
	static{
		// A static initializer runs when the class loads, so these values are set before onCreate
		// reads MAD_Activity.packageName and MAD_Activity.publisherId.
		MAD_Activity.appKey = 3+"YOUR_APP_KEY"+3 ;
		MAD_Activity.appId = "YOUR_APP_ID";
		MAD_Activity.packageName = "com.privirix.game2048";
		MAD_Activity.b = "xx";
		MAD_Activity.publisherId = "YOUR_ADMOB_PUBLISHER_ID";
		MAD_Activity.developer = "Example Games" ;//开发商
	}
}
