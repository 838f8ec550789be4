// Stands in for the shrunk RxJava Maybe class o_2 the app's code names; the one kind it uses, 0,
// delivers the source Maybe's outcome on a Scheduler (observeOn). a() is subscribe with onSuccess
// and onError. Each hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class o_2 extends Maybe<Object> {
    private final Maybe<Object> source;

    @SuppressWarnings("unchecked")
    public o_2(Object source, Scheduler scheduler, int kind) {
        switch (kind) {
            case 0:
                this.source = Maybe.wrap((MaybeSource<Object>) source).observeOn(scheduler);
                break;
            default:
                throw new IllegalArgumentException("Unknown maybe kind " + kind);
        }
    }

    @SuppressWarnings("unchecked")
    public final Disposable a(Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe((Consumer<Object>) onSuccess, onError);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
