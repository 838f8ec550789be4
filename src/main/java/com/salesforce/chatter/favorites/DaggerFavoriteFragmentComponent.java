/*
 * Assembles the favorites feature's dependencies from a
 * FavoriteFragmentComponent.FavoriteFragmentModule and a Salesforce1ApplicationComponent. Callers
 * call builder(), set both inputs, then call build(). The resulting FavoriteFragmentComponentImpl
 * wires its providers once in initialize and then serves context(), dataStoreProvider() and the
 * four inject methods from them. The Activity, the FavoriteEntityMatcher and the
 * FavoriteItemClickHandlers are cached per component instance, so every injection through one
 * component shares them. The other dependencies are fetched from the application component on each
 * request and rejected if the lookup returns null.
 */
package com.salesforce.chatter.favorites;

import android.app.Activity;

import app.log.KeyboardHelper;
import app.background.SyncDataPod;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static entry points, and the private constructor prevents instances, so builder() is
 * the public way to obtain a component.
 */
@DaggerGenerated
public final class DaggerFavoriteFragmentComponent {
  private DaggerFavoriteFragmentComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builders never share inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; both setters reject null at once and return the same
   * Builder, so calls can be chained in either order.
   */
  public static final class Builder {
    private FavoriteFragmentComponent.FavoriteFragmentModule favoriteFragmentModule;

    private Salesforce1ApplicationComponent salesforce1ApplicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called, so a half-configured
     * component cannot be built; each call creates a new component with its own cached instances.
     */
    public FavoriteFragmentComponent build() {
      Preconditions.checkBuilderRequirement(favoriteFragmentModule, FavoriteFragmentComponent.FavoriteFragmentModule.class);
      Preconditions.checkBuilderRequirement(salesforce1ApplicationComponent, Salesforce1ApplicationComponent.class);
      return new FavoriteFragmentComponentImpl(favoriteFragmentModule, salesforce1ApplicationComponent);
    }

    public Builder favoriteFragmentModule(
        FavoriteFragmentComponent.FavoriteFragmentModule favoriteFragmentModule) {
      this.favoriteFragmentModule = Preconditions.checkNotNull(favoriteFragmentModule);
      return this;
    }

    public Builder salesforce1ApplicationComponent(
        Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
      this.salesforce1ApplicationComponent = Preconditions.checkNotNull(salesforce1ApplicationComponent);
      return this;
    }
  }

  /**
   * Keeps the application component for direct lookups, plus a set of Provider fields that
   * initialize assigns after construction, which is why those fields are not final.
   */
  public static final class FavoriteFragmentComponentImpl implements FavoriteFragmentComponent {
    private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

    private final FavoriteFragmentComponentImpl favoriteFragmentComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so every get() returns the same Activity that the module produced on
     * the first request.
     */
    Provider<Activity> providesContextProvider;

    Provider<EventBus> eventBusProvider;

    Provider<LexNavigationPlan> lexNavigationPlanProvider;

    Provider<FeatureManager> featureManagerProvider;

    Provider<NavMenuNavigationPlan> navMenuItemNavigationPlanProvider;

    Provider<ChatterApp> chatterAppProvider;

    /**
     * Cached, so the adapter and the click handlers injected by one component receive the same
     * matcher instance.
     */
    Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider;

    Provider<DataStoreProvider> datastoreProvider;

    Provider<EnhancedClientProvider> enhancedClientProvider;

    Provider<KeyboardHelper> keyboardHelperProvider;

    Provider<AuraNavigator> auraFragmentProvider;

    Provider<PluginCenter> pluginCenterProvider;

    Provider<SyncDataPod> objectInfoPodProvider;

    /**
     * Cached and built by a factory that takes ten providers; every FavoriteAdapter injected by
     * this component receives this one instance.
     */
    Provider<FavoriteItemClickHandlers> favoriteItemClickHandlersProvider;

    public FavoriteFragmentComponentImpl(
        FavoriteFragmentComponent.FavoriteFragmentModule favoriteFragmentModuleParam,
        Salesforce1ApplicationComponent salesforce1ApplicationComponentParam) {
      // Stored before initialize runs, so the inject helpers and dataStoreProvider() can query the
      // application component directly.
      this.salesforce1ApplicationComponent = salesforce1ApplicationComponentParam;

      initialize(favoriteFragmentModuleParam, salesforce1ApplicationComponentParam);

    }

