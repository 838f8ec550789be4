/*
 * Log severity levels whose ordinals follow declaration order, from DEBUG through NONE.
 */
package app.logging3;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
