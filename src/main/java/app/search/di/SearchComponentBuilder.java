/*
 * Holds a search loader module and an application component in public fields; the int constructor
 * ignores its argument.
 */
package app.search.di;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

public final class SearchComponentBuilder {
    public SearchComponentBuilder(int i) {
        this();
    }

    private SearchComponentBuilder() {
    }

    public SearchLoaderModule loaderModule;
    public Salesforce1ApplicationComponent appComponent;
}
