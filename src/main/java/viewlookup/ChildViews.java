package viewlookup;

/**
 * The view-binding child lookup under the name these callers use; see {@link views.ViewFinder}.
 */
public final class ChildViews extends views.ViewFinder {

    private ChildViews() {
    }
}
