/*
 * Callers get a Builder from builder(), hand it an AuraModule, then call build(), which throws if
 * the module was never set. The component only keeps that module, since AuraComponent declares
 * nothing for it to provide.
 */
package auracomponents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger's form of AuraComponent: built from its module, which the builder requires.
 */
@DaggerGenerated
public final class DaggerAuraComponent implements AuraComponent {
    private final AuraModule auraModule;

    private DaggerAuraComponent(AuraModule auraModule) {
        this.auraModule = auraModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AuraModule auraModule;

        private Builder() {
        }

        public Builder auraModule(AuraModule auraModule) {
            // A null module is rejected here, at the call that passes it, not later in build().
            this.auraModule = Preconditions.checkNotNull(auraModule);
            return this;
        }

        public AuraComponent build() {
            Preconditions.checkBuilderRequirement(auraModule, AuraModule.class);
            return new DaggerAuraComponent(auraModule);
        }
    }
}
