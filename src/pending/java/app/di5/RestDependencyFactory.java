package app.di5;

import app.injection.ActivityModule;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.core.settings.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for the activity's tab stack: both dependencies are read from their providers on
 * each get(), then handed to the module. The kind is the binding id its caller passes (2 for the
 * tab stack).
 */
public final class RestDependencyFactory implements Factory<TabStack> {
  public final ActivityModule module;

  public final Provider eventBusProvider;

  public final Provider featureManagerProvider;

  public final int kind;

  public RestDependencyFactory(ActivityModule module, Provider eventBusProvider,
      Provider featureManagerProvider, int kind) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.kind = kind;
  }

  @Override
  public TabStack get() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideTabStackManager(
        (EventBus) eventBusProvider.get(), (FeatureManager) featureManagerProvider.get()));
  }
}
