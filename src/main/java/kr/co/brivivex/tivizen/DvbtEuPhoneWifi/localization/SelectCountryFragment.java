package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.localization;

import android.app.Activity;
import android.content.Intent;

import kr.co.brivivex.baristar.ui.BNFragment;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.advancedscan.ScanMode;

/**
 * The country is fixed in this build, so the page has no list of its own; OK returns the scan mode.
 */
public class SelectCountryFragment extends BNFragment {
	ScanMode scanMode;

	public void submitButtonClicked() {
		Intent intent = new Intent();
		intent.putExtra(SelectCountryActivity.EXTRA_SCAN_MODE, scanMode);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}
}
