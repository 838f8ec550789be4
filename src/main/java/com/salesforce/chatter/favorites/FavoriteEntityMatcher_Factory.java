/*
 * Dagger factory for FavoriteEntityMatcher, whose metadata names FavoriteFragmentScope. get()
 * builds the matcher with its no-argument constructor and then writes the four injected fields
 * through FavoriteEntityMatcher_MembersInjector's static methods. Every get() makes a new matcher,
 * so any reuse within the scope has to come from outside this class.
 */
package com.salesforce.chatter.favorites;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.settings.FeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.chatter.favorites.FavoriteFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FavoriteEntityMatcher_Factory implements Factory<FavoriteEntityMatcher> {
  /**
   * Providers are held instead of values, and each get() pulls fresh ones.
   */
  private final Provider<LexNavigationPlan> lexNavigationPlanProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<NavMenuNavigationPlan> stageLeftNavigationPlanProvider;

  private final Provider<ChatterApp> appProvider;

  public FavoriteEntityMatcher_Factory(Provider<LexNavigationPlan> lexNavigationPlanProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavMenuNavigationPlan> stageLeftNavigationPlanProvider,
      Provider<ChatterApp> appProvider) {
    this.lexNavigationPlanProvider = lexNavigationPlanProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.stageLeftNavigationPlanProvider = stageLeftNavigationPlanProvider;
    this.appProvider = appProvider;
  }

  /**
   * Construction comes before injection, so the matcher's constructor sees null dependencies and
   * only creates its empty item map.
   */
  @Override
  public FavoriteEntityMatcher get() {
    FavoriteEntityMatcher instance = newInstance();
    // Fields are set in the same order as the injector's injectMembers, each exactly once.
    FavoriteEntityMatcher_MembersInjector.injectLexNavigationPlan(instance, lexNavigationPlanProvider.get());
    FavoriteEntityMatcher_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    FavoriteEntityMatcher_MembersInjector.injectStageLeftNavigationPlan(instance, stageLeftNavigationPlanProvider.get());
    FavoriteEntityMatcher_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the same provider order.
   */
  public static FavoriteEntityMatcher_Factory create(
      Provider<LexNavigationPlan> lexNavigationPlanProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavMenuNavigationPlan> stageLeftNavigationPlanProvider,
      Provider<ChatterApp> appProvider) {
    return new FavoriteEntityMatcher_Factory(lexNavigationPlanProvider, featureManagerProvider, stageLeftNavigationPlanProvider, appProvider);
  }

  /**
   * Creates the matcher without its fields. Callers must set them before findLaunchable, which
   * reads featureManager and a navigation plan.
   */
  public static FavoriteEntityMatcher newInstance() {
    return new FavoriteEntityMatcher();
  }
}
