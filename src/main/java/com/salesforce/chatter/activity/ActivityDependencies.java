/*
 * Holds an injected navigation plan and feature manager, filled into its fields after the empty
 * constructor runs.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

public class ActivityDependencies {
    @Inject
    NavMenuNavigationPlan navigation;
    @Inject
    FeatureManager featureManager;

    @Inject
    public ActivityDependencies() {
    }

}
