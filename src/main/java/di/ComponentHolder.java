/*
 * Holds an application component and a DataLoaderModule in public mutable fields, both null until
 * a caller assigns them.
 */
package di;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

public final class ComponentHolder {

    public Salesforce1ApplicationComponent component;

    public DataLoaderModule loaderModule;

    // The int argument is ignored
    public ComponentHolder(int i) {
        this();
    }

    private ComponentHolder() {}
}
