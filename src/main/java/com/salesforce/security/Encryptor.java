package com.salesforce.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class Encryptor {

	private static String uniqueId;


	private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

	private static final String DEVICE_ID_SHARED_PREF = "id";
	private static final String SHARED_PREF_FILE = "identifier.xml";

	private static final String ADDENDUM = "5cbfed76";

	/**
	 * Runs only while uniqueId is unset, so the shared-prefs read and any device lookups happen
	 * once per process.
	 */
	private static synchronized void generateUniqueId(Context context) {
		if (uniqueId == null) {
			// see if we can retrieve the uniqueId from shared prefs
			SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
			String id = prefs.getString(DEVICE_ID_SHARED_PREF, null);
			// The stored value never carries ADDENDUM, so it is appended here and the early return
			// stops it being appended a second time below.
			if (id != null) {
				// true shared prefs based id. return immediately
				uniqueId = id + ADDENDUM;
				return;
			} else {

				// failed shared prefs. See if we can determine a good id, and
				// cache it in prefs
				final String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
				// An Android ID equal to BROKEN_ANDROID_ID is treated like a missing one and falls
				// through to the telephony device id.
				if (androidId != null && !androidId.equals(BROKEN_ANDROID_ID)) {
					uniqueId = androidId;
				} else {
					final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					if (tm != null) {
						final String tmDevice = tm.getDeviceId();
						if (tmDevice != null) {
							uniqueId = tmDevice;
						}
					}
				}

				// Falls back to a random UUID when neither source gives a value; once persisted,
				// that UUID stays stable across launches.
				if (uniqueId == null) {
					uniqueId = UUID.randomUUID().toString();
				}

				// Persists the raw id without ADDENDUM; the stored-prefs branch above appends it
				// on later reads.
				prefs.edit().putString(DEVICE_ID_SHARED_PREF, uniqueId).apply();
			}
		}

		// add the addendum
		uniqueId = uniqueId + ADDENDUM;
	}

	public static synchronized String getUniqueId(Context context) {
		if (uniqueId == null) {
			generateUniqueId(context);
		}

		return uniqueId;
	}

	public static synchronized String makeDatabaseKey(Context ctx, String key) {
		// The key is a fixed prefix, the caller's key, a fixed infix, then the device id, so the
		// same key gives a different result on each device.
		return ("j1o2n3" + key + "FXqDac" + getUniqueId(ctx));
	}

	/**
	 * Encryption of the values the app keeps in the Android account (the passcode hash, the
	 * server and user id) is on once this device has its key, its unique id.
	 */
	public static boolean isEncryptionEnabled(Context context) {
		return getUniqueId(context) != null;
	}

	/**
	 * Encrypts a value under this device's key; null stays null.
	 */
	public static String encrypt(String data, Context context) {
		return com.salesforce.androidsdk.security.Encryptor.encrypt(data, getUniqueId(context));
	}

	/**
	 * Decrypts a value that {@link #encrypt(String, Context)} gave; a value stored before
	 * encryption (it does not decrypt) comes back as it is.
	 */
	public static String decrypt(String data, Context context) {
		final String plain = com.salesforce.androidsdk.security.Encryptor.decrypt(data, getUniqueId(context));
		return plain != null ? plain : data;
	}
}
