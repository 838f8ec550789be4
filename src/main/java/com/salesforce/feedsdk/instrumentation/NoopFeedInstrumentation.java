/*
 * Do-nothing FeedInstrumentation that FeedInstrumentation.getInstance and setInstance install when
 * no real instance is given, so callers need no null checks. Event callbacks are ignored, and both
 * boolean log methods return false.
 */
package com.salesforce.feedsdk.instrumentation;

import androidx.annotation.Nullable;

import com.salesforce.feedsdk.ErrorEvent;
import com.salesforce.feedsdk.InteractionEvent;
import com.salesforce.feedsdk.PageViewEvent;
import com.salesforce.feedsdk.PerformanceEvent;

import org.json.JSONObject;

public class NoopFeedInstrumentation extends FeedInstrumentation
{
    @Override
    public void logInteractionEvent(InteractionEvent event)
    {
    }

    @Override
    public boolean logInteractionEvent(String eventType, @Nullable String eventAction, @Nullable JSONObject page,
                                       @Nullable String target, @Nullable String scope, JSONObject context,
                                       long endTime)
    {
        // This false is what SalesforceInstrumentationEvent.logInteractionEvent returns to its
        // callers.
        return false;
    }

    @Override
    public void logErrorEvent(ErrorEvent event)
    {
    }

    @Override
    public void logPageViewEvent(PageViewEvent event)
    {
    }

    @Override
    public boolean logPerfOrPageViewEvent(String eventType, @Nullable String eventAction, @Nullable JSONObject page,
                                          @Nullable JSONObject eventAttributes, long startTime, long endTime, String schemaType)
    {
        // This false also becomes endEvent's result, even when a pending start was found.
        return false;
    }

    @Override
    public void logPerformanceEvent(PerformanceEvent event)
    {
    }
}
