package app.config2;

import com.salesforce.listviews.dagger.PluginComponent;

import app.bridge4.NavigationProviderImpl;

public abstract class GlobalHolder {
    /**
     * A single shared instance, created through the int constructor; store starts null.
     */
    public static final NonInstantiableStatics instance = new NonInstantiableStatics(0);

    public static NavigationProviderImpl store;

    /** The list views component, set by the app controller at start-up. */
    public static PluginComponent component;
}
