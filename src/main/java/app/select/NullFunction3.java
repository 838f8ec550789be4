/*
 * A shared three-argument function that ignores its arguments and always returns null, for use
 * where a callback is required but nothing should happen.
 */
package app.select;

import kotlin.jvm.functions.Function3;

public final class NullFunction3 implements Function3 {
    public static final NullFunction3 INSTANCE = new NullFunction3();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
