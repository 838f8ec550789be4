/*
 * Has no state; SelectCollectionViewHolder.DEFAULTS is built through the int constructor, which
 * ignores its argument.
 */
package app.ui.callbacks;

public final class SelectCollectionDefaults {
    private SelectCollectionDefaults() {
    }

    public SelectCollectionDefaults(int i) {
        this();
    }
}
