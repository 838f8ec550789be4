package app.home2;

public abstract class FavoritesResult {
    /**
     * The marker is ignored; it only lets subclasses reach the private constructor.
     */
    public FavoritesResult(int marker) {
        this();
    }

    private FavoritesResult() {}

    public static final class Empty extends FavoritesResult {
        public Empty() {
            super(0);
        }
    }
}
