// Stands in for RxJava's Completable under the short name the app's code uses, with the short
// members it calls: a() andThen, d() and e() doOnComplete (every caller of d chains on after it),
// g() observeOn, h() onErrorComplete (an h_2, as its callers take it), i() subscribe(),
// j() subscribe(onComplete, onError), l() subscribeOn, and the static n() wrap. Each hands on to
// the real Completable.
package bo;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public abstract class b_2 extends Completable {
    public final b_2 a(CompletableSource next) {
        return wrap(andThen(next));
    }

    public final b_2 d(Action onComplete) {
        return wrap(doOnComplete(onComplete));
    }

    public final b_2 e(Action onComplete) {
        return wrap(doOnComplete(onComplete));
    }

    public final b_2 g(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final io.reactivex.internal.operators.maybe.h_2 h(Predicate<? super Throwable> predicate) {
        return io.reactivex.internal.operators.maybe.h_2.onErrorComplete(this, predicate);
    }

    public final Disposable i() {
        return subscribe();
    }

    public final CallbackCompletableObserver j(Action onComplete, Consumer<? super Throwable> onError) {
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        subscribe(observer);
        return observer;
    }

    public final b_2 l(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public static b_2 n(CompletableSource source) {
        return wrap(Completable.wrap(source));
    }

    static b_2 wrap(final Completable completable) {
        if (completable instanceof b_2) {
            return (b_2) completable;
        }
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                completable.subscribe(observer);
            }
        };
    }
}
