// Stands in for the shrunk class c_2 into which the shrinker merged several of RxJava's Single
// operators that wrap a source, the kind picking which: 0 subscribes only once a Completable ends
// (delaySubscription), 1 hands the value to a Consumer once the downstream has it (doAfterSuccess),
// 2 runs an Action once the source ends either way (doFinally), 3 turns the
// value into the Single a Function gives (flatMap), 4 maps the value (map). Each hands on to the
// real Single operator.
package mo;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class c_2 extends e_2 {
    private final Single<Object> source;

    @SuppressWarnings("unchecked")
    public c_2(Object source, Object function, int kind) {
        Single<Object> single = Single.wrap((SingleSource<Object>) source);
        switch (kind) {
            case 0:
                this.source = single.delaySubscription((CompletableSource) function);
                break;
            case 1:
                this.source = single.doAfterSuccess((Consumer<Object>) function);
                break;
            case 2:
                this.source = single.doFinally((Action) function);
                break;
            case 3:
                this.source = single.flatMap((Function<Object, SingleSource<Object>>) function);
                break;
            case 4:
                this.source = single.map((Function<Object, Object>) function);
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
