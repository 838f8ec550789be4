/*
 * Holds one registration's result and callbacks for its ChatSubmitState owner, plus a state and
 * index assigned later, and releases that state on dispose.
 */
package app.select;

import io.FeedWidgetHost;

import kotlin.Function;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableState {
    public final ChatSubmitState owner;

    public final Object result;
    public final Function3 block;
    public final Function3 onCancellation;
    public final Object idempotent;
    public final Function onCancel;
    public final Function3 onComplete;

    public Object state;
    public int index;

    public DisposableState(ChatSubmitState owner, Object result, Function3 block, Function3 onCancellation, Object idempotent, Function onCancel, Function3 onComplete) {
        this.owner = owner;
        this.result = result;
        this.block = block;
        this.onCancellation = onCancellation;
        this.idempotent = idempotent;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        // index starts at -1 and state at null until they are assigned from outside.
        this.index = -1;
    }

    public final void dispose() {
        Object obj = this.state;
        // A FeedWidgetHost state is released at the stored index with the owner's context, and
        // nothing else runs.
        if (obj instanceof FeedWidgetHost) {
            ((FeedWidgetHost) obj).release(this.index, this.owner.context);
            return;
        }
        // A DisposableHandle state is disposed. Any other state, null included, is left as it is.
        DisposableHandle disposableHandle = null;
        if (obj instanceof DisposableHandle) {
            disposableHandle = (DisposableHandle) obj;
        }
        if (disposableHandle != null) {
            disposableHandle.dispose();
        }
    }
}
