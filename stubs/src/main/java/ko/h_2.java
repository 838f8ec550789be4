// Stands in for RxJava's always-complete Completable (CompletableEmpty) under the short name h_2
// the app's code uses: a is its single instance, which completes at once on subscribe.
package ko;

import bo.b_2;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class h_2 extends b_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
