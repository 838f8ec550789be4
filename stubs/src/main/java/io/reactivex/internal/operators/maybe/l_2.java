// Stands in for the shrunk class l_2 into which the shrinker merged several of RxJava's Completable
// sources, the kind picking which: 2 creates it from a CompletableOnSubscribe, 5 runs an Action, 3 defers to the Completable a Callable
// gives, 4 fails with the Throwable, 6 runs a Callable, 7 waits for an Observable, 9 runs a
// Runnable, 0 and 10 wait for a Maybe or Single. Each hands on to the real Completable factory.
package io.reactivex.internal.operators.maybe;

import java.util.concurrent.Callable;

import bo.b_2;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;

public final class l_2 extends b_2 {
    private final Completable source;

    @SuppressWarnings("unchecked")
    public l_2(Object source, int kind) {
        switch (kind) {
            case 2:
                this.source = Completable.create((CompletableOnSubscribe) source);
                break;
            case 5:
                this.source = Completable.fromAction((Action) source);
                break;
            case 3:
                this.source = Completable.defer((Callable<? extends CompletableSource>) source);
                break;
            case 4:
                this.source = Completable.error((Throwable) source);
                break;
            case 6:
                this.source = Completable.fromCallable((Callable<?>) source);
                break;
            case 7:
                this.source = Completable.fromObservable((ObservableSource<?>) source);
                break;
            case 9:
                this.source = Completable.fromRunnable((Runnable) source);
                break;
            case 0:
            case 10:
                this.source = source instanceof SingleSource
                        ? Completable.fromSingle((SingleSource<?>) source)
                        : Completable.fromMaybe((MaybeSource<?>) source);
                break;
            default:
                throw new IllegalArgumentException("Unknown completable kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
