/*
 * Holds the app-wide state for the other screens. onCreate sets up BNResourceManager, opens the
 * private "settings" preferences and creates the one BREngine that activities fetch through
 * getTvnbEngine. The hardware codec flag lives only in preferences, so every read reflects the
 * last committed write. The selected country code and two package-visible fields are kept in
 * memory.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.valups.brengine.BREngine;

import kr.co.brivivex.baristar.util.BNResourceManager;

public class AppDelegate extends Application {
	private static final String PREFERENCES_NAME = "settings";
	private static final String KEY_COUNTRY_CODE = "country_code";
	private static final String KEY_HARDWARE_CODEC = "hardware_codec";

	private SharedPreferences mPreferences;
	private BREngine mTvnbEngine;
	private String mSelectedCountryCode;
	String mPreviousCS;
	boolean mScanChannelActivityPopup;

	@Override
	public void onCreate() {
		super.onCreate();
		// This must run before any BNResourceManager lookup, because activities resolve their
		// layouts and ids through it.
		BNResourceManager.init(this);
		mPreferences = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		// There is one engine per process, and RootFragmentActivity stops and restarts play on
		// this same instance.
		mTvnbEngine = new BREngine();
	}

	public boolean isLargeScreen(Context context) {
		// The mask keeps only the size bits of screenLayout, so other layout flags don't affect
		// the comparison.
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public void setSelectedCountryCode(String countryCode, boolean save) {
		mSelectedCountryCode = countryCode;
		// When save is false, only the in-memory value changes and nothing is written to
		// preferences.
		if( save ) {
			// commit writes synchronously, so a read straight afterwards sees the new value.
			mPreferences.edit().putString(KEY_COUNTRY_CODE, countryCode).commit();
		}
	}

	public void setPreviousCS(String previousCS) {
		mPreviousCS = previousCS;
	}

	public void setScanChannelActivityPopup(boolean popup) {
		mScanChannelActivityPopup = popup;
	}

	public BREngine getTvnbEngine() {
		return mTvnbEngine;
	}

	public boolean getHardwareCodecMode() {
		// The flag reads false when nothing has been stored yet.
		return mPreferences.getBoolean(KEY_HARDWARE_CODEC, false);
	}

	public void setHardwareCodecMode(boolean hardwareCodecOn) {
		mPreferences.edit().putBoolean(KEY_HARDWARE_CODEC, hardwareCodecOn).commit();
	}
}
