/*
 * Keeps one character set name, chosen by country, in its own "character_set" preferences file. A
 * single process-wide instance maps a country code through a fixed table and stores the result.
 * getCharacterSetByDefault reads back whatever was stored last, and falls back to ISO-6937 when
 * nothing has been stored.
 */
package kr.co.brivivex.tivizen.DvbtEuPhoneWifi.localization;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The character set in force for DVB text, chosen by country.
 */
public class ChracterSetManager {
	private static final String PREFERENCES_NAME = "character_set";
	private static final String KEY_CHARACTER_SET = "character_set";
	private static final String DEFAULT_CHARACTER_SET = "ISO-6937";
	/**
	 * The lookup is case-sensitive, so "ru" misses the table and gets the default.
	 */
	private static final Map<String, String> sCountryCharacterSets = new HashMap<String, String>();
	static {
		sCountryCharacterSets.put("IN", "ISO-8859-1");
		sCountryCharacterSets.put("PL", "ISO-8859-2");
		sCountryCharacterSets.put("RU", "ISO-8859-5");
		sCountryCharacterSets.put("GR", "ISO-8859-7");
		sCountryCharacterSets.put("TR", "ISO-8859-9");
	}

	private static ChracterSetManager sCharacterSetManager;
	private final SharedPreferences mPreferences;

	private ChracterSetManager(Context context) {
		mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * The method is synchronized so that two first calls on different threads can't build two
	 * instances.
	 */
	public static synchronized ChracterSetManager getCharacterSetManager(Context context) {
		if( sCharacterSetManager == null ) {
			// The application context is kept instead of the caller's context, so the singleton
			// does not hold on to an activity.
			sCharacterSetManager = new ChracterSetManager(context.getApplicationContext());
		}
		return sCharacterSetManager;
	}

	public String getCharacterSetByDefault() {
		return mPreferences.getString(KEY_CHARACTER_SET, DEFAULT_CHARACTER_SET);
	}

	public void setCharacterSetByCountry(String countryCode) {
		String characterSet = sCountryCharacterSets.get(countryCode);
		// For example, "ZZ" is not in the table, so ISO-6937 is stored and overwrites an earlier
		// ISO-8859-5.
		if( characterSet == null ) {
			characterSet = DEFAULT_CHARACTER_SET;
		}
		mPreferences.edit().putString(KEY_CHARACTER_SET, characterSet).commit();
	}
}
