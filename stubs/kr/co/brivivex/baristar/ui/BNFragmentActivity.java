/*
 * Replacement for the maker's UI library: a support FragmentActivity that looks strings up by name.
 */
package kr.co.brivivex.baristar.ui;

import android.support.v4.app.FragmentActivity;

import kr.co.brivivex.baristar.util.BNResourceManager;

public class BNFragmentActivity extends FragmentActivity {
	public String __(String name) {
		return getString(BNResourceManager.getString(name));
	}
}
