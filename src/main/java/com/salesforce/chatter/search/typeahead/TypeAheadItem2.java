package com.salesforce.chatter.search.typeahead;

import android.database.Cursor;
import android.text.Spannable;

import androidx.annotation.NonNull;

import com.salesforce.common.collections.CursorItem;

/**
 * Base for the type-ahead rows that open a record, as opposed to the search row. The row binder
 * sets formattedText, the name with the query's match highlighted.
 */
public abstract class TypeAheadItem2 extends ListItem {
    public Spannable formattedText;

    @Override
    public final boolean isSearchRow() {
        return false;
    }

    @NonNull
    public abstract String getEntityLabelSingular();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getUrl();

    @NonNull
    public abstract String getId();

    @NonNull
    public abstract String getPhotoUrl();

    /**
     * The line under the name: the kind of record, by its singular label.
     */
    public final String getContentDescription() {
        return getEntityLabelSingular();
    }

    /**
     * Makes a row from the type-ahead cursor, whose columns are named after the row's fields. A
     * missing or null column gives an empty string.
     */
    public static final class ItemFactory implements CursorItem<TypeAheadItem2> {
        @Override
        public TypeAheadItem2 create(Cursor cursor) {
            return new TypeAheadObject(getString(cursor, "entityName"), getString(cursor, "entityLabelSingular"),
                    getString(cursor, "name"), getString(cursor, "url"), getString(cursor, "id"),
                    getString(cursor, "photoUrl"));
        }

        private static String getString(Cursor cursor, String column) {
            int index = cursor.getColumnIndex(column);
            String value = index < 0 ? null : cursor.getString(index);
            return value == null ? "" : value;
        }
    }
}
