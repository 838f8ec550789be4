package actions;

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
            default:
                return;
        }
    }
}
