/*
 * Result variant holding the loaded favorites value, which may be null.
 */
package app.home2;

public final class FavoritesLoaded<T> extends FavoritesResult<T> {
    public final T items;

    public FavoritesLoaded(T items) {
        super(0);
        this.items = items;
    }
}
