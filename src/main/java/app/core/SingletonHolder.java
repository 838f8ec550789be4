/*
 * Empty class with a private constructor and one shared static instance created at class load.
 */
package app.core;

public final class SingletonHolder {
    private SingletonHolder() {}

    public static final SingletonHolder instance = new SingletonHolder();
}
