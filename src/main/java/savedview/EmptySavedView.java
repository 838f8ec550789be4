/*
 * Shared singleton wrapper with no SavedView; its view field is null.
 */
package savedview;

public final class EmptySavedView extends SavedViewWrapper {

    public final static EmptySavedView INSTANCE = new EmptySavedView();

    private EmptySavedView() {
        super(null);
    }
}
