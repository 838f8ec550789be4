// Stands in for the shrunk class N1_2 of RxJava's Single operators the app's code names; the one
// kind it uses, 2, gives the value a Function makes of the error instead of failing
// (Single.onErrorReturn), or the fixed value when no Function is given (onErrorReturnItem). It
// hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import mo.e_2;

public final class N1_2 extends e_2 {
    private final Single<Object> source;

    @SuppressWarnings("unchecked")
    public N1_2(int kind, Object source, Object function, Object value) {
        switch (kind) {
            case 2:
                this.source = function == null
                        ? Single.wrap((SingleSource<Object>) source).onErrorReturnItem(value)
                        : Single.wrap((SingleSource<Object>) source)
                                .onErrorReturn((Function<Throwable, Object>) function);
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
