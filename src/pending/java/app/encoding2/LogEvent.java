/*
 * Holds a fixed copy of a LogEventBuilder's five nullable fields, taken once at construction, so
 * later changes to the builder never reach the event.
 */
package app.encoding2;

public final class LogEvent {

    public final LoggingSource source;

    public final Long timestamp;

    public final Boolean debugMode;

    public final Boolean firelogEnabled;

    public final Boolean loggingEnabled;

    public LogEvent(LogEventBuilder builder) {
        this.source = builder.source;

        this.timestamp = builder.timestamp;

        this.debugMode = builder.debugMode;

        this.firelogEnabled = builder.firelogEnabled;

        this.loggingEnabled = builder.loggingEnabled;

    }
}
