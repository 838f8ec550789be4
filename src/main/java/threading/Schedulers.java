package threading;

import io.reactivex.Scheduler;

/**
 * The app's schedulers under the name these callers use; see {@link scheduling.AppSchedulers}.
 * network runs remote calls; database runs reads of the cache.
 */
public final class Schedulers extends scheduling.AppSchedulers {

    public static final Scheduler network = io;
    public static final Scheduler database = cacheRead;

    private Schedulers() {
    }
}
