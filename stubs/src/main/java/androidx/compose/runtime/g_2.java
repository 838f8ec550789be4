// Stands in for the shrunk holder g_2 whose a(context) is Compose's monotonicFrameClock of a
// coroutine context (MonotonicFrameClockKt), as compiled code calls it: hands on to the real one.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public final class g_2 {
    private g_2() {
    }

    public static MonotonicFrameClock a(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
