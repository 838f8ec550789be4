/*
 * Singleton that forwards navigation-menu span start and end calls to a delegate set through
 * setEptProvider. Calls do nothing until a delegate is set.
 */
package com.salesforce.contentproviders;

public class EptProviderInstance implements EptProvider {

    private static final EptProviderInstance INSTANCE = new EptProviderInstance();

    private EptProvider eptProvider;

    public static EptProviderInstance getInstance() {
        return INSTANCE;
    }

    private EptProviderInstance() { }

    @Override
    public void startNavMenu(long spanStartMs) {
        if (eptProvider != null) {
            eptProvider.startNavMenu(spanStartMs);
        }
    }

    @Override
    public void endNavMenu() {
        if (eptProvider != null) {
            eptProvider.endNavMenu();
        }
    }

    public void setEptProvider(EptProvider eptProvider) {
        this.eptProvider = eptProvider;
    }
}
