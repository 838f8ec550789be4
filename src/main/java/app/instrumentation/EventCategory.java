/*
 * Plain enum of four categories; declaration order sets each ordinal.
 */
package app.instrumentation;

public enum EventCategory {
    USER,
    SYSTEM,
    ERROR,
    CRUD
}
