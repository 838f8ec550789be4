package actions;

import androidx.fragment.app.DialogFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Action and consumer of the user launch that take no target; kind selects the work.
 */
public final class SharedCallbacks implements Action, Consumer {
    public final int kind;

    public SharedCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 13: {
                // The splash the user launch showed over the screen goes once the switch is done.
                final DialogFragment splash = (DialogFragment) obj;
                if (splash.isAdded() && !splash.isRemoving()) {
                    splash.dismissAllowingStateLoss();
                }
                return;
            }
            default:
                return;
        }
    }
}
