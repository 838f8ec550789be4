/*
 * Collects a toast's duration, message and status in nullable fields and checks them all in build.
 * Only message and status have setters. Duration is a public field that must be assigned directly
 * before build, or build throws.
 */
package feed.events;

import strings.StringUtils;

public final class ShowFeedToastEventBuilder extends FeedToastEvent.Builder {

    public Integer duration;
    public String message;
    public Integer messageStatus;

    public ShowFeedToastEventBuilder() {

    }

    public ShowFeedToastEventBuilder setMessage(String message) {
        // Null is rejected here at once, rather than being left for build to report.
        if (message == null) {
            throw new NullPointerException("Null message");
        } else {
            this.message = message;
            return this;
        }
    }

    public ShowFeedToastEventBuilder setMessageStatus(int messageStatus) {
        this.messageStatus = Integer.valueOf(messageStatus);
        return this;
    }

    public ShowFeedToastEvent build() {
        // Accumulates the name of each unset property. For example, with duration and message
        // unset, the text becomes " duration message" and the error reads "Missing required
        // properties: duration message".
        String missing = "";

        if (this.duration == null)
            missing = " duration";

        if (this.message == null)
            missing = missing.concat(" message");

        if (this.messageStatus == null)
            missing = StringUtils.concat(missing, " messageStatus");

        if (!missing.isEmpty()) {
            String error = "Missing required properties:".concat(missing);
            throw new IllegalStateException(error);
        }

        // The Integer fields are unboxed only after the check above, so none of them is null at
        // this point.
        return new ShowFeedToastEvent(
            this.duration.intValue(),
            this.messageStatus.intValue(),
            this.message
        );
    }
}
