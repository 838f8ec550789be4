/*
 * Binds all five RxJava stream kinds to one lifecycle Observable held in source. For Observables,
 * source is used directly. For Flowables, it is converted with BackpressureMode.LATEST. Single and
 * Maybe see only its first element. For Completables, each lifecycle item is mapped to a
 * CancellationException failure.
 */
package app.lifecycle.rx;

import io.Schedulers;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeTakeUntilMaybe;

import org.reactivestreams.Publisher;

import reactive.BackpressureMode;
import io.reactivex.Completable;
import reactive.FavoriteObservable;
import reactive.Flowable2;
import reactive.Maybe2;
import io.reactivex.Observable;

public final class LifecycleTransformer implements ObservableTransformer, FlowableTransformer, SingleTransformer, MaybeTransformer, CompletableTransformer {
    public final Observable source;

    /**
     * Rejects null so that every apply overload, equals and hashCode can dereference source
     * without checks.
     */
    public LifecycleTransformer(Observable observable2) {
        if (observable2 != null) {
            this.source = observable2;
            return;
        }
        throw new NullPointerException("observable == null");
    }

    @Override // io.reactivex.ObservableTransformer
    public ObservableSource apply(Observable observable2) {
        // takeUntil completes the upstream as soon as source emits its first item, and errors from
        // source are passed downstream.
        return observable2.takeUntil(this.source);
    }

    @Override // io.reactivex.FlowableTransformer
    public Publisher apply(Flowable2 other) {
        // LATEST keeps only the newest lifecycle item while the flowable side has nothing
        // requested.
        Flowable2 other2 = this.source.toFlowable(BackpressureMode.LATEST);
        Schedulers.requireNonNull(other2, "other is null");
        return new io.reactivex.internal.operators.flowable.h_2(other, other2);
    }

    @Override // io.reactivex.SingleTransformer
    public SingleSource apply(FavoriteObservable upstream) {
        // firstOrError takes the first lifecycle item, or fails with NoSuchElementException if
        // source completes empty.
        FavoriteObservable other = this.source.firstOrError();
        Schedulers.requireNonNull(other, "other is null");
        adapters.SourceAdapter otherAdapter = new adapters.SourceAdapter(other, 3);
        return new operators.ObservableMapper(upstream, otherAdapter, 5);
    }

    @Override // io.reactivex.MaybeTransformer
    public MaybeSource apply(Maybe2 upstream) {
        // firstElement takes the first lifecycle item, or completes empty if source finishes
        // without one.
        Maybe2 other = this.source.firstElement();
        Schedulers.requireNonNull(other, "other is null");
        // The upstream Maybe is stopped once this other Maybe succeeds or completes.
        return new MaybeTakeUntilMaybe(upstream, other);
    }

    @Override // io.reactivex.CompletableTransformer
    public CompletableSource apply(Completable upstream) {
        Function function = LifecycleFunctions.cancellationMapper;
        // The second source fails with CancellationException for each lifecycle item and sits
        // after upstream in the array.
        CompletableSource[] completableSources = {upstream, this.source.flatMapCompletable(function)};
        Schedulers.Scheduler scheduler = Schedulers.DEFAULT;
        return new completables.CompletableArray(completableSources, 0);
    }

    /**
     * Equality and hashCode both depend only on source, so two transformers built on the same
     * lifecycle Observable match, for example as map keys.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                return this.source.equals(((LifecycleTransformer) o).source);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.source.hashCode();
    }

    public String toString() {
        return "LifecycleTransformer{observable=" + this.source + '}';
    }
}
