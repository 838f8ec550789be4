/*
 * Base for favorites results; the int constructor ignores its marker, and Empty carries no data.
 */
package app.home2;

public abstract class FavoritesResult<T> {
    public FavoritesResult(int marker) {
        this();
    }

    private FavoritesResult() {}

    public static final class Empty<T> extends FavoritesResult<T> {
        public Empty() {
            super(0);
        }
    }
}
