package feed.events;

/**
 * Posted when the user opens the overflow menu of the record page's action bar.
 */
public final class ActionBarOverflowEvent {
}
