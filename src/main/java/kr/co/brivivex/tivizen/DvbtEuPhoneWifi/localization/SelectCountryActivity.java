/*
 * Fixes the country selection to one preset code as soon as the activity is created. It stores
 * that code in the application delegate, saves the current default character set there, switches
 * to the country's character set, and returns RESULT_OK with the incoming scan mode. finish only
 * schedules the close, so onCreate still sets window flags, loads the full-screen dialog layout,
 * registers with the central finish list and builds a country-selection fragment that gets the
 * same scan mode. Cancel and back both clear the delegate's scan-popup flag and return
 * RESULT_CANCELED.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.localization;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.brivivex.baristar.ui.BNFragmentActivity;
import kr.co.brivivex.baristar.util.BNLogger;
import kr.co.brivivex.baristar.util.BNResourceManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.AppDelegate;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.advancedscan.ScanMode;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.finish_activity.ActivityToFinishListManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.finish_activity.CentralizedActivityFinish;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.phone.RootFragmentActivity;

public class SelectCountryActivity extends BNFragmentActivity implements CentralizedActivityFinish {
	private static final String TAG = SelectCountryActivity.class.getSimpleName();
	/**
	 * Intent extra key for the ScanMode, read from the launching intent and written back into the
	 * result intent under the same name.
	 */
	public static final String EXTRA_SCAN_MODE = "scan_mode";

	private AppDelegate appDelegate;
	private RootFragmentActivity mRootFragmentActivity;

	private Button mSubmitButton;
	private Button mCancelButton;
	private TextView titleText;
	private ImageView backButton;
	
	private SelectCountryFragment mSelectCountryFragment;
 	/**
 	 * Starts as Normal, but onCreate sets it from the intent before initLayout reads it, so the
 	 * title and fragment always see the launching mode.
 	 */
 	private ScanMode scanMode = ScanMode.Normal;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appDelegate = (AppDelegate)getApplicationContext();

		mRootFragmentActivity = RootFragmentActivity.getCurrentInstance();
		
		// On small screens only, locks portrait and drops the title bar; requestWindowFeature has
		// to run before the setContentView call further down.
		if( !appDelegate.isLargeScreen(this) ) {
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
			this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		}
 

		Intent recvIntent = getIntent();
		// A null intent or a missing extra leaves the mode at Normal; an extra that is not a
		// ScanMode makes the cast throw.
		if( (recvIntent != null) && recvIntent.hasExtra(SelectCountryActivity.EXTRA_SCAN_MODE) ) {
			scanMode = (ScanMode)recvIntent.getSerializableExtra(SelectCountryActivity.EXTRA_SCAN_MODE);
		} else {
			scanMode = ScanMode.Normal;
		}
		
		// 국가 코드를 고정하고 바로 결과를 돌려준다.
		final String countryCode = "IN";
		{
			appDelegate.setSelectedCountryCode(countryCode, true);
			
			ChracterSetManager csManager = ChracterSetManager.getCharacterSetManager(this);
			// Reads the default character set before the country-specific one is applied, so the
			// delegate keeps the value that was in use beforehand.
			String previousCS = csManager.getCharacterSetByDefault();
			appDelegate.setPreviousCS(previousCS);
			csManager.setCharacterSetByCountry(countryCode);
			
			Intent intent = new Intent();
			intent.putExtra(EXTRA_SCAN_MODE, scanMode);
			// The result carries the scan mode back, so the caller can go on with the same kind of
			// scan it started.
			setResult(RESULT_OK, intent);
			
			// finish does not end onCreate; the window setup, layout and fragment steps below
			// still run before the activity closes.
			finish();
		}
		
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DITHER
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(BNResourceManager.getLayout("dialog_fullscreen"));
		
		// Registration lets the central finish mechanism close this activity through
		// finishActivity; onDestroy removes the entry again.
		ActivityToFinishListManager.registerActivityToFinishList(this);
		
		initLayout();

	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	public void initLayout() {
		titleText = findViewById(BNResourceManager.getId("title"));
		// Both manual scan modes use the manual caption; every other mode uses the plain caption.
		if( (scanMode==ScanMode.ManualScan) || (scanMode==ScanMode.ManualWithAppendScan) ) {
			titleText.setText(__("caption_select_country_manual"));
		} else {
			titleText.setText(__("caption_select_country"));
		}
		titleText.setTextSize(18);

		backButton = findViewById(BNResourceManager.getId("topbar_btn_back"));
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});
		backButton.setVisibility(View.GONE);

		mSubmitButton = findViewById(BNResourceManager.getId("btn_submit"));
		mSubmitButton.setText(getString(BNResourceManager.getString("caption_ok")));
		mSubmitButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// mSelectCountryFragment is assigned later in this method, and a click can only
				// arrive after initLayout returns.
				mSelectCountryFragment.submitButtonClicked();
			}
		});

		mCancelButton = findViewById(BNResourceManager.getId("btn_cancel"));
		mCancelButton.setText(getString(BNResourceManager.getString("caption_cancel")));
		mCancelButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				appDelegate.setScanChannelActivityPopup(false);
				setResult(RESULT_CANCELED, new Intent());
				finish();
			}
		});

		FragmentManager fragmentManager;
		FragmentTransaction fragmentTransaction;
		
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();

		mSelectCountryFragment = new SelectCountryFragment();
		// The mode is set on the field before commit, so the fragment already has it when it
		// builds its views.
		mSelectCountryFragment.scanMode = scanMode;
		
		/// frame에 Fragment를 add 한다.
		fragmentTransaction.replace(
			BNResourceManager.getId("content_view"), mSelectCountryFragment, SelectCountryFragment.class.getSimpleName());
		
		/* back button을 누른 후 fragment를 관리 */
		fragmentTransaction.addToBackStack(null);

		fragmentTransaction.commit();
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		ActivityToFinishListManager.unregisterActivityFromFinishList(this);
	}

	@Override
	public void onBackPressed() {
		BNLogger.i(TAG, "%s", new Throwable().getStackTrace()[0].getMethodName());
		super.onBackPressed();

		appDelegate.setScanChannelActivityPopup(false);
		
		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		
		finish();
	}
	
	/**
	 * Called from outside to gate submission; mSubmitButton is null until initLayout has run.
	 */
	public void enableSubmitButton(boolean bEnable) {
		mSubmitButton.setEnabled(bEnable);
	}
	
	@Override
	public	void	finishActivity() {
		finish();
	}
}
