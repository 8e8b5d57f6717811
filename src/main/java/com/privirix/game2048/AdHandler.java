/*
 * Handles the activity's ad messages by placing the shared adView inside rootLayout. Message 0
 * requests an ad and pins the banner to the bottom centre, but only when the stored playcount is
 * at least 3 or "showadmob" is "true". Message 1 moves the banner to the top left with no check,
 * and any other message is ignored. onCreate and AdConfigCallback both send message 0.
 */
package com.privirix.game2048;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.privirix.lib.AppRaterPrefs;

final class AdHandler extends Handler {
    final MainActivity activity;

    AdHandler(MainActivity activity) {
		super();
        this.activity = activity;
	}
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
            	// "showadmob" defaults to "false" when it is unset. For example, with playcount 1
            	// and "showadmob" unset, nothing happens.
            	if(AppRaterPrefs.getInt(activity,"playcount") >= 3 || AppRaterPrefs.getString(activity, "showadmob", "false").equals("true")){
		        	com.google.ads.d adRequest = new com.google.ads.d();
		        	activity.adView.a(adRequest);
					RelativeLayout.LayoutParams adViewLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					adViewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					adViewLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		        	// Android rejects adding a view that still has a parent, so adView is removed
		        	// before it is added again with the new rules.
		        	activity.rootLayout.removeView(activity.adView);
			        activity.rootLayout.addView(activity.adView,adViewLayout);
	        	}
                break;  
            case 1:
				RelativeLayout.LayoutParams adViewLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				adViewLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				adViewLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        	activity.rootLayout.removeView(activity.adView);
		        activity.rootLayout.addView(activity.adView,adViewLayout);
                break;  
        }  

    }
}
