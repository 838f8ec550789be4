/*
 * Holds a list of items, taken from the third constructor argument.
 */
package app.barcode;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder {
    public final List items;
    
    public ItemListHolder(final ArrayList list, final ArrayList list2, final List list3, final ArrayList list4) {
        this.items = list3;
    }
}
