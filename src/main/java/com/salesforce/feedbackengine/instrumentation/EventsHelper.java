/*
 * Forwards named analytics events, each with a one-entry attribute map, to a single app-supplied
 * listener. When no listener is set, events are dropped. Each tag method fixes the event name and
 * attribute key, so `tagRateDialogResponse(ATTR_YES)` sends "Want to Rate Dialog" with {"Answer":
 * "Yes"}.
 */
package com.salesforce.feedbackengine.instrumentation;

import java.util.Collections;
import java.util.Map;

public class EventsHelper {
    static final String EVENT_ENJOYING_THE_APP_DIALOG = "Enjoying The App Dialog";
    static final String EVENT_SUCCESS_CONDITION_MET = "Success Condition Met";
    static final String EVENT_WANT_TO_RATE_DIALOG = "Want to Rate Dialog";
    static final String EVENT_FEEDBACK_REQUESTED = "Feedback Requested";

    public static final String ATTR_YES = "Yes";
    public static final String ATTR_NO = "No";
    public static final String ATTR_DISMISSED = "Dismissed";
    public static final String ATTR_REMIND_ME_LATER = "Remind Me Later";
    static final String ATTR_ANSWER = "Answer";
    static final String ATTR_CONDITION_NAME = "Condition Name";
    static final String ATTR_SUCCESS_CONDITION_MET = "Success Condition Met";
    static final String ATTR_USER_REQUESTED = "User Requested";
    static final String ATTR_SOURCE = "Source";

    /**
     * Only one listener is held; `setListener` replaces it, and passing null stops delivery.
     */
    private static FeedbackEventsListener listener;

    /**
     * Private so the class is used only through its static methods.
     */
    private EventsHelper() {
    }

    public static void setListener(FeedbackEventsListener newListener) {
        listener = newListener;
    }

    static void triggerEvent(String event, Map<String, String> attributes) {
        if (listener != null) {
            listener.eventTriggered(event, attributes);
        }
    }

    public static void tagSuccessConditionMet(String conditionName) {
        triggerEvent(EVENT_SUCCESS_CONDITION_MET, Collections.singletonMap(ATTR_CONDITION_NAME, conditionName));
    }

    public static void tagFeedbackDialogResponse(String result) {
        triggerEvent(EVENT_ENJOYING_THE_APP_DIALOG, Collections.singletonMap(ATTR_ANSWER, result));
    }

    public static void tagRateDialogResponse(String result) {
        triggerEvent(EVENT_WANT_TO_RATE_DIALOG, Collections.singletonMap(ATTR_ANSWER, result));
    }

    public static void tagFeedbackRequestedByUser() {
        // Both feedback-request tags share one event name and differ only in the Source
        // attribute's value.
        triggerEvent(EVENT_FEEDBACK_REQUESTED, Collections.singletonMap(ATTR_SOURCE, ATTR_USER_REQUESTED));
    }

    public static void tagFeedbackRequestBySuccessCondition() {
        triggerEvent(EVENT_FEEDBACK_REQUESTED, Collections.singletonMap(ATTR_SOURCE, ATTR_SUCCESS_CONDITION_MET));
    }
}
