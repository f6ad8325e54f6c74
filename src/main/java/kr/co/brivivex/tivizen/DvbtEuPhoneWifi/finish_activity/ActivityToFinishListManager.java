package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.finish_activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities that are closed together when the player goes away.
 */
public class ActivityToFinishListManager {
	private static final List<CentralizedActivityFinish> sActivityList = new ArrayList<CentralizedActivityFinish>();

	public static void registerActivityToFinishList(CentralizedActivityFinish activity) {
		sActivityList.add(activity);
	}

	public static void unregisterActivityFromFinishList(CentralizedActivityFinish activity) {
		sActivityList.remove(activity);
	}

	public static void finishAllActivities() {
		// finishActivity() may unregister the activity, so a copy is walked.
		for( CentralizedActivityFinish activity : new ArrayList<CentralizedActivityFinish>(sActivityList) ) {
			activity.finishActivity();
		}
	}
}
