/*
 * Deferred action that, when invoked, pushes one ListViewData value into an RxJava
 * ObservableEmitter and, for any mode other than 0, completes the stream right after.
 */
package app.reactive;

import com.salesforce.listView.data.ListViewData;

import io.reactivex.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListViewEmissionFunction implements Function0<Unit> {
    // 0 emits only; any other value emits and then completes.
    public final int mode;
    public final ObservableEmitter emitter;
    public final ListViewData data;

    public ListViewEmissionFunction(ObservableEmitter emitter, ListViewData data, int mode) {
        this.mode = mode;
        this.emitter = emitter;
        this.data = data;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                emitter.onNext(data);
                return Unit.INSTANCE;
            // For example, mode 1 makes subscribers see onNext with the data followed by
            // onComplete, which ends the observable.
            default:
                emitter.onNext(data);
                emitter.onComplete();
                return Unit.INSTANCE;
        }
    }
}
