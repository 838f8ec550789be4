/*
 * Deferred action that, when invoked, pushes one list into an RxJava ObservableEmitter and,
 * depending on mode, also completes the stream. As a Kotlin Function0 it can be handed over now
 * and run later.
 */
package app.reactive;

import io.reactivex.ObservableEmitter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmissionFunction implements Function0<Unit> {
    // 0 emits only; any other value emits and then completes.
    public final int mode;
    public final ObservableEmitter emitter;
    public final List items;

    public EmissionFunction(ObservableEmitter emitter, List items, int mode) {
        this.mode = mode;
        this.emitter = emitter;
        this.items = items;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                emitter.onNext(items);
                return Unit.INSTANCE;
            // Mode 1 and every other nonzero value share this branch, so after onComplete no
            // further items reach subscribers.
            case 1:
            default:
                emitter.onNext(items);
                emitter.onComplete();
                return Unit.INSTANCE;
        }
    }
}
