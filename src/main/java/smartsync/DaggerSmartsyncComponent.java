/*
 * Builds a SmartsyncComponent in a fixed order: builder(), then smartsyncModule(...), then
 * build(). build() passes the module to the private constructor, which keeps it in a field.
 */
package smartsync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger's form of SmartsyncComponent: built from its module, which the builder requires.
 */
@DaggerGenerated
public final class DaggerSmartsyncComponent implements SmartsyncComponent {
    private final SmartsyncModule smartsyncModule;

    private DaggerSmartsyncComponent(SmartsyncModule smartsyncModule) {
        this.smartsyncModule = smartsyncModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SmartsyncModule smartsyncModule;

        private Builder() {
        }

        public Builder smartsyncModule(SmartsyncModule smartsyncModule) {
            // A null module throws here at once, before build() is reached.
            this.smartsyncModule = Preconditions.checkNotNull(smartsyncModule);
            return this;
        }

        public SmartsyncComponent build() {
            // Calling build() with no module set throws an IllegalStateException that names
            // SmartsyncModule.
            Preconditions.checkBuilderRequirement(smartsyncModule, SmartsyncModule.class);
            return new DaggerSmartsyncComponent(smartsyncModule);
        }
    }
}
