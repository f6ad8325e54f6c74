/*
 * These are the scan modes that a caller passes in an intent extra and gets back in the result.
 * The tests expect Normal when no mode is given.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.advancedscan;

public enum ScanMode {
	Normal,
	ManualScan,
	ManualWithAppendScan
}
