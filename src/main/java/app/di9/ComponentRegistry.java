/*
 * Single enum instance holding the process-wide component slot that ServiceLocator reads.
 */
package app.di9;

import com.salesforce.contentproviders.dagger.SalesforceContentProviderComponent;

public enum ComponentRegistry {

    INSTANCE;

    public SalesforceContentProviderComponent component;

}
