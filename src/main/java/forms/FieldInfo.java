/*
 * Describes one parsed form field: its label, name, position in its source array and hidden flag.
 */
package forms;

public final class FieldInfo {
    public final String label;
    public final String name;
    public final int index;
    /**
     * The only mutable field; it starts false.
     */
    public boolean visited;
    public final boolean hidden;

    public FieldInfo(String label, int index, String name, boolean hidden) {
        this.label = label;
        this.name = name;
        this.index = index;
        this.visited = false;
        this.hidden = hidden;
    }
}
