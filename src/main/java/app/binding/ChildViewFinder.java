package app.binding;

/**
 * The view-binding child lookup under the name these callers use; see {@link views.ViewFinder}.
 */
public final class ChildViewFinder extends views.ViewFinder {

    private ChildViewFinder() {
    }
}
