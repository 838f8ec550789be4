/*
 * Lists three file kinds, Image, PDF and SalesforceFile, and exposes them through an EnumEntries
 * list built once from values().
 */
package ixnolio.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FileType {
    Image,
    PDF,
    SalesforceFile;

    public static final EnumEntries<FileType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FileType> getEntries() {
        return ENTRIES;
    }
}
