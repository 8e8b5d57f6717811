/*
 * Shows how ExitAdManager is wired into an activity. It is created in onCreate and shows the enter
 * ad at once. Back is routed to handleExit with the "adexit1" key, and each resume calls
 * resetExitGuard.
 */
package com.privirix.lib;

import android.os.Bundle;
import android.os.Handler;

//示例程序，包括进入和退出插屏
public class DemoActivity extends MAD_Activity {

	private ExitAdManager adController;

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the default finish does not happen here.
		adController.handleExit("adexit1", true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tot_myadtest_activity);
		adController = new ExitAdManager(this, new Handler());
		adController.showEnterAd();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		adController.resetExitGuard();
	}
	

}
