package feed.events;

import com.salesforce.feedsdk.util.FileAttachment;

public final class FeedPostDraft {
    public final String text;
    public final String title;
    public boolean pending;
    public final FileAttachment attachment;
    public final String url;

    /**
     * Sets pending after the main constructor; attachment and url stay null.
     */
    public FeedPostDraft(String text, String title, boolean isPending) {
        this(text, title, null, null);
        pending = isPending;
    }

    public FeedPostDraft(String text, String title, FileAttachment attachment, String url) {
        this.text = text;
        this.title = title;
        this.attachment = attachment;
        this.url = url;
    }
}
