// Stands in for com.xwray.groupie.ExpandableItem of the Groupie RecyclerView library, which no
// registry serves: the header item of an ExpandableGroup is handed its group.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
