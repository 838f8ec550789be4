/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package feed.events;

public class FeedPlaceholder {
}
