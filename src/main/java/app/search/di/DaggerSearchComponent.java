/*
 * The constructor wraps a SearchComponent2 built from a SearchLoaderModule and forwards inject
 * calls to it. builder() instead gathers a DataLoaderModule and the application component, and
 * build() returns a bare SearchComponent2 rather than this class. The two paths take different
 * module types.
 */
package app.search.di;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.search.more.FindMoreObjectsFragment;

import dagger.internal.Preconditions;

import di.DataLoaderModule;

/**
 * The search component as the search fragments build it: from its modules directly, or through a
 * Dagger-style builder. The bindings themselves are SearchComponent2's.
 */
public final class DaggerSearchComponent {
    /**
     * Made once in the constructor; every inject call goes to it.
     */
    private final SearchComponent2 component;

    public DaggerSearchComponent(SearchLoaderModule loaderModule, Salesforce1ApplicationComponent appComponent) {
        this.component = new SearchComponent2(loaderModule, appComponent);
    }

    public void inject(FindMoreObjectsFragment target) {
        component.inject(target);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DataLoaderModule dataLoaderModule;
        private Salesforce1ApplicationComponent salesforce1ApplicationComponent;

        private Builder() {
        }

        public Builder dataLoaderModule(DataLoaderModule dataLoaderModule) {
            // A null argument fails here at once with a NullPointerException from Preconditions,
            // not later in build().
            this.dataLoaderModule = Preconditions.checkNotNull(dataLoaderModule);
            return this;
        }

        public Builder salesforce1ApplicationComponent(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
            this.salesforce1ApplicationComponent = Preconditions.checkNotNull(salesforce1ApplicationComponent);
            return this;
        }

        public SearchComponent2 build() {
            // Throws IllegalStateException if either setter was never called. Setters may come in
            // any order and may be repeated, and the last value wins.
            Preconditions.checkBuilderRequirement(dataLoaderModule, DataLoaderModule.class);
            Preconditions.checkBuilderRequirement(salesforce1ApplicationComponent, Salesforce1ApplicationComponent.class);
            return new SearchComponent2(dataLoaderModule, salesforce1ApplicationComponent);
        }
    }
}
