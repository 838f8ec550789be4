/*
 * Abstract toast event exposing a duration, a message and a status; its nested Builder declares
 * nothing.
 */
package feed.events;

public abstract class FeedToastEvent {

    public abstract int getDuration();

    public abstract String getMessage();

    public abstract int getMessageStatus();

    public static abstract class Builder {
    }
}
