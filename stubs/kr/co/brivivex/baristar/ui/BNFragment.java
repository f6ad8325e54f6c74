/*
 * Replacement for the maker's UI library: a support Fragment that knows the page stack that pushed it.
 */
package kr.co.brivivex.baristar.ui;

import android.support.v4.app.Fragment;

public class BNFragment extends Fragment {
	protected BNNavigationFragment navigationFragment;
}
