package app.bridge;

/**
 * The run body is implemented natively.
 */
public class NativeRunnable implements Runnable {
    @Override
    public native void run();
}
