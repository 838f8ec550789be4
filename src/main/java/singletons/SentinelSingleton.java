/*
 * One shared INSTANCE created at class setup; the private constructor stops outside instantiation.
 */
package singletons;

public final class SentinelSingleton {
    private SentinelSingleton() {
    }

    public static final SentinelSingleton INSTANCE = new SentinelSingleton();
}
