/*
 * Declares a sink that records a micropush event kind together with a string value; the enum lists
 * the six kinds.
 */
package com.peltara.micropush;

public interface MicropushMetrics {

    enum MetricEvent {
        MICROPUSH_TOKENS_SENT,
        MICROPUSH_SERVICE_STARTED,
        MICROPUSH_COMMANDS_RECEIVED,
        MICROPUSH_COMMAND_VERIFIED,
        MICROPUSH_COMMAND_RUN,
        MICROPUSH_COMMANDS_DISCARDED
    }

    void recordEvent(MetricEvent metricEvent, String eventValue);
}
