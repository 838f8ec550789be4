// Stands in for the shrunk holder d_2 of kotlinx.coroutines scope builders: a() is
// CoroutineScope(context) and b() MainScope(); hands on to CoroutineScopeKt.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    private d_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope b() {
        return CoroutineScopeKt.MainScope();
    }
}
