/*
 * Builds the navigation edit screen's injector in two steps: Builder collects the one required
 * PlatformModule, and build checks it is set before creating the component. inject then writes
 * repository and ailtn into a NavigationEditFragment. Each inject call builds a new repository
 * chain, so two fragments never share one.
 */
package app.navigationdi;

import app.di7.PlatformModule;
import app.di8.ApiServiceHolder;
import app.navedit.NavigationEditFragment;
import app.navitems.PluginCache;
import app.navitems.PluginCacheHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger component of the navigation edit screen, built from its PlatformModule alone: the
 * fragment gets a fresh repository over the module's platform API and the module's event tracker.
 */
@DaggerGenerated
public final class DaggerNitroNavigationComponent {
  private DaggerNitroNavigationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PlatformModule platformModule;

    private Builder() {
    }

    public Builder platformModule(PlatformModule platformModule) {
      // A null module is rejected here, at the setter.
      this.platformModule = Preconditions.checkNotNull(platformModule);
      return this;
    }

    public NitroNavigationComponentImpl build() {
      // Throws IllegalStateException when platformModule was never called.
      Preconditions.checkBuilderRequirement(platformModule, PlatformModule.class);
      return new NitroNavigationComponentImpl(platformModule);
    }
  }

  public static final class NitroNavigationComponentImpl {
    private final PlatformModule platformModule;

    NitroNavigationComponentImpl(PlatformModule platformModule) {
      this.platformModule = platformModule;
    }

    /**
     * Called once per inject, wrapping a new PluginCache around the platform API the module gives
     * each time.
     */
    private ApiServiceHolder apiServiceHolder() {
      return new ApiServiceHolder(new PluginCacheHolder(new PluginCache(
          Preconditions.checkNotNullFromProvides(platformModule.providePlatformApi()))));
    }

    public void inject(NavigationEditFragment injected) {
      injected.repository = apiServiceHolder();
      // A null from provideSearchHelper throws NullPointerException instead of leaving ailtn null.
      injected.ailtn = Preconditions.checkNotNullFromProvides(platformModule.provideSearchHelper());
    }
  }
}
