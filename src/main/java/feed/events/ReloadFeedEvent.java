package feed.events;

/**
 * Posted on the event bus for the feed screen; it carries nothing.
 */
public final class ReloadFeedEvent {}
