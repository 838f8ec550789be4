/*
 * Builds one composable lambda around IconTextComposable2 when the class loads; callers share it
 * through contentLambda.
 */
package app.navigation5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeCache2 {

    public static final ComposeCache2 instance = new ComposeCache2();

    public static final ComposableLambda
            contentLambda = ComposableLambdaKt.composableLambdaInstance(-1461470731, false, IconTextComposable2.instance);
}
