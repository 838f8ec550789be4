package app.views;

/**
 * The view-binding child lookup under the name these callers use; see {@link views.ViewFinder}.
 */
public final class ViewFinder extends views.ViewFinder {

    private ViewFinder() {
    }
}
