/*
 * Lets the user choose hardware or software video decoding on the settings screen and stores the
 * choice only when the hosting SettingsActivity calls onSubmitPressed. onCreateView inflates the
 * layout and wires a two-row single-choice list whose row order is fixed: row 0 turns the hardware
 * codec on and row 1 turns it off. onActivityCreated then fills the rows and checks the one that
 * matches the delegate's stored mode, so the list must already exist. Clicks only update
 * codecType. On submit, the stored mode changes when it differs and a message goes to the root
 * activity's play handler.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valups.brengine.BREngine;

import java.util.Arrays;
import java.util.List;

import kr.co.brivivex.baristar.listview.BNBaseAdapter;
import kr.co.brivivex.baristar.ui.BNFragment;
import kr.co.brivivex.baristar.util.BNResourceManager;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.AppDelegate;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.phone.RootFragmentActivity;
import kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui.phone.SettingsActivity;

public class HardwareCodecFragment extends BNFragment {
	private static final String TAG = SettingsFragment.class.getSimpleName();
	private AppDelegate appDelegate;
	private BREngine engine;
	
	private SettingsActivity mParentActivity;

	private ListView mListView;
	private TextView mDescriptionView;
	private DefaultListAdapter mListAdapter;

	private View mRootView;

	private enum CodecType {
		MG_SoftwareCodec,
		HardwareCodec
	}
	/**
	 * Pending choice, not yet stored: prepareToLoad sets it from the saved mode, list clicks
	 * change it, and only onSubmitPressed reads it.
	 */
	private CodecType codecType = CodecType.MG_SoftwareCodec;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Assumes the host is a SettingsActivity; any other host makes this cast throw
		// ClassCastException.
		mParentActivity = (SettingsActivity)getActivity();
		
		appDelegate = (AppDelegate)(mParentActivity.getApplicationContext());
		if( !appDelegate.isLargeScreen(getActivity()) ) {
			getActivity().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		}

		mRootView = inflater.inflate(BNResourceManager.getLayout("fragment_settings"), null);
		engine = appDelegate.getTvnbEngine();
		
		initLayout();
		
		return mRootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Keeps this fragment instance across activity recreation, so a pending codecType that has
		// not been submitted survives.
		setRetainInstance(true);
		
		prepareToLoad();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	public void onResume() {
		super.onResume();

		mParentActivity.updateDisplay();
	}
	
	
	public	void	initLayout() {
		
		retrieveUIObjRefs();
	}

	public	void	retrieveUIObjRefs() {
		mListView = mRootView.findViewById(BNResourceManager.getId("list_view"));
		mListAdapter = new DefaultListAdapter(mParentActivity, BNResourceManager.getLayout("cell_default_checkable"));
		mListView.setAdapter(mListAdapter);
		// The adapter has no rows yet at this point; prepareToLoad supplies them later.
		mListAdapter.reloadData();
		
		// Single Choice 모드
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE); 
		// 리스너 연결
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Must match the order of optionStrings in prepareToLoad; for example, tapping
				// position 1 (the "off" caption) selects MG_SoftwareCodec.
				switch( position ) {
				case 0:
					codecType = CodecType.HardwareCodec;
					break;
				case 1:
					codecType = CodecType.MG_SoftwareCodec;
					break;
				default:
					break;
				}
			}
		});

		mDescriptionView = mRootView.findViewById(BNResourceManager.getId("description_view"));
		
		// While a recording intent is active the list is hidden, and onSubmitPressed skips any
		// change as well.
		if( mParentActivity.isRecordingIntentReceived() ) {
			mListView.setVisibility(View.GONE);
			mDescriptionView.setVisibility(View.VISIBLE);
			mDescriptionView.setText(BNResourceManager.getString("caption_hardware_codec_no_recording"));
		} else {
			mListView.setVisibility(View.VISIBLE);
			mDescriptionView.setVisibility(View.VISIBLE);
			mDescriptionView.setText(BNResourceManager.getString("caption_hadrware_codec_normal"));
		}

	}
	
	public	void	prepareToLoad() {
		// The array order fixes what each list position means in the click handler and the checks
		// below.
		String[] optionStrings = { getString(BNResourceManager.getString("caption_hardware_codec_on")), getString(BNResourceManager.getString("caption_hardware_codec_off")) };
		List<String> listData = Arrays.asList(optionStrings);
		mListAdapter.setArrayList(listData);
		mListAdapter.reloadData();
		
		// Syncing codecType with the checked row means a submit without any tap finds no
		// difference and sends nothing.
		boolean bHardwareCodecOn = appDelegate.getHardwareCodecMode();
		if( bHardwareCodecOn ) {
			mListView.setItemChecked(0, true);
			codecType = CodecType.HardwareCodec;
		} else {
    		mListView.setItemChecked(1, true);
    		codecType = CodecType.MG_SoftwareCodec;
		}
	}
	
	
	public	void	onBackPressed() {
		navigationFragment.popFragment(true);

		mParentActivity.updateDisplay();
	}
	
	public void onSubmitPressed() {

		if( !mParentActivity.isRecordingIntentReceived() ) {
			RootFragmentActivity rootTvnbActivity;
			rootTvnbActivity = RootFragmentActivity.getCurrentInstance();
			// Without a root activity there is no handler to notify, so the method returns before
			// the stored mode is touched.
			if( rootTvnbActivity == null )
				return;
			
			Handler playHandler = rootTvnbActivity.playHandler;
			
			boolean isHardCodecOn = appDelegate.getHardwareCodecMode();
			
			// Example: stored mode on and codecType MG_SoftwareCodec gives
			// setHardwareCodecMode(false) and a count of 1, so a message is sent; matching values
			// keep it at 0.
			int codecChanged = 0;
			
			switch( codecType) {
			case MG_SoftwareCodec:
				if( isHardCodecOn == true ) {
					appDelegate.setHardwareCodecMode(false);
					codecChanged++;
				}
				break;
			case HardwareCodec:
				if( isHardCodecOn == false ) {
					appDelegate.setHardwareCodecMode(true);
					codecChanged++;
				}
				break;
			default:
				break;
			}
			
			if( codecChanged > 0 ) {
					// 재생 서비스 재시작 요청
					Message msg = new Message();
					msg.what = 1000;
					// Only the what field is set; the message carries no arguments.
					playHandler.sendMessage(msg);
						
			}
		}
	}
	

	/**
	 * List adapter for the two option captions; it is a non-static inner class, so it holds a
	 * reference to the fragment.
	 */
	public class DefaultListAdapter extends BNBaseAdapter<String>{
		private static final String TAG = "DefaultListAdapter";
		
		public DefaultListAdapter(Context context, int layout) {
			super(context, layout);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;
			// A new row view is inflated and its label cached in a ViewHolder tag; recycled rows
			// reuse that tag and skip the findViewById lookup.
			if(convertView == null) {
				convertView = mInflater.inflate(mLayout, parent, false);
				
				holder = new ViewHolder();
	
				holder.text = convertView.findViewById(BNResourceManager.getId("text_label"));
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// A null item leaves a recycled row's previous text in place.
			if(getItem(position) != null) {
				holder.text.setText(getItem(position));
			}
			 
			return convertView;
		}
		
	}
}
