package app.galvinia;

import app.logging.ModelLogTag;

import java.util.concurrent.Callable;

/**
 * Stateless callable whose only work is touching the shared logger; callers get a null result and
 * can share INSTANCE.
 */
public final class NullResultCallable implements Callable {
    public static final NullResultCallable INSTANCE;

    private NullResultCallable() {}

    @Override
    public final Object call() {
        // Reading the logger makes sure its holder class is initialized.
        ModelLogTag modelLogTag = ChatSubmitState.logger;
        return null;
    }

    static {
        INSTANCE = new NullResultCallable();
    }
}
