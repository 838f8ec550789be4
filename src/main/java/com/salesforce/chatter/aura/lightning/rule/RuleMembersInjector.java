/*
 * Static setters that copy a feature manager, a navigation plan and a plugin center into the
 * matching fields of a PageReferenceNavigationCallable, in the per-field form of a Dagger members
 * injector. Each setter overwrites its field without checking for null.
 */
package com.salesforce.chatter.aura.lightning.rule;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

public abstract class RuleMembersInjector implements MembersInjector<PageReferenceNavigationCallable> {

    public static void injectFeatureManager(PageReferenceNavigationCallable instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectLexNavigationPlan(PageReferenceNavigationCallable instance, LexNavigationPlan navigationPlan) {
        instance.navigationPlan = navigationPlan;
    }

    public static void injectPluginCenter(PageReferenceNavigationCallable instance, PluginCenter pluginCenter) {
        instance.pluginCenter = pluginCenter;
    }
}
