/*
 * Dagger members injector that sets FavoriteEntityMatcher's four injected fields from providers.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods, and the factory calls those same static methods right after construction.
 * findLaunchable needs featureManager and both navigation plans, so injection must finish before
 * it runs.
 */
package com.salesforce.chatter.favorites;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteEntityMatcher_MembersInjector implements MembersInjector<FavoriteEntityMatcher> {
  /**
   * Each provider is asked once per injectMembers call.
   */
  private final Provider<LexNavigationPlan> lexNavigationPlanProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<NavMenuNavigationPlan> stageLeftNavigationPlanProvider;

  private final Provider<ChatterApp> appProvider;

  /**
   * Providers are stored as given. A null one fails only when injectMembers calls it.
   */
  public FavoriteEntityMatcher_MembersInjector(
      Provider<LexNavigationPlan> lexNavigationPlanProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavMenuNavigationPlan> stageLeftNavigationPlanProvider,
      Provider<ChatterApp> appProvider) {
    this.lexNavigationPlanProvider = lexNavigationPlanProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.stageLeftNavigationPlanProvider = stageLeftNavigationPlanProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<FavoriteEntityMatcher> create(
      Provider<LexNavigationPlan> lexNavigationPlanProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavMenuNavigationPlan> stageLeftNavigationPlanProvider,
      Provider<ChatterApp> appProvider) {
    return new FavoriteEntityMatcher_MembersInjector(lexNavigationPlanProvider, featureManagerProvider, stageLeftNavigationPlanProvider, appProvider);
  }

  /**
   * Same field order as the factory's get(): lexNavigationPlan, featureManager,
   * stageLeftNavigationPlan, then app.
   */
  @Override
  public void injectMembers(FavoriteEntityMatcher instance) {
    injectLexNavigationPlan(instance, lexNavigationPlanProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectStageLeftNavigationPlan(instance, stageLeftNavigationPlanProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Assigns the package-visible app field directly.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteEntityMatcher.app")
  public static void injectApp(FavoriteEntityMatcher instance, ChatterApp app) {
    instance.app = app;
  }

  /**
   * In findLaunchable, featureManager's offline flag picks which navigation plan turns a matched
   * item into a Launchable.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteEntityMatcher.featureManager")
  public static void injectFeatureManager(FavoriteEntityMatcher instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  /**
   * Writes the plan that findLaunchable uses when featureManager.isOfflineAllowed() is true.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteEntityMatcher.lexNavigationPlan")
  public static void injectLexNavigationPlan(FavoriteEntityMatcher instance,
      LexNavigationPlan lexNavigationPlan) {
    instance.lexNavigationPlan = lexNavigationPlan;
  }

  /**
   * Writes the plan that findLaunchable uses when offline is not allowed, through
   * createNavigation.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteEntityMatcher.stageLeftNavigationPlan")
  public static void injectStageLeftNavigationPlan(FavoriteEntityMatcher instance,
      NavMenuNavigationPlan stageLeftNavigationPlan) {
    instance.stageLeftNavigationPlan = stageLeftNavigationPlan;
  }
}
