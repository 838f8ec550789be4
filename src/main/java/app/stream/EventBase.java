/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.stream;

public abstract class EventBase {
}
