/*
 * Class with no state or behavior; its int constructor ignores the argument.
 */
package savedview;

@SuppressWarnings({"checkstyle:emptyLineSeparator", "unused"})
public final class SavedViewsFactory {
    public SavedViewsFactory(int marker) {
        this();
    }

    private SavedViewsFactory() {
    }

}
