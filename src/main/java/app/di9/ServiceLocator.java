/*
 * Hands out the component stored in ComponentRegistry.INSTANCE and fails fast with
 * IllegalStateException while that slot is still null.
 */
package app.di9;

import com.salesforce.contentproviders.dagger.SalesforceContentProviderComponent;

public class ServiceLocator {

    public static SalesforceContentProviderComponent getComponent() {
        SalesforceContentProviderComponent component = ComponentRegistry.INSTANCE.component;

        if (component == null) {
            throw new IllegalStateException("Your application code must create and set a component with setComponent()");
        } else {
            return component;
        }
    }

    /**
     * Alias for getComponent, with the same null check and exception.
     */
    public static SalesforceContentProviderComponent get() {
        return getComponent();
    }
}
