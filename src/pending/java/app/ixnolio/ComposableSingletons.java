package app.ixnolio;

import compose.KeyedLambda;

public final class ComposableSingletons {
    public static final KeyedLambda emptyContent;
    public static final ComposableSingletons instance = new ComposableSingletons();

    static {
        // The integer is a fixed key for this lambda; changing it gives it a different identity.
        emptyContent = new KeyedLambda(ComposableSingletonsLambda.INSTANCE, 1025052218, false);
    }
}
