/*
 * Observable base for one offline preference row in a list. Subclasses supply the entity name,
 * enabled state and label, while the public flags hold per-row UI state that is set during
 * binding. The nested cursor item reads one database row into a BindableOfflinePreference.
 */
package com.salesforce.chatter.offline.preferences;

import android.database.Cursor;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.salesforce.common.collections.CursorItem;

public abstract class OfflinePreferenceBase extends BaseObservable {
    public boolean limitReached;
    public boolean selected;
    /**
     * Rows start visible; the binding adapter sets GONE when the label fails the filter.
     */
    public int visibility = View.VISIBLE;

    public abstract String getEnabled();
    public abstract String getEntityName();
    public abstract String getLabel();

    public static class OfflinePreferenceCursorItem implements CursorItem {
        @Override
        public final Object create(final Cursor cursor) {
            // getColumnIndexOrThrow throws if a column is missing, and a null column value makes
            // the constructor throw.
            final String entityName = cursor.getString(cursor.getColumnIndexOrThrow("entityName"));
            final String enabled = cursor.getString(cursor.getColumnIndexOrThrow("enabled"));
            final String label = cursor.getString(cursor.getColumnIndexOrThrow("label"));

            final BindableOfflinePreference preference = new BindableOfflinePreference(entityName, enabled, label);

            // Only the exact, case-sensitive string Enabled marks the row selected; a value such
            // as enabled leaves it unselected.
            preference.selected = "Enabled".equals(preference.getEnabled());

            return preference;
        }
    }
}
