/*
 * Base for list entries, each with a view type number fixed at construction; loading the class
 * creates one ItemSentinel.
 */
package adapter;

public abstract class ListItem {
    static {
        new ItemSentinel(0);
    }

    public final int viewType;

    public ListItem(int i) {
        this.viewType = i;
    }
}
