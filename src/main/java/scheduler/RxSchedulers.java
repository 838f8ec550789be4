package scheduler;

/**
 * The app's schedulers under the name these callers use; see {@link scheduling.AppSchedulers}.
 */
public final class RxSchedulers extends scheduling.AppSchedulers {

    private RxSchedulers() {
    }
}
