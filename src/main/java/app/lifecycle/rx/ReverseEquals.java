/*
 * Compares two values by calling equals on the second argument, so a null second argument throws.
 */
package app.lifecycle.rx;

import io.reactivex.functions.BiFunction;

public final class ReverseEquals implements BiFunction<Object, Object, Object> {
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return obj2.equals(obj);
    }
}
