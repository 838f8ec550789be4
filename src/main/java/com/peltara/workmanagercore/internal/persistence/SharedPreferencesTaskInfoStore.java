/*
 * Stores each TaskInfo as a Gson JSON string in SharedPreferences, keyed directly by its tag, and
 * rebuilds the object with Gson on read. save, remove and clearStore all write through apply().
 */
package com.peltara.workmanagercore.internal.persistence;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.acron.scheduler.task.TaskInfo;

import com.google.gson.Gson;

public class SharedPreferencesTaskInfoStore implements TaskInfoStore {
    public static final String SHARED_PREFS_FILE = "workmanager_task_info";

    private final SharedPreferences preferences;
    private final Gson serializer;

    public SharedPreferencesTaskInfoStore(SharedPreferences preferences, Gson serializer) {
        this.preferences = preferences;
        this.serializer = serializer;
    }

    @Override
    public void save(@NonNull String tag, @NonNull TaskInfo taskInfo) {
        String json = serializer.toJson(taskInfo);
        // Saving under an existing tag overwrites the JSON stored there before.
        preferences.edit().putString(tag, json).apply();
    }

    @Nullable
    @Override
    public TaskInfo get(@NonNull String tag) {
        String json = preferences.getString(tag, null);
        // A tag that was never saved, or has been removed, yields null instead of a deserialized
        // object.
        if (json == null) {
            return null;
        }

        return serializer.fromJson(json, TaskInfo.class);
    }

    @Override
    public void remove(@NonNull String tag) {
        preferences.edit().remove(tag).apply();
    }

    @Override
    public void clearStore() {
        preferences.edit().clear().apply();
    }
}
