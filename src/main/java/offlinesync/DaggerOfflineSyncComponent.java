/*
 * Builds the offline sync component with a static builder: call builder(), then
 * offlineSyncModule() with the module, then build(), which passes the module to the private
 * constructor to keep in a final field.
 */
package offlinesync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger's form of OfflineSyncComponent: built from its module, which the builder requires.
 */
@DaggerGenerated
public final class DaggerOfflineSyncComponent implements OfflineSyncComponent {
    private final OfflineSyncModule offlineSyncModule;

    private DaggerOfflineSyncComponent(OfflineSyncModule offlineSyncModule) {
        this.offlineSyncModule = offlineSyncModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private OfflineSyncModule offlineSyncModule;

        private Builder() {
        }

        public Builder offlineSyncModule(OfflineSyncModule offlineSyncModule) {
            // A null module fails here with NullPointerException, before build is reached.
            this.offlineSyncModule = Preconditions.checkNotNull(offlineSyncModule);
            return this;
        }

        public OfflineSyncComponent build() {
            // Fails with IllegalStateException when the module setter was skipped.
            Preconditions.checkBuilderRequirement(offlineSyncModule, OfflineSyncModule.class);
            return new DaggerOfflineSyncComponent(offlineSyncModule);
        }
    }
}
