package events;

/**
 * Posted when a search results list has loaded its data; it carries nothing.
 */
public final class ListLoadedEvent {}
