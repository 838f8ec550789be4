package app.schedulers;

/**
 * The app's schedulers under the name these callers use; see {@link scheduling.AppSchedulers}.
 */
public final class AppSchedulers extends scheduling.AppSchedulers {

    private AppSchedulers() {
    }
}
