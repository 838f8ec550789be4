/*
 * Immutable holder for a cell's display text, with one shared empty instance.
 */
package repeater;

public final class CellText {
    public static final CellText EMPTY;
    public final String text;

    public CellText(String text) {
        this.text = text;
    }

    static {
        EMPTY = new CellText("");
    }
}
