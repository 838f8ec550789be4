// Stands in for the shrunk RxJava Maybe class f_2 the app's code names; the one kind it uses, 0,
// keeps the value of a Single only when a Predicate holds (Single.filter). a() is subscribe with
// onSuccess and onError. Each hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class f_2 extends Maybe<Object> {
    private final Maybe<Object> source;

    @SuppressWarnings("unchecked")
    public f_2(int kind, Object source, Object predicate) {
        switch (kind) {
            case 0:
                this.source = Single.wrap((SingleSource<Object>) source).filter((Predicate<Object>) predicate);
                break;
            default:
                throw new IllegalArgumentException("Unknown maybe kind " + kind);
        }
    }

    public final Disposable a(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
