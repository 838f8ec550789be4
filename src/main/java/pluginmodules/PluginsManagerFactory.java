/*
 * Dagger factory that builds the plugins manager from five injected providers. get pulls one value
 * from each, in the constructor's order, and passes them to the static providePluginBridge, which
 * delegates to PluginModule and rejects a null result. The static method lets a caller build a
 * manager from plain values without a factory instance.
 */
package pluginmodules;

import app.eldania.PluginsManager;
import app.plugins.di.PluginModule;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for PluginModule's plugins manager.
 */
public final class PluginsManagerFactory implements Factory<PluginsManager> {
  public final Provider<PluginCenter> pluginCenterProvider;

  public final Provider<ObjectPageFragmentFactory> objectHomeEntryProvider;

  public final Provider<LexNavigationPlan> navigationPlanProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UserProvider> userProviderProvider;

  public PluginsManagerFactory(Provider<PluginCenter> pluginCenterProvider,
      Provider<ObjectPageFragmentFactory> objectHomeEntryProvider,
      Provider<LexNavigationPlan> navigationPlanProvider, Provider<EventBus> eventBusProvider,
      Provider<UserProvider> userProviderProvider) {
    this.pluginCenterProvider = pluginCenterProvider;
    this.objectHomeEntryProvider = objectHomeEntryProvider;
    this.navigationPlanProvider = navigationPlanProvider;
    this.eventBusProvider = eventBusProvider;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public PluginsManager get() {
    // Each get reads every provider again, so whether the same center, bus or user provider comes
    // back depends on how those providers are scoped, not on this factory.
    return providePluginBridge(pluginCenterProvider.get(), objectHomeEntryProvider.get(),
        navigationPlanProvider.get(), eventBusProvider.get(), userProviderProvider.get());
  }

  public static PluginsManager providePluginBridge(PluginCenter pluginCenter,
      ObjectPageFragmentFactory objectHomeEntry, LexNavigationPlan navigationPlan, EventBus eventBus,
      UserProvider userProvider) {
    // checkNotNullFromProvides throws on a null result, so get never returns null.
    return Preconditions.checkNotNullFromProvides(
        PluginModule.providePluginBridge(pluginCenter, objectHomeEntry, navigationPlan, eventBus, userProvider));
  }
}
