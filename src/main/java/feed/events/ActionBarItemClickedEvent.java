package feed.events;

/**
 * Posted when the user taps an item of the record page's action bar.
 */
public final class ActionBarItemClickedEvent {
}
