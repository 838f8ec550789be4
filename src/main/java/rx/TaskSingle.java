// Stands in for RxJava's SingleFromCallable under the name the app's code uses: kind 2, the only
// one the callers pass, runs the Callable and gives its result (Single.fromCallable).
package rx;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class TaskSingle<T> extends Single<T> {
    private final Single<T> source;

    public TaskSingle(Callable<? extends T> callable, int kind) {
        switch (kind) {
            case 2:
                this.source = Single.fromCallable(callable);
                break;
            default:
                throw new IllegalArgumentException("Unknown single kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