    /**
     * Order matters here: each factory captures the provider objects passed to create, so the
     * matcher provider must be assigned after its four inputs and the click handlers provider
     * after all ten of its inputs, or the factories would capture null fields.
     */
    private void initialize(
        final FavoriteFragmentComponent.FavoriteFragmentModule favoriteFragmentModuleParam,
        final Salesforce1ApplicationComponent salesforce1ApplicationComponentParam) {
      // DoubleCheck makes the module's context factory run at most once per component, creating
      // the value lazily with thread-safe locking.
      this.providesContextProvider = DoubleCheck.provider(FavoriteFragmentComponent_FavoriteFragmentModule_ProvidesContextFactory.create(favoriteFragmentModuleParam));
      this.eventBusProvider = new EventBusProvider(salesforce1ApplicationComponentParam);
      this.lexNavigationPlanProvider = new LexNavigationPlanProvider(salesforce1ApplicationComponentParam);
      this.featureManagerProvider = new FeatureManagerProvider(salesforce1ApplicationComponentParam);
      this.navMenuItemNavigationPlanProvider = new NavMenuItemNavigationPlanProvider(salesforce1ApplicationComponentParam);
      this.chatterAppProvider = new ChatterAppProvider(salesforce1ApplicationComponentParam);
      // The matcher depends on the two navigation plans, the feature manager and the app;
      // DoubleCheck makes it a single shared instance within this component.
      this.favoriteEntityMatcherProvider = DoubleCheck.provider(FavoriteEntityMatcher_Factory.create(lexNavigationPlanProvider, featureManagerProvider, navMenuItemNavigationPlanProvider, chatterAppProvider));
      this.datastoreProvider = new DatastoreProviderProvider(salesforce1ApplicationComponentParam);
      this.enhancedClientProvider = new EnhancedClientProviderProvider(salesforce1ApplicationComponentParam);
      this.keyboardHelperProvider = new KeyboardHelperProvider(salesforce1ApplicationComponentParam);
      this.auraFragmentProvider = new AuraFragmentProviderProvider(salesforce1ApplicationComponentParam);
      this.pluginCenterProvider = new PluginCenterProvider(salesforce1ApplicationComponentParam);
      this.objectInfoPodProvider = new ObjectInfoPodProvider(salesforce1ApplicationComponentParam);
      // featureManagerProvider is reused here, so the matcher and the handlers both read the
      // feature manager through the same forwarding provider.
      this.favoriteItemClickHandlersProvider = DoubleCheck.provider(FavoriteItemClickHandlers_Factory.create(providesContextProvider, eventBusProvider, favoriteEntityMatcherProvider, datastoreProvider, enhancedClientProvider, keyboardHelperProvider, auraFragmentProvider, pluginCenterProvider, objectInfoPodProvider, featureManagerProvider));
    }

    @Override
    public Activity context() {
      // Creates the Activity through the module only on the first call and returns the cached one
      // afterwards.
      return providesContextProvider.get();
    }

    @Override
    public DataStoreProvider dataStoreProvider() {
      // Queries the application component on every call instead of going through
      // datastoreProvider, and throws NullPointerException if the lookup returns null.
      return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.datastoreProvider());
    }

    /**
     * The four inject overloads differ only in parameter type; Java picks one from the argument's
     * static type, and each delegates to the matching private helper that sets the target's
     * fields.
     */
    @Override
    public void inject(FavoriteFragment favoriteFragment) {
      injectFavoriteFragment(favoriteFragment);
    }

    @Override
    public void inject(FavoriteTabBarFragment tabBarFragment) {
      injectFavoriteTabBarFragment(tabBarFragment);
    }

    @Override
    public void inject(FavoriteAdapter adapter) {
      injectFavoriteAdapter(adapter);
    }

    @Override
    public void inject(FavoriteItemClickHandlers handlers) {
      injectFavoriteItemClickHandlers(handlers);
    }

