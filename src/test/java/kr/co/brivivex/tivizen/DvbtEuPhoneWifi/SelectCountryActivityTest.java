/*
 * Robolectric tests of SelectCountryActivity and ChracterSetManager. Launching the activity is
 * expected to settle on India at once. It stores "IN" as the country, records the previous
 * character set in AppDelegate, switches to ISO-8859-1 and returns RESULT_OK with the scan mode it
 * was given, or Normal when none was given. Back and Cancel are expected to return RESULT_CANCELED
 * and clear the scan popup flag.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import kr.co.brivivex.baristar.util.BNResourceManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.advancedscan.ScanMode;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.localization.ChracterSetManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.localization.SelectCountryActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryActivityTest {
	private final AppDelegate appDelegate = (AppDelegate)RuntimeEnvironment.getApplication();
	/**
	 * The manager is a process-wide singleton, so character set state written by one test is seen
	 * by the next; tests that depend on the prior value set it first.
	 */
	private final ChracterSetManager csManager = ChracterSetManager.getCharacterSetManager(appDelegate);

	private SelectCountryActivity start(ScanMode scanMode) {
		Intent intent = new Intent();
		// With no extra, the activity must fall back to a default mode, which the first test
		// expects to be Normal.
		if( scanMode != null ) {
			intent.putExtra(SelectCountryActivity.EXTRA_SCAN_MODE, scanMode);
		}
		return Robolectric.buildActivity(SelectCountryActivity.class, intent).setup().get();
	}

	private void assertResult(Activity activity, int resultCode, ScanMode scanMode) {
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(resultCode, shadow.getResultCode());
		// A null scanMode means the result intent is expected to carry no scan mode extra.
		assertEquals(scanMode, shadow.getResultIntent().getSerializableExtra(SelectCountryActivity.EXTRA_SCAN_MODE));
	}

	private String title(Activity activity) {
		return ((TextView)activity.findViewById(BNResourceManager.getId("title"))).getText().toString();
	}

	@Test
	public void storesIndiaAndReturnsTheScanMode() {
		// Setting RU first makes ISO-8859-5 the character set in force, so the test can see it
		// moved into mPreviousCS when India is applied.
		csManager.setCharacterSetByCountry("RU");

		SelectCountryActivity activity = start(ScanMode.ManualScan);
		assertResult(activity, Activity.RESULT_OK, ScanMode.ManualScan);
		assertEquals("IN", appDelegate.getSharedPreferences("settings", 0).getString("country_code", null));
		// The previous set must be captured before the new one is stored; otherwise both values
		// would read ISO-8859-1.
		assertEquals("ISO-8859-5", appDelegate.mPreviousCS);
		assertEquals("ISO-8859-1", csManager.getCharacterSetByDefault());
		// Manual scan modes get their own title, while a launch with no mode shows the plain one.
		assertEquals(activity.__("caption_select_country_manual"), title(activity));

		activity = start(null);
		assertResult(activity, Activity.RESULT_OK, ScanMode.Normal);
		assertEquals(activity.__("caption_select_country"), title(activity));
	}

	@Test
	public void backAndCancelCancelAndOkReturnsTheScanMode() {
		SelectCountryActivity activity = start(ScanMode.ManualWithAppendScan);
		// The flag is raised after launch, so the test shows that leaving clears it, not that
		// launching did.
		appDelegate.setScanChannelActivityPopup(true);
		activity.onBackPressed();
		assertResult(activity, Activity.RESULT_CANCELED, null);
		assertFalse(appDelegate.mScanChannelActivityPopup);

		activity = start(ScanMode.ManualWithAppendScan);
		appDelegate.setScanChannelActivityPopup(true);
		activity.findViewById(BNResourceManager.getId("btn_cancel")).performClick();
		assertResult(activity, Activity.RESULT_CANCELED, null);
		assertFalse(appDelegate.mScanChannelActivityPopup);

		// OK sets its own result over the one that Cancel left.
		activity.findViewById(BNResourceManager.getId("btn_submit")).performClick();
		assertResult(activity, Activity.RESULT_OK, ScanMode.ManualWithAppendScan);
	}

	@Test
	public void countryOutsideTheTableGetsTheDefaultCharacterSet() {
		csManager.setCharacterSetByCountry("RU");
		// ZZ is not in the table, so the ISO-8859-5 stored for RU is replaced by ISO-6937. An
		// unknown country therefore resets the set rather than keeping the old one.
		csManager.setCharacterSetByCountry("ZZ");
		assertEquals("ISO-6937", csManager.getCharacterSetByDefault());
	}
}
