package com.salesforce.nimbus.plugin.contactsservice;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A process-wide holder for the current selection activity and fragment, reached through INSTANCE.
 * The state lives in static fields, so it outlives any single screen.
 */
public final class ContactsSelectionHolder {
    @NotNull
    public static final ContactsSelectionHolder INSTANCE = new ContactsSelectionHolder();
    @Nullable
    public static ContactsSelectionActivity activity;
    @Nullable
    public static ContactsSelectionFragment fragment;

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ContactsSelectionHolder() {
    }

    @Nullable
    public final ContactsSelectionActivity getActivity() {
        return ContactsSelectionHolder.activity;
    }

    @Nullable
    public final ContactsSelectionFragment getFragment() {
        return ContactsSelectionHolder.fragment;
    }

    /**
     * Pass null to clear the reference when the activity goes away. Otherwise the static field
     * keeps the old activity reachable.
     */
    public final void setActivity(@Nullable ContactsSelectionActivity value) {
        ContactsSelectionHolder.activity = value;
    }

    /**
     * As with the activity, set this to null to release the fragment. Getters return null until a
     * value is set.
     */
    public final void setFragment(@Nullable ContactsSelectionFragment value) {
        ContactsSelectionHolder.fragment = value;
    }
}
