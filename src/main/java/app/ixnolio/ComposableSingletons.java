/*
 * Builds one shared, untracked Compose lambda at class load, using a fixed key and the body from
 * ComposableSingletonsLambda, which draws nothing.
 */
package app.ixnolio;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableLambda emptyContent;
    public static final ComposableSingletons instance = new ComposableSingletons();

    static {
        emptyContent = ComposableLambdaKt.composableLambdaInstance(1025052218, false, ComposableSingletonsLambda.INSTANCE);
    }
}
