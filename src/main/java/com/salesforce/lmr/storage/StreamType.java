/*
 * Names the kinds of stream used by storage and keeps each one's hyphenated wire name.
 */
package com.salesforce.lmr.storage;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StreamType {
    @SerializedName("sfdc-stream") SFDC_STREAM("sfdc-stream"),
    @SerializedName("force-proxy-stream") FORCE_PROXY_STREAM("force-proxy-stream"),
    @SerializedName("force-stream") FORCE_STREAM("force-stream");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String actualName;

    StreamType(String name) {
        this.actualName = name;
    }

    @NotNull
    public static EnumEntries<StreamType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getActualName() {
        return actualName;
    }

    /**
     * Returns "sfdc-stream" and not "SFDC_STREAM", so joining a value into text gives the wire
     * name.
     */
    @NotNull
    @Override
    public String toString() {
        return actualName;
    }
}
