/*
 * Empty marker class with no fields, so every instance is equivalent.
 */
package events;

public final class EventSpare {}
