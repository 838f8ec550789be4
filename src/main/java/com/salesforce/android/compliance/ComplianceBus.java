/*
 * Wraps one EventBus in a static singleton so compliance views and listeners share it; by default
 * that bus is the library's process-wide default. Each method delegates to that bus and returns
 * the ComplianceBus, so calls can be chained.
 */
package com.salesforce.android.compliance;

import android.support.annotation.NonNull;

import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;

import org.greenrobot.eventbus.EventBus;

public class ComplianceBus {
    private final static ComplianceBus INSTANCE = new ComplianceBus();
    @NonNull
    private final EventBus eventBus;

    private ComplianceBus() {
        this(EventBus.getDefault());
    }

    /**
     * Package-private so that a different EventBus can be supplied.
     */
    ComplianceBus(@NonNull EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @NonNull
    public ComplianceBus register(@NonNull Object subscriber) {
        eventBus.register(subscriber);
        return this;
    }

    @NonNull
    public ComplianceBus post(Object event) {
        eventBus.post(event);
        return this;
    }

    @NonNull
    public ComplianceBus addWeak(@NonNull ExternalPasteRestrictedListener callback) {
        eventBus.post(callback);
        return this;
    }

    @NonNull
    public static ComplianceBus getInstance() {
        return INSTANCE;
    }
}
