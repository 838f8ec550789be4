/*
 * Holds one mutable static InstrumentationLogger, unset until assigned; INSTANCE has no state.
 */
package app.instrumentation3;

public final class SharedSingleton {
    public static final SharedSingleton INSTANCE = new SharedSingleton();

    public static InstrumentationLogger cache;

    private SharedSingleton() {
    }
}
