/*
 * Immutable holder of a single url string, stored as given, null included.
 */
package feed.events;

public final class FeedLink {
    public final String url;

    public FeedLink(String url) {
        this.url = url;
    }
}
