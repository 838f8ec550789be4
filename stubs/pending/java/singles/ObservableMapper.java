// Stands in for the shrunk RxJava Single operator the app's code names singles.ObservableMapper;
// the one kind it uses, 4, maps the source's value through a Function (Single.map). It hands on to
// the real operator.
package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import mo.e_2;

public final class ObservableMapper extends e_2 {
    private final Single<Object> source;

    @SuppressWarnings("unchecked")
    public ObservableMapper(Object source, Object function, int kind) {
        switch (kind) {
            case 4:
                this.source = Single.wrap((SingleSource<Object>) source)
                        .map((Function<Object, Object>) function);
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
