package viewutil;

/**
 * The view-binding child lookup under the name these callers use; see {@link views.ViewFinder}.
 */
public final class ViewLookup extends views.ViewFinder {

    private ViewLookup() {
    }
}
