package com.salesforce.android.compliance.dagger;

import compliance.ComplianceModule;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger component providing the event bus used by the compliance features.
 */
@Component(modules = { ComplianceModule.class })
public interface ComplianceComponent {
    // Gives callers the bus that compliance events such as the external paste event are posted on.
    EventBus eventBus();
}
