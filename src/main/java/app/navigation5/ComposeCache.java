/*
 * Creates one composable lambda around IconTextComposable when the class loads, so callers share
 * contentLambda instead of building a new lambda on each composition.
 */
package app.navigation5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeCache {

    public static final ComposeCache instance = new ComposeCache();

    public static final ComposableLambda
            contentLambda = ComposableLambdaKt.composableLambdaInstance(-589458685, false, IconTextComposable.instance);

    static {
        // Reading the field makes sure EmptyComposable is initialised.
        int defaultIndex = EmptyComposable.defaultIndex;
    }
}
