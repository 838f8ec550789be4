/*
 * Answers isOpen, marked JSExternalMethod, with a constant false.
 */
package app.analytics.status;

import com.salesforce.analytics.foundation.JSExternalMethod;

public final class AnalyticsStatus {
    public AnalyticsStatus() {
    }

    @JSExternalMethod
    public final boolean isOpen() {
        return false;
    }
}
