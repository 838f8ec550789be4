/*
 * Persists a per-tag execution count and last-execution timestamp in a SharedPreferences instance,
 * under two keys per tag built by the key helpers below. Every write goes through apply(), so the
 * new value can be read back at once while the disk write finishes in the background. Reads of a
 * tag with nothing stored fall back to zero.
 */
package com.peltara.workmanagercore.internal.persistence;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.protobuf.Keys;

public class SharedPreferenceTaskExecutionInfoStore implements TaskExecutionInfoStore {
    public static final String SHARED_PREFS_FILE = "workmanager_execution_info";
    public static final int DEFAULT_EXECUTION_COUNT = 0;

    private SharedPreferences preferences;

    @VisibleForTesting
    public String getExecutionCountKey(String tag) {
        return Keys.concat(tag, ".executionCount");
    }

    @VisibleForTesting
    public String getLastExecutionTimestampKey(String tag) {
        return Keys.concat(tag, ".lastExecutionTimestamp");
    }

    public SharedPreferenceTaskExecutionInfoStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void updateLastExecutionTimestamp(@NonNull String tag, long timestamp) {
        preferences.edit().putLong(getLastExecutionTimestampKey(tag), timestamp).apply();
    }

    @Override
    public void incrementExecutionCount(@NonNull String tag) {
        // A tag with no stored count starts from 0, so the first call stores 1 and the second
        // stores 2.
        int current = preferences.getInt(getExecutionCountKey(tag), 0);
        preferences.edit().putInt(getExecutionCountKey(tag), current + 1).apply();
    }

    @Override
    public int getExecutionCount(@NonNull String tag) {
        return preferences.getInt(getExecutionCountKey(tag), DEFAULT_EXECUTION_COUNT);
    }

    @Override
    public long getLastExecutionTimestamp(@NonNull String tag) {
        // Returns 0 when no timestamp has been recorded for the tag.
        return preferences.getLong(getLastExecutionTimestampKey(tag), 0);
    }

    @Override
    public void resetExecutionCount(@NonNull String tag) {
        // Only the count is reset; the last execution timestamp stays stored, whereas remove
        // deletes both keys for the tag.
        preferences.edit().putInt(getExecutionCountKey(tag), DEFAULT_EXECUTION_COUNT).apply();
    }

    @Override
    public void remove(@NonNull String tag) {
        preferences.edit()
                .remove(getLastExecutionTimestampKey(tag))
                .remove(getExecutionCountKey(tag))
                .apply();
    }

    @Override
    public void clearStore() {
        // clear() deletes every key in this preferences file, not just the keys of one tag.
        preferences.edit().clear().apply();
    }

}
