/*
 * Plain enum of four telemetry event types, ordered by declaration.
 */
package app.instrumentation;

public enum TelemetryEventType {
    INTERACTION,
    PAGEVIEW,
    PERF,
    ERROR;
}
