/*
 * Abstract event whose only member is the visibility flag read through isVisible.
 */
package feed.events;

public abstract class ProgressEvent {
    public abstract boolean isVisible();
}
