package tasks;

/**
 * Runnable of the bandwidth test; kind selects the work on the target (22 is the fragment's
 * download runnable).
 */
public final class AppComponent implements Runnable {
    public final int kind;

    public final Object target;

    public AppComponent(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
