// Stands in for the shrunk class b_2 of RxJava's Single sources the app's code names; the one kind
// it uses, 2, runs a Callable and gives its result (Single.fromCallable).
package mo;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class b_2 extends e_2 {
    private final Single<Object> source;

    @SuppressWarnings("unchecked")
    public b_2(Object source, int kind) {
        switch (kind) {
            case 2:
                this.source = Single.fromCallable((Callable<Object>) source);
                break;
            default:
                throw new IllegalArgumentException("Unknown single kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
