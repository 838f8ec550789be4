/*
 * Creates the application component through a builder that must receive an AppModule before build
 * is called.
 */
package app.di;

import app.di2.AppModule;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

import dagger.internal.Preconditions;

/**
 * Creates the {@link Salesforce1ApplicationComponent} from its {@link AppModule}.
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AppModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(AppModule appModule) {
            // Preconditions.checkNotNull rejects a null module at once, before it is stored.
            applicationModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Salesforce1ApplicationComponent build() {
            // Fails when applicationModule was never set, so builder().build() alone returns no
            // component. Otherwise each call returns a new component implementation built on the
            // stored module.
            Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
            return new Salesforce1ComponentImpl(applicationModule);
        }
    }
}
