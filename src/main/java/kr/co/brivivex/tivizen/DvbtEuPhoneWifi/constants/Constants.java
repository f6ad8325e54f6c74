/*
 * Collects build switches as static final booleans, a few closed value sets and the application's
 * package ID. The package ID is the only value that can change at run time: it starts as
 * EU_DVBT_USB, setPackageId overwrites the one static field and getPackageId reads it back. Every
 * caller that loads this class sees that same shared value. The remaining members are fixed for
 * the build.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.constants;

/**
 * 	Definition of Constants
 */
public final class Constants {
    /**
     * These switches are compile-time constants, so Java copies their values into the classes that
     * read them. A changed switch therefore only takes effect once those classes are recompiled
     * too.
     */
    public static final boolean PIE_MODE = false;

    public static final boolean TELESTAR_MODE = false;

    public static final boolean HOME_NETWORKING_MODE = false;

    public static final boolean CARL_MODE = false;
    
    public static final boolean V7_MODE = false;

    public static final boolean DIGI_DARSHAN_MODE = false;

    public static final boolean ANDROID_T2_MODE = true;

    public static final boolean APROTECH_T2_UI = false;

    public static final boolean NEW_APROTECH_T2_MODE = false;

    public static final boolean ANDROID_T2_APPEND_SCAN = true;

    public static final boolean LIVE_EVENT_TV_MODE = false;

    public static final boolean DVBC_TEST_MODE = false;

    public static final boolean EWTV_MODE = false;

    public static final boolean BRAZIL_1SEG_MODE = false;

    public static final boolean FORCE_UPDATE_FIRMWARE = false;

    public static final boolean SATIP_MODE = false;
    
    public static final boolean DARSHAN_TVONGO_MODE = true;
    
    public static final boolean ANDROID_TIVIZEN_LEO = false;


    public static final boolean ENABLE_HOME_NETWORK_FEATURE = false;
    
    public static final boolean DO_DISABLE_UNSHARED_FREQUENCY = false;

    public static final boolean DO_SET_BUFFERING_TIME_LOCALIZING = true;

    public static final boolean USE_HARWARE_CODEC_SETTING_API = true;

    public static final boolean INCLUDE_HARDWARE_CODEC_SETTING_IN_HD_ALERT = true;

    public static final boolean DO_NOT_AUTOPLAY_AFTER_ABNORMMALY_EXIT = true;

    public static final boolean ADD_PROFILE = true;

    public static final boolean VIEW_CURRENT_SCANNING_FREQUENCY = true;


    /** The ID of application. */
    public static PACKAGE_ID APP_PACKAGE_ID = PACKAGE_ID.EU_DVBT_USB;

    /** Contains available package IDs  */
    public enum PACKAGE_ID {
        /**
         * Enum ordinals follow declaration order, so EU_DVBT_WIFI is 0 and EU_DVBT_USB is 1.
         * Reordering these entries changes any value derived from ordinal().
         */
        EU_DVBT_WIFI,
        EU_DVBT_USB
    }

	/**
	 * Sets IDs.
	 * @param packageId		The package ID.
	 */
	public static void setPackageId(PACKAGE_ID packageId) {
		// Replaces the shared value with no check, so a null argument is stored as is and later
		// returned by getPackageId.
		APP_PACKAGE_ID = packageId;
	}

	/**
	 * Gets of IDs.
	 * @return packageId	the package ID.
	 */
	public static PACKAGE_ID getPackageId() {
		// Returns EU_DVBT_USB until setPackageId has been called, and afterwards whatever value
		// was last passed to it.
		return APP_PACKAGE_ID;
	}

    /** Contains available kinds of video play mode */
    public enum PlayMode { CHANNEL, FILE }

    // Actions to perform when OK is pressed
    public static final int ON_OK_CLOSE = 1;
    /**
     * The OK-action codes are the distinct integers 1 through 5, so each value selects exactly one
     * action and 0 matches none of them.
     */
    public static final int ON_OK_TUNE_CHANNEL = 2;
    public static final int ON_OK_SCAN_CHANNEL = 3;
    public static final int ON_OK_MOVE_TO_FILE = 4;
    public static final int ON_OK_SETTING = 5;


    /** Contains available extern UIs */
    public enum DialogActivityType {
        AUTO_CHANNEL_SCAN,
        DETAIL_SETTINGS,
        SELECT_COUNTRY_TYPE
    }
    
    /**
     * Eight days expressed in seconds: 8 × 60 × 60 × 24 = 691200.
     */
    public final static int EPG_SAVE_SECOND = 8 * 60 * 60 * 24; //(8 days)

    public static final boolean SUPPORT_TRANSCODING = false;
    
    // Enable tethering mode.
    public static final boolean ENABLE_TETHERING_MODE = false;

    // Enable four tuner.
    public static final boolean ENABLE_FOUR_TUNER = false;
    
    public static final boolean SUPPORT_DVB_SUBTITLE = false;
    
    public static final boolean MANUAL_SCAN = true;

    
    //------------------- INPUT CAPABILITY -------------------//
    public static final boolean SUPPORT_HDMI = false;
    
    public static final boolean MATCH_STICK_MODE = false;
    
    //------------------- RECORD CAPABILITY -------------------//
    public static final boolean IS_RECORD_DESCRIPTION_SUPPORTED = true;

    /**
     * Like the other capability flags, this is fixed when the build is compiled and cannot be
     * switched at run time.
     */
    public static final boolean IS_MULTIUSER_SUPPORTED = false;

    //------------------- PLAYBACK CAPABILITY -------------------//
    public static final boolean SUPPORT_TIMESHIFT = false;
    
    public static final boolean IS_BACKGROUND_PLAY_SUPPORTED = true;
    
	public static final boolean ANDROID_T2_DVB_T2_RADIO = false;

    //------------------- INFORMATION CAPABILITY -------------------//
    public static final boolean SUPPORT_FULL_EPG = false;

    public static final boolean SUPPORT_SCHEDULED_REC = false;

    public static final boolean SUPPORT_STREAM_INFO = false;

    public static final boolean IS_HIDE_NAVIGATION_BAR_SUPPORTED = true;

    /**
     * This constant cannot be changed at run time; only the package ID field is mutable.
     */
    public static final boolean IS_HARDWARE_CODEC_SUPPORTED = true;

}
