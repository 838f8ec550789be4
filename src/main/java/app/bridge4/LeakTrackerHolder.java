/*
 * Wraps the given leak tracker in a TaggedCallbackAdapter once, at construction, and exposes the
 * wrapper as a final field.
 */
package app.bridge4;

import com.facebook.imagepipeline.debug.CloseableReferenceLeakTracker;

import app.adapters.TaggedCallbackAdapter;

public final class LeakTrackerHolder {

    public final TaggedCallbackAdapter tracker;

    public LeakTrackerHolder(CloseableReferenceLeakTracker tracker) {
        this.tracker = new TaggedCallbackAdapter(tracker, 28);
    }
}
