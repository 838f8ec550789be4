package events;

/**
 * Posted when a refresh has finished, so the page hides its spinner; it carries nothing.
 */
public final class RefreshEvent {}
