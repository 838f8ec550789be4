// Stands in for RxJava's Single under the short name e_2 the app's code uses (without type
// arguments), with the short members it calls: b() observeOn, c() subscribe(), d() subscribe(onSuccess,
// onError), g() subscribeOn, h() toObservable. Each hands on to the real Single.
package mo;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class e_2 extends Single<Object> {
    public final e_2 b(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final Disposable c() {
        return subscribe();
    }

    public final Disposable d(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    public final e_2 g(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public final <R> Observable<R> h() {
        return (Observable<R>) toObservable();
    }

    static e_2 wrap(final Single<Object> single) {
        if (single instanceof e_2) {
            return (e_2) single;
        }
        return new e_2() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }
}
