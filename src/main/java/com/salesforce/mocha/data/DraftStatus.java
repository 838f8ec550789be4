/*
 * Lists draft states and maps a name to a state by exact, case-sensitive match, so "ERROR" gives
 * ERROR while "error" or null gives UNKNOWN instead of throwing.
 */
package com.salesforce.mocha.data;

import androidx.annotation.Nullable;

/**
 * A DraftStatus.
 */
public enum DraftStatus {
    NEW,
    
    ERROR,
    
    IRRECONCILABLE,
    
    SUCCESS,
    
    DELETED,
    
    UNKNOWN;
    
    public static DraftStatus getDraftStatus(@Nullable String name) {
        for (DraftStatus eachStatus : values()) {
            if (eachStatus.name().equals(name)) {
                return eachStatus;
            }
        }
        return UNKNOWN;
    }
}
