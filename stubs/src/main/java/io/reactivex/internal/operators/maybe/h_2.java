// Stands in for the shrunk class h_2 into which the shrinker merged several of RxJava's Completable
// operators that wrap a source, the kind picking which: 2 runs an Action once the source Completable
// ends either way (doFinally), 4 hands the outcome, null or the error, to a Consumer (doOnEvent), 5
// turns the value of a Single, Maybe or Observable into the Completable a Function gives
// (flatMapCompletable). Each hands on to the real Completable operator. The Completable stand-in's
// h (onErrorComplete) gives one too, as its callers take it as an h_2.
package io.reactivex.internal.operators.maybe;

import bo.b_2;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class h_2 extends b_2 {
    private final Completable source;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(int kind, Object source, Object function) {
        switch (kind) {
            case 2:
                this.source = Completable.wrap((CompletableSource) source).doFinally((Action) function);
                break;
            case 4:
                this.source = Completable.wrap((CompletableSource) source)
                        .doOnEvent((Consumer<? super Throwable>) function);
                break;
            case 5:
                Function mapper = (Function) function;
                if (source instanceof SingleSource) {
                    this.source = Single.wrap((SingleSource) source).flatMapCompletable(mapper);
                } else if (source instanceof MaybeSource) {
                    this.source = Maybe.wrap((MaybeSource) source).flatMapCompletable(mapper);
                } else {
                    this.source = Observable.wrap((ObservableSource) source).flatMapCompletable(mapper);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown completable kind " + kind);
        }
    }

    private h_2(Completable source) {
        this.source = source;
    }

    public static h_2 onErrorComplete(CompletableSource source, Predicate<? super Throwable> predicate) {
        return new h_2(Completable.wrap(source).onErrorComplete(predicate));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
