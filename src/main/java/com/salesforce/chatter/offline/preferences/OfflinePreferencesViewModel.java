package com.salesforce.chatter.offline.preferences;

import androidx.databinding.BaseObservable;

import app.cursor.CursorList;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * View model of the offline preferences screen: the offline config rows (one per entity), the
 * entities enabled for offline use, how many may be enabled at most, and the filter typed by the
 * user. A row is shown when the filter is blank or found in its label.
 */
public class OfflinePreferencesViewModel extends BaseObservable {

    public final CursorList entities;
    public final Set<String> enabledEntities;
    public final int maxEntities;
    public Pattern filterPattern;

    /**
     * @param maxEntities how many entities may be enabled for offline use, the limit the offline
     *                    config provider also applies (maxEntitiesToPrime)
     */
    public OfflinePreferencesViewModel(int maxEntities) {
        entities = new CursorList(new OfflinePreferenceBase.OfflinePreferenceCursorItem());
        enabledEntities = new HashSet<>();
        this.maxEntities = maxEntities;
        // An empty pattern means no filtering.
        filterPattern = Pattern.compile("");
    }

    public final void setEntityEnabled(String entityName, boolean enabled) {
        if (enabled) {
            enabledEntities.add(entityName);
        } else {
            enabledEntities.remove(entityName);
        }
    }
}
