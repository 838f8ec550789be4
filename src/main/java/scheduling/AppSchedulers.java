package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app's streams run on. Callers name this holder by several names (each of
 * which extends this class) and its members in several spellings:
 * <ul>
 * <li>io, IO: blocking work such as network and disk;</li>
 * <li>background, BACKGROUND, backgroundThread, SHARED: other work off the main thread;</li>
 * <li>cacheRead: reads of the cache; cacheWrite: writes to the cache, one at a time and in order;</li>
 * <li>computation (also COMPUTATION, DEFAULT), single: as in RxJava;</li>
 * <li>mainThread, mainScheduler, and the methods get(), mainThread(), getScheduler(),
 * getInstance(): the main thread.</li>
 * </ul>
 */
public class AppSchedulers {

    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;

    public static final Scheduler background = Schedulers.io();
    public static final Scheduler BACKGROUND = background;
    public static final Scheduler backgroundThread = background;
    public static final Scheduler SHARED = background;

    public static final Scheduler cacheRead = Schedulers.io();
    public static final Scheduler cacheWrite = Schedulers.single();

    public static final Scheduler computation = Schedulers.computation();
    public static final Scheduler COMPUTATION = computation;
    public static final Scheduler DEFAULT = computation;
    public static final Scheduler single = Schedulers.single();

    public static final Scheduler mainThread = AndroidSchedulers.mainThread();
    public static final Scheduler mainScheduler = mainThread;

    protected AppSchedulers() {
    }

    public static Scheduler io() {
        return io;
    }

    public static Scheduler mainThread() {
        return mainThread;
    }

    public static Scheduler get() {
        return mainThread;
    }

    public static Scheduler getScheduler() {
        return mainThread;
    }

    public static Scheduler getInstance() {
        return mainThread;
    }
}
