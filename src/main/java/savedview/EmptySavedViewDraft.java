/*
 * Shared singleton draft wrapper with no SavedView; its view field is null.
 */
package savedview;

public final class EmptySavedViewDraft extends SavedViewWrapper {

    public final static EmptySavedViewDraft INSTANCE = new EmptySavedViewDraft();

    private EmptySavedViewDraft() {
        super(null);
    }
}
