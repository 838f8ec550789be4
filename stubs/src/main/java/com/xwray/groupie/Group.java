// Stands in for com.xwray.groupie.Group of the Groupie RecyclerView library, which no registry
// serves: a block of one or more items that an adapter or a parent group lays out in order.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
