package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.KeyGenerator;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import androidx.security.crypto.MasterKey;
import app.log.AppLogger;

/**
 * Holds a process-wide key cache; every access is guarded by the class lock.
 */
public final class SecurePrefs {
    public static String cachedKey = null;
    /** The encrypted preferences' file; the app's copy of the library (crypto.*) kept its name inside. */
    private static final String ENCRYPTED_PREFS_NAME = "secure_prefs";

    private SecurePrefs() {
    }

    // Falls back to plain preferences when the encrypted ones cannot be opened.
    public static SharedPreferences getEncryptedPreferences(Context context) {
        try {
            MasterKey.Builder masterKey = new MasterKey.Builder(context);
            masterKey.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            return EncryptedSharedPreferences.create(context, ENCRYPTED_PREFS_NAME, masterKey.build(), PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Callers cannot tell which kind of preferences they got, except through an instanceof
            // check.
            AppLogger.logWarning(StringTable.get(228));
            return context.getSharedPreferences(StringTable.get(229), 0);
        }
    }

    public static String composeKey(Context context, String contextSuffix) {
        String composed;
        // Holding the class lock keeps key creation from running twice at the same time.
        synchronized (SecurePrefs.class) {
            composed = new StringBuilder(StringTable.get(230)).append(contextSuffix).append(StringTable.get(231)).append(getKey(context)).toString();
        }
        return composed;
    }

    private static String getKey(Context context) {
        String str;
        synchronized (SecurePrefs.class) {
            if (cachedKey == null) {
                ensureKey(context);
            }
            str = cachedKey;
        }
        return str;
    }

    public static void ensureKey(Context context) {
        synchronized (SecurePrefs.class) {
            if (cachedKey == null) {
                SharedPreferences encryptedPrefs = getEncryptedPreferences(context);
                String existingKey = encryptedPrefs.getString(StringTable.get(222), null);
                // Move a key kept in the plain preferences over to the encrypted ones.
                if (existingKey == null && (encryptedPrefs instanceof EncryptedSharedPreferences)) {
                    SharedPreferences legacyPrefs = context.getSharedPreferences(StringTable.get(223), 0);
                    existingKey = legacyPrefs.getString(StringTable.get(222), null);
                    if (existingKey != null) {
                        encryptedPrefs.edit().putString(StringTable.get(222), existingKey).apply();
                        legacyPrefs.edit().remove(StringTable.get(222)).apply();
                    }
                }
                if (existingKey != null) {
                    // An existing key returns early, so neither the store write below nor the
                    // suffix at line 750 is applied to it.
                    cachedKey = existingKey + StringTable.get(221);
                    return;
                }
                if (cachedKey == null) {
                    try {
                        // getInstanceStrong may block while it waits for entropy.
                        SecureRandom rng = SecureRandom.getInstanceStrong();
                        KeyGenerator kgen = KeyGenerator.getInstance(StringTable.get(224));
                        kgen.init(256, rng);
                        // Flag 2 is Base64.NO_WRAP, which keeps the key on a single line.
                        cachedKey = Base64.encodeToString(kgen.generateKey().getEncoded(), 2);
                    } catch (NoSuchAlgorithmException e) {
                        AppLogger.logErrorWithCause(StringTable.get(225), e);
                        // A random UUID is used instead if the algorithm is unavailable.
                        cachedKey = UUID.randomUUID().toString();
                    }
                }
                getEncryptedPreferences(context).edit().putString(StringTable.get(226), cachedKey).apply();
                cachedKey += StringTable.get(227);
            }
        }
    }
}
