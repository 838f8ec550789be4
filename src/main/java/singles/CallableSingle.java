// Stands in for RxJava's SingleFromCallable under the name these callers use: the same single as
// rx.TaskSingle (kind 2 runs the Callable and gives its result).
package singles;

import java.util.concurrent.Callable;

import rx.TaskSingle;

public final class CallableSingle<T> extends TaskSingle<T> {
    public CallableSingle(Callable<? extends T> callable, int kind) {
        super(callable, kind);
    }
}
