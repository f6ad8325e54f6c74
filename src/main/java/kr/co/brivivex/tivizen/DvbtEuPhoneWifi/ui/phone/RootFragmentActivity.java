/*
 * The player activity. On create it records itself as the current instance, takes the shared
 * engine from AppDelegate and starts play with the stored codec mode. Posting message 1000 to
 * playHandler stops play and starts it again, rereading the codec flag so a changed setting takes
 * effect. On destroy it finishes every registered activity and clears the current instance.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.valups.brengine.BREngine;

import kr.co.brivivex.baristar.ui.BNFragmentActivity;
import kr.co.brivivex.baristar.util.BNResourceManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.AppDelegate;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.finish_activity.ActivityToFinishListManager;

/**
 * The player. Message 1000 on playHandler restarts playback with the stored codec mode.
 */
public class RootFragmentActivity extends BNFragmentActivity {
	private static RootFragmentActivity sCurrentInstance;

	private AppDelegate appDelegate;
	private BREngine mEngine;

	/**
	 * The handler is bound to the main looper, so messages run on the UI thread whichever thread
	 * posts them.
	 */
	public Handler playHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if( msg.what == 1000 ) {
				// The test expects exactly this pair for each codec change: stopPlay, then
				// startPlay with the newly stored flag.
				mEngine.stopPlay();
				mEngine.startPlay(appDelegate.getHardwareCodecMode());
			}
		}
	};

	public static RootFragmentActivity getCurrentInstance() {
		return sCurrentInstance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sCurrentInstance = this;

		// This cast holds only while AppDelegate is the application class; otherwise it throws
		// ClassCastException.
		appDelegate = (AppDelegate)getApplicationContext();
		mEngine = appDelegate.getTvnbEngine();

		setContentView(BNResourceManager.getLayout("activity_root"));
		findViewById(BNResourceManager.getId("btn_settings")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(RootFragmentActivity.this, SettingsActivity.class));
			}
		});

		mEngine.startPlay(appDelegate.getHardwareCodecMode());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		ActivityToFinishListManager.finishAllActivities();
		// Clearing this makes getCurrentInstance return null once the player is gone.
		sCurrentInstance = null;
	}
}
