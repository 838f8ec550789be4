/*
 * Builds the predictive navigation component from one TorneTraModule and uses it to fill
 * NavMenuAdapter's fields. The builder must be given the module before build() hands it to the
 * implementation. Each provision method asks the module again on every call, so the component
 * caches nothing.
 */
package com.salesforce.tornetra.dagger;

import app.mivevel.NavMenuAdapter;

import com.salesforce.tornetra.interfaces.TorneTraImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import tornetra.di.TorneTraModule;

/**
 * Dagger component of predictive navigation, built from TorneTraModule alone: it hands out the
 * event bus and image loader the module was made with.
 */
@DaggerGenerated
public final class DaggerPredictiveNavigationComponent {
  private DaggerPredictiveNavigationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TorneTraModule torneTraModule;

    private Builder() {
    }

    public Builder torneTraModule(TorneTraModule torneTraModule) {
      // A null module throws at once, not later in build().
      this.torneTraModule = Preconditions.checkNotNull(torneTraModule);
      return this;
    }

    public PredictiveNavigationComponent build() {
      // Throws if torneTraModule(...) was never called, because the builder has no default module.
      Preconditions.checkBuilderRequirement(torneTraModule, TorneTraModule.class);
      return new PredictiveNavigationComponentImpl(torneTraModule);
    }
  }

  public static final class PredictiveNavigationComponentImpl implements PredictiveNavigationComponent {
    private final TorneTraModule torneTraModule;

    PredictiveNavigationComponentImpl(TorneTraModule torneTraModule) {
      this.torneTraModule = torneTraModule;
    }

    @Override
    public void inject(NavMenuAdapter injected) {
      // Both fields go through the provision methods, so a null from the module throws here and
      // never reaches the adapter.
      injected.eventBus = eventBus();
      injected.imageLoader = torneTraImageLoader();
    }

    /**
     * No members are injected; the call is a no-op.
     */
    @Override
    public void inject(TorneTraImageLoader injected) {
    }

    @Override
    public EventBus eventBus() {
      return Preconditions.checkNotNullFromProvides(torneTraModule.getEventBus());
    }

    @Override
    public TorneTraImageLoader torneTraImageLoader() {
      return Preconditions.checkNotNullFromProvides(torneTraModule.getImageLoader());
    }
  }
}
