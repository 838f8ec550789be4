package com.salesforce.chatter.compliance;

import com.salesforce.android.compliance.externalpasting.DisableExternalPastePrefHelper;
import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The external paste restriction that ComplianceImpl hands to its listeners: the admin setting of
 * the current user that decides it, and the listeners (held weakly) that are told each value.
 */
public final class PasteRestrictionCallbacks {

    public final ArrayList<WeakReference<ExternalPasteRestrictedListener>> listeners = new ArrayList<>();

    public final DisableExternalPastePrefHelper settings;

    public PasteRestrictionCallbacks(final DisableExternalPastePrefHelper settings) {
        this.settings = settings;
    }

    /**
     * Tells every listener still alive whether external paste is restricted now.
     */
    public void setRestricted(final boolean restricted) {
        for (final WeakReference<ExternalPasteRestrictedListener> reference : new ArrayList<>(listeners)) {
            final ExternalPasteRestrictedListener listener = reference.get();
            if (listener != null) {
                listener.onExternalPasteRestricted(restricted);
            }
        }
    }
}
