package mainthread;

import io.reactivex.Scheduler;

/**
 * The main thread scheduler under the name these callers use; see {@link scheduling.AppSchedulers}.
 */
public final class AndroidSchedulers extends scheduling.AppSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler MainThread() {
        return mainThread;
    }
}
