/*
 * Three log levels, DEBUG, WARN and ERROR, with ordinals 0, 1 and 2.
 */
package app.logging5;

public enum LogLevel {
    DEBUG, WARN, ERROR
}
