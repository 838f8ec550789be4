/*
 * Creates one EncoderSingleton on the first initialize call; synchronization stops concurrent
 * first calls from creating two.
 */
package app.encoding2;

public final class EncoderSingleton {
    public static EncoderSingleton instance;

    private EncoderSingleton() {
    }

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new EncoderSingleton();
        }
    }
}
