package com.salesforce.onboarding;

import android.content.SharedPreferences;

/**
 * A view of one shared preferences file whose keys all pass through a KeyBuilder, so several
 * onboarders keep their values apart in the one file.
 */
public class KeyedSharedPreferences {

    /** Turns a plain key into the key stored in the file. */
    public interface KeyBuilder {
        String buildKey(String existingKey);
    }

    private final SharedPreferences mSharedPreferences;
    private final KeyBuilder mKeyBuilder;

    public KeyedSharedPreferences(SharedPreferences sharedPreferences, KeyBuilder keyBuilder) {
        mSharedPreferences = sharedPreferences;
        mKeyBuilder = keyBuilder;
    }

    public String getString(String key, String defValue) {
        return mSharedPreferences.getString(mKeyBuilder.buildKey(key), defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(mKeyBuilder.buildKey(key), defValue);
    }

    public void putString(String key, String value) {
        mSharedPreferences.edit().putString(mKeyBuilder.buildKey(key), value).apply();
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(mKeyBuilder.buildKey(key), value).apply();
    }
}
