/*
 * Builds one process-wide coroutine scope when the class is first loaded, and exposes it through
 * the static scope field. The static initializer creates a fresh job, reads the default
 * dispatcher, and then combines DispatcherHolder.instance with that job into the scope. Anything
 * launched in scope runs as a child of that one job.
 */
package app.contacts;

import kotlinx.coroutines.CompletableJob;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import dispatch.DispatcherHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AppScope2 {
    public static final HiddenInstance companion = new HiddenInstance(0);
    public static final CoroutineScope scope;

    static {
        CompletableJob job = CoroutineLauncher.createJob();
        // read only so that the dispatchers are initialized first
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // The job is part of the scope's context, so cancelling that job cancels every coroutine
        // launched through this scope.
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.instance.plus(job));
    }

    public static final class HiddenInstance {
        public HiddenInstance(int i) {
            // The int argument is ignored; this only reaches the private no-argument constructor.
            this();
        }

        private HiddenInstance() {
        }
    }
}
