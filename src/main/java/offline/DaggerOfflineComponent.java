/*
 * A static builder takes the one required OfflineSyncModule, and build() checks that it was given
 * before the private constructor stores it. The component holds no manager of its own:
 * syncManager() asks the module's provideSyncManager on every call, and each inject method calls
 * syncManager() once and writes the result into the given object, which must already exist.
 */
package offline;

import briefcase.sync.BriefcaseAdapter;
import briefcase.sync.OfflineBriefcaseFragment;

import com.salesforce.offline.dagger.OfflineBriefcaseComponent;
import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel;
import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

import dagger.internal.Preconditions;

import offline.module.OfflineSyncModule;

/**
 * The offline briefcase component: every binding is the sync manager its module provides, which
 * each injected screen, adapter and view model receives in its syncManager field.
 */
public final class DaggerOfflineComponent implements OfflineBriefcaseComponent {
    private final OfflineSyncModule offlineModule;

    private DaggerOfflineComponent(OfflineSyncModule offlineModule) {
        this.offlineModule = offlineModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OfflineSyncManager syncManager() {
        // A fresh call to the module on each use; the component keeps no copy of the result.
        return offlineModule.provideSyncManager();
    }

    @Override
    public void inject(BriefcaseAdapter injected) {
        // Overwrites whatever syncManager the adapter already held.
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

    public static final class Builder {
        private OfflineSyncModule offlineModule;

        private Builder() {
        }

        public Builder offlineSyncModule(OfflineSyncModule offlineModule) {
            // A null module is rejected here with NullPointerException.
            this.offlineModule = Preconditions.checkNotNull(offlineModule);
            return this;
        }

        public OfflineBriefcaseComponent build() {
            // Throws IllegalStateException when offlineSyncModule() was never called.
            Preconditions.checkBuilderRequirement(offlineModule, OfflineSyncModule.class);
            return new DaggerOfflineComponent(offlineModule);
        }
    }
}
