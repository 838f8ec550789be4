// Stands in for the shrunk RxJava Single sources the app's code names singles.ObservableSource2,
// a class R8 merged from two of them; the kind picks which: 0 builds the value through a
// SingleOnSubscribe (Single.create), 3 emits a value already at hand (Single.just). It hands on to
// the real operator.
package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

public final class ObservableSource2 extends Single<Object> {
    private final Single<Object> source;

    @SuppressWarnings("unchecked")
    public ObservableSource2(Object value, int kind) {
        switch (kind) {
            case 0:
                this.source = Single.create((SingleOnSubscribe<Object>) value);
                break;
            case 3:
                this.source = Single.just(value);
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
