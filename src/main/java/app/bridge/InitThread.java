package app.bridge;

/**
 * Polls {@link CrashReporter} up to ten times, a second apart, for a non-null
 * value and passes the result (or null) to {@link CrashReporter#exitWith}.
 */
public class InitThread extends Thread {
    static {
        // Runs once, when the class is first loaded and before any thread is created.
        AppInitializer.ensureInitialized();
    }

    InitThread() {
    }

    @Override
    public void run() {
        String result = null;

        // Waits at most about ten seconds. The descriptor is read only once it is non-negative.
        for (int attempt = 0; attempt < 10; ++attempt) {
            if (CrashReporter.descriptorFd >= 0) {
                String value = CrashReporter.readDescriptor();
                if (value != null) {
                    result = value;
                    break;
                }
            }

            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
            }
        }

        // Called even on timeout, with null.
        CrashReporter.exitWith(result);
    }
}
