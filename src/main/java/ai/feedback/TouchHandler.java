package ai.feedback;

import android.view.MotionEvent;
import android.view.View;

import app.ui.layout.AnchorView;

// One touch listener for several views; the kind picks the behaviour.
public final class TouchHandler implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch: 0 and any value other than 1 consume the touch, 1 delegates.
     */
    public final int kind;

    public TouchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                {
                    // Touches are consumed.
                    int stable = FeedbackFragment.$stable;
                    return true;
                }
            case 1:
                // Only this branch can let the touch pass through, depending on what the delegate
                // returns.
                return view.onTouchEvent(motionEvent);
            default:
                {
                    // Touches are consumed.
                    return true;
                }
        }
    }
}
