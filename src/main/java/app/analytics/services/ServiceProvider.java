/*
 * Lazily supplies one service from an EaSdkProviderFactory. The index fixed at construction picks
 * which provide method invoke calls, so each instance always yields the same kind of service.
 */
package app.analytics.services;

import com.salesforce.easdk.api.provider.EaSdkProviderFactory;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the factory's services, chosen by index.
 */
public final class ServiceProvider implements Function0 {
    public final int index;
    public final EaSdkProviderFactory factory;

    public ServiceProvider(EaSdkProviderFactory factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return factory.provideNetwork();
            case 1:
                return factory.provideLogger();
            case 2:
                return factory.provideEvent();
            case 3:
                return factory.provideNavigation();
            case 4:
                return factory.provideUi();
            case 5:
                return factory.provideConfig();
            case 6:
                return factory.provideCache();
            // Any index outside 0 to 6, including negative ones, falls through to the feature-flag
            // service rather than failing.
            default:
                return factory.provideFeatureFlag();
        }
    }
}
