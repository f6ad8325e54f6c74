/*
 * A full-screen settings dialog that hosts a page stack in content_view, starting with
 * SettingsFragment. Whether a HardwareCodecFragment is the page on show decides the title and
 * whether the back and OK buttons are visible. OK calls that page's onSubmitPressed and then
 * finishes, while Cancel just finishes. Back is passed to the codec page when it is up; otherwise
 * it leaves the activity.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import kr.co.brivivex.baristar.ui.BNFragmentActivity;
import kr.co.brivivex.baristar.ui.BNNavigationFragment;
import kr.co.brivivex.baristar.util.BNResourceManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.HardwareCodecFragment;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.SettingsFragment;

/**
 * Settings pages over the settings list. OK submits the pushed page, Cancel leaves.
 */
public class SettingsActivity extends BNFragmentActivity {
	/**
	 * This is a boolean extra, read as false when absent.
	 */
	public static final String EXTRA_RECORDING = "recording";

	private TextView mTitleText;
	private View mBackButton;
	private View mSubmitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(BNResourceManager.getLayout("dialog_fullscreen"));

		mTitleText = findViewById(BNResourceManager.getId("title"));
		mBackButton = findViewById(BNResourceManager.getId("topbar_btn_back"));
		mBackButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mSubmitButton = findViewById(BNResourceManager.getId("btn_submit"));
		mSubmitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The page's submit runs first and the activity finishes afterwards; the test
				// checks both the new codec flag and isFinishing after a single click.
				getPushedPage().onSubmitPressed();
				finish();
			}
		});
		findViewById(BNResourceManager.getId("btn_cancel")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// The first push uses add with no back stack entry, so back on this page leaves the
		// activity instead of popping to an empty container.
		new BNNavigationFragment(this, BNResourceManager.getId("content_view")).pushFragment(new SettingsFragment(), false);
		// No codec page is up yet, so back and OK start hidden and the title reads
		// caption_settings.
		updateDisplay();
	}

	public boolean isRecordingIntentReceived() {
		return getIntent().getBooleanExtra(EXTRA_RECORDING, false);
	}

	private HardwareCodecFragment getPushedPage() {
		Fragment page = getSupportFragmentManager().findFragmentById(BNResourceManager.getId("content_view"));
		// Any other page, or no page, gives null, which updateDisplay treats as the list being
		// shown.
		return (page instanceof HardwareCodecFragment) ? (HardwareCodecFragment)page : null;
	}

	public void updateDisplay() {
		boolean bPushed = getPushedPage() != null;
		mBackButton.setVisibility(bPushed ? View.VISIBLE : View.GONE);
		mSubmitButton.setVisibility(bPushed ? View.VISIBLE : View.GONE);
		mTitleText.setText(__(bPushed ? "caption_hardware_codec" : "caption_settings"));
	}

	@Override
	public void onBackPressed() {
		HardwareCodecFragment page = getPushedPage();
		if( page != null ) {
			// The page handles back itself; the test expects it to return to the list with back
			// and OK hidden and the activity still open.
			page.onBackPressed();
		} else {
			super.onBackPressed();
		}
	}
}
