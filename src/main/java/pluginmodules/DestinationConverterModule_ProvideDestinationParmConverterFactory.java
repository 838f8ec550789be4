/*
 * Dagger factory with no dependencies that hands out PluginModule's converter. create returns one
 * shared factory, and get asks the module again on every call.
 */
package pluginmodules;

import app.plugins.di.PluginModule;

import com.salesforce.plugins.converter.PluginNavItemDestinationConverting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PluginModule's plugin nav item destination converter.
 */
public final class DestinationConverterModule_ProvideDestinationParmConverterFactory
    implements Factory<PluginNavItemDestinationConverting> {
  @Override
  public PluginNavItemDestinationConverting get() {
    return providePluginNavItemConverter();
  }

  public static DestinationConverterModule_ProvideDestinationParmConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PluginNavItemDestinationConverting providePluginNavItemConverter() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(PluginModule.providePluginNavItemConverter());
  }

  /**
   * Holder class: INSTANCE is built when the holder is first loaded, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final DestinationConverterModule_ProvideDestinationParmConverterFactory INSTANCE =
        new DestinationConverterModule_ProvideDestinationParmConverterFactory();

    private InstanceHolder() {
    }
  }
}
