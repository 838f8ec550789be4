package app.zoom;

import android.view.GestureDetector;

/**
 * Gesture listener handed to a view's GestureDetector; kind selects the handlers on the target
 * (2 is SelectableItemView). Gestures that no kind handles keep the framework's defaults.
 */
public final class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {
    public final int kind;

    public final Object target;

    public GestureListenerAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
