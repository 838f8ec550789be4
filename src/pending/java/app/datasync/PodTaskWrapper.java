/*
 * Wrapper whose call() runs one of several tasks chosen by kind, and whose apply() ignores its
 * input and returns the stored target. The expected target type depends on kind: a Pod for 0, a
 * Runnable for 2, any object for 7, an Observable for 8, and a LogSession for every other value.
 */
package app.datasync;

import app.encoding2.LogSession;
import app.model.mlkit.ClassifierFactory;
import io.reactivex.Observable;
import com.google.android.gms.common.internal.LibraryVersion;

import com.salesforce.core.interfaces.Pod;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PodTaskWrapper implements Callable, Function {
    // Selects which task call() runs.
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object it) {
        return target;
    }

    @Override
    public final Object call() throws IOException {
        // A target of the wrong type for its kind fails with ClassCastException; for example, kind
        // 1 with a Pod target.
        switch (kind) {
            case 0:
                ClassifierFactory classifierFactory = new ClassifierFactory((Pod) this.target, 16);
                return io.reactivex.Completable.fromAction(classifierFactory);
            case 2:
                ((Runnable) this.target).run();
                return null;
            case 7:
                return this.target;
            case 8:
                // replay returns a connectable observable that caches emissions and emits nothing
                // until it is connected.
                return ((Observable) this.target).replay();
            default:
                LogSession logSession = (LogSession) this.target;
                // getClass() is called only to throw NullPointerException on a null session before
                // modelName is read.
                logSession.getClass();
                return LibraryVersion.getInstance().getVersion(logSession.modelName);
        }
    }

    public PodTaskWrapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
