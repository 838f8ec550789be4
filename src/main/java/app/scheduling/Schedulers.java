package app.scheduling;

/**
 * The app's schedulers under the name these callers use; see {@link scheduling.AppSchedulers}.
 */
public final class Schedulers extends scheduling.AppSchedulers {

    private Schedulers() {
    }
}
