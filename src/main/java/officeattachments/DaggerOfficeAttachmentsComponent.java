/*
 * Builds the office attachments component with a static builder: call builder(), then
 * providersModule() with the module, then build(), which hands the module to the private
 * constructor to keep in a final field.
 */
package officeattachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger's form of OfficeAttachmentsComponent: built from its module, which the builder requires.
 */
@DaggerGenerated
public final class DaggerOfficeAttachmentsComponent implements OfficeAttachmentsComponent {
    private final ProvidersModule providersModule;

    private DaggerOfficeAttachmentsComponent(ProvidersModule providersModule) {
        this.providersModule = providersModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ProvidersModule providersModule;

        private Builder() {
        }

        public Builder providersModule(ProvidersModule providersModule) {
            // A null module fails here with NullPointerException, not later at build.
            this.providersModule = Preconditions.checkNotNull(providersModule);
            return this;
        }

        public OfficeAttachmentsComponent build() {
            // Throws IllegalStateException when providersModule() was never called on this
            // builder.
            Preconditions.checkBuilderRequirement(providersModule, ProvidersModule.class);
            return new DaggerOfficeAttachmentsComponent(providersModule);
        }
    }
}
