package com.salesforce.android.compliance.restrictors;

import androidx.annotation.NonNull;

/**
 * Restricts an action, either permanently through {@code restrict} or temporarily through
 * {@code softRestrict} and {@code softUnrestrict}.
 */
public interface Restrictor {
    /**
     * Determines whether the restriction should be applied.
     *
     * @return true if the restriction should be applied.
     */
    boolean shouldRestrict();

    /**
     * Temporarily restricts, keeping what is needed to undo it with {@link Restrictor#softUnrestrict()}.
     */
    void softRestrict();

    /**
     * Undoes a previous {@link Restrictor#softRestrict()}.
     */
    void softUnrestrict();

    /**
     * Applies the restriction and notifies the listener when it was applied.
     */
    void restrict(@NonNull OnRestrictedListener onRestricted);
}
