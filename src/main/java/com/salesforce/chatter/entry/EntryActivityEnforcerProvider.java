package com.salesforce.chatter.entry;

import android.support.annotation.NonNull;

/**
 * Implemented by the Application; EntryActivity casts getApplication() to this type.
 */
public interface EntryActivityEnforcerProvider {

    /**
     * Gets the existing instance of the specific entry activity enforcer for the current user session.
     *
     * @return the EntryActivityEnforcer instance
     */
    @NonNull
    EntryActivityEnforcer getEntryActivityEnforcer();
}
