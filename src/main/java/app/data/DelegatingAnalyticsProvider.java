/*
 * Singleton AnalyticsProvider that forwards each event to a delegate set from outside. While no
 * delegate is set, events are silently dropped.
 */
package app.data;

import com.salesforce.chatter.ChatterAnalyticsProvider;
import com.salesforce.contentproviders.AnalyticsProvider;

public class DelegatingAnalyticsProvider implements AnalyticsProvider {

    public static final DelegatingAnalyticsProvider INSTANCE = new DelegatingAnalyticsProvider();
    /**
     * Stays null until assigned, and events sent before that are lost.
     */
    public ChatterAnalyticsProvider delegate;

    private DelegatingAnalyticsProvider() {
    }

    @Override
    public final void feedSearchStarted(String query) {
        // Read once into a local so the null check and the call use the same reference.
        AnalyticsProvider analyticsProvider = this.delegate;
        if (analyticsProvider != null) {
            analyticsProvider.feedSearchStarted(query);
        }
    }

    @Override
    public final void mainFeedLoadStartedByUnknownSource() {
        AnalyticsProvider analyticsProvider = this.delegate;
        if (analyticsProvider != null) {
            analyticsProvider.mainFeedLoadStartedByUnknownSource();
        }
    }
}
