/*
 * Static setter that writes a FeatureManager into AuraNavigator's package-visible field, the same
 * field the constructor fills by injection.
 */
package com.salesforce.chatter.aura;

import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

public abstract class AuraNavigatorMembersInjector implements MembersInjector {
    public static void injectFeatureManager(AuraNavigator instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }
}
