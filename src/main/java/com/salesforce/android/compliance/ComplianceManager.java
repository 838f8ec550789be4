package com.salesforce.android.compliance;

import androidx.annotation.NonNull;

/**
 * A compliance manager requires a call to {@link ComplianceManager#register()} to be registered.
 */
public interface ComplianceManager {

    /**
     * Registers this compliance manager.
     *
     * @return This compliance manager object for method chaining.
     */
    @NonNull
    ComplianceManager register();
}
