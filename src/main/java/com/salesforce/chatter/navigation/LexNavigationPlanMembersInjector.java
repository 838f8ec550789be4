/*
 * Static setters that put injected collaborators into the package-visible fields of a
 * LexNavigationPlan: a plugin destination converter, a feature manager, a launch plan creator, a
 * plugin center and a NavMenuNavigationPlan. Two method names differ from their fields:
 * injectUrlLauncherFactory sets launchPlanCreator and injectNavMenuItemNavigationPlan sets
 * fallbackNavigator.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.plugins.converter.PluginNavItemDestinationConverting;

import dagger.MembersInjector;

public abstract class LexNavigationPlanMembersInjector implements MembersInjector<LexNavigationPlan> {
  public LexNavigationPlanMembersInjector() {}

  public static void injectDestinationConverter(
      LexNavigationPlan instance, PluginNavItemDestinationConverting pluginDestinationConverter) {
    instance.pluginDestinationConverter = pluginDestinationConverter;
  }

  public static void injectFeatureManager(
      LexNavigationPlan instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectUrlLauncherFactory(
      LexNavigationPlan instance, LaunchIntentResolver.Creator launchPlanCreator) {
    instance.launchPlanCreator = launchPlanCreator;
  }

  public static void injectPluginCenter(LexNavigationPlan instance, PluginCenter pluginCenter) {
    instance.pluginCenter = pluginCenter;
  }

  public static void injectNavMenuItemNavigationPlan(
      LexNavigationPlan instance, NavMenuNavigationPlan fallbackNavigator) {
    instance.fallbackNavigator = fallbackNavigator;
  }
}
