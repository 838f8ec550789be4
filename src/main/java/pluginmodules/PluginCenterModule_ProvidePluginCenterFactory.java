/*
 * Dagger factory for the plugin center with no dependencies. create hands back the holder's single
 * instance, and get calls the static provider, which asks PluginModule each time.
 */
package pluginmodules;

import app.plugins.di.PluginModule;

import com.salesforce.android.plugins.PluginCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PluginModule's plugin center.
 */
public final class PluginCenterModule_ProvidePluginCenterFactory implements Factory<PluginCenter> {
  @Override
  public PluginCenter get() {
    return providePluginCenter();
  }

  public static PluginCenterModule_ProvidePluginCenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PluginCenter providePluginCenter() {
    // Throws instead of returning null if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(PluginModule.providePluginCenter());
  }

  public static final class InstanceHolder {
    public static final PluginCenterModule_ProvidePluginCenterFactory INSTANCE =
        new PluginCenterModule_ProvidePluginCenterFactory();

    private InstanceHolder() {
    }
  }
}
