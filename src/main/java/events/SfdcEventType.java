package events;

/**
 * Sticky event read by the launch plan: while one is pending, the next load fetches every settings
 * group as a blocking call instead of using the cache; it carries nothing.
 */
public final class SfdcEventType {}
