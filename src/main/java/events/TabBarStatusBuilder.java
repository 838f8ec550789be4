package events;

import java.util.List;

/**
 * Collects the app items for a tab bar status event; the caller reads items back and passes them
 * to the event itself.
 */
public final class TabBarStatusBuilder {
    public List items;
}
