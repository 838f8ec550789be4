package threading;

/**
 * The app's schedulers under the name these callers use; see {@link scheduling.AppSchedulers}.
 */
public final class WorkerSchedulers extends scheduling.AppSchedulers {

    private WorkerSchedulers() {
    }
}
