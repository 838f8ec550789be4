// Stands in for the shrunk class d_2 into which the shrinker merged RxJava's Single doOnError
// (kind 0: the Consumer gets the error) and doOnSuccess (kind 1: the Consumer gets the value).
// Each hands on to the real Single operator.
package mo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class d_2 extends e_2 {
    private final Single<Object> source;

    @SuppressWarnings("unchecked")
    public d_2(Object source, Object consumer, int kind) {
        Single<Object> single = Single.wrap((SingleSource<Object>) source);
        switch (kind) {
            case 0:
                this.source = single.doOnError((Consumer<? super Throwable>) consumer);
                break;
            case 1:
                this.source = single.doOnSuccess((Consumer<Object>) consumer);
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