    /**
     * Sets six dependencies on the adapter: the app, image manager, feature manager and plugin
     * center are looked up fresh, while the click handlers and matcher come from this component's
     * caches.
     */
    @CanIgnoreReturnValue
    private FavoriteAdapter injectFavoriteAdapter(FavoriteAdapter instance) {
      FavoriteAdapter_MembersInjector.injectChatterApp(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.chatterApp()));
      FavoriteAdapter_MembersInjector.injectChatterImageMgr(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.imageMgr()));
      // The first call here builds the shared FavoriteItemClickHandlers, which in turn forces the
      // Activity and the matcher to be created if they do not exist yet.
      FavoriteAdapter_MembersInjector.injectFavoriteClickHandlers(instance, favoriteItemClickHandlersProvider.get());
      FavoriteAdapter_MembersInjector.injectFavoriteEntityMatcher(instance, favoriteEntityMatcherProvider.get());
      FavoriteAdapter_MembersInjector.injectFeatureManager(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.featureManager()));
      FavoriteAdapter_MembersInjector.injectPluginCenter(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.pluginCenter()));
      return instance;
    }

    /**
     * Uses only application-component lookups plus a new DisposableManager, so each fragment owns
     * its own disposable set instead of sharing one.
     */
    @CanIgnoreReturnValue
    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      FavoriteFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.eventBus()));
      FavoriteFragment_MembersInjector.injectEnhancedClientProvider(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.enhancedClientProvider()));
      FavoriteFragment_MembersInjector.injectKeyboardHelper(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.keyboardHelper()));
      FavoriteFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
      return instance;
    }

    /**
     * Fills the fields of a handlers object supplied by the caller; unlike the adapter path it
     * does not go through favoriteItemClickHandlersProvider, though it does share the cached
     * matcher.
     */
    @CanIgnoreReturnValue
    private FavoriteItemClickHandlers injectFavoriteItemClickHandlers(
        FavoriteItemClickHandlers instance) {
      FavoriteItemClickHandlers_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.eventBus()));
      FavoriteItemClickHandlers_MembersInjector.injectFavoriteEntityMatcher(instance, favoriteEntityMatcherProvider.get());
      FavoriteItemClickHandlers_MembersInjector.injectDataStoreProvider(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.datastoreProvider()));
      FavoriteItemClickHandlers_MembersInjector.injectEnhancedClientProvider(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.enhancedClientProvider()));
      FavoriteItemClickHandlers_MembersInjector.injectKeyboardHelper(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.keyboardHelper()));
      FavoriteItemClickHandlers_MembersInjector.injectFragmentProvider(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.auraFragmentProvider()));
      FavoriteItemClickHandlers_MembersInjector.injectPluginCenter(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.pluginCenter()));
      FavoriteItemClickHandlers_MembersInjector.injectObjectInfoPod(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.objectInfoPod()));
      FavoriteItemClickHandlers_MembersInjector.injectFeatureManager(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.featureManager()));
      return instance;
    }

    /**
     * Sets the same four fields as injectFavoriteFragment, again giving each tab bar fragment its
     * own DisposableManager.
     */
    @CanIgnoreReturnValue
    private FavoriteTabBarFragment injectFavoriteTabBarFragment(FavoriteTabBarFragment instance) {
      FavoriteTabBarFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.eventBus()));
      FavoriteTabBarFragment_MembersInjector.injectEnhancedClientProvider(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.enhancedClientProvider()));
      FavoriteTabBarFragment_MembersInjector.injectKeyboardHelper(instance, Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.keyboardHelper()));
      FavoriteTabBarFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
      return instance;
    }

    /**
     * Turns an application-component accessor into a Provider so factories can request the value
     * lazily; get() calls the accessor each time without caching and throws NullPointerException
     * on null. This one feeds the click handlers factory.
     */
    public static final class EventBusProvider implements Provider<EventBus> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public EventBusProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.eventBus());
      }
    }

    /**
     * Forwards lexNavigationPlan() and feeds only the matcher factory.
     */
    public static final class LexNavigationPlanProvider implements Provider<LexNavigationPlan> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public LexNavigationPlanProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public LexNavigationPlan get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.lexNavigationPlan());
      }
    }

    /**
     * Forwards featureManager() and is shared by the matcher factory and the click handlers
     * factory.
     */
    public static final class FeatureManagerProvider implements Provider<FeatureManager> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public FeatureManagerProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public FeatureManager get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.featureManager());
      }
    }

    /**
     * Forwards navMenuItemNavigationPlan() and feeds only the matcher factory.
     */
    public static final class NavMenuItemNavigationPlanProvider implements Provider<NavMenuNavigationPlan> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public NavMenuItemNavigationPlanProvider(
          Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public NavMenuNavigationPlan get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.navMenuItemNavigationPlan());
      }
    }

    /**
     * Feeds only the matcher factory; the adapter gets the app through a direct lookup instead.
     */
    public static final class ChatterAppProvider implements Provider<ChatterApp> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public ChatterAppProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public ChatterApp get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.chatterApp());
      }
    }

    /**
     * Feeds the click handlers factory; dataStoreProvider() and injectFavoriteItemClickHandlers
     * bypass it and query the application component directly.
     */
    public static final class DatastoreProviderProvider implements Provider<DataStoreProvider> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public DatastoreProviderProvider(
          Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public DataStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.datastoreProvider());
      }
    }

    /**
     * Forwards enhancedClientProvider() and feeds only the click handlers factory.
     */
    public static final class EnhancedClientProviderProvider implements Provider<EnhancedClientProvider> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public EnhancedClientProviderProvider(
          Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public EnhancedClientProvider get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.enhancedClientProvider());
      }
    }

    /**
     * Forwards keyboardHelper() and feeds only the click handlers factory.
     */
    public static final class KeyboardHelperProvider implements Provider<KeyboardHelper> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public KeyboardHelperProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public KeyboardHelper get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.keyboardHelper());
      }
    }

    /**
     * Forwards the auraFragmentProvider() accessor, typed as AuraNavigator, and feeds only the
     * click handlers factory.
     */
    public static final class AuraFragmentProviderProvider implements Provider<AuraNavigator> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public AuraFragmentProviderProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public AuraNavigator get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.auraFragmentProvider());
      }
    }

    /**
     * Forwards pluginCenter() and feeds only the click handlers factory.
     */
    public static final class PluginCenterProvider implements Provider<PluginCenter> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public PluginCenterProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public PluginCenter get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.pluginCenter());
      }
    }

    /**
     * Forwards objectInfoPod(), typed as SyncDataPod, and feeds only the click handlers factory.
     */
    public static final class ObjectInfoPodProvider implements Provider<SyncDataPod> {
      private final Salesforce1ApplicationComponent salesforce1ApplicationComponent;

      public ObjectInfoPodProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.salesforce1ApplicationComponent = salesforce1ApplicationComponent;
      }

      @Override
      public SyncDataPod get() {
        return Preconditions.checkNotNullFromComponent(salesforce1ApplicationComponent.objectInfoPod());
      }
    }
  }
}
