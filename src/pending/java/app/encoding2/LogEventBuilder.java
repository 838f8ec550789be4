/*
 * Mutable holder of nullable fields that the LogEvent constructor copies.
 */
package app.encoding2;

public final class LogEventBuilder {

    public LoggingSource source;

    public Long timestamp;

    public Boolean debugMode;

    public Boolean firelogEnabled;

    public Boolean loggingEnabled;

}
