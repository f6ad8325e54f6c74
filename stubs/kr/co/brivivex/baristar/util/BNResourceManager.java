/*
 * Replacement for the maker's UI library: resource ids found by name in the application's package.
 */
package kr.co.brivivex.baristar.util;

import android.content.Context;

public class BNResourceManager {
	private static Context sContext;

	public static void init(Context context) {
		sContext = context.getApplicationContext();
	}

	public static int getLayout(String name) {
		return getIdentifier(name, "layout");
	}

	public static int getId(String name) {
		return getIdentifier(name, "id");
	}

	public static int getString(String name) {
		return getIdentifier(name, "string");
	}

	private static int getIdentifier(String name, String type) {
		return sContext.getResources().getIdentifier(name, type, sContext.getPackageName());
	}
}
