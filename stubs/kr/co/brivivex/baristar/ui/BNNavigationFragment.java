/*
 * Replacement for the maker's UI library: a page stack over one container of an activity, kept on
 * the support FragmentManager's back stack. The first page is not on the back stack.
 */
package kr.co.brivivex.baristar.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class BNNavigationFragment {
	private final FragmentManager mFragmentManager;
	private final int mContainerId;

	public BNNavigationFragment(FragmentActivity activity, int containerId) {
		mFragmentManager = activity.getSupportFragmentManager();
		mContainerId = containerId;
	}

	public void pushFragment(BNFragment fragment, boolean animated) {
		fragment.navigationFragment = this;
		FragmentTransaction transaction = mFragmentManager.beginTransaction();
		if( mFragmentManager.findFragmentById(mContainerId) == null ) {
			transaction.add(mContainerId, fragment);
		} else {
			transaction.replace(mContainerId, fragment).addToBackStack(null);
		}
		transaction.commit();
	}

	public void popFragment(boolean animated) {
		mFragmentManager.popBackStackImmediate();
	}
}
