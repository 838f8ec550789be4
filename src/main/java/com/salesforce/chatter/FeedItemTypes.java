/*
 * Decides which feed item types are supported. ALL_TYPES, built once at class load, holds the two
 * BASE_TYPES plus Event, Task and the two knowledge article types. isSupportedType checks
 * membership in that set, except that Event is rejected whenever the feature manager reports event
 * feed items as excluded.
 */
package com.salesforce.chatter;

import app.component.AppComponentHolder;

import com.google.common.collect.ImmutableSet;

public class FeedItemTypes {
    public static final ImmutableSet<String> BASE_TYPES = ImmutableSet.of("ProcessInstanceWorkitem","FlowInterview");
    public static final ImmutableSet<String> ALL_TYPES;

    static {
        final ImmutableSet.Builder<String> builder = new ImmutableSet.Builder<String>();
        builder.addAll(FeedItemTypes.BASE_TYPES);
        builder.add("Event");
        builder.add("Task");
        builder.add("KnowledgeArticleVersion");
        builder.add("Knowledge__kav");

        ALL_TYPES = builder.build();
    }

    public static boolean isSupportedType(final String desc) {
        // Because && short-circuits, the feature manager is consulted only for "Event". A null
        // desc returns false, since ImmutableSet.contains(null) is false.
        if ("Event".equals(desc) && AppComponentHolder.component().featureManager().excludesEventFeedItems()) {
            {
                return false;
            }
        }
        return FeedItemTypes.ALL_TYPES.contains(desc);
    }
}
