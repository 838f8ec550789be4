package scheduling;

/**
 * The app's schedulers under the name these callers use; see {@link scheduling.AppSchedulers}.
 */
public final class MainThreadScheduler extends scheduling.AppSchedulers {

    private MainThreadScheduler() {
    }
}
