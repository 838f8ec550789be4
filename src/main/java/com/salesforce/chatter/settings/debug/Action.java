package com.salesforce.chatter.settings.debug;

import androidx.annotation.Nullable;

/**
 * Manages a value for a {@link Preference}.
 *
 * @param <V> the type of value for the {@link Preference}
 */
public interface Action<V> {
    /**
     * Update the value for the {@link Preference}, returning the new value if it was updated or {@code null} if
     * unchanged.
     *
     * @param value the proposed new value for the {@link Preference}
     * @return the new value for the {@link Preference} or {@code null} if the value was rejected
     */
    @Nullable V updateValue(V value);

    /**
     * Get the current value of the {@link Preference}.
     *
     * @return the current value of the {@link Preference}
     */
    @Nullable V getValue();

    /**
     * Update the {@link Preference} UI.
     *
     * @param value the value for the {@link Preference}
     * @param persist flag passed along with the value
     */
    void updateUi(V value, boolean persist);
}
