package com.salesforce.android.compliance;

import androidx.annotation.NonNull;

/**
 * A Compliance requires a call to {@link Compliance#register()} to be registered
 */
public interface Compliance {

    /**
     * Register this component.
     *
     * @return This Compliance for method chaining
     */
    @NonNull
    Compliance register();
}
