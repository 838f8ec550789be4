package feed.events;

import com.salesforce.feedsdk.util.FileAttachment;

public final class FeedPostDraft {
    public final String text;
    public final String title;
    public boolean pending;
    public final FileAttachment attachment;
    public final String url;
    /**
     * The first constructor argument, under the name the feed launcher reads: its callers pass the
     * entity the post is for (QuickActionNavigator's source entity, FeedRefreshAction's entity id).
     */
    public final String entityId;

    /**
     * Sets pending after the main constructor; attachment and url stay null.
     */
    public FeedPostDraft(String text, String title, boolean isPending) {
        this(text, title, null, null);
        pending = isPending;
    }

    public FeedPostDraft(String text, String title, FileAttachment attachment, String url) {
        this.text = text;
        this.entityId = text;
        this.title = title;
        this.attachment = attachment;
        this.url = url;
    }
}
