// Stands in for the shrunk class a_2 into which the shrinker merged RxJava's Completable sources
// over an array of Completables, the kind picking which: 0 ends as the first of them ends (ambArray,
// as a lifecycle binding uses it), 3 ends once all of them have ended (mergeArray). Each hands on
// to the real Completable factory.
package ko;

import bo.b_2;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class a_2 extends b_2 {
    private final Completable source;

    public a_2(CompletableSource[] sources, int kind) {
        switch (kind) {
            case 0:
                this.source = Completable.ambArray(sources);
                break;
            case 3:
                this.source = Completable.mergeArray(sources);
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
