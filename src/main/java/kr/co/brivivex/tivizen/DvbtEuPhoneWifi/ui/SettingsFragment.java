/*
 * Root page of the settings stack. It shows a one-row list, and tapping the row pushes
 * HardwareCodecFragment onto the navigation stack that pushed this fragment.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import kr.co.brivivex.baristar.ui.BNFragment;
import kr.co.brivivex.baristar.util.BNResourceManager;

/**
 * The settings list. Its one item, hardware codec, pushes HardwareCodecFragment.
 */
public class SettingsFragment extends BNFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Layouts and ids are looked up by name, so renaming a resource breaks this at run time
		// rather than at compile time.
		View rootView = inflater.inflate(BNResourceManager.getLayout("fragment_settings"), null);

		ListView listView = rootView.findViewById(BNResourceManager.getId("list_view"));
		// The single caption becomes the single row, and the checkable cell layout gives rows a
		// checked state.
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), BNResourceManager.getLayout("cell_default_checkable"),
				BNResourceManager.getId("text_label"), new String[] { getString(BNResourceManager.getString("caption_hardware_codec")) }));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every row position leads here. navigationFragment is set by
				// BNNavigationFragment.pushFragment, so this fragment must be shown through that
				// method.
				navigationFragment.pushFragment(new HardwareCodecFragment(), true);
			}
		});
		return rootView;
	}
}
