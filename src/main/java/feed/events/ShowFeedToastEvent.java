/*
 * Concrete, immutable toast event holding a duration, a message and a status code. equals compares
 * against any FeedToastEvent through its getters. An instance of another subclass with the same
 * three values therefore counts as equal. hashCode mixes the same three fields, and toString lists
 * them in field order.
 */
package feed.events;

import app.encoding2.ToStringHelper;

public final class ShowFeedToastEvent extends FeedToastEvent {

    public final int duration;
    public final String message;
    public final int messageStatus;

    /**
     * The status comes before the message here, unlike the field order; ShowFeedToastEventBuilder
     * passes the arguments in this order.
     */
    public ShowFeedToastEvent(int duration, int messageStatus, String message) {
        this.duration = duration;
        this.message = message;
        this.messageStatus = messageStatus;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getMessageStatus() {
        return messageStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result = false;

            if (o instanceof FeedToastEvent) {
                FeedToastEvent other = (FeedToastEvent) o;

                // Requires a non-null message on this instance. The builder enforces that, but the
                // public constructor does not.
                if (this.duration == other.getDuration() &&
                        this.message.equals(other.getMessage()) &&
                        this.messageStatus == other.getMessageStatus()
                ) {
                    result = true;
                }
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Alternates xor and multiplication by 1000003: ((duration ^ 1000003) * 1000003 ^ message
        // hash) * 1000003 ^ status. For duration 0, the first term is 1000003.
        int hash =
                ((duration ^ 1000003)
                * 1000003
                ^ message.hashCode())
                * 1000003
                ^ messageStatus;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShowFeedToastEvent{duration=")
                .append(this.duration)
                .append(", message=")
                .append(this.message)
                .append(", messageStatus=");
        return ToStringHelper.appendAndBuild(this.messageStatus, "}", builder);
    }
}
