/*
 * A single, eagerly created instance with no state, and the private constructor stops other code
 * from constructing more.
 */
package app.status;

public final class AppStateHolder {
    public static final AppStateHolder instance = new AppStateHolder();

    // Constructor
    private AppStateHolder() {
    }

}
