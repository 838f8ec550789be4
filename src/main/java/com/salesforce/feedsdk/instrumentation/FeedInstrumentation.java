package com.salesforce.feedsdk.instrumentation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.EventTracker;

import org.json.JSONObject;

public abstract class FeedInstrumentation extends EventTracker
{
    /**
     * Not synchronized; callers are expected to set the instance up on one thread.
     */
    private static FeedInstrumentation INSTANCE;

    @NonNull
    public static FeedInstrumentation getInstance()
    {
        if (INSTANCE == null)
        {
            // Lazily installs a no-op instance so getInstance never returns null.
            INSTANCE = new NoopFeedInstrumentation();
        }

        return INSTANCE;
    }

    public static void setInstance(@Nullable FeedInstrumentation instrumentation)
    {
        // Setting up Noop singleton than null helps us dodge internal null-checks
        INSTANCE = instrumentation == null ? new NoopFeedInstrumentation() : instrumentation;
    }

    /* Interaction Event:
     * Interaction event defined by eventType, eventAction, page, target, scope and context.
     */
    public abstract boolean logInteractionEvent(String eventType, @Nullable String eventAction, @Nullable JSONObject page,
                                                @Nullable String target, @Nullable String scope, @Nullable JSONObject context,
                                                long startTime);

    /* Performance or page view Event:
     * Defined by eventType, eventAction, page, attributes, startTime, endTime and schemaType.
     */
    public abstract boolean logPerfOrPageViewEvent(String eventType, @Nullable String eventAction, @Nullable JSONObject page,
                                                   @Nullable JSONObject eventAttributes, long startTime, long endTime, String schemaType);
}
