package app.memory;

import com.eclipsesource.v8.ReferenceHandler;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Value;

import java.util.ArrayList;

/**
 * Tracks the V8 handles a runtime creates while this manager is open and releases them together on
 * close, so one script scope can free all its objects at once. payload holds the handles still
 * open; closed is set once they have been released.
 */
public class MemoryManager {
    public final ArrayList<V8Value> payload = new ArrayList<>();
    public boolean closed;

    private final V8 runtime;
    private boolean closing;

    private final ReferenceHandler handler = new ReferenceHandler() {
        @Override
        public void v8HandleCreated(V8Value object) {
            payload.add(object);
        }

        @Override
        public void v8HandleDisposed(V8Value object) {
            // Handles closed by close() itself are dropped all at once afterwards.
            if (!closing) {
                payload.removeIf(value -> value == object);
            }
        }
    };

    public MemoryManager(V8 runtime) {
        this.runtime = runtime;
        runtime.addReferenceHandler(handler);
    }

    // The names the runtime's reference tasks read (app.runtime.V8ReferenceAction).
    public boolean getReleased() {
        return closed;
    }

    public V8 getV8() {
        return runtime;
    }

    public ArrayList<V8Value> getReferences() {
        return payload;
    }

    /**
     * Releases every handle still open and stops tracking; later calls do nothing.
     */
    public void close() {
        if (closed) {
            return;
        }
        closing = true;
        try {
            for (V8Value value : payload) {
                value.close();
            }
            runtime.removeReferenceHandler(handler);
            payload.clear();
            closed = true;
        } finally {
            closing = false;
        }
    }
}
