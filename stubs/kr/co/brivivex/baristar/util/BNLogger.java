/*
 * Replacement for the maker's UI library: formatted logging through android.util.Log.
 */
package kr.co.brivivex.baristar.util;

import android.util.Log;

public class BNLogger {
	public static void i(String tag, String format, Object... args) {
		Log.i(tag, String.format(format, args));
	}
}
