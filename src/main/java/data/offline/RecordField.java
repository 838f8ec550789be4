/*
 * Maps each record field constant to its string key in value, for example OBJECTTYPE to
 * "objectType"; getEntries returns all seven constants in declaration order from a list built
 * once.
 */
package data.offline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Constants for the fields of a record
 */
public enum RecordField {
    TITLE("title"),
    SUBTITLE("subtitle"),
    OBJECTTYPE("objectType"),
    RECORDID("recordId"),
    LARGEICONURL("largeIconUrl"),
    COLOR("color"),
    OBJECTLABEL("objectLabel");

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The lower camel case key, which getValue returns.
     */
    public final String value;
    RecordField(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<RecordField> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
