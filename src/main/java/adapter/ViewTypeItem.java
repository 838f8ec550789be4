/*
 * List entry with no data of its own whose view type is always 2.
 */
package adapter;

public final class ViewTypeItem extends ListItem {
    public ViewTypeItem() {
        super(2);
    }
}
