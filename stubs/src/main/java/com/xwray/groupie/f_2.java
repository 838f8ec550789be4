// Stands in for com.xwray.groupie.GroupUtils of the Groupie RecyclerView library (which no
// registry serves), under the shrunk name the app's code uses: a(position, groups) is the item at
// an adapter position, b(groups) the number of items in the groups.
package com.xwray.groupie;

import java.util.Collection;

public final class f_2 {
    private f_2() {
    }

    public static Item a(int position, Collection<? extends Group> groups) {
        int previousPosition = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (size + previousPosition > position) {
                return group.getItem(position - previousPosition);
            }
            previousPosition += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + previousPosition + " items");
    }

    public static int b(Collection<? extends Group> groups) {
        int size = 0;
        for (Group group : groups) {
            size += group.getItemCount();
        }
        return size;
    }
}
