// Stands in for Compose runtime's ComposableLambdaKt (androidx.compose.runtime.internal) under the
// short name compiled code calls it by, with the arguments the shrinker folded (tracked true, and
// the changed flags of the remembered form) put back: c is rememberComposableLambda(key, block,
// composer), b is composableLambda(composer, key, block); each hands on to the real one.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class l_2 {
    private l_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        // 54: key and tracked are static arguments, as the compiler marks them at such calls.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
