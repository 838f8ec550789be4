package app.reactive;

/**
 * The app's schedulers under the name these callers use; see {@link scheduling.AppSchedulers}.
 */
public final class WorkSchedulers extends scheduling.AppSchedulers {

    private WorkSchedulers() {
    }
}
