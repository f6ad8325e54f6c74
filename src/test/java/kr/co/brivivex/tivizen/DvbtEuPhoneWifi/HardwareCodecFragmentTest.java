/*
 * Robolectric tests of the hardware codec page as reached from the player. Each test builds
 * RootFragmentActivity, clicks its settings button, launches SettingsActivity from the started
 * intent and taps the single list row. The tests check the stored codec flag, the engine calls
 * logged under "BREngine", the recording notice and back navigation.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import kr.co.brivivex.baristar.util.BNResourceManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.phone.RootFragmentActivity;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.phone.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class HardwareCodecFragmentTest {
	private final AppDelegate appDelegate = (AppDelegate)RuntimeEnvironment.getApplication();
	/**
	 * The player is built for each test instance, so it has already logged one startPlay with the
	 * stored flag before any settings page opens.
	 */
	private final RootFragmentActivity mRootActivity = Robolectric.buildActivity(RootFragmentActivity.class).setup().get();

	private <T extends View> T view(SettingsActivity activity, String name) {
		return activity.findViewById(BNResourceManager.getId(name));
	}

	/** From the launcher's settings button to the hardware codec page. */
	private SettingsActivity openCodecPage(boolean recording) {
		mRootActivity.findViewById(BNResourceManager.getId("btn_settings")).performClick();
		// The launched intent is taken from the shadow instead of being started, so the recording
		// extra can be added before SettingsActivity is built.
		Intent intent = shadowOf(mRootActivity).getNextStartedActivity();
		intent.putExtra(SettingsActivity.EXTRA_RECORDING, recording);
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		// Row 0 is the hardware codec row, and clicking it pushes the codec page. Idling the main
		// looper runs the pending fragment transaction, so the page is in place before this method
		// returns.
		this.<ListView>view(activity, "list_view").performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private int pickAndSubmit(SettingsActivity activity, int row) {
		ListView listView = view(activity, "list_view");
		// The checked row is read before the new click, so the return value shows what the page
		// displayed for the stored setting.
		int checkedRow = listView.getCheckedItemPosition();
		listView.performItemClick(null, row, row);
		view(activity, "btn_submit").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		return checkedRow;
	}

	@Test
	public void switchesTheCodecAndRestartsPlayback() {
		// With the flag false, the page shows row 1 checked, and picking row 0 and pressing OK
		// stores true. On reopening, row 0 is checked, and picking row 1 stores false.
		assertEquals(1, pickAndSubmit(openCodecPage(false), 0));
		assertTrue(appDelegate.getHardwareCodecMode());
		assertEquals(0, pickAndSubmit(openCodecPage(false), 1));
		assertFalse(appDelegate.getHardwareCodecMode());

		List<String> engineCalls = new ArrayList<String>();
		// Only engine calls are collected: one startPlay when the player is created, then a
		// stopPlay and startPlay pair per submit, each carrying the flag just stored.
		for( ShadowLog.LogItem item : ShadowLog.getLogsForTag("BREngine") ) {
			engineCalls.add(item.msg);
		}
		assertEquals(Arrays.asList("startPlay hardwareCodec=false", "stopPlay", "startPlay hardwareCodec=true",
				"stopPlay", "startPlay hardwareCodec=false"), engineCalls);
	}

	@Test
	public void recordingShowsOnlyTheNoticeAndStoresNothing() {
		// With the recording extra set, the page replaces the list with a notice.
		SettingsActivity activity = openCodecPage(true);
		assertEquals(View.GONE, view(activity, "list_view").getVisibility());
		assertEquals(activity.__("caption_hardware_codec_no_recording"),
				this.<TextView>view(activity, "description_view").getText().toString());

		// Submitting row 0 would otherwise turn the flag on; it stays false, which shows that
		// nothing was stored.
		pickAndSubmit(activity, 0);
		assertFalse(appDelegate.getHardwareCodecMode());
	}

	@Test
	public void backOnTheCodecPageReturnsToTheList() {
		SettingsActivity activity = openCodecPage(false);
		assertEquals(View.VISIBLE, view(activity, "btn_submit").getVisibility());

		// onBackPressed is routed to the pushed page, which must pop back to the list without
		// finishing the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertEquals(View.GONE, view(activity, "topbar_btn_back").getVisibility());
		assertEquals(View.GONE, view(activity, "btn_submit").getVisibility());
		assertEquals(activity.__("caption_settings"), this.<TextView>view(activity, "title").getText().toString());
	}
}
