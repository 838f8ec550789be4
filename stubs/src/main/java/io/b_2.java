// Stands in for RxJava's internal Functions holder under the short name b_2 the app's code uses:
// e is the error consumer used where no onError is given (ON_ERROR_MISSING) and f the predicate
// that always holds (alwaysTrue, so onErrorComplete swallows every error). Each is the real one.
package io;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

public final class b_2 {
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;
    public static final Predicate<Object> f = Functions.alwaysTrue();

    private b_2() {
    }
}
