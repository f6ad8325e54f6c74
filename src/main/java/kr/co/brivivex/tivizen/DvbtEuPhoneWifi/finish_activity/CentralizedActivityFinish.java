/*
 * An activity implements this so that ActivityToFinishListManager.finishAllActivities can close it
 * together with the player.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.finish_activity;

public interface CentralizedActivityFinish {
	void finishActivity();
}
