// Stands in for RxJava's SingleMap under the name the app's code uses: kind 4, the only one the
// callers pass, maps the source's value with the Function (Single.map).
package rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class MappedSingle<T, R> extends Single<R> {
    private final Single<R> source;

    public MappedSingle(SingleSource<T> source, Function<? super T, ? extends R> mapper, int kind) {
        switch (kind) {
            case 4:
                this.source = Single.wrap(source).map(mapper);
                break;
            default:
                throw new IllegalArgumentException("Unknown single kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        source.subscribe(observer);
    }
}
