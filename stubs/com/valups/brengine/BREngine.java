/*
 * Stand-in for the native tuner and player engine, a device that can't be had here. It plays
 * nothing: each call it gets is written to android.util.Log under the tag "BREngine".
 */
package com.valups.brengine;

import android.util.Log;

public class BREngine {
	private static final String TAG = "BREngine";

	public void startPlay(boolean useHardwareCodec) {
		Log.i(TAG, "startPlay hardwareCodec=" + useHardwareCodec);
	}

	public void stopPlay() {
		Log.i(TAG, "stopPlay");
	}
}
