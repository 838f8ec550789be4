// Stands in for com.xwray.groupie.GroupDataObserver of the Groupie RecyclerView library, which no
// registry serves: how a group tells its parent (a nested group or the adapter) that its items
// changed, positions counted within that group.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemInserted(Group group, int position);

    void onItemChanged(Group group, int position);

    void onItemRemoved(Group group, int position);

    void onItemRangeChanged(Group group, int positionStart, int itemCount);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
