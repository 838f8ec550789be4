/*
 * Empty class with no state, registered as an event type in EventSubscriberIndex.
 */
package app.events2;

public final class EmptyMarker {}
