/*
 * Holds shared, stateless RxJava callbacks for lifecycle handling: an error handler that accepts
 * only lifecycle-ended errors, a predicate that passes Boolean items equal to true, and a mapper
 * that turns any item into a failing Completable. None of them keeps state between calls.
 */
package app.lifecycle.rx;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CancellationException;

import scheduling.AppSchedulers;

public final class LifecycleFunctions {
    private LifecycleFunctions() {
        throw new AssertionError("No instances!");
    }

    /**
     * Casts its input to Throwable, so a non-Throwable input fails with ClassCastException.
     */
    public static final Function endedErrorFilter = new Function() {
        @Override // io.reactivex.functions.Function
        public final Object apply(Object obj) throws Exception {
            return LifecycleFunctions.checkEndedError((Throwable) obj);
        }
    };
    /**
     * Unboxes the item, so a null or non-Boolean item throws instead of returning false.
     */
    public static final Predicate trueFilter = new Predicate() {
        @Override // io.reactivex.functions.Predicate
        public final boolean test(Object obj) {
            return ((Boolean) obj).booleanValue();
        }
    };
    /**
     * Ignores its input and builds a new CancellationException on every call, so each emission
     * becomes an immediately failing Completable.
     */
    public static final Function cancellationMapper = new Function() {
        @Override // io.reactivex.functions.Function
        public final Object apply(Object obj) {
            CancellationException error = new CancellationException();
            Scheduler scheduler = AppSchedulers.DEFAULT;
            return io.reactivex.Completable.error(error);
        }
    };

    public static Boolean checkEndedError(Throwable th) throws Exception {
        if (th instanceof LifecycleEndedException) {
            return true;
        }
        // Any other error is thrown, not returned, so the caller's stream fails with it instead of
        // seeing true.
        throw ExceptionHelper.wrapOrThrow(th);
    }
}
