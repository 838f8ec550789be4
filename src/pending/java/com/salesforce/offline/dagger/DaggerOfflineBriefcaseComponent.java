package com.salesforce.offline.dagger;

import briefcase.sync.BriefcaseAdapter;
import briefcase.sync.OfflineBriefcaseFragment;

import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel;
import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import offline.module.OfflineSyncModule;

/**
 * Dagger component of the offline briefcase screens, built from OfflineSyncModule alone: each
 * target gets the module's one sync manager.
 */
@DaggerGenerated
public final class DaggerOfflineBriefcaseComponent {
  private DaggerOfflineBriefcaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OfflineSyncModule offlineSyncModule;

    private Builder() {
    }

    public Builder offlineSyncModule(OfflineSyncModule offlineSyncModule) {
      this.offlineSyncModule = Preconditions.checkNotNull(offlineSyncModule);
      return this;
    }

    public OfflineBriefcaseComponent build() {
      Preconditions.checkBuilderRequirement(offlineSyncModule, OfflineSyncModule.class);
      return new OfflineBriefcaseComponentImpl(offlineSyncModule);
    }
  }

  public static final class OfflineBriefcaseComponentImpl implements OfflineBriefcaseComponent {
    private final OfflineSyncModule offlineSyncModule;

    OfflineBriefcaseComponentImpl(OfflineSyncModule offlineSyncModule) {
      this.offlineSyncModule = offlineSyncModule;
    }

    @Override
    public OfflineSyncManager syncManager() {
      return Preconditions.checkNotNullFromProvides(offlineSyncModule.provideSyncManager());
    }

    @Override
    public void inject(BriefcaseAdapter injected) {
      injected.syncManager = syncManager();
    }

    @Override
    public void inject(OfflineBriefcaseFragment injected) {
      injected.syncManager = syncManager();
    }

    @Override
    public void inject(OfflineBriefcaseViewModel injected) {
      injected.syncManager = syncManager();
    }

    @Override
    public void inject(BriefcaseInitialSyncViewModel injected) {
      injected.syncManager = syncManager();
    }
  }
}
