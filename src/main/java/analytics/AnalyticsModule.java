package analytics;

import dagger.Module;

/**
 * The module that AndroidAnalyticsComponent names. No Dagger code is generated for that
 * component: di.ComponentProvider builds it by hand with the memory info collector and the app's
 * event bus, so the module has no members of its own.
 */
@Module
public final class AnalyticsModule {
}
