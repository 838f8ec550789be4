package app.home2;

import java.util.List;

public final class FavoritesLoaded extends FavoritesResult {
    public final List items;

    /**
     * The list is stored as given, with no copy or null check.
     */
    public FavoritesLoaded(List items) {
        super(0);
        this.items = items;
    }
}
